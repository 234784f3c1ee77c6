/*
 * Sends one chat message, single or room, in steps the caller runs in order. PreProcess starts a
 * background thread that encrypts and uploads the local file for audio, picture, video and file
 * messages. saveDB inserts or refreshes the local message row, and sendMsg waits for the upload
 * result before sending sendData over the long connection. The row found by servId is the shared
 * state: upFileState records the upload outcome so a resend can skip a finished upload, and
 * receiveFlag moves between not reached, sent and failed, with the changes made in sendMsg posted
 * to the UI as state events.
 */
package com.lx.longxin2.imcore.data.request;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.RxBus.ChatMsgStateEvent;
import com.lx.longxin2.imcore.base.RxBus.ChatMsgStateListEvent;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.data.enums.ChatReceiveFlagTypeEnum;
import com.lx.longxin2.imcore.data.enums.ChatTaskTypeEnum;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.dao.MessageDao;
import com.lx.longxin2.imcore.message.impl.NioNetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import org.json.JSONObject;

/**
 * The caller fills the fields below before PreProcess runs. msgContent must be JSON, because
 * preProcess and saveDB both parse it and read different keys depending on msgType.
 */
public class IMChatTask extends IMTask {
    private static final String TAG=IMChatTask.class.getName();
    //参数
    protected long servId;
    protected long toId;
    protected long roomId;
    protected String beenAssignTo;
    protected String msgContent;
    protected ChatTaskTypeEnum chatTaskType;
    protected int msgType;
    protected int isReadDel;
    /**
     * Index 0 is the media file that is encrypted and uploaded. Index 1 is read only for video, as
     * the thumbnail, and saveDB stores it as localPicFile.
     */
    protected String[] localFile;

