package com.lzx.zwfh.view.activity;

/**
 * Its name is ReceiptInfoActivity's log tag; nothing starts it.
 */
public class WebPDFPreviewActivity {
}
