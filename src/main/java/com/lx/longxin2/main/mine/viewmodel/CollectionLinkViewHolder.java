/*
 * Slidable list row holder exposing a link title view, which the constructor leaves unset for the
 * caller to assign.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.view.View;
import android.widget.TextView;

import com.lx.longxin2.main.mine.holder.SlideViewHolder;

public class CollectionLinkViewHolder extends SlideViewHolder {
    public TextView linkName;

    public CollectionLinkViewHolder(View itemView) {
        super(itemView);
    }
}
