/*
 * Declares the friend and stranger contract: copying protobuf detail objects into the Friend and
 * Stranger entities, two handlers that take raw byte arrays, and request calls for scan-code adds,
 * blacklist, location, chat settings, remarks, search, complaints and friend tags. Every method
 * from userFriendScanCodeAddRequest through friendTagListQueryRequest returns an RxJava Single.
 * Detail queries come in two forms: one emits an Integer, and a _synchr form emits the full
 * response. setMofidyVersion, init, uninit and setInited complete the contract.
 */
package com.lx.longxin2.imcore.data.api;

import com.im.protobuf.message.ComplaintDeliverytProto;
import com.im.protobuf.message.contacts.ChatSettingProto;
import com.im.protobuf.message.contacts.FriendDetailObj;
import com.im.protobuf.message.contacts.FriendTagAddProto;
import com.im.protobuf.message.contacts.FriendTagDelProto;
import com.im.protobuf.message.contacts.FriendTagListQueryProto;
import com.im.protobuf.message.contacts.FriendTagSetProto;
import com.im.protobuf.message.contacts.FriendTagUpdateProto;
import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.StrangerDetailObj;
import com.im.protobuf.message.contacts.UserBlackListAddProto;
import com.im.protobuf.message.contacts.UserBlackListCancelProto;
import com.im.protobuf.message.contacts.UserFriendRemarkProto;
import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto;
import com.im.protobuf.message.contacts.UserSearchProto;
import com.im.protobuf.message.setting.QueryUserLocationProto;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;

import io.reactivex.Single;

public interface FriendService {
	/**
	 * Target first: the Friend entity is the first argument and the FriendDetail protobuf the
	 * second, and fillStranger below uses the same order.
	 */
	void fillFriend(Friend friend,FriendDetailObj.FriendDetail friendDetail);
	void fillStranger(Stranger stranger, StrangerDetailObj.StrangerDetail strangerDetail);
	/**
	 * Takes an undecoded byte array rather than a protobuf object and returns nothing, unlike the
	 * Single-returning request methods below.
	 */
	void onQueryFriendDefailRequest(byte[] param);
	void onQueryStrangerDefailRequest(byte[] param);
	Single<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse> userFriendScanCodeAddRequest(UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest request);
	Single<UserBlackListAddProto.UserBlackListAddResponse> userBlackListAddRequest(UserBlackListAddProto.UserBlackListAddRequest request);
	Single<UserBlackListCancelProto.UserBlackListCancelResponse> userBlackListCancelRequest(UserBlackListCancelProto.UserBlackListCancelRequest request);
	Single<QueryUserLocationProto.QueryUserLocationResponse> queryUserLocationRequest(QueryUserLocationProto.QueryUserLocationRequest request);
	Single<Integer> chatSettingRequest(ChatSettingProto.ChatSettingRequest request);
	Single<Integer> userFriendRemarkRequest(UserFriendRemarkProto.UserFriendRemarkRequest request);
	/**
	 * The _synchr variant emits the whole QueryFriendDetailResponse, while
	 * queryFriendDetailRequest below emits only an Integer; the stranger pair that follows mirrors
	 * this split.
	 */
	Single<QueryFriendDetailProto.QueryFriendDetailResponse> queryFriendDetailRequest_synchr(QueryFriendDetailProto.QueryFriendDetailRequest request);
	Single<Integer> queryFriendDetailRequest(QueryFriendDetailProto.QueryFriendDetailRequest request);
	Single<Integer> queryStrangerDetailRequest(QueryStrangerDetailProto.QueryStrangerDetailRequest request);
	Single<QueryStrangerDetailProto.QueryStrangerDetailResponse> queryStrangerDetailRequest_synchr(QueryStrangerDetailProto.QueryStrangerDetailRequest request);
	Single<UserSearchProto.UserSearchResponse> userSearchRequest(UserSearchProto.UserSearchRequest request);
	/**
	 * Besides the protobuf request, takes an array of image paths, as the delivery calls in
	 * ChatMsgService do.
	 */
	Single<ComplaintDeliverytProto.ComplaintDeliveryResponse> complaintDeliveryRequest(ComplaintDeliverytProto.ComplaintDeliveryRequest request, String[] imagePaths);
	Single<FriendTagAddProto.FriendTagAddResponse> friendTagAddRequest(FriendTagAddProto.FriendTagAddRequest request);
	Single<FriendTagUpdateProto.FriendTagUpdateResponse> friendTagUpdateRequest(FriendTagUpdateProto.FriendTagUpdateRequest request);
	Single<FriendTagDelProto.FriendTagDelResponse> friendTagDelRequest(FriendTagDelProto.FriendTagDelRequest request);
	Single<FriendTagSetProto.FriendTagSetResponse> friendTagSetRequest(FriendTagSetProto.FriendTagSetRequest request);
	/**
	 * The only request method in this interface with no parameter.
	 */
	Single<FriendTagListQueryProto.FriendTagListQueryResponse> friendTagListQueryRequest();

	void setMofidyVersion(long modifyVersion);
	void init();
	void uninit();
	void setInited();
}
