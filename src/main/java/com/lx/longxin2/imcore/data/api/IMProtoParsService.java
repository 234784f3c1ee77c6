/*
 * Declares the byte-level codec for IM protocol messages. Build methods take an IMTask plus typed
 * fields and return a byte array, and parse or response methods take a byte array and return the
 * decoded protobuf object. Most settings features come as a build and decode pair over the same
 * proto class, such as buildQdCodeQueryRequest with qdCodeQueryResponse.
 * queryModifyVersionResponse and the two push parsers have no build partner, and buildRequest is
 * the generic builder that takes a ready body byte array.
 */
package com.lx.longxin2.imcore.data.api;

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
import com.lx.longxin2.imcore.data.request.IMTask;

public interface IMProtoParsService {
	/**
	 * Generic form: the caller supplies the body bytes together with cmdType, cmdSubType, seq and
	 * optionsFlag, while the specific builders below take typed fields instead.
	 */
	byte[] buildRequest(IMTask task, byte[] body, int cmdType, int cmdSubType, int seq, int optionsFlag);

	QueryModifyVersionProto.QueryModifyVersionResponse queryModifyVersionResponse(byte[] stream);

	byte[] buildQuerySysConfigRequest(IMTask task, String version);
	QuerySysConfigProto.QuerySysConfigResponse parseQuerySysConfigResponse(byte[] stream);

	byte[] buildQueryBlackListRequest(IMTask task);
	QueryBlackListProto.QueryBlackListResponse parseQueryBlackListResponse(byte[] stream);

	/**
	 * forAll is the only boolean parameter among the builders.
	 */
	byte[] buildPrivateInfoQueryRequest(IMTask task, boolean forAll);
	PrivateInfoQueryProto.PrivateInfoQueryResponse parsePrivateInfoQueryResponse(byte[] stream);

	byte[] buildPrivacySettingRequest(IMTask task, int contactSaveToDefault,
									  int addAuthType);
	PrivacySettingProto.PrivacySettingResponse privacySettingResponse(byte[] stream);

	byte[] buildQdCodeQueryRequest(IMTask task);
	QdCodeQueryProto.QdCodeQueryResponse qdCodeQueryResponse(byte[] stream);

	byte[] buildQdCodeValidTimeSetting(IMTask task, int qdCodeValidTime);
	QdCodeValidTimeSettingProto.QdCodeValidTimeSettingResponse qdCodeValidTimeSettingResponse(byte[] stream);

	byte[] buildMsgDisturbSettingRequest(IMTask task, int chatWithUserOrRoomType, String userId, String conversationId);
	MsgDisturbSettingProto.MsgDisturbSettingResponse msgDisturbSettingResponse(byte[] stream);

	byte[] buildUserSearchRequest(IMTask task, String queryKey);
	UserSearchProto.UserSearchResponse parseUserSearchResponse(byte[] stream);

	byte[] buildNewMsgRemindSettingRequest(IMTask task, int isMannedVoiceRing, int isMannedShake, int isOpen, int showNickName,
											  int noticeVoice, int noticeShake);
	NewMsgRemindSettingProto.NewMsgRemindSettingResponse newMsgRemindSettingResponse(byte[] stream);

	/**
	 * Decode only: these two push requests are read from bytes but have no matching builder in
	 * this interface.
	 */
	FriendModifyPushProto.FriendModifyPushRequest parseFriendModifyPushRequest(byte[] stream);
	FollowModifyPushProto.FollowModifyPushRequest parseFollowModifyPushRequest(byte[] stream);
}
