/*
 * Renders a chat row for a finished voice or video call, and lets a tap on that row place a new
 * call to the same peer. fillData parses the message's JSON content, whose "status" field holds
 * two comma-separated parts: an outcome code and a duration in seconds. From these it picks the
 * row text, and it picks the icon from the message type. onRootClick maps the message type to a
 * call type (1 for voice, 2 for video) and passes it to callUp. callUp asks the call service for a
 * media server on an IO thread and, back on the main thread, either opens NPMainActivity with the
 * peer's details or shows a toast for a failure result.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.npsdk.ui.activity.NPMainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class CallViewHolder extends AChatHolderInterface {
    ImageView ivTextImage;
    TextView mTvContent;
    /**
     * Kept so callUp can start the call screen from inside the response callback.
     */
    Context context;//上下文

    public CallViewHolder(View itemView, boolean isMySend, Context context) {
        super(itemView, isMySend, context);
        this.context = context;
    }

    @Override
    public void initView(View itemView) {
        this.ivTextImage = itemView.findViewById(R.id.chat_text_img);
        this.mTvContent = itemView.findViewById(R.id.chat_text);
        this.mRootView = itemView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void fillData(Message mdata) {
        // Content is expected to be JSON such as {"status":"3,125"}. A parse failure, a status
        // without a comma, or a non-numeric duration is caught below, and the text update is
        // skipped.
        String content = mdata.content;
        int isSend = mdata.isSend;

        try {
            JSONObject jsonObject = new JSONObject(content);
            String status = jsonObject.getString("status");
            String strs[] = status.split(",");
            String zhuangtai = strs[0];
            String shichang = strs[1];

            // Code 0 means no answer. Code 1 is a cancel, worded from the local side when isSend
            // is 1. Code 2 is a refusal, worded as the local refusal when isSend is 0. Code 3
            // shows the talk time. Any other code sets no text.
            if ("0".equals(zhuangtai)) {
                mTvContent.setText("对方无应答");
            } else if ("1".equals(zhuangtai)) {
                if (isSend == 1) {
                    mTvContent.setText("已取消");
                } else {
                    mTvContent.setText("对方已取消");
                }
            } else if ("2".equals(zhuangtai)) {
                if (isSend == 0) {
                    mTvContent.setText("已拒绝");
                } else {
                    mTvContent.setText("对方已拒绝");
                }
            } else if ("3".equals(zhuangtai)) {
                int intSeconds = Integer.valueOf(shichang);
                // Minutes are not wrapped at 60. For 3725 s, minute is 62 and second is 5, shown as
                // 62:05.
                int second = intSeconds % 60;
                int minute = intSeconds / 60;
                mTvContent.setText("通话时长  " + String.format("%02d:%02d", minute, second));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The icon depends only on the call kind; the video icon is turned 180 degrees on messages
        // this user sent (isSend 1).
        if (this.mdata.MsgType == MessageType.VOICE_CALL_TYPE) {
            ivTextImage.setImageResource(R.drawable.ic_chat_no_conn);
            ivTextImage.setRotation(0);
        } else if (this.mdata.MsgType == MessageType.VIDEO_CALL_TYPE) {
            ivTextImage.setImageResource(R.drawable.voice_throughto);
            if (isSend == 1) {
                ivTextImage.setRotation(180);
            } else {
                ivTextImage.setRotation(0);
            }
        }
    }

    @Override
    public boolean enableSendRead() {
        return false;
    }

    @Override
    protected void onRootClick(View v) {
        if (mdata.MsgType == MessageType.VOICE_CALL_TYPE) {
            callUp(1);
        } else if (mdata.MsgType == MessageType.VIDEO_CALL_TYPE) {
            callUp(2);
        }
    }

    /**
     * type is the call kind sent to the server, 1 for voice and 2 for video.
     */
    private void callUp(int type) {
        //判断有NPMainActivity实例
        if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null) {
            return;
        }
        long mUserId;//对方用户id
        // The peer is the sender for received messages (isSend 0) and the receiver for sent ones.
        if (mdata.isSend == 0) {
            mUserId = mdata.fromId;
        } else {
            mUserId = mdata.toId;
        }
        // A fresh sequence id goes into the request and is also handed to the call screen as a
        // string, so both refer to the same call.
        long callSeq = IMCore.getInstance().getChatMsgService().GenServId();
        VVCallUpDeliveryProto.VVCallUpDeliveryRequest vvCallUpDeliveryRequest = VVCallUpDeliveryProto.VVCallUpDeliveryRequest.newBuilder()
                .setCallToUserId(mUserId)
                .setVvCallSeq(callSeq)
                .setCallType(type)
                .build();

        // The request runs on an IO thread and its result is handled on the main thread, where
        // starting an activity and showing toasts take place.
        IMCore.getInstance().getVVCallService().vvCallUpDeliveryRequest(vvCallUpDeliveryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VVCallUpDeliveryProto.VVCallUpDeliveryResponse>() {
                    @Override
                    public void accept(VVCallUpDeliveryProto.VVCallUpDeliveryResponse vvCallUpDeliveryResponse) throws Exception {
                        // Result 1 means a server was assigned. Results 2, 3 and 4 each show a
                        // toast: no server free, the user is offline, or the peer cannot take the
                        // call. A null response or any other result does nothing.
                        if (vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 1) {
                            String vvUrl = vvCallUpDeliveryResponse.getVvUrl();
                            // vvUrl has the form "host:port"; for "host:5060" the port is 5060. A
                            // value with no colon is ignored and no screen opens.
                            if (!TextUtils.isEmpty(vvUrl) && vvUrl.contains(":")) {
                                String strs[] = vvUrl.split(":");
                                String ip = strs[0];
                                int port = Integer.parseInt(strs[1]);
                                MyInfo mMyInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                                // Falls back to the service's stored user id when the full profile
                                // is not loaded.
                                long myUserId = mMyInfo != null ? mMyInfo.userId : IMCore.getInstance().getMyInfoService().getUserId();
                                Friend friendEntity = IMCore.getDataBase().friendDao().getByUserId(mUserId);
                                Stranger strangerEntity = IMCore.getDataBase().strangerDao().getByUserId(mUserId);
                                String callImageUrl;
                                // Peer details come from the friend record when one exists,
                                // otherwise from the stranger record. The shown name prefers the
                                // friend's remark name when that is non-empty.
                                if (friendEntity == null) {
                                    callImageUrl = strangerEntity.avatarSmallUrl;
                                } else {
                                    callImageUrl = friendEntity.avatarSmallUrl;
                                }
                                callImageUrl = ImageUrlUtils.getMyInfoImageUrl(callImageUrl);
                                // state mirrors type: 1 for voice and 2 for video, and it stays 2
                                // for any other value.
                                int state = 2;
                                if (type == 1) {
                                    state = 1;
                                } else if (type == 2) {
                                    state = 2;
                                }

                                context.startActivity(NPMainActivity.toNPMainActivity(context,
                                        "" + myUserId,
                                        callSeq + "",
                                        "" + (friendEntity == null ? strangerEntity.userId : friendEntity.userId),
                                        friendEntity == null ? strangerEntity.nickname : (TextUtils.isEmpty(friendEntity.remarkName) ? friendEntity.nickname : friendEntity.remarkName),
                                        callImageUrl,
                                        friendEntity == null ? strangerEntity.lxphone : friendEntity.lxphone,
                                        false,
                                        state,
                                        ip,
                                        port));
                            }
                        } else if (vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 2) {
                            ToastUtils.showLong("无可用音视频服务器");
                        } else if (vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 3) {
                            ToastUtils.showLong("当前用户不在线");
                        } else if (vvCallUpDeliveryResponse != null && vvCallUpDeliveryResponse.getResult() == 4) {
                            ToastUtils.showLong("对方暂时不能接听您的通话");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // In RxJava, a throw inside the success consumer, such as a non-numeric
                        // port, is also routed here, so it too shows the network toast.
                        ToastUtils.showLong("当前网络不可用，请检查你的网络设置");
                        throwable.printStackTrace();
                    }
                });
    }
}
