/*
 * Acts as a plain mutable record that carries a large set of account, identity-card, level,
 * counter and settings values, together with references to Friend entities and two nested holders,
 * LocBean and SettingsBean. No method computes, validates or converts anything: each getter
 * returns the field exactly as stored, and each setter overwrites it, including with null. Most
 * number-like values are kept as String, so callers must parse them and handle null themselves. A
 * handful of fields start with non-null defaults ("0", "86400", 0L). Every other field starts at
 * the Java default for its type, so callers need no particular call order beyond setting a value
 * before relying on it.
 */
package com.lx.longxin2.main.mine.bean;

import com.lx.longxin2.imcore.database.api.Entity.Friend;

/**
 * There is no explicit constructor, so instances come from the implicit no-argument constructor
 * and are filled only through setters. No accessor is synchronized, so if one instance is shared
 * across threads, callers must coordinate writes and reads themselves.
 */
public class Get {

    /**
     * The five cvLV strings start as null and are read and written independently. Nothing ties one
     * slot to another, and nothing checks them against the numbered count fields below.
     */
    private String cvLV1;
    private String cvLV2;
    private String cvLV3;
    private String cvLV4;
    private String cvLV5;
    /**
     * The five count slots start at 0 as int defaults. Setters accept any int without a range
     * check, so negative values are stored as given.
     */
    private int cvCount1;
    private int cvCount2;
    private int cvCount3;
    private int cvCount4;
    private int cvCount5;
    /**
     * Both Friend fields hold object references rather than copies. A Friend changed elsewhere
     * after being set is seen through the getter, and each field reads null until its setter runs.
     */
    private Friend friendsBA;
    private Friend friends;
    /**
     * Starts at 0, the same as the long default, so a reader cannot tell "never set" from an
     * explicit setLastSendMsgTime(0).
     */
    private long lastSendMsgTime = 0;

    public String getCvLV1() {
        return cvLV1;
    }

    public void setCvLV1(String cvLV1) {
        this.cvLV1 = cvLV1;
    }

    public String getCvLV2() {
        return cvLV2;
    }

    public void setCvLV2(String cvLV2) {
        this.cvLV2 = cvLV2;
    }

    public String getCvLV3() {
        return cvLV3;
    }

    public void setCvLV3(String cvLV3) {
        this.cvLV3 = cvLV3;
    }

    public String getCvLV4() {
        return cvLV4;
    }

    public void setCvLV4(String cvLV4) {
        this.cvLV4 = cvLV4;
    }

    public String getCvLV5() {
        return cvLV5;
    }

    public void setCvLV5(String cvLV5) {
        this.cvLV5 = cvLV5;
    }

    public int getCvCount1() {
        return cvCount1;
    }

    public void setCvCount1(int cvCount1) {
        this.cvCount1 = cvCount1;
    }

    public int getCvCount2() {
        return cvCount2;
    }

    public void setCvCount2(int cvCount2) {
        this.cvCount2 = cvCount2;
    }

    public int getCvCount3() {
        return cvCount3;
    }

    public void setCvCount3(int cvCount3) {
        this.cvCount3 = cvCount3;
    }

    public int getCvCount4() {
        return cvCount4;
    }

    public void setCvCount4(int cvCount4) {
        this.cvCount4 = cvCount4;
    }

    public int getCvCount5() {
        return cvCount5;
    }

    public void setCvCount5(int cvCount5) {
        this.cvCount5 = cvCount5;
    }

