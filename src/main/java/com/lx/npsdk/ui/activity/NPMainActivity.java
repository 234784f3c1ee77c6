/*
 * Runs one audio or video call screen for the dialing side (receive false) or the called side
 * (receive true). onCreate prepares the P2P controller, the surfaces, the ring and a 30 s register
 * timeout. An answer then starts a P2P login, and onLoginSucc lets the caller send its dial
 * request under a second 30 s timeout. P2P events and timer expiries all reach the Handler, whose
 * switch moves npStatus from UNREGISTER through WAIT_DIALING to CALLING and starts audio and the
 * call timer. Hang-up, cancel and peer events finish the activity, and onDestroy records the call
 * before netUninit frees the controller, timers and floating windows.
 */
package com.lx.npsdk.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.im.protobuf.message.vv.VVCallAnswerUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallCancelUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallHangupUpDeliveryProto;
import com.lcw.library.imagepicker.utils.PermissionUtil;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.GlideRequest;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.utils.RxPermissionUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.RxBus.IMCoreRecvChatMsgEvent;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.pojo.VVCallPojo;
import com.lx.longxin2.imcore.database.api.Entity.CallLog;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.imcore.database.api.Entity.VVCall;
import com.lx.npsdk.R;
import com.lx.npsdk.impl.TimerViewWrapper;
import com.lx.npsdk.ui.FloatWindow.FloatWindow;
import com.lx.npsdk.ui.FloatWindow.ViewStateListener;
import com.lx.npsdk.ui.iface.ILoginEventListener;
import com.lx.npsdk.ui.iface.IReceiveEventListener;
import com.lx.npsdk.ui.receiver.ListenToPhoneState;
import com.lx.npsdk.ui.util.NetworkUtil;
import com.lx.npsdk.ui.util.PlayerManager;
import com.lx.npsdk.ui.util.ScreenUtil;
import com.lx.npsdk.ui.util.TipHelp;
import com.lx.npsdk.vc.core.P2PController;
import com.lx.npsdk.vc.core.VcConstants;
import com.lx.npsdk.vc.opengl.GLView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The activity is its own click, toggle and login listener. onClick switches on the view id for
 * the buttons wired in initControllerBtn, onCheckedChanged handles the mute and speaker toggles,
 * and onLoginSucc and onLoginFail receive P2P login results.
 */
