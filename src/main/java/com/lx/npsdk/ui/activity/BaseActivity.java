/*
 * Activity base that, on every creation, fetches the shared P2PController instance and calls its
 * initNet with the application context and the launching intent, so subclasses find p2pController
 * set once super.onCreate returns.
 */
package com.lx.npsdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lx.npsdk.vc.core.P2PController;

public class BaseActivity extends Activity {
    public static String TAG = BaseActivity.class.getSimpleName();
    protected P2PController p2pController = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p2pController = P2PController.getInstance();
        p2pController.initNet( this.getApplicationContext(),super.getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
