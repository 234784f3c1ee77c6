/*
 * Progress bar from the androidx content-loading widget whose spinning drawable is tinted with the
 * app's action bar colour.
 */
package com.lx.longxin2.main.mine.customview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.lx.longxin2.main.R;

public class ContentLoadingProgressBar  extends androidx.core.widget.ContentLoadingProgressBar {

    public ContentLoadingProgressBar(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor also ends here, so the tint applies however the view is
     * created.
     */
    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getIndeterminateDrawable().setColorFilter(
            ContextCompat.getColor(context, R.color.color_action_bar), PorterDuff.Mode.MULTIPLY);
    }
}