public class NPMainActivity extends VideoActivity implements View.OnClickListener,
        ToggleButton.OnCheckedChangeListener, ILoginEventListener {
    private final static String TAG = NPMainActivity.class.getSimpleName();
    /**
     * Call type kept in a static, so it is shared across instances. 1 is audio and 2 is video, and
     * onCreate finishes for any other value. It is rewritten to 1 when either side switches from
     * video to voice, so initView, insertVVcall and insertMessage see the type after the last
     * switch.
     */
    public static int chatType = 0;

    /**
     * Local call progress. onCreate starts at UNREGISTER, onLoginSucc moves to WAIT_DIALING and
     * the accept paths set CALLING. CALLING chooses between hangUpCall and cancelCall, picks the
     * end-of-call toasts and decides the recorded outcome.
     */
    public enum NPStatus {
        UNREGISTER,       /**< 未注册状态 */
        DIALING,          /**< 拨电话过程中 */
        WAIT_DIALING,      /**< 等待拨电话 */
        CALLING,          /**< 正在通话状态 */
    }

    /**
     * Requested together by checkPermission; a should or dontAsk result from the permission helper
     * cancels the call.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Both ids come from the intent as longs, and onCreate finishes when either is not positive.
     * toAccount is always the other party, so for an incoming call it is the caller; that is why
     * callAnSwer puts it in the from field.
     */
    protected long localAccount;
    protected long toAccount;
    /**
     * Call sequence for the signalling requests. cancelCall, hangUpCall, callAnSwer and
     * insertVVcall parse it with Long.parseLong, which throws NumberFormatException when it is
     * null or not a decimal number.
     */
    protected String packetId;
    protected String lxPhone;
    protected String toAccountName;
    protected Context context;
    private boolean receiveRequest = false;

    private ImageView view_audio_avatar = null;
    private TextView view_audio_nickname = null;
    private TextView videoNickName = null;
    private TextView view_audio_lxphone = null;
    private ImageView view_vedio_head_portrait = null;
    private TextView view_vedio_user_name = null;
    private TextView view_vedio_status = null;
    private TextView view_chatting_timer = null;
    private TextView tv_video_time = null;
    /**
     * Counts the call time once an accept path calls start(). Its callbacks copy the formatted
     * time into the audio label, the video label and the voice-float label, and the raw seconds
     * into mSec.
     */
    private TimerViewWrapper chattingTimerViewWrapper = null;
    private RelativeLayout layoutWaitingVedioCall;
    private boolean isBack = false;

    private View button_audio_hang_up = null;
    private View button_video_audio_hang_up = null;
    private View button_audio_mute_outed = null;
    private ToggleButton button_audio_mute = null;
    private ToggleButton button_audio_mute_out = null;
    private ToggleButton button_audio_speaker = null;
    private ToggleButton button_audio_speaker_call = null;
    private ToggleButton button_audio_answer = null;
    private ImageView audioBackground, audioFloat, imageFloat, imageVideFloat, imageVideFloatWaite;
    private ImageView imageChangeLocation;
    private RelativeLayout mRlCalled;
    private RelativeLayout mRlCalling;

    /**
     * Guards audioStart, the timer start and the connected toast so they happen once, even if
     * several accept events arrive.
     */
    private boolean isInitAudio = false;
    private int currVolume = 0;

    /**
     * 设备注册定时器
     */
    private Timer register_timer = new Timer();

    /**
     * 发送请求定时器，在对方未接受请求时，自动挂断
     */
    private Timer send_request_timer = new Timer();

    private int checkTimes = 0;
    /**
     * Guards netUninit, so the calls from onPause, onStop and onDestroy tear down only once.
     */
    private boolean isNetUninit = false;
    /**
     * Keys under which FloatWindow keeps the video and the voice floating window. release destroys
     * both, and a switch to voice destroys the video one.
     */
    private String tag_video = "tag_video";
    private String tag_voice = "tag_voice";
    /**
     * Outcome code stored in VVCall.status and in the chat message content. onCreate sets 0 for a
     * caller and 1 for a callee. cancelCall sets 1 for a caller and 2 for a callee, and a peer
     * cancel sets 2 for a caller and 1 for a callee. hangUpCall, or a CALLING state at onDestroy,
     * sets 3. Example: a callee who answers and later hangs up is stored with 3.
     */
    private int status = 0;
    /** The peer cancelled (103): nothing is to be told back, though a callee's status then reads as untouched. */
    private boolean peerCancelled;
    /**
     * Set when the callee answers a video invitation as voice; acceptVideoReq then asks the peer
     * to switch to audio instead of receiving video.
     */
    private boolean isChangeToChat = false;
    private ListenToPhoneState listenToPhoneState;
    /**
     * Holds the 16 ms render loop from onNewIntent. It is disposed before a new loop starts and
     * again in onDestroy.
     */
    private Disposable renderDisposable;

    /**
     * 验证设备是否注册超时
     */
    private TimerTask checkRegister = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own thread, so it only posts TYPE_REGISTER_TIMEOUT and the
            // handler does the UI work. A TimerTask can be scheduled once, and onCreate does that
            // once.
            Message message = new Message();
            message.what = VcConstants.TYPE_REGISTER_TIMEOUT;
            Bundle data = new Bundle();
            data.putLong("fromAccount", toAccount);
            message.setData(data);
            handler.sendMessage(message);
        }
    };

    /**
     * 验证请求超时
     */
    private TimerTask checkSendRequest = new TimerTask() {
        @Override
        public void run() {
            // Scheduled 30 s after onLoginSucc sends the caller's dial request. The handler
            // ignores it once npStatus is CALLING, and accept events cancel its timer before then.
            Message message = new Message();
            message.what = VcConstants.TYPE_SEND_REQUEST_TIMEOUT;
            Bundle data = new Bundle();
            data.putLong("fromAccount", toAccount);
            message.setData(data);
            handler.sendMessage(message);
        }
    };

    /**
     * Turns each P2P controller event into a handler message. The event type becomes what, the
     * sender id goes under fromAccount and the payload under detail, so all call events are
     * handled by one switch on the handler's thread.
     */
    private IReceiveEventListener rel = new IReceiveEventListener() {
        @Override
        public void onReceiveEvent(int type, long fromAcc, byte[] msg) {
            Message message = new Message();
            message.what = type;
            Bundle data = new Bundle();
            data.putLong("fromAccount", fromAcc);
            data.putByteArray("detail", msg);
            message.setData(data);
            handler.sendMessage(message);
        }
    };

    /**
     * True while the local preview fills the screen and the remote video is the small view;
     * changSurfaceViewLoaction flips it on each tap.
     */
    private boolean ischangeLocation = false;
    /**
     * surfaceView and glView live in inflate, the detached view used as content of the video
     * floating window. onCreate registers them with initLocalSurfaceView and initGLSurfaceView,
     * like the surfaces in the layout.
     */
    SurfaceView surfaceView;
    GLView glView;
    View inflate;
    /**
     * Loops the ring tone started by toPlayRing. The answer, accept and hang-up paths stop it, and
     * onDestroy also releases it.
     */
    MediaPlayer mMediaPlayer;

    /**
     * Built on the main thread while the activity is constructed, so the default constructor ties
     * it to the main looper and handleMessage may touch views. An exception in any case is caught
     * and only logged, so a failing branch does not crash the call but can leave it half updated.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            msg.getData().getLong("fromAccount", 0L);
            Log.i("cx", "收到信息——" + msg.what);
            try {
                int icon;
                switch (msg.what) {
                    // The caller's 30 s wait for an answer ran out. Unless the call is already
                    // CALLING, the request timer is cancelled and cleared, a toast is shown, and
                    // cancelCall notifies the server and finishes.
                    case VcConstants.TYPE_SEND_REQUEST_TIMEOUT:
                        Log.i(TAG, "send request time out.");
                        if (npStatus != NPStatus.CALLING) {
                            if (null != send_request_timer) {
                                send_request_timer.cancel();
                                send_request_timer = null;
                            }
                            Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                            if (NPStatus.CALLING == npStatus) {
                                toast.setText("网络连接超时，通话结束");
                            } else {
                                toast.setText("对方未接听");
                            }
                            toast.show();
                            Log.e(TAG, "send request time out.");

                            cancelCall();
                        }
                        break;
                    // No P2P login success came within 30 s of onCreate. The toast text depends on
                    // direction and state, but the call is cancelled only while npStatus is still
                    // UNREGISTER. onLoginSucc cancels register_timer, so after a successful login
                    // this message is not posted.
                    case VcConstants.TYPE_REGISTER_TIMEOUT:
                        Log.i(TAG, "register time out.");
                        if (!mReceive) {
                            if (NPStatus.CALLING == npStatus) {
                                ToastUtils.showLong("网络连接超时，通话结束");
                            } else {
                                ToastUtils.showLong("对方未接听");
                            }
                        } else {
                            if (NPStatus.CALLING == npStatus) ToastUtils.showLong("网络连接超时，通话结束");
                            else ToastUtils.showLong("对方已挂断，通话结束");

                        }
                        if (npStatus == NPStatus.UNREGISTER) {
                            Log.e(TAG, "register action fail.");
                            cancelCall();
                        }
                        break;

                    // The P2P login is ended and the floating windows are freed before cancelCall
                    // sends the cancel request and finishes.
                    case VcConstants.TYPE_VIDEO_TIMEOUT:
                    case VcConstants.TYPE_AUDIO_TIMEOUT: {
                        p2pController.userLogOut(localAccount);
                        Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        if (NPStatus.CALLING == npStatus) {
                            toast.setText("网络连接超时，通话结束");
                        } else {
                            toast.setText("对方未接听");
                        }
                        toast.show();
                        release();
                        cancelCall();
                        break;
                    }

                    // Only a toast; this case ends nothing by itself.
                    case VcConstants.TYPE_CONNECT_P2P_FAILED:
                        ToastUtils.showLong("与对方连接建立失败");
                        break;

                    // Only the caller resends its dial request, with the current screen size. A
                    // non-zero return code is shown and the activity finishes without notifying
                    // the server here. onDestroy then finds status unchanged and sends the cancel
                    // through out().
                    case VcConstants.TYPE_RESEND_REQUEST:
                        if (!mReceive) {
                            DisplayMetrics dm = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(dm);
                            int irt = p2pController.requestAction(localAccount, toAccount,
                                    NetworkUtil.getApn(NPMainActivity.this), chatType,
                                    dm.heightPixels, dm.widthPixels, 1);
                            if (irt != 0) {
                                ToastUtils.showLong("拨号请求失败,错误码=" + irt);
                                Log.e(TAG, "dial action fail, chatType=" + chatType);
                                finish();
                                return;
                            }
                        }
                        break;

                    // The peer closed the P2P session: log out, destroy the floating windows and
                    // finish. npStatus and status are left as they are, so onDestroy sends a
                    // hang-up (when CALLING) or a cancel through out().
                    case VcConstants.TYPE_CLOSED_VIDEO_BY_FRIEND:
                    case VcConstants.TYPE_CLOSED_AUDIO_BY_FRIEND:
                        p2pController.userLogOut(localAccount);
                        ToastUtils.showLong("对方已挂断，通话结束");
                        release();
                        finish();

                        break;

                    // The peer switched a video call to voice. In video mode the screen is rebuilt
                    // as a voice call, the camera is closed, chatType becomes 1, and a showing
                    // video float is replaced by the voice float. Then initView redraws for audio
                    // and switchAudioChatRsp is sent to toAccount.
                    case VcConstants.TYPE_SWITCH_AUDIO_FRIEND:
                        Log.i(TAG, "对方选择了视频切语音");
                        PlayerManager.getManager().changeToEarpieceMode();
                        button_audio_mute.setEnabled(true);
                        button_audio_mute.setChecked(false);

                        if (chatType == 2) {
                            TextView answer_tv = (TextView) findViewById(R.id.call_answer_tv);
                            answer_tv.setText("挂断");
                            findViewById(R.id.voice_call_ll).setVisibility(View.VISIBLE);
                            findViewById(R.id.layout_video_mask).setVisibility(View.GONE);
                            findViewById(R.id.remote_video_surfaceview).setVisibility(View.GONE);
                            mRlCalling.setVisibility(View.VISIBLE);
                            mRlCalled.setVisibility(View.GONE);
                            imageFloat.setImageResource(R.drawable.voice_call_float);
                            myController.closeCamera();
                            PlayerManager.getManager().changeToEarpieceMode();
                            chatType = 1;
                            if (FloatWindow.get(tag_video) != null) {
                                if (FloatWindow.get(tag_video).isShowing()) {
                                    setVoiceFloat();
                                }
                                FloatWindow.destroy(tag_video);
                            }

                        }

                        initView();

                        p2pController.switchAudioChatRsp(toAccount);


                        break;

                    // The peer's P2P request arrives after this side has logged in. acceptVideoReq
                    // and AcceptVoiceReq act only for a callee.
                    case VcConstants.TYPE_REQUEST_VIDEO_BY_FRIEND:
                        acceptVideoReq();
                        break;

                    case VcConstants.TYPE_REQUEST_AUDIO_BY_FRIEND:

                        AcceptVoiceReq();

                        break;

                    // The peer accepted a voice call. Both sides stop the ring and enable mute.
                    // The rest is for the caller: the in-call audio bar replaces the waiting one,
                    // the answer timeout is cancelled, npStatus becomes CALLING, and audio and the
                    // timer start once. The call begins on the earpiece at volume 50.
                    case VcConstants.TYPE_ACCEPT_AUDIO_BY_FRIEND:
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                        }
                        TipHelp.stop();
                        button_audio_mute.setEnabled(true);
                        button_audio_mute.setChecked(false);
                        if (!mReceive) {
                            showAudioMaskUI();
                            findViewById(R.id.layout_toolbar_mask).setVisibility(View.VISIBLE);
                            findViewById(R.id.layout_toolbar_mask_wait).setVisibility(View.GONE);
                            if (null != send_request_timer) {
                                send_request_timer.cancel();
                                send_request_timer = null;

                            }
                            npStatus = NPStatus.CALLING;
                            if (!isInitAudio) {
                                if (!audioStart()) {
                                    ToastUtils.showLong("audioStart fail!");
                                    finish();
                                }
                                isInitAudio = true;
                                chattingTimerViewWrapper.start();
                                TextView answer_tv = (TextView) findViewById(R.id.call_answer_tv);
                                answer_tv.setText("挂断");
                                ToastUtils.showLong("已接通");
                                button_audio_mute.setEnabled(true);
                                button_audio_mute.setChecked(false);
                            }
                            // onCreate sets both flags true for a caller; connecting clears them.
                            myController.mMicphone = false;
                            myController.mSound = false;

                            PlayerManager.getManager().changeToEarpieceMode();
                            PlayerManager.getManager().setVolume(50);
                            Log.d(TAG, "语音通话时默认非免提2");

                        }
                        break;

                    // The peer accepted video. Both sides stop the ring. For the caller, the local
                    // preview shrinks to the corner size, the waiting header gives way to the
                    // in-call bar and the answer timeout is cancelled. The first acceptance then
                    // sets CALLING, starts audio and the timer, and shows the remote view.
                    case VcConstants.TYPE_ACCEPT_VIDEO_BY_FRIEND:
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                        }
                        TipHelp.stop();
                        Log.i("cx", "好友已接受视频请求");
                        // Keeps the screen's aspect ratio for an 85-unit width. On a 1080×1920
                        // screen, 1920·85/1080 = 151 by integer division, and changeViewSize uses
                        // it as dp.
                        icon = getScreenHeight(context) * 85 / getScreenWidth(context);
                        if (!mReceive) {
                            imageChangeLocation.setVisibility(View.VISIBLE);
                            changeViewSize(mLayoutLocal, 85, icon, 0, 36, 29, 0);
                            findViewById(R.id.rl_video_head).setVisibility(View.VISIBLE);
                            findViewById(R.id.voice_rl_isComingCall).setVisibility(View.VISIBLE);
                            findViewById(R.id.layout_video_toolbar_mask).setVisibility(View.GONE);
                            findViewById(R.id.layout_video_header).setVisibility(View.GONE);
                            TextView answer_tv = (TextView) findViewById(R.id.tv_video_cancel);
                            answer_tv.setText("挂断");
                            if (null != send_request_timer) {
                                send_request_timer.cancel();
                                send_request_timer = null;
                            }
                            if (npStatus != NPStatus.CALLING) {
                                npStatus = NPStatus.CALLING;
                                if (!isInitAudio) {
                                    if (!audioStart()) {
                                        ToastUtils.showLong("audioStart fail!");
                                        finish();
                                    }
                                    chattingTimerViewWrapper.start();
                                    bigVideo.setVisibility(View.VISIBLE);
                                    ToastUtils.showLong("已接通");
                                    isInitAudio = true;
                                    button_audio_mute.setEnabled(true);
                                    button_audio_mute.setChecked(false);
                                }
                                Log.d(TAG, "myController=" + myController);
                                myController.mMicphone = false;
                                myController.mSound = false;

                                // Matches the camera picture size to the width and height the
                                // controller reports for the remote side.
                                myCamera.setPictureSize(p2pController.getRemoteWidth(), p2pController.getRemoteHeight());
                            }
                        }

                        break;

                    default:
                        break;
                }
            } catch (Exception exception) {
                Log.e(TAG, "NPMainActivity handleMessage: " + exception.toString());
            }
        }
    };
    private int mSec;
    private ImageView mImageChangeVoice;
    private ImageView mImageChangeVoiceCall;
    private ImageView mImageChangeCamera;
    private ImageView mImageHangUpVideoCall;
    private RelativeLayout mLayoutLocal;
    private RelativeLayout mLayoutGLView;
    private boolean mReceive;
    private LinearLayout mLayoutCallTool;
    private RelativeLayout layout_video_mask, mLayoutVoiceCall;
    private TextView mTextRemind;
    private ImageView mImageChangeVideoCalled;
    private NPStatus npStatus;
    int mFrom;

    /**
     * 悬浮窗的相关
     */
    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            Log.d(TAG, "onPositionUpdate: x=" + x + " y=" + y);
        }

        @Override
        public void onShow() {
            Log.d(TAG, "onShow");
        }

        @Override
        public void onHide() {
            Log.d(TAG, "onHide");
        }

        @Override
        public void onDismiss() {
            Log.d(TAG, "onDismiss");
        }

        @Override
        public void onMoveAnimStart() {
            Log.d(TAG, "onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            Log.d(TAG, "onMoveAnimEnd");
        }

        // When a float goes to the desktop, the camera picture size is matched to the remote side
        // again, as long as the controller still exists.
        @Override
        public void onBackToDesktop() {
            if (p2pController != null)
                myCamera.setPictureSize(p2pController.getRemoteWidth(), p2pController.getRemoteHeight());
            Log.d(TAG, "onBackToDesktop");
        }
    };
    TextView voiceFloatTime;

    /**
     * 作用:NPMainActivity 跳转实例
     */
    public static Intent toNPMainActivity(Context context, String localAccount, String strSessianId,
                                          String toAccount, String toAccountName, String headUrl,
                                          String lxPhone, boolean mReceive,
                                          int type, String mLogServerAddr, int mLogServerPort) {
        // Builds the launch intent. The ids are parsed to long here, so a non-numeric localAccount
        // or toAccount throws NumberFormatException before any activity starts. NEW_TASK allows a
        // start from a non-activity context. No from extra is put, so onCreate reads mFrom as 0.
        Intent intent = new Intent(context, NPMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("localAccount", Long.parseLong(localAccount));
        intent.putExtra("packetId", strSessianId);
        intent.putExtra("toAccount", Long.parseLong(toAccount));
        intent.putExtra("toAccountName", toAccountName);
        intent.putExtra("lxPhone", lxPhone);
        intent.putExtra("headUrl", headUrl);
        intent.putExtra("receive", mReceive);
        intent.putExtra("type", type);
        intent.putExtra("serverAddr", mLogServerAddr);
        intent.putExtra("serverPort", mLogServerPort);
        return intent;
    }

    /**
     * Same extras as the other overload, plus from. A from value of 1 makes inserCallLog write a
     * call-log row whatever the phone numbers are.
     */
    public static Intent toNPMainActivity(Context context, String localAccount, String strSessianId,
                                          String toAccount, String toAccountName, String headUrl,
                                          String lxPhone, boolean mReceive,
                                          int type, String mLogServerAddr, int mLogServerPort,
                                          int from) {
        Intent intent = new Intent(context, NPMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("localAccount", Long.parseLong(localAccount));
        intent.putExtra("packetId", strSessianId);
        intent.putExtra("toAccount", Long.parseLong(toAccount));
        intent.putExtra("toAccountName", toAccountName);
        intent.putExtra("lxPhone", lxPhone);
        intent.putExtra("headUrl", headUrl);
        intent.putExtra("receive", mReceive);
        intent.putExtra("type", type);
        intent.putExtra("serverAddr", mLogServerAddr);
        intent.putExtra("serverPort", mLogServerPort);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInitAudio = false;
        isNetUninit = false;
        isFronCamer = true;
        // Keeps the screen on, dismisses the keyguard and turns the screen on, so an incoming call
        // shows on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        PlayerManager.getManager().init(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The controller is a shared instance. It gets the screen size, the launch intent and both
        // listeners before any login, so login results reach onLoginSucc or onLoginFail and call
        // events reach rel.
        p2pController = P2PController.getInstance();
        p2pController.SetScreanSize(dm.heightPixels, dm.widthPixels);
        p2pController.initNet(getApplicationContext(), super.getIntent());
        p2pController.setLoginEventListener(this);
        p2pController.registryRequestEventListener(rel);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        context = getApplicationContext();

        // A missing receive extra counts as an incoming call.
        mReceive = super.getIntent().getBooleanExtra("receive", true);

        localAccount = super.getIntent().getLongExtra("localAccount", 0L);

        mFrom = super.getIntent().getIntExtra("from", 0);

        packetId = super.getIntent().getStringExtra("packetId");
        // Starting values 0 for a caller and 1 for a callee; the onDestroy check compares against
        // exactly these.
        if (!mReceive) {
            status = 0;
        } else {
            status = 1;
        }

        // A non-positive id shows a toast and calls finish, but onCreate keeps running to its end.
        if (localAccount <= 0) {
            ToastUtils.showLong("无效的本地帐号。");
            finish();
        }

        toAccount = super.getIntent().getLongExtra("toAccount", 0L);
        if (toAccount <= 0) {
            ToastUtils.showLong("无效的被叫帐号。");
            finish();
        }

        toAccountName = super.getIntent().getStringExtra("toAccountName");
        lxPhone = super.getIntent().getStringExtra("lxPhone");
        // Adds one leading star: 12345 becomes *12345, *12345 stays as it is, and null or empty
        // stays unchanged.
        if (!TextUtils.isEmpty(lxPhone) && !lxPhone.startsWith("*")) {
            lxPhone = "*" + lxPhone;
        }

        chatType = super.getIntent().getIntExtra("type", 0);
        Log.d(TAG, "myAccount=" + localAccount + ",toAccount=" + toAccount + ",mReceive=" + mReceive + ",chatType=" + chatType);

        if (chatType != 2 && chatType != 1) {
            ToastUtils.showLong("无效的音视频聊天类型。");
            finish();
        }

        setContentView(R.layout.nf_main_activity);

        // Prepares two surface pairs: the remote and local views in the layout, and the detached
        // pair in video_view_back that the video floating window shows.
        initGLSurfaceView(R.id.remote_video_surfaceview);
        initLocalSurfaceView(R.id.local_video_surfaceview);
        inflate = LayoutInflater.from(this).inflate(R.layout.video_view_back, null);
        surfaceView = inflate.findViewById(R.id.local_video_surfaceview_back);
        initLocalSurfaceView(surfaceView);
        glView = inflate.findViewById(R.id.remote_video_surfaceview_back);
        initGLSurfaceView(glView);
        // Ring and vibration follow the user's do-not-disturb settings. inScope is true when the
        // current time is inside the stored start-to-end window.
        MyInfo byUserId = IMCore.getInstance().getMyInfoService().getMyInfo();
        boolean inScope = byUserId != null && TimeUtils.isCurrentInTimeScope(
                TimeUtils.getHour(byUserId.msgDisturbTimeStart),
                TimeUtils.getMinute(byUserId.msgDisturbTimeStart),
                TimeUtils.getHour(byUserId.msgDisturbTimeEnd),
                TimeUtils.getMinute(byUserId.msgDisturbTimeEnd));

        // A callee with videoPushVoice set rings only when msgDisturb is 0, or when it is 1 and
        // the current time is outside the window. Every other case rings, including any caller,
        // missing user info or videoPushVoice 0.
        if (byUserId != null && byUserId.videoPushVoice != 0 && mReceive) {
            if (byUserId.msgDisturb == 0 || (byUserId.msgDisturb == 1 && !inScope))
                toPlayRing();
        } else {
            toPlayRing();
        }

        // There is no else branch: only a callee with videoPushVibration set vibrates. The same
        // do-not-disturb rule applies, and the pattern is the pair 800, 1000 three times.
        if (byUserId != null && byUserId.videoPushVibration != 0 && mReceive) {
            if (byUserId.msgDisturb == 0 || (byUserId.msgDisturb == 1 && !inScope)) {
                TipHelp.Vibrate(this, new long[]{800, 1000, 800, 1000, 800, 1000}, true);
            }
        }

        if (myController == null) {
            Log.e(TAG, "myController is null");
            finish();
        }

        // npStatus becomes UNREGISTER only after a camera is obtained. A null camera finishes and
        // returns before any button is wired.
        myCamera = myController.getVcCamera();
        npStatus = NPStatus.UNREGISTER;
        if (null == myCamera) {
            Log.e(TAG, "Create video failed because camera open failed.");
            finish();
            return;
        }

        initControllerBtn();
        initView();
        // These arrive in onMessage: the answer, cancel and hang-up signalling, and the home key.
        subscribeUIMessage(UIMessage.MsgId.VVCALL_CANCEL);
        subscribeUIMessage(UIMessage.MsgId.VVCAL_HANGUP);
        subscribeUIMessage(UIMessage.MsgId.VVCALL_ANSWER);
        subscribeUIMessage(UIMessage.MsgId.HOME_KEY);

        if (!mReceive) {
            myController.mMicphone = true;
            myController.mSound = true;
        }

        // An audio call pauses video and shows the voice layout, while a video call shows the
        // video mask; the float button icon matches the type.
        if (chatType == 1) {
            showAudioMaskUI();
            myController.mPauseVideo = true;
            imageFloat.setImageResource(R.drawable.voice_call_float);
        } else {
            showVideoMaskUI();
            imageFloat.setImageResource(R.drawable.video_float);
        }
        registerOrientationListener();
        if (null == register_timer) {
            Log.e(TAG, "onCreate: register_timer is null");
            register_timer = new Timer();
            if (null == register_timer) {
                ToastUtils.showLong("网络连接超时");
                Log.e(TAG, "onCreate: renew register_timer fail");
                cancelCall();
            }
        }
        // Starts the 30 s register timeout. onLoginSucc cancels it; otherwise
        // TYPE_REGISTER_TIMEOUT reaches the handler.
        register_timer.schedule(checkRegister, 30000L);
        Log.d(TAG, "VideoChatActivity.onCreate...");
        checkPermission();

        // Listens for phone call state. onDestroy unregisters it with LISTEN_NONE.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        listenToPhoneState = new ListenToPhoneState();
        telephonyManager.listen(listenToPhoneState, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Granting does nothing more. A should or dontAsk result runs cancelCall, which notifies the
     * server and finishes.
     */
    private void checkPermission() {
        RxPermissionUtils.checkPermissionRequestEachCombined(NPMainActivity.this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void should() {

                cancelCall();
            }

            @Override
            public void dontAsk() {
                cancelCall();
            }

            @Override
            public void granted() {


            }
        }, PERMISSIONS);
    }

    /**
     * Logs the local account into the P2P layer, and the outcome comes back through onLoginSucc or
     * onLoginFail. The null check gets the instance again after netUninit has cleared it. A
     * non-zero immediate return shows the code and finishes. It is called for a caller on the
     * answer message and for a callee after callAnSwer succeeds.
     */
    private void initConnect() {
        if (null == p2pController) {
            p2pController = P2PController.getInstance();
        }

        int irt = p2pController.userLogin(localAccount, "key");

        if (irt != 0) {
            ToastUtils.showLong("注册失败,错误码=" + irt);
            Log.e(TAG, "action fail, chatType=" + chatType);
            finish();

        }
    }

    /**
     * For a video call that is in progress, a new 16 ms loop (about 62 ticks a second) asks
     * bigVideo to render. Any earlier loop is disposed first, so only one runs at a time.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (chatType == 2 && npStatus == NPStatus.CALLING && bigVideo != null) {
            if (renderDisposable != null) renderDisposable.dispose();
            renderDisposable = Observable.interval(16, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {

                    bigVideo.requestRender();
                }
            });

        }
    }

    /**
     * Chooses the visible layout from chatType, direction and, for incoming audio, npStatus. A
     * caller's audio call shows the in-call bar and a waiting text. A callee's audio call shows
     * the answer bar until CALLING. A caller's video call shows the waiting header with the
     * toolbar, and a callee's shows the incoming panel without it. It runs again after a switch to
     * voice so the audio branches apply.
     */
    private void initView() {

        if (chatType == 1 && mReceive) {
            if (npStatus == NPStatus.CALLING) {
                mRlCalling.setVisibility(View.VISIBLE);
                mRlCalled.setVisibility(View.GONE);
            } else {
                mRlCalling.setVisibility(View.GONE);
                mRlCalled.setVisibility(View.VISIBLE);
            }
            view_chatting_timer.setText("对方正在向您发起音频");
        } else if (chatType == 1 && !mReceive) {
            mRlCalling.setVisibility(View.VISIBLE);
            mRlCalled.setVisibility(View.GONE);
            view_chatting_timer.setText("等待对方接受邀请");
        } else if (chatType == 2 && !mReceive) {
            findViewById(R.id.remote_video_surfaceview).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_video_header).setVisibility(View.VISIBLE);
            mTextRemind.setText("正在等待对方接受邀请...");
            findViewById(R.id.video_called).setVisibility(View.GONE);
            mLayoutCallTool.setVisibility(View.VISIBLE);
        } else if (chatType == 2 && mReceive) {
            findViewById(R.id.remote_video_surfaceview).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_video_header).setVisibility(View.VISIBLE);
            mTextRemind.setText("邀请你进行视频通话");
            findViewById(R.id.video_called).setVisibility(View.VISIBLE);
            mLayoutCallTool.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up views, wires them to this activity's listeners, loads the peer avatar into two
     * image views and creates the call timer. It relies on context, toAccountName, lxPhone and
     * toAccount, which onCreate sets before calling it.
     */
    private void initControllerBtn() {

        mTextRemind = (TextView) findViewById(R.id.video_status);
        mImageChangeVoice = (ImageView) findViewById(R.id.video_image_change_voice_call);
        mImageChangeVoiceCall = findViewById(R.id.video_call_change_to_voice);
        mImageChangeVideoCalled = findViewById(R.id.video_image_change_to_voiced);
        mImageChangeCamera = (ImageView) findViewById(R.id.video_image_change_camera);
        mImageHangUpVideoCall = (ImageView) findViewById(R.id.video_image_hang_up);

        mImageChangeVoice.setOnClickListener(this);
        mImageChangeVoiceCall.setOnClickListener(this);
        mImageChangeVideoCalled.setOnClickListener(this);
        mImageChangeCamera.setOnClickListener(this);
        mImageHangUpVideoCall.setOnClickListener(this);
        imageFloat = (ImageView) findViewById(R.id.video_image_float_bt);
        imageVideFloat = findViewById(R.id.btn_video_float);
        imageVideFloatWaite = findViewById(R.id.btn_video_float_waite);
        audioFloat = (ImageView) findViewById(R.id.audio_float_bt);
        mLayoutLocal = findViewById(R.id.sharp_small_video_view);
        mLayoutGLView = findViewById(R.id.relativelayout_clview);
        imageChangeLocation = findViewById(R.id.call_image_bt_change_location);
        // Uses the same corner size as the local preview: 85 dp wide, with the height scaled by
        // the screen ratio.
        int icon = getScreenHeight(context) * 85 / getScreenWidth(context);
        changeViewSize(imageChangeLocation, 85, icon, 0, 36, 29, 0);
        imageFloat.setOnClickListener(this);
        imageVideFloat.setOnClickListener(this);
        imageVideFloatWaite.setOnClickListener(this);
        imageChangeLocation.setOnClickListener(this);
        audioFloat.setOnClickListener(this);
        mLayoutVoiceCall = findViewById(R.id.voice_call_ll);


        button_audio_mute = (ToggleButton) findViewById(R.id.button_audio_mute);
        button_audio_hang_up = findViewById(R.id.button_audio_hang_up);
        button_audio_mute_outed = findViewById(R.id.button_audio_mute_outed);
        button_audio_speaker = (ToggleButton) findViewById(R.id.button_audio_speaker);
        button_audio_answer = (ToggleButton) findViewById(R.id.button_audio_answer);
        view_audio_avatar = (ImageView) findViewById(R.id.view_audio_avatar);
        view_audio_nickname = (TextView) findViewById(R.id.view_audio_nickname);
        videoNickName = findViewById(R.id.tv_video_name);
        button_audio_speaker_call = (ToggleButton) findViewById(R.id.button_audio_speaker_call);
        button_audio_mute_out = (ToggleButton) findViewById(R.id.button_audio_mute_out);


        view_audio_nickname.setText(toAccountName);
        videoNickName.setText(toAccountName);
        view_audio_lxphone = (TextView) findViewById(R.id.view_audio_lxphone);

        mRlCalling = findViewById(R.id.layout_toolbar_mask);
        mRlCalled = findViewById(R.id.layout_toolbar_mask_wait);

        view_audio_lxphone.setText(lxPhone);
        String strHeadPotrait = super.getIntent().getStringExtra("headUrl");
        // The avatar request is keyed by the head URL and the peer id. The audio avatar is
        // center-cropped with 12 px rounded corners and falls back to the default head on load and
        // on error.
        Picture picture = new Picture(strHeadPotrait, toAccount + "");

        GlideRequest<Drawable> requestBuilder1 = GlideApp.with(context)
                .load(picture);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.touxiang_3)
                .placeholder(R.drawable.touxiang_3);
        RequestOptions requestOptions1 = new RequestOptions();

        requestBuilder1.apply(requestOptions.apply(RequestOptions.bitmapTransform(new RoundedCorners(12))))
                .into(view_audio_avatar);
        layout_video_mask = (RelativeLayout) findViewById(R.id.layout_video_mask);
        mLayoutCallTool = findViewById(R.id.layout_video_toolbar_mask);
        button_video_audio_hang_up = findViewById(R.id.button_video_audio_hang_up);

        view_chatting_timer = (TextView) findViewById(R.id.view_audio_timer);
        tv_video_time = findViewById(R.id.tv_video_time);
        chattingTimerViewWrapper = new TimerViewWrapper(this) {
            @Override
            protected void timerChanged(String newTime) {
                NPMainActivity.this.view_chatting_timer.setText(newTime);
                NPMainActivity.this.tv_video_time.setText(newTime);
                if (voiceFloatTime != null)
                    voiceFloatTime.setText(newTime);
            }

            @Override
            protected void timerChanged(int sec) {
                mSec = sec;
            }
        };


        // Mute stays disabled until a call connects; the accept paths enable it and reset it to
        // unmuted.
        button_audio_mute.setEnabled(false);
        button_audio_mute.setOnCheckedChangeListener(this);
        button_audio_hang_up.setOnClickListener(this);
        button_audio_mute_outed.setOnClickListener(this);
        button_audio_speaker_call.setOnClickListener(this);
        button_audio_answer.setOnClickListener(this);
        button_audio_mute_out.setOnClickListener(this);
        mRlCalling.setOnClickListener(this);
        // Unchecked before its listener is attached, so this does not fire onCheckedChanged.
        button_audio_speaker.setChecked(false);
        button_audio_speaker.setOnCheckedChangeListener(this);
        button_video_audio_hang_up.setOnClickListener(this);

        view_vedio_head_portrait = (ImageView) findViewById(R.id.head_portrait);
        RequestOptions requestOptions2 = new RequestOptions();
        requestOptions2.placeholder(R.drawable.touxiang_3);
        requestOptions2.error(R.drawable.touxiang_3);
        // The video header avatar uses the same source without cropping or rounding.
        GlideApp.with(context).load(picture).apply(requestOptions2).into(view_vedio_head_portrait);
        view_vedio_user_name = (TextView) findViewById(R.id.user_name);
        view_vedio_user_name.setText(super.getIntent().getStringExtra("toAccountName"));
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to the video
     * hang-up button; the audio variant below applies it to the mute, hang-up and speaker buttons.
     */
    public void visibleVideoControllerBar(int visiable) {

        button_video_audio_hang_up.setVisibility(visiable);
    }

    public void visibleAudioControllerBar(int visiable) {
        button_audio_mute.setVisibility(visiable);
        button_audio_hang_up.setVisibility(visiable);
        button_audio_speaker.setVisibility(visiable);

    }

    /**
     * The two mask methods are opposites. Video shows the mask and the local preview and hides the
     * voice layout; audio does the reverse.
     */
    private void showVideoMaskUI() {
        layout_video_mask.setVisibility(View.VISIBLE);
        findViewById(R.id.local_video_surfaceview).setVisibility(View.VISIBLE);
        mLayoutVoiceCall.setVisibility(View.GONE);
    }

    private void showAudioMaskUI() {
        layout_video_mask.setVisibility(View.GONE);
        findViewById(R.id.local_video_surfaceview).setVisibility(View.GONE);
        mLayoutVoiceCall.setVisibility(View.VISIBLE);
    }

    /**
     * Clicks are ignored once netUninit has cleared the controller.
     */
    @Override
    public void onClick(View v) {
        if (null == p2pController) {
            Log.e(TAG, "onClick: p2pController is null");
            return;
        }
        int id = v.getId();
        // Hang-up group. The toast depends on npStatus and direction. Then the ring and the floats
        // stop, the P2P session for the current chatType is closed and logged out, and the server
        // gets a hang-up if CALLING or a cancel otherwise. Both request paths finish the activity
        // whether the request succeeds or fails.
        if (id == R.id.button_audio_hang_up
                || id == R.id.button_video_audio_hang_up
                || id == R.id.video_image_hang_up
                || id == R.id.button_audio_mute_out
                || id == R.id.button_audio_mute_outed) {
            if (npStatus == NPStatus.CALLING) {
                ToastUtils.showLong("通话结束");
            } else {
                if (!mReceive) {
                    ToastUtils.showLong("通话已取消");
                } else {
                    ToastUtils.showLong("已拒绝，聊天结束");
                }
            }


            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
            TipHelp.stop();
            release();
            if (chatType == 2) {
                p2pController.closeAction(localAccount, toAccount, 2);
            } else if (chatType == 1) {
                p2pController.closeAction(localAccount, toAccount, 1);
            }

            p2pController.userLogOut(localAccount);

            if (npStatus == NPStatus.CALLING) {

                hangUpCall();
            } else {
                if (!mReceive) {
                    // cancelCall sets the same values again, so the result is 1 for a caller and 2
                    // for a callee.
                    status = 1;
                } else {
                    status = 2;
                }
                cancelCall();
            }

        } else if (id == R.id.video_image_change_camera) {
            // The camera switch runs on the controller's executor, and the button is disabled so a
            // second tap cannot start another switch here.
            SwitchCameraRunnable switchCameraRunnable =
                    new SwitchCameraRunnable(R.id.local_video_surfaceview);
            myController.execute(switchCameraRunnable);
            mImageChangeCamera.setEnabled(false);
        } else if (id == R.id.video_call_change_to_voice
                || id == R.id.video_image_change_voice_call
                || id == R.id.video_image_change_to_voiced) {
            PlayerManager.getManager().changeToEarpieceMode();
            if (id == R.id.video_image_change_to_voiced) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                }
                TipHelp.stop();
                mRlCalling.setVisibility(View.VISIBLE);
                mRlCalled.setVisibility(View.GONE);
                myController.closeCamera();
                isChangeToChat = true;
                callAnSwer();
            } else {
                imageFloat.setImageResource(R.drawable.voice_call_float);
                myController.closeCamera();
                p2pController.switchAudioChat(toAccount);
                chatType = 1;
                initView();
            }
            if (FloatWindow.get(tag_video) != null) {
                if (FloatWindow.get(tag_video).isShowing())
                    setVoiceFloat();
                FloatWindow.destroy(tag_video);
            }

            findViewById(R.id.voice_call_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_video_mask).setVisibility(View.GONE);
            findViewById(R.id.remote_video_surfaceview).setVisibility(View.GONE);
            if (npStatus == NPStatus.CALLING) {
                button_audio_mute.setEnabled(true);
                button_audio_mute.setChecked(false);
            }
            TextView answer_tv = (TextView) findViewById(R.id.call_answer_tv);
            answer_tv.setText("挂断");
        } else if (id == R.id.btn_video_float || id == R.id.btn_video_float_waite) {
            if (PermissionUtil.hasPermission(this)) {
                moveTaskToBack(true);
                setVideoFloat();
            } else {
                requestAlertWindowPermission();
            }
        } else if (id == R.id.audio_float_bt) {
            if (PermissionUtil.hasPermission(this)) {
                moveTaskToBack(true);
                setVoiceFloat();
            } else {
                requestAlertWindowPermission();
            }

        } else if (id == R.id.call_image_bt_change_location) {
            // Swapping the big and small views is allowed only during a call.
            if (npStatus == NPStatus.CALLING) {
                changSurfaceViewLoaction();
            }
        } else if (id == R.id.button_audio_speaker_call) {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
            TipHelp.stop();
            button_audio_mute.setEnabled(true);
            button_audio_mute.setChecked(false);

            mRlCalling.setVisibility(View.VISIBLE);
            mRlCalled.setVisibility(View.GONE);
            callAnSwer();
        } else if (id == R.id.button_audio_answer) {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
            TipHelp.stop();
            imageChangeLocation.setVisibility(View.VISIBLE);
            int icon = getScreenHeight(context) * 85 / getScreenWidth(context);
            changeViewSize(mLayoutLocal, 85, icon, 0, 36, 29, 0);
            findViewById(R.id.video_called).setVisibility(View.GONE);
            findViewById(R.id.layout_video_header).setVisibility(View.GONE);
            findViewById(R.id.voice_rl_isComingCall).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_video_head).setVisibility(View.VISIBLE);
            callAnSwer();
        }

    }

    /**
     * Ends a call that never connected. status is fixed first (1 for a caller, 2 for a callee), so
     * onDestroy sees a changed value and sends nothing more. The stored phone info is cleared, the
     * cancel request goes out on an io thread, and the activity finishes on the main thread on
     * success or error.
     */
    private void cancelCall() {
        if (!mReceive) {
            status = 1;
        } else {
            status = 2;
        }
        IMCore.getInstance().getVVCallService().clearCurrentPhoneInfo();
        IMCore.getInstance().getVVCallService().vvCallCancelUpDeliveryRequest(VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest.newBuilder()
                .setCallFromUserId(localAccount)
                .setCallToUserId(toAccount)
                .setVvCallSeq(Long.parseLong(packetId)).build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        NPMainActivity.this.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NPMainActivity.this.finish();
                    }
                });

    }

    /**
     * Same shape as cancelCall for a connected call: status 3 first, then a hang-up request, with
     * finish on success or error.
     */
    private void hangUpCall() {
        status = 3;
        IMCore.getInstance().getVVCallService().clearCurrentPhoneInfo();
        IMCore.getInstance().getVVCallService().vvCallHangupUpDeliveryRequest(VVCallHangupUpDeliveryProto.VVCallHangupUpDeliveryRequest.newBuilder()
                .setCallFromUserId(localAccount)
                .setCallToUserId(toAccount)
                .setVvCallSeq(Long.parseLong(packetId)).build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        NPMainActivity.this.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NPMainActivity.this.finish();
                    }
                });
    }


    /**
     * Used by onDestroy when the server has not been told yet. It picks hangUpCall when CALLING
     * and cancelCall otherwise, with the status values cancelCall would set anyway.
     */
    private void out() {
        if (npStatus == NPStatus.CALLING) {

            hangUpCall();
        } else {
            if (!mReceive) {
                status = 1;
            } else {
                status = 2;
            }
            cancelCall();
        }
    }

    /**
     * Each tap swaps which view pair fills the screen. The first tap (flag false) makes the local
     * preview full and the remote video small, and the next tap swaps them back.
     */
    private void changSurfaceViewLoaction() {
        if (ischangeLocation) {
            ischangeLocation = false;
            imageChangeLocation.setVisibility(View.VISIBLE);
            zoomOpera(mLayoutGLView, bigVideo, mLayoutLocal, localSurfaceView);
        } else {
            ischangeLocation = true;
            imageChangeLocation.setVisibility(View.VISIBLE);
            zoomOpera(mLayoutLocal, localSurfaceView, mLayoutGLView, bigVideo);
        }
    }

    /**
     * Mute maps directly to the microphone mute. Speaker on routes audio to the speaker at maximum
     * volume, and off returns to the earpiece at volume 50. Errors from the player manager are
     * printed, and the toggle stays as the user left it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.button_audio_mute) {
            if (isChecked) {
                PlayerManager.getManager().setMicrophoneMute(true);
                Log.d(TAG, "设置静音");
            } else {
                PlayerManager.getManager().setMicrophoneMute(false);
                Log.d(TAG, "取消静音");
            }
        } else if (id == R.id.button_audio_speaker) {
            if (isChecked) {
                try {
                    PlayerManager.getManager().changeToSpeakerMode();
                    PlayerManager.getManager().setMaxVolume();
                    Log.d(TAG, "设置免提");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    PlayerManager.getManager().changeToEarpieceMode();
                    PlayerManager.getManager().setVolume(50);
                    Log.d(TAG, "取消免提");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // isBack is false while the screen is in the foreground and true after onPause.
        isBack = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isBack = true;
        super.onPause();

        // Teardown starts as soon as the activity is finishing, in whichever of onPause, onStop or
        // onDestroy comes first; the isNetUninit guard turns the later calls into no-ops.
        if (isFinishing()) {
            netUninit();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            netUninit();
        }
    }

    /**
     * Stops rendering and uninitializes the controller. It cancels both timers and sets them to
     * null, because a cancelled Timer cannot schedule again. It then stops the call timer,
     * unregisters rel, drops the controller reference and destroys the floating windows. After
     * this, onClick returns early and initConnect has to get the controller again.
     */
    void netUninit() {
        if (isNetUninit) return;

        if (null != p2pController) glRender.onStoped();
        p2pController.uinit();
        isNetUninit = true;

        if (null != register_timer) {
            register_timer.cancel();
            register_timer = null;
        }
        if (null != send_request_timer) {
            send_request_timer.cancel();
            send_request_timer = null;
        }
        if (null != chattingTimerViewWrapper) chattingTimerViewWrapper.stop();

        if (null != p2pController) {
            p2pController.unRegistryRequestEventListener(rel);
            p2pController = null;
        }
        release();
    }

    @Override
    protected void onDestroy() {
        // status still holds its onCreate value (0 for a caller, 1 for a callee) only when no
        // hang-up path has changed it. In that case out() tells the peer here. cancelCall and
        // hangUpCall change it before sending, so this branch does not send a second request.
        if (!peerCancelled && (!mReceive && status == 0 || mReceive && status == 1)) {
            out();
        }
        // Order matters. status is final only after the out() branch and the CALLING override to
        // 3, and all three insert methods read it, together with npStatus, chatType and mSec.
        IMCore.getInstance().getVVCallService().clearCurrentPhoneInfo();
        if (NPStatus.CALLING == (npStatus))
            status = 3;
        insertVVcall();
        inserCallLog();
        insertMessage();

        Log.d(TAG, "NPMainActivity.onDestroy begin");

        // The ring player is released only here; the stop calls elsewhere keep it allocated.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        TipHelp.stop();
        if (listenToPhoneState != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(listenToPhoneState, PhoneStateListener.LISTEN_NONE);
        }
        if (renderDisposable != null) renderDisposable.dispose();
        // Runs last before super. If onPause or onStop already tore down, it returns at once.
        netUninit();
        super.onDestroy();

        Log.d(TAG, "NPMainActivity.onDestroy end");
    }

    /**
     * A call-log row is written when the activity was launched with from 1, or when both the
     * peer's number and the user's own number are non-empty. callLog.status is 1 for an outgoing
     * call, 2 for an incoming call that reached CALLING and 0 for one that did not. Listeners
     * learn of it through PHONE_CALL_STATE.
     */
    private void inserCallLog() {
        MyInfo byUserId = IMCore.getInstance().getMyInfoService().getMyInfo();
        if (mFrom == 1 || (!TextUtils.isEmpty(lxPhone) && byUserId != null && !TextUtils.isEmpty(byUserId.lxphone))) {
            CallLog callLog = new CallLog();
            callLog.isLongxin = 1;
            callLog.name = toAccountName;
            callLog.phoneNumber = lxPhone;
            callLog.userId = toAccount;
            if (mReceive) {
                if (npStatus == NPStatus.CALLING) {
                    callLog.status = 2;
                } else {
                    callLog.status = 0;
                }
            } else {
                callLog.status = 1;
            }
            callLog.time = TimeUtils.getCurrentTime();
            IMCore.getInstance().getImDatabaseManager().getDatabase().CallLogDao().insert(callLog);
            IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.PHONE_CALL_STATE));
        }
    }

    /**
     * Stores the call as a chat message with the peer, MsgType 21 for audio and 22 otherwise. It
     * then updates the list that shows that peer: an existing recent contact, a new recent-contact
     * row for a friend, or the stranger list. Last, it posts RECV_CHAT_MSG_EVENT with the new
     * servId under toAccount.
     */
    private void insertMessage() {
        com.lx.longxin2.imcore.database.api.Entity.Message message = new com.lx.longxin2.imcore.database.api.Entity.Message();
        message.servId = IMCore.getInstance().getChatMsgService().GenServId();
        message.MsgType = chatType == 1 ? 21 : 22;
        // Carries status and seconds in one string: status 3 after 65 s gives {"status":"3,65"}.
        message.content = String.format("{\"status\":\"%s\"}", this.status + "," + mSec);
        message.isVisible = 1;
        message.isReaded = 1;
        message.destId = toAccount;
        // Direction follows mReceive. An incoming call is stored as sent by the peer to the local
        // account, and an outgoing one as sent by the local account to the peer.
        message.isSend = mReceive ? 0 : 1;
        message.toId = mReceive ? localAccount : toAccount;
        message.fromId = mReceive ? toAccount : localAccount;
        message.time = TimeUtils.getCurrentTime();
        // indexTime continues after the peer's last message, so 41 becomes 42. With no earlier
        // message it is left unset.
        com.lx.longxin2.imcore.database.api.Entity.Message last = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByUserIdWithTime(message.destId);
        if (last != null) message.indexTime = last.indexTime + 1;
        IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().insert(message);
        RecentContact recentContact = IMCore.getInstance()
                .getImDatabaseManager()
                .getDatabase().recentContactDao().getByContactTypeAndId(0, message.destId);
        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(message.destId);
        Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(message.destId);
        StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(message.destId);
        if (recentContact != null) {
            if (chatType == 1)
                recentContact.LastChatMsg = "[语音通话]";
            else
                recentContact.LastChatMsg = "[视频通话]";
            recentContact.lastChatTime = TimeUtils.getCurrentTime();
            recentContact.lastOperationTime = TimeUtils.getCurrentTime();
            // The unread count rises for an incoming call with status 0 or 1, as in the friend
            // and stranger branches below.
            if ((status == 0 || status == 1) && mReceive)
                recentContact.msgCount++;
            IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
            IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
        } else {
            // With no recent contact, a friend gets a new recent-contact row of contactType 0
            // copied from the friend record. Otherwise a known stranger updates its StrangerNumber
            // row, or creates one.
            if (friend != null) {
                RecentContact recentContact1 = new RecentContact();
                recentContact1.lastChatTime = TimeUtils.getCurrentTime();
                recentContact1.lastOperationTime = TimeUtils.getCurrentTime();
                recentContact1.AvatarUrlUpdateTime = "";
                recentContact1.contactType = 0;
                recentContact1.id = friend.userId;
                recentContact1.avatarSmallUrl = friend.avatarSmallUrl;
                recentContact1.name = friend.nickname;
                recentContact1.remarkName = friend.remarkName;
                recentContact1.isBlack = friend.isBlack;
                recentContact1.isNotDisturb = friend.isNotDisturb;
                recentContact1.isTopChat = friend.isTopChat;
                if ((status == 0 || status == 1) && mReceive)
                    recentContact1.msgCount++;
                if (chatType == 1)
                    recentContact1.LastChatMsg = "[语音通话]";
                else
                    recentContact1.LastChatMsg = "[视频通话]";
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().insert(recentContact1);
                IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
            } else if (stranger != null) {
                if (strangerNumber == null) strangerNumber = new StrangerNumber();
                strangerNumber.lastChatTime = TimeUtils.getCurrentTime();
                strangerNumber.lastOperationTime = TimeUtils.getCurrentTime();
                strangerNumber.userId = stranger.userId;
                strangerNumber.avatarSmallUrl = stranger.avatarSmallUrl;
                strangerNumber.nickname = stranger.nickname;
                strangerNumber.isBlack = stranger.isBlack;
                strangerNumber.isNotDisturb = stranger.isNotDisturb;
                strangerNumber.isTopChat = stranger.isTopChat;
                if (chatType == 1)
                    strangerNumber.LastChatMsg = "[语音通话]";
                else
                    strangerNumber.LastChatMsg = "[视频通话]";
                if ((status == 0 || status == 1) && mReceive)
                    strangerNumber.msgCount++;
                // The stranger branch also raises the unread count of the contactType 3 recent
                // contact, and saves it, when the call counts as unread.
                RecentContact recentContact1 = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactType(3);
                if (recentContact1 != null) {
                    if ((status == 0 || status == 1) && mReceive) {
                        recentContact1.msgCount++;
                        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact1);
                    }
                }
                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().insert(strangerNumber);
                IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER));
            }
        }
        // destIds stays empty; only idList carries the new message id.
        HashMap<Long, ArrayList<Long>> destIds = new HashMap<>();
        HashMap<Long, ArrayList<Long>> idList = new HashMap<>();
        ArrayList<Long> servIds = new ArrayList<>();
        servIds.add(message.servId);
        idList.put(toAccount, servIds);
        IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.RECV_CHAT_MSG_EVENT).setData(new IMCoreRecvChatMsgEvent(destIds, idList)));

    }

    /**
     * Writes the call record: direction, type (1 for audio, 2 otherwise), the sequence from
     * packetId, the peer's number when the peer is a friend (an empty string otherwise), the
     * duration from mSec and the final status.
     */
    private void insertVVcall() {
        VVCall vvCall = new VVCall();
        vvCall.isSend = mReceive ? 0 : 1;
        vvCall.callType = chatType == 1 ? 1 : 2;
        vvCall.vvCallSeq = Long.parseLong(packetId);
        vvCall.dialTime = TimeUtils.getCurrentTime();
        vvCall.destId = toAccount;
        Friend byUserId = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(vvCall.destId);
        if (byUserId == null) vvCall.lxphone = "";
        else
            vvCall.lxphone = byUserId.lxphone;
        vvCall.time = mSec;
        vvCall.status = status;
        IMCore.getInstance().getImDatabaseManager().getDatabase().vvCallDao().insert(vvCall);
    }

    /**
     * Acts only while UNREGISTER, and nothing sets that state again after onCreate, so later
     * success callbacks are ignored. It cancels the register timeout. A caller then sends its dial
     * request with the screen size and starts the 30 s answer timeout; a callee waits for the
     * peer's request event.
     */
    @Override
    public void onLoginSucc(long fromAcc, byte[] msg) {
        if (npStatus == NPStatus.UNREGISTER) {
            npStatus = NPStatus.WAIT_DIALING;
            if (null != register_timer) {
                register_timer.cancel();
                register_timer = null;
            }
            if (!mReceive) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int irt = p2pController.requestAction(localAccount, toAccount,
                        NetworkUtil.getApn(NPMainActivity.this), chatType,
                        dm.heightPixels, dm.widthPixels, 1);

                // A failed dial finishes without a toast. onDestroy then sends the cancel through
                // out(), because status is still 0.
                if (irt != 0) {

                    Log.e(TAG, "dial action fail, chatType=" + chatType);
                    finish();
                    return;
                }

                // checkSendRequest is a single TimerTask, so this schedule runs once per instance;
                // the UNREGISTER guard above keeps it from running twice.
                send_request_timer.schedule(checkSendRequest, 30000L);
            }
        }
    }

    /**
     * A login failure only finishes the activity; the cancel to the server then comes from
     * onDestroy if status is unchanged.
     */
    @Override
    public void onLoginFail(long fromAcc, byte[] msg) {
        Log.e(TAG, "register action fail.");
        finish();
    }

    /**
     * Aligns the view to the parent's right edge and sizes it in dp. Only the top and right
     * margins are converted from dp; left and bottom are used as raw pixels. At density 3, (85,
     * 151, 0, 36, 29, 0) gives 255×453 px with a 108 px top margin and an 87 px right margin. The
     * view must already have RelativeLayout params.
     */
    private void changeViewSize(View view, int width, int height, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.width = dp2px(width);
        params.height = dp2px(height);
        params.setMargins(left, dp2px(top), dp2px(right), bottom);
        view.setLayoutParams(params);
    }

    /**
     * Converts with the display density and truncates: 85 dp at density 2.75 is 233.75 and is
     * returned as 233.
     */
    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * 作用: 接受视频请求
     */
    private void acceptVideoReq() {
        // Runs on the callee when the caller's video request arrives. If the user chose to answer
        // as voice, it switches to audio instead. Otherwise it lays out the in-call video screen,
        // accepts with receiveAction type 2 and sets CALLING. The first time, it also starts
        // audio, the timer and the remote view. A failed audioStart sends a hang-up, which
        // finishes the activity.
        if (mReceive) {

            if (isChangeToChat) {
                p2pController.switchAudioChat(toAccount);
                chatType = 1;
            } else {
                imageChangeLocation.setVisibility(View.VISIBLE);
                int icon = getScreenHeight(context) * 85 / getScreenWidth(context);
                changeViewSize(mLayoutLocal, 85, icon, 0, 36, 29, 0);
                findViewById(R.id.video_called).setVisibility(View.GONE);
                findViewById(R.id.layout_video_header).setVisibility(View.GONE);
                findViewById(R.id.voice_rl_isComingCall).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_video_head).setVisibility(View.VISIBLE);
                Log.i("cx", "已收到视频请求，并接通");
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int i = p2pController.receiveAction(localAccount, toAccount,
                        NetworkUtil.getApn(NPMainActivity.this), 2, 0,
                        dm.heightPixels, dm.widthPixels, 1);
                npStatus = NPStatus.CALLING;
                if (!isInitAudio) {
                    if (!audioStart()) {
                        ToastUtils.showLong("audioStart fail!");
                        hangUpCall();
                    }
                    isInitAudio = true;
                    bigVideo.setVisibility(View.VISIBLE);
                    chattingTimerViewWrapper.start();
                    myCamera.setPictureSize(p2pController.getRemoteWidth(),
                            p2pController.getRemoteHeight());
                    ToastUtils.showLong("已接通");
                    button_audio_mute.setEnabled(true);
                    button_audio_mute.setChecked(false);
                }

            }
        }
    }

    /**
     * 作用:对方发起语音通话时 调用
     */
    private void AcceptVoiceReq() {

        // chatType becomes 1 on both sides. Only the callee switches to the in-call voice layout,
        // accepts with receiveAction type 1, sets CALLING and starts audio once, then defaults to
        // the earpiece at volume 50.
        chatType = 1;
        if (mReceive) //这个是接受方
        {
            findViewById(R.id.layout_video_mask).setVisibility(View.GONE);
            findViewById(R.id.voice_call_ll).setVisibility(View.VISIBLE);
            mRlCalling.setVisibility(View.VISIBLE);
            mRlCalled.setVisibility(View.GONE);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int i = p2pController.receiveAction(localAccount, toAccount,
                    NetworkUtil.getApn(NPMainActivity.this), 1, 0,
                    dm.heightPixels, dm.widthPixels, 1);
            npStatus = NPStatus.CALLING;
            if (!isInitAudio) {
                if (!audioStart()) {
                    ToastUtils.showLong("audioStart fail!");
                    hangUpCall();
                }
                isInitAudio = true;
                chattingTimerViewWrapper.start();
                ToastUtils.showLong("已接通");
                TextView answer_tv = (TextView) findViewById(R.id.call_answer_tv);
                answer_tv.setText("挂断");
                button_audio_mute.setEnabled(true);
                button_audio_mute.setChecked(false);
            }
            PlayerManager.getManager().changeToEarpieceMode();
            PlayerManager.getManager().setVolume(50);
            Log.d(TAG, "语音通话时默认非免提1");
        }
    }


    /**
     * Both values come from the given context's resources. Height divided by width gives the ratio
     * that scales the small views.
     */
    private int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    private int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }


    /**
     * Shows the video floating window built around inflate. Before the call connects the local
     * preview is drawn on top; once CALLING the remote view is. The window is built once per tag
     * and only shown again later. Tapping it starts this activity in a new task and hides the
     * window.
     */
    private void setVideoFloat() {
        if (npStatus != NPStatus.CALLING) {
            surfaceView.setZOrderOnTop(true);
            surfaceView.setZOrderMediaOverlay(true);
            glView.setZOrderOnTop(false);
            glView.setZOrderMediaOverlay(false);
        } else {
            surfaceView.setZOrderOnTop(false);
            surfaceView.setZOrderMediaOverlay(false);
            glView.setZOrderOnTop(true);
            glView.setZOrderMediaOverlay(true);
        }
        if (FloatWindow.get(tag_video) == null) {
            // The height is 70 times the screen ratio: 1920·70/1080 = 124 on a 1080×1920 screen,
            // used as dp next to a 105 dp width. x is the screen width minus 115 dp, so the window
            // sits 10 dp in from the right edge.
            int icon = getScreenHeight(context) * 70 / getScreenWidth(context);
            FloatWindow.with(getApplicationContext())
                    .setView(inflate)
                    .setWidth(ScreenUtil.dip2px(this, 105))
                    .setHeight(ScreenUtil.dip2px(this, icon))
                    .setX(ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 115))
                    .setY(ScreenUtil.dip2px(this, 100))
                    .setDesktopShow(true) // 桌面显示
                    .setViewStateListener(mViewStateListener) // 监听悬浮控件状态改变
                    .setFilter(false, NPMainActivity.class)
                    .setTag(tag_video)
                    .build();
            FloatWindow.get(tag_video).show();
            inflate.setOnClickListener(v -> {
                Intent intent = new Intent(NPMainActivity.this, NPMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
                try {
                    FloatWindow.get(tag_video).hide();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            FloatWindow.get(tag_video).show();
        }
    }

    /**
     * Same pattern for voice: 90×104 dp, flush with the right edge because x is the screen width
     * minus 90 dp. voiceFloatTime keeps the label so the call timer can update it; before CALLING
     * it shows the waiting text.
     */
    private void setVoiceFloat() {
        if (FloatWindow.get(tag_voice) == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.voice_view_back, null);
            voiceFloatTime = inflate.findViewById(R.id.time);
            if (npStatus != NPStatus.CALLING) {
                voiceFloatTime.setText("等待接听");
            }
            FloatWindow.with(getApplicationContext())
                    .setView(inflate)
                    .setWidth(ScreenUtil.dip2px(this, 90))
                    .setHeight(ScreenUtil.dip2px(this, 104))
                    .setX(ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 90))
                    .setY(ScreenUtil.dip2px(this, 100))
                    .setDesktopShow(true) // 桌面显示
                    .setViewStateListener(mViewStateListener) // 监听悬浮控件状态改变
                    .setFilter(false, NPMainActivity.class)
                    .setTag(tag_voice)
                    .build();
            FloatWindow.get(tag_voice).show();
            inflate.setOnClickListener(v -> {
                Intent intent = new Intent(NPMainActivity.this, NPMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
                try {
                    FloatWindow.get(tag_voice).hide();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            FloatWindow.get(tag_voice).show();
        }
    }

    /**
     * Restarts the looping ring tone. A callee hears the first tone on the speaker at maximum
     * volume. A caller hears the second tone, on the earpiece at volume 50 for audio and on the
     * speaker at maximum for video.
     */
    public void toPlayRing() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        TipHelp.stop();
        if (mReceive) {
            PlayerManager.getManager().changeToSpeakerMode();
            PlayerManager.getManager().setMaxVolume();
            mMediaPlayer = MediaPlayer.create(this, R.raw.lxaudiosound1);
        } else {
            if (chatType == 1) {
                PlayerManager.getManager().changeToEarpieceMode();
                PlayerManager.getManager().setVolume(50);
            } else {
                PlayerManager.getManager().changeToSpeakerMode();
                PlayerManager.getManager().setMaxVolume();
            }
            mMediaPlayer = MediaPlayer.create(this, R.raw.lxaudiosound2);
        }
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    public void setChattingHint(String hint) {

    }


    /**
     * Handles signalling for the call. optType 102 on an answer message starts the P2P login, 103
     * on a cancel message sets status and finishes, and 104 on a hang-up message just finishes.
     * The home key shows the float for the current chatType, or asks for overlay permission.
     */
    @Override
    public void onMessage(UIMessage message) {
        if (UIMessage.MsgId.VVCALL_ANSWER.equals(message.getMsg_id())) {
            VVCallPojo callPojo = (VVCallPojo) message.getData();
            if (callPojo.optType == 102) {
                initConnect();
            }

        } else if (UIMessage.MsgId.VVCALL_CANCEL.equals(message.getMsg_id())) {
            VVCallPojo callPojo = (VVCallPojo) message.getData();
            if (callPojo.optType == 103) {
                // A caller gets 2 and a callee gets 1; insertVVcall and insertMessage store these
                // values.
                if (!mReceive) {
                    status = 2;
                    Log.d(TAG, "myAccount=========" + localAccount + ",toAccount=" + toAccount + ",mReceive=" + mReceive + ",chatType=" + chatType);
                    ToastUtils.showLong("对方已拒绝你的通话请求");
                } else {
                    status = 1;
                    ToastUtils.showLong("对方已挂断，通话结束");
                }
                peerCancelled = true;
                finish();
            }

        } else if (UIMessage.MsgId.VVCAL_HANGUP.equals(message.getMsg_id())) {
            VVCallPojo callPojo = (VVCallPojo) message.getData();
            // status is left as it is here, so onDestroy's out() still sends a hang-up (if
            // CALLING) or a cancel back to the server.
            if (callPojo.optType == 104) {
                finish();
            }
        } else if (UIMessage.MsgId.HOME_KEY.equals(message.getMsg_id())) {
            if (PermissionUtil.hasPermission(NPMainActivity.this)) {
                if (chatType == 1) {
                    setVoiceFloat();
                } else {
                    setVideoFloat();
                }
            } else {
                requestAlertWindowPermission();
            }
        }
    }

    /**
     * Tells the server that the callee answered call packetId from toAccount. Only a result of 0
     * leads to initConnect. Errors are only printed, which leaves the call to a timeout or a
     * hang-up button.
     */
    private void callAnSwer() {
        VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest request = VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.
                newBuilder().setVvCallSeq(Long.parseLong(packetId)).setCallFromUserId(toAccount).build();
        IMCore.getInstance().getVVCallService().vvCallAnswerUpDeliveryRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (integer == 0) {
                    initConnect();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 悬浮窗权限申请
     */
    private void requestAlertWindowPermission() {
        // From Android 6.0 (M) on, without overlay permission, it opens the overlay settings for
        // this package with request code 0, which onActivityResult checks. Otherwise it opens the
        // app's details screen, and no result is awaited.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from the overlay settings screen. When permission is granted, the
        // task moves to the background and the float for the current chatType is shown.
        if (requestCode == 0) {
            if (PermissionUtil.hasPermissionOnActivityResult(NPMainActivity.this)) {
                moveTaskToBack(true);
                if (chatType == 1) {
                    setVoiceFloat();
                } else {
                    setVideoFloat();
                }

            } else {
                Log.e(TAG, "onActivityResult: 授权失败");
            }
        }
    }

    /**
     * Pressing back does nothing, so it neither ends nor hides the call.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * The full view becomes MATCH_PARENT and centered. The small view
     * is 85 dp wide with the screen ratio, aligned right with 36
     * dp top and 29 dp right margins. Only the small surface is marked as a top overlay, so it
     * draws above the full one.
     */
    private void zoomOpera(View fullLayout, SurfaceView fullSurface, View smallLayout, SurfaceView smallSurface) {
        RelativeLayout parent = (RelativeLayout) fullLayout.getParent();
        RelativeLayout.LayoutParams fullParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        fullSurface.setZOrderMediaOverlay(false);
        fullSurface.setZOrderOnTop(false);
        fullLayout.setLayoutParams(fullParams);
        // The small height uses the same ratio as changeViewSize, so it is 151 dp on a 1080×1920
        // screen.
        int icon = getScreenHeight(this) * 85 / getScreenWidth(this);
        RelativeLayout.LayoutParams smalldParams = new RelativeLayout.LayoutParams(dp2px(85), dp2px(icon));
        smalldParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        smalldParams.setMargins(0, dp2px(36), dp2px(29), 0);
        smallSurface.setZOrderMediaOverlay(true);
        smallSurface.setZOrderOnTop(true);
        smallLayout.setLayoutParams(smalldParams);
    }

    /**
     * Destroys both floating windows before the base release. Hang-up, peer close, timeouts and
     * netUninit all call this, so the floats go away with the call on those paths.
     */
    @Override
    protected void release() {
        FloatWindow.destroy(tag_video);
        FloatWindow.destroy(tag_voice);
        super.release();
    }
}
