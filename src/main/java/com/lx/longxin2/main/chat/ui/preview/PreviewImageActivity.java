/*
 * Shows a single message image full screen and closes it after ten seconds. initData reads the
 * message under "currentMsg" and uses its local file when it exists; otherwise it builds the
 * server URL and secret from the JSON content before loading through GlideHelper. A tap finishes
 * at once. A long press opens a bottom sheet whose save action requests storage permissions and
 * downloads filePath to the gallery with the same secret.
 */
package com.lx.longxin2.main.chat.ui.preview;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.databinding.ActivityPreviewImageBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.json.JSONObject;

public class PreviewImageActivity extends LxBaseActivity<ActivityPreviewImageBinding, BaseViewModel> {
    private static final String TAG = "PreviewImageActivity";

    String filePath;
    String secret;
    private BottomSheetDialog mBottomSheetDialog;

    private Message4Preview mValue;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_image;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        // Precondition: the starting Intent carries a Message4Preview under this key; without it
        // the next line throws.
        mValue = getIntent().getParcelableExtra("currentMsg");
        filePath = mValue.localFile;
        // secret is filled only when the image comes from the server; for a local file it stays
        // empty.
        secret = "";
        if (!FileUtil.isExist(filePath)){
            // Exceptions are swallowed. A missing fileName leaves filePath as the local path that
            // was just found missing, and a missing secret leaves secret empty.
            try {
                JSONObject jsonObject = new JSONObject(mValue.content);
                filePath = MessageType.getFileServiceUrl4IM(jsonObject.getString("fileName"));
                secret = jsonObject.getString("secret");
            }catch (Exception e){

            }
            // Server images go through loadCollecHead, which also gets the secret; local files use
            // loadHead without it. Both use the same placeholder.
            GlideHelper.loadCollecHead(this,filePath,binding.iv,R.drawable.sy_ql_mrtupian,secret);

        }else{
            GlideHelper.loadHead(this,filePath,binding.iv,R.drawable.sy_ql_mrtupian);
        }
        // The countdown starts when the image request is issued, not when the image finishes
        // loading.
        mNewCountDownTimer.start();
        binding.iv.enable();
        binding.iv.setOnClickListener(v -> finish());
        binding.iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBottomSheetDialog();
                return false;
            }
        });


    }

    // 10秒后自动关闭预览
    CountDownTimer mNewCountDownTimer = new CountDownTimer(1000 * 10, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Runs once 10000 ms have passed; onTick is empty, so the 1000 ms tick has no visible
            // effect.
            AppManager.getAppManager().finishActivity(PreviewImageActivity.this);
        }
    };

    @Override
    public int initStatusBarColor() {
        return R.color.black;
    }

    /**
     * show底部弹框
     */
    public void showBottomSheetDialog() {
        // Each long press builds a new sheet and overwrites the mBottomSheetDialog reference.
        View view = LayoutInflater.from(this).inflate(R.layout.item_sheet_dialog, null);

        TextView tvSave = view.findViewById(R.id.save_camer);
        TextView tvCollection = view.findViewById(R.id.collection);
        tvSave.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();

            // Both storage permissions are asked for together with one answer: granted saves the
            // image, a rationale case does nothing, and a permanent denial opens the settings help
            // dialog.
            new RxPermissions(this).
                    requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).
                    subscribe(permission -> {
                        if (permission.granted) {

                            // Saves from the same filePath and secret the image was shown from.
                            FileUtil.downImageToGallery(this, filePath,secret);

                        } else if (permission.shouldShowRequestPermissionRationale) {

                        } else {
                            showPermissionDialog();
                        }
                    });


        });
        tvCollection.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();

        });
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a pending onFinish from finishing an activity that is already
        // destroyed.
        mNewCountDownTimer.cancel();
        if(mValue.isSend == 0){

            if(mValue.isReadDel == 1){
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    AlertDialog permissionDialog;

    /**
     * 权限帮助提示对话框
     */
    public void showPermissionDialog() {
        permissionDialog = new AlertDialog.Builder(this).create();
        permissionDialog.setView(LayoutInflater.from(this).inflate(R.layout.permission_request_dialog, null));
        permissionDialog.setCancelable(false);
        permissionDialog.show();

        // The buttons are wired on this second view, which replaces the window content at the end
        // and is the view the user sees.
        View view = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);
        TextView confirm = (TextView)view.findViewById(R.id.tv_cancellation_of_order);
        TextView tvCancel = view.findViewById(R.id.tv_continue_payment);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                permissionDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到设置界面
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens this app's details page in system settings.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });

        // This runs after show(): the window is the screen width less 60 pixels wide and as tall
        // as its content.
        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(view);

    }

}
