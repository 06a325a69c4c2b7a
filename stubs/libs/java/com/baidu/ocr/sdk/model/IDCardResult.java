// Stand-in for the unserved Baidu OCR SDK: an ID card recognition's answer as JSON text.
package com.baidu.ocr.sdk.model;

public class IDCardResult extends OcrResponseResult {

    public IDCardResult(String jsonRes) {
        super(jsonRes);
    }
}
