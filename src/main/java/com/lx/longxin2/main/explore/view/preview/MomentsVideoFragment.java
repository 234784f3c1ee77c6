/*
 * Plays one video from a moments preview inside a pager page. onCreate loads the moment record,
 * and initView starts downloading the video to local storage. The download callbacks in this class
 * then set up the Jzvd player from the finished file. Playback starts only when the file exists,
 * the player is not already preparing or prepared, and the page is visible; onResume,
 * setUserVisibleHint and onComplete each repeat that check, and pausing or hiding the page
 * releases every player. A long press opens a bottom sheet that can bookmark, forward, save to the
 * gallery, or pass privacy and delete actions to the host MomentsPreviewActivity.
 */
package com.lx.longxin2.main.explore.view.preview;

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
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.down.DownloadListener;
import com.lx.longxin2.main.chat.down.DownloadProgressListener;
import com.lx.longxin2.main.chat.down.Downloader;
import com.lx.longxin2.main.chat.down.FailReason;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.chat.ui.view.XuanProgressPar;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.explore.ui.MomentsPreviewActivity;
import com.lx.longxin2.main.explore.ui.model.ForwordItem;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class MomentsVideoFragment extends Fragment implements DownloadListener, DownloadProgressListener {

    /**
     * Log tag; the log calls in this class pass literal tags instead.
     */
    private static final String TAG = "VideoFragment";
    /**
     * Local path of the downloaded video, assigned only in onComplete; it stays null until the
     * download finishes, so saving and autoplay do nothing before then.
     */
    private String videoPath;
    private MomentsMyJzvdStd mjJzvdStd;
    /**
     * Written only by setUserVisibleHint; onResume and onComplete read it so that a page the pager
     * has not shown does not start playing.
     */
    private boolean mIsVisibleToUser;
    /**
     * Moment record for this page, loaded from the database or built from the preview model, so
     * owner, privacy and push time are always available.
     */
    private Moments mMoments;
    private MomentsPrviewModel mValue;

    /**
     * The bundle key must match the one read in onCreate, and a missing argument would make
     * onCreate fail on a null model.
     */
    public static MomentsVideoFragment newIntance(MomentsPrviewModel value) {
        MomentsVideoFragment frag = new MomentsVideoFragment();
        Bundle b = new Bundle();
        b.putParcelable("momentsPrviewModel", value);
        frag.setArguments(b);
        return frag;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must create the fragment through newIntance, because getArguments() is used
        // without a null check.
        mValue = getArguments().getParcelable("momentsPrviewModel");
        mMoments = IMCore.getDataBase().MomentsDao().getbyRecentId(mValue.recentId);
        // With no stored record, only recentId, isPrivate, ownerUserId and pushTime are copied
        // from the model; these are the fields the rest of the class reads.
        if (mMoments == null) {
            mMoments = new Moments();
            mMoments.recentId = mValue.recentId;
            mMoments.isPrivate = mValue.isPrivate;
            mMoments.ownerUserId = mValue.ownerUserId;
            mMoments.pushTime = mValue.pushTime;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_moments, null);
        initView(view);

        return view;
    }

    private void initView(View view) {
        try{
            long userId =  IMCore.getInstance().getMyInfoService().getUserId();
            // ROOT_PATH is a static field shared across the app and is set once. Above KitKat it
            // points to the app-specific external files dir "lx"; otherwise it points to "lx"
            // under public external storage.
            if (TextUtils.isEmpty(FileUtil.ROOT_PATH)) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    FileUtil.ROOT_PATH = getActivity().getExternalFilesDir(File.separator + "lx").toString();
                } else {
                    FileUtil.ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lx";
                }
            }
            // Downloads go under ROOT_PATH/userId/Music; for example, with user 42 that is
            // ROOT_PATH/42/Music.
            Downloader.getInstance().init(FileUtil.ROOT_PATH + File.separator + userId + File.separator + Environment.DIRECTORY_MUSIC);

            mjJzvdStd = view.findViewById(R.id.jz_video);
            mjJzvdStd.fullscreenButton.setVisibility(View.GONE);
            // progressPar is declared further down with the download callbacks that show and hide
            // it.
            progressPar =  view.findViewById(R.id.img_progress);
            mjJzvdStd.progressBar.setVisibility(View.GONE);
            mjJzvdStd.backButton.setVisibility(View.GONE);
            mjJzvdStd.backButton.setImageResource(R.drawable.chazengjie);
            mjJzvdStd.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

            // This fragment is both the download listener and the progress listener, so onStarted,
            // onProgressUpdate and onComplete or onFailed drive the spinner and player setup.
            Downloader.getInstance().addDownload(ImageUrlUtils.getFileServiceUrl4PYQ(mValue.videoUrl), this, this,mMoments.ownerUserId+"" );
            Picture picture = new Picture(ImageUrlUtils.getFileServiceUrl4PYQ(mValue.picUrl),mMoments.ownerUserId+"");
            // The cover frame goes into the player's thumbnail while the video downloads; the same
            // drawable is used as placeholder and error image, and onLoadFailed shows it.
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(picture)
                    .apply(new RequestOptions().centerCrop()
                            .error(R.drawable.sy_ql_mrshiping)
                            .placeholder(R.drawable.sy_ql_mrshiping)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                        }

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
                    });

            // videoPath is normally still null here because the download has only just been
            // queued; the check covers the case where a completed download was delivered first.
            if (FileUtil.isExist(videoPath) && mjJzvdStd.state != Jzvd.STATE_PREPARED && mjJzvdStd.state != Jzvd.STATE_PREPARING && mIsVisibleToUser)//避免重复加载
            {
                mjJzvdStd.startVideo();
            }

            // Both the playing surface and the thumbnail open the same sheet, so a long press
            // works before and after playback starts.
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

        }catch (Exception e){
            // Any setup failure, including a missing user id or storage dir, closes the whole
            // preview activity, and the early return skips wiring the tap listener below.
            e.printStackTrace();
            getActivity().finish();
            return;
        }
        // A single tap is passed to the host activity; the cast requires the host to be
        // MomentsPreviewActivity.
        mjJzvdStd.textureViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MomentsPreviewActivity) getActivity()).fragmentClicked();
            }
        });
    }

    /**
     * Parses the video JSON written by the bookmark and forward actions and returns {file URL,
     * cover URL, secret}. It returns null if the JSON is invalid or any key is missing, because
     * JSONObject.getString throws in that case.
     */
    private String[] getContentPath(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            String fileName =  MessageType.getFileServiceUrl4IM(jsonObject.getString("fileName"));
            String firstPicName = MessageType.getFileServiceUrl4IM(jsonObject.getString("firstPicName"));
            String secret =  jsonObject.getString("secret");
            return new String[]{fileName,firstPicName,secret};
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same as getContentPath, but it builds both URLs with MessageType.getCollectFileUrl instead
     * of getFileServiceUrl4IM.
     */
    private String[] getContentCollectPath(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            String fileName =  MessageType.getCollectFileUrl(jsonObject.getString("fileName"));
            String firstPicName = MessageType.getCollectFileUrl(jsonObject.getString("firstPicName"));
            String secret =  jsonObject.getString("secret");
            return new String[]{fileName,firstPicName,secret};
        } catch (Exception e) {
            return null;
        }
    }




    @Override
    public void onResume() {
        super.onResume();


        // The start is posted to the view's queue so that it runs after the resume pass has
        // finished, rather than inside the lifecycle callback.
        if (FileUtil.isExist(videoPath) && mjJzvdStd.state != Jzvd.STATE_PREPARED && mjJzvdStd.state != Jzvd.STATE_PREPARING && mIsVisibleToUser)//避免重复加载
        {
            mjJzvdStd.post(new Runnable() {
                @Override
                public void run() {
                    mjJzvdStd.startVideo();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "onPause: resetAllVideos");
        // releaseAllVideos is static and stops every Jzvd player, not only this page's.
        Jzvd.releaseAllVideos();
    }

    BottomSheetDialog mBottomSheetDialog;
    AlertDialog permissionDialog;

    /**
     * Rolling hash kept below 11113: each step shifts left by 5 and adds the char's offset from
     * 'a'-1. For "ab": 0 becomes 1, then (32 + 2) % 11113 = 34. Characters before 'a' add negative
     * amounts, so the result can be negative, and Java's % keeps that sign.
     */
    public int toHash(String str) {
        int hash = 0;
        for (int i = 0; i < str.length(); i++)
            hash = ((hash << 5) + (str.charAt(i) - ('a' - 1))) % 11113;
        return hash;
    }

    public void showBottomSheetDialog() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view1 = inflater.inflate(R.layout.item_sheet_dialog2, null);
        TextView saveCamerView = view1.findViewById(R.id.save_camer);
        TextView collectionView = view1.findViewById(R.id.collection);

        TextView delView = view1.findViewById(R.id.tv_del);
        TextView privateView = view1.findViewById(R.id.tv_private);
        TextView sendView = view1.findViewById(R.id.tv_send);
        TextView tvCollectionView = view1.findViewById(R.id.tv_collection);

        // Type 1 from the host hides delete and privacy even for the owner; the owner check below
        // can only hide them further.
        if (((MomentsPreviewActivity) getActivity()).mCurrentType == 1) {
            delView.setVisibility(View.GONE);
            privateView.setVisibility(View.GONE);
        }

        tvCollectionView.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            Message msg = new Message();
            msg.MsgType = ChatMsgTypeEnum.VIDEO.getState();
            // The bookmark id is the moment's recentId plus the cover URL's hash, so the same
            // cover in the same moment always maps to the same id; msgSN reuses it.
            msg.servId = mMoments.recentId+toHash(mValue.picUrl);
            msg.msgSN = msg.servId;
            msg.roomId = 0L;
            msg.fromId = mMoments.ownerUserId;
            msg.time =  mMoments.pushTime;
            msg.searchContent = "";
            // These JSON keys are the ones getContentPath and getContentCollectPath read back;
            // "secret" carries the owner id, matching the value given to the downloader and
            // Picture.
            Map<String,Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("fileName",mValue.videoUrl);
            stringObjectMap.put("firstPicName",mValue.picUrl);
            stringObjectMap.put("Timespan","0");
            stringObjectMap.put("secret",mMoments.ownerUserId+"");
            msg.content =  new Gson().toJson(stringObjectMap);

            IMCore.getInstance().getMyInfoService().userCollectionAddRequestForPYQ(msg.servId, msg,"")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // The service reports 0 for success; any other code, or an error in
                            // the stream, shows the failure toast.
                            if(integer == 0){
                                ToastUtils.showLong("收藏成功");
                            }else{
                                ToastUtils.showLong("收藏失败");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showLong("收藏失败");
                        }
                    });

        });

        sendView.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            ForwordItem forwordItem = new ForwordItem();
            Map<String,Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("fileName",mValue.videoUrl);
            stringObjectMap.put("firstPicName",mValue.picUrl);
            stringObjectMap.put("Timespan","0");
            stringObjectMap.put("secret",mMoments.ownerUserId+"");
            forwordItem.content =  new Gson().toJson(stringObjectMap);
            // Type 4 is the forward item type this class uses for a video; the content JSON is
            // built the same way as for a bookmark.
            forwordItem.type = 4;
            ForwardContactSelectorActivity.jumpToMe(getContext(),forwordItem);
        });

        // Only the owner gets privacy and delete. The record is read again so that the label
        // follows any change made through privateSet since onCreate, and the old object is kept if
        // the row is gone.
        if(mMoments.ownerUserId ==  IMCore.getInstance().getMyInfoService().getUserId()){
            Moments stored = IMCore.getDataBase().MomentsDao().getbyRecentId(mValue.recentId);
            if (stored != null) mMoments = stored;
            // isPrivate equal to 1 selects the first label; any other value selects the second.
            if(mMoments.isPrivate ==1){
                privateView.setText("设为私密");
            }else{
                privateView.setText("设为公开");
            }
        }else
        {
            privateView.setVisibility(View.GONE);
            delView.setVisibility(View.GONE);
        }
        privateView.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            ((MomentsPreviewActivity) getActivity()).privateSet();
        });

        delView.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            DialogUtil.showConfirmDialog(getContext(), "是否删除?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MomentsPreviewActivity) getActivity()).delMonents();
                }
            });
        });

        collectionView.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });

        saveCamerView.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            //保存视频
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // requestEachCombined emits one combined result, which is granted only when both
            // storage permissions are granted.
            rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe(
                    permission -> {
                        if (permission.granted) {
                            if (videoPath == null) {
                                return;
                            } else {
                                String videoType; //视频的格式
                                String filePath;
                                // The extension is taken from the last dot in the path; for
                                // example, ".../abc.mp4" gives ".mp4", and a path with no dot
                                // falls back to ".mp4".
                                int length = videoPath.lastIndexOf(".");
                                if (length != -1) {
                                    videoType = videoPath.substring(length);
                                } else {
                                    videoType = ".mp4";
                                }

                                String fileName = "";
                                filePath = Environment.getExternalStorageDirectory() + "/video/";
                                File dirFile = new File(filePath);
                                if (!dirFile.exists()) {
                                    dirFile.mkdir();  //建立文件夹
                                }

                                // A millisecond timestamp makes each saved copy a new file instead
                                // of overwriting an earlier save.
                                fileName = filePath + "/" + System.currentTimeMillis() + videoType;

                                FileUtil.copyFile(videoPath, fileName);
                                ToastUtils.showShort("视频已保存到相册");
                                // The media scanner broadcast makes the copied file show up in
                                // gallery apps.
                                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(fileName).getAbsolutePath())));

                            }
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            showPermissionDialog();
                        }
                    }
            );
        });
        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(view1);
        mBottomSheetDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Leaving the page releases every player; the flag is updated in both branches before or
        // after that step, and onResume and onComplete read it.
        if (!isVisibleToUser) {
            Log.e("onPause", "onPause: isVisibleToUser");
            Jzvd.releaseAllVideos();

            mIsVisibleToUser = isVisibleToUser;
        }else{
            mIsVisibleToUser = isVisibleToUser;
            // The player state is read only when the file check passes, and videoPath is set only
            // in onComplete, which comes after initView has bound mjJzvdStd.
            if (FileUtil.isExist(videoPath) && mjJzvdStd.state != Jzvd.STATE_PREPARED && mjJzvdStd.state != Jzvd.STATE_PREPARING )//避免重复加载
            {
                mjJzvdStd.post(new Runnable() {
                    @Override
                    public void run() {

                        mjJzvdStd.startVideo();
                    }
                });
            }
        }
    }

    @Override
    public void onStarted(String imageUri, View view) {
        // While downloading, the spinner replaces the player's start layout; onFailed, onCancelled
        // and onComplete switch them back.
        progressPar.setVisibility(View.VISIBLE);
        mjJzvdStd.setmStartLayout(View.GONE);
    }

    XuanProgressPar progressPar;

    @Override
    public void onFailed(String imageUri, FailReason failReason, View view) {
        progressPar.setVisibility(View.GONE);
        mjJzvdStd.setmStartLayout(View.VISIBLE);
    }

    @Override
    public void onComplete(String imageUri, String filePath, View view) {
        videoPath = filePath;
        // setUp must run before startVideo so that the player has the local file as its source;
        // the visibility check then decides whether it starts right away.
        mjJzvdStd.setUp(videoPath, "");
        if (FileUtil.isExist(videoPath) && mjJzvdStd.state != Jzvd.STATE_PREPARED && mjJzvdStd.state != Jzvd.STATE_PREPARING && mIsVisibleToUser)//避免重复加载
        {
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

    public void showPermissionDialog() {
        // The dialog is shown first, and the window's setContentView at the end then replaces its
        // content with the second inflated view, whose two buttons are the ones wired here.
        permissionDialog = new AlertDialog.Builder(getActivity()).create();
        permissionDialog.setView(LayoutInflater.from(getActivity()).inflate(R.layout.permission_request_dialog, null));
        permissionDialog.setCancelable(false);
        permissionDialog.show();
        View view = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);
        TextView tv_pay = view.findViewById(R.id.tv_cancellation_of_order);
        TextView tv_cancel = view.findViewById(R.id.tv_continue_payment);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's system details page, where the user can grant storage access by
                // hand.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });

        // The width is the screen width minus 60 px; for example, a 1080 px screen gives 1020.
        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60, WindowManager.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(view);
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Converts bytes to a percentage; for example, 512 of 2048 gives 0.25 × 100 = 25. A total
        // of 0 makes the float division NaN or Infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        progressPar.update((int) (((float) current / total) * 100));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }
}
