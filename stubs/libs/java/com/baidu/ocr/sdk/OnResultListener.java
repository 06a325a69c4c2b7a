// Stand-in for the unserved Baidu OCR SDK: receives a recognition's answer or its error.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