    /**
     * Reads avatarUrl, which is declared much later in the class body. Java allows methods to use
     * a field declared anywhere in the class, so the position has no effect.
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * This setter and setAvatarurl write the same avatarUrl field, so the last call wins for both
     * getters. For example, setAvatarUrl("a") followed by setAvatarurl("b") makes getAvatarUrl and
     * getAvatarurl both return "b".
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Friend getFriendsBA() {
        return friendsBA;
    }

    public void setFriendsBA(Friend friendsBA) {
        this.friendsBA = friendsBA;
    }

    public Friend getFriends() {
        return friends;
    }

    public void setFriends(Friend friends) {
        this.friends = friends;
    }

    public long getLastSendMsgTime() {
        return lastSendMsgTime;
    }

    public void setLastSendMsgTime(long lastSendMsgTime) {
        this.lastSendMsgTime = lastSendMsgTime;
    }

    /**
     * Starts as the text "0" rather than null, so a caller that parses it gets 0 before any setter
     * runs. Passing null to the setter removes that guarantee.
     */
    private String relationshipValue = "0";// 亲密值
    /**
     * Like the other string defaults here, this starts as "0", so a fresh instance never yields
     * null from getLevelProportion.
     */
    private String levelProportion = "0";// 等级升级所需进度
    /**
     * The default is the text "86400", not a number, so a caller that parses it gets 86400 until
     * setQdCodeValidTime replaces it. After setQdCodeValidTime(null), the same parse would fail.
     */
    private String qdCodeValidTime = "86400";// 二维码有效期
    /**
     * This field is separate from creditValue, so setting one never changes the other.
     */
    private String relationshipValueForCredit="0";//好友魅力值，自己魅力值为creditValue
    /**
     * Defaults to "0" for the same reason as the other string values above: parsing a fresh
     * instance gives 0, not an exception.
     */
    private String thirdValue="0";

    /**
     * isVipUser is an int that starts at 0, and it is stored apart from the String field vip. The
     * two are never synchronized, so they can disagree.
     */
    public int getIsVipUser() {
        return isVipUser;
    }

    public void setIsVipUser(int isVipUser) {
        this.isVipUser = isVipUser;
    }

