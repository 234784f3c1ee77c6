/*
 * Handles start-page messages on a Handler that holds the activity only through a WeakReference.
 * Each message first checks that the activity still exists and that Router can supply an IMainMain
 * object, and drops the message if either is missing. For what equal to 1001, it turns off the
 * auto flag on IMCore's my-info service, opens the welcome guide and finishes the start activity.
 */
package com.lx.longxin2.main.main.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.lx.longxin2.base.base.router.Router;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.main.api.IMainMain;

import java.lang.ref.WeakReference;

/**
 *
 * 描述：<p>启动页异步操作
 */
public class StartPageHandler extends Handler {

    private WeakReference<Activity> mAty;
    private Double longitude;
    private Double laitude;

    public StartPageHandler(Activity activity) {
        mAty = new WeakReference<>(activity);
    }


    /**
     * 处理启动页消息
     *
     * @param msg
     */
    @Override
    public void handleMessage(Message msg) {
        Activity activity = mAty.get();
        if (activity == null) {
            return;
        }

        final IMainMain mainApi = Router.getInstance().getObject(IMainMain.class);
        if (mainApi == null) {
            return;
        }


        switch (msg.what) {
            // The auto flag is cleared before navigation, and finish runs after startActivity so
            // the start page is removed from the back stack.
            case 1001:
                IMCore.getInstance().getMyInfoService().setAuto(false);
                mainApi.toWelcomeGuideActivity(activity);
                activity.finish();
                break;

        }

    }



}
