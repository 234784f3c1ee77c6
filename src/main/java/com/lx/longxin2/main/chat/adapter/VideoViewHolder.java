/*
 * Shows a chat video message as a first-frame thumbnail with a download progress bar, a play or
 * error icon and an invalid label, and opens a preview screen on tap. fillData queues the video
 * with Downloader when the local file is missing, passing this holder as both download and
 * progress listener. The download callbacks then drive the bar and icons, and onComplete stores
 * the path on the message and saves it through the message DAO. The thumbnail is fetched by Glide
 * from the server with the message secret, or from the local file. Each Glide callback captures
 * the bound message and skips view changes once the holder shows another one.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.lx.longxin2.main.chat.down.DownloadListener;
import com.lx.longxin2.main.chat.down.DownloadProgressListener;
import com.lx.longxin2.main.chat.down.Downloader;
import com.lx.longxin2.main.chat.down.FailReason;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.ui.preview.PreviewActivity;
import com.lx.longxin2.main.chat.ui.preview.PreviewVideoActivity;
import com.lx.longxin2.main.chat.ui.view.XuanProgressPar;
import com.lx.longxin2.main.chat.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

import org.json.JSONObject;

/**
 * 视频消息（下载进度条）
 */
public class VideoViewHolder extends AChatHolderInterface implements DownloadListener, DownloadProgressListener {

    /**
     * Thumbnail view whose layout size is recomputed from each loaded bitmap.
     */
    ImageView mVideo;
    /**
     * Shown only while the video downloads; ivStart carries the play or error icon, and tvInvalid
     * appears only after a failed download.
     */
    XuanProgressPar progressPar;
    ImageView ivStart;
    TextView tvInvalid;

    /**
     * Last pixel size applied to mVideo by the layout-size helpers.
     */
    private int width;
    private int height;

    /**
     * Side lengths in dp used by getCalculationSize: when a size must change, it is scaled so that
     * one side lands on 84 or 168, keeping the aspect ratio.
     */
    private final static int IMAGE_DEFAULT_SIZE = 84;
    private final static int IMAGE_MAX_SIZE = 168;

    public VideoViewHolder(View view, Boolean me, Context activity) {
        super(view, me, activity);
    }

