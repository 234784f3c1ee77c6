/*
 * Turns server-relative paths into full URLs and fills images and names for chat members. Each URL
 * builder splits the configured file service URL after "//" and inserts a host prefix there, so
 * the three builders differ only in prefix. getThumbnailPath makes a small local copy of an image,
 * either by downsampling a local file through getSmallBitmap or by loading a remote one with
 * Glide. It then compresses the copy with CompressUtil and hands the path to a listener.
 * setHeadAndName reads a group member row and, when it has no name, fills it from friend, follow
 * or stranger records and stores it back.
 */
package com.lx.longxin2.main.mine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.utils.FileUtil;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;

import java.io.File;

public class ImageUrlUtils {


    public static String getMyInfoImageUrl(String path) {

        if (TextUtils.isEmpty(path)) return "";

        String fileServiceUrl = IMCore.getInstance().getImFileConfigManager().getFileServiceUrl();
        String substring = fileServiceUrl.substring(0, fileServiceUrl.indexOf("//") + 2);
        String substring1 = fileServiceUrl.substring(fileServiceUrl.indexOf("//") + 2, fileServiceUrl.length());
        // File.separator is "/" on Android, so it serves as the URL path separator.
        return substring + "lx-person-data." + substring1 + File.separator + path;
    }

    public static String getLxAppH5Url(String path) {

        // Same construction as getMyInfoImageUrl with the "lx-app-h5." prefix; empty or null paths
        // give "".
        if (TextUtils.isEmpty(path)) return "";

        String fileServiceUrl = IMCore.getInstance().getImFileConfigManager().getFileServiceUrl();
        String substring = fileServiceUrl.substring(0, fileServiceUrl.indexOf("//") + 2);
        String substring1 = fileServiceUrl.substring(fileServiceUrl.indexOf("//") + 2, fileServiceUrl.length());
        return substring + "lx-app-h5." + substring1 + File.separator + path;
    }

    public interface onThumbnailPathLisenter {

        /**
         * Receives the thumbnail path, or "" when no file could be saved.
         */
        void getThumbnailPath(String path);
    }

