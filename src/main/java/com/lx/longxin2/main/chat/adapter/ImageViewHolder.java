/*
 * Renders an image message in a chat list row and opens a preview screen when it is tapped.
 * fillData picks the source: a local file that already exists (GIFs go through Glide's GIF path,
 * other files load as a bitmap), or else the file-service URL and secret from the message JSON,
 * loaded through a GlideApp Picture model. Each decoded bitmap resizes the ImageView through
 * getBitmapSize and getCalculationSize, which fit the picture into dp bounds built on 84 and 168,
 * with a 38 dp minimum height. The current Glide target is kept in imageTarget so that a rebind
 * can clear it before a new load starts.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.ui.anim.ActivityAnimationHelper;
import com.lx.longxin2.base.base.utils.ScreenUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.ui.preview.PreviewActivity;
import com.lx.longxin2.main.chat.ui.preview.PreviewImageActivity;
import com.lx.longxin2.main.chat.ui.view.ChatImageView;
import com.lx.longxin2.main.chat.ui.view.XuanProgressPar;
import com.lx.longxin2.main.chat.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import me.goldze.mvvmhabit.utils.ConvertUtils;

import org.json.JSONObject;

public class ImageViewHolder extends AChatHolderInterface {
    /**
     * Bounds in dp used by getCalculationSize: the long side is capped at 168, and 84 is the
     * reference size for shorter sides and the default box for placeholders and failures.
     */
    private static final int IMAGE_MAX_SIZE = 168;//图片的最大尺寸
    private static final int IMAGE_DEFAULT_SIZE = 84;//图片的默认尺寸
    /**
     * Pixel size last applied to the view by the two fitted-sizing methods; the default-size path
     * leaves these unchanged.
     */
    private int width;
    private int height;
    ChatImageView mImageView;
    XuanProgressPar progressPar;
    /**
     * Glide target of the bitmap load bound to this row, so that fillData can clear it when the
     * holder is reused for another message.
     */
    private SimpleTarget<Bitmap> imageTarget;

    public ImageViewHolder(View itemView, boolean isMysend, Context mContext) {
        super(itemView, isMysend, mContext);
    }

    @Override
    public void initView(View view) {
        mImageView = view.findViewById(R.id.chat_image);
        progressPar = view.findViewById(R.id.img_progress);
        mRootView = view.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void fillData(Message mdata) {
        // Must run before any new load starts. GIF loads never set imageTarget, so it is reset to
        // null here and only the bitmap loads fill it again.
        Glide.with(mContext).clear(imageTarget);
        imageTarget = null;
        // Messages with isReadDel set to 1 are not reported here; onRootClick reports them when
        // they are tapped.
        if (mdata.isReadDel != 1)
            sendReadMessage(this.mdata);

        String localFile = mdata.localFile;//本地文件
        if (FileUtil.isExist(localFile)) {
            if (localFile.endsWith(".gif")) {
                fillImageGif(localFile);
            } else {
                loadImage(localFile, R.drawable.sy_ql_mrtupian);
            }
        } else {
            // Any JSON or path error lands in the empty catch, so the row gets no load for this
            // message.
            try {
                JSONObject jsonObject = new JSONObject(mdata.content);
                String filename = MessageType.getFileServiceUrl4IM(jsonObject.getString("fileName"));//图片地址
                String secret = jsonObject.getString("secret");//解密
                loadImageByDes(filename, R.drawable.sy_ql_mrtupian, secret);//从网上下载再解密展示
            } catch (Exception e) {
            }

        }
        // Only received messages outside groups (isGounp false, isSend 0) get the alpha rule: 0.1
        // when isReadDel is 1, otherwise fully opaque.
        if (!isGounp && mdata.isSend == 0) {
            mImageView.setAlpha(mdata.isReadDel == 1 ? 0.1f : 1.0f);
        }
    }

    /**
     * GIFs load straight into the view with no sizing callback, so the view keeps whatever layout
     * size it already had.
     */
    private void fillImageGif(String localFile) {
        //加载GIF
        Glide.with(mContext)
                .asGif()
                .load(localFile)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(mImageView);
    }

    /**
     * When the file is missing, defImg becomes the width and errorImg the height, both in dp;
     * otherwise the file's own dimensions are fitted.
     */
    private void changeImageLayaoutSize(String localFile, int defImg, int errorImg) {
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        //判断是否存在文件--默认尺寸
        if (!FileUtil.isExist(localFile)) {
            params.width = dp2px(defImg);
            params.height = dp2px(errorImg);
        } else {
            //获取图片和大小
            int imgParam[] = FileDataHelper.getImageParamByIntsFile(localFile);
            //图片更真实的大小
            float[] bitmapSize = getBitmapSize(imgParam[0], imgParam[1]);
            // imgParam is treated as pixel width then height; the fitted dp size is converted back
            // to pixels for the layout.
            params.width = dp2px(bitmapSize[0]);
            params.height = dp2px(bitmapSize[1]);
            width = params.width;
            height = params.height;
        }

        mImageView.setLayoutParams(params);//更新imageview大小
    }

    //图片的显示大小需要经过计算 得到更真实的大小
    private void changeImageLayaoutSize(Bitmap bitmap) {
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        // This is the same fitting as the file-based overload, driven by the decoded bitmap's
        // pixel size.
        float[] bitmapSize = getBitmapSize(bitmap.getWidth(), bitmap.getHeight());//取到更真实的显示大小
        params.width = dp2px(bitmapSize[0]);
        params.height = dp2px(bitmapSize[1]);
        width = params.width;
        height = params.height;
        mImageView.setLayoutParams(params);//更新imageview大小
    }

    /**
     * Despite its name, errorImg is the height in dp. Callers pass 84, which gives an 84 by 84 dp
     * box.
     */
    private void changeImageLayaoutSize4Defualt(int errorImg) {
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        params.width = dp2px((float) IMAGE_DEFAULT_SIZE);
        params.height = dp2px(errorImg);
        mImageView.setLayoutParams(params);//更新imageview大小
    }

    /**
     * Converts the pixel size to dp and lets getCalculationSize fit it with the long side passed
     * first.
     */
    private float[] getBitmapSize(float width1, float height1) {

        float width = ConvertUtils.px2dp(width1);
        float height = ConvertUtils.px2dp(height1);
        float multiple = width / height;
        float size[];
        //横图
        if (multiple > 1) {
            size = getCalculationSize(width, height);
        } else {
            // 竖图按高为长边计算，结果再交换宽高
            float[] swapped = getCalculationSize(height, width);
            // Portrait and square images (ratio at most 1) are fitted with height as the long
            // side, then swapped back so that index 0 is always the width. Example: 200 by 300 dp
            // is fitted as 300 by 200, giving 126 by 84, and is returned as 84 wide by 126 tall.
            size = new float[]{swapped[1], swapped[0]};
        }
        return size;
    }

    @Override
    public boolean enableFire() {
        return true;
    }

    @Override
    public boolean enableSendRead() {
        return true;
    }

    @Override
    public void onRootClick(View v) {
        // Reports the message as read on every tap, including the isReadDel case that fillData
        // skips.
        sendReadMessage(mdata);
        if (mdata.isReadDel == 1) {
            // Only a received copy is queued in ReadDelControler, with a delay argument of 0.
            if (!isMysend) {
                ReadDelControler.getInstance().addNeedDelMessage(mdata, 0L);
            }
            Intent intent = new Intent(mContext, PreviewImageActivity.class);
            intent.putExtra("currentMsg", new Message4Preview(mdata, true));
            mContext.startActivity(intent);
        } else {
            //图片查看
            Intent intent = new Intent(mContext, PreviewActivity.class);

            // postion advances for every entry of the activity's list, including skipped ones, so
            // it stays equal to previewMsg's index in picOrvideoMessage.
            int postion = 0;
            List<Message4Preview> msgs = new ArrayList<>();
            // mContext must be a ChatMessageActivity, or this cast fails.
            for (Message previewMsg : ((ChatMessageActivity) mContext).picOrvideoMessage) {
                Message4Preview msg;
                int latlon[] = new int[2];
                View itemView = mHolderListener.getItemView(postion++);
                // 只处理图片(3)和视频(4)消息，跳过接收标记为5的消息
                if (((previewMsg.MsgType == MessageType.PIC_TYPE) || (previewMsg.MsgType == MessageType.VIDEO_TYPE)) && previewMsg
                        .receiveFlag != 5) {

                    // The tapped message is flagged as current: sent messages match on servId and
                    // received ones on msgSN.
                    if (mdata.isSend == 1 && mdata.servId == previewMsg.servId) {
                        msg = new Message4Preview(previewMsg, true);
                    } else if (mdata.isSend == 0 && mdata.msgSN == previewMsg.msgSN) {
                        msg = new Message4Preview(previewMsg, true);
                    } else {
                        msg = new Message4Preview(previewMsg, false);
                    }
                    msgs.add(msg);
                    // Measures the wrapper view inside the row. When no row view is returned,
                    // calculatePivotXY falls back to the screen centre.
                    if (itemView != null) {
                        itemView = itemView.findViewById(R.id.chat_warp_view);
                    }
                    calculatePivotXY(itemView, latlon, mContext);
                    msg.locationX = latlon[0];
                    msg.locationY = latlon[1];
                }
            }
            // The cast holds because msgs is built as an ArrayList.
            intent.putParcelableArrayListExtra("msgs", (ArrayList<Message4Preview>) msgs);
            ActivityAnimationHelper.startActivity(mContext, intent, v);
        }
    }

    /**
     * 计算缩放动画的锚点坐标（视图中心在屏幕上的位置），没有视图时取屏幕中心
     */
    private void calculatePivotXY(View v, int[] location, Context context) {
        // The screen centre is computed first as the fallback for a null view.
        int pivotX = ScreenUtils.getScreenWidth(context) / 2;
        int pivotY = ScreenUtils.getScreenHeight(context) / 2;
        if (v != null) {
            // Otherwise the view's top-left corner on screen plus half its size gives its centre,
            // written into location in place.
            v.getLocationOnScreen(location);
            location[0] += v.getWidth() / 2;
            location[1] += v.getHeight() / 2;
        } else {
            location[0] = pivotX;
            location[1] = pivotY;
        }
    }

    private void loadImage(String filename, final int defImage) {
        // The returned target is stored so that fillData can clear it. Its callbacks run when
        // Glide delivers the decoded bitmap or fails.
        imageTarget = Glide.with(mContext)
                .asBitmap()
                .load(filename)
                .apply(new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.message_default1)
                        .placeholder(R.drawable.message_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Resizes before setting the bitmap so the row is laid out at the fitted
                        // size, then tells the listener that a bitmap has loaded.
                        changeImageLayaoutSize(resource);//改变尺寸
                        mImageView.setImageBitmap(resource);
                        if (mHolderListener != null)
                            mHolderListener.bitMapLoaded();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the view falls back to an 84 by 84 dp box that shows the
                        // error drawable.
                        changeImageLayaoutSize4Defualt(IMAGE_DEFAULT_SIZE);
                        mImageView.setImageDrawable(errorDrawable);//加载失败默认图
                    }

                    @Override
                    public void onDestroy() {
                        super.onDestroy();
                    }

                    // Left empty, so for local files the placeholder is never put into the view
                    // while the load runs.
                    @Override
                    public void onLoadStarted(Drawable placeholderDrawable) {
                    }

                });
    }

    private void loadImageByDes(String filename, final int defImage, final String desParams) {
        // Picture carries the remote URL and the secret into the GlideApp load.
        final Picture picture = new Picture(filename, desParams);
        // mdata is captured now so the database update below targets this message even if the
        // holder is rebound before the load ends.
        final Message msg = mdata;
        // url keeps the leading slash of the last path segment. A name with no slash makes
        // substring throw, and the exception ends in fillData's catch.
        String url = filename.substring(filename.lastIndexOf("/"));
        String savePath = "";
        // Above KitKat the copy goes under the app's external files dir, otherwise under the
        // shared external storage root; both end in an image folder followed by the slash-prefixed
        // segment.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            savePath = mContext.getExternalFilesDir(null).getPath() + File.separator + "image" + File.separator + url;
        } else {
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "image" + File.separator + url;
        }
        picture.setSavePath(savePath);

        imageTarget = GlideApp.with(mContext)
                .asBitmap()
                .load(picture)
                .apply(new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.message_default1)
                        .placeholder(R.drawable.message_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        changeImageLayaoutSize(resource);//改变尺寸
                        mImageView.setImageBitmap(resource);
                        if (mHolderListener != null)
                            mHolderListener.bitMapLoaded();
                        // 存储本地缓存
                        if (FileUtil.isExist(picture.getSavePath())) {
                            msg.localFile = picture.getSavePath();
                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(msg);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        changeImageLayaoutSize4Defualt(IMAGE_DEFAULT_SIZE);
                        mImageView.setImageDrawable(errorDrawable);//加载失败默认图
                    }

                    @Override
                    public void onDestroy() {
                        super.onDestroy();
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholderDrawable) {
                        // Unlike loadImage, the remote load shows the placeholder in an 84 by 84
                        // dp box while it waits.
                        changeImageLayaoutSize4Defualt(IMAGE_DEFAULT_SIZE);
                        mImageView.setImageDrawable(placeholderDrawable);
                    }
                });
    }

    /**
     * Blocks an io thread on Glide's download of url at the bitmap's size, then loads the cached
     * file's path on the main thread. An interrupt or load error is only printed, and nothing is
     * emitted.
     */
    private void getImgCachePath(final String url, final Bitmap bitmap) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                FutureTarget<File> target = GlideApp.with(mContext)
                        .load(url)
                        .downloadOnly(bitmap.getWidth(), bitmap.getHeight());
                try {
                    emitter.onNext(target.get().getAbsolutePath());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                Log.i("path", path);
                loadImage(path, R.drawable.sy_ql_mrtupian);
            }
        });

    }

    /**
     * Copies the stream in 100-byte chunks until read returns 0 or less; the stream is not closed
     * here.
     */
    private byte[] input2byte(InputStream inStream)
            throws IOException {
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
        byte[] buff = new byte[100];
        int rc = 0;
        while ((rc = inStream.read(buff, 0, 100)) > 0) {
            swapStream.write(buff, 0, rc);
        }
        return swapStream.toByteArray();
    }

    /**
     * Logs when the holder is garbage-collected.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "ImageViewHolder: " + this);
    }

    /**
     * Sends a GET to path with a 5 second connect timeout and returns the whole body, or null on
     * any exception. The finally block disconnects and closes the stream.
     */
    private byte[] getFileStream(String path) {
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            inputStream = null;
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);

            inputStream = conn.getInputStream();
            byte[] data = readInputStream(inputStream);

            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads 1 KB chunks to the end of the stream and then closes it, so the later close in
     * getFileStream finds the stream already closed.
     */
    private byte[] readInputStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        inStream.close();
        return outputStream.toByteArray();
    }

    /**
     * 得到更真实的显示大小，单位是dp
     *
     * @param width  长边
     * @param height 短边
     * @return 显示的宽和高
     */
    private float[] getCalculationSize(float width, float height) {
        // showWidth starts at 84, so images narrower than 84 dp are widened to it.
        float showWidth = IMAGE_DEFAULT_SIZE;
        float showHeight;
        float[] mSize = new float[2];

        // mul compares the long side with 168.
        float mul = width / (float) IMAGE_MAX_SIZE;

        if (mul > 1) {//原图宽大于max_size

            // If the short side over 84 is less than mul, scaling the long side to 168 keeps the
            // short side below 84. Example 400 by 100: mul is 2.38 and 100/84 is 1.19, so height
            // becomes 100*168/400 = 42 and width becomes 168.
            if (height / (float) IMAGE_DEFAULT_SIZE < mul) {
                //以max_size为基准
                showHeight = height * (float) IMAGE_MAX_SIZE / width;
                showWidth = IMAGE_MAX_SIZE;
            } else {//以84为基准
                // Otherwise the short side is set to 84 and the long side stays within 168.
                // Example 200 by 180: width becomes 200*84/180, about 93.3, and height becomes 84.
                showWidth = width * (float) IMAGE_DEFAULT_SIZE / height;
                showHeight = IMAGE_DEFAULT_SIZE;
            }

        } else {//原图宽都小于max_size

            mul = width / (float) IMAGE_DEFAULT_SIZE;
            // Example 50 by 30: width stays 84 and height becomes 30*84/50 = 50.4.
            if (mul < 1) {
                //让小图以固定宽度的基准比例拉大
                showHeight = height * (float) IMAGE_DEFAULT_SIZE / width;
            } else {
                mul = height / (float) IMAGE_DEFAULT_SIZE;

                // A short side above 84 is scaled down to 84; otherwise the image keeps its own
                // size, so 100 by 60 stays 100 by 60.
                if (mul > 1) {
                    //以84为基准
                    showWidth = width * (float) IMAGE_DEFAULT_SIZE / height;
                    showHeight = IMAGE_DEFAULT_SIZE;
                } else {
                    showWidth = width;
                    showHeight = height;
                }
            }

        }

        // Very flat results get a 38 dp height, with the width rescaled and capped at 168. Example
        // 400 by 50: the first branch gives 168 by 21, then width 400*38/50 = 304 is capped to 168
        // and height is set to 38.
        if (showHeight < 38) {//小图
            showWidth = width * 38 / height;
            if (showWidth > IMAGE_MAX_SIZE)
                showWidth = IMAGE_MAX_SIZE;
            showHeight = 38;
        }
        mSize[0] = showWidth;
        mSize[1] = showHeight;


        return mSize;

    }
}
