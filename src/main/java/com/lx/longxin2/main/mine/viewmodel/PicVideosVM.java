/*
 * Holds the views of one picture or video item in a RecyclerView list, looking up the image and
 * its enclosing layout once when the holder is built.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

public class PicVideosVM extends RecyclerView.ViewHolder {
     public ConstraintLayout constraintLayout;
    public ImageView imageView;
    public PicVideosVM(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_pic_videos);
        constraintLayout = itemView.findViewById(R.id.cl_pic_videos);
    }
}