    /**
     * Declared after its accessors, which Java permits for fields. It starts at 0 until
     * setIsVipUser is called.
     */
    private int isVipUser;
    public String getThirdValue() {
        return thirdValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public String getRelationshipValueForCredit() {
        return relationshipValueForCredit;
    }

    public void setRelationshipValueForCredit(String relationshipValueForCredit) {
        this.relationshipValueForCredit = relationshipValueForCredit;
    }
    /**
     * These eight level ints all start at 0 and accept any int, with no ordering or range enforced
     * among the m and b series.
     */
    private int mLv0;
    private int mLv1;
    private int mLv2;
    private int mLv3;
    private int bLv0;
    private int bLv1;
    private int bLv2;
    private int bLv3;

    /**
     * The accessor names keep the field's lowercase first letter after get or set, for example
     * getmLv0 for mLv0. Renaming a field therefore means renaming its accessors to match.
     */
    public int getmLv0() {
        return mLv0;
    }

    public void setmLv0(int mLv0) {
        this.mLv0 = mLv0;
    }

    public int getmLv1() {
        return mLv1;
    }

    public void setmLv1(int mLv1) {
        this.mLv1 = mLv1;
    }

    public int getmLv2() {
        return mLv2;
    }

    public void setmLv2(int mLv2) {
        this.mLv2 = mLv2;
    }

    public int getmLv3() {
        return mLv3;
    }

    public void setmLv3(int mLv3) {
        this.mLv3 = mLv3;
    }

    public int getbLv0() {
        return bLv0;
    }

    public void setbLv0(int bLv0) {
        this.bLv0 = bLv0;
    }

    public int getbLv1() {
        return bLv1;
    }

    public void setbLv1(int bLv1) {
        this.bLv1 = bLv1;
    }

    public int getbLv2() {
        return bLv2;
    }

    public void setbLv2(int bLv2) {
        this.bLv2 = bLv2;
    }

    public int getbLv3() {
        return bLv3;
    }

    public void setbLv3(int bLv3) {
        this.bLv3 = bLv3;
    }

    public String getQdCodeValidTime() {
        return qdCodeValidTime;
    }

    public void setQdCodeValidTime(String qdCodeValidTime) {
        this.qdCodeValidTime = qdCodeValidTime;
    }

    public String getLevelProportion() {
        return levelProportion;
    }

    public void setLevelProportion(String levelProportion) {
        this.levelProportion = levelProportion;
    }

    /**
     * idcardPhotoUrl, idcardavatarUrl, idcardUrl and idcardBackUrl are four separate fields.
     * Setting any one leaves the other three unchanged.
     */
    public String getIdcardPhotoUrl() {
        return idcardPhotoUrl;
    }

    public void setIdcardPhotoUrl(String idcardPhotoUrl) {
        this.idcardPhotoUrl = idcardPhotoUrl;
    }

    public String getCollVision() {
        return collVision;
    }

    public void setCollVision(String collVision) {
        this.collVision = collVision;
    }

    /**
     * Starts as null, and the class gives it no default, unlike the "0" strings above.
     */
    private String collVision;
    private String idcardPhotoUrl;//实名认证照片

    /**
     * These fields are declared here, but their accessors, getIsPasuse and getNum, appear much
     * further down. Both start as null.
     */
    private String isPasuse;
    private String num;

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Starts at 0, so 0 is also what a never-set identity reads as.
     */
    private int identity;

    public String getAllphone() {
        return allphone;
    }

    public void setAllphone(String allphone) {
        this.allphone = allphone;
    }

    private String allphone;

    /**
     * Returns the stored array itself, not a copy. Writing role[0] through the result changes this
     * object's state, and the result is null until setRole is called.
     */
    public int[] getRole() {
        return role;
    }

    /**
     * Keeps the caller's array reference without copying it, so later changes the caller makes to
     * that array are visible through getRole.
     */
    public void setRole(int[] role) {
        this.role = role;
    }

    private int[] role;

    /**
     * A second getter over the same avatarUrl field as getAvatarUrl, so both always return the
     * same value.
     */
    public String getAvatarurl() {
        return avatarUrl;
    }

    public void setAvatarurl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    private String avatarUrl;

    private String idcardavatarUrl;

    public String getIdcardavatarUrl() {
        return idcardavatarUrl;
    }

    public void setIdcardavatarUrl(String idcardavatarUrl) {
        this.idcardavatarUrl = idcardavatarUrl;
    }

    private String idcardUrl;

    public String getIdcardUrl() {
        return idcardUrl;
    }

    public void setIdcardUrl(String idcardUrl) {
        this.idcardUrl = idcardUrl;
    }

    private String idcardBackUrl;

    public String getIdcardBackUrl() {
        return idcardBackUrl;
    }

    public void setIdcardBackUrl(String idcardBackUrl) {
        this.idcardBackUrl = idcardBackUrl;
    }

    /**
     * Stores any int unchanged, with no clamping. For example, setProgress(150) makes getProgress
     * return 150, and setProgress(-1) returns -1.
     */
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getLxPhone() {
        return lxPhone;
    }

    public void setLxPhone(String lxPhone) {
        this.lxPhone = lxPhone;
    }

    private String lxPhone;

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    private String idcard;

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    /**
     * The activation state is kept as a string, not a boolean, so callers compare text and must
     * allow for null before a set.
     */
    private String active;//是否激活

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    private String areaCode;
    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    private String areaId;
    public String getAttCount() {
        return attCount;
    }

    public void setAttCount(String attCount) {
        this.attCount = attCount;
    }

    private String attCount;
    /**
     * Returns the stored long unchanged. It reads 0 until setBirthday is called, and the class
     * applies no time unit or conversion.
     */
    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * A long that starts at 0, like the other long date-like fields, so 0 doubles as the "unset"
     * value.
     */
    private long birthday;
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    private String cityId;
    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    private String countryId;
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String createTime;
    public String getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }

    /**
     * Starts as the text "0", so a fresh instance parses to 0. It is independent of
     * relationshipValueForCredit.
     */
    private String creditValue = "0";// 魅力值

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String description;

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    private String fansCount;
    public String getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(String friendsCount) {
        this.friendsCount = friendsCount;
    }

    private String friendsCount;
    public String getIdcardAddres() {
        return idcardAddres;
    }

    public void setIdcardAddres(String idcardAddres) {
        this.idcardAddres = idcardAddres;
    }