    @Override
    public void initView(View view) {
        mVideo = view.findViewById(R.id.chat_jcvideo);
        progressPar = view.findViewById(R.id.img_progress);
        ivStart = view.findViewById(R.id.iv_start);
        tvInvalid = view.findViewById(R.id.tv_invalid);
        mRootView = view.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void fillData(Message msg) {
        // Video and thumbnail are checked independently, so either may be local while the other
        // still comes from the server.
        String localPath = msg.localFile;
        String localPicPath = msg.localPicFile;
        // Reset on every bind because holders are reused; onFailed shows it again.
        tvInvalid.setVisibility(View.GONE);
        // 检查视频是否存在
        if (!FileUtil.isExist(localPath)) {
            try {
                // msg.content is JSON holding fileName, firstPicName and secret; a parse failure
                // is only logged, leaving progressPar and ivStart as the previous bind left them.
                JSONObject jobject = new JSONObject(msg.content);
                String videoPath = MessageType.getFileServiceUrl4IM(jobject.getString("fileName"));
                String videoSecret = jobject.getString("secret");
                // This holder receives both status and progress callbacks, which update
                // progressPar, ivStart and tvInvalid.
                Downloader.getInstance().addDownload(videoPath, mSendingBar, this, this, videoSecret);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            changeVisible(progressPar, false);
            changeVisible(ivStart, true);
            ivStart.setImageResource(R.drawable.jc_click_play_selector);
        }
        //检查第一帧图片
        if (!FileUtil.isExist(localPicPath)) {
            try {
                JSONObject jobject = new JSONObject(msg.content);
                String picPath = MessageType.getFileServiceUrl4IM(jobject.getString("firstPicName"));
                String imageSecret = jobject.getString("secret");
                // Remote first frame, fetched with the same secret as the video; its saved path is
                // written back to the message.
                loadImage(picPath, R.drawable.message_ovd, imageSecret);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            loadImage(localPicPath, R.drawable.message_ovd);
        }
        // Video never shows the sending bar; download progress goes to progressPar instead.
        mSendingBar.setVisibility(View.GONE);
        // When isGounp is false, received messages with isReadDel set are drawn almost transparent
        // (alpha 0.1) and others fully opaque; sent and group messages keep their current alpha.
        if (!isGounp && msg.isSend == 0) {
            mVideo.setAlpha(msg.isReadDel == 1 ? 0.1f : 1f);
        }
    }

    /**
     * Sizes mVideo from the pixel dimensions FileDataHelper reads from filePath, or to the given
     * dp defaults when the file is missing; only the found-file branch records width and height.
     */
    private void changeImageLayaoutSize(String filePath, int defaultWidth, int defaultHeight) {
        ViewGroup.LayoutParams layoutParams = mVideo.getLayoutParams();
        if (!FileUtil.isExist(filePath)) {

            layoutParams.width = dp2px(defaultWidth);
            layoutParams.height = dp2px(defaultHeight);

        } else {
            int[] params = FileDataHelper.getImageParamByIntsFile(filePath);
            float[] size = getBitmapSize(params[0], params[1]);
            layoutParams.width = dp2px(size[0]);
            layoutParams.height = dp2px(size[1]);
            width = layoutParams.width;
            height = layoutParams.height;
        }
        mVideo.setLayoutParams(layoutParams);
    }

    /**
     * Takes the bitmap's pixel size, scales it in dp through getBitmapSize, then converts back to
     * pixels for the layout.
     */
    private void changeImageLayaoutSize(Bitmap bitmap) {
        ViewGroup.LayoutParams layoutParams = mVideo.getLayoutParams();
        float[] size = getBitmapSize(bitmap.getWidth(), bitmap.getHeight());
        layoutParams.width = dp2px(size[0]);
        layoutParams.height = dp2px(size[1]);
        width = layoutParams.width;
        height = layoutParams.height;
        mVideo.setLayoutParams(layoutParams);
    }


    /**
     * Fixed 84 by 84 dp fallback used when a thumbnail fails to load.
     */
    private void changeImageLayaoutSize4Defualt() {
        ViewGroup.LayoutParams layoutParams = mVideo.getLayoutParams();

        layoutParams.width = dp2px(84.0F);
        layoutParams.height = dp2px(84.0F);
        mVideo.setLayoutParams(layoutParams);

    }

    @Override
    protected void onRootClick(View v) {
        // The read receipt goes out before either preview opens.
        sendReadMessage(mdata);
        // Burn-after-read videos open alone in PreviewVideoActivity; a received one is first
        // queued with ReadDelControler, with 0L as the second argument.
        if (mdata.isReadDel == 1) {
            if (!isMysend) {
                ReadDelControler.getInstance().addNeedDelMessage(mdata, 0L);
            }
            Intent intent = new Intent(mContext, PreviewVideoActivity.class);
            intent.putExtra("currentMsg", new Message4Preview(mdata, true));
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, PreviewActivity.class);
            List<Message4Preview> images = new ArrayList<>();
            int index = 0;
            // mContext must be a ChatMessageActivity or the cast throws. index counts every entry
            // of picOrvideoMessage, skipped ones included, so getItemView is asked for the entry's
            // position in that list.
            for (Message message : ((ChatMessageActivity) mContext).picOrvideoMessage) {
                View viewByPosition = mHolderListener.getItemView(index);
                index++;
                if (message.MsgType != MessageType.PIC_TYPE && message.MsgType != MessageType.VIDEO_TYPE) {
                    continue;
                }
                if (message.receiveFlag == 5) {  //被撤回的不展示
                    continue;
                }
                Message4Preview message4Preview;
                // The tapped message is matched by servId when this user sent it (isSend 1) and by
                // msgSN when received. The match gets true in its Message4Preview and every other
                // entry gets false.
                if (mdata.isSend == 1 && mdata.servId == message.servId) {
                    message4Preview = new Message4Preview(message, true);
                } else if (mdata.isSend == 0 && mdata.msgSN == message.msgSN) {
                    message4Preview = new Message4Preview(message, true);
                } else {
                    message4Preview = new Message4Preview(message, false);
                }
                images.add(message4Preview);
                // 计算新的位置
                int[] location = new int[2];
                // Narrow to the bubble inside the item so the animation starts at the bubble's
                // center; a null item view falls back to the screen center.
                if (viewByPosition != null) {
                    viewByPosition = viewByPosition.findViewById(R.id.chat_warp_view);
                }
                calculatePivotXY(viewByPosition, location, mContext);
                message4Preview.locationX = location[0];
                message4Preview.locationY = location[1];
            }
            intent.putParcelableArrayListExtra("msgs", (ArrayList<? extends Parcelable>) images);
            // The tapped view v is the transition origin, while each entry carries its own screen
            // point for the preview.
            ActivityAnimationHelper.startActivity(mContext, intent, v);
        }
    }
    /**
     * 获取中心点中点的XY方向的数值
     * 需要设置起点位置时调用
     *
     * @param view    触发跳转的View，如果是空，则取屏幕中点
     * @param context
     */
    private void calculatePivotXY(View view, int[] location, Context context) {
        // Example: a view at screen (100, 400) sized 200 by 120 gives (200, 460); a null view on a
        // 1080 by 1920 screen gives (540, 960). The screen center is computed even when a view is
        // given.
        int finalX = ScreenUtils.getScreenWidth(context) / 2;
        int finalY = ScreenUtils.getScreenHeight(context) / 2;

        //如果触发view不为空，取触发view中点
        if (view != null) {
            view.getLocationOnScreen(location);
            location[0] += view.getWidth() / 2;
            location[1] += view.getHeight() / 2;
        } else {
            location[0] = finalX;
            location[1] = finalY;
        }
    }

    @Override
    public void onStarted(String imageUri, View view) {
        // Download started: show the bar and hide the play icon until a result arrives.
        changeVisible(progressPar, true);
        changeVisible(ivStart, false);
    }

    @Override
    public void onFailed(String imageUri, FailReason failReason, View view) {
        changeVisible(progressPar, false);
        // The message is not updated on failure, so its local file is still missing on the next
        // bind and the download is queued again.
        ivStart.setImageResource(R.drawable.jc_click_error_selector);
        tvInvalid.setVisibility(View.VISIBLE);
        ivStart.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete(String imageUri, String rsPath, View view) {
        tvInvalid.setVisibility(View.GONE);
        // Storing and persisting the path lets later binds find the file and skip the download.
        mdata.localFile = rsPath;
        changeVisible(progressPar, false);
        changeVisible(ivStart, true);
        ivStart.setImageResource(R.drawable.jc_click_play_selector);
        IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(mdata);
    }

    @Override
    public void onCancelled(String imageUri, View view) {
        changeVisible(progressPar, false);
        // Cancel hides the bar and shows ivStart again with whatever icon it last had.
        changeVisible(ivStart, true);
    }

    @Override
    public void onProgressUpdate(String key, View view, int current, int total) {
        // Percent of progress: current 512 of total 2048 gives 0.25 * 100 = 25.
        progressPar.update((int) (((float) current / total) * 100));
    }

    @Override
    public boolean enableFire() {
        return true;
    }

    @Override
    public boolean enableUnRead() {
        return false;
    }

    /**
     * Loads the server first frame through GlideApp with a Picture carrying the URL and secret,
     * and sets the path where the image is to be saved.
     */
    private void loadImage(String url, int defaultImg, String secret) {
        Picture picture = new Picture(url, secret);
        // Captured so late callbacks can tell whether the holder was rebound to another message.
        final Message target = mdata;

        String fileName = url.substring(url.lastIndexOf("/"));
        //图片保存地址
        String savePath;
        // Above KitKat the app's own external files directory is used; older versions use the
        // shared external storage root.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            savePath = mContext.getExternalFilesDir(null).getPath() + File.separator + "image"
                    + File.separator + fileName;
        } else {
            savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "image"
                    + File.separator + fileName;
        }
        picture.setSavePath(savePath);

        // message_ovd1 shows while loading and message_ovd on error; RESOURCE disk caching keeps
        // the decoded, transformed bitmap.
        GlideApp.with(mContext)
                .asBitmap()
                .load(picture)
                .apply(new RequestOptions().centerCrop()
                        .error(R.drawable.message_ovd)
                        .placeholder(R.drawable.message_ovd1)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The path is persisted on the captured message before the rebind check,
                        // so the database records the local file even if this holder now shows
                        // another message.
                        if (FileUtil.isExist(picture.getSavePath())) {
                            target.localPicFile = picture.getSavePath();
                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(target);
                        }
                        if (mdata != target) {
                            return;
                        }
                        // Resize before setting the bitmap so the view takes the bitmap's aspect
                        // ratio, then notify the listener.
                        VideoViewHolder.this.changeImageLayaoutSize(resource);
                        VideoViewHolder.this.mVideo.setImageBitmap(resource);
                        if (mHolderListener != null) {
                            mHolderListener.bitMapLoaded();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (mdata != target) {
                            return;
                        }
                        // Failures fall back to the fixed 84 dp square with the error drawable.
                        VideoViewHolder.this.changeImageLayaoutSize4Defualt();
                        VideoViewHolder.this.mVideo.setImageDrawable(errorDrawable);
                    }
                });

    }


    /**
     * Local-file variant with the same display steps; nothing is persisted because the message
     * already points at the file.
     */
    private void loadImage(String url, int defaultImg) {
        final Message target = mdata;
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().centerCrop()
                        .error(R.drawable.message_ovd)
                        .placeholder(R.drawable.message_ovd1)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (mdata != target) {
                            return;
                        }
                        VideoViewHolder.this.changeImageLayaoutSize(resource);
                        VideoViewHolder.this.mVideo.setImageBitmap(resource);
                        if (mHolderListener != null) {
                            mHolderListener.bitMapLoaded();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (mdata != target) {
                            return;
                        }
                        VideoViewHolder.this.changeImageLayaoutSize4Defualt();
                        VideoViewHolder.this.mVideo.setImageDrawable(errorDrawable);
                    }
                });
    }

    /**
     * Converts pixels to dp and passes the longer side first to getCalculationSize, swapping the
     * result back for portrait or square images. Example: 300 by 100 dp gives (168, 56), and 100
     * by 300 dp gives (56, 168).
     */
    private float[] getBitmapSize(float w, float h) {
        float dpW = ConvertUtils.px2dp(w);
        float dpH = ConvertUtils.px2dp(h);
        float width = 0, height = 0;

        if (dpW / dpH > 1) {
            //宽大于高
            float[] outerVal = getCalculationSize(dpW, dpH);
            width = outerVal[0];
            height = outerVal[1];
        } else {
            //宽小于高
            float[] outerVal = getCalculationSize(dpH, dpW);
            width = outerVal[1];
            height = outerVal[0];
        }
        return new float[]{width, height};
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "VideoViewHolder: " + this);
    }

    /**
     * wValue is the longer side. Above 168, a long-to-short ratio over 2 sets the long side to 168
     * (300 by 100 gives 168 by 56); otherwise the short side becomes 84 (200 by 150 gives 112 by
     * 84). Up to 168, a long side under 84 becomes 84 (60 by 30 gives 84 by 42). A short side over
     * 84 becomes 84 (160 by 120 gives 112 by 84); otherwise the size is kept.
     */
    private float[] getCalculationSize(float wValue, float hVal) {
        float wRatio = wValue / IMAGE_MAX_SIZE;
        float w = wValue, h = hVal;
        //大于max  -大于的分量
        if (wRatio > 1) {
            float temH = hVal / IMAGE_DEFAULT_SIZE;
            //如果大于max的分量 小于 目标小的分量 直接取最大值展示
            //     else:反换
            if (temH < wRatio) {
                h = hVal * IMAGE_MAX_SIZE / wValue;
                w = IMAGE_MAX_SIZE;
            } else {
                w = wValue * IMAGE_DEFAULT_SIZE / hVal;
                h = IMAGE_DEFAULT_SIZE;
            }
        } else {//小于max  -小于的分量
            float wDefRatio = wValue / IMAGE_DEFAULT_SIZE;
            //小于default 一定是一边小于，按照这边做基准
            if (wDefRatio < 1) {
                h = hVal * IMAGE_DEFAULT_SIZE / wValue;
                w = IMAGE_DEFAULT_SIZE;
            } else {
                float temRatio = hVal / IMAGE_DEFAULT_SIZE;
                if (temRatio > 1) {
                    w = wValue * IMAGE_DEFAULT_SIZE / hVal;
                    h = IMAGE_DEFAULT_SIZE;
                }
            }

        }

        return new float[]{w, h};
    }
}
