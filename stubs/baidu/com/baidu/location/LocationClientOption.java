// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): the options of a location request.
package com.baidu.location;

/** Kept as given; the stand-in client reports the set location whatever the options say. */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving
    }

    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public boolean openGps;
    public String coorType;
    public boolean isNeedAddress;
    public boolean isNeedLocationDescribe;
    public int scanSpan;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
