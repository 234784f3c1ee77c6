/*
 * Shows the details of one shared file and drives its download through the DownManager singleton.
 * The file arrives as the serializable intent extra "data". The activity registers itself as a
 * download observer in onResume and removes itself in onDestroy. DownManager reports progress by
 * calling onDownLoadInfoChange with a DownBean. That callback copies the DownBean's state (0 to 5)
 * into data and picks which views to show. onClick later reads that state to decide whether to
 * download, pause, resume, cancel or open. In state 0, an OSS existence check runs off the main
 * thread to decide whether the download button stays usable.
 */
package com.lx.longxin2.main.chat.mucfile;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.oss.OSS;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.mucfile.bean.DownBean;
import com.lx.longxin2.main.chat.mucfile.bean.MucFileBean;
import com.lx.longxin2.main.chat.util.XfileUtils;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

/**
 * Acts both as the DownManager observer and as the click handler for the download button, so both
 * paths share the data field.
 */
public class MucFileDetails extends AppCompatActivity implements DownManager.DownLoadObserver, View.OnClickListener {

    private static final String TAG = "MucFileDetails";
    private ImageView ivInco;
    private TextView tvName;
    private TextView tvType;
    private TextView tvSize;
    /**
     * The file being shown. Its state field mirrors the latest DownBean and is what onClick
     * branches on.
     */
    private MucFileBean data;
    private NumberProgressBar progressPar;
    private Button btnStart;
    private RelativeLayout rlProgress;
    private TextView tv_over_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, R.color.status_zj_color, false, true);
        setContentView(R.layout.activity_muc_dateils);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ImageView right = (ImageView) findViewById(R.id.iv_title_right);
        right.setImageResource(R.drawable.ic_share_right);
        right.setOnClickListener(v -> {
            shareFile();
        });
        TextView center = (TextView) findViewById(R.id.tv_title_center);
        // This is null when the extra is absent; initDatas then skips updateUI and the views keep
        // their layout defaults.
        data = (MucFileBean) getIntent().getSerializableExtra("data");
        Log.e(TAG,"onCreate: "+data);
        initView();
        initDatas();
    }

    private void shareFile() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        DownManager.instance().addObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DownManager.instance().deleteObserver(this);
    }

    public void initView() {
        Log.e(TAG,"initview: ");
        ivInco = (ImageView) findViewById(R.id.item_file_inco);
        tvName = (TextView) findViewById(R.id.item_file_name);
        tvType = (TextView) findViewById(R.id.item_file_type);
        tvSize = (TextView) findViewById(R.id.muc_dateils_size);
        tv_over_time = (TextView) findViewById(R.id.tv_over_time);
        // setOnClickListener replaces the listener set in onCreate, so the back arrow finishes
        // through AppManager instead of calling finish() directly.
        findViewById(R.id.iv_title_left).setOnClickListener(v -> AppManager.getAppManager().finishActivity(this));
        btnStart = (Button) findViewById(R.id.btn_muc_down);
        progressPar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        rlProgress = (RelativeLayout) findViewById(R.id.muc_dateils_rl_pro);
        btnStart.setOnClickListener(this);
        findViewById(R.id.muc_dateils_stop).setOnClickListener(this);
        // This replaces the listener set just above, so the stop view calls stop() directly rather
        // than going through the state switch in onClick.
        findViewById(R.id.muc_dateils_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stop();
            }
        });
    }

    protected void initDatas() {
        Log.e(TAG,"initDatas: ");
        if (data != null) {
            updateUI();
        }
    }

    private void updateUI() {
        Log.e(TAG,"updateUI: ");
        // Type 1 keeps the icon from the layout; every other type gets its icon from XfileUtils.
        if (data.getType() != 1) {
            XfileUtils.setFileInco(data.getType(), ivInco);
        }
        tvName.setText(data.getName());
        tvName.setText(data.getName());
        // Asks DownManager for the current state and renders it through the same callback that
        // later updates use, so the first render matches later ones.
        onDownLoadInfoChange(DownManager.instance().getDownloadState(data));
    }

    /**
     * The state mapping is: 0 and 4 start a download, 1 pauses, 2 resumes, 3 cancels, and 5 opens
     * the file. Any other value does nothing.
     */
    public void onClick(View view) {
        if (!checkNet()) {
            return;
        }
        switch (data.getState()) {
            case 0:
                down();
                break;
            case 1:
                stop();
                break;
            case 2:
                start();
                break;
            case 3:
                cancelDown();
                break;
            case 4:
                down();
                break;
            case 5:
                open();
                break;
        }
    }

    private boolean checkNet() {
        return true;
    }

    private void open() {
        DownBean mFile = DownManager.instance().getDownloadState(data);
        // Looks first in the download directory, using only the last path segment of the name. For
        // example, "docs/a.pdf" becomes getFileDir()/a.pdf. If that file is missing, it falls back
        // to the DownBean's name used as a path.
        File file = new File(DownManager.instance().getFileDir(), new File(data.getName()).getName());
        if (!file.exists()) {
            file = new File(mFile.getName());
        }
        new FileOpenWays(this).openFile(this, file.getAbsolutePath());
    }

    private void del() {
        DownManager.instance().detele(data);
    }

    private void cancelDown() {
        DownManager.instance().cancel(data);
    }

    private void stop() {
        DownManager.instance().pause(data);
    }

    private void down() {
        DownManager.instance().download(data);
    }

    /**
     * Resuming uses the same DownManager call as a fresh download.
     */
    private void start() {
        DownManager.instance().download(data);
    }

    public void onDownLoadInfoChange(DownBean down) {
        // The state is stored before anything else, so onClick and the pending OSS callback both
        // see the newest state.
        data.setState(down.state);
        // Float division gives the percentage; for example, cur 512 and max 2048 give 0.25 × 100 =
        // 25. If max is 0, the quotient is Infinity (cast to Integer.MAX_VALUE) or NaN when cur is
        // also 0 (cast to 0).
        int progress = (int) (((float) down.cur) / down.max * 100);
        progressPar.setProgress(progress);
        // Visible by default; each case hides it as needed. State 3 and unknown states leave it
        // shown.
        rlProgress.setVisibility(View.VISIBLE);
        switch (down.state) {
            case 5:
                btnStart.setText("打开");
                rlProgress.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvType.setText("下载错误");
                rlProgress.setVisibility(View.GONE);
                tvSize.setText("重新下载");
                btnStart.setVisibility(View.VISIBLE);
                break;
            case 3:
                break;
            case 2:
                rlProgress.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
                tvSize.setText("暂停…(" + XfileUtils.fromatSize(down.cur) + "/" + XfileUtils.fromatSize(down.max) + ")");
                // The button shows the bytes still to fetch; for example, max 10 MB and cur 4 MB
                // shows about 6 MB.
                btnStart.setText("继续下载(" + XfileUtils.fromatSize(down.max - down.cur) + ")");
                break;
            case 1:
                tvSize.setText("下载中…(" + XfileUtils.fromatSize(down.cur) + "/" + XfileUtils.fromatSize(down.max) + ")");
                btnStart.setVisibility(View.GONE);
                rlProgress.setVisibility(View.VISIBLE);
                break;
            case 0:
                OSS ossClient=  IMCore.getInstance().getOssService().getOSSClient();
                // The object key is the URL text after the last slash; for example,
                // ".../files/x.doc" gives "x.doc". A URL with no slash gives -1 + 1 = 0, so the
                // whole URL becomes the key.
                int position = data.getUrl().lastIndexOf("/");
                String filename = data.getUrl().substring(position + 1);
                // The existence check is a network call: it runs on the io thread, and its answer
                // is shown on the main thread unless the download has moved on from state 0. A
                // client or service exception leaves the views as they are.
                //判断去往的url的那个地址中的文件
                Observable.fromCallable(() -> ossClient.doesObjectExist("lx-im-data", filename))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(flag -> {
                    if (data.getState() != 0) {
                        return;
                    }
                    // the file no longer exists on OSS: disable downloading
                    if (!flag){
                        btnStart.setEnabled(false);
                        btnStart.setAlpha((float) 0.4);
                        btnStart.setBackgroundColor(Color.parseColor("#999999"));
                        tv_over_time.setVisibility(View.VISIBLE);
                    }
                    // This runs whether or not the object exists, so an expired file still shows
                    // its size on a disabled button. down.max comes from the DownBean captured
                    // when this case ran.
                    btnStart.setText("(下载" + XfileUtils.fromatSize(down.max) + ")");
                    tvSize.setText("未下载");
                    rlProgress.setVisibility(View.GONE);
                    btnStart.setVisibility(View.VISIBLE);
                }, Throwable::printStackTrace);
                break;

        }
    }
}
