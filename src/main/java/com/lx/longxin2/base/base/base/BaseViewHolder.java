package com.lx.longxin2.base.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A view built from a layout and filled from one data object. The layout is inflated on first
 * use, after the subclass is fully constructed.
 */
public abstract class BaseViewHolder {
    private final Context mContext;
    private View mRoot;

    public BaseViewHolder(Context context) {
        mContext = context;
    }

    protected abstract int initResourceId();

    protected abstract void onInitializeView(View root);

    protected abstract void refreshView(Object data);

    public Context getContext() {
        return mContext;
    }

    public View getView() {
        if (mRoot == null) {
            mRoot = LayoutInflater.from(mContext).inflate(initResourceId(), null);
            onInitializeView(mRoot);
        }
        return mRoot;
    }

    public void setData(Object data) {
        getView();
        refreshView(data);
    }
}
