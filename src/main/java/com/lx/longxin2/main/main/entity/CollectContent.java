/*
 * Holds the fields of one message or collection item as read-only values; only getters exist, so
 * whatever builds an instance fills the fields directly.
 */
package com.lx.longxin2.main.main.entity;

/**
 * The JSON content of a chat message or collection, read field by field; absent keys read as null.
 */
public class CollectContent {
    private String fileName;
    private String fileSize;
    private String firstPicName;
    private String localName;
    private String secret;
    private String text;
    private String time;
    private String Timespan;
    /**
     * userId is a primitive long, so an absent key leaves 0 rather than null, unlike the String
     * and Double fields.
     */
    private long userId;
    private String nickName;
    private String name;
    private String address;
    /**
     * Latitude and longitude are boxed, so an item without a location returns null from both
     * getters; check for null before unboxing.
     */
    private Double latitude;
    private Double longitude;

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFirstPicName() {
        return firstPicName;
    }

    public String getLocalName() {
        return localName;
    }

    public String getSecret() {
        return secret;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getTimespan() {
        return Timespan;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
