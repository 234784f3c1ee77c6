// Stand-in for the Baidu OCR SDK's IDCardParams (com.baidu.ocr): what to recognise on an identity card photo.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    public File imageFile;
    public String idCardSide;
    public boolean detectDirection;
    public int imageQuality;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
