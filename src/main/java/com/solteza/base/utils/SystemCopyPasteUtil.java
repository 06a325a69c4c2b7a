package com.solteza.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to and reads text from the system clipboard.
 */
public class SystemCopyPasteUtil {
    private final ClipboardManager clipboardManager;

    public SystemCopyPasteUtil(Context context) {
        clipboardManager = (ClipboardManager) context.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * @return whether the text was put on the clipboard
     */
    public boolean copy(String text) {
        if (clipboardManager == null || text == null) {
            return false;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * The clipboard's text, or null when it holds none.
     */
    public String paste() {
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }
}
