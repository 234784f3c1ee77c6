/*
 * Slidable list row holder for a collected picture or video, looking up the thumbnail view and the
 * video marker view from the item layout at construction.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.view.View;
import android.widget.ImageView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.holder.SlideViewHolder;

public class CollectionPicturesVideosVM extends SlideViewHolder {
    public  ImageView ivPicturesVideos;
    public  ImageView ivVideo;

    public CollectionPicturesVideosVM(View itemView) {
        super(itemView);
        ivPicturesVideos = itemView.findViewById(R.id.iv_file);
        ivVideo = itemView.findViewById(R.id.iv_video);
    }
}
