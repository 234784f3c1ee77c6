package com.lx.longxin2.main.explore.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lx.longxin2.main.R;

/**
 * The moments list's cover header, the first row of the list. Pulling the list down stretches it
 * by the pulled distance; released past the threshold it starts a refresh.
 */
public class MomentsRefreshHeader extends LinearLayout {
    /** Pull in dp past which a release refreshes. */
    private static final int REFRESH_THRESHOLD_DP = 60;

    private int mStretch;
    private boolean mRefreshing;

    public MomentsRefreshHeader(Context context) {
        this(context, R.layout.moments_refresh_header);
    }

    public MomentsRefreshHeader(Context context, int layoutRes) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    /** Height shown now: the cover plus the current stretch. */
    public int getVisibleHeight() {
        return getHeight();
    }

    /** Shows or hides the header's info row (R.id.ll_info), when the layout has one. */
    public void setInfoView(boolean show) {
        View info = findViewById(R.id.ll_info);
        if (info != null) {
            info.setVisibility(show ? VISIBLE : GONE);
        }
    }

    void onMove(float delta) {
        if (mRefreshing) {
            return;
        }
        setStretch(Math.max(0, mStretch + (int) delta));
    }

    /** Ends a pull; true when it went far enough to refresh. */
    boolean releaseAction() {
        boolean refresh = !mRefreshing && mStretch >= REFRESH_THRESHOLD_DP * getResources().getDisplayMetrics().density;
        setStretch(0);
        return refresh;
    }

    void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (!refreshing) {
            setStretch(0);
        }
    }

    boolean isPulled() {
        return mStretch > 0;
    }

    private void setStretch(int stretch) {
        mStretch = stretch;
        setPadding(getPaddingLeft(), stretch, getPaddingRight(), getPaddingBottom());
    }
}
