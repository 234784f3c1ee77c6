/*
 * Sends a stranger-detail query and blocks for the reply. It returns 0 when the stranger row was
 * stored, -2 for result 2, and -1 for other results, send failures or parse failures. On result 1
 * it loads the stored Stranger for the requested user id, or creates one if absent, fills it from
 * the reply through the friend service, and writes it back with the stranger DAO's insert.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;

public class QueryStrangerDetailRequestDirectTask extends IMTask {

    private static final String TAG = QueryStrangerDetailRequestTask.class.getName();


    public QueryStrangerDetailRequestDirectTask() {
        super(TaskSyncEnum.SYNCHR,0);
    }

    public int run(QueryStrangerDetailProto.QueryStrangerDetailRequest request) {

        try {
            runTask(TAG,request.toByteArray(), IMCoreConstant.ROUTER_CONTACT,IMCoreConstant.CMD_QUERY_STRANGER_DETAIL_REQUEST,60,60,false);
            QueryStrangerDetailProto.QueryStrangerDetailResponse response= QueryStrangerDetailProto.QueryStrangerDetailResponse.parseFrom(getRespData());
            if (response == null) {
                Log.e(TAG, "response is null.");
                return -1;
            } else if(response.getResult()==1) {
                // Starts from the stored row when one exists, so any field that fillStranger
                // leaves untouched keeps its stored value in the object passed to insert.
                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(request.getStrangerUserId());
                if (stranger==null) {
                    stranger=new Stranger();
                }
                IMCore.getInstance().getFriendService().fillStranger(stranger,response.getStrangerDetail());
                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().insert(stranger);
            } else {
                // Example: result 2 returns -2, while result 0 or 5 returns -1, the same code as a
                // transport or parse failure.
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
