/*
 * Searches the locally stored messages of one chat, single or group, for the text typed in the
 * title box and lists each hit as a tappable row. initData reads the chat id, group flag and
 * starting query from the intent, wires the shortcut buttons and runs a first search. After that,
 * onTextChanged reruns likeDate on every edit. likeDate clears the result container and calls
 * chatMessageView, which queries the message DAO, resolves each sender's avatar and name, and
 * marks the query inside the message text with highlight. Tapping a row closes any open chat and
 * settings screens and reopens the chat at that message.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.GroupImageUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.databinding.ActivitySearchSingleChatMessageBinding;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.utils.SoftKeyboardUtil;
import com.lx.longxin2.main.mine.utils.TimeUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 单聊/群聊记录的搜索
 */
public class SearchSingleChatMessageActivity extends LxBaseActivity<ActivitySearchSingleChatMessageBinding, BaseViewModel> implements TextWatcher {
    /**
     * mLikeString keeps the query the screen was opened with, and typing never updates it, so the
     * title row and the shortcut panel follow it rather than the current text. toUserId is the
     * room id when isGroup is true and the peer user id otherwise.
     */
    String mLikeString, toUserId;
    Boolean isGroup;

    /**
     * Packs the arguments under the keys "likeString", "toUserID" and "isGroup", which initData
     * reads back; the caller must start the returned intent itself.
     */
    public static Intent toSearchChatMessageActivity(Context context, String likeString, String toUserId, Boolean isGroup) {
        Intent intent = new Intent(context, SearchSingleChatMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("likeString", likeString);
        bundle.putString("toUserID", toUserId);
        bundle.putBoolean("isGroup", isGroup);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search__single_chat_message;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity(this);
        });

        // Reads all three extras from the bundle built by toSearchChatMessageActivity; a missing
        // isGroup falls back to a single chat.
        mLikeString = getIntent().getExtras().getString("likeString");
        toUserId = getIntent().getStringExtra("toUserID");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        binding.etTitle.setText(mLikeString);
        binding.etTitle.setFocusable(true);
        binding.etTitle.setFocusableInTouchMode(true);
        binding.etTitle.requestFocus();
        // Places the cursor after the prefilled query, or at 0 when there is none.
        binding.etTitle.setSelection(TextUtils.isEmpty(mLikeString) ? 0 : mLikeString.length());
        binding.etTitle.addTextChangedListener(this);
        // The clear button is shown only when there is text to clear; onTextChanged keeps this in
        // step afterwards.
        binding.ivClear.setVisibility(TextUtils.isEmpty(mLikeString) ? View.GONE : View.VISIBLE);
        /**
         * 查看照片和视频
         */
        binding.tvSearchPicVideo.setOnClickListener(view -> {
            // Each shortcut opens the attachment browser for the same chat, filtered by the
            // message types in the array; pictures and videos share one screen.
            SearchChatAttachedMessageActivity.toSearchChatAttachedMessageActivity(this, new int[]{MessageType.PIC_TYPE, MessageType.VIDEO_TYPE}, toUserId, isGroup);
        });
        /**
         * 查看文件
         */
        binding.tvSearchFile.setOnClickListener(view -> {
            SearchChatAttachedMessageActivity.toSearchChatAttachedMessageActivity(this, new int[]{MessageType.FILE_TYPE}, toUserId, isGroup);
        });
        /**
         * 查看地址
         */
        binding.tvSearchLocation.setOnClickListener(view -> {
            SearchChatAttachedMessageActivity.toSearchChatAttachedMessageActivity(this, new int[]{MessageType.POSITION_TYPE}, toUserId, isGroup);
        });

