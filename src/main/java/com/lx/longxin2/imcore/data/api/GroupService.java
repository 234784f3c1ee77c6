/*
 * Declares the group room contract: producing or looking up a room icon path from a room id, and
 * request calls for membership, ownership, member and room-wide talk restrictions, naming,
 * notices, privacy and join verification. Each request call takes the matching protobuf request
 * and returns an RxJava Single, usually of the matching protobuf response. roomPrivateSetRequest
 * emits an Integer instead, and queryMyRoomDetailRequest emits a QueryMyRoomDetailResponsePojo.
 * The contract ends with the setMofidyVersion, init, uninit and setInited members it shares with
 * the other services.
 */
package com.lx.longxin2.imcore.data.api;

import com.im.protobuf.message.room.QueryMyRoomDetailProto;
import com.im.protobuf.message.room.RoomAddMemberProto;
import com.im.protobuf.message.room.RoomAllForbidTalkProto;
import com.im.protobuf.message.room.RoomCreateProto;
import com.im.protobuf.message.room.RoomDelMemberProto;
import com.im.protobuf.message.room.RoomDescSetProto;
import com.im.protobuf.message.room.RoomDismissProto;
import com.im.protobuf.message.room.RoomJoinVerifyProto;
import com.im.protobuf.message.room.RoomMemberOutProto;
import com.im.protobuf.message.room.RoomNameSetProto;
import com.im.protobuf.message.room.RoomNicknameSetProto;
import com.im.protobuf.message.room.RoomPrivateSetProto;
import com.im.protobuf.message.room.RoomScanQdCodeJoinProto;
import com.im.protobuf.message.room.RoomSetAllowInviteFriendProto;
import com.im.protobuf.message.room.RoomSetAllowPrivateChatProto;
import com.im.protobuf.message.room.RoomSetDelMemberNotifyProto;
import com.im.protobuf.message.room.RoomSetForbidMemberProto;
import com.im.protobuf.message.room.RoomSetInVisibleMemberProto;
import com.im.protobuf.message.room.RoomSetJoinVerifyProto;
import com.im.protobuf.message.room.RoomSetManagerProto;
import com.im.protobuf.message.room.RoomSetNoticeProto;
import com.im.protobuf.message.room.RoomTransferOwnerProto;
import com.lx.longxin2.imcore.data.pojo.QueryMyRoomDetailResponsePojo;

import io.reactivex.Single;

import java.util.List;

public interface GroupService {
	/**
	 * Besides the room id, takes a List of String values and a List of Long keys and returns a
	 * String; GetRoomIconPath below takes only the room id.
	 */
	String GenGroupIconByRoomId(long roomId, List<String> values, List<Long> keys);
    String GetRoomIconPath(long roomId);

	/**
	 * The membership calls (add, delete and member-out) each pair a protobuf request with its own
	 * response type.
	 */
	Single<RoomAddMemberProto.RoomAddMemberResponse> roomAddMemberRequest(RoomAddMemberProto.RoomAddMemberRequest request);

	Single<RoomDelMemberProto.RoomDelMemberResponse> roomDelMemberRequest(RoomDelMemberProto.RoomDelMemberRequest request);

	Single<RoomMemberOutProto.RoomMemberOutResponse> roomMemberOutRequest(RoomMemberOutProto.RoomMemberOutRequest request);

	Single<RoomCreateProto.RoomCreateResponse> roomCreateRequest(RoomCreateProto.RoomCreateRequest request);

	Single<RoomDismissProto.RoomDismissResponse> roomDismissRequest(RoomDismissProto.RoomDismissRequest request);

	Single<RoomTransferOwnerProto.RoomTransferOwnerResponse> roomTransferOwnerRequest(RoomTransferOwnerProto.RoomTransferOwnerRequest request);

	/**
	 * Restriction calls follow: forbidding a member, setting managers and the all-forbid-talk
	 * setting, each with its own request and response pair.
	 */
	Single<RoomSetForbidMemberProto.RoomSetForbidMemberResponse> roomSetForbidMemberRequest(RoomSetForbidMemberProto.RoomSetForbidMemberRequest request);

	Single<RoomSetManagerProto.RoomSetManagerResponse> roomSetManagerRequest(RoomSetManagerProto.RoomSetManagerRequest request);

	Single<RoomAllForbidTalkProto.RoomAllForbidTalkResponse> roomAllForbidTalkRequest(RoomAllForbidTalkProto.RoomAllForbidTalkRequest request);

	Single<RoomNameSetProto.RoomNameSetResponse> roomNameSetRequest(RoomNameSetProto.RoomNameSetRequest request);

	Single<RoomNicknameSetProto.RoomNicknameSetResponse> roomNicknameSetRequest(RoomNicknameSetProto.RoomNicknameSetRequest request);

	Single<RoomDescSetProto.RoomDescSetResponse> roomDescSetRequest(RoomDescSetProto.RoomDescSetRequest request);

	/**
	 * Unlike its neighbours, emits an Integer rather than a protobuf response, so callers get no
	 * response fields from this call.
	 */
	Single<Integer> roomPrivateSetRequest(RoomPrivateSetProto.RoomPrivateSetRequest request);

	Single<RoomJoinVerifyProto.RoomJoinVerifyResponse> roomJoinVerifyRequest(RoomJoinVerifyProto.RoomJoinVerifyRequest request);

	Single<RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse> roomSetAllowPrivateChatRequest(RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest request);

	Single<RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse> roomSetInVisibleMemberRequest(RoomSetInVisibleMemberProto.RoomSetInVisibleMemberRequest request);

	Single<RoomSetNoticeProto.RoomSetNoticeResponse> roomSetNoticeRequest(RoomSetNoticeProto.RoomSetNoticeRequest request);

	Single<RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse> roomSetAllowInviteFriendRequest(RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest request);

	Single<RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse> roomSetJoinVerifyRequest(RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest request);

	Single<RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse> roomSetDelMemberNotifyRequest(RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest request);

	Single<RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse> roomScanQdCodeJoinRequest(RoomScanQdCodeJoinProto.RoomScanQdCodeJoinRequest request);

	/**
	 * Emits QueryMyRoomDetailResponsePojo from the data.pojo package instead of the protobuf
	 * QueryMyRoomDetailResponse, so callers read the pojo's fields, not the proto's.
	 */
	Single<QueryMyRoomDetailResponsePojo> queryMyRoomDetailRequest(QueryMyRoomDetailProto.QueryMyRoomDetailRequest request);


	/**
	 * The same setMofidyVersion, init, uninit and setInited members appear in ChatMsgService,
	 * FollowService, FriendService and MomentsService; the interface itself imposes no call order.
	 */
	void setMofidyVersion(long modifyVersion);


	void init();
	void uninit();
	void setInited();
}