    // 发送的数据
    protected byte[] sendData;
    /**
     * Created by PreProcess and read by sendMsg. If PreProcess was never called, get() fails
     * inside sendMsg's inner try and the message is marked failed.
     */
    protected FutureTask<Integer> futureTask;
    /**
     * Returns 2 when there is nothing left to upload or the upload succeeded, and 1 on any upload
     * or read failure. sendMsg treats every value other than 2 as a failure.
     */
    protected Callable<Integer> preProcess =new Callable<Integer>() {
        @Override
        public Integer call() throws Exception {
            if ((msgType == ChatMsgTypeEnum.AUDIO.getState() || msgType == ChatMsgTypeEnum.PICTURE.getState() || msgType == ChatMsgTypeEnum.VIDEO.getState()
                    || msgType == ChatMsgTypeEnum.FILE.getState()) && localFile != null) {
                Message messageDb = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(servId);
                // An upFileState of 2 means an earlier attempt already uploaded the file, so a
                // resend skips straight to returning 2.
                if (messageDb == null || messageDb.upFileState != 2) {
                    JSONObject jsonObject = new JSONObject(msgContent);
                    // optString returns an empty string when the key is absent. The secret is used
                    // both for the thumbnail upload and to derive the file encryption key.
                    String secret = jsonObject.optString("secret");
                    String fileKey = "";
                    if (msgType == ChatMsgTypeEnum.AUDIO.getState() || msgType == ChatMsgTypeEnum.PICTURE.getState()) {
                        fileKey = jsonObject.optString("fileName");
                    } else if (msgType == ChatMsgTypeEnum.VIDEO.getState()) {
                        fileKey = jsonObject.optString("fileName");
                        String picKey = jsonObject.optString("firstPicName");
                        //上传缩略图
                        long ret = IMCore.getInstance().getOssService().upFile("lx-im-data", picKey, localFile[1], secret, null);
                        if (ret != 0) {
                            Log.e(TAG, "up video pic failed.");
                            return 1;
                        }
                    } else {
                        fileKey = jsonObject.optString("fileName");
                    }

                    // The cipher key is the UTF-8 bytes of the MD5 text of secret, so the
                    // receiving side can only decrypt if it applies the same derivation to the
                    // same secret.
                    String md5secret = Md5Util.toMD5(secret);
                    //加密内容
                    File file = new File(localFile[0]);
                    byte[] desData = null;
                    if (file.exists()) {
                        byte[] fileData = file2Bytes(file);
                        if (fileData == null) {
                            Log.e(TAG, "read file failed.");
                            return 1;
                        }
                        desData = DesUtil.tDesEncrypt(fileData, md5secret.getBytes("UTF-8"), "CBC", "PKCS5Padding");
                    }

                    String uploadFilePath = "lx-im-data";
                    // The encrypted bytes are stored under the fileKey taken from msgContent.
                    // putObject blocks, which is why this runs on the PreProcess thread and not
                    // the caller's.
                    PutObjectRequest put = new PutObjectRequest(uploadFilePath, fileKey, desData);
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                        }
                    });
                    OSS ossClient = IMCore.getInstance().getOssService().getOSSClient();
                    try {
                        // 运行上传
                        PutObjectResult putResult = ossClient.putObject(put);
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", putResult.getETag());
                        Log.d("RequestId", putResult.getRequestId());
                    } catch (ClientException e) {
                        // 本地异常，如网络异常等
                        e.printStackTrace();
                        return 1;
                    } catch (ServiceException e) {
                        // 服务异常
                        Log.e("RequestId", e.getRequestId());
                        Log.e("ErrorCode", e.getErrorCode());
                        Log.e("HostId", e.getHostId());
                        Log.e("RawMessage", e.getRawMessage());
                        return 1;
                    }
                }
            }

            // Text and location messages, and media messages without localFile, reach this line
            // directly and count as ready to send.
            return 2;
        }
    };

    /**
     * SEND_ONLY makes runTask park the caller until the reply arrives or the wait times out.
     */
    public IMChatTask() {
        super(TaskSyncEnum.SEND_ONLY,0);
    }

    /**
     * Must run before sendMsg. Each call starts a new thread and replaces futureTask, so sendMsg
     * waits on the most recent call.
     */
    public void PreProcess(){
        futureTask = new FutureTask<Integer>(preProcess);
        new Thread(futureTask).start();

    }

    /**
     * Returns false on any exception and true otherwise. When a required JSON key is missing,
     * getString throws before insert, so no row is written.
     */
    public boolean saveDB()
    {
        try {
            MessageDao messageDao= IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao();
            long myUserId= IMCore.getInstance().getMyInfoService().getUserId();
            Message messageLast=null;
            Message message=messageDao.getBySendServId(servId);
            // No row exists for servId yet, so this is a first send and a new row is built. An
            // existing row means a resend.
            if (message == null) {
                message=new Message();
                message.servId = servId;
                message.msgSN=0L;

                // Single chats address the peer through toId and destId and keep isReadDel. Room
                // chats zero those fields and carry beenAssignTo, with isReadDel forced to 0.
                if(chatTaskType==ChatTaskTypeEnum.SINGLE_CHAT){
                    messageLast = messageDao.getLastMessageByUserIdWithTime(toId);
                    message.roomId=0;
                    message.toId = toId;
                    message.destId = message.toId;
                    message.beenAssignTo =null;
                    message.isReadDel=isReadDel;
                }else{
                    messageLast = messageDao.getLastMessageByRoomIdWithTime(roomId);
                    message.roomId=roomId;
                    message.toId = 0;
                    message.destId = 0;
                    message.beenAssignTo =beenAssignTo;
                    message.isReadDel=0;
                }
                message.isReaded = 0;
                message.fromId = myUserId;
                message.isSend = 1;
                message.isVisible=1;

                message.MsgType = msgType;
                message.content = msgContent;
                message.receiveFlag= ChatReceiveFlagTypeEnum.NOT_REACH.getState();

                //设置时间
                Date date = new Date();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The time is first formatted in the device's default zone, then handed to
                // TimeUtils.transformTime with that zone and Asia/Shanghai.
                message.time = dateFormat.format(date);

                //转换为北京时间
                message.time = TimeUtils.transformTime(message.time, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));
                // This keeps rows in order within the conversation. For example, a last indexTime
                // of 41 gives 42. With no earlier message, the new row keeps Message's default
                // indexTime.
                if (messageLast != null){
                    message.indexTime = messageLast.indexTime + 1;
                }

                //设置本地文件路径
                if (localFile!=null) {
                    // Null entries in localFile leave the matching field at Message's default.
                    // Only a null array sets both paths to empty strings.
                    if(localFile[0]!=null){message.localFile=localFile[0];}
                    if(localFile.length>1)
                    {
                        if(localFile[1]!=null){message.localPicFile=localFile[1];}
                    }
                }else
                {
                    message.localFile = "";
                    message.localPicFile = "";
                }
                // 0 marks the upload as not yet attempted. sendMsg later sets it to 1 on failure
                // or 2 on success.
                message.upFileState = 0;

                // searchContent holds the searchable text: "text" for text, "localName" for files,
                // "name" for locations, and an empty string for every other type.
                if (message.MsgType == ChatMsgTypeEnum.TEXT.getState()) {
                    JSONObject jsonObject=new JSONObject(message.content);
                    message.searchContent =jsonObject.getString("text");
                }else if (message.MsgType == ChatMsgTypeEnum.FILE.getState()) {
                    JSONObject jsonObject=new JSONObject(message.content);
                    message.searchContent =jsonObject.getString("localName");
                }else if (message.MsgType == ChatMsgTypeEnum.LOCATION.getState()) {
                    JSONObject jsonObject=new JSONObject(message.content);
                    message.searchContent =jsonObject.getString("name");
                }else{
                    message.searchContent = "";
                }
                messageDao.insert(message);
            } else {
                //已发送或发送失败的消息重置为未送达，已送达或已读的通知UI
                if (message.receiveFlag == ChatReceiveFlagTypeEnum.SENDED.getState() || message.receiveFlag == ChatReceiveFlagTypeEnum.SEND_FAILED.getState()) {
                    message.receiveFlag = ChatReceiveFlagTypeEnum.NOT_REACH.getState();
                    messageDao.update(message);
                } else {
                    // Rows already reached or read keep their flag. The UI is re-notified so it
                    // shows that state again, and nothing is resent to the database.
                    if (message.receiveFlag == ChatReceiveFlagTypeEnum.REACH.getState() || message.receiveFlag == ChatReceiveFlagTypeEnum.READED.getState()) {
                        ChatMsgStateEvent[] mstEventList = {new ChatMsgStateEvent(message.servId, message.receiveFlag)};
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<ChatMsgStateListEvent>().setMsg_id(UIMessage.MsgId.MSG_STATE_EVENT).setData(new ChatMsgStateListEvent(mstEventList)));
                    }
                }
            }

            // Runs for both new and existing rows, passing the row that was inserted or found.
            IMCore.getInstance().getChatMsgService().processLastRecent(message);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Errors are only logged, and the outcome is recorded solely through receiveFlag on the stored
     * row.
     */
    public void sendMsg() {
        try {
            MessageDao messageDao = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao();
            long myUserId = IMCore.getInstance().getMyInfoService().getUserId();

            int bussRet=-1;
            try {
                // Blocks until preProcess finishes. If get() throws, bussRet stays -1 and the
                // message is handled as a failed upload.
                bussRet=futureTask.get();
            } catch (Exception e) {
                e.printStackTrace();
            }

            //发送之前更新数据库状态
            Message message = messageDao.getBySendServId(servId);
            if (message != null) {
                // A failed upload marks the row SEND_FAILED with upFileState 1 and returns without
                // sending anything. Only a row still NOT_REACH is changed.
                if(bussRet!=2)
                {
                    //改变状态为发送失败
                    if (message.receiveFlag == ChatReceiveFlagTypeEnum.NOT_REACH.getState()) {
                        message.receiveFlag = ChatReceiveFlagTypeEnum.SEND_FAILED.getState();
                        message.upFileState =1;
                        messageDao.update(message);

                        //通知UI
                        ChatMsgStateEvent[] mstEventList = {new ChatMsgStateEvent(message.servId, message.receiveFlag)};
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<ChatMsgStateListEvent>().setMsg_id(UIMessage.MsgId.MSG_STATE_EVENT).setData(new ChatMsgStateListEvent(mstEventList)));
                    }
                    return;
                }
                else
                {
                    if(message.upFileState != 2)
                    {
                        // Recording 2 lets a later PreProcess for the same servId skip the upload.
                        message.upFileState = 2;
                        messageDao.update(message);
                    }
                }
            }

            int cmd=0;
            int subCmd=0;
            if(chatTaskType==ChatTaskTypeEnum.SINGLE_CHAT){
                cmd=IMCoreConstant.ROUTER_CHAT;
                subCmd=IMCoreConstant.CMD_SINGLE_CHAT_UP_DELIVERY_REQUEST;
            }else{
                cmd=IMCoreConstant.ROUTER_GROUP_CHAT;
                subCmd=IMCoreConstant.CMD_ROOM_CHAT_UP_DELIVERY_REQUEST;
            }
            boolean taskRet=true;
            // Only an UNCONNECT state triggers a reconnect attempt before sending.
            if(IMCore.getInstance().getImNetService().getLongConnectState()== NioNetManager.NioNetState.UNCONNECT) {
                IMCore.getInstance().getImNetService().makesureLongLinkConnected();
            }
            try {
                // tryCount 60 goes to buildRequest and the caller is parked for up to 60 seconds.
                // runTask throws on a timeout or a non-zero errCode, which sets taskRet to false.
                this.runTask(TAG,sendData,cmd,subCmd,60,60,false);
            } catch (Exception e) {
                e.printStackTrace();
                taskRet=false;
            }

            if (!taskRet||this.getErrCode()!=0) {
                //改变状态为发送失败
                if (message != null && message.receiveFlag == ChatReceiveFlagTypeEnum.NOT_REACH.getState()) {
                    message.receiveFlag = ChatReceiveFlagTypeEnum.SEND_FAILED.getState();
                    messageDao.update(message);

                    //通知UI
                    ChatMsgStateEvent[] mstEventList = {new ChatMsgStateEvent(message.servId, message.receiveFlag)};
                    IMBase.getInstance().getUiMessageService().post(new UIMessage<ChatMsgStateListEvent>().setMsg_id(UIMessage.MsgId.MSG_STATE_EVENT).setData(new ChatMsgStateListEvent(mstEventList)));
                }
            } else {
                //发送成功则改变状态为已发送
                message = messageDao.getBySendServId(servId);
                if(message!=null) {
                    if (message.receiveFlag == ChatReceiveFlagTypeEnum.NOT_REACH.getState()) {
                        message.receiveFlag = ChatReceiveFlagTypeEnum.SENDED.getState();
                        messageDao.update(message);

                        //通知UI
                        ChatMsgStateEvent[] mstEventList = {new ChatMsgStateEvent(message.servId, message.receiveFlag)};
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<ChatMsgStateListEvent>().setMsg_id(UIMessage.MsgId.MSG_STATE_EVENT).setData(new ChatMsgStateListEvent(mstEventList)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. Returns null on any IOException, which
     * preProcess reports as a read failure.
     */
    private byte[] file2Bytes(File file) {
        byte[] buffer = new byte[1024];
        int len = 0;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            // 关闭
            fis.close();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
