// Stand-in for jwenfeng pull-to-refresh's PullToRefreshLayout (com.jwenfeng.library.pulltorefresh): pull the content down to refresh, up to load more.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one content view. Dragging it past its top (or past its end) by a third of the layout's
 * height, at most 80dp, and letting go calls refresh() (or loadMore()), when that is allowed.
 */
public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private BaseRefreshListener refreshListener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean dragging;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        refreshListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPull(float dy) {
        View content = content();
        if (content == null) {
            return false;
        }
        if (dy > touchSlop) {
            return canRefresh && !content.canScrollVertically(-1);
        }
        return dy < -touchSlop && canLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canPull(dy);
                }
                if (dragging && content != null) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && content != null) {
                    // The content springs straight back on release, and no header or footer is
                    // drawn while the listener works, unlike the library, which keeps its refresh
                    // header showing until the refresh is finished.
                    content.setTranslationY(0);
                    dragging = false;
                    float trigger = Math.min(getHeight() / 3f, 80 * getResources().getDisplayMetrics().density);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && refreshListener != null) {
                        if (dy >= trigger && canRefresh) {
                            refreshListener.refresh();
                        } else if (dy <= -trigger && canLoadMore) {
                            refreshListener.loadMore();
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
