/*
 * Lists recent contacts and groups as forward targets, with an optional search mode when mIsSort
 * is true. In that mode a section title appears at position 0 and wherever contactType differs
 * from the previous row. The name and last message are passed through replaceTextColor to
 * highlight each match of mLike. Group rows load the group avatar, or a fixed drawable when
 * isDissolution is nonzero; other rows build a URL through ImageUrlUtils. setmData swaps the list,
 * the mode and the keyword together but does not notify the adapter itself.
 */
package com.lx.longxin2.main.chat.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.HashMap;
import java.util.List;

public class ForwordContactsAdapter extends RecyclerView.Adapter<ForwordContactsAdapter.ViewHolder> {

    private Context mContext;
    private List<RecentContact> mData;
    private boolean mIsSort = false;
    public HashMap<String, Integer> fristPingYinHas = new HashMap<>();

    /**
     * Search keyword; replaceTextColor needs it non-null whenever mIsSort is true, and an empty
     * keyword highlights nothing.
     */
    private String mLike;
    public HashMap<String, Integer> getFristPingYinHas() {
        return fristPingYinHas;
    }

    public void clearPingYin() {
        fristPingYinHas.clear();
    }
    /**
     * The list is kept by reference and is read as RecentContact items in onBindViewHolder, so it
     * must hold only that type despite the raw List parameter.
     */
    public void setmData(List mData,boolean isSort,String mLike) {
        mIsSort=isSort;
        this.mData = mData;
        this.mLike = mLike;

    }

    /**
     * This constructor leaves mLike null, so setmData with a keyword has to come before any bind
     * in sort mode.
     */
    public ForwordContactsAdapter(Context mContext, List mData, boolean isSort) {
        this.mContext = mContext;
        this.mData = mData;
        mIsSort=isSort;
    }
    private RecycerViewOnItemClickListener mRecycerViewOnItemClickListener;
    public RecycerViewOnItemClickListener getmRecycerViewOnItemClickListener() {
        return mRecycerViewOnItemClickListener;
    }

    public void setmRecycerViewOnItemClickListener(RecycerViewOnItemClickListener mRecycerViewOnItemClickListener) {
        this.mRecycerViewOnItemClickListener = mRecycerViewOnItemClickListener;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_forword_contacts, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecentContact friendInfoItem =mData.get(position);
        RecentContact friendInfoItem2=null;
        if(position>0) {
            friendInfoItem2 = mData.get(position - 1);
        }
        // For position>0 the previous row is always loaded, so the title is hidden whenever
        // contactType matches it. Example: types [0,0,1] in sort mode show titles at rows 0 and 2;
        // outside sort mode no title is shown at all.
        if(position!=0&&(friendInfoItem2==null||friendInfoItem.contactType==friendInfoItem2.contactType)){
            holder.ll_title.setVisibility(View.GONE);
        }
        else if(mIsSort) {
            // view_back stays hidden above the first title and is shown only above titles after
            // it.
            if (position == 0) {
                holder.view_back.setVisibility(View.GONE);
            } else {
                holder.view_back.setVisibility(View.VISIBLE);
            }
            holder.ll_title.setVisibility(View.VISIBLE);
            // contactType 0 and 1 each get their own title text; any other value leaves whatever
            // text the recycled view last held.
            if (friendInfoItem.contactType == 0) {
                holder.tvTitle.setText("联系人");
            } else if (friendInfoItem.contactType == 1) {
                holder.tvTitle.setText("群聊");
            }
        }
        else {
            holder.ll_title.setVisibility(View.GONE);
        }

        // Groups use avatarSmallUrl directly unless isDissolution is nonzero; contacts pass it
        // through ImageUrlUtils and give GlideHelper touxiang_3 plus the contact id.
        if(friendInfoItem.contactType==1){
            if(friendInfoItem.isDissolution==0) {
                GlideHelper.loadGroupHead(mContext,friendInfoItem.avatarSmallUrl, holder.ivIcon);
            }else{
                GlideHelper.loadHeadResoure(mContext,R.drawable.home_group2, holder.ivIcon);
            }

        }else{
            String url= ImageUrlUtils.getMyInfoImageUrl( friendInfoItem.avatarSmallUrl);
            GlideHelper.loadHead(mContext,url, holder.ivIcon,R.drawable.touxiang_3,friendInfoItem.id);
        }
        String name;
        // A non-empty remark name takes priority over the plain name.
        if(TextUtils.isEmpty(friendInfoItem.remarkName)){
            name = friendInfoItem.name;
        }else{
            name = friendInfoItem.remarkName;
        }

        if(mIsSort) {
            replaceTextColor(holder.toNikeName, mLike, name);
            // In sort mode the second line shows the last message, with a fixed prefix for groups,
            // and is hidden when there is no message.
            if(!TextUtils.isEmpty(friendInfoItem.LastChatMsg)) {
                holder.toPhone.setVisibility(View.VISIBLE);
                if (friendInfoItem.contactType == 1) {
                    replaceTextColor(holder.toPhone, mLike, "包含:"+friendInfoItem.LastChatMsg);
                } else {
                    replaceTextColor(holder.toPhone, mLike, friendInfoItem.LastChatMsg);
                }
            }
            else{
                holder.toPhone.setVisibility(View.GONE);
            }
        }else{
            // Outside sort mode only the plain, unhighlighted name is shown.
            holder.toNikeName.setText(name);
            holder.toPhone.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            if (mRecycerViewOnItemClickListener != null) {
                mRecycerViewOnItemClickListener.onItemClick(holder.itemView, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData ==null?0: mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_title;
        TextView tvTitle;
        ImageView ivIcon;
        CheckBox checkBox;
        TextView toNikeName;
        TextView toPhone;
        View view_back;
        public ViewHolder(View view) {
            super(view);
            ll_title = view.findViewById(R.id.ll_title);
            tvTitle = view.findViewById(R.id.tv_title);
            ivIcon = view.findViewById(R.id.icon);
            toNikeName = view.findViewById(R.id.toNikeName);
            toPhone = view.findViewById(R.id.toPhone);
            checkBox = view.findViewById(R.id.checkbox);
            view_back = view.findViewById(R.id.view_back);
        }
    }


    /**
     * Escapes str, wraps every literal occurrence of like in a font tag, then parses the result as
     * HTML. For example, "abcab" with like "ab" gives two colored spans. Both str and like must be
     * non-null.
     */
    private void replaceTextColor(TextView textView,String like,String str){
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int idx;
        // The isEmpty check is needed because indexOf with an empty pattern matches at start every
        // time and the loop would never end.
        while (!like.isEmpty() && (idx = str.indexOf(like, start)) >= 0) {
            sb.append(TextUtils.htmlEncode(str.substring(start, idx)))
                    .append("<font color = #3f51b5>").append(TextUtils.htmlEncode(like)).append("</font>");
            // Searching resumes after each match, so matches never overlap: "aaa" with "aa"
            // highlights only the first two characters.
            start = idx + like.length();
        }
        // Each piece is escaped before the font tags go in, so characters such as < in a name are
        // shown literally rather than parsed as HTML.
        sb.append(TextUtils.htmlEncode(str.substring(start)));
        String mStr = sb.toString();
        textView.setText(Html.fromHtml(mStr));
    }


}
