/*
 * Lists coin packages as tappable tiles, each showing a coin count and a price, with selection
 * styling driven by a Boolean list the caller owns. Every bind reads checking at the same index as
 * the data list, so the caller changes entries there and calls a notify method to restyle rows.
 * Taps are forwarded with the row's position and item to the listener set through
 * setmOnitemClickListen.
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
import com.lx.longxin2.main.main.net.model.PdtListResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LxbPayAdapter extends RecyclerView.Adapter<LxbPayAdapter.LxbPayViewHolder> {

    private Context constant;
    private LayoutInflater layoutInflater;
    List<PdtListResult.ListBean> list;
    /**
     * Parallel to list by index, so it must hold at least as many entries as list, because
     * onBindViewHolder calls checking.get(position) for every row.
     */
    private ArrayList<Boolean> checking;
    public LxbPayAdapter(ArrayList<Boolean> checking, Context constant) {
        this.checking = checking;
        this.constant = constant;
        layoutInflater =LayoutInflater.from(constant);
    }

    public void setData(List<PdtListResult.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    private OnitemClickListen mOnitemClickListen;
    public void setmOnitemClickListen(OnitemClickListen onitemClickListen){
        mOnitemClickListen = onitemClickListen;
    }
    @NonNull
    @Override
    public LxbPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.lxb_pay_item,parent,false);
        LxbPayViewHolder holder = new LxbPayViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LxbPayViewHolder holder, int position) {
        PdtListResult.ListBean listBean = list.get(position);
        holder.tvLxb.setText("龙信币"+listBean.getCoinNum());

            // whole prices are shown without decimals
            if(listBean.getPrice()%1==0){
                // A whole price passes the %1==0 test, so 30.0 is shown as 30; a price such as
                // 30.5 takes the else branch and is shown through the default double-to-string
                // conversion.
                String doubleStr = new DecimalFormat("######0").format(listBean.getPrice());
                holder.tvRmb.setText("售价:"+doubleStr+"元");
            }else{
                holder.tvRmb.setText("售价:"+listBean.getPrice()+"元");
        }

        // Both branches set the background and both text colors, so a recycled view never keeps
        // the previous row's style.
        if(checking.get(position)){
            holder.itemView.setBackgroundResource(R.drawable.lxb_pay_bg_checking);
            holder.tvLxb.setTextColor(constant.getResources().getColor(R.color.white));
            holder.tvRmb.setTextColor(constant.getResources().getColor(R.color.white));
        }else{
            holder.itemView.setBackgroundResource(R.drawable.lxb_pay_bg);
            holder.tvLxb.setTextColor(constant.getResources().getColor(R.color.lxb_pay_bg_normal));
            holder.tvRmb.setTextColor(constant.getResources().getColor(R.color.lxb_pay_bg_normal));
        }

        //点击事件
        holder.itemView.setOnClickListener(v -> {
            // The position and item are captured when the row is bound, and the null check lets
            // rows be tapped before any listener is set.
            if(mOnitemClickListen!=null){
                mOnitemClickListen.OnItemRootClickLister(position,listBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null){
            return 0;
        }else{
            return list.size();
        }
    }


    class LxbPayViewHolder extends RecyclerView.ViewHolder{
        TextView tvLxb;
        TextView tvRmb;
        public LxbPayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLxb = itemView.findViewById(R.id.tv_lxb);
            tvRmb = itemView.findViewById(R.id.tv_rmb);
        }
    }

    public interface OnitemClickListen{
        void OnItemRootClickLister(int position,PdtListResult.ListBean listBean);
    }
}
