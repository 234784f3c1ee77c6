/*
 * Fetches a group's details from the group router. It pairs the parsed response with an icon value
 * produced by the group service and returns both in a QueryMyRoomDetailResponsePojo. run only
 * stores the request and builds a lazy Single. Sending, parsing and icon generation run in
 * subscribe on every subscription. A null request is reported as a TaskException before anything
 * is sent.
 */
package com.lx.longxin2.imcore.data.request.group;

import android.text.TextUtils;

import com.im.protobuf.message.room.QueryMyRoomDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.pojo.QueryMyRoomDetailResponsePojo;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取群的基本信息
 */
public class QueryMyRoomDetailRequestTask extends IMTask {
    private static final String TAG = QueryMyRoomDetailRequestTask.class.getName();
    /**
     * Set by run, but the subscribe body reads the run parameter of the same name, not this field.
     */
    private QueryMyRoomDetailProto.QueryMyRoomDetailRequest request;

    public QueryMyRoomDetailRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<QueryMyRoomDetailResponsePojo> run(QueryMyRoomDetailProto.QueryMyRoomDetailRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<QueryMyRoomDetailResponsePojo>() {
            @Override
            public void subscribe(SingleEmitter<QueryMyRoomDetailResponsePojo> emitter) throws Exception {
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_QUERY_MY_ROOM_DETAIL_REQUEST, 60, 60, false);
                    QueryMyRoomDetailProto.QueryMyRoomDetailResponse proto = QueryMyRoomDetailProto.QueryMyRoomDetailResponse.parseFrom(getRespData());
                    if (proto == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    // Stays "" unless the server's result is 1, so for any other result the pojo
                    // carries an empty icon value.
                    String iconUrl = "";
                    if (proto.getResult() == 1) {
                        // Rebuilds the room pictures as a list with one entry per picture, in the
                        // response's order. Entries that TextUtils treats as empty become "", so
                        // pictures "a", "", "b" give ["a", "", "b"].
                        List<String> roomPube = new ArrayList<>();
                        for (int i = 0; i < proto.getRoomPicCount(); i++) {
                            if (TextUtils.isEmpty(proto.getRoomPic(i))) {
                                roomPube.add("");
                            } else {
                                roomPube.add(proto.getRoomPic(i));
                            }
                        }
                        // The response's room id, this picture list and the response's member ids
                        // go to the group service, and its return value becomes the pojo's icon.
                        iconUrl = IMCore.getInstance().getGroupService().GenGroupIconByRoomId(proto.getRoomId(), roomPube,proto.getMemberUserIdList());
                    }

                    emitter.onSuccess(new QueryMyRoomDetailResponsePojo(proto, iconUrl));
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }

}