    /**
     * path：原图片路径
     * keystr：原文件名称标识
     */
    public static void getThumbnailPath(Context context, String path, String keystr, onThumbnailPathLisenter onThumbnailPathLisenter) {
        // A path without keystr is treated as a local file. It is downsampled, saved and
        // compressed to fit within 80 by 80, and the callback runs synchronously; if the saved
        // file is missing, it gets "". Otherwise the path is loaded remotely through
        // Glide, and the callback runs later, when the bitmap is ready.
        if (!path.contains(keystr)) {
            // The file is decoded downsampled toward 480 by 800 and saved to a temporary file,
            // whose path is used below.
            String saveThunmPath = FileUtil.saveBitmap(getSmallBitmap(path));
            File file3 = new File(saveThunmPath);
            if (file3.exists()) {
                // When compression returns null, the uncompressed saved file is passed on instead.
                File file3_t = CompressUtil.compressImage(context, file3, 80, 80);
                if (file3_t != null) {
                    onThumbnailPathLisenter.getThumbnailPath(file3_t.getAbsolutePath());
                } else {
                    onThumbnailPathLisenter.getThumbnailPath(file3.getAbsolutePath());
                }
            } else {
                onThumbnailPathLisenter.getThumbnailPath("");
            }
            // The temporary file is deleted once the listener returns, so when it was handed over
            // as the fallback the listener has to use or copy it before returning. The compressed
            // copy lives elsewhere and is kept.
            FileUtil.delFile(saveThunmPath);
        } else {
            String finalUrl = getMyInfoImageUrl(path);
            int userId = IMCore.getInstance().getMyInfoService().getUserId();
            Picture picture = new Picture(finalUrl, "" + userId);
            // thumbnail(0.3f) lets Glide deliver a 30% preview before the full image, so
            // onResourceReady can fire twice.
            GlideApp.with(context).asBitmap().load(picture).thumbnail(0.3f)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new SimpleTarget<Bitmap>() {
                        private boolean delivered;

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The flag limits the listener to one call, so it gets whichever
                            // bitmap arrives first, which may be the preview.
                            if (delivered) return;
                            delivered = true;
                            String pathTmp = FileUtil.saveBitmap(resource);
                            File file5 = new File(pathTmp);
                            if (file5.exists()) {
                                // This overload keeps the file name and writes into the lx/image
                                // folder; a null result falls back to the saved file.
                                File file5_t = CompressUtil.compressImage(context, file5);
                                onThumbnailPathLisenter.getThumbnailPath(file5_t != null ? file5_t.getAbsolutePath() : file5.getAbsolutePath());
                            } else {
                                onThumbnailPathLisenter.getThumbnailPath("");
                            }
                            // Same deletion rule as the local branch: a fallback path must be used
                            // before the listener returns.
                            FileUtil.delFile(pathTmp);
                        }
                    });
        }
    }

    /**
     * 获取第一张的图片
     *
     * @param path
     * @return
     */
    public static String getFirstImage(String path) {
        // Returns the part before the first comma, or the whole string when there is none; "a,b"
        // gives "a", and null or empty gives "".
        String finalImageUrl = "";
        if (!TextUtils.isEmpty(path)) {
            if (path.contains(",")) {
                String[] split = path.split(",");
                finalImageUrl = split[0];
            } else {
                finalImageUrl = path;

            }
            return finalImageUrl;
        }
        return finalImageUrl;

    }

    private static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass with inJustDecodeBounds only fills outWidth and outHeight without
        // allocating pixels; the second pass decodes with the computed sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Picks the smaller of the rounded height and width ratios. For 1600 by 3000 against 480 by
     * 800, heightRatio is round(3.75)=4 and widthRatio is round(3.33)=3, so 3 is returned.
     * BitmapFactory rounds it down to a power of two, giving 2. An image within both limits, or
     * one whose bounds could not be read (sizes -1), gets 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Same prefix insertion as getMyInfoImageUrl with "pyq-data.", but with no empty-path check,
     * and the result is logged.
     */
    public static String getFileServiceUrl4PYQ(String resourcePath) {
        String fileServiceUrl = IMCore.getInstance().getImFileConfigManager().getFileServiceUrl();
        String url = fileServiceUrl.substring(0, fileServiceUrl.indexOf("//") + 2) + "pyq-data." + fileServiceUrl.substring(fileServiceUrl.indexOf("//") + 2, fileServiceUrl.length()) + File.separator + resourcePath;
        Log.i("url", url);
        return url;
    }

    public static void setHeadAndName(Context context,long superRoomId,long userId,TextView tvName,ImageView imageView){
        // The member row is gone when the group was just left or dismissed while its member heads redraw.
        GroupMember userInfo = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(superRoomId, userId);
        if (userInfo == null) return;

        // A row without a name or remark name is filled from other records in this order. A friend
        // record gives its remark name, else its nickname, and its avatar even if both names are
        // empty. Follow and then stranger records follow, each used only when it has a nickname.
        if (TextUtils.isEmpty(userInfo.name) && TextUtils.isEmpty(userInfo.remarkName)) {
            Friend byUserId = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(userId);
            Follow followByUserId = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(userId);
            Stranger strangerByUserId = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(userId);

            if (byUserId != null) {
                if (!TextUtils.isEmpty(byUserId.remarkName)) {
                    userInfo.name = byUserId.remarkName;
                } else {
                    if (byUserId != null && !TextUtils.isEmpty(byUserId.nickname)) {
                        userInfo.name = byUserId.nickname;
                    }
                }
                userInfo.avatarSmallUrl = byUserId.avatarSmallUrl;
            } else if (followByUserId != null && !TextUtils.isEmpty(followByUserId.nickname)) {
                userInfo.name = followByUserId.nickname;
                userInfo.avatarSmallUrl = followByUserId.avatarSmallUrl;
            } else if (strangerByUserId != null && !TextUtils.isEmpty(strangerByUserId.nickname)) {
                userInfo.name = strangerByUserId.nickname;
                userInfo.avatarSmallUrl = strangerByUserId.avatarSmallUrl;
            }
            tvName.setText(userInfo.name);
            GlideHelper.loadHead(context, ImageUrlUtils.getMyInfoImageUrl(userInfo.avatarSmallUrl), imageView, userInfo.userId + "");
            // The resolved row is written back, so later calls take the other branch; if no record
            // supplied a name, the name stays empty and the lookup repeats on the next call.
            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(userInfo);
        } else {
            //先显示数据库的
            tvName.setText(TextUtils.isEmpty(userInfo.remarkName) ? userInfo.name : userInfo.remarkName); //显示名字：优先显示备注名
            GlideHelper.loadHead(context, ImageUrlUtils.getMyInfoImageUrl(userInfo.avatarSmallUrl), imageView, userInfo.userId + "");

        }
    }

}
