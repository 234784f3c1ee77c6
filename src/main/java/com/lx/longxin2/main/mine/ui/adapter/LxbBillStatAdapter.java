/*
 * Shows one row per bill statistic, each with a type title, an icon, a signed amount and a
 * progress bar comparing that amount with a shared total. The caller supplies the list, the total
 * and a direction flag together through setData, which redraws every row, and onBindViewHolder
 * reads all three for each row. Until setData runs, the list is null and the adapter reports zero
 * rows.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.StringUtils;
import com.lx.longxin2.main.main.net.model.LxbBillStatResult;

import java.util.List;

public class LxbBillStatAdapter extends RecyclerView.Adapter<LxbBillStatAdapter.LxbPayViewHolder> {

    private Context constant;
    private LayoutInflater layoutInflater;
    /**
     * Holds the reference passed to setData and is replaced as a whole on each call.
     */
    public List<LxbBillStatResult.YBillStatistic> list;
    /**
     * Denominator for every row's progress bar; set only through setData.
     */
    private double totalAmount;
    /**
     * Sign selector: 1 prefixes amounts with a minus sign, and any other value with a plus sign.
     */
    private int mDirect;

    public LxbBillStatAdapter(Context constant) {
        this.constant = constant;
        layoutInflater =LayoutInflater.from(constant);
    }

    /**
     * All three values are stored before notifyDataSetChanged, so the rows bound afterwards see a
     * matching list, total and direction.
     */
    public void setData(List<LxbBillStatResult.YBillStatistic> list,double totalAmount,int direct){
        this.list = list;
        mDirect = direct;
        this.totalAmount = totalAmount;
        notifyDataSetChanged();
    }

    private OnitemClickListen mOnitemClickListen;
    public void setmOnitemClickListen(OnitemClickListen onitemClickListen){
        mOnitemClickListen = onitemClickListen;
    }
    @NonNull
    @Override
    public LxbPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.lxb_bill_year_item,parent,false);
        LxbPayViewHolder holder = new LxbPayViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LxbPayViewHolder holder,  int position) {
        LxbBillStatResult.YBillStatistic stat = list.get(position);
        // fallback icon by bill type code, used when the remote icon is unavailable
        int defIcon = 0;
        // The checks are separate ifs on exact code strings; a code that matches none leaves
        // defIcon at 0 when it is passed to the loader.
        if("10".equals(stat.billTypeCode)){
            defIcon = R.drawable.wallet_lxb;
        }
        if("00".equals(stat.billTypeCode)){
            defIcon = R.drawable.wallet_package;
        }
        if("01".equals(stat.billTypeCode)){
            defIcon = R.drawable.wallet_mall;
        }
        if("03" .equals(stat.billTypeCode)){
            defIcon = R.drawable.wallet_thewinning;
        }


        holder.tvTitle.setText(stat.getBillTypeDesc());
        GlideHelper.loadSvg(constant,stat.getBillIcon(),holder.ivIcon,defIcon);
        if(mDirect==1){
            holder.tvMoney.setText("-"+ StringUtils.getDoubleInt(stat.amount));
        }else{
            holder.tvMoney.setText("+"+StringUtils.getDoubleInt(stat.amount));
        }
        // Both values are cast to int, so fractions are dropped: a total of 250.7 and an amount of
        // 99.9 give max 250 and progress 99.
        holder.progressBar.setMax((int) totalAmount);
        holder.progressBar.setProgress((int) stat.amount);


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
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
        ImageView ivIcon;
        ProgressBar progressBar;
        public LxbPayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            ivIcon =  itemView.findViewById(R.id.iv_icon);
            progressBar =  itemView.findViewById(R.id.progress);
        }
    }

    public interface OnitemClickListen{
        void OnItemRootClickLister(int position);
    }
}
