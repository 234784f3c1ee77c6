/*
 * Downloads the user's full collection list from the server and stores each entry locally. Unlike
 * the other setting tasks, run is synchronous and returns 0 or -1. For each entry it reuses the
 * local message with that server id, or rebuilds one from the entry's fields, then hands it to the
 * my-info service with the server's collection id, time and names.
 */
package com.lx.longxin2.imcore.data.request.setting;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.setting.UserCollectionQueryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCollectionQueryRequestTask extends IMTask {

    private static final String TAG = UserCollectionQueryRequestTask.class.getName();

    public UserCollectionQueryRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    /**
     * Returns -1 on a missing reply, a task error, bad protobuf or bad JSON; otherwise it returns
     * 0, including when the result code is not 1 or some entries fail to store.
     */
    public Integer run() {
        try {
            // No request body is sent, and the final flag is true here while the other setting
            // tasks pass false.
            runTask(TAG, null, IMCoreConstant.ROUTER_MYINFO, IMCoreConstant.CMD_USER_COLLECTION_QUERY_REQUEST, 60, 60, true);
            if (getRespData() == null)
                return -1;
            UserCollectionQueryProto.UserCollectionQueryResponse response = UserCollectionQueryProto.UserCollectionQueryResponse.parseFrom(getRespData());
            if (response == null)
                return -1;
            if (response.getResult() == 1) {
                for (int i = 0; i < response.getCollectionObjCount(); i++) {
                    UserCollectionQueryProto.CollectionObj collectionObj = response.getCollectionObj(i);
                    // A message that is already stored locally is used as it is, and the server
                    // copy's fields are ignored.
                    Message message = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(collectionObj.getMsgServId());
                    if (message == null) {
                        message = new Message();
                        message.servId = collectionObj.getMsgServId();
                        message.roomId = collectionObj.getFromRoomId();
                        message.MsgType = collectionObj.getType();
                        message.fromId = collectionObj.getFromUserId();
                        message.toId = collectionObj.getToUserId();
                        message.content = collectionObj.getContent();
                        message.time = collectionObj.getChatTime();
                        // The search text comes from one key per type: for a TEXT message with
                        // content {"text":"hi"}, searchContent becomes "hi". FILE uses localName,
                        // LOCATION uses name, and every other type gets an empty string.
                        if (message.MsgType == ChatMsgTypeEnum.TEXT.getState())
                            message.searchContent = new JSONObject(message.content).getString("text");
                        else if (message.MsgType == ChatMsgTypeEnum.FILE.getState())
                            message.searchContent = new JSONObject(message.content).getString("localName");
                        else if (message.MsgType == ChatMsgTypeEnum.LOCATION.getState())
                            message.searchContent = new JSONObject(message.content).getString("name");
                        else message.searchContent = "";
                    }

                    // The true flag marks this as a restore from the server, so the collection id
                    // and create time come from the entry rather than being generated.
                    int ret = IMCore.getInstance().getMyInfoService().messageToColloctDB(message, collectionObj.getCollectionId(),
                            collectionObj.getCreateTime(), collectionObj.getRoomName(), collectionObj.getNickName(), true);
                    // Per-entry failures are only logged, and the loop moves on to the next entry.
                    if (ret == 1 || ret == 0) {
                    } else if (ret == -1) {
                        Log.e(TAG, "invalidate collect type.");
                    } else if (ret == -2) {
                        Log.e(TAG, "oss copy collect pic file failed.");
                    } else {
                        Log.e(TAG, "other error.");
                    }
                }
            }
        } catch (TaskException e) {
            e.printStackTrace();
            return -1;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return -1;
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }
}