        /**
         * 清楚txt
         */
        binding.ivClear.setOnClickListener(view -> {
            // Setting empty text fires onTextChanged, which hides the clear button and reruns
            // likeDate with an empty query.
            binding.etTitle.setText("");
        });
        // Runs the first search with the prefilled query so results appear without any typing.
        likeDate(mLikeString);
    }

    /**
     * 根据监听到的文字搜索
     *
     * @param trim
     */
    public void likeDate(String trim) {
        // Old results are always removed and the container hidden first, so each call starts from
        // an empty list; chatMessageView shows the container again only when it finds matches.
        binding.llview2.removeAllViews();
        binding.llview2.setVisibility(View.GONE);
        // An empty query shows the shortcut panel llSearch only when the screen was also opened
        // without a query. If it was opened with "abc" and then cleared, the panel stays hidden
        // and the list stays empty.
        if (TextUtils.isEmpty(trim)) {
            if (!TextUtils.isEmpty(mLikeString)) {
                binding.llSearch.setVisibility(View.GONE);
            } else {
                binding.llSearch.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llSearch.setVisibility(View.GONE);
            chatMessageView(trim);
        }
    }

    /**
     * 搜索聊天消息
     *
     * @param s
     */
    public void chatMessageView(String s) {
        // The DAO call takes the query and two ids. A group search passes the room id in the first
        // id slot and 0 in the second, and a single chat passes 0 and then the peer id.
        List<Message> msgs = null;
        if (isGroup) {
            msgs = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getChatSearchResultByRoomIdAndDestIdWithTime(s, Long.valueOf(toUserId), 0L);
        } else {
            msgs = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getChatSearchResultByRoomIdAndDestIdWithTime(s, 0L, Long.valueOf(toUserId));
        }
        if (msgs.size() > 0) {
            binding.llview2.setVisibility(View.VISIBLE);
            // Both branches come down to one rule: the title row naming the chat is added above
            // the hits only when the screen was opened with a non-empty query.
            if (isGroup && !TextUtils.isEmpty(mLikeString) && !TextUtils.isEmpty(mLikeString)) {
                binding.llview2.addView(addSearchTiTleView());
            } else if (!TextUtils.isEmpty(mLikeString)) {
                binding.llview2.addView(addSearchTiTleView());
            }
            for (int i = 0; i < msgs.size(); i++) {
                // Each hit gets its own inflated row, appended in the order the query returned
                // them.
                View view = LayoutInflater.from(this).inflate(R.layout.item_search_lxr, null);
                binding.llview2.addView(view);
                ImageView iv_contacts_icon = view.findViewById(R.id.iv_contacts_icon);
                ImageView iv_item_msg_icon = view.findViewById(R.id.iv_item_msg_icon);
                TextView iv_contacts_name = view.findViewById(R.id.iv_contacts_name);
                TextView search_tv_desc = view.findViewById(R.id.search_tv_desc);
                TextView tv_time = view.findViewById(R.id.tv_time);
                Message message = msgs.get(i);
                // Messages with isSend 1 take the current user's avatar and name, preferring the
                // id-card fields over the profile ones when those are set.
                if (message.isSend == 1) {
                    MyInfo info = IMCore.getInstance().getMyInfoService().getMyInfo();
                    GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(TextUtils.isEmpty(info.idcardAvatarSmallUrl) ? info.avatarSmallUrl : info.idcardAvatarSmallUrl), iv_contacts_icon, info.userId + "");
                    iv_contacts_name.setText(TextUtils.isEmpty(info.idcardName) ? info.nickname : info.idcardName);
                } else {
                    if (isGroup) {
                        // For group messages the member record sets the name as "name（remark）". A
                        // friend record for the same sender then overwrites avatar and name, or
                        // failing that a stranger record does, so friend data wins over the member
                        // entry. If none is found, the row keeps the layout's defaults.
                        GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(Long.valueOf(toUserId), message.fromId);
                        if (groupMember != null) {
                            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(groupMember.avatarSmallUrl), iv_contacts_icon, groupMember.userId + "");
                            iv_contacts_name.setText(groupMember.name + (TextUtils.isEmpty(groupMember.remarkName) ? "" : "（" + groupMember.remarkName + "）"));
                        }
                        Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(message.fromId);
                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(message.fromId);
                        if (friend != null) {
                            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), iv_contacts_icon, friend.userId + "");
                            if (TextUtils.isEmpty(friend.remarkName)) {
                                iv_contacts_name.setText(friend.nickname);
                            } else {
                                iv_contacts_name.setText(friend.remarkName);
                            }
                        } else if (stranger != null) {
                            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl), iv_contacts_icon, stranger.userId + "");
                            iv_contacts_name.setText(stranger.nickname);
                        }
                    } else {
                        // In a single chat the sender is looked up as a friend first, using the
                        // remark name when set, and only then as a stranger.
                        Friend sender = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(message.fromId);
                        if (sender != null) {
                            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(sender.avatarSmallUrl), iv_contacts_icon, sender.userId + "");
                            if (TextUtils.isEmpty(sender.remarkName)) {
                                iv_contacts_name.setText(sender.nickname);
                            } else {
                                iv_contacts_name.setText(sender.remarkName);
                            }
                        } else {
                            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(message.fromId);
                            if (stranger != null) {
                                GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl), iv_contacts_icon, stranger.userId + "");
                                iv_contacts_name.setText(stranger.nickname);
                            }
                        }
                    }
                }
                // Result rows always show the sender avatar and the time, and hide the
                // message-type icon.
                iv_item_msg_icon.setVisibility(View.GONE);
                iv_contacts_icon.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(TimeUtils.getTime(message.time));
                CollectContent collecConten = ToCollectContent.getCollecConten(message.content);
                // The replacement for each match is the HTML-escaped query wrapped in a colored
                // font tag; highlight escapes the rest of the line separately.
                String style = "<font color = #3f51b5>" + TextUtils.htmlEncode(s) + "</font>";
                // The searched field depends on the message type: text messages use getText,
                // position messages use getName, and every other type uses getLocalName.
                search_tv_desc.setText(Html.fromHtml(message.MsgType == MessageType.TEXT_TYPE ? highlight(collecConten.getText(), s, style) : message.MsgType == MessageType.POSITION_TYPE ? highlight(collecConten.getName(), s, style) : highlight(collecConten.getLocalName(), s, style)));

                view.setOnClickListener(v -> {
                    // The progress dialog shown here is dismissed in onStop once the chat screen
                    // covers this one.
                    mCustonDialog.show();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binding.etTitle.getApplicationWindowToken(), 0);
                    // Any existing chat screen and its settings screen are finished first, so the
                    // chat reopens at this message's autoId. A group chat is opened by roomId and
                    // a single chat by destId.
                    AppManager.getAppManager().finishActivity(ChatMessageActivity.class);
                    if (isGroup) {
                        AppManager.getAppManager().finishActivity(MucSettingActivity.class);
                        ChatMessageActivity.toChatMessageActivity(this, message.roomId, isGroup, message.autoId);
                    } else {
                        AppManager.getAppManager().finishActivity(SingleChatSettingActivity.class);
                        ChatMessageActivity.toChatMessageActivity(this, message.destId, isGroup, message.autoId);
                    }
                });
            }
        }
    }

    /**
     * Rebuilds text with every case-sensitive occurrence of s replaced by style and all other text
     * HTML-escaped. Example: with text "abcab" and s "ab", matches at 0 and 3 give style + "c" +
     * style. s must be non-empty, which likeDate ensures before any call reaches here.
     */
    private static String highlight(String text, String s, String style) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int at;
        while ((at = text.indexOf(s, from)) >= 0) {
            sb.append(TextUtils.htmlEncode(text.substring(from, at))).append(style);
            from = at + s.length();
        }
        return sb.append(TextUtils.htmlEncode(text.substring(from))).toString();
    }

    /**
     * 搜索页面小标题
     */
    private View addSearchTiTleView() {
        View titleView = LayoutInflater.from(this).inflate(R.layout.search_item_title_group_view, null);
        TextView tView = titleView.findViewById(R.id.search_title_name);
        ImageView iv_icon = titleView.findViewById(R.id.iv_icon);
        // The chat id is tried as a group, then as a friend, then as a stranger, and the first
        // record found supplies the icon and the quoted name.
        ChatGroup mChatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(Long.valueOf(toUserId));
        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(Long.valueOf(toUserId));
        Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(Long.valueOf(toUserId));
        if (mChatGroup != null) {
            GroupImageUtils.setGroupImage(this, mChatGroup.exitMod, mChatGroup.AvatarUrl, iv_icon);
            tView.setText("\"" + mChatGroup.roomName + "\"的记录");
        } else if (friend != null) {
            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), iv_icon, friend.userId + "");
            tView.setText("\"" + friend.nickname + "\"的记录");
        } else if (stranger != null) {
            GlideHelper.loadHead(this, ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl), iv_icon, stranger.userId + "");
            tView.setText("\"" + stranger.nickname + "\"的记录");
        } else {
            // With no record at all, only the id equal to Constant.LONG_XIN_HAO_ID gets a built-in
            // icon and label; any other id leaves the layout's default title.
            if (Long.valueOf(toUserId) == Constant.LONG_XIN_HAO_ID) {
                iv_icon.setImageResource(R.drawable.sy_lxh);
                tView.setText("\"龙信号\"的记录");
            }
        }
        return titleView;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the dialog raised by a result tap, so it is not left showing when the user
        // comes back.
        if (mCustonDialog != null && mCustonDialog.isShowing()) {
            mCustonDialog.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Keeps the clear button in step with the field, then reruns the search for every edit,
        // including deletions down to empty.
        if (TextUtils.isEmpty(charSequence)) {
            binding.ivClear.setVisibility(View.GONE);
        } else {
            binding.ivClear.setVisibility(View.VISIBLE);
        }
        likeDate(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hides the keyboard when isShouldHideKeyboard returns true for the
        // focused view and the event. The event is passed on either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
