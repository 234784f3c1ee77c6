/*
 * Shows Follow records with an avatar, nickname, level and one of two action labels chosen by
 * followType. Taps on either action label or on the row itself go to the
 * AttentionOnClickItemListen with the bound position. All three callbacks receive tcCollection as
 * the view, whichever view was tapped.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.ViewHolder> {
    /**
     * Package-private with no null checks at the call sites, so it must be set through the setter
     * before any row is tapped.
     */
    AttentionOnClickItemListen mAttentionOnClickItemListen;
    private List<Follow> mdate;
    private Context mConext;

    public Context getmConext() {
        return mConext;
    }

    public void setmConext(Context mConext) {
        this.mConext = mConext;
    }

    public AttentionOnClickItemListen getmAttentionOnClickItemListen() {
        return mAttentionOnClickItemListen;
    }

    public void setmAttentionOnClickItemListen(AttentionOnClickItemListen mAttentionOnClickItemListen) {
        this.mAttentionOnClickItemListen = mAttentionOnClickItemListen;
    }

    public AttentionAdapter(List<Follow> mdate, Context mConext) {
        this.mdate = mdate;
        this.mConext = mConext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the item root are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(mConext).inflate(R.layout.contacts_item_add_friends, null);
        return new ViewHolder(view);
    }

    public List<Follow> getMdate() {
        return mdate;
    }

    public void setMdate(List<Follow> mdate) {
        this.mdate = mdate;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind assigns new listeners, replacing those left on a recycled holder.
        holder.dateBindView(mdate.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mdate == null ? 0 : mdate.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvcredit;
        TextView tvNikeName, tcCollection, cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_contacts_icon);
            tvNikeName = itemView.findViewById(R.id.iv_contacts_name);
            tcCollection = itemView.findViewById(R.id.colltion);
            cancel = itemView.findViewById(R.id.cancel);
            tvcredit = itemView.findViewById(R.id.tv_credit);
        }

        public void dateBindView(Follow follow, int position) {
            GlideHelper.loadHead(mConext, ImageUrlUtils.getMyInfoImageUrl(follow.avatarSmallUrl), ivIcon, follow.userId + "");
            tvNikeName.setText(follow.nickname);
            // Concatenating with "" turns the level into text; passing an int to setText would be
            // treated as a string resource id.
            tvcredit.setText(follow.level + "");
            // followType 1 shows only cancel; any other value, such as 0 or 2, shows only
            // tcCollection.
            if (follow.followType == 1) {
                tcCollection.setVisibility(View.GONE);
                cancel.setVisibility(View.VISIBLE);
            } else {
                tcCollection.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
            }
            tcCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, so it is the position as of the last
                    // bind.
                    mAttentionOnClickItemListen.onClikcActtionTextListen(tcCollection, position);
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cancel callback also passes tcCollection rather than the cancel view, so
                    // receivers must not rely on the view argument to tell the two actions apart.
                    mAttentionOnClickItemListen.onClikcActtionCancleListen(tcCollection, position);
                }
            });

            // Row taps use a third callback, so a tap on the row and a tap on an action label
            // reach different methods.
            itemView.setOnClickListener(view -> {
                mAttentionOnClickItemListen.onClickRootListen(tcCollection, position);
            });
        }
    }

    public interface AttentionOnClickItemListen {
        void onClikcActtionTextListen(View containView, int position);

        void onClikcActtionCancleListen(View containView, int position);

        void onClickRootListen(View containView, int position);

    }
}
