/*
 * Slidable list row holder exposing the icon, name and size views of a collected file; the
 * constructor leaves them unset, so callers assign them.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lx.longxin2.main.mine.holder.SlideViewHolder;

public class CollectionFileViewHolder extends SlideViewHolder {
    public ImageView filePic;
    public TextView fileName;
    public TextView fileSize;
    public CollectionFileViewHolder(View itemView) {
        super(itemView);
    }
}
