/*
 * Looks up the child views of one RecyclerView row by id once, when the holder is built, so an
 * adapter can bind text, the image and the delete, forward and move-out buttons without repeating
 * the lookups.
 */
package com.lx.longxin2.main.mine.holder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

public class SlideViewHolder  extends RecyclerView.ViewHolder {
    /**
     * This public field hides the inherited itemView; the constructor sets it to the same view
     * that it passes to super.
     */
    public View             itemView;
    public TextView         name;
    public TextView         date;
    public Button           delete;
    public Button           forward;
    public FrameLayout      frameLayout;
    public ImageView        imageView;
    public TextView         title;
    public Button           moveOut;

    public SlideViewHolder(View itemView) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.collection_tv_name);
        date = (TextView) itemView.findViewById(R.id.collection_tv_date);
        delete = (Button) itemView.findViewById(R.id.item_collection_delete);
        forward = (Button) itemView.findViewById(R.id.item_collection_forward);
        frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_collection);
        // findViewById returns null for an id that is not in the inflated layout, so any of these
        // fields can be null for a row layout that lacks it.
        imageView = (ImageView) itemView.findViewById(R.id.iv_black_list);
        title = (TextView) itemView.findViewById(R.id.tv_name);
        moveOut = (Button) itemView.findViewById(R.id.item_move_out);
        this.itemView = itemView;
    }
}
