/*
 * Slidable list row holder exposing a location name view, left unset by the constructor for the
 * caller.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.view.View;
import android.widget.TextView;

import com.lx.longxin2.main.mine.holder.SlideViewHolder;

public class CollectionLocationVM extends SlideViewHolder {
    public TextView locationName;

    public CollectionLocationVM(View itemView) {
        super(itemView);
    }
}
