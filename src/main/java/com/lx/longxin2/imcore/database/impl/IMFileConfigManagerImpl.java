/*
 * Persists login state, session credentials, server endpoints, media length and group size limits,
 * device identifiers and several service URLs in one named key-value preference store through
 * SPUtils. The object holds no state of its own: each accessor opens the store by the shared name
 * on every call and reads or writes one key, so values survive restarts and any instance sees the
 * same data. Reads pass a typed default, so an absent key yields an empty string, a boolean
 * default or a built-in number rather than null. Integer settings are saved as decimal strings and
 * parsed back on read. getFileServiceUrl and getDeviceUUID also write a value when none is stored
 * yet, so calling them changes the store.
 */
package com.lx.longxin2.imcore.database.impl;

import android.text.TextUtils;

import com.lx.longxin2.imcore.database.api.IMFileConfigManager;

import java.util.UUID;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class IMFileConfigManagerImpl implements IMFileConfigManager {

    private static final String TAG = IMFileConfigManagerImpl.class.getName();

    /**
     * Store name used by every accessor below; changing it points all reads at a different, empty
     * store, so previously saved values would appear missing and fall back to their defaults.
     */
    private static final String fileName = "conifg";

    /**
     * 键：第一次使用该应用程序
     */
    private static final String KEY_IS_FIRST = "isFirst";
    /**
     * 键：上一个手机号码
     */
    private static final String KEY_LAST_PHONE = "lastPhone";
    /**
     * 键：userid
     */
    private static final String KEY_USER_ID = "userId";
    /**
     * 键：accessToken
     */
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    /**
     * 键：sessionKey
     */
    private static final String KEY_SESSION_KEY = "sessionKey";
    /**
     * 键：serverAddress
     */
    private static final String KEY_SERVER_ADDRESS = "serverAddress";
    /**
     * 键：serverPorts
     */
    private static final String KEY_SERVER_PORT = "serverPorts";
    /**
     * 键：expiredTime
     */
    private static final String KEY_EXPIRE_TIME = "expiredTime";
    /**
     * 键：fileServiceUrl
     */
    private static final String KEY_FILE_SERVICE_URL = "fileServiceUrl";
    /**
     * 键：fileValidTime
     */
    private static final String KEY_FILE_VALID_TIME = "fileValidTime";
    /**
     * 键：videoLen
     */
    private static final String KEY_VIDEO_LEN = "videoLen";
    /**
     * 键：audioLen
     */
    private static final String KEY_AUDIO_LEN = "audioLen";

    /**
     * 键：roomcount
     */
    private static final String KEY_ROOM_COUNT = "roomCount";

    /**
     * 键：roomvipcount
     */
    private static final String KEY_ROOM_VIP_COUNT = "roomVipCount";

    /**
     * 键：roomusercount
     */
    private static final String KEY_ROOM_USER_COUNT = "roomUserCount";

    /**
     * 键：roomvipusercount
     */
    private static final String KEY_ROOM_VIP_USER_CONT = "roomVipUserCount";

    /**
     * 键：设备UUID
     */
    private static final String KEY_DEVICE_UUID = "deviceUUID";

    /**
     * 键：设备推送token
     */
    private static final String KEY_DEVICE_PUSH_TOKEN = "devicePushToken";

    /**
     * 键：freshUrl
     */
    private static final String KEY_FRESH_URL = "freshUrl";



    /**
     * 键：短信服务域名
     */

    private static final String KEY_SMS_URL = "smsUrl";


    /**
     *
     *键：关于页面域名
     */

    private static final String KEY_ABOUTH5_URL = "aboutH5Url";


    /**
     *
     *键：网关地址
     */

    private static final String KEY_GATEADDR_URL = "gateAddrUrl";

    /**
     *
     *键：钱包域名
     */

    private static final String KEY_WALLET_URL = "key_wallet_urll";


    /**
     *
     * 键：lxb token
     */

    private static final String KEY_LXB_TOKEN = "key_lxb_token";

    /**
     *
     * 键：有无支付密码
     */

    private static final String KEY_HAS_PAYPW = "key_has_paypw";

    /**
     *
     * 键：账户id
     */

    private static final String KEY_ACCTID = "key_acctid";


    /**
     *键：ssoUrl
     */

    private static final String KEY_SSO_URL = "ssoUrl";


    /**
     *键：应用H5地址
     */

    private static final String KEY_APPH5_URL = "apph5Url";

    /**
     *键：业务代码
     */

    private static final String KEY_BUSINESS_CODE = "businesscode";

    /**
     *键：business业务名称
     */

    private static final String KEY_BUSINESS_NAME = "businessname";

    /**
     *键：business业务url
     */

    private static final String KEY_BUSINESS_URL = "businessurl";

    /**
     *键：业务选中图标url
     */
    private static final String KEY_BUSINESS_ICON_CHECKED_PICURL = "bussinessIconCheckedPicUrl";

    /**
     *键：业务未选中图标url
     */
    private static final String KEY_BUSINESS_ICON_NO_CHECKED_PICURL  = "bussinessIconNoCheckedPicUrl";

    /**
     *键：账户创建时间
     */
    private static final String KEY_ACCT_CREATETIME  = "KEY_acctcreatetime";



    /**
     *键：网关域名
     */

    private static final String KEY_GATEDOMAIN_URL  = "gateDomainUrl ";



    /**
     * 是否第一次启动该应用
     *
     * @return
     */
    @Override
    public boolean getIsFirst() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // The default of true makes a fresh install report a first launch until setIsFirst(false)
        // is saved. The cast unboxes the Object returned by get, so a non-boolean value under this
        // key would throw ClassCastException.
        return (boolean) spUtils.get(KEY_IS_FIRST, true);
    }

    /**
     * 是否第一次启动该应用
     *
     * @param isFirst
     */
    @Override
    public void setIsFirst(boolean isFirst) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_IS_FIRST, isFirst);
    }

    /**
     * 返回上一次登录的手机号码
     *
     * @return
     */
    @Override
    public String getLastPhone() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Yields an empty string, not null, when no phone has been saved, so callers can test
        // emptiness directly.
        return (String) spUtils.get(KEY_LAST_PHONE, "");
    }

    /**
     * 保存本次登录的手机号码
     *
     * @param value
     */
    @Override
    public void setLastPhone(String value) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_LAST_PHONE, value);
    }

    /**
     *返回userid
     * @return
     */
    @Override
    public int getUserId() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String userId = (String) spUtils.get(KEY_USER_ID, "");
        // An absent key yields the empty-string default, which maps to 0; a stored "0" also
        // returns 0, so callers cannot tell "never set" from "set to 0".
        if(StringUtils.isEmpty(userId)){
            return 0;
        }
        else{
            // The value is written only by setUserId as String.valueOf(int), so it normally parses
            // back; any other non-numeric text under this key would throw NumberFormatException
            // here.
            return Integer.parseInt(userId);
        }
    }

    /**
     *保存userid
     * @param userId
     */
    @Override
    public void setUserId(int userId) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Stored as a decimal string rather than an int, which is why getUserId must parse it;
        // e.g. setUserId(1024) writes "1024" and getUserId returns 1024.
        spUtils.put(KEY_USER_ID, String.valueOf(userId));
    }

    /**
     *返回accessToken
     * @return
     */
    @Override
    public String getAccessToken() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Returns the token exactly as last saved, or an empty string if none was ever saved; no
        // expiry or validity check happens here.
        return (String)spUtils.get(KEY_ACCESS_TOKEN,"");
    }

    /**
     *保存accesstoken
     * @param value
     */
    @Override
    public void setAccessToken(String value) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_ACCESS_TOKEN, value);
    }

    /**
     *返回sessionKey
     * @return
     */
    @Override
    public String getSessionKey() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Same empty-string default as the other string keys; a stored null or empty value reads
        // back as empty, never triggering regeneration.
        return (String)spUtils.get(KEY_SESSION_KEY,"");
    }

    /**
     * 保存sessionKey
     * @param value
     */
    @Override
    public void setSessionKey(String value) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_SESSION_KEY,value);
    }

    /**
     *返回serverAddress
     * @return
     */
    @Override
    public String getServerAddress() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String)spUtils.get(KEY_SERVER_ADDRESS,"");
    }

    /**
     * 保存serverAddress
     * @param value
     */
    @Override
    public void setServerAddress(String value) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_SERVER_ADDRESS, value);
    }

    /**
     *返回serverPort
     * @return
     */
    @Override
    public String getServerPort() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // The port is kept as text and returned unparsed, so callers must convert it and handle a
        // non-numeric or empty value themselves.
        return (String)spUtils.get(KEY_SERVER_PORT,"");
    }

    /**
     *保存serverport
     * @param value
     */
    @Override
    public void setServerPort(String value) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_SERVER_PORT,value);
    }

    /**
     *返回expiredTime
     * @return
     */
    @Override
    public String getExpiredTime() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Returned as the opaque string last saved; this class does not interpret it as a time or
        // compare it with the clock.
        return (String)spUtils.get(KEY_EXPIRE_TIME,"");
    }

    /**
     * 保存expiredTime
     * @param value
     */
    @Override
    public void setExpiredTime(String value) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_EXPIRE_TIME, value);
    }

    /**
     *返回fileServiceUrl 例如：https://oss-cn-hangzhou.aliyuncs.com
     * @return
     */
    @Override
    public String getFileServiceUrl() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String key = (String) spUtils.get(KEY_FILE_SERVICE_URL, "");
        // Lazily fills an empty setting: the endpoint comes from the system property
        // lx.ossEndpoint if set, otherwise from the built-in default, and is then saved through
        // setFileServiceUrl.
        if(TextUtils.isEmpty(key)){
            key = System.getProperty("lx.ossEndpoint", "https://oss-cn-hangzhou.aliyuncs.com");
            // Because the chosen endpoint is persisted, later reads return it directly and a
            // system property set after the first read has no effect until the key is cleared or
            // overwritten.
            setFileServiceUrl(key);
        }
        return key;
    }

    /**
     *保存
     * @param fileServiceUrl 例如：https://oss-cn-hangzhou.aliyuncs.com
     */
    @Override
    public void setFileServiceUrl(String fileServiceUrl) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_FILE_SERVICE_URL, fileServiceUrl);
    }

    /**
     *返回filevalidtime
     * @return
     */
    @Override
    public String getFileValidTime() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Kept as a string with an empty default; unlike the numeric limits below, no parsing or
        // fallback number is applied.
        return (String) spUtils.get(KEY_FILE_VALID_TIME, "");
    }

    /**
     * 保存filevalidtime
     * @param fileValidTime
     */
    @Override
    public void  setFileValidTime(String fileValidTime) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_FILE_VALID_TIME, fileValidTime);
    }

    /**
     * 获得视频时长
     * @return
     */
    @Override
    public int getVideoLen() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String videoLen = (String) spUtils.get(KEY_VIDEO_LEN, "");
        // Falls back to 15 when nothing is stored; e.g. after setVideoLen(30) the key holds "30"
        // and this returns 30, but with no key it returns 15. Non-numeric text would throw
        // NumberFormatException.
        if(StringUtils.isEmpty(videoLen))
            return 15;
        else
            return Integer.parseInt(videoLen);
    }

    /**
     * 设置视频时长
     * @param videoLen
     */
    @Override
    public void setVideoLen(int videoLen) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_VIDEO_LEN, String.valueOf(videoLen));
    }

    /**
     * 获得音频时长
     * @return
     */
    @Override
    public int getAudioLen() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String audioLen = (String) spUtils.get(KEY_AUDIO_LEN, "");
        // Same string-to-int pattern as getVideoLen with a default of 60 when the key is absent or
        // empty.
        if(StringUtils.isEmpty(audioLen))
            return 60;
        else
            return Integer.parseInt(audioLen);
    }

    /**
     * 设置音频时长
     * @param audioLeng
     */
    @Override
    public void setAudioLen(int audioLeng) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_AUDIO_LEN, String.valueOf(audioLeng));
    }

    /**
     * 获得群组总数
     * @return
     */
    @Override
    public int getRoomCount() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String roomCount = (String) spUtils.get(KEY_ROOM_COUNT, "");
        // Default of 100 applies only when the key is absent or empty; a saved "0" parses to 0 and
        // is returned as is.
        if(StringUtils.isEmpty(roomCount))
            return 100;
        else
            return Integer.parseInt(roomCount);
    }

    /**
     * 设置群组总数
     * @param roomCount
     */
    @Override
    public void setRoomCount(int roomCount) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_ROOM_COUNT, String.valueOf(roomCount));
    }

    /**
     * 获得VIP群总数
     * @return
     */
    @Override
    public int getRoomVipCount() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String roomVipCount = (String) spUtils.get(KEY_ROOM_VIP_COUNT, "");
        // Default of 300 when unset; the value is parsed independently of the plain room count, so
        // nothing here keeps the two in any order.
        if(StringUtils.isEmpty(roomVipCount))
            return 300;
        else
            return Integer.parseInt(roomVipCount);
    }

    /**
     * 设置VIP群总数
     * @param roomVipCount
     */
    @Override
    public void setRoomVipCount(int roomVipCount) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_ROOM_VIP_COUNT, String.valueOf(roomVipCount));
    }

    /**
     * 获得群员总数
     * @return
     */
    @Override
    public int getRoomUserCount() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String roomUserCount = (String) spUtils.get(KEY_ROOM_USER_COUNT, "");
        // Default of 100 when unset, parsed from the decimal string written by setRoomUserCount.
        if(StringUtils.isEmpty(roomUserCount))
            return 100;
        else
            return Integer.parseInt(roomUserCount);
    }

    /**
     * 设置群员总数
     * @param roomUserCount
     */
    @Override
    public void setRoomUserCount(int roomUserCount) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_ROOM_USER_COUNT, String.valueOf(roomUserCount));
    }

    /**
     * 获得VIP群员总数
     * @return
     */
    @Override
    public int getRoomVipUserCount() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String roomVipUserCount = (String) spUtils.get(KEY_ROOM_VIP_USER_CONT, "");
        // Default of 300 when unset; this reads the key constant KEY_ROOM_VIP_USER_CONT, which
        // setRoomVipUserCount also writes, so both sides stay paired.
        if(StringUtils.isEmpty(roomVipUserCount))
            return 300;
        else
            return Integer.parseInt(roomVipUserCount);
    }

    /**
     * 设置VIP群员总数
     * @param roomVipUserCount
     */
    @Override
    public void setRoomVipUserCount(int roomVipUserCount) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_ROOM_VIP_USER_CONT, String.valueOf(roomVipUserCount));
    }

    /**
     * 读取设备绑定uuid
     * @return
     */
    @Override
    public String getDeviceUUID() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        String deviceUUID = (String) spUtils.get(KEY_DEVICE_UUID, "");
        // Generates a random UUID the first time and saves it, so the same identifier is returned
        // on every later call until the store is cleared. There is no setter for this key, so this
        // is the only writer.
        if (TextUtils.isEmpty(deviceUUID)) {
            deviceUUID = UUID.randomUUID().toString();
            spUtils.put(KEY_DEVICE_UUID, deviceUUID);
        }
        return deviceUUID;
    }

    @Override
    public void setDevicePushToken(String devicePushToken) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Saves the push token as given; getDevicePushToken returns it or an empty string if it
        // was never saved.
        spUtils.put(KEY_DEVICE_PUSH_TOKEN, devicePushToken);
    }

    @Override
    public String getDevicePushToken() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_DEVICE_PUSH_TOKEN, "");

    }

    @Override
    public void setSmsUrl(String smsUrl) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // The SMS service URL is stored verbatim with no format check; reads fall back to an empty
        // string.
        spUtils.put(KEY_SMS_URL, smsUrl);

    }

    @Override
    public String getSmsUrl() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_SMS_URL, "");

    }

    @Override
    public void setAboutH5Url(String aboutH5Url) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Stored verbatim; getAboutH5Url returns an empty string until this has been called.
        spUtils.put(KEY_ABOUTH5_URL, aboutH5Url);

    }

    @Override
    public String getAboutH5Url() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_ABOUTH5_URL, "");


    }

    @Override
    public void setGateAddrUrl(String gateAddrUrl) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // The gateway address is kept separately from the gateway domain saved by setGateDomain;
        // each has its own key and neither updates the other.
        spUtils.put(KEY_GATEADDR_URL, gateAddrUrl);

    }

    @Override
    public String getGateAddrUrl() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_GATEADDR_URL, "");

    }

    @Override
    public void setWalletUrl(String WalletUrl) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Writes under the KEY_WALLET_URL constant, which getWalletUrl reads, so the pair always
        // uses the same key.
        spUtils.put(KEY_WALLET_URL, WalletUrl);

    }

    @Override
    public String getWalletUrl() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_WALLET_URL, "");

    }

    @Override
    public void setLxbToken(String lxbToken) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // The token is stored as plain text in the preference store alongside the other settings.
        spUtils.put(KEY_LXB_TOKEN, lxbToken);

    }

    @Override
    public String getLxbToken() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_LXB_TOKEN, "");


    }

    @Override
    public void setAcctId(String acctId) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // The account id is kept as a string, unlike the user id, so no parsing is involved and an
        // empty string means unset.
        spUtils.put(KEY_ACCTID, acctId);

    }

    @Override
    public String getAcctId() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_ACCTID, "");

    }

    @Override
    public void hasPayPw(Boolean hasPw) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Stored as a boolean value, not as text like the numeric settings, which is why
        // getHasPayPw can cast it straight back.
        spUtils.put(KEY_HAS_PAYPW, hasPw);

    }

    @Override
    public Boolean getHasPayPw() {
        SPUtils spUtils = SPUtils.getInstance(fileName);

        // Defaults to false when nothing is saved; the primitive cast is autoboxed into the
        // Boolean return type.
        return (boolean) spUtils.get(KEY_HAS_PAYPW, false);
    }
    @Override
    public void setSsoUrl(String SsoUrl) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_SSO_URL, SsoUrl);
    }

    @Override
    public String getSsoUrl() {
        SPUtils spUtils = SPUtils.getInstance(fileName);

        // Empty string until setSsoUrl has saved a value.
        return (String) spUtils.get(KEY_SSO_URL,"");
    }

    @Override
    public void setAppH5Url(String h5url) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_APPH5_URL, h5url);

    }

    @Override
    public String getAppH5Url() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Returns the stored H5 address or an empty string; no default URL is supplied, unlike the
        // file service URL.
        return (String) spUtils.get(KEY_APPH5_URL, "");
    }

    @Override
    public void setBusinessCode(String code) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Each business field (code, name, URL, icon URLs) is saved under its own key, so setting
        // one does not change the others.
        spUtils.put(KEY_BUSINESS_CODE, code);

    }

    @Override
    public String getBusinessCode() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Empty string when no business code has been saved.
        return (String) spUtils.get(KEY_BUSINESS_CODE,"");
    }

    @Override
    public void setBusinessName(String name) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_BUSINESS_NAME, name);

    }

    @Override
    public String getBusinessName() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_BUSINESS_NAME, "");
    }

    @Override
    public void setbusinessUrl(String url) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_BUSINESS_URL, url);

    }

    @Override
    public String getbusinessUrl() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Reads the same KEY_BUSINESS_URL key that setbusinessUrl writes.
        return (String) spUtils.get(KEY_BUSINESS_URL,"");
    }

    @Override
    public void setBussinessIconCheckedPicUrl(String iconUrl) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_BUSINESS_ICON_CHECKED_PICURL, iconUrl);

    }

    @Override
    public String getBussinessIconCheckedPicUrl() {

        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Returns the checked-state icon URL, or empty when unset; the unchecked-state icon uses a
        // separate key.
        return (String) spUtils.get(KEY_BUSINESS_ICON_CHECKED_PICURL, "");
    }

    @Override
    public void setBussinessIconNoCheckedPicUrl(String iconUrl) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        spUtils.put(KEY_BUSINESS_ICON_NO_CHECKED_PICURL, iconUrl);
    }

    @Override
    public String getBussinessIconNoCheckedPicUrl() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Empty string until setBussinessIconNoCheckedPicUrl has saved a value.
        return (String) spUtils.get(KEY_BUSINESS_ICON_NO_CHECKED_PICURL, "");

    }

    @Override
    public void setAcctCreateTime(String isAcctCreate) {

        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Saves whatever string is passed, without parsing it as a time; getAcctCreateTime returns
        // it unchanged.
        spUtils.put(KEY_ACCT_CREATETIME, isAcctCreate);
    }

    @Override
    public String getAcctCreateTime() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        return (String) spUtils.get(KEY_ACCT_CREATETIME, "");

    }

    @Override
    public void setGateDomain(String gateDomainUrl) {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Writes under KEY_GATEDOMAIN_URL, the same constant getGateDomain reads, so the pair
        // stays consistent.
        spUtils.put(KEY_GATEDOMAIN_URL, gateDomainUrl);

    }

    @Override
    public String getGateDomain() {
        SPUtils spUtils = SPUtils.getInstance(fileName);
        // Empty string when unset; this value is independent of the one returned by
        // getGateAddrUrl.
        return (String) spUtils.get(KEY_GATEDOMAIN_URL, "");

    }




    /**
     * 初始化信息
     *
     * @return
     */
    @Override
    public boolean init() {
        // No setup is needed because every accessor opens the store on demand, so this only
        // reports success and can be called in any order relative to the other methods.
        return true;
    }
}
