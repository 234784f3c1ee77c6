/*
 * Shows one collected file as a row with a type icon, a name and a button that either downloads
 * the file or opens it. refreshView parses the Collect content and works out the local path under
 * external storage. It then compares the length on disk with the recorded size to choose the
 * button text. onClick reads that text back to pick download or open, so refreshView must run
 * before any click. startDownloadFile writes to the directory and name stored by refreshView, and
 * its callbacks update the same progress, completion and button views.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lx.longxin2.base.base.base.BaseViewHolder;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.bean.FileOpenWays;
import com.lx.longxin2.main.mine.utils.TypeUtils;

import java.io.File;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CollectionFileDetailsViewHolder extends BaseViewHolder implements View.OnClickListener {
    private TextView button_download;
    private ImageView iv_pic;
    private TextView tv_file_name;
    /**
     * 下载中
     */
    private Group group_file_downloading;
    private TextView tv_file_downloading;
    private TextView tv_file_download_complete;
    private Context context;
    /**
     * Set by refreshView and reused by startDownloadFile as the download target and by onClick as
     * the file to open.
     */
    private String destFileDir;
    private String destFileName;
    private String filePathCurrent;
    /**
     * Remote address built from the content's file name, while the local name comes from
     * getLocalName, so the two names can differ.
     */
    String url = "";
    private CollectContent collecConten;
    private Collect collection;


    public CollectionFileDetailsViewHolder(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    protected void onInitializeView(View itemView) {
        button_download = itemView.findViewById(R.id.button_download);
        iv_pic = itemView.findViewById(R.id.iv_pic);
        tv_file_name = itemView.findViewById(R.id.tv_file_name);
        group_file_downloading = itemView.findViewById(R.id.group_file_downloading);
        tv_file_downloading = itemView.findViewById(R.id.tv_file_downloading);
        tv_file_download_complete = itemView.findViewById(R.id.tv_file_download_complete);
        button_download.setOnClickListener(this);
    }

    @Override
    protected int initResourceId() {
        return R.layout.collection_file_layout;
    }

    @Override
    protected void refreshView(Object itemData) {
        // The adapter must pass a Collect here; any other item type fails the cast.
        this.collection = (Collect) itemData;
        collecConten = ToCollectContent.getCollecConten(collection.content);
        // Every collected file shares this one folder, so two items with the same local name map
        // to the same file.
        destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "lx"
                + File.separator + "Download";

        iv_pic.setImageResource(TypeUtils.getFileRes(collecConten.getFileName()));
        //本地文件处理
        destFileName = StringUtils.getFileName(collecConten.getLocalName());
        tv_file_name.setText(destFileName);
        filePathCurrent = destFileDir + File.separator + destFileName;
        File file = new File(filePathCurrent);
        url = MessageType.getCollectFileUrl(collecConten.getFileName());
        // The file counts as complete only when its length equals the recorded size; a partial
        // file shows the remaining bytes instead.
        long fileSize = StringUtils.parseLong(collecConten.getFileSize());
        if (file.exists()) {
            if (file.length() == fileSize) {
                tv_file_download_complete.setVisibility(View.VISIBLE);
                button_download.setText(context.getResources().getString(R.string.collection_file_download_complete_open));
            } else {
                // Example: recorded size 1000 and 400 bytes on disk give 600 left to show; a
                // 1200-byte file gives -200, which is clamped to 0.
                long residue = fileSize - file.length();
                button_download.setText(context.getResources().getString(R.string.collection_file_download, StringUtils.formatFileSize(residue < 0 ? 0 : residue)));
            }
        } else {
            // With no local file, the full recorded size is shown on the download label.
            button_download.setText(context.getResources().getString(R.string.collection_file_download, StringUtils.formatFileSize(fileSize)));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_download) {
            // The button text is the only state: a label containing the download word starts a
            // download, and any other label (the open text) opens the local file. Changing either
            // string resource changes this choice.
            if (button_download.getText().toString().contains(context.getResources().getString(R.string.collection_file_download_button))) {
                //点击下载
                group_file_downloading.setVisibility(View.VISIBLE);
                // Resets the progress text to 0 before the first progress callback arrives.
                tv_file_downloading.setText(context.getResources().getString(R.string.collection_file_downloading, 0));
                startDownloadFile();
            } else {
                //打开文件
                FileOpenWays fileOpenWays = new FileOpenWays(context);
                fileOpenWays.openFile(context, filePathCurrent);
            }
        }
    }


    private void startDownloadFile() {
        // The callback is given the same directory and name that refreshView computed, together
        // with the content's secret, so the saved file is the one the size check looks at later.
        DownLoadManager.getInstance().load(url, new ProgressCallBack<String>(destFileDir,
                destFileName, collecConten.getSecret()) {
            @Override
            public void onSuccess(String s) {
                group_file_downloading.setVisibility(View.GONE);
                tv_file_download_complete.setVisibility(View.VISIBLE);
                button_download.setText(context.getResources().getString(R.string.collection_file_download_complete_open));
            }

            @Override
            public void progress(long currentLenght, long totalLength) {
                // Multiplies before dividing so integer division does not truncate to 0, e.g. 250
                // of 1000 bytes gives 25000 / 1000 = 25 percent.
                int progress = (int) ((currentLenght * 100) / totalLength);
                tv_file_downloading.setText(context.getResources().getString(R.string.collection_file_downloading, progress));
            }

            @Override
            public void onError(Throwable throwable) {
                // The button text is left unchanged, so it still holds the download label and the
                // next click retries the download.
                ToastUtils.showLong(context.getResources().getString(R.string.collection_file_download_error));
                group_file_downloading.setVisibility(View.GONE);
            }
        });

    }
}
