/*
 * Shows the people a moment post is visible to, or hidden from, given as a JSON array of user ids
 * in the launch intent. startMe ignores rapid repeat taps and packs the mode and the id string
 * into the intent. initData reads them back, picks the title from the mode, parses the ids into a
 * list and hands it to MemberAdapter. Each row resolves its id against the local friend, follow
 * and stranger tables while it is bound, so names and avatars come from the local database rather
 * than from the intent.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.ActivityFilterBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FilterActivity extends LxBaseActivity<ActivityFilterBinding, BaseViewModel> {

    /**
     * Created in initData and kept for the life of the activity; holds the parsed id list.
     */
    private MemberAdapter mMemberAdapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_filter;
    }



    /**
     * Returns without launching when TimeUtils reports a click too soon after the previous one, so
     * a double tap opens one screen. type 1 selects the visible-to title and any other value
     * selects the hidden-from title. ids must be a JSON array of numbers.
     */
    public static void startMe(Context context, int type, String ids) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(new Intent(context, FilterActivity.class).putExtra("filterMode", type).putExtra("ids", ids));
    }

    @Override
    public void initData() {
        super.initData();
        String ids = getIntent().getStringExtra("ids");
        // A missing extra defaults to 0, which takes the else branch and shows the hidden-from
        // title.
        int type = getIntent().getIntExtra("filterMode",0);
        if (type == 1){
            binding.tvTitle.setText("该动态可见的朋友");
        }else{
            binding.tvTitle.setText("该动态不可见的朋友");
        }

        JsonParser jsonParser = new JsonParser();
        // Gson throws if the string is not a JSON array. For example "[101,202]" yields the ids
        // 101 and 202 in that order, and "[]" gives an empty list and no rows.
        JsonArray jsonArray = jsonParser.parse(ids).getAsJsonArray();

        List<Long> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(jsonArray.get(i).getAsLong());
        }
        mMemberAdapter = new MemberAdapter(this, list);
        binding.recyerview.setAdapter(mMemberAdapter);
        binding.recyerview.setLayoutManager(new LinearLayoutManager(this));


    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Shows one row per user id; a row carries nothing but the id, and everything it displays is
     * fetched in bind.
     */
    private class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<Long> mList;

        public MemberAdapter(Context context, List<Long> list) {
            this.mContext = context;
            this.mList = list;
        }

        /**
         * Only swaps the list reference; the caller must call a notify method afterwards for the
         * RecyclerView to redraw.
         */
        public void setData(List<Long> list) {
            this.mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.filter_item, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
            Long item = mList.get(i);
            ViewHolder vh = (ViewHolder) viewHolder;
            vh.bind(item, i);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView can lay out before any data is set.
            return mList == null ? 0 : mList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_photo;
            TextView tv_name;
            public ViewHolder(View itemView) {
                super(itemView);
                iv_photo = itemView.findViewById(R.id.iv_photo);
                tv_name = itemView.findViewById(R.id.tv_name);
            }

            /**
             * Looks the id up as a friend first, then as a follow, then as a stranger. The first
             * record found supplies the name, the avatar and the tap target. If none is found, the
             * row's name, avatar and tap target are cleared.
             */
            public void bind(Long item, int position) {
                Friend friend = IMCore.getDataBase().friendDao().getByUserId(item);
                if (friend != null){
                    // A friend's non-empty remark name is preferred over the nickname; follows and
                    // strangers show only their nickname.
                    tv_name.setText(TextUtils.isEmpty(friend.remarkName)?friend.nickname:friend.remarkName);
                    String photoUrl = ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl);
                    GlideHelper.loadHead(mContext, photoUrl, iv_photo, friend.userId + "");
                    itemView.setOnClickListener(view -> {
                        FriendDetailActivity.jumpToMe(mContext, friend.userId);
                    });
                }else{
                    Follow follow = IMCore.getDataBase().followDao().getByUserId(item);
                    if (follow != null){
                        tv_name.setText(follow.nickname);
                        String photoUrl = ImageUrlUtils.getMyInfoImageUrl(follow.avatarSmallUrl);
                        GlideHelper.loadHead(mContext, photoUrl, iv_photo, follow.userId + "");

                        itemView.setOnClickListener(view -> {
                            FriendDetailActivity.jumpToMe(mContext, follow.userId);
                        });
                    }else{
                        Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(item);
                        if (stranger != null){
                            tv_name.setText(stranger.nickname);
                            String photoUrl = ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl);
                            GlideHelper.loadHead(mContext, photoUrl, iv_photo, stranger.userId + "");
                            itemView.setOnClickListener(view -> {
                                FriendDetailActivity.jumpToMe(mContext, stranger.userId);
                            });
                        }else{
                            // Rows are recycled, so without these resets a reused row would keep
                            // the previous person's name, avatar and click target.
                            tv_name.setText("");
                            Glide.with(mContext).clear(iv_photo);
                            itemView.setOnClickListener(null);
                        }
                    }
                }
            }
        }
    }
}
