/*
 * Shows a voice message, downloads its audio when no local file exists, shows an unread dot and
 * plays the audio on tap. fillData adjusts margins for received messages and queues the download
 * without a progress listener; onComplete saves the path, notifies the holder listener and updates
 * the message DAO. onRootClick marks the message read, starts playback on the shared VoicePlayer
 * and registers this holder as its listener. The playback callbacks queue received burn-after-read
 * messages for deletion and clear that registration.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.audio.VoiceAnimView;
import com.lx.longxin2.main.chat.audio.VoiceManager;
import com.lx.longxin2.main.chat.audio.VoicePlayer;
import com.lx.longxin2.main.chat.down.DownloadListener;
import com.lx.longxin2.main.chat.down.Downloader;
import com.lx.longxin2.main.chat.down.FailReason;
import com.lx.longxin2.main.chat.util.FileUtil;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceViewHolder extends AChatHolderInterface implements DownloadListener, VoiceManager.VoicePlayListener {

    public VoiceAnimView voiceView;
    public ImageView iv_send_conner;

    public VoiceViewHolder(View view, Boolean me, Context activity) {
        super(view, me, activity);
    }

    @Override
    public void initView(View view) {
        voiceView = view.findViewById(R.id.chat_voice);
        mRootView = view.findViewById(R.id.chat_warp_view);
        iv_send_conner = view.findViewById(R.id.iv_send_conner);
    }

    @Override
    public void fillData(Message msg) {
        String fileUrl = "";
        String secret = "";
        // Received messages only: the margins are set in a posted runnable so mTvName has been
        // laid out and getHeight returns its measured height.
        if (!isMysend) {
            // With the sender name shown, the bubble sits 5 dp down and the corner icon 12 dp plus
            // the name height; without it both get 12 dp. Both branches set the margins every time
            // because the holder is reused.
            if (mTvName.getVisibility() == View.VISIBLE) {
                iv_send_conner.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
                        layoutParams.setMargins(0, ConvertUtils.dp2px(5), 0, 0);
                        mRootView.setLayoutParams(layoutParams);

                        int height = mTvName.getHeight();
                        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) iv_send_conner.getLayoutParams();
                        layoutParams1.setMargins(0, ConvertUtils.dp2px(12) + height, 0, 0);
                        iv_send_conner.setLayoutParams(layoutParams1);
                    }
                });
            } else {
                iv_send_conner.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
                        layoutParams.setMargins(0, ConvertUtils.dp2px(12), 0, 0);
                        mRootView.setLayoutParams(layoutParams);

                        int height = mTvName.getHeight();
                        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) iv_send_conner.getLayoutParams();
                        layoutParams1.setMargins(0, ConvertUtils.dp2px(12), 0, 0);
                        iv_send_conner.setLayoutParams(layoutParams1);
                    }
                });
            }
        }
        voiceView.fillData(msg);
        // Missing audio is downloaded without progress callbacks; mSendingBar shows the download
        // instead through onStarted and the result callbacks.
        if (!FileUtil.isExist(msg.localFile)) {
            try {
                JSONObject jobject = new JSONObject(msg.content);
                fileUrl = MessageType.getFileServiceUrl4IM(jobject.getString("fileName"));
                secret = jobject.getString("secret");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Downloader.getInstance().addDownload(fileUrl, mSendingBar, this, null, secret);
        }

        // The unread dot is shown only for received messages with isReaded 0.
        if (!isMysend && msg.isReaded == 0) {
            ivUnRead.setVisibility(View.VISIBLE);
        } else {
            ivUnRead.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRootClick(View v) {
        // Read state is saved before the file check, so even a message without audio loses its
        // unread dot for good.
        ivUnRead.setVisibility(View.GONE);
        mdata.isReaded = 1;
        IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(mdata);
        // No local path means nothing to play: show a toast that the voice has expired or been
        // cleared, and queue a received one-to-one burn-after-read message for deletion at once.
        if (TextUtils.isEmpty(mdata.localFile)) {
            ToastUtils.showLong("语音已过期或被清理");
            if (mdata.isReadDel == 1 && !isMysend && !isGounp) {
                ReadDelControler.getInstance().addNeedDelMessage(mdata, 0L);
            }
            return;
        }
        // Registering this holder lets onFinishPlay, onStopPlay or onErrorPlay clear the listener;
        // the read receipt is sent after playback starts.
        VoicePlayer.instance().playVoice(voiceView);
        VoicePlayer.instance().addVoicePlayListener(this);
        sendReadMessage(mdata);
    }

    @Override
    public void onStarted(String imageUri, View view) {
        mSendingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(String imageUri, FailReason failReason, View view) {
        Log.e("VOICE", "onFailed" + failReason.getType());
        //TODO 错误情况？
        mSendingBar.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(String imageUri, String rsPath, View view) {
        // Storing and persisting the path lets later binds and taps find the file; the listener is
        // told the voice is ready.
        mdata.localFile = rsPath;
        mSendingBar.setVisibility(View.GONE);
        if (mHolderListener != null) {
            mHolderListener.onCompDownVoice(mdata);
        }
        IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(mdata);
    }

    @Override
    public void onCancelled(String imageUri, View view) {
        mSendingBar.setVisibility(View.GONE);
    }

    @Override
    public boolean enableFire() {
        return true;
    }

    @Override
    public boolean enableUnRead() {
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "VoiceViewHolder: " + this);
    }

    @Override
    public void onFinishPlay(String voicePath) {
        // After playback finishes, a received burn-after-read message outside groups is queued for
        // deletion, and the listener slot on VoicePlayer is cleared so later events skip this
        // holder.
        if (mdata.isReadDel == 1 && !isMysend && !isGounp) {
            ReadDelControler.getInstance().addNeedDelMessage(mdata, 0L);
        }
        VoicePlayer.instance().addVoicePlayListener(null);
    }

    @Override
    public void onStopPlay(String voicePath) {
        // Stopping is handled like finishing: the same deletion rule and the same listener reset.
        if (mdata.isReadDel == 1 && !isMysend && !isGounp) {
            ReadDelControler.getInstance().addNeedDelMessage(mdata, 0L);
        }
        VoicePlayer.instance().addVoicePlayListener(null);
    }

    @Override
    public void onErrorPlay() {
        Log.i("", "");
        // Errors only clear the listener; no deletion is queued.
        VoicePlayer.instance().addVoicePlayListener(null);
    }
}
