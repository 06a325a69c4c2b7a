// Stand-in for the unserved zxing helper module: draws a Code 128 bar code with zxing core (served).
package com.google.zxing.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

import java.util.HashMap;
import java.util.Map;

public class BarCodeGenerator {

    /** The Code 128 bar code of content, width x height pixels; null for empty content, sizes below 1 or characters Code 128 lacks. */
    public static Bitmap createBarcode(String content, int width, int height) {
        if (content == null || content.isEmpty() || width < 1 || height < 1) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            return QrCodeGenerator.toBitmap(new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height, hints));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
