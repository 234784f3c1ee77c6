/*
 * Contract for a store of app-wide settings, read and written through getter/setter pairs. It
 * covers server address and port, service URLs, tokens and session key, device push token, account
 * and business fields, room count limits, and audio and video lengths. Most values are Strings;
 * counts and lengths are ints. Only the contract is declared here, and whatever implements it
 * decides where values are kept.
 */
package com.lx.longxin2.imcore.database.api;

public interface IMFileConfigManager {

    /**
     * Reports success as a boolean so callers can check setup before using the other accessors.
     */
    boolean init();

    void setServerAddress(String ServerAddress);

    void setServerPort(String ServerPort);

    String getServerAddress();

    String getServerPort();

    void setFileServiceUrl(String FileServiceUrl);

    String getFileServiceUrl();

    void setGateDomain(String serverAddr);

    String getGateDomain();


    void setLxbToken(String lxbToken);

    String getLxbToken();

    void setExpiredTime(String expiredTime);

    String getExpiredTime();

    void setAccessToken(String accessToken);

    String getAccessToken();

    void setSsoUrl(String SsoUrl);

    String getSsoUrl();

    void setSmsUrl(String SmsUrl);

    String getSmsUrl();

    void setWalletUrl(String WalletUrl);

    String getWalletUrl();

    /**
     * The setter and getter for the business URL use a lowercase b, unlike the other pairs.
     */
    void setbusinessUrl(String BusinessUrl);

    String getbusinessUrl();

    void setGateAddrUrl(String gateAddrUrl);

    String getGateAddrUrl();

    String getAboutH5Url();

    void setAboutH5Url(String aboutH5Url);

    String getAppH5Url();

    void setAppH5Url(String appH5Url);

    void setSessionKey(String SessionKey);

    String getSessionKey();

    void setDevicePushToken(String DevicePushToken);

    String getDevicePushToken();

    /**
     * Read-only here, since no setter exists, so the implementation supplies the value itself.
     */
    String getDeviceUUID();

    String getBusinessName();

    void setBusinessName(String BusinessName);

    String getBusinessCode();

    void setBusinessCode(String BusinessCode);

    void setIsFirst(boolean IsFirst);

    boolean getIsFirst();

    void setUserId(int UserId);

    int getUserId();

    String getAcctId();

    void setAcctId(String AcctId);

    String getAcctCreateTime();

    void setAcctCreateTime(String AcctCreateTime);

    void setRoomCount(int RoomCount);

    int getRoomCount();

    void setRoomUserCount(int RoomUserCount);

    int getRoomUserCount();

    void setRoomVipCount(int RoomVipCount);

    int getRoomVipCount();

    void setRoomVipUserCount(int RoomVipUserCount);

    int getRoomVipUserCount();

    void setAudioLen(int len);

    int getAudioLen();

    void setVideoLen(int len);

    int getVideoLen();

    String getLastPhone();

    void setLastPhone(String LastPhone);

    String getFileValidTime();

    void setFileValidTime(String FileValidTime);

    void setBussinessIconCheckedPicUrl(String url);

    String getBussinessIconCheckedPicUrl();

    void setBussinessIconNoCheckedPicUrl(String url);

    String getBussinessIconNoCheckedPicUrl();
    /**
     * Unlike the primitive IsFirst pair, this pair uses a boxed Boolean that can hold null as a
     * third state. The setter is named hasPayPw rather than setHasPayPw.
     */
    Boolean getHasPayPw();
    void hasPayPw(Boolean HasPayPw);
}
