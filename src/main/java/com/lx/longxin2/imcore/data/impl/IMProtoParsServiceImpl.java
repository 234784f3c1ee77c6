/*
 * Turns instant-messaging requests into framed byte arrays and turns response or push bytes back
 * into protobuf messages. Each build method writes two ints through ByteConvert.intToBytes, a
 * router value and then a command id. When the request has a body, it then appends the serialized
 * protobuf body after passing it through encrypt. It also stamps the same command id and a timeout
 * onto the caller's IMTask, so the task matches the bytes sent. Each parse method hands the whole
 * buffer to parseFrom without calling decrypt, and answers null for null or unparseable input.
 */
package com.lx.longxin2.imcore.data.impl;

import com.im.protobuf.message.QueryModifyVersionProto;
import com.im.protobuf.message.contacts.FollowModifyPushProto;
import com.im.protobuf.message.contacts.FriendModifyPushProto;
import com.im.protobuf.message.contacts.QueryBlackListProto;
import com.im.protobuf.message.contacts.UserSearchProto;
import com.im.protobuf.message.setting.MsgDisturbSettingProto;
import com.im.protobuf.message.setting.NewMsgRemindSettingProto;
import com.im.protobuf.message.setting.PrivacySettingProto;
import com.im.protobuf.message.setting.PrivateInfoQueryProto;
import com.im.protobuf.message.setting.QdCodeQueryProto;
import com.im.protobuf.message.setting.QdCodeValidTimeSettingProto;
import com.im.protobuf.message.setting.QuerySysConfigProto;
import com.lx.longxin2.base.base.utils.ByteConvert;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.data.api.IMProtoParsService;
import com.lx.longxin2.imcore.data.request.IMTask;

import java.io.ByteArrayOutputStream;

public class IMProtoParsServiceImpl implements IMProtoParsService {

    private final static String TAG = IMProtoParsServiceImpl.class.getName();


    /**
     * Applied by every build method that carries a protobuf body, to the serialized bytes just
     * before framing. It returns its argument unchanged here; a null return makes that build
     * method return null without touching the task.
     */
    public byte[] encrypt(byte[] input){
        //如果用到加密 重写这个方法
        return input;
    }

    /**
     * Identity counterpart of encrypt: the returned array is the very reference passed in.
     */
    public byte[] decrypt(byte[] input){
        //如果用到加密 重写这个方法
        return input;
    }