    private String idcardAddres;
    /**
     * idcardBirthday, idcardValidityStart and idcardValidityEnd are all longs that start at 0.
     * Nothing checks that the start is no later than the end.
     */
    public long getIdcardBirthday() {
        return idcardBirthday;
    }

    public void setIdcardBirthday(long idcardBirthday) {
        this.idcardBirthday = idcardBirthday;
    }

    private long idcardBirthday;
    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    private String idcardName;
    public String getIdcardNation() {
        return idcardNation;
    }

    public void setIdcardNation(String idcardNation) {
        this.idcardNation = idcardNation;
    }

    private String idcardNation;
    public String getIdcardSex() {
        return idcardSex;
    }

    public void setIdcardSex(String idcardSex) {
        this.idcardSex = idcardSex;
    }

    private String idcardSex;
    public String getIdcardSignOrg() {
        return idcardSignOrg;
    }

    public void setIdcardSignOrg(String idcardSignOrg) {
        this.idcardSignOrg = idcardSignOrg;
    }

    private String idcardSignOrg;
    public long getIdcardValidityEnd() {
        return idcardValidityEnd;
    }

    public void setIdcardValidityEnd(long idcardValidityEnd) {
        this.idcardValidityEnd = idcardValidityEnd;
    }

    private long idcardValidityEnd;
    public long getIdcardValidityStart() {
        return idcardValidityStart;
    }

    public void setIdcardValidityStart(long idcardValidityStart) {
        this.idcardValidityStart = idcardValidityStart;
    }

    private long idcardValidityStart;
    /**
     * isAuth is a string flag that starts as null, so callers must handle null as well as whatever
     * text the setter stored.
     */
    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    private String isAuth;
    public String getIsPasuse() {
        return isPasuse;
    }

