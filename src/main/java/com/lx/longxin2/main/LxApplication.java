/*
 * Sets up the process once, then follows started activities and posts a UI message whenever the
 * app as a whole enters or leaves the foreground. Created and destroyed activities are also
 * mirrored into AppManager's list.
 */
package com.lx.longxin2.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.base.IModuleInit;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's process start: context holders, activity tracking, then the modules' two init passes
 * (every onInitAhead before any onInitLow).
 */
public class LxApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Init runs in this array's order in both passes: the imcore BaseModuleInit first, then this
     * package's own.
     */
    private final IModuleInit[] modules = {new com.lx.longxin2.imcore.BaseModuleInit(), new BaseModuleInit()};
    /**
     * Number of activities between onStart and onStop; it is 0 while nothing of the app is
     * visible.
     */
    private int startedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        Utils.init(this);
        registerActivityLifecycleCallbacks(this);
        for (IModuleInit module : modules) {
            module.onInitAhead(this);
        }
        for (IModuleInit module : modules) {
            module.onInitLow(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment means only the step from 0 to 1 posts foreground. Switching screens
        // sends nothing, because the next activity starts before the last one stops.
        if (startedCount++ == 0) {
            postForeground(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement means background is posted only when the last started activity stops.
        if (--startedCount == 0) {
            postForeground(false);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }

    private void postForeground(boolean foreground) {
        IMBase.getInstance().getUiMessageService().post(new UIMessage<Boolean>().setMsg_id(UIMessage.MsgId.NOTIFY_APP_FOREGROUND_STATE).setData(foreground));
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
