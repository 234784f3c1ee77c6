package com.lx.longxin2.main.mine.ui.activity.set;

import com.yzq.zxinglibrary.android.CaptureActivity;

/**
 * The app's QR scanner: the capture screen of the zxing library, whose result comes back as the
 * "codedContent" extra.
 */
public class CustomCaptureActivity extends CaptureActivity {
}
