/*
 * Single page for one profile photo, created through newIntance with a path or URL stored in its
 * arguments. onCreate reads that path and gets the current user's id from IMCore as text.
 * onCreateView inflates the page and loads the image with GlideApp into a custom target that sets
 * the bitmap on the ImageView itself. An empty path shows the default drawable instead.
 */
package com.lx.longxin2.main.mine.ui.activity.personalInfo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;

/**
 * 用户照片条目
 */
public class MyinfoImageFragment extends Fragment {

    private String path ;

    private ImageView iv;

    /**
     * Holds the user id as text once onCreate has run; it is sent to Glide together with the path
     * in the Picture model.
     */
    String secret = "";

    /**
     * The fragment must be created here, because onCreate reads the "user_data" argument and
     * getArguments() returns null for an instance built without one.
     */
    public static MyinfoImageFragment newIntance(String path ){
        MyinfoImageFragment instance = new MyinfoImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_data" , path);
        instance.setArguments(bundle);
        return instance ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getArguments().getString( "user_data" );
        secret = ""+ IMCore.getInstance().getMyInfoService().getUserId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the parent is null, the layout params declared on the root of
        // fragment_image_myinfo are not applied.
        View root = inflater.inflate( R.layout.fragment_image_myinfo , null );
        iv = root.findViewById( R.id.iv );

        //加载url 或者是图片路径
        if(TextUtils.isEmpty(path)){
            GlideApp.with(getContext()).load(R.drawable.message_default).into(iv);
        }else{
            Picture picture = new Picture(path,secret);
            // The result goes to a custom SimpleTarget, so Glide does not place the placeholder in
            // the view itself. onLoadStarted below leaves the view as it was until the bitmap or
            // error drawable arrives. centerCrop scales the bitmap to fill its requested size.
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(picture)
                    .apply(new RequestOptions().centerCrop()
                            .error(R.drawable.message_default1)
                            .placeholder(R.drawable.message_default)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))//只缓存解码后的图片
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            //开始加载图片
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //图片加载完成
                            iv.setImageBitmap(resource);
                        }

                        // errorDrawable is the message_default1 drawable set in the request
                        // options, so a failed load shows it.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            //加载失败，显示错误图
                            iv.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onDestroy() {
                            super.onDestroy();
                        }
                    });
        }
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
