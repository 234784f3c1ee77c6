/*
 * Plays one video full screen from the "url" intent extra and loops it. Playback starts in
 * initData, the completion listener restarts it, and onResume starts it again if it is not playing
 * when the activity returns. delPic reports a deletion to the rest of the app through the UI
 * message service and closes the screen.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityVideoBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FullVideoViewActivity extends LxBaseActivity<ActivityVideoBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra("url");
        binding.fvideoview.setVideoPath(url);
        binding.fvideoview.start();
        binding.fvideoview.requestFocus();
        binding.fvideoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                // Restarting on completion makes the video loop until the activity is closed.
                binding.fvideoview.start();
            }
        });
    }

    public static void startMe(Context context, String url) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(new Intent(context, FullVideoViewActivity.class)
                .putExtra("url", url));
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }


    /**
     * Posts MOMENTS_DEL_PIC with data 0 before finishing, so any listener for that message learns
     * of the deletion after this screen is gone.
     */
    public void delPic(View view){
        IMBase.getInstance().getUiMessageService().post(
                new UIMessage<>().setMsg_id(UIMessage.MsgId.MOMENTS_DEL_PIC).setData(0));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isPlaying check avoids restarting a video that is still running.
        if (!binding.fvideoview.isPlaying()){
            binding.fvideoview.start();
        }
    }
}
