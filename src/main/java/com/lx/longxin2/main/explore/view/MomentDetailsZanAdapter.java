/*
 * Shows a list of MomentDetailsZan entries as avatar-only rows, loading each avatar through
 * GlideHelper from the entry's url after ImageUrlUtils processes it. Tapping a row compares the
 * entry's user id with the signed-in user's id from IMCore and opens either MyMomentsActivity or
 * FriendDetailActivity. The list is held by reference, and setData only swaps that reference, so
 * the RecyclerView shows new data only after a notify call.
 */
package com.lx.longxin2.main.explore.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.explore.ui.MyMomentsActivity;
import com.lx.longxin2.main.explore.ui.model.MomentDetailsZan;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MomentDetailsZanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs every row; getItemCount and each bind read it directly, so it must be non-null before
     * the adapter is attached.
     */
    private List<MomentDetailsZan> mData;
    private Context context;

    public MomentDetailsZanAdapter(Context context, List<MomentDetailsZan> data) {
        this.context = context;
        this.mData = data;
    }

    public void setData(List<MomentDetailsZan> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_moment_details_zan, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The entry's user id is turned into a string by concatenating it with an empty string and
        // passed to GlideHelper.loadHead along with the avatar view.
        GlideHelper.loadHead(context, ImageUrlUtils.getMyInfoImageUrl(mData.get(position).url), viewHolder.ivHead, "" + mData.get(position).getUserId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long userId = mData.get(position).getUserId();
                // An entry matching the signed-in user opens that user's own moments page; any
                // other id opens the friend detail page for that id.
                if (userId == IMCore.getInstance().getMyInfoService().getUserId()) {
                    MyMomentsActivity.startMe(context);
                } else {
                    FriendDetailActivity.jumpToMe(context, userId);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivHead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.head);

        }
    }
}
