/*
 * Binds a RecyclerView feed of MomentsExt posts into three row kinds picked by getItemViewType: an
 * unread-message header, an empty-page placeholder and a full post row. For a post row,
 * onBindItemHolder first resets the recycled views. It then fills in the author, text, location,
 * time, media and the like and comment area, resolving each user id through the signed-in user's
 * own info or the local friend, follow and stranger tables. Media tiles are built by showPic and
 * createAndSetPic, which fill a views list that toPreview turns into screen positions for the
 * preview screen. Taps on names, links, comments and menus either open other activities directly
 * or are reported through ItemClickListener.
 */
package com.lx.longxin2.main.explore.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lx.longxin2.base.base.glide.GlideApp;
import com.lx.longxin2.base.base.glide.Picture;
import com.lx.longxin2.base.base.ui.anim.ActivityAnimationHelper;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.ScreenUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.LinkMovementClickMethod;
import com.lx.longxin2.main.chat.util.HtmlUtils;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.explore.ui.CommentsActivity;
import com.lx.longxin2.main.explore.ui.FilterActivity;
import com.lx.longxin2.main.explore.ui.MomentsPreviewActivity;
import com.lx.longxin2.main.explore.ui.MyMomentsActivity;
import com.lx.longxin2.main.explore.ui.QuanwenActivity;
import com.lx.longxin2.main.explore.ui.model.MomentsExt;
import com.lx.longxin2.main.explore.view.preview.MomentsPrviewModel;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Row data lives in mData from BaseRvAdapter. mContext and mInflater are shared fields that
 * onCreateViewHolder sets for the non-default row types.
 */
public class DataAdapter extends BaseRvAdapter<MomentsExt> {

    /**
     * Optional. Every call site checks it for null, so with no listener the delete, long-click and
     * menu actions do nothing.
     */
    ItemClickListener mItemClickListener;

    private String[] avatars = {
            "http://img.netbian.com/file/2020/0315/small5967a95623959395d7e0cda38498bcd91584278910.jpg",
            "http://img.netbian.com/file/2020/0229/small609a95fe9394913d70bab636997cb89c1582984152.jpg",
            "http://img.netbian.com/file/2019/1220/smallb4ba4de7a8bfe5649724a328053644641576836594.jpg",
            "http://img.netbian.com/file/2019/0910/small7efdc8e60d36329c404005c3c34f7af81568078481.jpg",
            "http://img.netbian.com/file/2019/1216/small309b6fdc12777ecfb5e769003f55e74c1576511074.jpg",
            "http://pic.netbian.com/uploads/allimg/180222/231102-15193122629634.jpg",
            "http://img.netbian.com/file/newc/4f55a51e8046461f0dd43692d8279762.jpg",
            "http://img.netbian.com/file/newc/e2422c27e8f64ec4b4efd3ef48ec675b.jpg",
            "http://img.netbian.com/file/newc/c41b8fc325280f05e6c0e253cc43f6cc.jpg",
            "http://img.netbian.com/file/newc/5aadaaf2c2de867b28ffb3f8ea9e2b4f.jpg",
            "http://img.netbian.com/file/newc/bc7fe8145d4b59bedc38863c11befc28.jpg",
            "http://img.netbian.com/file/newc/8a372dc470f50fe9ec7537bf1a1e7c83.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2017/08/17/38_12970.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2017/08/17/38_12971.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2017/08/17/38_12974.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/03/140_5988.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/15/11207.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/15/11209.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/15/11288.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/15/11289.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/15/11290.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/15/11232.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/03/140_6095.jpg",
            "http://ppic.meituba.com:84/uploads/allimg/2019/04/03/140_6077.jpg"
    };

    /**
     * Time in milliseconds of the last preview tap, shared by all rows. toPreview uses it to drop
     * taps that come within 500 ms of the previous one.
     */
    private long lastTimestamp = 0;

    /**
     * Type 0 is delegated to the base class. Types 1 and 2 inflate their own layouts, so they also
     * set mContext and mInflater here before inflating.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return super.onCreateViewHolder(parent, viewType);
        } else if (viewType == 1) {
            this.mContext = parent.getContext();
            this.mInflater = LayoutInflater.from(mContext);
            // 加载动态，添加头部
            View itemView = mInflater.inflate(R.layout.new_message, parent, false);
            return new MessageViewHolder(itemView);
        } else {
            this.mContext = parent.getContext();
            this.mInflater = LayoutInflater.from(mContext);
            View itemView = mInflater.inflate(R.layout.empty_moments, parent, false);
            return new EmptyViewHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // isNewMessage is tested before isEmptyPage, so an item with both flags is shown as the
        // header (type 1). Items with neither flag are ordinary posts (type 0).
        MomentsExt momentsExt = mData.get(position);
        if (momentsExt.isNewMessage) {
            return 1;
        } else if (momentsExt.isEmptyPage) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Returns the live list, not a copy. The header click in onBindItemHolder removes from this
     * same list.
     */
    @Override
    public List<MomentsExt> getData() {
        return mData;
    }


    public DataAdapter(@LayoutRes int layoutResId, @Nullable List<MomentsExt> data) {
        super(layoutResId, data);
    }

    public void setmItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * A null list counts as empty rather than throwing.
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Left empty; this adapter does all its binding in the overload that also receives the
     * position.
     */
    @Override
    public void onBindItemHolder(BaseViewHolder holder, MomentsExt item) {

    }

