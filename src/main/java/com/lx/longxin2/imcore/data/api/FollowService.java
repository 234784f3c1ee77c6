/*
 * Declares follow add and cancel calls and a follow-detail query over protobuf request types, each
 * returning an RxJava Single. It also declares the setMofidyVersion, init, uninit and setInited
 * members shared with the other service contracts.
 */
package com.lx.longxin2.imcore.data.api;

import com.im.protobuf.message.contacts.QueryFollowDetailProto;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.im.protobuf.message.contacts.UserFollowCancelProto;

import io.reactivex.Single;

public interface FollowService {
	Single<UserFollowAddProto.UserFollowAddResponse> userFollowAddRequest(UserFollowAddProto.UserFollowAddRequest request);
	Single<UserFollowCancelProto.UserFollowCancelResponse> userFollowCancelRequest(UserFollowCancelProto.UserFollowCancelRequest request);
	/**
	 * Emits only an Integer, not a full response object.
	 */
	Single<Integer> queryFollowDetailRequest(QueryFollowDetailProto.QueryFollowDetailRequest request);


	void setMofidyVersion(long modifyVersion);

	void init();
	void uninit();
	void setInited();
}
