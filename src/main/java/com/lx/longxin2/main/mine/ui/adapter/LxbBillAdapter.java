/*
 * Lists wallet bills, each row showing an icon, a signed amount, a reformatted time, a title and a
 * status. The icon is loaded as SVG from the bill, with a fallback drawable chosen by type code.
 * The amount sign and colour follow the direction field. Type "10" shows a paid label, and other
 * types show a refund row only when the refund state is "0". setData, addData and clearData change
 * the held list in place and refresh every row. Row taps report the position, bill id and type
 * code to an optional listener.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.StringUtils;
import com.lx.longxin2.main.main.net.model.BillListResult.BillList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LxbBillAdapter extends RecyclerView.Adapter<LxbBillAdapter.LxBillViewHolder> {
    /**
     * Stored as given and changed in place, so the list passed in has to be mutable and non-null
     * for setData, addData and clearData.
     */
    List<BillList> mList;
    private Context context;
    private OnitemClickListen mOnitemClickListen;
    private LayoutInflater layoutInflater;

    public LxbBillAdapter(Context context, List<BillList> mList) {
        this.context = context;
        this.mList = mList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<BillList> data) {
        // The list is cleared before adding, so passing this adapter's own list leaves it empty.
        this.mList.clear();
        this.mList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData(){
        mList.clear();
        notifyDataSetChanged();
    }

    public void addData(List<BillList> data) {
        this.mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setmOnitemClickListen(OnitemClickListen mOnitemClickListen) {
        this.mOnitemClickListen = mOnitemClickListen;
    }

    @Override
    public LxBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.lxb_bill_item, parent, false);
        LxBillViewHolder lxBillViewHolder = new LxBillViewHolder(view);
        return lxBillViewHolder;
    }

    @Override
    public void onBindViewHolder(LxBillViewHolder holder, int position) {
        BillList billList = mList.get(position);
        // 按账单类型选择默认图标
        int ic_waledt = 0;
        if ("10".equals(billList.billTypeCode)) {
            ic_waledt = R.drawable.wallet_lxb;
        }
        if ("00".equals(billList.billTypeCode)) {
            ic_waledt = R.drawable.wallet_package;
        }

        if ("01".equals(billList.billTypeCode)) {
            ic_waledt = R.drawable.wallet_mall;
        }

        if ("03".equals(billList.billTypeCode)) {
            ic_waledt = R.drawable.wallet_thewinning;
        }
        GlideHelper.loadSvg(context, billList.getBillIcon(), holder.ivIcon, ic_waledt);

        //0收入 1支出
        if ("0".equals(billList.direct)) {
            holder.tvMoney.setText("+" + StringUtils.getFormat(billList.getAmout()));
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.money_red));
        } else if ("1".equals(billList.direct)) {
            holder.tvMoney.setText("-" + StringUtils.getFormat(billList.getAmout()));
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.black));
        }


        // createTime is parsed as yyyy-MM-dd HH:mm:ss and shown as month and day without leading
        // zeros, plus 24-hour time. If parsing fails, the stack trace is printed and tvTime keeps
        // its previous text.
        String format = "M月d日 HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(billList.getCreateTime());
            String format2 = sdf.format(format1);
            holder.tvTime.setText(format2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvTitle.setText(billList.getBillTitle());

        // Type 10 always shows the paid label and hides the refund row. Other types show neither
        // unless refundState is "0".
        if ("10".equals(billList.billTypeCode)) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.llReturn.setVisibility(View.GONE);
            holder.tvStatus.setText("支付成功");
        } else {
            if ("0".equals(billList.getRefundState())) {
                holder.tvStatus.setVisibility(View.GONE);
                holder.llReturn.setVisibility(View.VISIBLE);
                // A closing parenthesis is appended to the refund amount.
                holder.tvReturnAmoun.setText(billList.getRefundAmount() + ")");
            } else {
                holder.tvStatus.setVisibility(View.GONE);
                holder.llReturn.setVisibility(View.GONE);
            }
        }

        // Passes the bound position, bill id and type code. Taps do nothing while no listener is
        // set.
        holder.itemView.setOnClickListener(view -> {
            if (mOnitemClickListen != null) {
                mOnitemClickListen.OnItemRootClickLister(position,billList.billId,billList.billTypeCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, though the data setters would still fail on it.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }


    class LxBillViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
        ImageView ivIcon;
        TextView tvReturnAmoun;
        TextView tvStatus;

        LinearLayout llReturn;

        public LxBillViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvStatus = view.findViewById(R.id.tv_status);

            llReturn = view.findViewById(R.id.ll_return);
            tvReturnAmoun = view.findViewById(R.id.tv_retrunAmount);

        }
    }


    /**
     * Row taps call this with the position, the bill id and the bill type code.
     */
    public interface OnitemClickListen {
        void OnItemRootClickLister(int pos,int id,String typeCode);
    }


}
