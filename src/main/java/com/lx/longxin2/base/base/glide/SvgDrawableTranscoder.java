/*
 * Transcoder, registered in MyGlideModule, that turns a decoded SVG into a PictureDrawable.
 */
package com.lx.longxin2.base.base.glide;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

/**
 * SVG资源转PictureDrawable
 */
public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, Options options) {
        SVG svg = toTranscode.get();
        // renderToPicture records the SVG's drawing into a Picture, and SimpleResource wraps the
        // drawable for Glide.
        PictureDrawable pictureDrawable = new PictureDrawable(svg.renderToPicture());
        return new SimpleResource<>(pictureDrawable);
    }
}
