/*
 * Shows one video message, as a page of PreviewActivity, in a MyJzvdStd player. newIntance stores
 * the message in the arguments, onCreate reads it back, and initView chooses the source. An
 * existing local file is played directly; otherwise the URL and secret from the content JSON go to
 * Downloader, whose callbacks on this fragment drive the progress bar and, on completion, point
 * videoPath at the downloaded file and set up the player. The thumbnail comes from the local
 * picture file or from the remote thumbnail through Glide. Long-press saving copies only a local
 * file. Pausing or becoming invisible releases every Jzvd player.
 */
package com.lx.longxin2.main.chat.ui.preview;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.down.DownloadListener;
import com.lx.longxin2.main.chat.down.DownloadProgressListener;
import com.lx.longxin2.main.chat.down.Downloader;
import com.lx.longxin2.main.chat.down.FailReason;
import com.lx.longxin2.main.chat.ui.view.MyJzvdStd;
import com.lx.longxin2.main.chat.ui.view.XuanProgressPar;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * Implements both download interfaces so the same instance can be passed as listener and progress
 * listener in addDownload.
 */
public class VideoFragment extends Fragment implements DownloadListener, DownloadProgressListener {

    private static final String TAG = "VideoFragment";
    private MyJzvdStd mjJzvdStd;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Starts as the message's localFile, becomes the remote URL when that file is missing, and
     * becomes the downloaded file's path in onComplete; saving refuses it while it is an http or
     * https URL.
     */
    private String videoPath;
    private Message4Preview mValue;

