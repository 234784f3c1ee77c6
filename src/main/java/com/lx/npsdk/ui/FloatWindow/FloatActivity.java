package com.lx.npsdk.ui.FloatWindow;

import android.app.Activity;

/**
 * 这里写一个空的Activity 用户只要在自己项目的Manifest中绑定该Activity即可
 */
public class FloatActivity extends Activity {


}
