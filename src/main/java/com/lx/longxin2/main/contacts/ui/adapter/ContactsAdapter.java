/*
 * Feeds a contacts RecyclerView in which position 0 is a fixed header row and every later position
 * shows the friend at the same index of mData, so whatever sits at index 0 is never drawn as a
 * friend. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either refreshes the header's unread badge or hands the Friend to
 * ViewHolder.dataBindView. Friend rows group themselves under letter headers and dividers by
 * comparing pyInitial with their neighbours, which relies on setmData sorting the list first.
 * Long-pressing a row opens a shared popup that leads to RemarkInfoActivity for that friend.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.AllLabelActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.MyGroupActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.contacts.ui.RemarkInfoActivity;
import com.lx.longxin2.main.contacts.util.ListUtils;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<Friend> mData;

    /**
     * Count shown on the header badge; write it through setUnReadCount so the list is redrawn.
     */
    public int unReadCount;

    public HashMap<String, Integer> getFristPingYinHas() {
        return fristPingYinHas;
    }

    public void setFristPingYinHas(HashMap<String, Integer> fristPingYinHas) {
        this.fristPingYinHas = fristPingYinHas;
    }

    /**
     * Letter-key to position map handed in and out by callers; clearPingYin empties the current
     * instance in place, while setFristPingYinHas replaces it.
     */
    public HashMap<String, Integer> fristPingYinHas = new HashMap<>();

    /**
     * Redraws every row, not only the header, because notifyDataSetChanged is used.
     */
    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
        notifyDataSetChanged();
    }

    public void clearPingYin() {
        fristPingYinHas.clear();
    }


    public ContactsAdapter(Context mContext, List<Friend> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }

    public Context getmConext() {
        return mContext;
    }

    public void setmConext(Context mConext) {
        this.mContext = mConext;
    }


    public List<Friend> getmData() {
        return mData;
    }

    /**
     * Passes the incoming list to ListUtils.sortData before keeping it, since the letter headers
     * and dividers assume equal pyInitial values sit next to each other. It does not notify the
     * RecyclerView, so the caller has to trigger a refresh.
     */
    public void setmData(List<Friend> mData) {

        ListUtils.sortData(mData);
        this.mData = mData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType 1 comes from getItemViewType for every position after 0; any other value, in
        // practice 0, gets the header layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.contacts_item_contacts_info_detail, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.contactss_fragment_head_item, parent, false);
            return new ViewHolderHead(view);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast to ViewHolderHead holds because getItemViewType returns 0 only for this
        // position. Badge: 0 hides it, 5 shows "5", 150 is capped to "99+".
        if (position == 0) {
            if (unReadCount != 0) {
                ViewHolderHead headHolder = (ViewHolderHead) holder;
                headHolder.tv_item_un_read.setVisibility(View.VISIBLE);
                if (unReadCount > 99) {
                    headHolder.tv_item_un_read.setText("99+");
                } else {
                    headHolder.tv_item_un_read.setText("" + unReadCount);
                }

            } else {
                ViewHolderHead headHolder = (ViewHolderHead) holder;
                headHolder.tv_item_un_read.setVisibility(View.GONE);
            }

            return;
        }
        // Positions map straight onto mData indices, so the first friend row (position 1) reads
        // mData.get(1). Null entries are left without binding.
        Friend friend = mData.get(position);
        if (friend != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.dataBindView(friend, position);
        }

    }

    @Override
    public int getItemCount() {
        // The header occupies a slot inside mData.size(), so a list of 10 entries gives the header
        // plus 9 friend rows.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Friend row of layout contacts_item_contacts_info_detail; view lookups happen once here and
     * are reused whenever the holder is recycled.
     */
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

        RelativeLayout itemItemView;

        public ViewHolder(View view) {
            super(view);

            tvContactsIcon = view.findViewById(R.id.iv_contacts_icon);

            ivContactsName = view.findViewById(R.id.iv_contacts_name);
            tvAge = view.findViewById(R.id.tv_sex);
            ivSex = view.findViewById(R.id.iv_sex);
            tvCredit = view.findViewById(R.id.tv_credit);
            tvLevel = view.findViewById(R.id.tv_level);

            llContactsInfoFristpingyin = view.findViewById(R.id.ll_contacts_info_fristpingyin);
            tvPingying = view.findViewById(R.id.tv_pingying);

            llRootSex = view.findViewById(R.id.ll_root_sex);

            line = view.findViewById(R.id.line);

            itemItemView = view.findViewById(R.id.item_itemView);

        }

        /**
         * Binds one friend row; position is both the adapter position and the mData index, and the
         * neighbours at position - 1 and position + 1 decide the letter header and divider.
         */
        public void dataBindView(final Friend bean, int position) {

            String pyInitial = "";
            // Display name prefers remarkName over nickname. The locally computed pyInitial (first
            // letter of the name's pinyin, upper-cased) is used only for the header of position 1;
            // later rows use the Friend's stored pyInitial field. If both names are empty the name
            // text is not set.
            if (!TextUtils.isEmpty(bean.remarkName)) {
                ivContactsName.setText(bean.remarkName);
                pyInitial = Pinyin.toPinyin(bean.remarkName, "").substring(0, 1).toUpperCase();
            } else if (!TextUtils.isEmpty(bean.nickname)) {
                ivContactsName.setText(bean.nickname);
                pyInitial = Pinyin.toPinyin(bean.nickname, "").substring(0, 1).toUpperCase();
            }


            // Position 1 is the first friend row, so it always starts a letter section; comparing
            // with position 0 would reach the header's slot. Later rows show the header only when
            // the previous friend's pyInitial differs, e.g. "A" after "A" hides it, "B" after "A"
            // shows it.
            if (position == 1) {
                llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
                String key = StringUtils.getPatternMath(pyInitial);
                tvPingying.setText(key);
            } else {

                Friend friend = mData.get(position - 1);
                if (friend != null && TextUtils.equals(friend.pyInitial, bean.pyInitial)) {
                    llContactsInfoFristpingyin.setVisibility(View.GONE);
                } else {
                    llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
                    String key = StringUtils.getPatternMath(bean.pyInitial);
                    tvPingying.setText(key);

                }
            }


            GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl( bean.avatarSmallUrl), tvContactsIcon, R.drawable.touxiang_3, bean.userId);

            // With no birthday the whole age/sex badge is hidden. Otherwise idcardSex 0 selects
            // the nan_3 drawables and any other value the nv_3 ones.
            if (TextUtils.isEmpty(bean.idcardBirthday)) {
                llRootSex.setVisibility(View.GONE);
            } else {
                llRootSex.setVisibility(View.VISIBLE);

                if (bean.idcardSex == 0) {
                    ivSex.setImageResource(R.drawable.nan_3);
                    llRootSex.setBackgroundResource(R.drawable.user_number_nan);
                } else {
                    ivSex.setImageResource(R.drawable.nv_3);
                    llRootSex.setBackgroundResource(R.drawable.user_number_nv);
                }

                // Age in whole years: current epoch seconds minus the birthday value from
                // TimeUtils.f_str_2_long, which this code treats as seconds, integer-divided by
                // 31,536,000 seconds (365 days), so a difference of 63,000,000 seconds shows "1".
                // Leap days are ignored, so the shown age can turn over some days before the
                // actual birthday.
                tvAge.setText("".equals(bean.idcardBirthday) ? "0" : String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(bean.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / (365 * 24 * 60 * 60)));
            }
            tvCredit.setText(" " + bean.level);

            tvLevel.setText(" " + bean.flevel);

            // The divider below a row is shown only when the next friend has the same pyInitial,
            // so it separates rows inside a letter group and disappears before a new group and
            // after the last row.
            if (mData.size() - 1 == position) {
                line.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(bean.pyInitial, mData.get(position + 1).pyInitial)) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }
            }

            // Listeners are replaced on every bind so the lambdas capture the current bean and
            // position of a recycled holder.
            itemItemView.setOnClickListener((view) -> {
                FriendDetailActivity.jumpToMe(mContext, bean.userId);
            });

            itemItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The popup is placed at the coordinates MainActivity keeps in its static getX
                    // and getY fields rather than at the view's own location.
                    int[] myLocation = new int[]{
                            MainActivity.getX, MainActivity.getY
                    };
                    showPopWindows(view, myLocation, position);
                    return true;
                }
            });

        }


    }


    /**
     * Header row with three entry points; click listeners are attached once at construction, and
     * each returns early when TimeUtils.isClickTooFast reports a rapid repeat, to drop repeated
     * taps.
     */
    class ViewHolderHead extends RecyclerView.ViewHolder {
        View cl_my_groups;
        View cl_new_friends;
        View cl_my_labels;
        TextView tv_item_un_read;

        public ViewHolderHead(View view) {
            super(view);
            cl_my_groups = view.findViewById(R.id.cl_my_groups);
            cl_new_friends = view.findViewById(R.id.cl_new_friends);
            cl_my_labels = view.findViewById(R.id.cl_my_labels);
            tv_item_un_read = view.findViewById(R.id.tv_item_un_read);
            //新的朋友
            cl_new_friends.setOnClickListener((v) -> {
                if (TimeUtils.isClickTooFast()) {
                    return;
                }
                Intent intent = new Intent(mContext, NewFriendActivity.class);
                mContext.startActivity(intent);
            });
            //我的群组
            cl_my_groups.setOnClickListener((v) -> {
                if (TimeUtils.isClickTooFast()) {
                    return;
                }
                Intent intent = new Intent(mContext, MyGroupActivity.class);
                mContext.startActivity(intent);
            });
            //我的标签
            cl_my_labels.setOnClickListener((v) -> {
                if (TimeUtils.isClickTooFast()) {
                    return;
                }
                Intent intent = new Intent(mContext, AllLabelActivity.class);
                mContext.startActivity(intent);
            });

        }
    }


    /**
     * One popup instance is created lazily and reused for every long-press in this adapter.
     */
    private PopupWindowList mPopupWindowList;

    /**
     * Tints the pressed row, shows a one-entry menu at myLocation and re-registers both listeners
     * on each call so they refer to the latest row and selectPosition. Choosing the entry opens
     * RemarkInfoActivity with that friend's userId under the "userId" extra; dismissing restores
     * the row's white background.
     */
    private void showPopWindows(View view, int[] myLocation, int selectPosition) {

        view.setBackgroundResource(R.color.main_msg_bg);

        List<String> strings = new ArrayList<>();
        strings.add("设置标签和等级");
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(view.getContext());
        }
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(strings);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(myLocation);
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, RemarkInfoActivity.class);
                intent.putExtra("userId", mData.get(selectPosition).userId);
                mContext.startActivity(intent);
                mPopupWindowList.hide();
            }
        });
        mPopupWindowList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                view.setBackgroundResource(R.color.white);
            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header (type 0); all others are friend rows (type 1), matching
        // the check in onCreateViewHolder.
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
