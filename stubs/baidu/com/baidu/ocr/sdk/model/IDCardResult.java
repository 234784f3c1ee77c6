// Stand-in for the Baidu OCR SDK's IDCardResult (com.baidu.ocr): the fields read off an identity card; the refusing stand-in never fills one.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String imageStatus;
    private String name;
    private String gender;
    private String ethnic;
    private String birthday;
    private String idNumber;
    private String address;
    private String issueAuthority;
    private String signDate;
    private String expiryDate;

    public String getImageStatus() {
        return imageStatus;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
