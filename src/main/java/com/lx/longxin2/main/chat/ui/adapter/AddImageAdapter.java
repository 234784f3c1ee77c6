/*
 * Shows a grid of picked image paths alongside placeholder entries equal to DETAULT_STR, which
 * render as an add button. onBindViewHolder chooses each cell's look by comparing the entry with
 * DETAULT_STR. It forwards taps on the cell or on its delete icon to the listener with the bound
 * position. getImagePath joins the real entries into one comma-separated string. The list is kept
 * by reference, not copied, so edits the caller makes to it show once the adapter is notified.
 */
package com.lx.longxin2.main.chat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.longxin2.main.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.ViewHolder> {

    private Context mContext;
    public static final int MAX_COUNT = 4;
    // Placeholder entry that is shown as the "add image" button
    public static final String DETAULT_STR = "000000";
    private RecycerViewOnItemClickListener mListen;
    /**
     * Paths or URLs handed straight to Glide, possibly with DETAULT_STR entries mixed in; it must
     * be non-null, since getItemCount and getImagePath dereference it.
     */
    private List<String> mData;

    public List<String> getmData() {
        return mData;
    }

    public void setmData(List<String> mData) {
        this.mData = mData;
    }

    public RecycerViewOnItemClickListener getmListen() {
        return mListen;
    }

    public void setmListen(RecycerViewOnItemClickListener mListen) {
        this.mListen = mListen;
    }

    public AddImageAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // equals is called on the entry itself, so every entry must be non-null; the placeholder
        // gets the add drawable and a hidden delete icon.
        if(!mData.get(position).equals(DETAULT_STR)){
            holder.ivDel.setVisibility(View.VISIBLE);
            // Both branches have Glide decode at 80x80 pixels rather than at the source size.
            Glide.with(mContext).load(mData.get(position)).apply(new RequestOptions().override(80,80)).into(holder.iv);
        }
        else{
            holder.ivDel.setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.tianjiatupian).apply(new RequestOptions().override(80,80)).into(holder.iv);
        }
        // Listeners are reattached on every bind; the null check lets cells be bound and tapped
        // before setmListen is called.
        holder.itemView.setOnClickListener(view -> {
            if (mListen != null) {
                mListen.onItemClick(holder.itemView, position);
            }
        });
        holder.ivDel.setOnClickListener(view -> {
            if (mListen != null) {
                mListen.onItemDelClick(holder.ivDel, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView ivDel;
        public ViewHolder(View view){
            super(view);
            iv = view.findViewById(R.id.iv);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }


    public interface RecycerViewOnItemClickListener {
        void onItemClick(View view, int position);
        void onItemDelClick(View view, int position);
    }

    /**
     * Example: [a.jpg, b.jpg, DETAULT_STR] builds "a.jpg,b.jpg," before it is passed to
     * removeEndComma; a list holding only the placeholder builds an empty string.
     */
    public String getImagePath(){
        StringBuilder path = new StringBuilder();
        for (String item : mData) {
            if(!DETAULT_STR.equals(item)){
                path.append(item).append(",");
            }
        }

        return StringUtils.removeEndComma(path.toString());
    }
}
