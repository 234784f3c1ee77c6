/*
 * Rounds the view through its outline rather than by reshaping the bitmap, so any drawable set on
 * it is clipped the same way.
 */
package com.lx.longxin2.base.base.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to a rectangle with rounded corners (a tenth of the shorter side).
 */
public class RoundedImagView extends AppCompatImageView {

    public RoundedImagView(Context context) {
        this(context, null);
    }

    public RoundedImagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Read from the view's size whenever the outline is queried, so a 300x200 view
                // gets a radius of 20.
                int w = view.getWidth(), h = view.getHeight();
                outline.setRoundRect(0, 0, w, h, Math.min(w, h) / 10f);
            }
        });
        // Without this the outline only shapes the shadow; clipping to it is what rounds the
        // image.
        setClipToOutline(true);
    }
}
