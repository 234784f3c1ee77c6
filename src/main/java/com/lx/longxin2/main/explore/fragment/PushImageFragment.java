/*
 * Shows one preview image in a zoomable PhotoView. newIntance stores a MomentsPrviewModel in the
 * arguments under a key that onCreate reads back. onCreateView then loads its picUrl with Glide,
 * fitted to center, with placeholder and error drawables, and with only the decoded resource
 * cached on disk.
 */
package com.lx.longxin2.main.explore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.view.preview.MomentsPrviewModel;

public class PushImageFragment extends Fragment {
    private MomentsPrviewModel mValue;

    public static PushImageFragment newIntance(MomentsPrviewModel p) {
        PushImageFragment fragment = new PushImageFragment();
        Bundle args = new Bundle();
        args.putParcelable("momentsPrviewModel", p);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the model here means the fragment must be built through newIntance; without
        // those arguments getArguments() returns null.
        mValue = getArguments().getParcelable("momentsPrviewModel");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout is not attached here and the fragment
        // manager adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_image, null);
        PhotoView iv = inflate.findViewById(R.id.iv);
        Glide.with(getContext()).load(mValue.picUrl).apply(new RequestOptions()
                .fitCenter().error(R.drawable.message_default1)
                .placeholder(R.drawable.message_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv);
        return inflate;
    }
}
