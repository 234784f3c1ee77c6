package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * Profile row keyed by userId. The class is Serializable without a serialVersionUID, so field
 * changes break reading previously serialized instances.
 */
@Entity(tableName = "myInfo", primaryKeys = {"userId"})
public class MyInfo implements Serializable {
    // userId is a long here, while the ID card upload task reads the current user id as an int.
    public long userId;
    public String nickname;
    public String description;
    public String telephone;
    public String allPhone;
    public String lxphone;
    public String idcardAvatarUrl;
    public String idcardAvatarUrlTime;
    public String idcardAvatarSmallUrl;
    public String avatarUrl;
    public String avatarSmallUrl;

    public String avatarUrlTime;
    public int isAuthentication;
    public String idcard;
    public String idcardName;
    public String idcardBirthday;
    public int idcardSex;
    public String idcardNation;
    public String idcardAddress;
    public String idcardSignOrg;
    public String idcardValidityStart;
    public String idcardValidityEnd;
    public String idcardPhotoUrl;
    public String idcardUrl;
    public String idcardBackUrl;
    public String qdCode;
    public int qdCodeValidTime;
    public int relationshipValue;
    public int creditValue;

    // cityId and provinceId are ints here but Strings in Friend and Stranger, so copying between
    // those classes needs a conversion.
    public int cityId;
    public int provinceId;


    public int mRLv0;
    public int mRLv1;
    public int mRLv2;
    public int mRLv3;
    public int oRLv0;
    public int oRLv1;
    public int oRLv2;
    public int oRLv3;

    // The start groups run from Lowest to Best, five values each. The end groups below stop at
    // Good, with four values each.
    public int startRLLowest;
    public int startRLLow;
    public int startRLGeneral;
    public int startRLGood;
    public int startRLBest;

    public int startCLLowest;
    public int startCLLow;
    public int startCLGeneral;
    public int startCLGood;
    public int startCLBest;

    public int endRLLowest;
    public int endRLLow;
    public int endRLGeneral;
    public int endRLGood;

    public int endCLLowest;
    public int endCLLow;
    public int endCLGeneral;
    public int endCLGood;

    // The percent fields are plain ints, and nothing in this class bounds them to 0–100.
    public int vRLV1Percent;
    public int vRLV2Percent;
    public int vRLV3Percent;
    public int vRLV4Percent;
    public int vRLV5Percent;

    public int vCLV1Percent;
    public int vCLV2Percent;
    public int vCLV3Percent;
    public int vCLV4Percent;
    public int vCLV5Percent;

    public int valueLevel;
    public int value;
    public int occupancyUserPercent;

    // The push and disturb settings are int switches, and the disturb start and end times are kept
    // as strings.
    public int msgPush;
    public int msgPushVoice;
    public int msgPushVibration;
    public int videoPush;
    public int videoPushVoice;
    public int videoPushVibration;
    public int msgDisturb;
    public String msgDisturbTimeStart;
    public String msgDisturbTimeEnd;

    public int isInvisible;
    public int isEncrypt;


    // long类型版本hash
    public long roomModifyVersion;//(最后修改组信息的版本号)
    // Each modify version is a separate long, and nothing in this class keeps them in step with
    // one another.
    public long followMofidyVersion;//(好友关注人修改的版本号)添加了对方 本人 好友 会变更版本号
    public long friendMofidyVersion; //(好友修改的版本号)修改了好友信息(不是该好友的关注人的情况下,修改信息,只会变更好友版本,不会变更关注人的版本,只有修改关注人时,才会同时变更好友和关注人的版本)
    public long msgModifyVersion;//(消息修改的版本号)
    public long vvCallModifyVersion; //(最后修改vvcall信息的版本号)
    public long keywordModifyVersion;//(关键词修改的版本号)
    public long pyqMofidyVersion;//(最后修改朋友圈信息的版本号)
    //朋友圈设置
    public int pyqModifyRemind;
    public int isPyqStrangerWatch;
    public String pyqTitlePicUrl;
    public String urlUserPath;
    public String privateFileSecret;
    public int pyqFriendWatchOverTime;
    public int pyqStrangerWatchOverTime;

