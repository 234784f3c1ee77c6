/*
 * Plain holder for the business-tab config reply; every field is a String, result included, so a
 * success check compares against the string "1" rather than a number.
 */
package com.lx.longxin2.main.main.net.model;

/**
 * Reply of queryBusinessConfig: result "1" carries the business tab (code, name, page and icons).
 */
public class BusinessConfigResult {

    private String result;
    /**
     * A String here, unlike the int businessCode of BasePayResult, which this class does not
     * extend.
     */
    private String businessCode;
    private String businessName;
    private String businessUrl;
    /**
     * Icon URLs for the selected and unselected tab states; as non-Integer values they suit
     * CustomTabItemView.initialize, which loads such icons through Glide.
     */
    private String bussinessIconCheckedPicUrl;
    private String bussinessIconNoCheckedPicUrl;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public String getBussinessIconCheckedPicUrl() {
        return bussinessIconCheckedPicUrl;
    }

    public void setBussinessIconCheckedPicUrl(String bussinessIconCheckedPicUrl) {
        this.bussinessIconCheckedPicUrl = bussinessIconCheckedPicUrl;
    }

    public String getBussinessIconNoCheckedPicUrl() {
        return bussinessIconNoCheckedPicUrl;
    }

    public void setBussinessIconNoCheckedPicUrl(String bussinessIconNoCheckedPicUrl) {
        this.bussinessIconNoCheckedPicUrl = bussinessIconNoCheckedPicUrl;
    }
}
