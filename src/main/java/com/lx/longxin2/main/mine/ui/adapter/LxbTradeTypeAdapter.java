/*
 * Shows bill type choices as tiles, highlighting the one at the position given to the constructor
 * and reporting each tap with the tapped position, type code and description. The list arrives
 * only through the constructor and has no setter, so it must not be null. The adapter never
 * changes mSelectPositon itself, so the highlight always reflects the constructor's value.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.net.model.BillTypeResult;

import java.util.List;

public class LxbTradeTypeAdapter extends RecyclerView.Adapter<LxbTradeTypeAdapter.LxbTradeTypeViewHolder> {

    private Context constant;
    private LayoutInflater layoutInflater;
    private int mSelectPositon = 0;
    private List<BillTypeResult.BillType> mList ;

    public LxbTradeTypeAdapter(Context constant, int selectPositon,List<BillTypeResult.BillType> list) {
        this.constant = constant;
        mSelectPositon = selectPositon;
        mList = list;
        layoutInflater =LayoutInflater.from(constant);
    }


    private OnitemClickListen mOnitemClickListen;
    public void setmOnitemClickListen(OnitemClickListen onitemClickListen){
        mOnitemClickListen = onitemClickListen;
    }
    @NonNull
    @Override
    public LxbTradeTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.lxb_trade_type_item,parent,false);
        LxbTradeTypeViewHolder holder = new LxbTradeTypeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LxbTradeTypeViewHolder holder, int position) {
        BillTypeResult.BillType type =
                mList.get(position);
        // Both branches set the background and the text color, so recycled views don't keep
        // another row's highlight.
        if(position == mSelectPositon){
            holder.itemView.setBackgroundResource(R.drawable.lxb_trade_type_select_bg);
            holder.tvType.setTextColor(constant.getResources().getColor(R.color.white));
        }else{

            holder.itemView.setBackgroundResource(R.drawable.lxb_trade_type_bg);
            holder.tvType.setTextColor(constant.getResources().getColor(R.color.sign_text_black));
        }
        holder.tvType.setText(type.getBillTypeDesc());
        // The row's position and type are captured at bind time and passed on only when a listener
        // is set.
        holder.itemView.setOnClickListener(v -> {
            if (mOnitemClickListen != null){
                mOnitemClickListen.OnItemRootClickLister(position, type.getBillTypeCode(), type.getBillTypeDesc());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, this one has no null check here, so the constructor's list
        // must be non-null or the first count fails.
        return mList.size();
    }


    class LxbTradeTypeViewHolder extends RecyclerView.ViewHolder{
        TextView tvType;

        public LxbTradeTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface OnitemClickListen{
        void OnItemRootClickLister(int position,String code,String name);
    }

}
