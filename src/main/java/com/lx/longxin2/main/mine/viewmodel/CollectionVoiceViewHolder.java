/*
 * Binds one saved voice item in the collection list. refreshView parses the stored Collect
 * content, fills the sender label and the saved time, and shows the clip length on the
 * AudioPlayerView. It then downloads the voice file so the player can be pointed at the local
 * copy. onInitializeView must run before refreshView, since refreshView writes to the views it
 * looks up. stopPlay releases that same player.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lx.longxin2.base.base.base.BaseViewHolder;
import com.lx.longxin2.base.base.ui.view.AudioPlayerView;
import com.lx.longxin2.base.base.utils.NetworkStateUtil;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.down.DownloadListener;
import com.lx.longxin2.main.chat.down.Downloader;
import com.lx.longxin2.main.chat.down.FailReason;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.utils.TimeUtils;

import java.io.File;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CollectionVoiceViewHolder extends BaseViewHolder {

    /**
     * Kept for the network check and for resolving the storage root the first time it is needed.
     */
    private Context context;


    private AudioPlayerView tv_collection_item_voice_time_size;
    private TextView tvTime;
    private TextView tvName;


    public CollectionVoiceViewHolder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onInitializeView(View mRoot) {
        tv_collection_item_voice_time_size = (AudioPlayerView) mRoot.findViewById(R.id.apv_collection_item_voice_time_size);
        // Marks the player as showing a collected clip, so it runs in its collect mode rather than
        // the default.
        tv_collection_item_voice_time_size.setIsCollect(true);
        tvTime = (TextView) mRoot.findViewById(R.id.tv_time);
        tvName = (TextView) mRoot.findViewById(R.id.tv_name);
    }

    @Override
    protected int initResourceId() {
        return R.layout.collection_voice_layout;
    }

    @Override
    protected void refreshView(Object data) {
        final Collect collect = (Collect) data;
        CollectContent collecConten = ToCollectContent.getCollecConten(collect.content);

        // With no room name, only the nickname shows; otherwise it shows the room name, two spaces
        // and the nickname, so room "Team" and nickname "Ann" give "Team  Ann".
        tvName.setText(android.text.TextUtils.isEmpty(collect.roomName) ? collect.nickName : collect.roomName + "  " + collect.nickName);

        String time = TimeUtils.getTime(collect.collectTime);
        tvTime.setText(time);
        // FileUtil.ROOT_PATH is a shared static, so it is filled once here and later holders reuse
        // it. Above KitKat it sits in the app-specific external files dir; otherwise it sits under
        // the public external storage root.
        if (android.text.TextUtils.isEmpty(FileUtil.ROOT_PATH)) {
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                FileUtil.ROOT_PATH = context.getExternalFilesDir(File.separator + "lx").toString();
            } else {
                FileUtil.ROOT_PATH = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lx";
            }
        }
        // Downloads land in a per-user music folder under that root. init runs again on every
        // refresh, which repoints the shared Downloader to the user of the item being bound.
        Downloader.getInstance().init(FileUtil.ROOT_PATH + File.separator + collecConten.getUserId() + File.separator + Environment.DIRECTORY_MUSIC);
        // The stored time must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        tv_collection_item_voice_time_size.setText(TimeUtils.strToTime(Integer.parseInt(collecConten.getTime())));
        if (NetworkStateUtil.isNetWorkConnected(context)) {
            String voiceUrl = MessageType.getCollectFileUrl(collecConten.getFileName());
            // The player gets its source only in onComplete, so the clip cannot play until the
            // download finishes. The secret from the content is passed to the downloader along
            // with the URL.
            Downloader.getInstance().addDownload(voiceUrl, new DownloadListener() {
                @Override
                public void onStarted(String imageUri, View view) {

                }

                @Override
                public void onFailed(String imageUri, FailReason failReason, View view) {
                    // Shows the text of the failure cause as a long toast.
                    ToastUtils.showLong(failReason.getCause().toString());
                }

                @Override
                public void onComplete(String imageUri, String fileUri, View view) {
                    tv_collection_item_voice_time_size.setUrl(fileUri);
                }

                @Override
                public void onCancelled(String imageUri, View view) {
                    ToastUtils.showLong("onCancelled");
                }
            }, null, collecConten.getSecret());
        } else {
            // When offline, nothing is downloaded and a network-error toast is shown instead.
            ToastUtils.showLong("网络异常,请连接网络后重试");
        }

    }

    public void stopPlay() {
        tv_collection_item_voice_time_size.release();
    }

}
