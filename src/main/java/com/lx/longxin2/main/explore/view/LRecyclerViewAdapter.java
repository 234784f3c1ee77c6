/*
 * Presents an inner adapter's rows between two fixed views, a refresh header and a footer, each
 * given its own view type and counted only when set. Positions are shifted by the header:
 * getItemViewType and both bind methods subtract one when a header exists before asking the inner
 * adapter. The observer registered in the constructor forwards the inner adapter's change notices
 * with each start position raised by one, and falls back to a full refresh for moves. Header and
 * footer holders are never recycled and never bound, so their content stays with the list that
 * supplied them.
 */
package com.lx.longxin2.main.explore.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Wraps a row adapter with the list's refresh header (position 0) and load-more footer (last
 * position). Changes the inner adapter announces are passed on one position lower.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inner view types must differ from these two values, since onCreateViewHolder turns either of
     * them into the header or footer.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;

    private final RecyclerView.Adapter mInnerAdapter;
    private View mRefreshHeader;
    private View mFooterView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A whole-list change of the inner data redraws every row, header and footer
                // included.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Inner position p becomes list position p + 1 behind the header at 0: inner rows
                // 2 to 4 changing become list rows 3 to 5.
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + 1, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full change rather than mapped position by position.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    void setRefreshHeader(View refreshHeader) {
        mRefreshHeader = refreshHeader;
    }

    void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    private boolean hasHeader() {
        return mRefreshHeader != null;
    }

    private boolean isFooter(int position) {
        // The footer is whichever position is last, so it follows getItemCount as rows are added.
        return mFooterView != null && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        // With 5 inner rows and both fixed views the list has 7 positions: header 0, rows 1 to 5,
        // footer 6.
        return mInnerAdapter.getItemCount() + (hasHeader() ? 1 : 0) + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        // Subtracting the header keeps inner positions 0-based: list position 1 asks the inner
        // adapter for its position 0.
        return mInnerAdapter.getItemViewType(position - (hasHeader() ? 1 : 0));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            // The same header view serves every holder made for it; detach first removes it from
            // any previous parent, since a view can have only one.
            return new FixedViewHolder(detach(mRefreshHeader));
        }
        if (viewType == TYPE_FOOTER) {
            return new FixedViewHolder(detach(mFooterView));
        }
        // The inner adapter creates its own holders, so its bind methods get them back unchanged.
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            // The header and footer have no data to bind.
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - (hasHeader() ? 1 : 0));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        // The payload form is forwarded too, so partial updates reach the inner adapter's own
        // payload handling.
        mInnerAdapter.onBindViewHolder(holder, position - (hasHeader() ? 1 : 0), payloads);
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            // Keeps RecyclerView from putting these holders in its pool, where the one shared view
            // could be handed out again.
            setIsRecyclable(false);
        }
    }
}
