/*
 * Implements IMainMain by starting each target screen with an explicit Intent built from the given
 * activity. None of the methods finish the calling activity, so callers such as StartPageHandler
 * call finish themselves when the caller should not stay on the back stack.
 */
package com.lx.longxin2.main.main.impl;

import android.app.Activity;
import android.content.Intent;

import com.lx.longxin2.main.main.api.IMainMain;
import com.lx.longxin2.main.main.ui.LoadingActivity;
import com.lx.longxin2.main.main.ui.LoginActivity;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.main.ui.WelcomeGuideActivity;

public class IMainMainImpl implements IMainMain {

    @Override
    public void toWelcomeGuideActivity(Activity activity) {

        activity.startActivity(new Intent(activity, WelcomeGuideActivity.class));

    }

    @Override
    public void toMainActivity(Activity activity) {

        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void toLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void toLoadingActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoadingActivity.class));
    }
}
