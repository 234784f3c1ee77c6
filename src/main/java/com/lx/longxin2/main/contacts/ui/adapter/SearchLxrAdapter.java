/*
 * Lists Friend search results under a fixed title row. Position 0 is the title (view type 1, text
 * set once when created), and data rows are offset by one. Each data row shows an avatar and the
 * remark name, or the nickname when that is empty, plus the telephone. Both text fields highlight
 * every occurrence of likeString through replaceTextColor. Tapping a row opens a chat with that
 * friend's userId.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.contacts.util.GlideHelper4Contacts;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.List;

public class SearchLxrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * 传递过来的数据
     **/
    private List<Friend> mData;

    /**
     * Must be non-null before any data row binds, since replaceTextColor calls isEmpty on it; an
     * empty value shows the text with no highlight.
     */
    private String likeString;

    public void setLikeString(String likeString) {
        this.likeString = likeString;
    }

    public SearchLxrAdapter(Context context, List<Friend> list) {
        this.mContext = context;
        this.mData = list;
    }

    public void setmData(List<Friend> mData) {
        this.mData = mData;
    }

    /**
     * Empties the held list object itself, so any other holder of the same list sees it emptied;
     * the count then drops to 1, leaving only the title row.
     */
    public void clearData(){
        mData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_lxr, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        } else {
            // Inflating with a null root means the title layout's own layout_ attributes are not
            // applied against the parent.
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.search_item_title_view, null);
            ViewHolder1 holder1 = new ViewHolder1(view1);
            return holder1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 第0项为标题，数据从1开始
        if (getItemViewType(position) == 0) {
            // Data rows start at adapter position 1, so data index is position minus one.
            Friend data = mData.get(position - 1);
            ViewHolder holder2 = (ViewHolder) holder;
            holder2.itemView.setOnClickListener((View.OnClickListener) v -> {
                ChatMessageActivity.toChatMessageActivity(mContext, Long.valueOf(data.userId), false);
            });
            holder2.ivGroup.setVisibility(View.GONE);
            holder2.ivContactsIcon.setVisibility(View.VISIBLE);

            replaceTextColor( holder2.desc, likeString, data.telephone);
            GlideHelper4Contacts.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(data.avatarSmallUrl), holder2.ivContactsIcon, data.userId + "");

            if (TextUtils.isEmpty(data.remarkName)) {
                replaceTextColor( holder2.ivConatactsName, likeString, data.nickname);

            } else {
                replaceTextColor( holder2.ivConatactsName, likeString, data.remarkName);
            }
        }
    }

    // 高亮显示搜索关键字
    private void replaceTextColor(TextView textView,String likeString,String text){
        // The keyword is matched against the raw text, and each matched and unmatched piece is
        // HTML-encoded separately, so the shown text cannot add markup, and a keyword such as "a&b"
        // still matches. Matching is literal and case-sensitive and marks every occurrence, so
        // keyword "13" in "1313" highlights both.
        String encodedKey = TextUtils.htmlEncode(likeString);
        // Built once per call, because every match is replaced by the same encoded keyword.
        String replacement = "<font color = #3f51b5>"+encodedKey+"</font>";
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int idx;
        // The empty-key test stops an endless loop, since indexOf of an empty string always
        // matches at start; for key "5" in "150", the first pass appends "1" and the marked "5",
        // moves start to 2, finds nothing more, and the tail "0" follows.
        while (!likeString.isEmpty() && (idx = text.indexOf(likeString, start)) >= 0) {
            sb.append(TextUtils.htmlEncode(text.substring(start, idx))).append(replacement);
            start = idx + likeString.length();
        }
        // The text must be non-null; whatever follows the last match, or the whole string when
        // nothing matched, is encoded and appended.
        sb.append(TextUtils.htmlEncode(text.substring(start)));
        textView.setText(Html.fromHtml(sb.toString()));
    }
    @Override
    public int getItemCount() {
        // The title row is always counted, so an empty result still shows it; a null list shows
        // nothing.
        return mData == null ? 0 : mData.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the title; onBindViewHolder binds only type 0, so title holders are
        // never rebound.
        if (position == 0) {
            return 1;
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ivConatactsName;
        ImageView ivContactsIcon;
        ImageView ivGroup;

        TextView desc;


        public ViewHolder(View itemView) {
            super(itemView);

            ivContactsIcon = itemView.findViewById(R.id.iv_contacts_icon);
            ivGroup = itemView.findViewById(R.id.iv_item_msg_icon);
            ivConatactsName = (TextView) itemView.findViewById(R.id.iv_contacts_name);
            desc = (TextView) itemView.findViewById(R.id.search_tv_desc);

        }


    }

    class ViewHolder1 extends RecyclerView.ViewHolder {

        TextView searcTitleName;

        public ViewHolder1(View itemView) {
            super(itemView);

            searcTitleName = itemView.findViewById(R.id.search_title_name);
            searcTitleName.setText("联系人");

        }
    }
}
