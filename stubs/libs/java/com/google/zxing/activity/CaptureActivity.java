// Stand-in for the unserved zxing scanner module: the camera is a device, so this screen hands on the text it is given in the "qr_scan_result" extra, as the scanner would after decoding.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Opened with a "qr_scan_result" text extra (what a scan would decode), it passes that text to
 * handleResult once, when the screen first resumes. Without one it waits, showing a plain
 * viewfinder hint. Subclasses override handleResult; by default the text goes back to the
 * caller in the same extra.
 */
public class CaptureActivity extends Activity {
    public static final String EXTRA_SCAN_RESULT = "qr_scan_result";

    private boolean handled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(Color.BLACK);
        hint.setGravity(Gravity.CENTER);
        setContentView(hint);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text = getIntent().getStringExtra(EXTRA_SCAN_RESULT);
        if (!handled && !TextUtils.isEmpty(text)) {
            handled = true;
            handleResult(text);
        }
    }

    protected void handleResult(String result) {
        Intent data = new Intent();
        data.putExtra(EXTRA_SCAN_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }
}
