/*
 * A user's long id with boxed latitude and longitude, so either coordinate may be null.
 */
package com.lx.longxin2.imcore.base.RxBus;

/**
 * 用户位置信息
 */
public class UserLocationEvent {

    private long userId;
    private Double latitude;
    private Double longitude;
    public long getUserId() {
        return userId;
    }

    public Double getLongitude(){ return this.longitude; }

    public Double getLatitude(){ return this.latitude; }

    /**
     * Longitude comes before latitude here, the reverse of the field order; swapping the arguments
     * silently swaps the coordinates.
     */
    public UserLocationEvent(long userId, Double longitude, Double latitude) {
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
