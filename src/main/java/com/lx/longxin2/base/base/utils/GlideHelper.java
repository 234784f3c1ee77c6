/*
 * Static helpers that load images into ImageViews through Glide and GlideApp, each with fixed
 * placeholder, error, cropping, rounded-corner and disk-cache settings. Almost every method first
 * treats the context as an Activity and returns without loading when it is finishing or, on API 17
 * and newer, destroyed, so no request is started for a closing screen. Several avatar loaders wrap
 * a url and a version in a Picture and load that instead of the raw string, and two of them add a
 * rounded thumbnail built by loadTransform. getGroupMeBitmap is the synchronous path, returning a
 * Bitmap instead of filling a view.
 */
package com.lx.longxin2.base.base.utils;

import static com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lx.longxin2.base.R;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.GlideOptions;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.glide.SvgSoftwareLayerSetter;

public class GlideHelper {
    /**
     * Loads the url as an animated GIF with the caller's options; a null context does nothing, and
     * any other context must be an Activity because it is cast unconditionally.
     */
    public static void loadGid(Context context, String url, RequestOptions options, ImageView ivImage){
      if(context != null) {
          Activity activity;
          // isDestroyed exists only from API 17, so older devices can check just isFinishing; the
          // same guard is repeated in the loaders below.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
              activity = (Activity) context;
              if (activity.isFinishing() || activity.isDestroyed()) {
                  return;
              }
          } else {
              activity = (Activity) context;
              if (activity.isFinishing()) {
                  return;
              }
          }


          // asGif makes Glide decode the url as an animated GIF, so a non-GIF source ends in the
          // error path of the given options.
          Glide.with(context).asGif().load(url).apply(options).into(ivImage);
      }
    }

    /**
     * Same guard as loadGid, but Glide picks the resource type, so both static images and GIFs
     * load with the caller's options.
     */
    public static void load(Context context, String url, RequestOptions options, ImageView ivImage){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            Glide.with(context).load(url).apply(options).into(ivImage);
        }
    }

    /**
     * Loads a user avatar center-cropped with 8-pixel rounded corners, showing the default avatar
     * drawable while loading and on error; RESOURCE keeps only the transformed result in the disk
     * cache.
     */
    public static void loadHead(Context context, String url, ImageView ivImage){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            Glide.with(context).load(url).apply(new RequestOptions().centerCrop().error(R.drawable.touxiang_3).placeholder(R.drawable.touxiang_3).diskCacheStrategy(RESOURCE).apply(bitmapTransform(new RoundedCorners(8)))).thumbnail(loadTransform(context,R.drawable.touxiang_3, 8)).thumbnail(loadTransform(context,R.drawable.touxiang_3,8)).into(ivImage);
        }

    }

    /**
     * Versioned avatar loader: urls containing _new take the unversioned rounded path above, while
     * others are wrapped with the version in a Picture and loaded without animation and without
     * rounding.
     */
    public static void loadHead(Context context, String url, ImageView ivImage, String version){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }

            // url must be non-null here; for example a url ending in avatar_new.jpg goes to the
            // three-argument loadHead and the version is ignored.
            if(url.contains("_new")){
                loadHead(context,url,ivImage);
            }else {
                Picture picture = new Picture(url, version);
                // skipMemoryCache(false) keeps the memory cache in use; the five-argument overload
                // lets the caller pass true instead.
                GlideApp.with(context).load(picture).apply(new GlideOptions().dontAnimate().error(R.drawable.touxiang_3).placeholder(R.drawable.touxiang_3).skipMemoryCache(false).diskCacheStrategy(RESOURCE)).into(ivImage);
            }
        }

    }

    /**
     * Like the versioned loader but always builds a Picture, with no _new check, and the caller
     * chooses whether the memory cache is skipped, for example true to avoid reusing an in-memory
     * copy from an earlier load.
     */
    public static void loadHead(Context context, String url, ImageView ivImage, String version,boolean skipMemoryCache){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }

            Picture picture = new Picture(url, version);
            GlideApp.with(context).load(picture).apply(new GlideOptions().dontAnimate().error(R.drawable.touxiang_3).placeholder(R.drawable.touxiang_3).skipMemoryCache(skipMemoryCache).diskCacheStrategy(RESOURCE)).into(ivImage);
        }

    }
    /**
     * 创建加载对象，设置加载图片圆角半径
     * @param roundingRadius 圆角半径
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int resId, int roundingRadius){
        // Returns null instead of a builder when the context is null or its activity is finishing
        // or destroyed; callers pass the result straight into thumbnail.
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return null;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return null;
                }
            }


            // Decodes the local drawable resId and applies CenterCrop then RoundedCorners in one
            // MultiTransformation, so the corners are cut on the cropped bitmap; a roundingRadius
            // of 8 matches the corners of the main avatar requests.
            return Glide.with(context).load(resId).apply(new RequestOptions().centerCrop().transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(roundingRadius))));
        }else return null;
    }

    /**
     * Loads a group avatar from path with 8-pixel rounded corners, using the default group
     * drawable as both placeholder and error image.
     */
    public static void loadGroupHead(Context context, String path, ImageView ivImage){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            Glide.with(context).load(path).apply(new RequestOptions().centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).error(R.drawable.home_group2).placeholder(R.drawable.home_group2).diskCacheStrategy(RESOURCE)).into(ivImage);
        }

    }

    /**
     * Shows the default group drawable itself, cropped and rounded exactly like a loaded group
     * avatar, so fallback and real images look alike.
     */
    public static void loadGroupHead(Context context,ImageView ivImage){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            Glide.with(context).load(R.drawable.home_group2).apply(new RequestOptions().centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).error(R.drawable.home_group2).placeholder(R.drawable.home_group2).diskCacheStrategy(RESOURCE)).into(ivImage);
        }

    }

    /**
     * Crops and rounds a local drawable and uses the same resource as placeholder and error image,
     * so a failed decode still shows that drawable.
     */
    public static void loadHeadResoure(Context context,int resource,ImageView ivImage){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            Glide.with(context).load(resource).apply(new RequestOptions().centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).error(resource).placeholder(resource).diskCacheStrategy(RESOURCE)).into(ivImage);
        }

    }

    /**
     * Loads url without cropping or rounding; resource is only the error image, while the
     * placeholder is always the default message drawable.
     */
    public static void loadHead(Context context,String url,ImageView ivImage,int resource){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            Glide.with(context).load(url).apply(new RequestOptions().error(resource).placeholder(R.drawable.message_default).diskCacheStrategy(RESOURCE)).into(ivImage);
        }

    }


    /**
     * Numeric version variant: the long is turned into a string, for example 3 becomes "3", and
     * the caller's resource serves as both placeholder and error image.
     */
    public static void loadHead(Context context,String url,ImageView ivImage,int resource,long version){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            Picture picture = new Picture(url, version + "");
            GlideApp.with(context).load(picture).apply(new RequestOptions().error(resource).placeholder(resource).diskCacheStrategy(RESOURCE)).into(ivImage);
        }

    }

    /**
     * Rounded versioned loader: the placeholder and the rounded thumbnail both come from the
     * caller's resource, but a failed load shows the fixed message_default1 drawable.
     */
    public static void loadCollecHead(Context context, String url, ImageView ivImage, int resource, String version){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            Picture picture = new Picture(url, version);
            GlideApp.with(context).load(picture).apply(new RequestOptions().centerCrop().error(R.drawable.message_default1).placeholder(resource).diskCacheStrategy(RESOURCE).apply(bitmapTransform(new RoundedCorners(8)))).thumbnail(loadTransform(context,resource, 8)).thumbnail(loadTransform(context,resource,8)).into(ivImage);
        }

    }

    public static void loadHeadNoRadies(Context context, String url, ImageView ivImage, String version){
        if(context != null) {
            Activity activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            } else {
                activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }


            GlideApp.with(context).load(url.startsWith("https://") ? new Picture(url, version) : url).apply(new RequestOptions().error(R.drawable.message_default1).placeholder(R.drawable.message_default).diskCacheStrategy(RESOURCE)).into(ivImage);
        }

    }


    /**
     * Synchronously fetches a rounded, center-cropped avatar bitmap using the context from
     * ContextHolder, so no activity check applies here.
     */
    public static Bitmap getGroupMeBitmap(String url,String version) {
        Picture picture = new Picture(url, version);
        try {
            // submit().get() blocks the calling thread until the load completes, so this must run
            // off the main thread.
            return GlideApp.with(ContextHolder.getContext()).asBitmap().load(picture).apply(new RequestOptions().centerCrop().error(R.drawable.touxiang_3).placeholder(R.drawable.touxiang_3).diskCacheStrategy(RESOURCE).apply(bitmapTransform(new RoundedCorners(8)))).submit().get();
        }catch (Exception e){
            // Any failure, including an interrupted wait or a failed load, is printed and falls
            // through to null, so callers must handle a null Bitmap.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载svg图片
     */
    public static void loadSvg(Context context, Object url, ImageView view, int placeholderId) {
        // No context or lifecycle check here; url is cast to String, so anything other than a
        // String or null throws ClassCastException, and the request cross-fades in, attaches the
        // SvgSoftwareLayerSetter listener and shows placeholderId on error.
        GlideApp.with(context)
                .as(PictureDrawable.class)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(placeholderId)
                .listener(new SvgSoftwareLayerSetter())
                .load((String) url).into(view);
    }

}
