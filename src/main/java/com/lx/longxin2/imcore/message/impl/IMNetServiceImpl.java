/*
 * Connects the long-connection manager to the rest of the IM core: it owns a NioNetManager built
 * with itself as the callback and answers that manager's callbacks. Outgoing task data passes
 * through req2Buf, which keeps an 8-byte header in the clear and encrypts the rest with the
 * session key. Incoming frames reach onPush, which decrypts the body after a 12-byte header and
 * routes it by the int at offset 8: zero goes to the single push handler and any other value to
 * the single task handler. init must run first, so that the session key is in MyInfoService before
 * any encrypt or decrypt. The identify packet and its response log the user in on the long link.
 */
package com.lx.longxin2.imcore.message.impl;

import android.os.Build;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.im.protobuf.message.LoginTokenAuthProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.utils.AppVersionUtil;
import com.lx.longxin2.base.base.utils.ByteConvert;
import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.handle.TaskMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.message.TaskContext;
import com.lx.longxin2.imcore.base.message.TaskMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.message.api.IMNetService;
import com.lx.longxin2.imcore.message.api.INetCallBack;

import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit.utils.KLog;

public class IMNetServiceImpl extends HandlerThread implements IMNetService, INetCallBack {

    private static final String TAG = IMNetServiceImpl.class.getName();

    private NioNetManager nioNetManager;
    /**
     * Only one push handler is held. Each subscribePushMessage replaces the previous one, and
     * while it is null onPush logs and drops pushes.
     */
    PushMessageHandler pushMessageHandler;
    /**
     * Only one task handler is held. While it is null, onPush drops task responses and onTaskEnd
     * returns -1.
     */
    TaskMessageHandler taskMessageHandler;

    /**
     * Starts itself as a HandlerThread from the constructor and hands itself to the NioNetManager
     * as that manager's callback.
     */
    public IMNetServiceImpl() {
        super("IMNetServiceImpl");
        nioNetManager = new NioNetManager(this);
        this.start();
    }

    public NioNetManager.NioNetState getLongConnectState() {
        return nioNetManager.getNioNetState();
    }

    public boolean init() {
        KLog.i(TAG, "init.");
        // Copies the stored session key into MyInfoService before connecting, because encrypt and
        // decrypt read the key from there on every call.
        IMCore.getInstance().getMyInfoService().setSessionKey(IMCore.getInstance().getImFileConfigManager().getSessionKey());
        // Sets the start point for the elapsed-millisecond figures that buf2Resp and
        // onLongLinkIdentifyResp log.
        time = SystemClock.uptimeMillis();
        setLongLink();

        return true;
    }

    void setLongLink() {
        IMCore.getInstance().getImFileConfigManager().getGateDomain();
        // The port setting is a comma-separated list, so "443,8443" becomes {443, 8443}. A null
        // setting skips nioNetManager.init entirely while init still returns true, and a
        // non-numeric entry throws NumberFormatException out of init.
        String port = IMCore.getInstance().getImFileConfigManager().getServerPort();
        if (null != port) {
            String[] sp = port.split(",");
            if (sp != null && sp.length >= 1) {
                int[] s = new int[sp.length];
                for (int i = 0; i < sp.length; i++) {
                    s[i] = Integer.parseInt(sp[i]);
                }
                nioNetManager.init(IMCore.getInstance().getImFileConfigManager().getGateDomain(), s);
            }
        }
    }

    public void uninit() {
        nioNetManager.uninit();
    }

    public void onForeground(boolean isForeground) {
        nioNetManager.onForeground(isForeground);
    }

    public void onNetworkChange(boolean state) {
        nioNetManager.onNetworkChange(state);
    }

    public void makesureLongLinkConnected() {
        nioNetManager.makesureLongLinkConnected();
    }

    // 实现Push接口
    public void subscribePushMessage(PushMessageHandler pushMessageHandler) {
        this.pushMessageHandler = pushMessageHandler;
    }

    public void cancelPushMessage() {
        pushMessageHandler = null;
    }

    //layer 发送响应
    public void subscribeTaskMessage(TaskMessageHandler taskMessageHandler) {
        this.taskMessageHandler = taskMessageHandler;
    }

     public void cancelRespMessage() {
        this.taskMessageHandler = null;
     }

    public void sendTask(IMTask task) {
        nioNetManager.sendTask(task);
    }

    //实现net接口
    //数据传输相关
    public int getClientVersion() {

        KLog.i(TAG, "getClientVersion");
        return 1;
    }

