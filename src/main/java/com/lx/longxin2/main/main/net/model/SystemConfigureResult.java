/*
 * Holds a system configuration: gate addresses, several service URLs, room counts, file service
 * settings and media lengths. Unlike the pay results, it extends nothing. Every field is public as
 * well as reachable through a getter and a setter, so both paths read and write the same value.
 */
package com.lx.longxin2.main.main.net.model;

public class SystemConfigureResult {

    /**
     * A plain string that this class does not interpret.
     */
    public String result;
    /**
     * Stored by reference: the setter keeps the caller's array and the getter returns it, so
     * changing an element outside changes it here too.
     */
    public String[] gateIps;
    /**
     * Ports are kept as strings; any numeric conversion happens outside this class.
     */
    public String[] gatePorts;
    public String gateDomain;
    public String smsUrl;
    public String aboutH5Url;
    public String gateAddrUrl;
    public String appIndexH5Url;
    public String ssoUrl;
    public String walletUrl;
    /**
     * These four counts read 0 when never set, and this class gives 0 no special meaning.
     */
    public int roomUserCount;
    public int roomVipUserCount;
    public int roomCount;
    public int roomVipCount;
    /**
     * 文件服务地址
     */
    public String fileServiceUrl;
    /**
     * 已删除文件的有效期
     */
    public String fileValidTime;
    /**
     * Plain ints with no unit or range check; they read 0 when never set.
     */
    public int videoLen;
    public int audioLen;

    public String getWalletUrl() {
        return walletUrl;
    }

    public void setWalletUrl(String walletUrl) {
        this.walletUrl = walletUrl;
    }

    public String getAppIndexH5Url() {
        return appIndexH5Url;
    }

    public void setAppIndexH5Url(String appIndexH5Url) {
        this.appIndexH5Url = appIndexH5Url;
    }

    public String getSsoUrl() {
        return ssoUrl;
    }

    public void setSsoUrl(String ssoUrl) {
        this.ssoUrl = ssoUrl;
    }

    public String getSmsUrl() {
        return smsUrl;
    }

    public void setSmsUrl(String smsUrl) {
        this.smsUrl = smsUrl;
    }

    public String getAboutH5Url() {
        return aboutH5Url;
    }

    public void setAboutH5Url(String aboutH5Url) {
        this.aboutH5Url = aboutH5Url;
    }

    public String getGateAddrUrl() {
        return gateAddrUrl;
    }

    public void setGateAddrUrl(String gateAddrUrl) {
        this.gateAddrUrl = gateAddrUrl;
    }

    /**
     * Returns the stored array itself, which may be null.
     */
    public String[] getGateIps() {
        return gateIps;
    }

    public void setGateIps(String[] gateIps) {
        this.gateIps = gateIps;
    }

    public String[] getGatePorts() {
        return gatePorts;
    }

    public void setGatePorts(String[] gatePorts) {
        this.gatePorts = gatePorts;
    }

    public String getGateDomain() {
        return gateDomain;
    }

    public void setGateDomain(String gateDomain) {
        this.gateDomain = gateDomain;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getFileServiceUrl() {
        return fileServiceUrl;
    }

    public void setFileServiceUrl(String fileServiceUrl) {
        this.fileServiceUrl = fileServiceUrl;
    }

    /**
     * Returned as the raw string, with no unit or format check.
     */
    public String getFileValidTime() {
        return fileValidTime;
    }

    public void setFileValidTime(String fileValidTime) {
        this.fileValidTime = fileValidTime;
    }

    public int getVideoLen() {
        return videoLen;
    }

    public void setVideoLen(int videoLen) {
        this.videoLen = videoLen;
    }

    public int getAudioLen() {
        return audioLen;
    }

    public void setAudioLen(int audioLen) {
        this.audioLen = audioLen;
    }

    public int getRoomUserCount() {
        return roomUserCount;
    }

    public void setRoomUserCount(int roomUserCount) {
        this.roomUserCount = roomUserCount;
    }

    public int getRoomVipUserCount() {
        return roomVipUserCount;
    }

    public void setRoomVipUserCount(int roomVipUserCount) {
        this.roomVipUserCount = roomVipUserCount;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getRoomVipCount() {
        return roomVipCount;
    }

    public void setRoomVipCount(int roomVipCount) {
        this.roomVipCount = roomVipCount;
    }
}
