/*
 * Binds a list of Commentary records into comment rows, each showing an avatar, a display name, a
 * time and the comment text. For each row it resolves the comment owner's name, avatar and id by
 * trying the signed-in user's profile first, then the friend, follow and stranger tables of
 * IMCore's database in that order. When relationUserId is non-zero, the same lookup runs for the
 * replied-to user. Taps on the avatar or name open MyMomentsActivity or FriendDetailActivity. Taps
 * on the row or text, and long presses on the text, go to the ItemClickListener, which must be set
 * through setmItemClickListener before any tap.
 */
package com.lx.longxin2.main.explore.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.HtmlUtils;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.explore.ui.MyMomentsActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.utils.TimeUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class MomentsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; setData replaces it without notifying, so callers refresh the adapter
     * themselves.
     */
    private List<Commentary> data;
    private Context context;
    /**
     * Invoked with no null check in every click path, so a tap before setmItemClickListener
     * throws.
     */
    private ItemClickListener mItemClickListener;

    public MomentsDetailsAdapter(Context context, List<Commentary> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<Commentary> data) {
        this.data = data;
    }

    public void setmItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_moments_details, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Commentary commentary = data.get(position);
        // Only the first row shows ivIcon. The other rows use INVISIBLE rather than GONE, so the
        // icon still takes its space and every row keeps the same layout.
        if (position == 0) {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivIcon.setVisibility(View.INVISIBLE);
        }
        // These keep their defaults when no source knows the owner: tvName then gets null, which
        // TextView shows as empty, and the avatar is requested with user id 0.
        String name = null;
        long userId = 0;
        String headUrl = null;
        // The signed-in id is an int; it is widened when compared with the long ids of the comment
        // and of the looked-up users.
        int currentUserId = IMCore.getInstance().getMyInfoService().getUserId();
        if (commentary.ownerUserId == currentUserId) {
            // A non-empty idcardBirthday switches the display to idcardName and
            // idcardAvatarSmallUrl instead of nickname and avatarSmallUrl.
            if (!TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)) {
                headUrl = IMCore.getInstance().getMyInfoService().getMyInfo().idcardAvatarSmallUrl;
                userId = IMCore.getInstance().getMyInfoService().getMyInfo().userId;
                name = IMCore.getInstance().getMyInfoService().getMyInfo().idcardName;
            } else {
                headUrl = IMCore.getInstance().getMyInfoService().getMyInfo().avatarSmallUrl;
                userId = IMCore.getInstance().getMyInfoService().getMyInfo().userId;
                name = IMCore.getInstance().getMyInfoService().getMyInfo().nickname;
            }
        } else {
            // The first table that returns a record wins. A user present in both the friend and
            // follow tables is shown with the friend data.
            Friend friend = IMCore.getDataBase().friendDao().getByUserId(commentary.ownerUserId);
            if (friend != null) {
                headUrl = friend.avatarSmallUrl;
                userId = friend.userId;
                // A non-empty remark name replaces the nickname; for example, a remarkName of ""
                // falls back to nickname.
                name = TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName;
            } else {
                Follow follow = IMCore.getDataBase().followDao().getByUserId(commentary.ownerUserId);
                if (follow != null) {
                    headUrl = follow.avatarSmallUrl;
                    userId = follow.userId;
                    name = follow.nickname;
                } else {
                    Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(commentary.ownerUserId);
                    if (stranger != null) {
                        headUrl = stranger.avatarSmallUrl;
                        userId = stranger.userId;
                        name = stranger.nickname;
                    }
                }
            }
        }

        viewHolder.tvName.setText(name);
        GlideHelper.loadHead(context, ImageUrlUtils.getMyInfoImageUrl(headUrl), viewHolder.ivHead, userId + "");
        viewHolder.tvTime.setText(TimeUtils.getMomentTime(commentary.pushTime, true));
        // A non-zero relationUserId marks the comment as a reply, whose text is built with a
        // prefix and the replied-to name.
        if (commentary.relationUserId != 0) {
            // Starts as "" rather than null, so name1.length() below works even when no table has
            // the user.
            String name1 = "";
            long userId1 = 0;
            if (commentary.relationUserId == currentUserId) {
                if (!TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)) {
                    name1 = IMCore.getInstance().getMyInfoService().getMyInfo().idcardName;
                    userId1 = IMCore.getInstance().getMyInfoService().getMyInfo().userId;
                } else {
                    name1 = IMCore.getInstance().getMyInfoService().getMyInfo().nickname;
                    userId1 = IMCore.getInstance().getMyInfoService().getMyInfo().userId;
                }
            } else {
                Friend friend = IMCore.getDataBase().friendDao().getByUserId(commentary.relationUserId);
                if (friend != null) {
                    name1 = TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName;
                    userId1 = friend.userId;
                } else {
                    Follow follow = IMCore.getDataBase().followDao().getByUserId(commentary.relationUserId);
                    if (follow != null) {
                        name1 = follow.nickname;
                        userId1 = follow.userId;
                    } else {
                        Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(commentary.relationUserId);
                        if (stranger != null) {
                            name1 = stranger.nickname;
                            userId1 = stranger.userId;
                        }
                    }
                }

            }

            // Copied into an effectively final local so the anonymous listener can capture it. It
            // stays 0 when the replied-to user was not found.
            long finalUserId = userId1;
            // The text is the fixed prefix, then the name, ":" and the content, converted with the
            // same HtmlUtils arguments as a plain comment.
            CharSequence spanned = HtmlUtils.transformSpanStringWithDp("回复" + name1 + ":" + commentary.content, true, 14);
            // start holds the name's length, not an end index. For the name "Amy", setPanClick
            // receives 2 and 3, while the name sits at indices 2 to 4 of the built text.
            int start = name1.length();
            TextView tvDecs = viewHolder.tvDecs;
            // The replied user's name follows the two-character prefix and is made clickable
            StringUtils.setPanClick(spanned, 2, start, tvDecs, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is dispatched on the view's tag. "decs" forwards the comment to
                    // the listener, "head" opens the replied-to user's page, and any other tag
                    // does nothing.
                    if ("decs".equals(v.getTag())) {
                        mItemClickListener.onItemClick(commentary);
                    } else if ("head".equals(v.getTag())) {
                        if (finalUserId == currentUserId) {
                            MyMomentsActivity.startMe(context);
                        } else {
                            FriendDetailActivity.jumpToMe(context, finalUserId);
                        }

                    }

                }
            });
        } else {
            // A plain comment gets the converted content with no clickable name.
            viewHolder.tvDecs.setText(HtmlUtils.transformSpanStringWithDp(commentary.content, true, 14));

            viewHolder.tvDecs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is forwarded only when tvDecs carries no tag.
                    if (null == v.getTag()) {
                        mItemClickListener.onItemClick(commentary);
                    }


                }
            });
        }
        // This is the owner's id from the first lookup. The earlier finalUserId was scoped to the
        // reply block, so no conflict arises.
        long finalUserId = userId;
        viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The self check uses ownerUserId directly, so the user's own comments always open
                // MyMomentsActivity, whatever the lookup found.
                if (commentary.ownerUserId == currentUserId) {
                    MyMomentsActivity.startMe(context);
                } else {
                    FriendDetailActivity.jumpToMe(context, finalUserId);
                }


            }
        });

        viewHolder.tvDecs.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mItemClickListener.onItemLongClick(v, commentary);
                // Returning true consumes the long press, so a click is not also delivered to
                // tvDecs when the finger lifts.
                return true;
            }
        });

        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentary.ownerUserId == currentUserId) {
                    MyMomentsActivity.startMe(context);
                } else {
                    FriendDetailActivity.jumpToMe(context, finalUserId);
                }

            }
        });
        // A tap anywhere on the row that no child view handles forwards the whole comment to the
        // listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(commentary);
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvDecs;
        TextView tvTime;
        ImageView ivHead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivHead = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDecs = itemView.findViewById(R.id.tv_decs);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * The host implements this. The adapter calls onItemClick with the tapped Commentary and
     * onItemLongClick with the pressed text view and its Commentary.
     */
    public interface ItemClickListener {
        public void onItemClick(Commentary data);

        public void onItemLongClick(View view, Commentary data);

        public void onShortClick(View view);

    }
}
