/*
 * Plays one chat video message in a VideoView. The message comes as the Parcelable "currentMsg"
 * extra, and the view uses the message's local file when that file exists; otherwise it streams
 * the file-service URL built from the content JSON's "fileName". A tap closes the screen. A long
 * press opens a bottom sheet whose save action downloads that URL, with the content's "secret",
 * into lx/Download on external storage. For read-and-destroy messages that were received
 * (isReadDel 1, isSend 0), finishing playback closes the activity and a long press shows nothing.
 * onPause stops playback and reloads the same source.
 */
package com.lx.longxin2.main.chat.ui.preview;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.databinding.ActivityPreviewVideoBinding;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewVideoActivity extends LxBaseActivity<ActivityPreviewVideoBinding, BaseViewModel> {

    private BottomSheetDialog mBottomSheetDialog;
    // 保存在本地的路径
    String destFileDir;
    /**
     * Starts with a separator so it can be appended straight to destFileDir; for example, serv id
     * 123 and suffix mp4 give "/123.mp4".
     */
    String destFileName;
    String videoPath;
    /**
     * Message read from the intent; its content, localFile, isReadDel and isSend decide the source
     * and the read-and-destroy behaviour, so it must be non-null before the lines below run.
     */
    Message4Preview mValue;
    /**
     * The "secret" value from the content JSON, handed to ProgressCallBack together with the
     * target directory and name.
     */
    private String secret;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_video;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();

        mValue = this.getIntent().getParcelableExtra("currentMsg");

        // A malformed content string is only printed, which leaves videoPath and secret null for
        // the rest of the screen.
        try {
            JSONObject json = new JSONObject(mValue.content);
            videoPath = MessageType.getFileServiceUrl4IM(json.getString("fileName"));
            secret = json.getString("secret");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lx" + File.separator + "Download";

        // The saved file is named from an id the chat message service generates rather than from
        // the remote name, and the name is fixed once per activity.
        long servId = IMCore.getInstance().getChatMsgService().GenServId();
        String suffixName = StringUtils.getFileSuffixName(videoPath);
        destFileName = File.separator + servId + "." + suffixName;

        // The local file is used only when its path is non-empty and the file is on disk; in every
        // other case the remote URL is streamed.
        if (!TextUtils.isEmpty(mValue.localFile)) {
            if (new File(mValue.localFile).exists()) {
                binding.vv.setVideoPath(mValue.localFile);
            } else {
                binding.vv.setVideoPath(videoPath);
            }
        } else {
            binding.vv.setVideoPath(videoPath);
        }


        binding.vv.start();

        binding.vv.setOnCompletionListener(mp -> {
            // Received read-and-destroy messages are viewed once: the screen closes as soon as
            // playback ends.
            if (mValue.isReadDel == 1 && mValue.isSend == 0) {//阅读后销毁
                AppManager.getAppManager().finishActivity(PreviewVideoActivity.this);
            }
        });

        binding.vv.setOnClickListener(v -> {
            finish();
        });

        binding.vv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Empty branch on purpose for received read-and-destroy messages, so they offer no
                // save menu.
                if (mValue.isReadDel == 1 && mValue.isSend == 0) {//阅读后销毁

                } else {
                    showBottomSheetDialog();
                }
                // Returning true marks the long press as handled, so lifting the finger does not
                // also fire the tap listener that finishes the activity.
                return true;
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();

        // stopPlayback releases the player, so the same path as in initData is set again to give
        // the view a source for later.
        if (binding.vv != null && binding.vv.isPlaying()) {
            binding.vv.stopPlayback();

            if (!TextUtils.isEmpty(mValue.localFile) && new File(mValue.localFile).exists()) {
                binding.vv.setVideoPath(mValue.localFile);
            } else {
                binding.vv.setVideoPath(videoPath);
            }

            binding.vv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        int isSend = mValue.isSend;

    }

    /**
     * Builds a new sheet on each call and keeps it in mBottomSheetDialog so both item listeners
     * can dismiss it.
     */
    public void showBottomSheetDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_sheet_dialog, null);
        TextView copy = inflate.findViewById(R.id.save_camer);
        TextView collection = inflate.findViewById(R.id.collection);
        copy.setOnClickListener(v -> {

            // Fetches the remote URL even if a local copy exists; success shows the full saved
            // path, while errors and progress get no handling.
            DownLoadManager.getInstance()
                    .load(videoPath, new ProgressCallBack(destFileDir,
                            destFileName,secret) {
                        @Override
                        public void onSuccess(Object result) {
                            ToastUtils.showLong(destFileDir + destFileName);

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void progress(long progress, long total) {

                        }
                    });

            // Runs right after the download is queued, not after it finishes.
            mBottomSheetDialog.dismiss();
        });

        collection.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });

        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(inflate);
        mBottomSheetDialog.show();
    }


}
