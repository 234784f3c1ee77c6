/*
 * Gives the image picker one Glide request per call, for both thumbnails and full previews,
 * loading the path straight into the view.
 */
package com.lx.longxin2.main.chat.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Glide loader for the image picker's grid and preview.
 */
public class MyImagLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // RESOURCE keeps the decoded, resized image on disk rather than the source file.
        // Glide.with(imageView) ties the load to the view's lifecycle.
        Glide.with(imageView).load(imagePath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView).load(imagePath).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
