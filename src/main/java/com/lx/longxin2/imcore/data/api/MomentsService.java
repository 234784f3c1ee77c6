/*
 * Declares the moments contract, whose types come from the pyq proto package: publishing,
 * querying, deleting, thumbs-up and comment calls, plus privacy, access, watch-time, remind and
 * title picture settings. Each request call takes a protobuf request, and all but the void
 * recentCommentReadedUpRequest return an RxJava Single, usually of the matching response. Two
 * calls take extra arguments: a String map for RecentPublishRequest and a picUrl for
 * pyqTitlePicUrlSetRequest. The init, uninit and setInited trio closes the contract.
 */
package com.lx.longxin2.imcore.data.api;

import com.im.protobuf.message.pyq.PrivateSetProto;
import com.im.protobuf.message.pyq.PyqAccessSetProto;
import com.im.protobuf.message.pyq.PyqFriendWatchOverTimeSetProto;
import com.im.protobuf.message.pyq.PyqModifyRemindProto;
import com.im.protobuf.message.pyq.PyqStrangerWatchOverTimeSetProto;
import com.im.protobuf.message.pyq.PyqStrangerWatchTenCntSetProto;
import com.im.protobuf.message.pyq.PyqTitlePicUrlSetProto;
import com.im.protobuf.message.pyq.RecentAppointQueryProto;
import com.im.protobuf.message.pyq.RecentCommentAddProto;
import com.im.protobuf.message.pyq.RecentCommentDeleteProto;
import com.im.protobuf.message.pyq.RecentCommentReadedUpProto;
import com.im.protobuf.message.pyq.RecentDeleteProto;
import com.im.protobuf.message.pyq.RecentFriendsAppointQueryProto;
import com.im.protobuf.message.pyq.RecentPublishProto;
import com.im.protobuf.message.pyq.RecentQueryProto;
import com.im.protobuf.message.pyq.RecentThumbsUpProto;

import io.reactivex.Single;

import java.util.Map;

public interface MomentsService {

    void setMofidyVersion(long modifyVersion);

    void recentCommentReadedUpRequest(RecentCommentReadedUpProto.RecentCommentReadedUpRequest request);

    Single<PrivateSetProto.PrivateSetResponse> privateSetRequest(PrivateSetProto.PrivateSetRequest privateSetRequest);

    Single<PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse>  pyqStrangerWatchOverTimeSetRequest(PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetRequest request);

    /**
     * Shares its name with the method above but takes a PyqStrangerWatchTenCntSetRequest and emits
     * its response; Java chooses between the two overloads by the argument's static type.
     */
    Single<PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse> pyqStrangerWatchOverTimeSetRequest(PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetRequest request);

    Single<PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse> pyqFriendWatchOverTimeSetRequest(PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetRequest request);

    /**
     * Takes the same request type as pyqAccessSetSyncherRequest below, and both emit an Integer.
     */
    Single<Integer> pyqAccessSetRequest(PyqAccessSetProto.PyqAccessSetRequest request);

    Single<PyqModifyRemindProto.PyqModifyRemindResponse>  pyqModifyRemindRequest(PyqModifyRemindProto.PyqModifyRemindRequest request);

    /**
     * The extra client argument is a String-to-String map passed alongside the request.
     */
    Single<RecentPublishProto.RecentPublishResponse> RecentPublishRequest(RecentPublishProto.RecentPublishRequest request, Map<String, String> client);

    Single<Integer>  pyqAccessSetSyncherRequest(PyqAccessSetProto.PyqAccessSetRequest request);

    /**
     * Emits a map keyed by Long with Integer values rather than a RecentQueryResponse.
     */
    Single<Map<Long,Integer>> RecentQueryRequest(RecentQueryProto.RecentQueryRequest request);

    Single<RecentAppointQueryProto.RecentAppointQueryResponse>  recentAppointQueryRequest(RecentAppointQueryProto.RecentAppointQueryRequest request);

    Single<RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse> recentFriendsAppointQueryRequest(RecentFriendsAppointQueryProto.RecentFriendsAppointQueryRequest request);

    Single<RecentDeleteProto.RecentDeleteResponse> recentDeleteRequest(RecentDeleteProto.RecentDeleteRequest request);

    Single<RecentThumbsUpProto.RecentThumbsUpResponse> recentThumbsUpRequest(RecentThumbsUpProto.RecentThumbsUpRequest request);

    Single<RecentCommentAddProto.RecentCommentAddResponse> recentCommentAddRequest(RecentCommentAddProto.RecentCommentAddRequest request);

    Single<RecentCommentDeleteProto.RecentCommentDeleteResponse> recentCommentDeleteRequest(RecentCommentDeleteProto.RecentCommentDeleteRequest request);

    /**
     * picUrl is passed separately from the request object.
     */
    Single<PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse> pyqTitlePicUrlSetRequest(PyqTitlePicUrlSetProto.PyqTitlePicUrlSetRequest request, String picUrl);

	void init();
	void uninit();
	void setInited();
}
