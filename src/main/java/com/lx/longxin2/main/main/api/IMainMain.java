/*
 * Contract the main module exposes through Router for opening its four entry screens.
 */
package com.lx.longxin2.main.main.api;

import android.app.Activity;

/**
 * <p>
 * 描述：模块main对外提供的Router实现接口
 */
public interface IMainMain {

    void toWelcomeGuideActivity(Activity activity);

    void toMainActivity(Activity activity);

    void toLoginActivity(Activity activity);

    void toLoadingActivity(Activity activity);
}
