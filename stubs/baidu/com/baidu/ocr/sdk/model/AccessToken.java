// Stand-in for the Baidu OCR SDK's AccessToken (com.baidu.ocr): the token a licence grants; the stand-in grants none.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
