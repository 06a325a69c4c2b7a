/*
 * Callbacks for arrival confirmation failure and receipt upload success or failure.
 */
package com.lzx.zwfh.contract;

public interface ConfirmArrivedContractIView {

    void onConfirmArrivedFailed(String errorMsg);
    void onUploadReceiptFailed(String errorMsg);

    void onUploadReceiptSuccess();
}
