/*
 * A RecyclerView adapter that lists PoiInfo entries, inflating each row from item_map_address and
 * showing its name, its address and a check mark on one selected row. Row clicks are passed by
 * position to an optional OnitemClickListen. selectPosition changes only through its setter, which
 * does not refresh the list, so callers must set it and then notify the adapter.
 */
package com.baidu.location.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lx.longxin2.base.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder>{


    private Context mContext;
    private List<PoiInfo> mData;
    /**
     * Index of the row whose check mark is shown; the constructor sets it to 0, so the first entry
     * starts checked.
     */
    private int selectPosition;
    private OnitemClickListen mOnitemClickListen;


    public int getSelectPosition() {
            return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
    }

    public OnitemClickListen getmOnitemClickListen() {
        return mOnitemClickListen;
    }

    public void setmOnitemClickListen(OnitemClickListen mOnitemClickListen) {
        this.mOnitemClickListen = mOnitemClickListen;
    }
    public List<PoiInfo> getmData() {
        return mData;
    }

    /**
     * Only swaps the list reference, with no notify call, so the caller must refresh the adapter
     * afterwards.
     */
    public void setmData(List<PoiInfo> mData) {
        this.mData = mData;
    }

    public AddressAdapter(Context mContext, List<PoiInfo> mData) {
            this.mContext = mContext;
            this.mData = mData;
            this.selectPosition = 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_map_address,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener captures the position from this bind, so the adapter must be notified when
        // rows move or the reported index is stale.
        holder.itemView.setOnClickListener(view -> {
            if(mOnitemClickListen != null ){
                mOnitemClickListen.OnItemRootClickLister(position);
            }
        });
        PoiInfo data = mData.get(position);
        // The first entry always shows a fixed label instead of its own name, while still showing
        // its address.
        if(position==0){
            holder.tvName.setText("[位置]");
            holder.tvAddress.setText(data.getAddress());
        }else{
            holder.tvName.setText(data.getName());
            holder.tvAddress.setText(data.getAddress());
        }
        // Both branches are needed because a recycled holder keeps the check mark visibility from
        // its previous row.
        if(selectPosition == position){
            holder.ivChecked.setVisibility(View.VISIBLE);
        }else{
            holder.ivChecked.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mData == null ? 0:mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;
        TextView tvAddress;
        ImageView ivChecked;
        public ViewHolder(View view){
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
            ivChecked = view.findViewById(R.id.iv_checked);
        }
    }

    public interface OnitemClickListen{
        void OnItemRootClickLister(int position);
    }


}
