/*
 * Glide decoder step of the SVG pipeline: parses the fetched stream with AndroidSVG and wraps the
 * result in a resource that Glide can hand on.
 */
package com.lx.longxin2.base.base.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an SVG document from a stream; SvgDrawableTranscoder then draws it.
 */
public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(InputStream source, Options options) {
        // Accepts every stream without peeking at it, so any stream routed here is tried, and a
        // non-SVG stream fails in decode.
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
        try {
            // The requested width and height are ignored, so the document keeps its own size.
            return new SimpleResource<>(SVG.getFromInputStream(source));
        } catch (SVGParseException e) {
            // A parse error is rethrown as IOException, the failure type that decode declares.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
