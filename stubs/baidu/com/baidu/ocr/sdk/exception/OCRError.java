// Stand-in for the Baidu OCR SDK's OCRError (com.baidu.ocr): why an OCR call failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(int errorCode, String message) {
        super(message);
    }
}
