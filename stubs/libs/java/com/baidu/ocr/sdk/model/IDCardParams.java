// Stand-in for the unserved Baidu OCR SDK: the image and side of an ID card recognition.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    private File imageFile;
    private String idCardSide;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    /** "front" or "back". */
    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }
}
