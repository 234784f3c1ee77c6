/*
 * Configures the app-wide Glide instance. applyOptions sets the view tag id, a 32-bit default
 * decode format and a disk cache. registerComponents adds two paths: a Picture model is fetched as
 * an InputStream by MyModelLoader, and an InputStream can be decoded to SVG by SvgDecoder and then
 * turned into a PictureDrawable by SvgDrawableTranscoder. Manifest parsing is turned off, so
 * GlideModules declared in AndroidManifest.xml are not read.
 */
package com.lx.longxin2.base.base.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.caverock.androidsvg.SVG;
import com.lx.longxin2.base.R;

import java.io.InputStream;

/**
 * 说明：Glide v4需要AppGlideModule的实现来进行扩展自定义
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //如果ViewTarget.isTagUsedAtLeastOnce boolean是true，将会调用ViewTarget.setTagId，你必须设置你的ID在你的Application或一个早期的Library使用。
        ViewTarget.setTagId(R.id.glide_tag_id);//最小化调用setTagId
        builder.setDefaultRequestOptions(
                new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));//格式化图片 32位
        // The cache lives in <cacheDir>/GlideCacheFolder and holds at most 250 * 1024 * 1024 =
        // 262,144,000 bytes; because it sits under getCacheDir, the system may clear it.
        builder.setDiskCache(new DiskLruCacheFactory(context.getCacheDir().getPath()+"/GlideCacheFolder" , 250  * 1024 * 1024));//设置内部缓存为 250M
    }

    /**
     * this方法是用来给Glide.注册组件例如ModelLoader和Encoder，我们通过重用Registry来编写跨模块重用和转换类型。
     * 这个方法允许你在Glide处理请求的时候替代使用自定义的组件
     *
     * @param context  返回请求的应用上下文
     * @param glide    Glide源对象
     * @param registry 组件注册表
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        //我们调用append方法来注册Picture.class的加载器
        registry.append(Picture.class, InputStream.class, new MyModelLoader.LoaderFactory());
        // SVG
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }

    /**
     * 关闭Glide对AndroidManifest.xml中GlideModule的解析，
     * 可以提高Glide的启动时间。
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
