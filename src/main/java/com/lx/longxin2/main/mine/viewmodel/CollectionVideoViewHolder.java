/*
 * Shows one collected video as a thumbnail with the collector's name and collect time. A tap
 * copies the Collect's content and sender into a Message, points its local file at the collected
 * file name and wraps it as a collect preview item. It then opens PreviewActivity with a one-item
 * list under "msgs". showBottomSheetDialog offers to copy a local video path into a video folder
 * on external storage after storage permission is granted, then asks the media scanner to index
 * it. A refusal with no rationale leads to a dialog that opens the app's settings.
 */
package com.lx.longxin2.main.mine.viewmodel;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.base.BaseViewHolder;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.ui.preview.PreviewActivity;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CollectionVideoViewHolder extends BaseViewHolder {
    ImageView mVideo;
    private Context context;

    private TextView tvName;
    private TextView tvTime;
    private BottomSheetDialog mBottomSheetDialog;
    AlertDialog permissionDialog;
    public CollectionVideoViewHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onInitializeView(View itemView) {
        mVideo = itemView.findViewById(R.id.chat_jcvideo);
        tvName = itemView.findViewById(R.id.tv_name);
        tvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    protected int initResourceId() {
        return R.layout.collection_video_layout;
    }

    @Override
    protected void refreshView(Object itemData) {
        Collect collection = (Collect) itemData;
        CollectContent collecConten = ToCollectContent.getCollecConten(collection.content);
        // The thumbnail comes from the first picture name, with a default drawable as placeholder;
        // the secret must be decimal integer text, since Integer.parseInt throws on anything else.
        GlideHelper.loadHead(context, MessageType.getCollectFileUrl(collecConten.getFirstPicName()), mVideo, R.drawable.sy_ql_mrshiping,Integer.parseInt(collecConten.getSecret()));
        mVideo.setOnClickListener(view -> {
            Message messages = new Message();
            // Same object as collection, cast again inside the listener.
            Collect data = (Collect)itemData;
            messages.content = data.content;
            messages.fromId = data.fromId;
            messages.localFile = collecConten.getFileName();
            Intent intent = new Intent(context, PreviewActivity.class);
            List<Message4Preview> list = new ArrayList<>();
            Message4Preview pre = new Message4Preview(messages, true);
            // Marks the preview item as coming from the collection rather than from a chat.
            pre.isCollect = true;
            list.add(pre);
            // The cast succeeds because list was created as an ArrayList, which the Parcelable
            // list extra requires.
            intent.putParcelableArrayListExtra("msgs", (ArrayList<? extends Parcelable>) list);
            context.startActivity(intent);
        });
        String time = TimeUtils.getTime(collection.collectTime);
        tvTime.setText(time);
        tvName.setText(TextUtils.isEmpty(collection.roomName)?collection.nickName:collection.roomName+"  "+collection.nickName );

    }
    public void showBottomSheetDialog(String videoPath){
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.item_sheet_dialog, null);
        TextView takePhoto_save = bottomSheetView.findViewById(R.id.save_camer);
        TextView takePhoto_collection = bottomSheetView.findViewById(R.id.collection);
        // The second sheet entry only closes the sheet.
        takePhoto_collection.setOnClickListener(view1 -> mBottomSheetDialog.dismiss());
        takePhoto_save.setOnClickListener(view1 -> {
            mBottomSheetDialog.dismiss();
            RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
            rxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
                if (permission.granted) {
                    if(videoPath==null)return;
                    if (videoPath.startsWith("http://")||videoPath.startsWith("https://")){

                       ToastUtils.showLong("视频已过期或被清理");
                        return;
                    }
                    // The extension is taken from the last dot anywhere in the path, e.g.
                    // "/a/clip.mov" gives ".mov"; with no dot it falls back to ".mp4".
                    int i = videoPath.lastIndexOf(".");
                    String substring=".mp4";
                    if (i!=-1)  substring =videoPath.substring(i);

                    String dir = Environment.getExternalStorageDirectory() + "/video/";
                    File dirFile = new File(dir);
                    // mkdir creates only the last folder level, so it relies on external storage
                    // already existing.
                    if (!dirFile.exists()) {
                        dirFile.mkdir();
                    }
                    // Each copy gets a time-based name, e.g. ".../video//<millis>.mov", so earlier
                    // saves are not overwritten.
                    dir += "/" + System.currentTimeMillis() + substring;
                    FileUtil.copyFile(videoPath, dir);
                    ToastUtils.showShort("视频已保存到相册");

                    // The scan broadcast lets the gallery pick up the new file without waiting for
                    // a full media rescan.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(dir).getAbsolutePath())));
                } else if (!permission.shouldShowRequestPermissionRationale) {
                    showPermissionDialog();
                }
            });
        });

        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(bottomSheetView);
        mBottomSheetDialog.show();

    }

    public void showPermissionDialog(){

        // Not cancelable, so only the two buttons inside close it.
        permissionDialog = new AlertDialog.Builder(context).create();

        //自定义布局
        View root = LayoutInflater.from(context).inflate(R.layout.permission_request_dialog, null);
        permissionDialog.setView(root);
        permissionDialog.setCancelable(false);
        permissionDialog.show();

        // The listeners go on this second inflation, which replaces the window content at the end
        // of the method.
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.permission_request_dialog, null);
        // This button opens the app settings page, and the other button only closes the dialog.
        TextView mSure = bottomSheetView.findViewById(R.id.tv_cancellation_of_order);
        TextView mCancel = bottomSheetView.findViewById(R.id.tv_continue_payment);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        //打开应用详情设置页
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's details page in system settings; NEW_TASK lets the page start
                // from the given context.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package",context.getPackageName(),null));
                context.startActivity(intent);
                permissionDialog.dismiss();
            }
        });

        // The dialog is 60 pixels narrower than the screen, e.g. 1080 pixels wide gives 1020, and
        // its height wraps the content.
        int mWidth = context.getResources().getDisplayMetrics().widthPixels-60;
        permissionDialog.getWindow().setLayout(mWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(bottomSheetView);
    }
}