    @Override
    public byte[] buildPrivateInfoQueryRequest(IMTask task,boolean encrypt) {
        try {
            // The task is updated before the stream is written, so if a write throws, the task
            // already carries this command id and timeout even though null is returned.
            task.cmdID = IMCoreConstant.CMD_PRIVATE_INFO_QUERY;
            // 1 * 60 * 1000 is 60000, the same value buildRequest produces for a timeout argument
            // of 60.
            task.setTimeout(1 * 60 * 1000);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Header-only frame: router int, then command int, and nothing after. ROUTER_MYINFO is
            // the router this class also uses for the remind, disturb, privacy and QdCode
            // requests.
            bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_MYINFO));
            bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_PRIVATE_INFO_QUERY));
            byte data[] = bos.toByteArray();
            return data;
        } catch (Exception e) {
            // Any exception from the stream ends here as a null result with no stack trace.
            return null;
        }
    }

    @Override
    public PrivateInfoQueryProto.PrivateInfoQueryResponse parsePrivateInfoQueryResponse(byte[] inputBuffer) {
        PrivateInfoQueryProto.PrivateInfoQueryResponse packet = null;
        // Null input short-circuits to null. An empty array is not null, and protobuf parses it
        // into a message with every field at its default.
        if(inputBuffer==null){
            return null;
        }
        try {
            packet = PrivateInfoQueryProto.PrivateInfoQueryResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            // A malformed buffer is logged and packet stays null, so callers get the same null for
            // missing data and for corrupt data.
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildQueryBlackListRequest(IMTask task) {
        try {
            // Same header-only shape as the private info query, but routed through ROUTER_CONTACT,
            // the router buildUserSearchRequest also uses.
            task.cmdID = IMCoreConstant.CMD_QUERY_BLACK_LIST;
            task.setTimeout(1 * 60 * 1000);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_CONTACT));
            bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_QUERY_BLACK_LIST));
            byte data[] = bos.toByteArray();
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public QueryBlackListProto.QueryBlackListResponse parseQueryBlackListResponse(byte[] inputBuffer) {
        QueryBlackListProto.QueryBlackListResponse packet = null;
        // Same contract as parsePrivateInfoQueryResponse: null in gives null out, and a parse
        // failure is logged and gives null.
        if(inputBuffer==null){
            return null;
        }
        try {
            packet = QueryBlackListProto.QueryBlackListResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildQuerySysConfigRequest(IMTask task,String devType) {
        try {
            QuerySysConfigProto.QuerySysConfigRequest.Builder builder = QuerySysConfigProto.QuerySysConfigRequest.newBuilder();
            // A null devType makes the generated protobuf setter throw NullPointerException. The
            // empty catch below turns that into a null result with nothing logged.
            builder.setDevType(devType);
            byte pbData[] = builder.build().toByteArray();
            if (pbData != null) {
                // The body is encrypted before the task is touched, so a null from encrypt leaves
                // the task's command id and timeout as they were.
                pbData = encrypt(pbData);
                if (pbData != null) {
                    task.cmdID = IMCoreConstant.CMD_QUERY_SYS_CONFIG;
                    task.setTimeout(1 * 60 * 1000);

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // This request is the one in the class that goes through ROUTER_PUBLIC. The
                    // encrypted body is written straight after the two header ints, with no length
                    // field added by this method.
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_PUBLIC));
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_QUERY_SYS_CONFIG));
                    bos.write(pbData);
                    byte data[] = bos.toByteArray();
                    return data;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public QuerySysConfigProto.QuerySysConfigResponse parseQuerySysConfigResponse(byte[] inputBuffer) {
        QuerySysConfigProto.QuerySysConfigResponse packet = null;
        // Null input gives null; bytes that fail to parse are logged and also give null.
        if(inputBuffer==null){
            return null;
        }
        try {
            packet = QuerySysConfigProto.QuerySysConfigResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildNewMsgRemindSettingRequest(IMTask task, int msgPush, int msgVoice, int msgVibration, int voiceAndVideoRemind, int voiceAndVideoRemindVoice, int voiceAndVideoRemindVibration) {
        try{
            NewMsgRemindSettingProto.NewMsgRemindSettingRequest.Builder builder = NewMsgRemindSettingProto.NewMsgRemindSettingRequest.newBuilder();
            // The six ints are copied into the request without any range check, so whatever values
            // the caller passes are sent as they are.
            builder.setMsgPush(msgPush).setMsgVoice(msgVoice).setMsgVibration(msgVibration)
                    .setVoiceAndvVideoRemind(voiceAndVideoRemind).setVoiceAndvVideoRemindVoice(voiceAndVideoRemindVoice)
                    .setVoiceAndvVideoRemindVibration(voiceAndVideoRemindVibration);
            byte pbData[] = builder.build().toByteArray();
            if (pbData != null) {
                pbData = encrypt(pbData);
                if(pbData != null){
                    task.cmdID = IMCoreConstant.CMD_NEW_MSG_REMIND_SETTING;
                    task.setTimeout(1*60*1000);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Framed like the other MYINFO settings: router, command, then the encrypted
                    // remind-setting body.
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_MYINFO));
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_NEW_MSG_REMIND_SETTING));
                    bos.write(pbData);
                    byte data[] = bos.toByteArray();
                    return data;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public NewMsgRemindSettingProto.NewMsgRemindSettingResponse newMsgRemindSettingResponse(byte[] inputBuffer) {
        NewMsgRemindSettingProto.NewMsgRemindSettingResponse packet = null;
        // Same null contract as the other parsers, even though this method's name lacks the parse
        // prefix.
        if(inputBuffer==null){
            return null;
        }
        try {
            packet = NewMsgRemindSettingProto.NewMsgRemindSettingResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildMsgDisturbSettingRequest(IMTask task, int msgDisturb, String msgDisturbTimeStart, String msgDisturbTimeEnd) {
        try{
            MsgDisturbSettingProto.MsgDisturbSettingRequest.Builder builder = MsgDisturbSettingProto.MsgDisturbSettingRequest.newBuilder();
            // A null start or end string makes a protobuf setter throw; the catch logs it and the
            // method returns null. Non-null strings are sent as given, with no format check here.
            builder.setMsgDisturb(msgDisturb).setMsgDisturbTimeStart(msgDisturbTimeStart).setMsgDisturbTimeEnd(msgDisturbTimeEnd);
            byte pbData[] = builder.build().toByteArray();
            if (pbData != null) {
                pbData = encrypt(pbData);
                if(pbData != null){
                    task.cmdID = IMCoreConstant.CMD_MSG_DISTURB_SETTING;
                    task.setTimeout(1*60*1000);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Task fields are set only after encrypt succeeds, so on any earlier failure
                    // the task is unchanged.
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_MYINFO));
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_MSG_DISTURB_SETTING));
                    bos.write(pbData);
                    byte data[] = bos.toByteArray();
                    return data;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public MsgDisturbSettingProto.MsgDisturbSettingResponse msgDisturbSettingResponse(byte[] inputBuffer) {
        MsgDisturbSettingProto.MsgDisturbSettingResponse packet = null;
        // Null or undecodable bytes both give null.
        if(inputBuffer == null){
            return null;
        }
        try {
            packet = MsgDisturbSettingProto.MsgDisturbSettingResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildPrivacySettingRequest(IMTask task, int isInvisible, int isEncrypt) {
        try{
            PrivacySettingProto.PrivacySettingRequest.Builder builder = PrivacySettingProto.PrivacySettingRequest.newBuilder();
            // Both ints go into the request unchecked; the router and command written below pair
            // them with CMD_PRIVACY_SETTING.
            builder.setIsInvisible(isInvisible).setIsEncrypt(isEncrypt);
            byte pbData[] = builder.build().toByteArray();
            if (pbData != null) {
                pbData = encrypt(pbData);
                if(pbData != null){
                    task.cmdID = IMCoreConstant.CMD_PRIVACY_SETTING;
                    task.setTimeout(1*60*1000);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_MYINFO));
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_PRIVACY_SETTING));
                    bos.write(pbData);
                    byte data[] = bos.toByteArray();
                    return data;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public PrivacySettingProto.PrivacySettingResponse privacySettingResponse(byte[] inputBuffer) {
        PrivacySettingProto.PrivacySettingResponse packet = null;
        // Null or undecodable bytes both give null, with the parse failure logged.
        if(inputBuffer == null){
            return null;
        }
        try {
            packet = PrivacySettingProto.PrivacySettingResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildQdCodeValidTimeSetting(IMTask task, int qdCodeValidTime) {
        try{
            QdCodeValidTimeSettingProto.QdCodeValidTimeSettingRequest.Builder builder = QdCodeValidTimeSettingProto.QdCodeValidTimeSettingRequest.newBuilder();
            // The single int is sent unchecked; its unit is whatever the receiving side defines,
            // since nothing here converts it.
            builder.setQdCodeValidTime(qdCodeValidTime);
            byte pbData[] = builder.build().toByteArray();
            if (pbData != null) {
                pbData = encrypt(pbData);
                if(pbData != null){
                    task.cmdID = IMCoreConstant.CMD_QDCODE_VALID_TIME_SETTING;
                    task.setTimeout(1*60*1000);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_MYINFO));
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_QDCODE_VALID_TIME_SETTING));
                    bos.write(pbData);
                    byte data[] = bos.toByteArray();
                    return data;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public QdCodeValidTimeSettingProto.QdCodeValidTimeSettingResponse qdCodeValidTimeSettingResponse(byte[] inputBuffer) {
        QdCodeValidTimeSettingProto.QdCodeValidTimeSettingResponse packet = null;
        // Null or undecodable bytes both give null.
        if(inputBuffer == null){
            return null;
        }
        try {
            packet = QdCodeValidTimeSettingProto.QdCodeValidTimeSettingResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildQdCodeQueryRequest(IMTask task) {
        try{
            // Header-only request like the private info query, but a stream failure here is logged
            // before null is returned.
            task.cmdID = IMCoreConstant.CMD_QDCODE_QUERY_REQUEST;
            task.setTimeout(1*60*1000);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_MYINFO));
            bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_QDCODE_QUERY_REQUEST));
            byte data[] = bos.toByteArray();
            return data;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public QdCodeQueryProto.QdCodeQueryResponse qdCodeQueryResponse(byte[] inputBuffer) {
        QdCodeQueryProto.QdCodeQueryResponse packet = null;
        // Null or undecodable bytes both give null.
        if(inputBuffer == null){
            return null;
        }
        try {
            packet = QdCodeQueryProto.QdCodeQueryResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public QueryModifyVersionProto.QueryModifyVersionResponse queryModifyVersionResponse(byte[] inputBuffer) {
        QueryModifyVersionProto.QueryModifyVersionResponse packet = null;
        // Same null contract as the other parsers.
        if(inputBuffer==null){
            return null;
        }
        try {
            packet = QueryModifyVersionProto.QueryModifyVersionResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildUserSearchRequest(IMTask task, String search) {
        try {
            UserSearchProto.UserSearchRequest.Builder builder = UserSearchProto.UserSearchRequest.newBuilder();
            // A null search string makes the protobuf setter throw, which the catch logs before
            // returning null; an empty string is sent as an empty field.
            builder.setSearchStr(search);
            byte pbData[] = builder.build().toByteArray();
            if (pbData != null) {
                pbData = encrypt(pbData);
                if(pbData!=null){
                    task.cmdID = IMCoreConstant.CMD_USER_SEARCH_REQUEST;
                    task.setTimeout(1*60*1000);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Routed through ROUTER_CONTACT, the same router as the black list query.
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.ROUTER_CONTACT));
                    bos.write(ByteConvert.intToBytes(IMCoreConstant.CMD_USER_SEARCH_REQUEST));
                    bos.write(pbData);
                    byte data[] = bos.toByteArray();
                    return data;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public UserSearchProto.UserSearchResponse parseUserSearchResponse(byte[] inputBuffer) {
        UserSearchProto.UserSearchResponse packet = null;
        // Null or undecodable bytes both give null.
        if(inputBuffer==null){
            return null;
        }
        try {
            packet = UserSearchProto.UserSearchResponse.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public FriendModifyPushProto.FriendModifyPushRequest parseFriendModifyPushRequest(byte[] inputBuffer) {
        FriendModifyPushProto.FriendModifyPushRequest packet = null;
        // Decodes inbound FriendModifyPushRequest bytes. Null or malformed input gives null, so a
        // caller cannot tell the two cases apart.
        if(inputBuffer == null){
            return null;
        }
        try {
            packet = FriendModifyPushProto.FriendModifyPushRequest.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public FollowModifyPushProto.FollowModifyPushRequest parseFollowModifyPushRequest(byte[] inputBuffer) {
        FollowModifyPushProto.FollowModifyPushRequest packet = null;
        // Same contract as parseFriendModifyPushRequest, for FollowModifyPushRequest bytes.
        if(inputBuffer == null){
            return null;
        }
        try {
            packet = FollowModifyPushProto.FollowModifyPushRequest.parseFrom(inputBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packet;
    }

    @Override
    public byte[] buildRequest(IMTask task, byte[] pbData, int sid, int cmd, int serviceid, int timeout) {
        try {
            // A null pbData is accepted and yields a header-only frame. A non-null body that
            // encrypt maps to null aborts before the task is changed.
            if (pbData != null) {
                pbData = encrypt(pbData);
                if (pbData == null) {
                    return null;
                }
            }
            task.cmdID = cmd;
            // timeout is multiplied by 1000, so 30 becomes 30000, matching the 60000 the fixed
            // builders use for 60. Values above 2147483 overflow int: 2147484 * 1000 wraps to a
            // negative number.
            task.setTimeout(timeout*1000);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // sid takes the place of the router constant that the dedicated builders write, so the
            // caller chooses both routing and command.
            bos.write(ByteConvert.intToBytes(sid));
            bos.write(ByteConvert.intToBytes(cmd));
            if (pbData != null) {
                bos.write(pbData);
            }
            byte data[] = bos.toByteArray();
            return data;
        } catch (Exception e) {
            // Because cmdID and the timeout are set before the stream writes, an exception here
            // can leave the task updated while null is returned.
            e.printStackTrace();
        }
        return null;
    }
}
