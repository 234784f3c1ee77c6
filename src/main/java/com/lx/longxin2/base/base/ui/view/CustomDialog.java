/*
 * Dialog whose whole content is a view supplied by the caller, using the IosDialog style unless a
 * theme resource is passed.
 */
package com.lx.longxin2.base.base.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lx.longxin2.base.R;

public class CustomDialog extends Dialog {
    private Context context;
    private View mView;

    public CustomDialog(Context context, View mView) {
        super(context, R.style.IosDialog);
        this.context = context;
        this.mView = mView;
    }

    public CustomDialog(Context context, int themeResId, View mView) {
        super(context, themeResId);
        this.context = context;
        this.mView = mView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached only when the dialog is first created, so it must not already have
        // a parent at that point.
        setContentView(mView);
    }
}
