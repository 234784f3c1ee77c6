/*
 * Sends a friend-detail query on the contact router and blocks for the reply, returning a status
 * code instead of a stream. On result 1 the returned detail is copied into a new Friend by the
 * friend service and inserted through the friend DAO, and the method returns 0. Result 2 maps to
 * -2. Any other result, a null request, a TaskException or an unparsable reply maps to -1.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Friend;

public class QueryFriendDetailRequestDirectTask  extends IMTask {

    private static final String TAG = QueryFriendDetailRequestTask.class.getName();

    public QueryFriendDetailRequestDirectTask() {
        super(TaskSyncEnum.SYNCHR,0);
    }

    public int run(QueryFriendDetailProto.QueryFriendDetailRequest request) {
        if (request==null) {
            return -1;
        }

        try {
            runTask(TAG,request.toByteArray(), IMCoreConstant.ROUTER_CONTACT,IMCoreConstant.CMD_QUERY_FRIEND_DETAIL_REQUEST,60,60,false);
            QueryFriendDetailProto.QueryFriendDetailResponse response= QueryFriendDetailProto.QueryFriendDetailResponse.parseFrom(getRespData());
            if (response == null) {
                return -1;
            } else if(response.getResult()==1) {
                Friend friend=new Friend();
                IMCore.getInstance().getFriendService().fillFriend(friend,response.getFriendDetail());
                IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().insert(friend);
            } else {
                // Only result 2 gets its own code. For example, result 3 gives -1 while result 2
                // gives -2, so callers can tell the second case apart from every other failure.
                return response.getResult()==2?-2:-1;
            }
        } catch (TaskException e) {
            e.printStackTrace();
            return -1;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }
}