    // Written by hand. It lists the identity, ID card, phone, level, percent, push and disturb
    // fields. It leaves out avatarUrlTime, the start and end groups, occupancyUserPercent, the
    // modify versions, the pyq settings, urlUserPath and privateFileSecret. A new field shows up
    // here only if it is added by hand.
    @Override
    public String toString() {
        return "MyInfo{" +
                "userId=" + userId +
                ", nickname='" + nickname + '\'' +
                ", description='" + description + '\'' +
                ", telephone='" + telephone + '\'' +
                ", allPhone='" + allPhone + '\'' +
                ", lxphone='" + lxphone + '\'' +
                ", idcardAvatarUrl='" + idcardAvatarUrl + '\'' +
                ", idcardAvatarSmallUrl='" + idcardAvatarSmallUrl + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", avatarSmallUrl='" + avatarSmallUrl + '\'' +
                ", isAuthentication=" + isAuthentication +
                ", idcard='" + idcard + '\'' +
                ", idcardName='" + idcardName + '\'' +
                ", idcardBirthday='" + idcardBirthday + '\'' +
                ", idcardSex=" + idcardSex +
                ", idcardNation='" + idcardNation + '\'' +
                ", idcardAddress='" + idcardAddress + '\'' +
                ", idcardSignOrg='" + idcardSignOrg + '\'' +
                ", idcardValidityStart='" + idcardValidityStart + '\'' +
                ", idcardValidityEnd='" + idcardValidityEnd + '\'' +
                ", idcardPhotoUrl='" + idcardPhotoUrl + '\'' +
                ", idcardUrl='" + idcardUrl + '\'' +
                ", idcardBackUrl='" + idcardBackUrl + '\'' +
                ", qdCode='" + qdCode + '\'' +
                ", qdCodeValidTime='" + qdCodeValidTime + '\'' +
                ", relationshipValue=" + relationshipValue +
                ", creditValue=" + creditValue +
                ", valueLevel=" + valueLevel +
                ", value=" + value +
                ", mRLv0=" + mRLv0 +
                ", mRLv1=" + mRLv1 +
                ", mRLv2=" + mRLv2 +
                ", mRLv3=" + mRLv3 +
                ", oRLv0=" + oRLv0 +
                ", oRLv1=" + oRLv1 +
                ", oRLv2=" + oRLv2 +
                ", oRLv3=" + oRLv3 +
                ", vRLV1Percent=" + vRLV1Percent +
                ", vRLV2Percent=" + vRLV2Percent +
                ", vRLV3Percent=" + vRLV3Percent +
                ", vRLV4Percent=" + vRLV4Percent +
                ", vRLV5Percent=" + vRLV5Percent +
                ", vCLV1Percent=" + vCLV1Percent +
                ", vCLV2Percent=" + vCLV2Percent +
                ", vCLV3Percent=" + vCLV3Percent +
                ", vCLV4Percent=" + vCLV4Percent +
                ", vCLV5Percent=" + vCLV5Percent +
                ", msgPush=" + msgPush +
                ", msgPushVoice=" + msgPushVoice +
                ", msgPushVibration=" + msgPushVibration +
                ", videoPush=" + videoPush +
                ", videoPushVoice=" + videoPushVoice +
                ", videoPushVibration=" + videoPushVibration +
                ", msgDisturb=" + msgDisturb +
                ", msgDisturbTimeStart='" + msgDisturbTimeStart + '\'' +
                ", msgDisturbTimeEnd='" + msgDisturbTimeEnd + '\'' +
                ", isInvisible=" + isInvisible +
                ", isEncrypt=" + isEncrypt +
                ", provinceId=" + provinceId +
                ", cityId=" + cityId +
                '}';
    }
}
/*userId	int	用户ID
nickname	string	昵称
description	string	签名
telephone	string	手机号
lxphone	string	龙心号
idcardAvatarUrl	string	身份证照片头像(大)
idcardAvatarSmallUrl	string	身份证照片头像(小)
avatarUrl	string	平台头像(大)
avatarSmallUrl	string	平台头像(小)
isAuthentication	int	是否认证(1认证,0未认证)
idcard	string	身份证号
idcardName	string	身份证名
idcardBirthday	string	出生日期
idcardSex	int	性别
idcardNation	string	民族
idcardAddress	string	地址
idcardSignOrg	string	签发机关
idcardValidityStart	string	有效开始期
idcardValidityEnd	string	有效结束期
idcardPhotoUrl	string	身份证照片(头像)
idcardUrl	string	身份证照片(正)
idcardBackUrl	string	身份证照片(反)
qdCode	string	签到码
qdCodeValidTime	int	签到码有效时长(分钟)
relationshipValue	string	关系值
creditValue	int	信用值
cityId	int	市Id
provinceId	int	省Id
mRLv0	int	我的关系网(0层)(联新)
mRLv1	int	我的关系网（1层)(联新)
mRLv2	int	我的关系网（2层)(联新)
mRLv3	int	我的关系网（3层)(联新)
oRLv0	int	其它关系网（0层)(联新)
oRLv1	int	其它关系网（1层)(联新)
oRLv2	int	其它关系网（2层)(联新)
oRLv3	int	其它关系网（3层)(联新)
startRLLowest	int	我的关系最低
startRLLow	int	我的关系低
startRLGeneral	int	我的关系一般
startRLGood	int	我的关系好
startRLBest	int	我的关系最好
startCLLowest	int	其它关系最低
startCLLow	int	其它关系低
startCLGeneral	int	其它关系一般
startCLGood	int	其它关系好
startCLBest	int	其它关系最好
endRLLowest	int	最低结束
endRLLow	int	低结束
endRLGeneral	int	一般结束
endRLGood	int	好结束
endCLLowest	int	其它关系最低结束
endCLLow	int	其它关系低结束
endCLGeneral	int	其它关系一般结束
endCLGood	int	其它关系好结束
valueLevel	int	价值等级
value	int	价值值
occupancyUserPercent	int	占用好友百分比
vRLV1Percent	int	大于我的关系级别1的百分比
vRLV2Percent	int	大于我的关系级别2的百分比
vRLV3Percent	int	大于我的关系级别3的百分比
vRLV4Percent	int	大于我的关系级别4的百分比
vRLV5Percent	int	大于我的关系级别5的百分比
vCLV1Percent	int	大于其它关系级别1的百分比
vCLV2Percent	int	大于其它关系级别2的百分比
vCLV3Percent	int	大于其它关系级别3的百分比
vCLV4Percent	int	大于其它关系级别4的百分比
vCLV5Percent	int	大于其它关系级别5的百分比
msgPush	int	消息推送是否开启
msgPushVoice	int	消息推送时是否有声音
msgPushVibration	int	消息推送是否震动
videoPush	int	视频推送是否开启
videoPushVoice	int	视频推送时是否有声音
videoPushVibration	int	视频推送是否震动
msgDisturb	int	是否开启消息免打扰
msgDisturbTimeStart	string	免打扰开始时间
msgDisturbTimeEnd	string	免打扰结束时间
isInvisible	int	是否立即隐身(联新)（0否 1 是）
isEncrypt	int	是否立即加密(联新)（0否 1 是）*/
