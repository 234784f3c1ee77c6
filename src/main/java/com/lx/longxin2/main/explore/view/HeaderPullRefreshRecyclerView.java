/*
 * A RecyclerView that turns a downward drag at the top into a refresh, and reaching the end while
 * idle into a load-more, showing the load-more state in a footer text line it owns. State lives in
 * four flags, mRefreshing, mLoadingData, mNoMore and mNetWorkError; updateFooter derives the
 * footer text from them. The header and footer reach the list only through setAdapter, so
 * setRefreshHeader must be called before the LRecyclerViewAdapter is set. Callers report back
 * through refreshComplete, setNoMore or setOnNetWorkErrorListener.
 */
package com.lx.longxin2.main.explore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.explore.view.interfaces.OnLoadMoreListener;
import com.lx.longxin2.main.explore.view.interfaces.OnNetWorkErrorListener;
import com.lx.longxin2.main.explore.view.interfaces.OnRefreshListener;

/**
 * A list with a pull-to-refresh header as its first row and a load-more footer as its last, around
 * an LRecyclerViewAdapter. refreshComplete ends whichever of the two is running.
 */
public class HeaderPullRefreshRecyclerView extends RecyclerView {
    /**
     * The header moves half the finger distance: a 40 px drag moves it 20 px.
     */
    private static final float DRAG_RATE = 2f;

    private MomentsRefreshHeader mRefreshHeader;
    private final TextView mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnNetWorkErrorListener mNetWorkErrorListener;
    private LScrollListener mLScrollListener;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private boolean mNoMore;
    private boolean mNetWorkError;
    private boolean mLoadMoreEnabled = true;
    private String mLoadingHint = "";
    private String mNoMoreHint = "";
    private String mNoNetWorkHint = "";
    /**
     * -1 marks that no touch position is held; onTouchEvent then takes the current one, so the
     * first delta is 0.
     */
    private float mLastY = -1;

