/*
 * Shows a bill's detail rows in a RecyclerView, one row per index. Each row takes its label from
 * one list and its value from the same index of a second list.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;

import java.util.List;

public class BillDetailsAdapter extends RecyclerView.Adapter<BillDetailsAdapter.LxbPayViewHolder> {
    private Context context;
    /**
     * Row labels. Their count sets the row count, and valueList is read at the same indices, so
     * valueList needs at least as many entries or binding throws IndexOutOfBoundsException.
     */
    private List<String> nameList;
    private List<String> valueList;
    private LayoutInflater layoutInflater;

    public BillDetailsAdapter(Context context, List<String> nameList, List<String> valueList) {
        this.context = context;
        this.nameList = nameList;
        this.valueList = valueList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LxbPayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.adapter_bill_details_item, parent, false);
        LxbPayViewHolder lxbPayViewHolder = new LxbPayViewHolder(view);
        return lxbPayViewHolder;
    }


    @Override
    public void onBindViewHolder(LxbPayViewHolder holder, int position) {
        String name = nameList.get(position);
        String value = valueList.get(position);
        holder.tv_name.setText(name);
        holder.tv_decs.setText(value);
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    class LxbPayViewHolder extends RecyclerView.ViewHolder {

        TextView tv_decs;
        TextView tv_name;

        public LxbPayViewHolder(View view) {
            super(view);
            tv_decs = view.findViewById(R.id.tv_decs);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
