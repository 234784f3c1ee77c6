/*
 * Shows one moment picture in a PhotoView page of the moments preview pager, with a long-press
 * bottom sheet for collecting, forwarding, saving, privacy and delete. onCreate reads the preview
 * model from the arguments and loads the stored Moments row for its recentId. onCreateView then
 * loads the picture through Glide using the owner id string. The sheet actions read the shared
 * mMoments, and opening the sheet for the owner's own moment can replace it. Taps, privacy and
 * delete are passed to the host, which the casts assume is MomentsPreviewActivity.
 */
package com.lx.longxin2.main.explore.view.preview;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bm.library.PhotoView;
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
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.explore.ui.MomentsPreviewActivity;
import com.lx.longxin2.main.explore.ui.model.ForwordItem;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MomentsImageFragment extends Fragment {

    private PhotoView iv;
    private String path;
    private BottomSheetDialog mBottomSheetDialog;
    private MomentsPrviewModel mValue;

    private Moments mMoments;

    AlertDialog permissionDialog;

    /**
     * Stores the model under "momentsPrviewModel", the key onCreate reads back. Because it lives
     * in the fragment arguments, it is restored when the system recreates the fragment.
     */
    public static MomentsImageFragment newIntance(MomentsPrviewModel momentsPrviewModel) {
        MomentsImageFragment momentsImageFragment = new MomentsImageFragment();
        Bundle args = new Bundle();
        args.putParcelable("momentsPrviewModel", momentsPrviewModel);
        momentsImageFragment.setArguments(args);
        return momentsImageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only set when the fragment is built through newIntance.
        mValue = getArguments().getParcelable("momentsPrviewModel");
        mMoments = IMCore.getDataBase().MomentsDao().getbyRecentId(mValue.recentId);
        // With no stored row, a Moments is built from the model. It carries only the fields the
        // sheet actions read: recentId, privacy flag, owner and push time.
        if (mMoments == null) {
            mMoments = new Moments();
            mMoments.recentId = mValue.recentId;
            mMoments.isPrivate = mValue.isPrivate;
            mMoments.ownerUserId = mValue.ownerUserId;
            mMoments.pushTime = mValue.pushTime;
        }
    }

    String secret = "";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_image, null);
        iv = view.findViewById(R.id.iv);
        // The full file-service URL for picUrl. It is kept in a field because the save-to-gallery
        // action downloads from the same address.
        path = ImageUrlUtils.getFileServiceUrl4PYQ(mValue.picUrl);
        // The owner id as a decimal string goes into Glide's Picture model with the URL. The same
        // string is sent as "secret" in the collect, forward and save actions.
        String ownerSecret = mMoments.ownerUserId + "";
        Picture picture = new Picture(path, ownerSecret);
        // The bitmap is loaded into a SimpleTarget, so onResourceReady sets it on the view by
        // hand. The request center-crops the image and shows message_default while loading and
        // message_default1 on error. Only the transformed resource is cached on disk.
        GlideApp.with(this)
                .asBitmap()
                .load(picture)
                .apply(new RequestOptions().centerCrop().
                        error(R.drawable.message_default1).placeholder(R.drawable.message_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iv.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });

        iv.enable();
        // Taps are forwarded only while the fragment is attached. After detach, getActivity() is
        // null.
        iv.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MomentsPreviewActivity) getActivity()).fragmentClicked();
            }
        });

        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBottomSheetDialog();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open sheet when the page pauses, so it does not stay on screen over another
        // page or activity.
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A polynomial string hash. Each character maps to c - 'a' + 1, and each step multiplies the
     * running value by 32, adds that number and reduces it mod 11113. Example: "ab" gives (0 + 1)
     * % 11113 = 1, then (32 + 2) % 11113 = 34. Characters before 'a', such as '/' or digits, add
     * negative amounts. Java's % keeps the sign, so the result lies between -11112 and 11112. The
     * running value stays small, so the shift cannot overflow.
     */
    public int toHash(String s) {
        int hash = 0;
        for (int i = 0; i < s.length(); i++) {
            hash = ((hash << 5) + (s.charAt(i) - 'a' + 1)) % 11113;
        }
        return hash;
    }

    /**
     * Builds a fresh sheet on every long press. It assigns mBottomSheetDialog only at the end, and
     * the click lambdas read that field when clicked, so they dismiss the sheet being shown.
     */
    public void showBottomSheetDialog() {
        View sheet_view = LayoutInflater.from(getContext()).inflate(R.layout.item_sheet_dialog2, null);
        //相册
        TextView save_camer = sheet_view.findViewById(R.id.save_camer);
        TextView collection = sheet_view.findViewById(R.id.collection);
        TextView tv_del = sheet_view.findViewById(R.id.tv_del);
        TextView tv_private = sheet_view.findViewById(R.id.tv_private);
        TextView tv_send = sheet_view.findViewById(R.id.tv_send);
        TextView tv_collection = sheet_view.findViewById(R.id.tv_collection);

        // Host type 1 hides delete and privacy whatever the owner check below decides.
        if (((MomentsPreviewActivity) getActivity()).mCurrentType == 1) {
            tv_del.setVisibility(View.GONE);
            tv_private.setVisibility(View.GONE);
        }

        tv_collection.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            /**
             * 收藏接口
             */
            Message message = new Message();
            message.MsgType = ChatMsgTypeEnum.PICTURE.getState();
            // The collection id is the moment's recentId plus the hash of this picture's file
            // name, so pictures of one moment get different ids. Example: recentId 1000 and picUrl
            // "ab" give servId 1034, which is also used as msgSN.
            message.servId = mMoments.recentId + toHash(mValue.picUrl);
            message.msgSN = message.servId;
            message.roomId = 0L;
            message.fromId = mMoments.ownerUserId;
            message.time = mMoments.pushTime;
            message.searchContent = "";
            // The content JSON holds the raw file name, not the full URL, plus the owner id as
            // "secret".
            Map<String, String> map = new HashMap<>();
            map.put("fileName", mValue.picUrl);
            map.put("secret", mMoments.ownerUserId + "");
            message.content = new Gson().toJson(map);
            // The request runs on the io scheduler and the result toast on the main thread. Only a
            // result of 0 counts as success; any other code or any error shows the failure toast.
            IMCore.getInstance().getMyInfoService().userCollectionAddRequestForPYQ(message.servId, message, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (integer == 0) {
                                ToastUtils.showLong("收藏成功");
                            } else {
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
        tv_send.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            // Forwarding sends the same fileName/secret JSON as collecting, tagged as item type 3,
            // and opens the contact picker.
            ForwordItem item = new ForwordItem();
            Map<String, String> map = new HashMap<>();
            map.put("fileName", mValue.picUrl);
            map.put("secret", mMoments.ownerUserId + "");
            item.content = new Gson().toJson(map);
            item.type = 3;
            ForwardContactSelectorActivity.jumpToMe(getContext(), item);
        });
        // For the owner's own moment the row is re-read, so the label reflects a privacy change
        // made since onCreate. When the row is found, it also replaces mMoments for the other actions.
        if (mMoments.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
            Moments latest = IMCore.getDataBase().MomentsDao().getbyRecentId(mValue.recentId);
            if (latest != null) {
                mMoments = latest;
            }
            if (mMoments.isPrivate == 1) {
                tv_private.setText("设为私密");
            } else {
                tv_private.setText("设为公开");
            }
        } else {
            // Moments owned by another user never offer privacy or delete.
            tv_private.setVisibility(View.GONE);
            tv_del.setVisibility(View.GONE);
        }
        // The privacy change and the delete are carried out by the host activity, not by this
        // fragment.
        tv_private.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            ((MomentsPreviewActivity) getActivity()).privateSet();
        });

        tv_del.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            // Deletion happens only after the user confirms in the dialog.
            DialogUtil.showConfirmDialog(getContext(), "是否删除?", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MomentsPreviewActivity) getActivity()).delMonents();
                }
            });
        });

        save_camer.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            //权限
            new RxPermissions(getActivity()).requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe(permission -> {
                if (permission.granted) {
                    // Downloads from the full URL built in onCreateView, passing the owner id
                    // string.
                    FileUtil.downImageToGallery(getContext(), path, mMoments.ownerUserId + "");
                } else if (!permission.shouldShowRequestPermissionRationale) {
                    showPermissionDialog();
                }
            });
        });

        // This row only closes the sheet.
        collection.setOnClickListener(v -> mBottomSheetDialog.dismiss());
        //设置内容
        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(sheet_view);
        mBottomSheetDialog.show();
    }

    /**
     * The dialog is shown with one inflated copy of the layout. Its window content is then
     * replaced by a second copy, the one whose buttons have listeners. Window size and background
     * are set after show(), once the window has been created.
     */
    public void showPermissionDialog() {
        permissionDialog = new AlertDialog.Builder(getActivity()).create();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.permission_request_dialog, null);
        permissionDialog.setView(view);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
        View inflate = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);
        TextView tv_continue_payment = inflate.findViewById(R.id.tv_continue_payment);
        TextView tv_cancellation_of_order = inflate.findViewById(R.id.tv_cancellation_of_order);
        tv_continue_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only closes the dialog.
                permissionDialog.dismiss();
            }
        });
        tv_cancellation_of_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this app's system details page, where the user can grant the storage
                // permissions. NEW_TASK lets the settings screen start as a task of its own.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });
        // Width is the screen width minus 60 pixels; height wraps the content.
        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(inflate);
    }

}
