/*
 * Static helpers that load contact avatars into an ImageView with Glide, centre-cropped and
 * rounded with a corner radius of 8. loadHead takes a URL and uses a default avatar drawable as
 * its placeholder and error image. It also uses a thumbnail built by loadTransform.
 * loadHeadResoure loads a drawable resource id with the same crop and rounding. Both cache only
 * the transformed resource on disk.
 */
package com.lx.longxin2.main.contacts.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lx.longxin2.base.R;
import com.lx.longxin2.base.base.utils.GlideHelper;

/**
 * glide 加载图片 帮助类
 */
public class GlideHelper4Contacts extends GlideHelper {


    /**
     * 加载 图片 赠送 占位图
     *
     * @param context
     * @param url            url
     * @param imageView
     */
    public static void loadHead(Context context, String url, ImageView imageView) {
        // The rounded default avatar shows while the URL loads, and a failed load ends on that
        // same drawable.
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop()
                        .error(R.drawable.touxiang_3)
                        .placeholder(R.drawable.touxiang_3)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                )
                .thumbnail(loadTransform(context, R.drawable.touxiang_3, 8))
                .thumbnail(loadTransform(context, R.drawable.touxiang_3, 8))
                .into(imageView);
    }

    /**
     * Builds a request for a local drawable, rounded with the given corner radius in pixels.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int resourceId, int corner) {
        return Glide.with(context)
                .load(resourceId)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new RoundedCorners(corner)));
    }

    public static void loadHeadResoure(Context context, int resourceId, ImageView imageView) {
        // Unlike loadHead, the placeholder and error drawables here come from this module's R
        // rather than the base module's R, and no thumbnail is set.
        Glide.with(context).load(resourceId)
                .apply(new RequestOptions().centerCrop()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .error(com.lx.longxin2.main.R.drawable.touxiang_3)
                        .placeholder(com.lx.longxin2.main.R.drawable.touxiang_3)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }
}
