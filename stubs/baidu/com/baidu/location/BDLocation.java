// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location): one location fix.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres; the set location is taken as exact. */
    public float getRadius() {
        return 0f;
    }

    /** No address service stands behind the fix, so there is no address. */
    public String getAddrStr() {
        return null;
    }
}
