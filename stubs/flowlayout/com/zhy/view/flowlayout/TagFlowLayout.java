// Stand-in for zhy TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout filled with the views of a TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the shown tags with the adapter's views, in order. */
    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            T item = adapter.getItem(i);
            View view = adapter.getView(this, i, item);
            view.setSelected(adapter.setSelected(i, item));
            addView(view);
        }
    }
}
