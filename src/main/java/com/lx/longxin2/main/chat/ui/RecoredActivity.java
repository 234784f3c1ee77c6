/*
 * Full-screen camera for taking a photo or recording a video, returning the file through setResult
 * with FILE_PATH and FILE_TYPE, where 1 is a photo and 2 a video. initData first tries to open the
 * camera and finishes with CAMERA_OCCUPIED_RESULT if it cannot. It then uses reflection on the
 * camera view to set the maximum recording length from the file configuration and to hide the
 * flash button. A VVCALL_CALLUP message closes the screen, and onDestroy posts the same call again
 * so that it is handled once this screen is gone.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.CaptureLayout;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.pojo.VVCallPojo;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.databinding.ActivityRecoredBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 录像
 */

public class RecoredActivity extends LxBaseActivity<ActivityRecoredBinding, BaseViewModel> {
    /**
     * 相机被占用
     */
    public static final int CAMERA_OCCUPIED_RESULT = 2020;
    /**
     * 文件保存路径
     */
    public static final String FILE_PATH = "file_path";
    /**
     * 文件类型
     */
    public static final String FILE_TYPE = "file_type";

    /**
     * Keeps the call payload from VVCALL_CALLUP until onDestroy posts it again.
     */
    VVCallPojo vvCallPojo;
    private static final String TAG = "RecoredActivity";

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view follows the activity's resume and pause calls.
        binding.jcameraview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.jcameraview.onPause();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recored;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The probe runs before any setup or subscription, so an unavailable camera ends the
        // screen at once with result 2020 and no data.
        if (!isCameraCanUse()) {//相机不可用
            setResult(CAMERA_OCCUPIED_RESULT);
            finish();
            return;
        }
        // Subscribed only after the camera check passes.
        subscribeUIMessage(UIMessage.MsgId.VVCALL_CALLUP);

        //拍照录像都行
        binding.jcameraview.setFeatures(259);

        binding.jcameraview.setMediaQuality(1600000);
        //设置视频保存路径
        if (TextUtils.isEmpty(FileUtil.ROOT_PATH)) {
            // ROOT_PATH is a shared static and is filled only while empty. Above KitKat it points
            // to the app's external files "lx" folder, and otherwise to an "lx" folder at the root
            // of external storage.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                FileUtil.ROOT_PATH = getExternalFilesDir(File.separator + "lx").toString();
            } else {
                FileUtil.ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lx";
            }
        }
        // Videos are saved under ROOT_PATH/video.
        binding.jcameraview.setSaveVideoPath(FileUtil.ROOT_PATH + File.separator + "video");
        // mCaptureLayout and its setDuration are reached through reflection. If a field or method
        // is not found, the exception is only printed and the view keeps its own duration.
        Class cl = binding.jcameraview.getClass();
        try {
            Field field = cl.getDeclaredField("mCaptureLayout");
            field.setAccessible(true);
            CaptureLayout s = (CaptureLayout) field.get(binding.jcameraview);
            Class clCaptureLayout = s.getClass();
            Method method = clCaptureLayout.getDeclaredMethod("setDuration", int.class);
            method.setAccessible(true);
            // The configured length is in seconds and the call takes milliseconds, so 15 becomes
            // 15000.
            int videoLen = IMCore.getInstance().getImFileConfigManager().getVideoLen() * 1000;
            method.invoke(s, videoLen);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The left button closes the activity that AppManager holds as current.
        binding.jcameraview.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                AppManager.getAppManager().finishActivity();
            }
        });
        binding.jcameraview.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                AppManager.getAppManager().finishActivity();
            }
        });
        /**
         * 录制成功将录制的数据回调，拿到当前录制的视频
         */
        binding.jcameraview.setJCameraLisenter(new JCameraListener() {
            // The photo is written to a file by FileUtil.saveBitmap, and its path is returned with
            // type 1.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //保存为文件
                final String saveBitmap = FileUtil.saveBitmap(bitmap);
                Intent intent = new Intent();
                intent.putExtra(FILE_PATH, saveBitmap);
                intent.putExtra(FILE_TYPE, 1);
                setResult(RESULT_OK, intent);
                finish();
            }

            // The video path supplied by the camera view is returned with type 2.
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Intent intent = new Intent();
                intent.putExtra(FILE_PATH, url);
                intent.putExtra(FILE_TYPE, 2);
                setResult(RESULT_OK, intent);
                finish();
            }//录制成功
        });
        // Hides the flash button and clears its image and click listener. If the field is missing
        // or null, the button is left as it is.
        Class cl2 = binding.jcameraview.getClass();
        try {
            Field field = cl2.getDeclaredField("mFlashLamp");
            field.setAccessible(true);
            Object object = field.get(binding.jcameraview);
            if (object != null) {
                ((ImageView) object).setVisibility(View.GONE);
                ((ImageView) object).setImageResource(0);
                ((ImageView) object).setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the intercepted call again only if one arrived while this screen was open.
        if (vvCallPojo != null) {
            IMBase.getInstance().getUiMessageService().post(new UIMessage<VVCallPojo>().setMsg_id(UIMessage.MsgId.VVCALL_CALLUP).setData(vvCallPojo));
        }
    }

    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        // Any incoming call ends recording at once, and its payload is kept for onDestroy.
        if (UIMessage.MsgId.VVCALL_CALLUP.equals(message.getMsg_id())) {
            vvCallPojo = (VVCallPojo) message.getData();
            finish();
        }
    }

    /**
     * Opens the default camera with the legacy Camera API and releases it straight away so the
     * camera view can open it. An exception or a null return, which happens when there is no back
     * camera, counts as unusable.
     */
    public static boolean isCameraCanUse() {
        boolean canUse = false;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
        } catch (Exception e) {
            mCamera = null;
        }

        if (mCamera != null) {
            canUse = true;
            mCamera.release();
        }
        return canUse;
    }

}
