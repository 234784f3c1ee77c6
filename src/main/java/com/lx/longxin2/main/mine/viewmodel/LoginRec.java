/*
 * Plain data holder for a login result: top-level account fields, a nested LoginBean with login
 * time and location, and a SettingsBean with the account settings. It has no logic; each accessor
 * reads or writes one field. Nearly every value is a String, including flags, counts and times, so
 * callers parse them themselves and an unset field reads as null.
 */
package com.lx.longxin2.main.mine.viewmodel;

public class LoginRec {

    /**
     * Null until setLogin is called, because this class never creates its nested beans.
     */
    private LoginBean login;
    private String userId;
    private SettingsBean settings;
    private String myInviteCode;
    private String access_token;
    private String nickname;
    private String isupdate;
    private String expires_in;
    /**
     * Separate from the multipleDevices field in SettingsBean; setting one does not change the
     * other.
     */
    private String multipleDevices;
    private String friendCount;
    private String offlineNoPushMsg;
    private String payPassword;
    private String password;
    private String birthday;
    private String sex;
    /**
     * Zero unless set, since an int field defaults to 0.
     */
    private int isVipUser;
    /**
     * The explicit 0 matches the default of an unset int, so a result that leaves this value out
     * reads as 0.
     */
    private int isUpdateTel = 0;
    /**
     * Starts at 0 and changes only through setLastSendMsgTime.
     */
    private long lastSendMsgTime = 0;// 最后发送消息时间

    public long getLastSendMsgTime() {
        return lastSendMsgTime;
    }

    public void setLastSendMsgTime(long lastSendMsgTime) {
        this.lastSendMsgTime = lastSendMsgTime;
    }

    public int getIsVipUser() {
        return isVipUser;
    }

    public void setIsVipUser(int isVipUser) {
        this.isVipUser = isVipUser;
    }

    public int getIsUpdateTel() {
        return isUpdateTel;
    }

    public void setIsUpdateTel(int isUpdateTel) {
        this.isUpdateTel = isUpdateTel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the nested SettingsBean as stored, so edits made through it change this object's
     * settings.
     */
    public LoginRec.SettingsBean getSettings() {
        return settings;
    }

    public void setSettings(LoginRec.SettingsBean settings) {
        this.settings = settings;
    }

    /**
     * Kept as a String, so a count needs Integer.parseInt or similar before arithmetic, and that
     * parse fails on null or non-numeric text.
     */
    public String getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(String friendCount) {
        this.friendCount = friendCount;
    }

    public String getOfflineNoPushMsg() {
        return offlineNoPushMsg;
    }

    public void setOfflineNoPushMsg(String offlineNoPushMsg) {
        this.offlineNoPushMsg = offlineNoPushMsg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMultipleDevices() {
        return multipleDevices;
    }

    public void setMultipleDevices(String multipleDevices) {
        this.multipleDevices = multipleDevices;
    }

    public LoginBean getLogin() {
        return login;
    }

    public void setLogin(LoginBean login) {
        this.login = login;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    /**
     * The accessor names keep the underscore from the field name, as in getAccess_token.
     */
    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIsupdate() {
        return isupdate;
    }

    public void setIsupdate(String isupdate) {
        this.isupdate = isupdate;
    }

    /**
     * Like the other values, the expiry is text; this class fixes neither its unit nor its format.
     */
    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    /**
     * Static nested class, so instances need no enclosing LoginRec and can be created and set on
     * their own.
     */
    public static class LoginBean {

        private String isFirstLogin;
        /**
         * Coordinates are kept as text rather than numbers, so no range is checked here.
         */
        private String latitude;
        private String longitude;
        /**
         * Both times are Strings whose format this class neither defines nor checks.
         */
        private String loginTime;
        private String offlineTime;

        public String getIsFirstLogin() {
            return isFirstLogin;
        }

        public void setIsFirstLogin(String isFirstLogin) {
            this.isFirstLogin = isFirstLogin;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public void setOfflineTime(String offlineTime) {
            this.offlineTime = offlineTime;
        }
    }

    /**
     * Static nested holder for per-account settings. Every field is a String, so flags such as
     * isVibration or isEncrypt compare as text, not as booleans.
     */
    public static class SettingsBean {

        private String allowAtt;
        private String allowGreet;
        private String multipleDevices;
        private String chatSyncTimeLen;
        private String openService;
        private String isVibration;
        private String chatRecordTimeOut;
        private String isTyping;
        private String closeTelephoneFind;
        private String isUseGoogleMap;
        private String isEncrypt;
        private String friendsVerify;

        public String getAllowAtt() {
            return allowAtt;
        }

        public void setAllowAtt(String allowAtt) {
            this.allowAtt = allowAtt;
        }

        public String getAllowGreet() {
            return allowGreet;
        }

        public void setAllowGreet(String allowGreet) {
            this.allowGreet = allowGreet;
        }

        public String getChatRecordTimeOut() {
            return chatRecordTimeOut;
        }

        public void setChatRecordTimeOut(String chatRecordTimeOut) {
            this.chatRecordTimeOut = chatRecordTimeOut;
        }

        public String getChatSyncTimeLen() {
            return chatSyncTimeLen;
        }

        public void setChatSyncTimeLen(String chatSyncTimeLen) {
            this.chatSyncTimeLen = chatSyncTimeLen;
        }

        public String getCloseTelephoneFind() {
            return closeTelephoneFind;
        }

        public void setCloseTelephoneFind(String closeTelephoneFind) {
            this.closeTelephoneFind = closeTelephoneFind;
        }

        public String getFriendsVerify() {
            return friendsVerify;
        }

        public void setFriendsVerify(String friendsVerify) {
            this.friendsVerify = friendsVerify;
        }

        public String getIsEncrypt() {
            return isEncrypt;
        }

        public void setIsEncrypt(String isEncrypt) {
            this.isEncrypt = isEncrypt;
        }

        public String getIsTyping() {
            return isTyping;
        }

        public void setIsTyping(String isTyping) {
            this.isTyping = isTyping;
        }

        public String getIsUseGoogleMap() {
            return isUseGoogleMap;
        }

        public void setIsUseGoogleMap(String isUseGoogleMap) {
            this.isUseGoogleMap = isUseGoogleMap;
        }

        public String getIsVibration() {
            return isVibration;
        }

        public void setIsVibration(String isVibration) {
            this.isVibration = isVibration;
        }

        /**
         * Independent of LoginRec.multipleDevices at the top level; the two may hold different
         * values.
         */
        public String getMultipleDevices() {
            return multipleDevices;
        }

        public void setMultipleDevices(String multipleDevices) {
            this.multipleDevices = multipleDevices;
        }

        /**
         * Like the other pairs, these store and return the reference with no validation.
         */
        public String getOpenService() {
            return openService;
        }

        public void setOpenService(String openService) {
            this.openService = openService;
        }
    }
}