    /**
     * Puts the message in the arguments bundle, which onCreate reads under the same
     * "message4Preview" key.
     */
    public static VideoFragment newIntance(Message4Preview message4Preview) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("message4Preview", message4Preview);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the fragment having been made by newIntance; without arguments this line
        // throws.
        mValue = getArguments().getParcelable("message4Preview");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, null);
        initView(view);
        return view;
    }

    /**
     * Shown while a download runs and fed percentages from onProgressUpdate.
     */
    XuanProgressPar progressPar;

    private void initView(View view) {

        // Any exception during setup is printed and closes the hosting activity.
        try {
            long myId = IMCore.getInstance().getMyInfoService().getUserId();

            // ROOT_PATH is shared static state and is filled only when empty: above KitKat (API
            // 19) with the app-specific external files dir for "/lx", on older devices with "lx"
            // under public external storage.
            if(TextUtils.isEmpty( FileUtil.ROOT_PATH)){
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    FileUtil.ROOT_PATH = getActivity().getExternalFilesDir(File.separator + "lx").toString();
                } else {
                    FileUtil.ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lx";
                }
            }

            // Downloads for this user go to ROOT_PATH/<user id>/Music; init runs each time a page
            // builds its view.
            Downloader.getInstance().init(FileUtil.ROOT_PATH + File.separator + myId + File.separator + Environment.DIRECTORY_MUSIC);
            mjJzvdStd = (MyJzvdStd) view.findViewById(R.id.jz_video);
            mjJzvdStd.fullscreenButton.setVisibility(View.GONE);

            progressPar = (XuanProgressPar) view.findViewById(R.id.img_progress);

            mjJzvdStd.backButton.setVisibility(View.VISIBLE);
            mjJzvdStd.backButton.setImageResource(R.drawable.chazengjie);
            mjJzvdStd.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            videoPath = mValue.localFile;
            // With no local file and some content, the player is not set up here; it waits for
            // onComplete. The URL and secret for the download come from getContentPath.
            if (!FileUtil.isExist(videoPath) && mValue.content != null) {
                String[] filePath = getContentPath(mValue);
                if (filePath != null) {
                    videoPath = filePath[0];
                }

                Downloader.getInstance().addDownload( videoPath, VideoFragment.this, VideoFragment.this , getContentPath(mValue)[2]);
            } else {
                mjJzvdStd.setUp(videoPath, "");
            }

            // The remote thumbnail is loaded only when there is no local picture file. It goes
            // through a Picture built from the thumbnail URL and secret, so Glide loads that
            // object instead of a plain URL.
            String[] picPath = getContentPath(mValue);
            if (!FileUtil.isExist(mValue.localPicFile) && picPath != null){
                Picture picture = new Picture(picPath[1],picPath[2]);
                GlideApp.with(getContext())
                        .asBitmap()
                        .load(picture)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .error(R.drawable.message_ovd)
                                .placeholder(R.drawable.message_ovd1)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        )
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mjJzvdStd.thumbImageView.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                mjJzvdStd.thumbImageView.setImageDrawable(errorDrawable);
                            }

                            @Override
                            public void onDestroy() {
                                super.onDestroy();
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                            }
                        });
            }else if (FileUtil.isExist(mValue.localPicFile)) {
                Log.e(TAG, "initView:0 " +  mValue.localPicFile );
                Glide.with(getContext()).load(new File(mValue.localPicFile))
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.drawable.sy_ql_mrshiping)
                                .error(R.drawable.sy_ql_mrshiping))
                        .into(mjJzvdStd.thumbImageView);
            }

            // 处理播放
            if (getActivity() instanceof PreviewActivity && ((PreviewActivity) getActivity()).firstCueentItem == mValue.autoId) {
                ((PreviewActivity) getActivity()).firstCueentItem = -1;

                // Autoplay happens only on the page whose autoId matches
                // PreviewActivity.firstCueentItem; that value is set to -1 so it fires once, and
                // only if the file is already local, because onComplete starts downloaded videos
                // itself.
                if (FileUtil.isExist(videoPath)){
                    mjJzvdStd.startVideo();
                }

            }

            // Long press is bound to both the surface and the thumbnail, so the save menu is
            // reachable before and after playback starts.
            mjJzvdStd.surfaceContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showBottomSheetDialog();
                    return true;
                }
            });

            mjJzvdStd.thumbImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showBottomSheetDialog();
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

            getActivity().finish();
        }
    }

    /**
     * Returns {videoUrl, thumbnailUrl, secret} from the content JSON's fileName, firstPicName and
     * secret keys. Collected messages build URLs with getCollectFileUrl, others with
     * getFileServiceUrl4IM. Any exception, such as unparsable content or a missing key, yields
     * null.
     */
    private String[] getContentPath(Message4Preview message4Preview) {
        String contentUrl = message4Preview.content;
        String videoUrl;
        String thumbnailUrl;
        try {

            if (message4Preview.isCollect) {
                JSONObject json = new JSONObject(contentUrl);
                videoUrl = MessageType.getCollectFileUrl(json.getString("fileName"));
                thumbnailUrl = MessageType.getCollectFileUrl(json.getString("firstPicName"));
                return new String[]{videoUrl, thumbnailUrl, json.getString("secret")};
            } else {
                JSONObject json = new JSONObject(contentUrl);
                videoUrl = MessageType.getFileServiceUrl4IM(json.getString("fileName"));
                thumbnailUrl = MessageType.getFileServiceUrl4IM(json.getString("firstPicName"));
                return new String[]{videoUrl, thumbnailUrl, json.getString("secret")};
            }
        } catch (Exception e) {
            // 内容无法解析时返回 null
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops playback so audio does not continue behind another screen.
        Log.e("onPause", "onPause: resetAllVideos" );
        // releaseAllVideos is global to Jzvd, so this stops whichever player is active, not just
        // this page's.
        Jzvd.releaseAllVideos();
    }

    /**
     * Creates a fresh sheet on each call; the field keeps it so the item listeners can dismiss it.
     */
    public void showBottomSheetDialog() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_sheet_dialog, null);
        TextView copy = inflate.findViewById(R.id.save_camer);
        TextView collection = inflate.findViewById(R.id.collection);
        collection.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        copy.setOnClickListener(v -> {
            // The sheet closes before the permission request, so the system prompt is not shown
            // over it.
            mBottomSheetDialog.dismiss();
            RxPermissions rxPermission = new RxPermissions(getActivity());
            // requestEachCombined emits a single result covering both storage permissions.
            rxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
                            if (permission.granted) {
                                if (null == videoPath) {
                                    return;
                                }
                                // 网络视频或者被清理的视频不能被保存
                                if (videoPath.startsWith("http://") || videoPath.startsWith("https://")) {
                                    ToastUtils.showLong("视频已过期或被清理");
                                    return;
                                }

                                // The suffix is everything from the last dot: "/x/clip.mov" gives
                                // ".mov", and a path with no dot falls back to ".mp4".
                                int lastIndexOf = videoPath.lastIndexOf(".");//文件后缀
                                String suffixName = ".mp4";
                                if (lastIndexOf != -1) {
                                    suffixName = videoPath.substring(lastIndexOf);
                                }
                                // The copy lands at <external storage>/video/<current
                                // millis><suffix>; the extra "/" added below makes a doubled
                                // slash, which java.io.File normalizes.
                                String fileDir = Environment.getExternalStorageDirectory() + "/video/";

                                File fileDirFile = new File(fileDir);
                                if (!fileDirFile.exists()) {//文件夹判断
                                    // mkdir creates only the last directory level, below external
                                    // storage.
                                    fileDirFile.mkdir();
                                }
                                String destFileName = fileDir + "/" + System.currentTimeMillis() + suffixName;
                                FileUtil.copyFile(videoPath, destFileName);

                                ToastUtils.showShort("视频已保存到相册");
                                // Asks the media scanner to index the new file so it shows in the
                                // gallery.
                                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(destFileName).getAbsolutePath())));
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                // 提示用户前往设置界面
                                showPermissionDialog();
                            }
                        }
                );

        });
        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(inflate);
        mBottomSheetDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Reports of the page becoming hidden also release all players, covering page swipes where
     * onPause is not called.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 不可见时处理
        if (!isVisibleToUser) {
            Log.e("onPause", "onPause: isVisibleToUser" );
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onStarted(String imageUri, View view) {
        progressPar.setVisibility(View.VISIBLE);
        // Hides the player's start layout so the video cannot be started while the file is still
        // downloading.
        mjJzvdStd.setmStartLayout(View.GONE);
    }

    @Override
    public void onFailed(String imageUri, FailReason failReason, View view) {
        progressPar.setVisibility(View.GONE);
        mjJzvdStd.setmStartLayout(View.VISIBLE);
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Converts bytes to a percentage with float division, so 512 of 1024 gives 50.
        progressPar.update((int) (((float) current / total) * 100f));
    }

    @Override
    public void onComplete(String imageUri, String filePath, View view) {
        // videoPath now points to the local file, so saving works and playback starts without a
        // tap when this page is visible.
        videoPath = filePath;
        // The player is set up with the local file only now, because the remote-source branch of
        // initView skipped setUp.
        mjJzvdStd.setUp(videoPath, "");
        // Autostarts only when this page is the visible one; pages downloaded in the background
        // wait for a tap.
        if (getUserVisibleHint()) {
            mjJzvdStd.startVideo();
        }
        progressPar.setVisibility(View.GONE);
        mjJzvdStd.setmStartLayout(View.VISIBLE);
    }

    @Override
    public void onCancelled(String imageUri, View view) {
        progressPar.setVisibility(View.GONE);
        mjJzvdStd.setmStartLayout(View.VISIBLE);
    }

    AlertDialog permissionDialog;

    /**
     * Shows a non-cancelable dialog, so only its two buttons close it. After show, the window
     * content is replaced by a second inflated copy of the same layout, and that copy is the one
     * carrying the listeners.
     */
    public void showPermissionDialog() {


        permissionDialog = new AlertDialog.Builder(getActivity()).create();

        View permissionDialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.permission_request_dialog, null);
        permissionDialog.setView(permissionDialogView);
        permissionDialog.setCancelable(false);
        permissionDialog.show();

        View inflate = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);
        TextView grant = inflate.findViewById(R.id.tv_cancellation_of_order);
        TextView deny = inflate.findViewById(R.id.tv_continue_payment);
        deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                permissionDialog.dismiss();
            }
        });
        grant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Needed for starting the settings screen as a new task, outside this activity's
                // stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" URI opens the details page of this app, where the denied storage
                // permissions can be granted.
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });

        // Makes the dialog 60 pixels narrower than the screen and as tall as its content.
        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(inflate);

    }
}