    public void setIsPasuse(String isPasuse) {
        this.isPasuse = isPasuse;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Defaults to "0" instead of null, so reading the level of a fresh instance gives "0".
     */
    private String level = "0";// 等级

    /**
     * Returns the LocBean reference, or null until setLoc runs, so getLoc().getLat() throws
     * NullPointerException on a fresh instance.
     */
    public LocBean getLoc() {
        return loc;
    }

    public void setLoc(LocBean loc) {
        this.loc = loc;
    }

    private LocBean loc;

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    private String modifyTime;
    public String getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    private String msgNum;
    public String getMultipleDevices() {
        return multipleDevices;
    }

    public void setMultipleDevices(String multipleDevices) {
        this.multipleDevices = multipleDevices;
    }

    /**
     * This outer multipleDevices field is a different field from SettingsBean.multipleDevices.
     * Setting one leaves the other unchanged.
     */
    private String multipleDevices;
    public String getMyInviteCode() {
        return myInviteCode;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    private String myInviteCode;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String nickname;
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOfflineNoPushMsg() {
        return offlineNoPushMsg;
    }

    public void setOfflineNoPushMsg(String offlineNoPushMsg) {
        this.offlineNoPushMsg = offlineNoPushMsg;
    }

    private String offlineNoPushMsg;
    public String getOnlinestate() {
        return onlinestate;
    }

    public void setOnlinestate(String onlinestate) {
        this.onlinestate = onlinestate;
    }

    private String onlinestate;
    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    private String payPassword;
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String phone;
    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    private String provinceId;
    /**
     * relationshipValue starts as "0", as set at its declaration, so this getter never returns
     * null unless setRelationshipValue(null) was called.
     */
    public String getRelationshipValue() {
        return relationshipValue;
    }

    public void setRelationshipValue(String relationshipValue) {
        this.relationshipValue = relationshipValue;
    }

    /**
     * Returns null until setSettings is called. Callers reading any setting must check for null
     * first.
     */
    public SettingsBean getSettings() {
        return settings;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    private SettingsBean settings;
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String sex;
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    private String telephone;
    public String getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(String totalConsume) {
        this.totalConsume = totalConsume;
    }

    private String totalConsume;
    public String getTotalRecharge() {
        return totalRecharge;
    }

    public void setTotalRecharge(String totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    private String totalRecharge;
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;
    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    private String userKey;
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    private String userType;
    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    private String vip;

    /**
     * Holds a latitude and a longitude as strings, with no numeric check. Both are null until set,
     * so callers must parse them and handle null.
     */
    public static class LocBean {

        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }

    /**
     * Every field in this nested holder is a String that starts as null. Unlike the outer class,
     * none has a default value, so each flag must be set before its text can be relied on.
     */
    public static class SettingsBean {

        private String allowAtt;
        private String chatRecordTimeOut;
        private String chatSyncTimeLen;
        private String closeTelephoneFind;
        private String friendsVerify;
        private String allowGreet;

        public String getIsInvisible() {
            return isInvisible;
        }

        public void setIsInvisible(String isInvisible) {
            this.isInvisible = isInvisible;
        }
        /**
         * Declared after its accessors and starting as null, like every other field in
         * SettingsBean.
         */
        private String isInvisible;// 是否隐身

        public String getIsLockScreen() {
            return isLockScreen;
        }

        public void setIsLockScreen(String isLockScreen) {
            this.isLockScreen = isLockScreen;
        }
        private String isLockScreen;// 锁屏显示

        /**
         * msgDisturbTimeStart and msgDisturbTimeEnd are independent strings. Nothing checks their
         * format or that the start comes before the end.
         */
        public String getMsgDisturbTimeStart() {
            return msgDisturbTimeStart;
        }

        public void setMsgDisturbTimeStart(String msgDisturbTimeStart) {
            this.msgDisturbTimeStart = msgDisturbTimeStart;
        }

        public String getMsgDisturbTimeEnd() {
            return msgDisturbTimeEnd;
        }

        public void setMsgDisturbTimeEnd(String msgDisturbTimeEnd) {
            this.msgDisturbTimeEnd = msgDisturbTimeEnd;
        }

        public String getMsgDisturb() {
            return msgDisturb;
        }

        public void setMsgDisturb(String msgDisturb) {
            this.msgDisturb = msgDisturb;
        }

        public String getMsgPush() {
            return msgPush;
        }

        public void setMsgPush(String msgPush) {
            this.msgPush = msgPush;
        }

        public String getMsgVibration() {
            return msgVibration;
        }

        public void setMsgVibration(String msgVibration) {
            this.msgVibration = msgVibration;
        }

        public String getMsgVoice() {
            return msgVoice;
        }

        public void setMsgVoice(String msgVoice) {
            this.msgVoice = msgVoice;
        }

        public String getVideoPush() {
            return videoPush;
        }

        public void setVideoPush(String videoPush) {
            this.videoPush = videoPush;
        }

        /**
         * These notification fields are declared after their accessors and start as null. Each
         * setter overwrites only its own field.
         */
        private String msgDisturbTimeStart;
        private String msgDisturbTimeEnd;
        private String msgDisturb;
        private String msgPush;// 信息推送
        private String msgVibration;
        private String msgVoice;// 通知声音
        private String videoPush;

        public String getAllowGreet() {
            return allowGreet;
        }

        public void setAllowGreet(String allowGreet) {
            this.allowGreet = allowGreet;
        }

        private String isEncrypt;
        private String isTyping;
        private String isUseGoogleMap;
        private String isVibration;
        /**
         * This is separate from the outer class's multipleDevices field, so the two can hold
         * different values at the same time.
         */
        private String multipleDevices;
        private String openService;

        public String getAllowAtt() {
            return allowAtt;
        }

        public void setAllowAtt(String allowAtt) {
            this.allowAtt = allowAtt;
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

        public String getMultipleDevices() {
            return multipleDevices;
        }

        public void setMultipleDevices(String multipleDevices) {
            this.multipleDevices = multipleDevices;
        }

        public String getOpenService() {
            return openService;
        }

        public void setOpenService(String openService) {
            this.openService = openService;
        }

    }

    /**
     * Declares no fields or methods. The role data in the outer class is held as int[], not as
     * this type.
     */
    public static class RoleBean {

    }
}