    public HeaderPullRefreshRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderPullRefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        // 12 dp in pixels; on a density 3 screen this gives 36 px of padding.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(pad, pad, pad, pad);
        mFooter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A tap retries only after a network error and when a listener is set; the footer switches
        // to the loading hint before reload runs.
        mFooter.setOnClickListener(v -> {
            if (mNetWorkError && mNetWorkErrorListener != null) {
                mNetWorkError = false;
                mLoadingData = true;
                updateFooter();
                mNetWorkErrorListener.reload();
            }
        });
        updateFooter();
    }

    public void setRefreshHeader(MomentsRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Header and footer are passed only to an LRecyclerViewAdapter; any other adapter shows
        // its rows without them. The header is read at this point, so a later setRefreshHeader
        // does not reach the adapter.
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).setRefreshHeader(mRefreshHeader);
            ((LRecyclerViewAdapter) adapter).setFooterView(mFooter);
        }
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        // Any running load ends here; with noMore true the footer shows the no-more hint and
        // onScrollStateChanged stops asking for more.
        mLoadingData = false;
        mNoMore = noMore;
        updateFooter();
    }

    /** Shows the network-error hint in the footer; tapping it calls listener.reload(). */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        mNetWorkErrorListener = listener;
        // Setting the listener also puts the list in the error state: loading ends, the footer
        // shows the network hint, and automatic load-more stays off until a tap or a refresh
        // clears the flag.
        mLoadingData = false;
        mNetWorkError = true;
        updateFooter();
    }

    public void setLScrollListener(LScrollListener listener) {
        mLScrollListener = listener;
    }

    /** The footer's texts while loading, when there is no more, and after a network error. */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
        mNoNetWorkHint = noNetWork;
        updateFooter();
    }

    /** The cover header draws no progress indicator, so the style is not used. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The footer is a text line, so the style is not used. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** The cover header shows no arrow, so the image is not used. */
    public void setArrowImageView(int resId) {
    }

    /** Starts a refresh as a completed pull does. */
    public void refresh() {
        // A second call during a running refresh, or a call with no listener, does nothing.
        if (mRefreshing || mRefreshListener == null) {
            return;
        }
        // Scrolls to the top so the header row is on screen when it switches to refreshing.
        scrollToPosition(0);
        startRefresh();
    }

    /** Ends the running refresh, else the running load-more. */
    public void refreshComplete(int pageSize) {
        // When a refresh and a load-more run together, one call ends only the refresh and a second
        // call ends the load.
        if (mRefreshing) {
            mRefreshing = false;
            if (mRefreshHeader != null) {
                mRefreshHeader.setRefreshing(false);
            }
        } else if (mLoadingData) {
            mLoadingData = false;
        }
        updateFooter();
    }

    private void startRefresh() {
        mRefreshing = true;
        // A refresh starts the list over, so the no-more and error states are cleared and
        // load-more can run again.
        mNoMore = false;
        mNetWorkError = false;
        if (mRefreshHeader != null) {
            mRefreshHeader.setRefreshing(true);
        }
        updateFooter();
        mRefreshListener.onRefresh();
    }

    private void updateFooter() {
        // Error outranks no-more, which outranks loading; for example, with mNoMore and
        // mLoadingData both true the no-more hint shows. With no flag set the text is empty.
        String text = mNetWorkError ? mNoNetWorkHint : mNoMore ? mNoMoreHint : mLoadingData ? mLoadingHint : "";
        mFooter.setText(text);
        // Visibility follows only mLoadMoreEnabled; the footer row stays in the adapter either
        // way.
        mFooter.setVisibility(mLoadMoreEnabled ? VISIBLE : GONE);
    }

    private boolean isOnTop() {
        // The header counts as at the top only while attached to the list and while its top edge
        // is not scrolled above the list's top.
        return mRefreshHeader != null && mRefreshHeader.getParent() != null && mRefreshHeader.getTop() >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Covers a first event that is not ACTION_DOWN, such as when the list did not see the down
        // event.
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                // A downward move starts a pull; once the header reports isPulled, upward moves
                // are passed as well so the pull can shrink back. mRefreshHeader is non-null here
                // because isOnTop checks it.
                if (isOnTop() && mRefreshListener != null && !mRefreshing
                        && (deltaY > 0 || mRefreshHeader.isPulled())) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // Returns without calling super, so the list does not scroll while the header
                    // is being pulled.
                    return false;
                }
                break;
            default:
                // Up, cancel and every other action end the gesture; a refresh starts only if the
                // header was pulled and releaseAction returns true.
                mLastY = -1;
                if (mRefreshHeader != null && mRefreshHeader.isPulled() && mRefreshHeader.releaseAction() && mRefreshListener != null) {
                    startRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mLScrollListener != null) {
            mLScrollListener.onScrollStateChanged(state);
        }
        // Asks for more only at rest, with load-more on and no refresh, load, no-more or error
        // state, and only with a LinearLayoutManager, which can report the last visible position.
        if (state == SCROLL_STATE_IDLE && mLoadMoreListener != null && mLoadMoreEnabled && !mRefreshing
                && !mLoadingData && !mNoMore && !mNetWorkError && getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int last = layoutManager.findLastVisibleItemPosition();
            // Counts include the fixed rows: with a header and footer around 10 data rows the
            // count is 12, so the request fires once position 11, the footer, is visible.
            if (layoutManager.getItemCount() > 0 && last >= layoutManager.getItemCount() - 1) {
                // The flag is set before the call, so later idle states do not request again until
                // refreshComplete or setNoMore clears it.
                mLoadingData = true;
                updateFooter();
                mLoadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (mLScrollListener != null) {
            // Passes the total scroll offsets, not this event's dx and dy.
            mLScrollListener.onScrolled(computeHorizontalScrollOffset(), computeVerticalScrollOffset());
            // Positive dy means the list scrolled toward its end, so the content moved up.
            if (dy > 0) {
                mLScrollListener.onScrollUp();
            } else if (dy < 0) {
                mLScrollListener.onScrollDown();
            }
        }
    }

    /** Scroll callbacks: offsets since the top, the direction the content moves, and the scroll state. */
    public interface LScrollListener {
        void onScrolled(int distanceX, int distanceY);

        void onScrollUp();

        void onScrollDown();

        void onScrollStateChanged(int state);
    }
}