    /**
     * Returns the configured comma-separated server addresses split into an array, or null when
     * that setting is null or empty.
     */
    public String[] onNewDns(String host) {
        KLog.i(TAG, "onNewDns");
        String ips = IMCore.getInstance().getImFileConfigManager().getServerAddress();
        if (TextUtils.isEmpty(ips)) {
            return null;
        }
        String[] sp = ips.split(",");
        if (sp == null || sp.length < 1) {
            return null;
        }
        return sp;
    }

    public void onPush(int cmdid, byte[] data) {

        if (data == null) {
            return;
        }
        try {
            // Frames shorter than 12 bytes are ignored. Header ints are read at offsets 4 and 8:
            // the first becomes the command id, and the second is 0 for a push or otherwise the
            // task id of a response.
            if (data.length >= 12) {
                int commid_i = ByteConvert.bytesToInt(data, 4);
                int tpid_i = ByteConvert.bytesToInt(data, 8);

                byte[] msg = null;
                // A frame of exactly 12 bytes has no body and is delivered with a null message.
                // For a longer frame, everything from byte 12 is decrypted with the current
                // session key, so a 60-byte frame gives 48 bytes of ciphertext.
                if (data.length > 12) {
                    msg = new byte[data.length - 12];
                    System.arraycopy(data, 12, msg, 0, data.length - 12);
                    //sessionKey解密

                    msg = decrypt(msg);
                }

                if (tpid_i == 0) {

                    KLog.i(TAG, "onPush push.cmdid:"+String.valueOf(commid_i));
                    if (pushMessageHandler == null) {
                        KLog.i(TAG, "onPush pushMessageHandler is not validate.");
                        return;
                    }
                    PushMessage pushMessage = new PushMessage(commid_i, msg);
                    KLog.i(TAG, "onPush push.cmdid:"+String.valueOf(commid_i) + "pushMessageHandler.pushProcess");
                    pushMessageHandler.pushProcess(pushMessage);
                } else {
                    KLog.i(TAG, "onPush resp.taskid:"+String.valueOf(tpid_i));
                    if (taskMessageHandler == null) {
                        KLog.i(TAG, "onPush respMessageHandler is not validate.");
                        return;
                    }

                    TaskMessage taskMessage = new TaskMessage(tpid_i, msg);
                    taskMessageHandler.taskProcess(taskMessage);
                }
            }
        } catch (Exception e) {
            KLog.i(TAG, "onPush excenption.");
        }
    }

