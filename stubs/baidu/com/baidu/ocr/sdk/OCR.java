// Stand-in for the Baidu OCR SDK's OCR client (com.baidu.ocr): its licence server always refuses, so no token and no recognition.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    /** The licence was refused. */
    public static final int LICENSE_REFUSED = 110;
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The licence check refuses: the listener gets an error, never a token. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError(LICENSE_REFUSED, "licence refused"));
    }

    /** No licence has been granted. */
    public String getLicense() {
        return null;
    }

    /** Without a token nothing is recognised: the listener gets an error. */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError(LICENSE_REFUSED, "no access token: licence refused"));
    }

    public void release() {
    }
}
