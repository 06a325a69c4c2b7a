// Stand-in for the unserved Baidu OCR SDK: a failed recognition.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public OCRError(String message) {
        super(message);
    }

    public OCRError(String message, Throwable cause) {
        super(message, cause);
    }
}
