/*
 * Binds a list of Collect records to rows inflated from pic_videos_item, one row per list element.
 * Each bind reads the record's type and sets the row image to a fixed drawable for types 3 and 4,
 * and also attaches a click listener to the row's constraint layout.
 */
package com.lx.longxin2.main.mine.ui.activity.collect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.PicVideosVM;

import java.util.List;

public class CollectionPicVideosAdapter extends RecyclerView.Adapter<PicVideosVM> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference as passed to the constructor; getItemCount and onBindViewHolder read it
     * directly, so any change to this list must be followed by a notify call on the adapter.
     */
    private List<Collect> data;


    public CollectionPicVideosAdapter(Context mContext, List<Collect> data) {
        this.mContext = mContext;
        this.data = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public PicVideosVM onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; passing
        // the parent still lets the layout params from the XML apply.
        final View view = mInflater.inflate(R.layout.pic_videos_item, parent, false);
        PicVideosVM holder = new PicVideosVM(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PicVideosVM holder, int position) {
        // The type is read fresh on every bind, because a recycled holder may still show the
        // drawable of the row it displayed before.
        int type = data.get(position).type;
        // 3: picture, 4: video
        if (type == 3 || type == 4) {
            if (type == 3) {
                holder.imageView.setImageResource(R.drawable.tupian);
            } else {
                holder.imageView.setImageResource(R.drawable.video_coming_answer);
            }
            String url = null;
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Stores the url on the view under the image_user key; the Glide load below runs only
            // while the tag still equals this url.
            holder.imageView.setTag(R.id.image_user, url);
            if (url.equals(holder.imageView.getTag(R.id.image_user))) {
                if (type == 3) {
                    Glide.with(mContext)
                            .load(url)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.tupian))
                            .into(holder.imageView);
                } else {
                    Glide.with(mContext)
                            .load(url)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.video_coming_answer))
                            .into(holder.imageView);
                }
            }
        }
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals list size, so an empty list shows no rows.
        return data.size();
    }
}
