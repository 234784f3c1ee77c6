/*
 * Builds outgoing chat Message entities for text, contact cards, files, pictures, voice, locations
 * and videos, and holds the numeric codes for send states and message kinds. Each send builder
 * fills the kind, a SENDED state, the current user as sender, a fresh servId from the chat service
 * and a Shanghai-time timestamp, then stores a Gson JSON map as content. Media builders also name
 * the upload as the MD5 of the user id plus a uuid and the local extension, and attach a random
 * secret from 1 to 10000. sendFileBuild hands image files to sendPicBuild. URL helpers insert a
 * subdomain after the scheme, and two methods push chat-service updates onto the RxJava io
 * scheduler without waiting.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.mine.utils.CompressUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

public class MessageType {

    //发送状态，0:未发送，1：已发送，2：发送失败，3:已接收，4：已读，5:撤回
    public final static int UNSENDED = 0, SENDED = 1, SENDFAIL = 2, RECEIVED = 3, READED = 4, CANCEL = 5;
    //1文本，2语音，3图片，4视频，5地理位置，6名片,7文件
    public final static int TEXT_TYPE = 1, VOICE_TYPE = 2, PIC_TYPE = 3, VIDEO_TYPE = 4, POSITION_TYPE = 5, CARD_TYPE = 6, FILE_TYPE = 7;
    //101 解除屏蔽 102屏蔽类型
    public static final int CANCEL_TYPE = 101, BLACK_TYPE = 102;
    //201：创建群组消息，202：解散群组消息，203：邀请入群消息，204：退群消息，205：邀请扫码入群，206：踢出群组消息，207：移交群组消息，208：设管理员消息，209：取消管理员
    //210：修改群名称消息，211：修改群组公告消息
    //创建群组消息
    public static final int CREATE_GROUP = 201;
    //解散群组消息
    public static final int DISMISS_GROUP = 202;
    //邀请入群消息
    public static final int INVITATION_GROUP = 203;
    //退群消息、扫码入群消息
    public static final int RETREAT_GROUP = 204, SCAN_GROUP = 205;
    //踢出群组消息
    public static final int EXIT_GROUP = 206;
    //移交群组消息
    public static final int TRANSFER_GROUP = 207;
    //设管理员消息、取消管理员消息
    public static final int SET_MANAGER_GROUP = 208, CANCEL_MANAGER_GROUP = 209;
    //修改群名称消息
    public static final int RENAME_GROUP = 210;
    //修改群公告内容
    public static final int NOTICE_GROUP = 211;

    /**
     * Group confirmation and permission codes continue the 2xx group range at 217, leaving 212 to
     * 216 unassigned here.
     */
    public static final int INVITATION_GROUP_CONFIRM = 217, REDUCE_GROUP_CONFIRM = 218, PRIVATE_GROUP_ALLOW = 219, INVITATION_GROUP_ALLOW = 220, JOIN_VERIFY_GROUP_ALLOW = 221;

    /**
     * Call codes 21 and 22 sit outside the 1 to 7 content kinds and the 1xx and 2xx notice ranges.
     */
    public static final int VOICE_CALL_TYPE = 21, VIDEO_CALL_TYPE = 22;

    /**
     * Builds a text message attributed to Constant.LONG_XIN_HAO_ID and left UNSENDED; unlike the
     * send builders it sets no servId and no time.
     */
    public static Message firstLongxinBuild(String message){
        Message robotMsg = new Message();
        Map map = new HashMap();
        map.put("text", message);
        String content = new Gson().toJson(map);
        robotMsg.content = content;
        robotMsg.MsgType = MessageType.TEXT_TYPE;
        robotMsg.isSend = MessageType.UNSENDED;
        robotMsg.fromId=Constant.LONG_XIN_HAO_ID;
        return robotMsg;
    }

    /**
     * Header fields are filled before the existence check, so a missing file still yields a
     * FILE_TYPE message with no content and no localFile.
     */
    public static Message sendFileBuild(File file, Context mContext){
        Message msg = new Message();
        msg.MsgType = MessageType.FILE_TYPE;
        msg.isSend = SENDED;
        msg.fromId = IMCore.getInstance().getMyInfoService().getUserId();
        msg.servId = IMCore.getInstance().getChatMsgService().GenServId();
        msg.time = getCurrentTimeStr();
        if (file.exists()){
            //得到文件名
            String localFile = file.getAbsolutePath();
            Map map = new HashMap();
            String fileType = "";
            // The extension is taken from the last dot anywhere in the absolute path and keeps the
            // dot, e.g. "/sdcard/report.pdf" gives ".pdf"; with no dot it stays empty.
            if (localFile.lastIndexOf(".")!=-1) {
                fileType = localFile.substring(localFile.lastIndexOf("."));
            }
            //图片和gif图片使用图片或gif的方式发送
            if (fileType.endsWith("png")||fileType.endsWith("jpg")||fileType.endsWith("gif")){
                // The match is on the raw suffix, so only lowercase png, jpg and gif endings are
                // routed here; the message built above is dropped and sendPicBuild returns a new
                // one with its own servId.
                return sendPicBuild(file.getAbsolutePath(),mContext);
            }else {
                //生成服务器地址
                String fileName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()))+ IMUtils.uuid();
                // nextInt(10000) returns 0 to 9999, so the secret ranges from 1 to 10000.
                int secret = new SecureRandom().nextInt(10000) + 1;
                //获取文件本地地址
                String newName = localFile.substring(localFile.lastIndexOf("/") + 1).toLowerCase();
                // The server name keeps the extension as written, while localName is the last path
                // segment lowercased; fileSize is the byte length as a decimal string.
                map.put("fileName", fileName+fileType);
                map.put("fileSize", file.length()+"");
                map.put("localName", newName);
                map.put("secret", secret + "");
                String content = new Gson().toJson(map);
                msg.content = content;
                msg.localFile = localFile;
            }
        }
        return msg;
    }

    /**
     * Wraps the text under a single "text" key, e.g. "hi" becomes {"text":"hi"}; the message is
     * marked SENDED already at build time.
     */
    public static Message sendTextBuild(String message){
        Message msg = new Message();
        Map map = new HashMap();
        map.put("text", message);
        String content = new Gson().toJson(map);
        msg.content = content;
        msg.MsgType = MessageType.TEXT_TYPE;
        msg.isSend = MessageType.SENDED;
        msg.fromId = IMCore.getInstance().getMyInfoService().getUserId();
        msg.servId = IMCore.getInstance().getChatMsgService().GenServId();
        msg.time = getCurrentTimeStr();
        return msg;
    }

    /**
     * The card carries the friend's id as a string together with nickname and small avatar URL, so
     * the receiver can show the card without a lookup.
     */
    public static Message sendCardBuild(Friend friend){
        Message msg = new Message();
        Map map = new HashMap();
        map.put("userId", friend.userId+"");
        map.put("nickName", friend.nickname);
        map.put("avatarSmallUrl", friend.avatarSmallUrl);
        String content = new Gson().toJson(map);
        msg.content = content;
        msg.MsgType = MessageType.CARD_TYPE;
        msg.isSend = MessageType.SENDED;
        msg.fromId = IMCore.getInstance().getMyInfoService().getUserId();
        msg.servId = IMCore.getInstance().getChatMsgService().GenServId();
        msg.time = getCurrentTimeStr();
        return msg;
    }

    /**
     * The image is compressed first, and both the server extension and localFile come from the
     * compressed copy rather than the original path; if the file is missing or compression returns
     * null, content stays unset.
     */
    public static Message sendPicBuild(String picUrl,Context mContext){
        Message msg = new Message();
        msg.MsgType = MessageType.PIC_TYPE;
        msg.isSend = MessageType.SENDED;
        msg.fromId = IMCore.getInstance().getMyInfoService().getUserId();
        msg.servId = IMCore.getInstance().getChatMsgService().GenServId();
        msg.time = getCurrentTimeStr();
        File file = new File(picUrl);
        if (file.exists()) {
            //压缩文件
            File newFile = CompressUtil.compressImage(mContext,file);
            Map map = new HashMap();
            //获取图片类型
            if (null!=newFile){
                String fileType = newFile.getAbsolutePath().substring(newFile.getAbsolutePath().lastIndexOf("."));
                //生成服务器地址
                String fileName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()))+ IMUtils.uuid();
                int secret = new SecureRandom().nextInt(10000) + 1;
                map.put("fileName", fileName+fileType );
                map.put("secret", secret+"");
                String content = new Gson().toJson(map);
                msg.content = content;
                msg.localFile = newFile.getAbsolutePath();
            }
        }

        return msg;
    }

    /**
     * Content and localFile are set only when the recording exists; the duration is stored as
     * given, in milliseconds, as a string under "time".
     */
    public static Message sendVoiceBuild(String localFile, int milliSecond){
        Message msg = new Message();
        msg.MsgType = MessageType.VOICE_TYPE;
        msg.isSend = MessageType.SENDED;
        msg.fromId = IMCore.getInstance().getMyInfoService().getUserId();
        msg.servId = IMCore.getInstance().getChatMsgService().GenServId();
        msg.time = getCurrentTimeStr();
        File file = new File(localFile);
        if (file.exists()) {
            msg.localFile = localFile;
            Map map = new HashMap();
            String fileType = localFile.substring(localFile.lastIndexOf("."));
            //生成服务器地址
            String fileName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()))+ IMUtils.uuid();
            int secret = new SecureRandom().nextInt(10000) + 1;
            map.put("fileName", fileName+fileType);
            map.put("time", milliSecond + "");
            map.put("secret", secret + "");
            String content = new Gson().toJson(map);
            msg.content = content;

        }
        return msg;
    }

    /**
     * Coordinates are stored as strings through String.valueOf, so a null Double becomes the text
     * "null".
     */
    public static Message sendMapBuild(Double longitude, Double latitude, String mName, String mAddress) {
        Message msg = new Message();
        msg.MsgType = POSITION_TYPE;
        msg.isSend = SENDED;
        msg.fromId = IMCore.getInstance().getMyInfoService().getUserId();
        msg.servId = IMCore.getInstance().getChatMsgService().GenServId();
        msg.time = getCurrentTimeStr();
        Map map = new HashMap();
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        map.put("name", mName);
        map.put("address", mAddress);
        String content = new Gson().toJson(map);
        msg.content = content;
        return msg;
    }

    /**
     * The thumbnail name reuses the video's base name with "small" before the extension, e.g. base
     * B and ".mp4" give "Bsmall.mp4"; Timespan is whole seconds from readVideoTime, and
     * localPicFile points to a thumbnail generated and saved locally.
     */
    public static Message sendVideoBuild(String url, Context mContext){
        Message msg = new Message();
        msg.MsgType = MessageType.VIDEO_TYPE;
        msg.isSend = MessageType.SENDED;
        msg.fromId = IMCore.getInstance().getMyInfoService().getUserId();
        msg.servId = IMCore.getInstance().getChatMsgService().GenServId();
        msg.time = getCurrentTimeStr();
        File file = new File(url);
        if (file.exists()) {
            msg.localFile = url;
            Map map = new HashMap();
            String fileType = url.substring(url.lastIndexOf("."));
            //生成服务器地址
            String fileName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()))+ IMUtils.uuid();
            int secret = new SecureRandom().nextInt(10000) + 1;
            map.put("fileName", fileName+fileType );
            map.put("firstPicName", fileName+"small" +fileType );
            map.put("Timespan", readVideoTime(url)+"" );
            map.put("secret", secret + "");
            String content = new Gson().toJson(map);
            msg.content = content;
            msg.localPicFile = getVideoThumbnailLocalPath(url);
        }
        return msg;
    }

    /*
     * 读取视频时长（秒），读取失败返回0
     */
    private static long readVideoTime(String path){
        // Any failure below, including absent duration metadata making parseLong throw, leaves
        // this at 0.
        long time = 0;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(path);
            String durationstr = retr.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = Long.parseLong(durationstr);
            // Duration metadata is in milliseconds and integer division drops the remainder, e.g.
            // "65432" gives 65.
            time = duration/1000;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Release runs in finally so the retriever is freed on success and failure alike.
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * 生成视频缩略图并保存到本地
     * @param filePath 视频文件地址
     * @return 缩略图本地路径
     */
    public static String getVideoThumbnailLocalPath(String filePath) {
        // Uses the MINI_KIND size and passes the resulting bitmap to FileUtil, whose returned path
        // becomes the message's localPicFile.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
        return FileUtil.saveBitmap(bitmap);
    }

    /**
     * 拼接IM相关的【完整】文件路径
     * @param fileName 文件名
     * @return 完整文件地址
     */
    public static String getFileServiceUrl4IM(String fileName){

        String fileServiceUrl = IMCore.getInstance().getImFileConfigManager().getFileServiceUrl();

        String endPrefix = fileServiceUrl.substring(0, fileServiceUrl.indexOf("//") + 2);
        String endSuffix = fileServiceUrl.substring(fileServiceUrl.indexOf("//") + 2, fileServiceUrl.length());
        String endMiddle = "lx-im-data.";

        fileServiceUrl = endPrefix + endMiddle + endSuffix+File.separator + fileName;
        Log.i("url", fileServiceUrl);
        return fileServiceUrl;
    }

    /**
     * 拼接收藏相关的【完整】文件路径
     * @param fileName 文件名
     * @return 完整文件地址
     */
    public static String getCollectFileUrl(String fileName){

        // Same split as getFileServiceUrl4IM but inserts "lx-collect-data." and does not log the
        // result.
        String fileServiceUrl = IMCore.getInstance().getImFileConfigManager().getFileServiceUrl();

        String endPrefix = fileServiceUrl.substring(0, fileServiceUrl.indexOf("//") + 2);
        String endSuffix = fileServiceUrl.substring(fileServiceUrl.indexOf("//") + 2, fileServiceUrl.length());
        String endMiddle = "lx-collect-data.";

        fileServiceUrl = endPrefix + endMiddle + endSuffix+File.separator + fileName;
        return fileServiceUrl;
    }

    public static String getCurrentTimeStr() {
        Date curDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String times = dateFormat.format(curDate);
        // The local wall-clock string is converted by TimeUtils from the device zone to
        // Asia/Shanghai, so every builder stamps messages in that zone whatever the device
        // setting.
        return TimeUtils.transformTime(times, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));
    }

    public static void processLastRecent(Message lastMessage){

        // The work runs on the io scheduler and the subscriber ignores the result, so this returns
        // at once and callers cannot tell when the update has finished.
        Observable.create(
                new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        IMCore.getInstance().getChatMsgService().processLastRecent(lastMessage);
                    }
                }
        ).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });

    }
    public static void clearNotReadedCount(int mContactType,long friendOrRoomId){

        // Same fire-and-forget pattern as processLastRecent, clearing the unread count for the
        // given contact type and friend or room id.
        Observable.create(
                new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        IMCore.getInstance().getChatMsgService().clearNotReadedCount(mContactType,friendOrRoomId);
                    }
                }
        ).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });

    }
}
