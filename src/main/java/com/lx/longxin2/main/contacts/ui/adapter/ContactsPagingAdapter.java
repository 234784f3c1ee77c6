/*
 * Feeds a paged contacts RecyclerView from a PagedList of Friend objects, with no header row:
 * every position is a friend row built by ViewHolder.bindTo. DIFF_CALLBACK lets PagedListAdapter
 * work out which rows changed when a new list arrives. While binding, each row decides whether to
 * show a letter section header by comparing its pyInitial with the item before it, and records the
 * first bound position of each letter key in fristPingYinHas for callers to read. Long-pressing a
 * row shows a shared popup menu.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.AllLabelActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.MyGroupActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ContactsPagingAdapter  extends PagedListAdapter<Friend, RecyclerView.ViewHolder> {

    private Context mContext;
    public HashMap<String, Integer> getFristPingYinHas() {
        return fristPingYinHas;
    }

    public void setFristPingYinHas(HashMap<String, Integer> fristPingYinHas) {
        this.fristPingYinHas = fristPingYinHas;
    }

    /**
     * Letter key to adapter position, filled during binding; a key appears only once its first row
     * has been bound, and the first position recorded is kept, so stale keys survive a new list
     * until clearPingYin is called.
     */
    public HashMap<String, Integer> fristPingYinHas = new HashMap<>();

    public void clearPingYin() {
        fristPingYinHas.clear();
    }


    /**
     * Registers DIFF_CALLBACK with the PagedListAdapter superclass; the list itself arrives later
     * through submitList.
     */
    public ContactsPagingAdapter(Context context) {
        super(DIFF_CALLBACK);
        mContext= context;
    }


    /**
     * mContext is read at each inflation, bind and click, so replacing it takes effect for all of
     * them from then on.
     */
    public Context getmConext() {
        return mContext;
    }

    public void setmConext(Context mConext) {
        this.mContext = mConext;
    }

    /**
     * getItem can return null for positions whose page is not loaded yet when placeholders are
     * enabled; such rows go to clear() instead of bindTo.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Friend friend = getItem(position);
        if(null != friend) {
            ((ViewHolder)holder).bindTo(friend, position);
        }else{
            ((ViewHolder)holder).clear();
        }
    }

    /**
     * Only one row type exists here, so viewType is ignored and every holder is a friend row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =  LayoutInflater.from(mContext).inflate(R.layout.contacts_item_contacts_info_detail,parent,false);
            return new ViewHolder(view);

    }


    /**
     * Two Friends are the same row when their userId values compare equal with ==, and need no
     * rebind when Friend.simpleEquals reports them equal.
     */
    public static final DiffUtil.ItemCallback<Friend> DIFF_CALLBACK = new DiffUtil.ItemCallback<Friend>() {
        @Override
        public boolean areItemsTheSame(Friend oldContainer, Friend newContainer) {
            return oldContainer.userId == newContainer.userId;
        }

        @Override
        public boolean areContentsTheSame(Friend oldContainer, Friend newContainer) {
            if(oldContainer.simpleEquals(newContainer))return true;
            return false;
        }
    };

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView tvContactsIcon;
        TextView ivContactsName;
        TextView tvAge;
        ImageView ivSex;
        TextView tvCredit;
        TextView tvLevel;


        LinearLayout llContactsInfoFristpingyin;
        TextView tvPingying;
        LinearLayout llRootSex;
        View line;

        public ViewHolder(View view) {
            super(view);

            tvContactsIcon =  view.findViewById(R.id.iv_contacts_icon);

            ivContactsName =  view.findViewById(R.id.iv_contacts_name);
            tvAge =  view.findViewById(R.id.tv_sex);
            ivSex =  view.findViewById(R.id.iv_sex);
            tvCredit = view.findViewById(R.id.tv_credit);
            tvLevel = view.findViewById(R.id.tv_level);

            llContactsInfoFristpingyin =  view.findViewById(R.id.ll_contacts_info_fristpingyin);
            tvPingying =  view.findViewById(R.id.tv_pingying);

            llRootSex =  view.findViewById(R.id.ll_root_sex);

            line =  view.findViewById(R.id.line);

        }

        /**
         * Binds one friend row at the given adapter position; the previous item is fetched with
         * getItem(position - 1) to decide the section header.
         */
        public void bindTo(final Friend bean, int position) {

            // The first row always opens a section. Its key is the StringUtils.getPatternMath
            // result for pyInitial, stored only if absent, so an earlier position for the same key
            // is not overwritten.
            if(position==0){
                llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
                String key = StringUtils.getPatternMath(bean.pyInitial);
                tvPingying.setText(key);

                if(!fristPingYinHas.containsKey(key)) {
                    fristPingYinHas.put(key,position);
                }
            }else {

                // A row shows a header when the previous item is null (not yet loaded) or has a
                // different pyInitial; e.g. previous "A", current "B" shows "B" and records this
                // position if no "B" entry exists yet.
                Friend friend = getItem(position-1);
                    if(friend!=null&& TextUtils.equals(friend.pyInitial,bean.pyInitial)){
                        llContactsInfoFristpingyin.setVisibility(View.GONE);
                    }else {
                        Log.i("bindTo",position+"  "+bean.pyInitial);
                        llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
                        String key = StringUtils.getPatternMath(bean.pyInitial);
                        tvPingying.setText(key);

                        if(!fristPingYinHas.containsKey(key)) {
                            fristPingYinHas.put(key,position);
                        }
                    }
            }
            // remarkName wins when set, otherwise nickname is shown.
            if (TextUtils.isEmpty(bean.remarkName)) {
                ivContactsName.setText(bean.nickname);
            } else {
                ivContactsName.setText(bean.remarkName);
            }
            GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl( bean.avatarSmallUrl), tvContactsIcon,R.drawable.touxiang_3,bean.userId);
            // No birthday hides the age/sex badge; otherwise idcardSex 0 picks the nan_3 drawables
            // and any other value the nv_3 ones.
            if (TextUtils.isEmpty(bean.idcardBirthday)) {
                llRootSex.setVisibility(View.GONE);
            }else {
                llRootSex.setVisibility(View.VISIBLE);

                if(bean.idcardSex==0){
                    ivSex.setImageResource(R.drawable.nan_3);
                    llRootSex. setBackgroundResource(R.drawable.user_number_nan);
                }else {
                    ivSex.setImageResource(R.drawable.nv_3);
                    llRootSex. setBackgroundResource(R.drawable.user_number_nv);
                }

                // Age is the epoch seconds elapsed since the birthday value from
                // TimeUtils.f_str_2_long, treated as seconds, integer-divided by 31,536,000 (365
                // days), e.g. 315,360,000 seconds gives 10.
                tvAge.setText("".equals(bean.idcardBirthday)?"0":String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(bean.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / (365 * 24 * 60 * 60)));
            }
            tvCredit.setText(" "+bean.level);

            tvLevel.setText(" "+bean.flevel);

            // Both listeners are reset on each bind so a recycled holder acts on its current
            // friend and position.
            itemView.setOnClickListener((view)->{
                FriendDetailActivity.jumpToMe(mContext,bean.userId);
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int[] myLocation = new int[]{
                            MainActivity.getX, MainActivity.getY
                    };

                    showPopWindows(view,myLocation,position);
                    return true;
                }
            });

        }

        public void clear() {


        }
    }


    private PopupWindowList mPopupWindowList;

    /**
     * Reuses one lazily created popup, anchors it to the pressed row and shows a single entry at
     * myLocation; the item listener is registered again on every call.
     */
    private void showPopWindows(View view, int[] myLocation, int position) {
        List<String> strings = new ArrayList<>();
        strings.add("设置标签和等级");
        if(mPopupWindowList==null) {
            mPopupWindowList = new PopupWindowList(view.getContext());
        }
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(strings);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(myLocation);
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }




    /**
     * Header row with three entry points that each start their screen from mContext; unlike the
     * header in ContactsAdapter, these listeners have no fast-click guard.
     */
    class ViewHolderHead extends RecyclerView.ViewHolder {
        View cl_my_groups;
        View cl_new_friends;
        View cl_my_labels;
        public ViewHolderHead(View view) {
            super(view);
            cl_my_groups = view.findViewById(R.id.cl_my_groups);
            cl_new_friends = view.findViewById(R.id.cl_new_friends);
            cl_my_labels = view.findViewById(R.id.cl_my_labels);
            //新的朋友
            cl_new_friends.setOnClickListener((v) -> {
                Intent intent = new Intent(mContext, NewFriendActivity.class);
                mContext.startActivity(intent);
            });
            //我的群组
            cl_my_groups.setOnClickListener((v) -> {
                Intent intent = new Intent(mContext, MyGroupActivity.class);
                mContext.startActivity(intent);
            });
            //我的标签
            cl_my_labels.setOnClickListener((v) -> {
                Intent intent = new Intent(mContext, AllLabelActivity.class);
                mContext.startActivity(intent);
            });

        }
    }


}