    public boolean req2Buf(int taskid, Object userContext, ByteArrayOutputStream reqbuffer, int[] errCode, int channelSelect) {
        try {
            // userContext must be a TaskContext whose data begins with an 8-byte header. A wrong
            // type, or data shorter than 8 bytes, throws inside the try and returns false.
            TaskContext taskContext = (TaskContext) userContext;
            if (taskContext.getData() == null || taskContext.getData().length <= 0) {
                return false;
            }
            // The header is copied unencrypted and only bytes from 8 onward go through encrypt, so
            // data of exactly 8 bytes sends the header alone.
            reqbuffer.write(taskContext.getData(), 0, 8);
            if (taskContext.getData().length > 8) {
                byte[] msg = new byte[taskContext.getData().length - 8];
                System.arraycopy(taskContext.getData(), 8, msg, 0, taskContext.getData().length - 8);
                //sessionKey加密
                reqbuffer.write(encrypt(msg));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    long time = 0;

    /**
     * Does no conversion: it only logs the time since init and returns 0, and response bodies
     * reach the handlers through onPush.
     */
    public int buf2Resp(int taskid, Object userContext, byte[] retBuffer, int[] errType, int channelSelect) {

        KLog.i(TAG, "buf2Resp time:" + String.valueOf(SystemClock.uptimeMillis() - time));
        return 0;
    }

    /**
     * Passes every task end, successful or not, to the task handler as a TaskMessage carrying
     * errType and errCode. It returns -1 without passing anything when no handler is subscribed,
     * and logs an error only when errType is nonzero.
     */
    public int onTaskEnd(int taskid, Object userContext, int errType, int errCode) {
        if (taskMessageHandler == null) {
            KLog.i(TAG, "onTaskEnd respMessageHandler is not validate.");
            return -1;
        }

        TaskMessage taskMessage = new TaskMessage(taskid, errType, errCode);
        taskMessageHandler.taskProcess(taskMessage);

        if (errType != 0) {
            KLog.e(TAG, "errType:" + String.valueOf(errType) + ",errCode:" + errCode);
        }

        return 0;
    }

    //nio通道相关
    public int getLongLinkIdentifyCheckBuffer(ByteArrayOutputStream nioPacket, ByteArrayOutputStream _connectInfo, int[] lengths) {
        //组长链接统一校验包
        try {
            IMCore.getInstance().getImFileConfigManager().getDeviceUUID();
            IMCore.getInstance().getImFileConfigManager().getUserId();
            IMCore.getInstance().getImFileConfigManager().getAccessToken();

            // Builds the login-token request from the stored device id, user id and access token,
            // with device type 1 for Android, the device brand and the app versionCode.
            LoginTokenAuthProto.LoginTokenAuthRequest loginTokenAuthRequest = LoginTokenAuthProto.LoginTokenAuthRequest.newBuilder()
                    .setDevId(IMCore.getInstance().getImFileConfigManager().getDeviceUUID()) // 设备id
                    .setUserId(IMCore.getInstance().getImFileConfigManager().getUserId())
                    .setAuthToken(IMCore.getInstance().getImFileConfigManager().getAccessToken())
                    .setDevType(1) // 设备类型（1-Android）
                    .setDevBrand(Build.BRAND) // 设备品牌
                    .setAppVersion(AppVersionUtil.getVersionCode(ContextHolder.getContext())) // 版本（Android 为versionCode）
                    .build();

            loginTokenAuthRequest.toByteArray();

            // The packet is two header ints followed by the serialized request, and lengths[0] = 8
            // reports that header length, the same 8 bytes req2Buf leaves unencrypted.
            nioPacket.write(ByteConvert.intToBytes(99902));
            nioPacket.write(ByteConvert.intToBytes(1002));
            nioPacket.write(loginTokenAuthRequest.toByteArray());
            lengths[0] = 8;
            // Returns 0 on success and -1 if building or writing the packet throws.
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean onLongLinkIdentifyResp(byte[] response, byte[] changeData) {
        //长链接验证响应

        KLog.i(TAG, "onLongLinkIdentifyResp:" + String.valueOf(SystemClock.uptimeMillis() - time));

        // A response of 12 bytes or fewer returns true without parsing. A longer one is parsed as
        // a LoginTokenAuthResponse from byte 12 on, with no session-key decryption.
        if (response.length > 12) {
            try {
                ByteConvert.bytesToInt(response, 4);
                ByteConvert.bytesToInt(response, 4);
                ByteConvert.bytesToInt(response, 8);
                byte[] msg = new byte[response.length - 12];
                System.arraycopy(response, 12, msg, 0, response.length - 12);

                LoginTokenAuthProto.LoginTokenAuthResponse loginTokenAuthResponse = LoginTokenAuthProto.LoginTokenAuthResponse.parseFrom(msg);

                loginTokenAuthResponse.getResult();//1-登录成功
                KLog.i(TAG, "onLongLinkIdentifyResp:loginTokenAuthResponse.getResult():" + String.valueOf(loginTokenAuthResponse.getResult()));

                // Result 1 posts a sticky VERSION_UPDATE UI message carrying the response and
                // returns true. Any other result logs the user out, posts a sticky JUMP_LOGIN and
                // returns false.
                if (loginTokenAuthResponse.getResult() == 1) {
                    IMBase.getInstance().getUiMessageService()
                            .postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.VERSION_UPDATE).setData(loginTokenAuthResponse));
                    return true;
                } else {
                    IMCore.getInstance().getMyInfoService().logout();
                    IMBase.getInstance().getUiMessageService()
                            .postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.JUMP_LOGIN));
                    return false;
                }

            } catch (Exception e) {
                KLog.e(TAG, "onLongLinkIdentifyResp exception:" + e.toString());
            }

            // Reached only when parsing or posting throws, so a malformed body counts as a failed
            // identify.
            return false;
        }
        return true;
    }

    /**
     * Reads the session key from MyInfoService on each call, so a key set later applies to the
     * next message. It uses CBC with PKCS5 padding, the same settings decrypt uses.
     */
    public byte[] encrypt(byte[] data) {
        byte[] encryptResult = DesUtil.tDesEncrypt(data, IMCore.getInstance().getMyInfoService().getSessionKey(), "CBC", "PKCS5Padding");
        return encryptResult;
    }

    public byte[] decrypt(byte[] data) {
        byte[] decryptResult = DesUtil.tDesDecrypt(data, IMCore.getInstance().getMyInfoService().getSessionKey(), "CBC", "PKCS5Padding");
        return decryptResult;
    }
}
