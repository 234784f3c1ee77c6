/*
 * Shows one picture full screen in a zoomable PhotoView. The Picture and a display type come from
 * the fragment arguments. The image is loaded through Glide, and the model carries the secret only
 * when one is set. Tapping the image finishes PreHeadActivity. With type 0, a long press opens a
 * sheet that saves the image to the gallery. Visibility changes post a PreHeadEvent on RxBus.
 */
package com.lx.longxin2.main.contacts.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bm.library.PhotoView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.utils.FileUtil;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.PreHeadActivity;
import com.lx.longxin2.main.contacts.ui.rxbus.PreHeadEvent;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;

public class PreImagFragment extends Fragment {

    private Picture mValue;
    private PhotoView iv;

    private int mType;

    /**
     * Sets no "type" argument, so onCreate reads the default 0 and the long-press sheet is
     * enabled.
     */
    public static PreImagFragment newIntance(Picture value) {
        PreImagFragment preImagFragment = new PreImagFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", value);
        preImagFragment.setArguments(bundle);
        return preImagFragment;
    }

    public static PreImagFragment newIntance(Picture value, int type) {
        PreImagFragment preImagFragment = new PreImagFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", value);
        bundle.putInt("type", type);
        preImagFragment.setArguments(bundle);
        return preImagFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, so the fragment must be created through one of the newIntance
        // factories.
        mValue = (Picture) getArguments().getSerializable("data");
        mType = getArguments().getInt("type", 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pre_head, null);
        iv = (PhotoView) view.findViewById(R.id.iv);
        // An empty or null secret loads the plain file path; otherwise a new Picture carrying the
        // path and secret becomes the Glide model.
        Object obj = TextUtils.isEmpty(mValue.getSecret()) ? mValue.getFilePath() :new Picture(mValue.getFilePath(),mValue.getSecret());
        // Shows a placeholder while loading. The bitmap is placed into the PhotoView only when it
        // is ready, and a failure does nothing beyond the base call.
        GlideApp.with(this).asBitmap()
                .error(R.drawable.message_default1)
                .placeholder(R.drawable.message_default)
                .load(obj)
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
        // Turns on PhotoView's zoom gestures.
        iv.enable();
        iv.setOnClickListener((View v) -> AppManager.getAppManager().finishActivity(PreHeadActivity.class));
        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mType == 0)
                    showBottomSheetDialog();
                return false;
            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("onHiddenChanged", "onHiddenChanged: " + isVisibleToUser);
        // Posts when the page becomes visible to the user.
        if (isVisibleToUser)
            RxBus.getDefault().post(new PreHeadEvent());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged", "onHiddenChanged: " + hidden);
        // Posts when the fragment is hidden, which is the opposite condition from
        // setUserVisibleHint.
        if (hidden)
            RxBus.getDefault().post(new PreHeadEvent());
    }

    /**
     * Saving downloads the image to the gallery using its path and secret, then closes the sheet;
     * the collection item only closes it.
     */
    private void showBottomSheetDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sheet_dialog, null);
        TextView tvCamer = (TextView) view.findViewById(R.id.save_camer);
        TextView tvCollection = (TextView) view.findViewById(R.id.collection);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(view);
        tvCamer.setOnClickListener((View v) -> {
            FileUtil.downImageToGallery(getContext(), mValue.getFilePath(), mValue.getSecret());
            dialog.dismiss();
        });
        tvCollection.setOnClickListener((View v) -> dialog.dismiss());
        dialog.show();
    }
}