    /**
     * Dispatches on the holder class created in onCreateViewHolder. p is the position at bind
     * time, and the click lambdas capture it, so a later click reports that position even if items
     * have moved since.
     */
    @Override
    public void onBindItemHolder(BaseViewHolder helper, MomentsExt item, int p) {

        if (helper instanceof MessageViewHolder) {
            // Tapping the header opens the unread comments screen, drops the header from mData and
            // reports the removal. notifyItemRangeChanged from p to the end rebinds the rows that
            // shifted up, so their captured positions are refreshed. delItem receives -1 here
            // instead of a post's recentId.
            helper.getView(R.id.ll_info).setOnClickListener(v -> {
                CommentsActivity.startMe(mContext, CommentsActivity.UNREAD_QUERY);
                mData.remove(item);
                this.notifyItemRemoved(p);
                this.notifyItemRangeChanged(p, mData.size());
                if (mItemClickListener != null) {
                    mItemClickListener.delItem(-1);
                }
            });

            TextView tv_count = helper.getView(R.id.tv_count);
            ImageView iv_photo = helper.getView(R.id.iv_photo);
            tv_count.setText(item.messageCount + "条新消息");
            {
                // The last user's avatar is looked up in friends, then follows, then strangers.
                // The first table that has the id wins, and if none does, no image load is
                // started.
                Friend friend = IMCore.getDataBase().friendDao().getByUserId(item.lastUserId);
                if (friend != null) {
                    String imageUrl = ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl);
                    GlideHelper.loadHead(mContext, imageUrl, iv_photo, friend.userId + "");
                } else {
                    Follow follow = IMCore.getDataBase().followDao().getByUserId(item.lastUserId);
                    if (follow != null) {
                        String imageUrl = ImageUrlUtils.getMyInfoImageUrl(follow.avatarSmallUrl);
                        GlideHelper.loadHead(mContext, imageUrl, iv_photo, follow.userId + "");
                    } else {
                        Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(item.lastUserId);
                        if (stranger != null) {
                            String imageUrl = ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl);
                            GlideHelper.loadHead(mContext, imageUrl, iv_photo, stranger.userId + "");
                        }
                    }
                }
            }
        } else if (helper instanceof EmptyViewHolder) {

        } else {
            // All subviews are looked up on every bind. The block after them returns each view
            // that later code only sets conditionally to its default, because holders are recycled
            // and would otherwise keep state from the post they showed before.
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView iv_photo = helper.getView(R.id.iv_photo);
            ImageView iv_operate = helper.getView(R.id.iv_operate);
            LinearLayout ll_image = helper.getView(R.id.ll_image);
            TextView tv_desc = helper.getView(R.id.tv_desc);
            TextView tv_desc_more = helper.getView(R.id.tv_desc_more);
            TextView tv_del = helper.getView(R.id.tv_del);
            TextView tv_loaction = helper.getView(R.id.tv_loaction);
            TextView tv_time = helper.getView(R.id.tv_time);
            LinearLayout ll_location = helper.getView(R.id.ll_location);
            LinearLayout ll_zan = helper.getView(R.id.ll_zan);
            TextView tv_zan = helper.getView(R.id.tv_zan);
            LinearLayout ll_response = helper.getView(R.id.ll_response);
            ImageView iv_response = helper.getView(R.id.iv_response);
            LinearLayout ll_comments = helper.getView(R.id.ll_comments);
            LinearLayout ll_root_sex = helper.getView(R.id.ll_root_sex);
            ImageView iv_sex = helper.getView(R.id.iv_sex);
            TextView tv_sex = helper.getView(R.id.tv_sex);
            LinearLayout ll_root_credit = helper.getView(R.id.ll_root_credit);
            TextView tv_credit = helper.getView(R.id.tv_credit);
            ImageView fan_message = helper.getView(R.id.iv_fan);
            ImageView iv_quan = helper.getView(R.id.iv_quan);
            View v_line = helper.getView(R.id.v_line);
            // 状态复原
            fan_message.setVisibility(View.GONE);
            iv_quan.setVisibility(View.GONE);
            ll_root_sex.setVisibility(View.GONE);
            ll_comments.removeAllViews();
            tv_del.setVisibility(View.GONE);
            tv_desc_more.setVisibility(View.GONE);
            tv_desc_more.setText("全文");
            // maxLines is stored on the item, and the toggle below switches it between 6 and
            // 10000. Because it lives on the item, the expanded or collapsed state survives
            // recycling and is restored here.
            tv_desc.setMaxLines(item.maxLines);
            ll_image.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
            ll_image.removeAllViews();
            // Tags the image container with the item it now shows. The asynchronous single-image
            // callback in showPic compares this tag and discards bitmaps that arrive after the
            // holder was rebound to another post.
            ll_image.setTag(item);

            // 自己头像 昵称 性别 年龄 信誉
            if (IMCore.getInstance().getMyInfoService().getUserId() == item.ownerUserId) {
                // Own post: the delete button is shown, and all profile data comes from the
                // signed-in user's info rather than the database tables.
                tv_del.setVisibility(View.VISIBLE);
                String imageUrl = ImageUrlUtils.getMyInfoImageUrl(IMCore.getInstance().getMyInfoService().getMyInfo().avatarSmallUrl);
                tv_name.setText(IMCore.getInstance().getMyInfoService().getMyInfo().nickname);

                // An empty idcardBirthday keeps the nickname and small avatar and hides the sex
                // badge. Otherwise idcardName and the idcard avatar replace them and the badge is
                // shown.
                if (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)) {
                    // 没绑定
                    ll_root_sex.setVisibility(View.GONE);
                } else {
                    tv_name.setText(IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);
                    imageUrl = ImageUrlUtils.getMyInfoImageUrl(IMCore.getInstance().getMyInfoService().getMyInfo().idcardAvatarSmallUrl);
                    ll_root_sex.setVisibility(View.VISIBLE);
                }

                GlideHelper.loadHead(mContext, imageUrl, iv_photo, IMCore.getInstance().getMyInfoService().getUserId() + "");
                ll_root_credit.setVisibility(View.VISIBLE);
                // idcardSex 0 selects nan_3 with sex_bg_shape. Any other value selects nv_3 with
                // sex_bg_shape2. This runs even when the badge is hidden.
                if (IMCore.getInstance().getMyInfoService().getMyInfo().idcardSex == 0) {
                    iv_sex.setImageResource(R.drawable.nan_3);
                    ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape);
                } else {
                    iv_sex.setImageResource(R.drawable.nv_3);
                    ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape2);
                }

                // Computes age in whole years. The f_str_2_long result for the yyyy-MM-dd birthday
                // is subtracted from the current time in seconds, and the difference is divided by
                // 31536000, the seconds in a 365-day year (365 × 86400). For example, a difference
                // of 946080000 gives 30. With no birthday the label reads 0.
                tv_sex.setText(!TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday) ? String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday, new SimpleDateFormat("yyyy-MM-dd")))))/31536000) : "0");
                tv_credit.setText("" + IMCore.getInstance().getMyInfoService().getMyInfo().valueLevel);
                // Tapping one's own avatar or name opens MyMomentsActivity rather than a detail
                // page.
                iv_photo.setOnClickListener(v -> {
                    MyMomentsActivity.startMe(mContext);
                });
                tv_name.setOnClickListener(v -> {
                    MyMomentsActivity.startMe(mContext);
                });
            } else {
                // For other owners, profile data comes from friends first, then follows, and a
                // friend's remarkName wins over the nickname when set. If neither table has the
                // owner, the avatar, name and credit are cleared, and the clicks below still open
                // the owner's detail page.
                Friend friend = IMCore.getDataBase().friendDao().getByUserId(item.ownerUserId);
                if (friend != null) {
                    String imageUrl = ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl);
                    GlideHelper.loadHead(mContext, imageUrl, iv_photo, friend.userId + "");
                    tv_name.setText(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
                    if (TextUtils.isEmpty(friend.idcardBirthday)) {
                        // 没绑定
                        ll_root_sex.setVisibility(View.GONE);
                    } else {
                        ll_root_sex.setVisibility(View.VISIBLE);
                    }
                    // A friend's badge follows the same rules as one's own: it is visible only
                    // with a bound birthday, idcardSex 0 picks the nan_3 style, and the credit
                    // label shows friend.level. The follow branch below repeats this for follow
                    // entries.
                    if (friend.idcardSex == 0) {
                        iv_sex.setImageResource(R.drawable.nan_3);
                        ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape);
                    } else {
                        iv_sex.setImageResource(R.drawable.nv_3);
                        ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape2);
                    }
                    tv_sex.setText(!TextUtils.isEmpty(friend.idcardBirthday) ? String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(friend.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd")))))/31536000) : "0");
                    tv_credit.setText("" + friend.level);
                } else {
                    Follow follow = IMCore.getDataBase().followDao().getByUserId(item.ownerUserId);
                    if (follow != null) {
                        String imageUrl = ImageUrlUtils.getMyInfoImageUrl(follow.avatarSmallUrl);
                        GlideHelper.loadHead(mContext, imageUrl, iv_photo, follow.userId + "");
                        tv_name.setText(follow.nickname);
                        if (TextUtils.isEmpty(follow.idcardBirthday)) {
                            // 没绑定
                            ll_root_sex.setVisibility(View.GONE);
                        } else {
                            ll_root_sex.setVisibility(View.VISIBLE);
                        }
                        if (follow.idcardSex == 0) {
                            iv_sex.setImageResource(R.drawable.nan_3);
                            ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape);
                        } else {
                            iv_sex.setImageResource(R.drawable.nv_3);
                            ll_root_sex.setBackgroundResource(R.drawable.sex_bg_shape2);
                        }
                        tv_sex.setText(!TextUtils.isEmpty(follow.idcardBirthday) ? String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(follow.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd")))))/31536000) : "0");
                        tv_credit.setText("" + follow.level);
                    } else {
                        Glide.with(mContext).clear(iv_photo);
                        tv_name.setText("");
                        tv_credit.setText("");
                    }
                }

                // For other owners, both the avatar and the name open the owner's detail page by
                // user id, whether or not a table row was found.
                iv_photo.setOnClickListener(v -> {
                    FriendDetailActivity.jumpToMe(mContext, item.ownerUserId);
                });
                tv_name.setOnClickListener(v -> {
                    FriendDetailActivity.jumpToMe(mContext, item.ownerUserId);
                });
            }

            // With no text, tv_desc is hidden and none of the toggle or long-click listeners below
            // are attached, so tv_desc_more keeps the GONE state from the reset.
            if (TextUtils.isEmpty(item.words)) {
                tv_desc.setVisibility(View.GONE);
            } else {
                // Links are pulled from the raw text. With none, the text is set plainly.
                // Otherwise each link becomes a clickable span, and its index in linkArray
                // identifies it.
                ArrayList<String> links = pullLinks(item.words);
                if (links.size() < 1) {
                    tv_desc.setText(item.words);
                } else {
                    String[] linkArray = links.toArray(new String[links.size()]);
                    setTextHighLightWithClick2(tv_desc, item.words, linkArray, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (v.getTag() != null) {
                                    String index = (String) v.getTag();
                                    String url = linkArray[Integer.valueOf(index)];
                                    if (url.toLowerCase().startsWith("www")) {
                                        url = "http://" + url;
                                    }
                                    WebViewActivity.startActivity(mContext, url, "");
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                }
                // Shown once the text or spans are in place. Whether the toggle appears is decided
                // later, after layout.
                tv_desc.setVisibility(View.VISIBLE);

                // Ellipsis can only be read after layout, so the check is posted. The toggle
                // appears when the last visible line is ellipsized (the text is longer than
                // maxLines) or when the item is already expanded, in which case it reads 收起
                // instead of 全文.
                tv_desc.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = tv_desc.getLayout();
                        if (layout != null) {
                            int lines = tv_desc.getLineCount();
                            if (layout.getEllipsisCount(lines - 1) > 0 || item.maxLines == 10000) {
                                tv_desc_more.setVisibility(View.VISIBLE);
                                if (item.maxLines == 10000) {
                                    tv_desc_more.setText("收起");
                                }
                            }
                        }
                    }
                });
                // Toggles between 6 and 10000 lines and stores the choice on the item, so
                // rebinding keeps it. Any value other than 6 collapses to 6. The text and link
                // spans are set again after maxLines changes, and the label becomes 收起 when
                // expanded and 全文 when collapsed.
                tv_desc_more.setOnClickListener(s -> {
                    if (item.maxLines == 6) {
                        item.maxLines = 10000;
                        tv_desc.setMaxLines(item.maxLines);
                        if (links.size() < 1) {
                            tv_desc.setText(item.words);
                        } else {
                            String[] linkArray = links.toArray(new String[links.size()]);
                            setTextHighLightWithClick2(tv_desc, item.words, linkArray, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (v.getTag() != null) {
                                            String index = (String) v.getTag();
                                            String url = linkArray[Integer.valueOf(index)];
                                            if (url.toLowerCase().startsWith("www")) {
                                                url = "http://" + url;
                                            }
                                            WebViewActivity.startActivity(mContext, url, "");
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }
                        tv_desc_more.setText("收起");
                    } else {
                        item.maxLines = 6;
                        tv_desc.setMaxLines(item.maxLines);
                        if (links.size() < 1) {
                            tv_desc.setText(item.words);
                        } else {
                            String[] linkArray = links.toArray(new String[links.size()]);
                            setTextHighLightWithClick2(tv_desc, item.words, linkArray, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        if (v.getTag() != null) {
                                            String index = (String) v.getTag();
                                            String url = linkArray[Integer.valueOf(index)];
                                            if (url.toLowerCase().startsWith("www")) {
                                                url = "http://" + url;
                                            }
                                            WebViewActivity.startActivity(mContext, url, "");
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        }
                        tv_desc_more.setText("全文");
                    }
                });
                // Long-pressing the text puts the post's recentId in the view tag for the listener
                // and returns true to consume the long press.
                tv_desc.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mItemClickListener != null) {
                            tv_desc.setTag(item.recentId);
                            mItemClickListener.onLongClick(tv_desc, item, p);
                        }
                        return true;
                    }
                });
            }

            // 动态地址 时间 点赞
            if (!TextUtils.isEmpty(item.loaction) && !",".equals(item.loaction.trim())) {

                // loaction holds a name and an address separated by a comma; a lone comma counts
                // as no location. For example, "Park,Main St" gives name Park and address Main St.
                // "Park," gives an empty address because split drops trailing empty parts. With
                // "A,B,C", only B is kept as the address.
                String[] locationParts = item.loaction.split(",");
                String name = "";
                String address = "";
                if (locationParts.length > 0) {
                    name = locationParts[0];
                }

                if (locationParts.length > 1) {
                    address = locationParts[1];
                }

                tv_loaction.setText(name);
                // Effectively final copies, so the lambda can capture them.
                String finalName = name;
                String finalAddress = address;
                ll_location.setVisibility(View.VISIBLE);
                ll_location.setOnClickListener(f -> {
                    NavigationActivity.startActivity(mContext, Double.valueOf(item.longtude), Double.valueOf(item.latitude), finalAddress, finalName, null);
                });
            } else {
                ll_location.setVisibility(View.GONE);
            }
            tv_time.setText(com.lx.longxin2.main.mine.utils.TimeUtils.getMomentTime(item.pushTime, false));
            // The listener is set on every row, although tv_del is only visible on one's own
            // posts. After the user confirms, the listener first gets closeBottomKey, then delItem
            // with the post's recentId.
            tv_del.setOnClickListener(s -> {
                DialogUtil.showConfirmDialog(mContext, "是否删除?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.closeBottomKey();
                            mItemClickListener.delItem(item.recentId);
                        }
                    }
                });
            });

            // 动态图片
            if (item.contentType == 1 || item.contentType == 2) {
                // contentType 1 and 2 carry media whose URLs form a JSON array string in
                // mediaUrlList. Type 2 is laid out as a single tile, and toPreview reads element 1
                // as its video URL.
                showPic(ll_image, new JsonParser().parse(item.mediaUrlList).getAsJsonArray(), item);
            }

            // 动态评论列表
            tv_zan.setText("");
            // Likes and comments are rebuilt from the database on every bind. These views start
            // hidden and only become visible when at least one qualifying like or comment is
            // found.
            ll_zan.setVisibility(View.GONE);
            ll_response.setVisibility(View.GONE);
            iv_response.setVisibility(View.GONE);
            // Reversing flips the order returned by getByRecentId, and that order sets how likers
            // and comments are listed.
            List<Commentary> commentaries = IMCore.getDataBase().CommentaryDao().getByRecentId(item.recentId);
            if (commentaries != null && !commentaries.isEmpty()) {
                // Three parallel records of likers: zanStrs holds each display name, zanString
                // joins the names with a full-width comma for display, and zanStringTemp joins
                // their user ids with an ASCII comma. A liker found in no table is skipped in all
                // three, so position k in zanStrs matches the k-th id, which the like click
                // handler relies on.
                List<String> zanStrs = new ArrayList<>();
                Collections.reverse(commentaries);
                String zanString = "";
                String zanStringTemp = "";
                for (int i = 0; i < commentaries.size(); i++) {
                    Commentary commentary = commentaries.get(i);
                    // A commentType 1 entry counts as a like only with zanStatus 0; other
                    // zanStatus values are ignored. Names follow the header rules: one's own
                    // idcardName when a birthday is bound, else the nickname; then a friend's
                    // remark or nickname, a follow's nickname or a stranger's nickname.
                    if (commentary.commentType == 1 && commentary.zanStatus == 0) {
                        // 赞取消赞
                        ll_zan.setVisibility(View.VISIBLE);
                        ll_response.setVisibility(View.VISIBLE);
                        iv_response.setVisibility(View.VISIBLE);
                        // The signed-in user is matched by id before any table is checked, so
                        // one's own like always uses one's own profile name.
                        if (commentary.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                            if (TextUtils.isEmpty(zanString)) {
                                zanString += (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday) ? IMCore.getInstance().getMyInfoService().getMyInfo().nickname : IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);
                                zanStringTemp += IMCore.getInstance().getMyInfoService().getUserId();
                            } else {
                                zanString += ("，" + (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday) ? IMCore.getInstance().getMyInfoService().getMyInfo().nickname : IMCore.getInstance().getMyInfoService().getMyInfo().idcardName));
                                zanStringTemp += ("," + IMCore.getInstance().getMyInfoService().getUserId());
                            }
                            zanStrs.add((TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday) ?
                                    IMCore.getInstance().getMyInfoService().getMyInfo().nickname :
                                    IMCore.getInstance().getMyInfoService().getMyInfo().idcardName));
                        } else {
                            Friend fri = IMCore.getDataBase().friendDao().getByUserId(commentary.ownerUserId);
                            if (fri != null) {
                                if (TextUtils.isEmpty(zanString)) {
                                    zanString += (TextUtils.isEmpty(fri.remarkName) ? fri.nickname : fri.remarkName);
                                    zanStringTemp += fri.userId;
                                } else {
                                    zanString += ("，" + (TextUtils.isEmpty(fri.remarkName) ? fri.nickname : fri.remarkName));
                                    zanStringTemp += ("," + fri.userId);
                                }
                                zanStrs.add(TextUtils.isEmpty(fri.remarkName) ?
                                        fri.nickname :
                                        fri.remarkName);
                            } else {
                                Follow follow = IMCore.getDataBase().followDao().getByUserId(commentary.ownerUserId);
                                if (follow != null) {
                                    if (TextUtils.isEmpty(zanString)) {
                                        zanString += (follow.nickname);
                                        zanStringTemp += follow.userId;
                                    } else {
                                        zanString += ("，" + (follow.nickname));
                                        zanStringTemp += ("," + follow.userId);
                                    }
                                    zanStrs.add(follow.nickname);
                                } else {
                                    Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(commentary.ownerUserId);
                                    if (stranger != null) {
                                        if (TextUtils.isEmpty(zanString)) {
                                            zanString += (stranger.nickname);
                                            zanStringTemp += stranger.userId;
                                        } else {
                                            zanString += ("，" + (stranger.nickname));
                                            zanStringTemp += ("," + stranger.userId);
                                        }
                                        zanStrs.add(stranger.nickname);
                                    }
                                }
                            }
                        }
                    } else if (commentary.commentType == 2) {
                        // commentType 2 is a written comment. Each one gets its own inflated row
                        // appended to ll_comments, which was emptied during the reset.
                        ll_response.setVisibility(View.VISIBLE);
                        iv_response.setVisibility(View.VISIBLE);
                        View v = mInflater.inflate(R.layout.moments_comments_item, ll_comments, false);
                        TextView tv_comments = v.findViewById(R.id.tv_comments);
                        TextView tv_commenter = v.findViewById(R.id.tv_commenter);
                        TextView tv_all = v.findViewById(R.id.tv_all);

                        // str is the label text: the commenter's name, optionally followed by 回复
                        // and the replied-to name. strs keeps the two names apart so their spans
                        // can be told apart. If a user is in none of the tables, the name is left
                        // out of str and its strs slot stays null, which setTextHighLightWithClick
                        // skips.
                        String str = "";
                        String[] strs = new String[2];
                        if (commentary.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                            str += (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday) ?
                                    IMCore.getInstance().getMyInfoService().getMyInfo().nickname :
                                    IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);
                            strs[0] = (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday) ?
                                    IMCore.getInstance().getMyInfoService().getMyInfo().nickname :
                                    IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);
                        } else {
                            Friend fri = IMCore.getDataBase().friendDao().getByUserId(commentary.ownerUserId);
                            if (fri != null) {
                                str += (TextUtils.isEmpty(fri.remarkName) ?
                                        fri.nickname :
                                        fri.remarkName);
                                strs[0] = (TextUtils.isEmpty(fri.remarkName) ?
                                        fri.nickname :
                                        fri.remarkName);
                            } else {
                                Follow follow = IMCore.getDataBase().followDao().getByUserId(commentary.ownerUserId);
                                if (follow != null) {
                                    str += (follow.nickname);
                                    strs[0] = (follow.nickname);
                                } else {
                                    Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(commentary.ownerUserId);
                                    if (stranger != null) {
                                        str += (stranger.nickname);
                                        strs[0] = (stranger.nickname);
                                    }
                                }
                            }
                        }

                        // A relationUserId of 0 leaves out the reply part. Any other id is
                        // resolved with the same own, friend, follow and stranger order.
                        if (commentary.relationUserId != 0) {
                            if (commentary.relationUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                                str += ("回复" + (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday) ?
                                        IMCore.getInstance().getMyInfoService().getMyInfo().nickname :
                                        IMCore.getInstance().getMyInfoService().getMyInfo().idcardName));
                                strs[1] = (TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday) ?
                                        IMCore.getInstance().getMyInfoService().getMyInfo().nickname :
                                        IMCore.getInstance().getMyInfoService().getMyInfo().idcardName);
                            } else {
                                Friend fri = IMCore.getDataBase().friendDao().getByUserId(commentary.relationUserId);
                                if (fri != null) {
                                    str += ("回复" + (TextUtils.isEmpty(fri.remarkName) ?
                                            fri.nickname :
                                            fri.remarkName));
                                    strs[1] = (TextUtils.isEmpty(fri.remarkName) ?
                                            fri.nickname :
                                            fri.remarkName);
                                } else {
                                    Follow follow = IMCore.getDataBase().followDao().getByUserId(commentary.relationUserId);
                                    if (follow != null) {
                                        str += ("回复" + (follow.nickname));
                                        strs[1] = (follow.nickname);
                                    } else {
                                        Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(commentary.relationUserId);
                                        if (stranger != null) {
                                            str += ("回复" + (stranger.nickname));
                                            strs[1] = (stranger.nickname);
                                        }
                                    }
                                }
                            }
                        }

                        // The full-width colon ends the label. Span index 0 is the commenter and
                        // index 1 the reply target, matching the strs slots. Each opens
                        // MyMomentsActivity for the signed-in user and the friend detail page for
                        // anyone else.
                        setTextHighLightWithClick(tv_commenter, str + "：", strs, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag is the span index that MyClickSpan writes just before
                                // calling this listener.
                                if (v.getTag() != null) {
                                    Log.i("commenter", " index: " + v.getTag());
                                    String index = (String) v.getTag();
                                    if (Integer.valueOf(index) == 0) {
                                        if (commentary.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                                            MyMomentsActivity.startMe(mContext);
                                        } else {
                                            FriendDetailActivity.jumpToMe(mContext, commentary.ownerUserId);
                                        }
                                    } else if (Integer.valueOf(index) == 1) {
                                        if (commentary.relationUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                                            MyMomentsActivity.startMe(mContext);
                                        } else {
                                            FriendDetailActivity.jumpToMe(mContext, commentary.relationUserId);
                                        }
                                    }
                                }
                            }
                        });

                        // A tap on one's own comment goes to the listener's long-click path with
                        // the commentId as the tag. A tap on someone else's comment passes the
                        // commenter's user id as the tag to onShortClick with no anchor view. A
                        // long press always sends the commentId.
                        tv_comments.setOnClickListener(s -> {
                            if (mItemClickListener != null) {
                                if (commentary.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                                    tv_comments.setTag(commentary.commentId);
                                    mItemClickListener.onLongClick(tv_comments, item, p);
                                } else {
                                    tv_comments.setTag(commentary.ownerUserId);
                                    mItemClickListener.onShortClick(tv_comments, item, p, null);
                                }
                            }
                        });
                        tv_comments.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (mItemClickListener != null) {
                                    tv_comments.setTag(commentary.commentId);
                                    mItemClickListener.onLongClick(tv_comments, item, p);
                                }
                                return true;
                            }
                        });
                        ll_comments.addView(v);

                        // The new row's label starts with no click, long-click or touch listeners.
                        // The posted step below may add a touch forwarder once line counts are
                        // known.
                        tv_commenter.setOnClickListener(null);
                        tv_commenter.setOnLongClickListener(null);
                        tv_commenter.setOnTouchListener(null);
                        // Runs after layout, so the label's width and line count are known. The
                        // comment text, converted by HtmlUtils, has its first line indented by the
                        // label's width, or by the width of the label's last line when the label
                        // wraps, so the comment continues right after the label. If the label has
                        // not been measured yet, roundSet retries.
                        tv_commenter.post(new Runnable() {
                            @Override
                            public void run() {
                                CharSequence commentFull = HtmlUtils.transformSpanStringWithDp(commentary.content, true, 18.0f);
                                if (tv_commenter.getWidth() == 0) {
                                    roundSet(tv_commenter, tv_comments, commentFull, tv_all, commentary);
                                } else {
                                    if (tv_commenter.getLineCount() == 1) {
                                        setLeadingMargin(tv_comments, commentFull, tv_commenter.getWidth());
                                    } else {
                                        // When the label wraps, touches on it are also fed to
                                        // tv_comments. Returning false lets the label handle the
                                        // touch as well, so both the name spans and the comment
                                        // react.
                                        setLeadingMargin(tv_comments, commentFull, (int) tv_commenter.getLayout().getLineWidth(tv_commenter.getLineCount() - 1));
                                        // tv_commenter点击事件失效，
                                        tv_commenter.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                // 让事件转发到tv_comments上
                                                tv_comments.onTouchEvent(event);
                                                // true：消耗掉事件
                                                // false：分发事件
                                                return false;
                                            }
                                        });
                                    }

                                    // After the comment itself is laid out, a comment longer than
                                    // 6 lines is cut to 2, and tv_all opens the full text in
                                    // QuanwenActivity. Otherwise tv_all is hidden.
                                    tv_comments.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (tv_comments.getLineCount() > 6) {
                                                tv_comments.setMaxLines(2);
                                                tv_all.setVisibility(View.VISIBLE);
                                                tv_all.setOnClickListener(c -> {
                                                    QuanwenActivity.startMe(mContext, commentary.content);
                                                });
                                            } else {
                                                tv_all.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
                // For example, likes from the signed-in user with id 100 named A and a friend with
                // id 200 named B give zanString A，B, zanStringTemp 100,200 and zanStrs [A, B].
                tv_zan.setText(zanString);
                String finalZanStringTemp = zanStringTemp;
                // Each span reports its index in zanStrs, and the id at the same position picks
                // the profile: MyMomentsActivity for the signed-in user, the friend detail page
                // for others. With the example above, tapping B gives index 1 and id 200.
                setTextHighLightWithClick(tv_zan, zanString, zanStrs.toArray(new String[zanStrs.size()]), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() != null) {
                            Log.i("zanStrs", " index: " + v.getTag());
                            String index = (String) v.getTag();

                            String finalZanStringTemp1 = finalZanStringTemp;
                            // Splitting zanStringTemp on commas recovers the id list in liker
                            // order.
                            String[] ids = finalZanStringTemp1.split(",");
                            if (Long.valueOf(ids[Integer.valueOf(index)]) == IMCore.getInstance().getMyInfoService().getUserId()) {
                                MyMomentsActivity.startMe(mContext);
                            } else {
                                FriendDetailActivity.jumpToMe(mContext, Long.valueOf(ids[Integer.valueOf(index)]));
                            }
                        }
                    }
                });
            }
            // The divider between likes and comments appears only when both are present.
            if (ll_zan.getVisibility() == View.VISIBLE && ll_comments.getChildCount() > 0) {
                v_line.setVisibility(View.VISIBLE);
            }

            // 弹出删除、评论按钮
            iv_operate.setOnClickListener(v -> {
                // The operate icon hands the whole row view, and the icon itself as the anchor, to
                // onShortClick.
                if (mItemClickListener != null) {
                    mItemClickListener.onShortClick(helper.itemView, item, p, iv_operate);
                }
            });

            // 粉丝消息
            if (item.filterMode != 0 && item.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                // Only one's own posts with a non-zero filterMode show this icon. It opens
                // FilterActivity with the item's filterMode and filters.
                fan_message.setVisibility(View.VISIBLE);
                fan_message.setOnClickListener(fan -> {
                    FilterActivity.startMe(mContext, item.filterMode, item.filters);
                });
            }

            // 圈可见
            if (item.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId() && item.visibleRange == 2) {
                // On one's own posts, visibleRange 2 selects explore_acquaintance and 3 selects
                // explore_stranger. Other values leave the icon hidden from the reset.
                iv_quan.setVisibility(View.VISIBLE);
                iv_quan.setImageResource(R.drawable.explore_acquaintance);
            } else if (item.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId() && item.visibleRange == 3) {
                iv_quan.setVisibility(View.VISIBLE);
                iv_quan.setImageResource(R.drawable.explore_stranger);
            }
        }
    }

    /**
     * Reschedules itself every 500 ms while tv_commenter still has zero width. Once the width is
     * known, it runs the same margin, touch-forwarding and line-limit steps as the bind code.
     */
    private void roundSet(TextView tv_commenter, TextView tv_comments, CharSequence commentFull, TextView tv_all, Commentary commentary) {
        tv_commenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_commenter.getWidth() == 0) {
                    roundSet(tv_commenter, tv_comments, commentFull, tv_all, commentary);
                    return;
                }
                if (tv_commenter.getLineCount() == 1) {
                    setLeadingMargin(tv_comments, commentFull, tv_commenter.getWidth());
                } else {
                    setLeadingMargin(tv_comments, commentFull, (int) tv_commenter.getLayout().getLineWidth(tv_commenter.getLineCount() - 1));
                    // tv_commenter点击事件失效，
                    tv_commenter.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // 让事件转发到tv_comments上
                            tv_comments.onTouchEvent(event);
                            // true：消耗掉事件
                            // false：分发事件
                            return false;
                        }
                    });
                }

                tv_comments.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tv_comments.getLineCount() > 6) {
                            tv_comments.setMaxLines(2);
                            tv_all.setVisibility(View.VISIBLE);
                            tv_all.setOnClickListener(c -> {
                                QuanwenActivity.startMe(mContext, commentary.content);
                            });
                        } else {
                            tv_all.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, 500);
    }

    /**
     * Wraps the comment in a SpannableString and attaches a LeadingMarginSpan that indents the
     * first line by lineWidth pixels and later lines by 0. For example, with lineWidth 150 the
     * first line starts 150 px in.
     */
    private void setLeadingMargin(TextView textView, CharSequence commentFull, int lineWidth) {
        SpannableString ss = new SpannableString(commentFull);
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(lineWidth, 0);
        span.getLeadingMargin(true);
        // The span covers just the first character, so only the first paragraph is affected. Empty
        // text gets a zero-length span at 0 instead of an end past the text.
        ss.setSpan(span, 0, ss.length() <= 0 ? 0 : 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Null arrays are ignored. The tile count is the array size, except for video posts
     * (contentType 2), which always get one tile. Zero tiles hide the container.
     */
    private void showPic(LinearLayout ll_image, JsonArray mediaUrlList, MomentsExt item) {
        if (mediaUrlList == null) return;
        List<View> views = new ArrayList<>();
        int picCount = mediaUrlList.size();
        if (item.contentType == 2) {
            picCount = 1;
        }
        if (picCount == 0) {
            ll_image.setVisibility(View.GONE);
            ll_image.removeAllViews();
        } else if (picCount == 1) {
            ll_image.setVisibility(View.VISIBLE);
            // Element 0 is always the displayed media, including for videos. It is passed through
            // getFileServiceUrl4PYQ and wrapped with the owner's id in a Picture for GlideApp.
            String url = mediaUrlList.get(0).getAsString();
            url = ImageUrlUtils.getFileServiceUrl4PYQ(url);
            // 一张图片的情况 处理
            Picture picture = new Picture(url, item.ownerUserId + "");
            // A single media item is loaded as a Bitmap, so the tile size can follow the image's
            // shape. The placeholder and error callbacks are empty, so ll_image stays empty until
            // the bitmap arrives.
            GlideApp.with(mContext).asBitmap()
                    .load(picture)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .error(R.drawable.message_default1)
                            .placeholder(R.drawable.message_default)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Ignores the bitmap if the holder has since been rebound to another
                            // item; bind sets ll_image's tag to the bound item.
                            if (ll_image.getTag() != item) return;
                            ll_image.removeAllViews();
                            // Tile size in dp, where the height variable feeds the width and vice
                            // versa. A portrait image (taller than wide) gets 126 wide by 186
                            // tall, a landscape one 186 wide by 126 tall, and a square one 186 by
                            // 186.
                            int resourceBitHeight = 126;
                            int resourceBitWidth = 186;
                            if (resource.getHeight() < resource.getWidth()) {
                                resourceBitHeight = 186;
                                resourceBitWidth = 126;
                            } else if (resource.getHeight() == resource.getWidth()) {
                                resourceBitHeight = 186;
                                resourceBitWidth = 186;
                            }
                            // Images become a plain ImageView. Video posts use video_item, with
                            // the size applied to rl_video and the bitmap set on iv_video. Either
                            // way the tile is added to views at index 0 for toPreview.
                            if (item.contentType == 1) {
                                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp2.height = ConvertUtils.dp2px(resourceBitWidth);
                                lp2.width = ConvertUtils.dp2px(resourceBitHeight);
                                ImageView view = new ImageView(mContext);
                                view.setLayoutParams(lp2);
                                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                view.setImageBitmap(resource);
                                ll_image.addView(view);
                                views.add(view);
                                view.setOnClickListener(s -> {
                                    toPreview(0, item, mediaUrlList, view, views);
                                });
                            } else {
                                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp2.height = ConvertUtils.dp2px(resourceBitWidth);
                                lp2.width = ConvertUtils.dp2px(resourceBitHeight);
                                View view = LayoutInflater.from(mContext).inflate(R.layout.video_item, ll_image, false);
                                RelativeLayout rl_video = view.findViewById(R.id.rl_video);
                                rl_video.setLayoutParams(lp2);
                                ImageView iv_video = view.findViewById(R.id.iv_video);
                                iv_video.setImageBitmap(resource);
                                ll_image.addView(view);
                                views.add(view);
                                iv_video.setOnClickListener(s -> {
                                    toPreview(0, item, mediaUrlList, iv_video, views);
                                });
                            }
                        }

                        @Override
                        public void onDestroy() {
                            super.onDestroy();
                        }
                    });
        } else {
            // Rows are split by count: fewer than 4 gives one row; 4 gives two rows of 2; 5 and 6
            // give 3 and then the rest; 7 or more give 3, 3 and the rest. So 5 images give rows of
            // 3 and 2, and 11 give rows of 3, 3 and 5.
            ll_image.setVisibility(View.VISIBLE);
            int rs[];
            int duo;
            if (picCount < 4) {
                rs = new int[]{picCount};
                duo = 1;
            } else if (picCount < 7) {
                rs = new int[2];
                if (picCount == 4) {
                    rs[0] = 2;
                    rs[1] = 2;
                } else {
                    rs[0] = 3;
                    rs[1] = picCount - 3;
                }
                duo = 2;
            } else {
                rs = new int[]{3, 3, picCount - 6};
                duo = 3;
            }

            // Row LinearLayouts are created fresh on each bind, after any earlier rows are
            // cleared.
            ll_image.removeAllViews();
            for (int i = 0; i < duo; i++) {
                LinearLayout ll_img = new LinearLayout(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the middle row gets 2 dp above and below, spacing it from its neighbours.
                if (i == 1) {
                    lp.setMargins(0, ConvertUtils.dp2px(2), 0, ConvertUtils.dp2px(2));
                }
                ll_img.setLayoutParams(lp);
                ll_img.setOrientation(LinearLayout.HORIZONTAL);
                // picCount counts the images still to place. createAndSetPic turns it into an
                // array index, so tiles are created in array order.
                for (int j = 0; j < rs[i]; j++) {
                    createAndSetPic(ll_img, j, item, mediaUrlList, picCount, views);
                    picCount--;
                }
                ll_image.addView(ll_img);
            }
        }
    }

    /**
     * Adds one 92 dp square tile to the row and to views, then loads the URL at position size
     * minus picCount. With 5 URLs the calls see picCount 5, 4, 3, 2 and 1 and load indexes 0 to 4,
     * so views index i holds the tile for URL i.
     */
    private void createAndSetPic(LinearLayout ll_img, int j, MomentsExt item, JsonArray mediaUrlList, int picCount, List<View> views) {
        ImageView view = new ImageView(mContext);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.height = ConvertUtils.dp2px(92);
        lp2.width = ConvertUtils.dp2px(92);
        // Only the second tile of a row gets 2 dp side margins, separating the columns.
        if (j == 1) {
            lp2.setMargins(ConvertUtils.dp2px(2), 0, ConvertUtils.dp2px(2), 0);
        }
        view.setLayoutParams(lp2);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ll_img.addView(view);
        views.add(view);
        String url = mediaUrlList.get(mediaUrlList.size() - picCount).getAsString();
        url = ImageUrlUtils.getFileServiceUrl4PYQ(url);
        Picture picture = new Picture(url, item.ownerUserId + "");
        Glide.with(mContext).load(picture)
                .apply(new RequestOptions()
                        .error(R.drawable.message_default1)
                        .placeholder(R.drawable.message_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(view);
        // The index is fixed when the listener is created, because picCount is this call's own
        // parameter.
        view.setOnClickListener(s -> {
            toPreview(mediaUrlList.size() - picCount, item, mediaUrlList, view, views);
        });
    }

    /**
     * Taps within 500 ms of the previous one are dropped. A dropped tap still resets the timer, so
     * steady rapid tapping keeps being ignored.
     */
    private void toPreview(int index, MomentsExt item, JsonArray mediaUrlList, View view, List<View> views) {
        if (System.currentTimeMillis() - lastTimestamp < 500) {
            lastTimestamp = System.currentTimeMillis();
            return;
        }
        lastTimestamp = System.currentTimeMillis();
        // Builds one preview entry per URL, each with the screen centre of its tile as the
        // animation origin, and marks the tapped one with isCurrent. For a video, only element 0
        // gets an entry; videoUrl is read from element 1 and the loop stops.
        List<MomentsPrviewModel> result = new ArrayList<>();
        for (int i = 0; i < mediaUrlList.size(); i++) {
            MomentsPrviewModel momentsPrviewModel = new MomentsPrviewModel();
            momentsPrviewModel.contentType = item.contentType;
            momentsPrviewModel.recentId = item.recentId;
            momentsPrviewModel.picUrl = mediaUrlList.get(i).getAsString();
            int[] location = new int[2];
            // views.get(i) must hold the tile for URL i; showPic and createAndSetPic keep this by
            // adding tiles in array order.
            calculatePivotXY(views.get(i), location, mContext);
            momentsPrviewModel.locationX = location[0];
            momentsPrviewModel.locationY = location[1];
            if (index == i) {
                momentsPrviewModel.isCurrent = true;
            }
            result.add(momentsPrviewModel);
            if (item.contentType == 2) {
                momentsPrviewModel.videoUrl = new JsonParser().parse(item.mediaUrlList).getAsJsonArray().get(1).getAsString();
                break;
            }
        }
        // The list goes in the msgs extra with type 1, and the tapped view is passed to
        // ActivityAnimationHelper.
        ActivityAnimationHelper.startActivity(mContext
                , new Intent(mContext, MomentsPreviewActivity.class).putExtra("msgs", (ArrayList<MomentsPrviewModel>) result).putExtra("type", 1)
                , view);
    }

    /**
     * Makes every literal occurrence of each keyword a bold clickable span. The span's index is
     * the keyword's position in the array, so one listener can tell the spans apart through the
     * view tag. Empty or null keywords are skipped but still use up an index.
     */
    private void setTextHighLightWithClick(TextView textView, String text, String[] keywords, View.OnClickListener clickListener) {
        textView.setClickable(true);
        // A transparent highlight keeps the pressed span from being painted. LinkMovementMethod is
        // what routes taps to the ClickableSpans.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(text);
        int index = -1;
        int i = 0;
        for (String key : keywords) {
            index++;
            if (!TextUtils.isEmpty(key)) {
                // start is the keyword with each ? escaped and is only passed to the span.
                // Matching uses Pattern.quote on the raw keyword, so regex characters in names
                // match literally.
                String start = key.replaceAll("\\?", "\\\\?");
                // 关键字按字面匹配
                Pattern p = Pattern.compile(Pattern.quote(key));
                Matcher m = p.matcher(spannableString);
                while (m.find()) {
                    int startIndex = m.start();
                    int endIndex = m.end();
                    // When a keyword is exactly 回复, its first match that is not at the start of
                    // the text is left plain. i counts such matches across all keywords, so later
                    // matches are styled.
                    if ("回复".equals(start) && startIndex != 0 && ++i < 2) {
                        continue;
                    }
                    spannableString.setSpan(new MyClickSpan(Color.parseColor("#435E84"), false, clickListener, start, index), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(spannableString);
    }

    /**
     * Same as setTextHighLightWithClick but used for post text. It takes a CharSequence, uses
     * LinkMovementClickMethod, colours spans with MyClickSpan2 and has no 回复 rule.
     */
    private void setTextHighLightWithClick2(TextView textView, CharSequence text, String[] keywords, View.OnClickListener clickListener) {
        textView.setClickable(true);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementClickMethod.getInstance()); //实现让Html格式的链接可以被点击
        SpannableString spannableString = new SpannableString(text);

        int index = -1;
        for (String key : keywords) {
            index++;
            if (!TextUtils.isEmpty(key)) {
                String start = key.replaceAll("\\?", "\\\\?");
                // 关键字按字面匹配
                Pattern p = Pattern.compile(Pattern.quote(key));
                Matcher m = p.matcher(spannableString);
                while (m.find()) {
                    int startIndex = m.start();
                    int endIndex = m.end();
                    spannableString.setSpan(new MyClickSpan2(Color.parseColor("#0342BD"), false, clickListener, start, index), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(spannableString);
    }

    /**
     * Clickable span that writes its index into the widget's tag as a string right before calling
     * the shared listener. It draws in the given colour, in bold, and is underlined only if
     * requested.
     */
    class MyClickSpan extends ClickableSpan {

        private int mHighLightColor = Color.BLUE;
        private boolean mUnderLine = false;
        private View.OnClickListener mClickListener;
        private String keyWord;
        private int index;

        public MyClickSpan(int mHighLightColor, boolean mUnderLine, View.OnClickListener mClickListener, String keyword, int i) {
            this.mHighLightColor = mHighLightColor;
            this.mUnderLine = mUnderLine;
            this.mClickListener = mClickListener;
            this.keyWord = keyword;
            this.index = i;
        }

        /**
         * With this constructor the colour stays Color.BLUE and the index stays 0, so a click
         * always reports tag 0.
         */
        public MyClickSpan(View.OnClickListener clickListener) {
            mClickListener = clickListener;
        }

        @Override
        public void onClick(View widget) {
            if (mClickListener != null) {
                widget.setTag(index + "");
                mClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mHighLightColor);
            ds.setUnderlineText(mUnderLine);
            ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
    }

    /**
     * Same tagging behaviour as MyClickSpan, but it keeps the normal typeface.
     */
    class MyClickSpan2 extends ClickableSpan {

        private int mHighLightColor = Color.BLUE;
        private boolean mUnderLine = false;
        private View.OnClickListener mClickListener;
        private String keyWord;
        private int index;

        public MyClickSpan2(int mHighLightColor, boolean mUnderLine, View.OnClickListener mClickListener, String keyword, int i) {
            this.mHighLightColor = mHighLightColor;
            this.mUnderLine = mUnderLine;
            this.mClickListener = mClickListener;
            this.keyWord = keyword;
            this.index = i;
        }

        public MyClickSpan2(View.OnClickListener clickListener) {
            mClickListener = clickListener;
        }

        @Override
        public void onClick(View widget) {
            if (mClickListener != null) {
                widget.setTag(index + "");
                mClickListener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mHighLightColor);
            ds.setUnderlineText(mUnderLine);
        }
    }

    /**
     * Writes the centre of target in screen pixels into screenLocation. With a null target it
     * writes the screen centre instead. For a tile at 100,400 that is 240 by 240 pixels, the
     * result is 220,520.
     */
    private void calculatePivotXY(View target, int[] screenLocation, Context context) {
        int screenWidth = ScreenUtils.getScreenWidth(context) / 2;
        int screenHeight = ScreenUtils.getScreenHeight(context) / 2;
        if (target != null) {
            target.getLocationOnScreen(screenLocation);
            screenLocation[0] += (target.getWidth()) / 2;
            screenLocation[1] += (target.getHeight()) / 2;
        } else {
            screenLocation[0] = screenWidth;
            screenLocation[1] = screenHeight;
        }
    }

    /**
     * Callbacks from rows. Views passed to onLongClick and onShortClick carry an id in their tag,
     * set just before the call: a recentId from post text, a commentId, or a commenter's user id.
     */
    public interface ItemClickListener {

        /**
         * Receives a post's recentId after a confirmed delete, or -1 when the new-message header
         * is tapped.
         */
        void delItem(long id);

        void onLongClick(View v, MomentsExt msg, int pos);

        /**
         * mJv is the anchor view: iv_operate from the row menu, or null from a tapped comment.
         */
        void onShortClick(View v, MomentsExt msg, int pos, View mJv);

        /**
         * Called right before delItem after a confirmed delete.
         */
        void closeBottomKey();
    }

    /**
     * 添加头部
     */
    class MessageViewHolder extends BaseViewHolder {

        public MessageViewHolder(@NonNull View itemView
        ) {
            super(itemView);

        }
    }

    /**
     * Holder for the empty-page row; binding leaves it as inflated.
     */
    class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(@NonNull View itemView
        ) {
            super(itemView);

        }
    }

    /**
     * 解析一句话话中的链接
     */
    private ArrayList<String> pullLinks(String sourceUrlString) {

        // Collects every substring that looks like a link, in order of appearance.
        ArrayList<String> links = new ArrayList<String>();
        String regex = "(([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://|[wW]{3}.|[wW][aA][pP].|[fF][tT][pP].|[fF][iI][lL][eE].)[-A-Za-z0-9+&@#/%?=~_|!:,.;]+" +
                "[-A-Za-z0-9+&@#/%=~_|])";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(sourceUrlString);
        while (m.find()) {
            String temp = m.group();
            if (temp.startsWith("(") && temp.endsWith(")")) {
                temp = temp.substring(1, temp.length() - 1);
            }
            links.add(temp);
        }
        return links;
    }
}
