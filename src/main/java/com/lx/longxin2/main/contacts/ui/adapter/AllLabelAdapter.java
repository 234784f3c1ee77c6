/*
 * Lists Label entities, each shown as its name followed by a member count that is queried from the
 * IM database by labelId on every bind. Taps and long taps go to the SlildItemClickListen with the
 * bound position, so a listener must be supplied through a constructor or setMListener before rows
 * are tapped.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.main.R;

import java.util.List;

public class AllLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private SlildItemClickListen mListener;
    private List<Label> mList;

    public AllLabelAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public AllLabelAdapter(Context mContext, SlildItemClickListen mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    public AllLabelAdapter(Context mContext, SlildItemClickListen mListener, List<Label> mList) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.mList = mList;
    }

    public List<Label> getmList() {
        return mList;
    }

    public void setmList(List<Label> mList) {
        this.mList = mList;
    }

    public SlildItemClickListen getmListener() {
        return mListener;
    }

    public void setmListener(SlildItemClickListen mListener) {
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_lable, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // mList is only read when getItemCount is positive, which requires it to be non-null.
        Label label = mList.get(position);
        ((ViewHolder) holder).bind(label, position);

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabelName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLabelName = itemView.findViewById(R.id.label_name);

        }

        public void bind(Label label, int posotion) {
            // One count query runs per bind. Example: a label named Work with 3 members shows
            // "Work  (3)", with two spaces before the parenthesis.
            tvLabelName.setText(label.labelName + "  (" + IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().getCountByLabelId(label.labelId) + ")");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClikcListent(view, posotion);

                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mListener.onItemLongClikcListent(view, posotion);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. Example: 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5F);
    }

    /**
     * Each callback receives the row view that was touched and the position captured when the row
     * was bound.
     */
    public interface SlildItemClickListen {
        void onItemClikcListent(View containView, int position);

        void doDeleteItem(View containView, int position);

        void onItemLongClikcListent(View containView, int position);
    }
}
