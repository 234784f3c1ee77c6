/*
 * Shows a list of ChatGroup rows followed by one extra footer row that displays the group count.
 * Each group row gets a letter header made from the uppercased first pinyin letter of its
 * roomName, shown at the top and wherever it differs from the previous row. A touch listener
 * stores the ACTION_DOWN point in fields shared by all rows. A long press then passes that point
 * and the position to onLongClickListener, and a tap passes the position to onItemClick.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lx.longxin2.base.base.utils.GroupImageUtils;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.DisplayUtil;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class MyGroupAdapter extends RecyclerView.Adapter<MyGroupAdapter.ViewHolder> {

    /**
     * 数据索引-头部位置
     **/
    public HashMap<String, Integer> fristPingYinHas = new HashMap<>();
    private Context mContext;
    /**
     * 传递过来的数据
     **/
    private List<ChatGroup> mData;
    private RecycerViewOnItemClickListener mRecycerViewOnItemClickListener;
    /**
     * Shared by every row: they hold the last ACTION_DOWN point seen on any rlContent, relative to
     * that view, and are read by the long-click handler.
     */
    private float x;
    private float y;

    public MyGroupAdapter(Context context, List<ChatGroup> list) {
        this.mContext = context;
        this.mData = list;
    }

    public RecycerViewOnItemClickListener getmRecycerViewOnItemClickListener() {
        return mRecycerViewOnItemClickListener;
    }

    public void setmRecycerViewOnItemClickListener(RecycerViewOnItemClickListener mRecycerViewOnItemClickListener) {
        this.mRecycerViewOnItemClickListener = mRecycerViewOnItemClickListener;
    }

    public List<ChatGroup> getData() {
        return mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_group, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setFristPingYinHas(HashMap<String, Integer> fristPingYinHas) {
        this.fristPingYinHas = fristPingYinHas;
    }

    public HashMap<String, Integer> getFristPingYinHas() {
        return fristPingYinHas;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // 最后一项显示群数量
        if (position == mData.size()) {
            // The footer removes the item click and hides group content; rlContent is GONE, so
            // listeners left on it from an earlier bind cannot fire.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.groupIcon.setVisibility(View.INVISIBLE);
            viewHolder.groupName.setVisibility(View.INVISIBLE);
            viewHolder.countDesc.setVisibility(View.VISIBLE);
            viewHolder.rlContent.setVisibility(View.GONE);
            viewHolder.llContactsInfoFristpingyin.setVisibility(View.GONE);
            viewHolder.countDesc.setText(mContext.getString(R.string.group_num, mData.size()));
            // The footer divider spans the full width; group rows reset it to a 78dp left inset,
            // which must be restored each time because holders are recycled.
            setMargins(viewHolder.line, 0, 0, 0, 0);
        } else {
            setMargins(viewHolder.line, DisplayUtil.dip2px(mContext, 78), 0, 0, 0);
            viewHolder.groupIcon.setVisibility(View.VISIBLE);
            viewHolder.rlContent.setVisibility(View.VISIBLE);
            viewHolder.groupName.setVisibility(View.VISIBLE);
            viewHolder.countDesc.setVisibility(View.GONE);
            viewHolder.dataBindView(mData, viewHolder.llContactsInfoFristpingyin, position);
            viewHolder.rlContent.setOnClickListener(v -> {
                if (mRecycerViewOnItemClickListener != null) {
                    mRecycerViewOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            viewHolder.rlContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mRecycerViewOnItemClickListener != null) {
                        mRecycerViewOnItemClickListener.onLongClickListener(viewHolder.rlContent, x, y, position);

                    }


                    // Returning true consumes the long press so no ordinary click follows it.
                    return true;
                }
            });
            // 记录按下位置，供长按弹窗定位
            viewHolder.rlContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        y = event.getY();
                        x = event.getX();
                    }
                    // Returning false leaves the event unconsumed, so click and long-click
                    // detection on rlContent still run after the point is recorded.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even a footer; an empty list gives one footer row
        // reading a count of 0.
        return mData == null ? 0 : mData.size() + 1;
    }

    public List<ChatGroup> getmData() {
        return mData;
    }

    public void setmData(List<ChatGroup> mData) {
        this.mData = mData;
    }

    /**
     * Does nothing when the view's layout params carry no margins; otherwise it changes the params
     * and requests a layout so the new margins apply.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContactsInfoFristpingyin;

        TextView tvPingying, groupName;
        //头像
        ImageView groupIcon;

        TextView countDesc;
        View line;
        RelativeLayout rlContent;

        public ViewHolder(View itemView) {
            super(itemView);
            llContactsInfoFristpingyin = itemView.findViewById(R.id.ll_contacts_info_fristpingyin);
            tvPingying = itemView.findViewById(R.id.tv_pingying);
            groupIcon = itemView.findViewById(R.id.group_head);
            groupName = itemView.findViewById(R.id.group_name);
            countDesc = itemView.findViewById(R.id.tv_count_desc);
            line = itemView.findViewById(R.id.line);
            rlContent = itemView.findViewById(R.id.rl_content);


        }

        public void dataBindView(List<ChatGroup> objects, LinearLayout linearLayout, int position) {

            ChatGroup data = objects.get(position);

            // Requires roomName to give non-empty pinyin, because substring(0, 1) throws on an
            // empty result; uppercasing first lets names that differ only in case share a header.
            String firstpy = StringUtils.getPatternMath(Pinyin.toPinyin(data.roomName, "")
                    .substring(0, 1)
                    .toUpperCase());
            if (position == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                tvPingying.setText(firstpy);
            } else {
                ChatGroup preData = objects.get(position - 1);
                String prefirstpy = StringUtils.getPatternMath(Pinyin.toPinyin(preData.roomName, "")
                        .substring(0, 1)
                        .toUpperCase());
                // The previous row's letter is rebuilt the same way, and the header is hidden when
                // both normalized letters are equal, so a run of groups starting with the same
                // letter shows one header.
                if (preData != null && (TextUtils.equals(firstpy, prefirstpy))) {
                    linearLayout.setVisibility(View.GONE);

                } else {//不是0位置显示并且不和上一个重复
                    linearLayout.setVisibility(View.VISIBLE);
                    tvPingying.setText(firstpy);

                }
            }
            //组头像处理
            GroupImageUtils.setGroupImage(
                    mContext, data.exitMod, data.AvatarUrl, groupIcon);
            //设置名称
            groupName.setText(data.roomName);
            // The background is reapplied on every bind, so every recycled holder keeps the same
            // item background.
            itemView.setBackgroundResource(R.drawable.msg_item_bg);
        }

    }

}
