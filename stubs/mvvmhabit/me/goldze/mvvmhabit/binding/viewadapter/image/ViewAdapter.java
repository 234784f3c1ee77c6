// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter (MVVMHabit fork): loads an image URL with Glide.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewAdapter {
    /** Loads url into the view, showing placeholder meanwhile; with no url the placeholder alone. */
    public static void setImageUri(ImageView imageView, String url, Drawable placeholder) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
