/*
 * Shows one message image as a zoomable page inside the preview pager. The message arrives as a
 * parcelable argument set by newIntance. onCreateView loads the message's local file when it
 * exists, and otherwise a server URL plus secret parsed from the JSON content, then shows or hides
 * an error overlay depending on whether Glide delivers a bitmap. A tap closes the hosting
 * activity. A long press opens a bottom sheet whose save action asks for storage permissions, then
 * downloads the image to the gallery or opens a help dialog that leads to settings.
 */
package com.lx.longxin2.main.chat.ui.preview;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bm.library.PhotoView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class ImageFragment extends Fragment {

    private PhotoView iv;
    private Message4Preview mValue;
    private ConstraintLayout defaluError;
    private String path;
    AlertDialog permissionDialog;
    String secret= "";


    /**
     * The message goes into the arguments bundle rather than a field so it survives fragment
     * recreation; onCreate reads it back under the same key.
     */
    public static ImageFragment newIntance(Message4Preview message) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putParcelable("message4Preview", message);
        imageFragment.setArguments(args);
        return imageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment is built through newIntance; otherwise getArguments has no
        // bundle and this line throws.
        mValue = getArguments().getParcelable("message4Preview");
        // If the content is not JSON or has no secret, the exception is swallowed and the field
        // keeps its empty default.
        try {
            JSONObject jsonObject = new JSONObject(mValue.content);
            this.secret = jsonObject.getString("secret");
        } catch (Exception e) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_image, null);
        iv = root.findViewById(R.id.iv);
        defaluError = root.findViewById(R.id.default_error);
        // The local copy is used only when the path is non-empty and the file is still on disk;
        // for example, an empty localFile sends the load to the server branch.
        if (TextUtils.isEmpty(mValue.localFile) || !(new File(mValue.localFile).exists())) {
            // Both calls parse the same content, so slot 0 is the server URL and slot 1 the secret
            // of the same message.
            path = getContentPath(mValue.content)[0];
            String secret = getContentPath(mValue.content)[1];

            // Glide is given a Picture model that carries the URL together with the secret, not a
            // bare URL string.
            Picture picture = new Picture(path, secret);

            // The bitmap goes into a SimpleTarget so the callbacks can choose between the image
            // and the error overlay; DiskCacheStrategy.RESOURCE caches only the decoded,
            // transformed result.
            GlideApp.with(getContext())
                    .asBitmap()

                    .load(picture)
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.message_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            // 图片加载开始
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 图片加载完成 --> 错误信息
                            defaluError.setVisibility(View.GONE);
                            iv.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                            // The save action later reads this overlay's visibility as a
                            // load-failed flag.
                            defaluError.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDestroy() {
                            super.onDestroy();
                        }
                    });

        } else {
            // path holds the chosen source so the save action downloads from the same place.
            path = mValue.localFile;
            GlideApp.with(getContext())
                    .asBitmap()

                    .load(path)
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.message_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            // 图片加载开始
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 图片加载完成 --> 错误信息
                            defaluError.setVisibility(View.GONE);
                            iv.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                            defaluError.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDestroy() {
                            super.onDestroy();
                        }
                    });
        }
        iv.enable();
        iv.setOnClickListener(view -> {
            // A tap closes the whole preview activity through AppManager, not just this page.
            AppManager.getAppManager().finishActivity(getActivity());
        });
        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBottomSheetDialog();
                return false;
            }
        });
        return root;
    }

    /**
     * Returns {server URL for fileName, secret}. fileName is read first, so if it is missing both
     * slots stay empty; a missing secret still leaves the URL. Example: {"fileName":"a.jpg"} gives
     * [URL of a.jpg, ""].
     */
    private String[] getContentPath(String content) {
        String urlPath = "";
        String secret= "";
        try {
            JSONObject jsonObject = new JSONObject(content);
            String fileName = jsonObject.getString("fileName");
            urlPath = MessageType.getFileServiceUrl4IM(fileName);
            secret = jsonObject.getString("secret");
        } catch (Exception e) {

        }
        return new String[]{urlPath,secret};
    }
    private BottomSheetDialog mBottomSheetDialog;
    @Override
    public void onPause() {
        super.onPause();

        // The sheet exists only after the first long press, so it may still be null here;
        // dismissing it on pause keeps it from staying open while the fragment is in the
        // background.
        if (mBottomSheetDialog != null) {

            mBottomSheetDialog.dismiss();
        }


    }

    @Override
    public void onDestroy(){
        super.onDestroy();

    }
    /**
     * show底部弹框
     */
    public void showBottomSheetDialog() {
        // Each long press builds a new sheet and overwrites the mBottomSheetDialog reference.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sheet_dialog, null);

        TextView tvSave = view.findViewById(R.id.save_camer);
        TextView tvCollection = view.findViewById(R.id.collection);
        tvSave.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            // When the error overlay is visible, nothing is downloaded and a long toast is shown
            // instead.
            if (defaluError.getVisibility() == View.VISIBLE) {
                ToastUtils.showLong("图片已过期或被清理");
                return;
            }
            // requestEachCombined gives one result for both permissions: granted only if both are,
            // a rationale case if either may still be asked again, and otherwise a permanent
            // denial that opens the settings help dialog.
            new RxPermissions(getActivity()).
                    requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).
                    subscribe(permission -> {
                        if (permission.granted) {

                            // The secret is parsed from the content again and passed along with
                            // path, even when path is a local file.
                            FileUtil.downImageToGallery(getContext(), path, getContentPath(mValue.content)[1]);

                        } else if (permission.shouldShowRequestPermissionRationale) {

                        } else {
                            showPermissionDialog();
                        }
                    });


        });
        tvCollection.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();

        });
        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }
    /**
     * 权限帮助提示对话框
     */
    public void showPermissionDialog() {
        permissionDialog = new AlertDialog.Builder(getActivity()).create();
        permissionDialog.setView(LayoutInflater.from(getActivity()).inflate(R.layout.permission_request_dialog, null));
        permissionDialog.setCancelable(false);
        permissionDialog.show();

        // The buttons are wired on this separately inflated view, which replaces the dialog
        // window's content at the end, so it is the view the user sees.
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
                // A package URI with this app's name opens the app's details page in system
                // settings, where storage access can be granted.
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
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
