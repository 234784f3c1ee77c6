/*
 * Declares the current user's session and account service. It pairs getters and setters for the
 * network flag, token, session key, device name and user id, has setters for several modify
 * versions, and offers request methods that return RxJava Single or Observable results. Most
 * request methods resolve to an Integer, while a few pass through the full protobuf response type.
 * init, uninit, login-time loading through getUserInfo and logout sit side by side, but the
 * interface itself fixes no call order.
 */
package com.lx.longxin2.imcore.data.api;

import com.im.protobuf.message.setting.FriendsGroupInfoSettingProto;
import com.im.protobuf.message.setting.PrivateWorthObj;
import com.im.protobuf.message.setting.PrivateWorthQueryProto;
import com.im.protobuf.message.setting.QdCodeQueryProto;
import com.im.protobuf.message.setting.StrangerGroupInfoSettingProto;
import com.im.protobuf.message.setting.UserCollectionDelProto;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface MyInfoService {
    boolean isNeed();

    boolean isAuto();
    /**
     * app是否联网
     *
     * @return
     */
    boolean isNetworkConnected();

    void setNetworkConnected(boolean networkConnected);

    void setNeed(boolean need);

    void setAuto(boolean auto);
    /**
     * 获取token
     * @return token
     */
    String getToken();

    /**
     * 设置token
     * @param token
     */
    void setToken(String token);

    void initPush();

    /**
     * The key is read back as a byte array but set from a String; how the string becomes bytes is
     * left to the implementation.
     */
    byte[] getSessionKey();

    void setSessionKey(String sessionKey);

    /**
     * 上传token
     * @param deviceId
     */
    void uploadToken(String deviceId);

    String getDeviceName();

    void setDeviceName(String deviceName);

    int getUserId();

    void setUserId(int userId);

    MyInfo getMyInfo();

    /**
     * 设置更新版本号
     * @param requestData
     */
    void setFriendMofidyVersion(long requestData);

    void setGroupMofidyVersion(long requestData);

    void setFollowMofidyVersion(long requestData);

    void setMomentsMofidyVersion(long requestData);

    void setMessageMofidyVersion(long localModifyVersion);

    /**
     * Both messageToColloctDB variants take the same message, version and file details plus a
     * third-party flag and return an int; nothing in the signatures tells them apart.
     */
    int messageToColloctDB(Message message, long localModifyVersion, String fileName, String fileUrl, String fileSize, boolean isThirdParty);

    int messageToColloctDB2(Message message, long localModifyVersion, String fileName, String fileUrl, String fileSize, boolean isThirdParty);

    void setVVCallMofidyVersion(long requestData);

    /**
     * An Observable may emit several values over time, whereas the online variant below, as a
     * Single, yields exactly one value or an error.
     */
    Observable<Integer> getInitializeInfo();

    Single<Integer> getOnlineInitializeInfo();

    /**
     * Deletion takes and returns whole protobuf messages, while the add requests below resolve
     * only to an Integer.
     */
    Single<UserCollectionDelProto.UserCollectionDelResponse> userCollectionDelRequest(UserCollectionDelProto.UserCollectionDelRequest userCollectionDelRequest);

    Single<Integer> userCollectionAddRequest(long requestData);

    Single<Integer> userCollectionAddRequestForPYQ(long momentId, Message message, String content);

    void UserCollectionQueryRequest();

    Single<FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse> friendsGroupInfoSettingRequest(FriendsGroupInfoSettingProto.FriendsGroupInfoSettingRequest friendsGroupInfoSettingRequest, String[] strings, String refixName);

    Single<StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse> strangerGroupInfoSettingRequest(StrangerGroupInfoSettingProto.StrangerGroupInfoSettingRequest strangerGroupInfoSettingRequest, String[] strings, String prefixName);

    Single<QdCodeQueryProto.QdCodeQueryResponse> QdCodeQueryRequest();

    Single<Integer> qdCodeValidTimeSetting(int validTime);

    void fillPrivateWorth(PrivateWorthObj.PrivateWorth privateWorth);

    Single<PrivateWorthQueryProto.PrivateWorthQueryResponse> PrivateWorthQueryRequest();

    /**
     * All remind settings are plain ints; the interface states no ranges or encodings for them.
     */
    Single<Integer> newMsgRemindSetting(int pushType, int sound, int shake, int dndFlag, int beginTime, int endTime);

    Single<Integer> privacySettingRequest(int dataType, int isValid);

    Single<Integer> msgDisturbSettingRequest(int msgDisturbType, String userId, String groupId);

    Single<Integer> upIDCardFile(String requestNo, String name, String IDNo, String cardUpId, String downloadPath, String token);

    void locationUpDeliveryRequest();

    void init();

    void uninit();

    /**
     * 登录成功后初始化好友数据，群组数据
     */
    boolean getUserInfo();

    void logout();
}
