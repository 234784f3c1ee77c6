/*
 * Searches locally stored chat messages and lists the matching conversations. The query comes in
 * through the launching Intent and fills the edit box. Each change to the box, once it has been
 * quiet for one second, clears the result list and runs a grouped database query on an IO thread.
 * Each result becomes a row on the main thread, showing an avatar, a name and a match count. A
 * one-to-one chat takes its name and avatar from the friend table and then the stranger table, and
 * a group chat takes them from the chat group table. Tapping a row opens a search inside that one
 * conversation with the same query, and onDestroy disposes both subscriptions.
 */
package com.lx.longxin2.main.contacts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.base.base.utils.GroupImageUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.pojo.ChatSearchGroupInfo;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.SearchSingleChatMessageActivity;
import com.lx.longxin2.main.contacts.util.GlideHelper4Contacts;
import com.lx.longxin2.main.databinding.ActivitySearchChatMessageBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SearchChatMessageActivity extends LxBaseActivity<ActivitySearchChatMessageBinding, BaseViewModel> {
    /**
     * Debounce window in milliseconds: the search runs only after the text has stayed unchanged
     * this long, so typing "abc" quickly gives one query, not three.
     */
    private final int INTERVAL = 1000;
    /**
     * Query read from the launching Intent; it is only used to prefill the edit box, since
     * chatMessageView's parameter of the same name shadows it.
     */
    private String likeString;
    /**
     * Subscription of the query in flight. likeDate disposes it before clearing the list, so a
     * slower earlier query cannot append rows to a newer result list.
     */
    private Disposable searchDisposable;
    /**
     * Subscription to the edit box's change events, kept so onDestroy can end it.
     */
    private Disposable mTextChangeDisposable;

    /**
     * Builds the Intent for this screen and stores the query under the "likeString" extra that
     * initData reads back.
     */
    public static Intent toSearchChatMessageActivity(Context context, String likeString) {
        Intent intent = new Intent(context, SearchChatMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("likeString", likeString);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_chat_message;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity(this);
        });
        // getExtras() returns null for an Intent without extras, so this screen expects to be
        // started through toSearchChatMessageActivity, which always adds a bundle.
        likeString = getIntent().getExtras().getString("likeString");
        binding.etTitle.setText(likeString);
        binding.etTitle.setFocusable(true);
        binding.etTitle.setFocusableInTouchMode(true);
        binding.etTitle.requestFocus();
        // Puts the cursor after the prefilled text, for example at 5 for a 5-character query, or
        // at 0 when the query is null or empty.
        binding.etTitle.setSelection(TextUtils.isEmpty(likeString) ? 0 : likeString.length());
        // RxBinding also emits the current text on subscribe, so the prefilled query is searched
        // after the debounce window without any typing. Debounce delivers on a background
        // scheduler, which is why the stream moves back to the main thread before it touches
        // views.
        RxTextView.textChangeEvents(binding.etTitle)
                .debounce(INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mTextChangeDisposable = d;
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Reads the box's current text rather than the event's snapshot, so the
                        // search uses whatever is shown when the debounce fires.
                        String nickName = binding.etTitle.getText().toString();
                        if (TextUtils.isEmpty(nickName)) {
                            binding.btnClose.setVisibility(View.GONE);
                        } else {
                            binding.btnClose.setVisibility(View.VISIBLE);
                        }
                        likeDate(nickName);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Clearing the text fires a change event. After the debounce, that event hides this button
        // and resets the list to the header alone.
        binding.btnClose.setOnClickListener(view -> {
            binding.etTitle.setText("");
        });


    }

    /**
     * Starting point for every search: it cancels the previous query and empties the list. An
     * empty query leaves only the section header. Any other query starts chatMessageView, which
     * fills the list asynchronously.
     */
    public void likeDate(String likeString) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        binding.llview3.removeAllViews();
        if (TextUtils.isEmpty(likeString)) {
            binding.llview3.addView(addSearchTiTleView("聊天记录"));
        } else {
            chatMessageView(likeString);
        }
    }

    /**
     * Queries the messages off the main thread, then builds one row for each conversation on the
     * main thread. The Consumer handles the single onNext, and an error only prints its stack
     * trace, leaving the list as likeDate cleared it.
     */
    public void chatMessageView(String likeString) {
        searchDisposable = Observable.create(new ObservableOnSubscribe<List<ChatSearchGroupInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatSearchGroupInfo>> emitter) throws Exception {
                // Returns one entry for each conversation with a match, carrying roomId, destId
                // and chatCount.
                List<ChatSearchGroupInfo> all = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getChatSearchGroupInfoList(likeString);
                emitter.onNext(all);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatSearchGroupInfo>>() {
                    @Override
                    public void accept(List<ChatSearchGroupInfo> chatSearchGroupInfo) throws Exception {
                        // Both branches add the section header only before the first row (i == 0),
                        // so it appears once at the top. An empty result adds nothing, not even
                        // the header.
                        for (int i = 0; i < chatSearchGroupInfo.size(); i++) {
                            ChatSearchGroupInfo item = chatSearchGroupInfo.get(i);
                            View ivAddress2 = LayoutInflater.from(SearchChatMessageActivity.this)
                                    .inflate(R.layout.item_search_lxr, null);
                            ImageView contactsIcon = ivAddress2.findViewById(R.id.iv_contacts_icon);
                            ImageView ivMsgIcon = ivAddress2.findViewById(R.id.iv_item_msg_icon);
                            ivMsgIcon.setVisibility(View.GONE);
                            contactsIcon.setVisibility(View.VISIBLE);
                            TextView contactsName = ivAddress2.findViewById(R.id.iv_contacts_name);
                            TextView tvDesc = ivAddress2.findViewById(R.id.search_tv_desc);
                            // A roomId of 0 marks a one-to-one chat keyed by destId; any other
                            // value is a group room.
                            if (item.roomId == 0) {
                                if (item.destId == Constant.LONG_XIN_HAO_ID) {
                                    contactsIcon.setImageResource(R.drawable.sy_lxh);
                                    contactsName.setText("龙信号");
                                } else {
                                    // These lookups run on the main thread because this consumer
                                    // observes there. A friend record wins over a stranger record.
                                    // When neither exists, the row keeps the layout's default icon
                                    // and name but is still added and can still be tapped.
                                    Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(item.destId);
                                    if (friend != null) {
                                        GlideHelper4Contacts.loadHead(SearchChatMessageActivity.this, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), contactsIcon, "" + friend.userId);
                                        contactsName.setText(friend.nickname);
                                    } else {
                                        Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(item.destId);
                                        if (stranger != null) {
                                            GlideHelper4Contacts.loadHead(SearchChatMessageActivity.this, ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl), contactsIcon, "" + stranger.userId);
                                            contactsName.setText(stranger.nickname);
                                        }
                                    }
                                }
                                // TimeUtils.isClickTooFast drops rapid repeat taps so one double
                                // tap cannot open two screens. Boolean.FALSE tells the target
                                // screen the id is a user id; the group branch passes TRUE with a
                                // room id.
                                ivAddress2.setOnClickListener(view -> {
                                    if (TimeUtils.isClickTooFast()) {
                                        return;
                                    }
                                    startActivity(SearchSingleChatMessageActivity.toSearchChatMessageActivity(SearchChatMessageActivity.this,
                                            likeString, "" + item.destId, Boolean.FALSE));
                                });
                                // For example, a chatCount of 3 shows "3条相关的聊天记录".
                                tvDesc.setText(item.chatCount + "条相关的聊天记录");
                                binding.llview3.setVisibility(View.VISIBLE);
                                if (i == 0) {
                                    binding.llview3.addView(addSearchTiTleView("聊天记录"));
                                }
                                binding.llview3.addView(ivAddress2);
                            } else {
                                ivMsgIcon.setVisibility(View.VISIBLE);
                                contactsIcon.setVisibility(View.GONE);
                                // If the group record is missing, the row keeps its default name
                                // and icon but is still listed and can still be tapped.
                                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(item.roomId);
                                if (chatGroup != null) {
                                    contactsName.setText(chatGroup.roomName);
                                    List<GroupMember> groupMemberList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                            .groupMemberDao().getByRoomId(chatGroup.roomId);
                                    List<String> avartList = new ArrayList<>();
                                    for (int x = 0; x < groupMemberList.size(); x++) {
                                        avartList.add(ImageUrlUtils.getMyInfoImageUrl(groupMemberList.get(x).avatarSmallUrl));
                                    }
                                    // The group icon is drawn from the group's exitMod and
                                    // AvatarUrl fields.
                                    GroupImageUtils.setGroupImage(SearchChatMessageActivity.this,
                                            chatGroup.exitMod,
                                            chatGroup.AvatarUrl,
                                            ivMsgIcon);
                                }
                                ivAddress2.setOnClickListener(view -> {
                                    if (TimeUtils.isClickTooFast()) {
                                        return;
                                    }
                                    startActivity(SearchSingleChatMessageActivity.toSearchChatMessageActivity(SearchChatMessageActivity.this,
                                            likeString, "" + item.roomId, Boolean.TRUE));
                                });
                                tvDesc.setText(item.chatCount + "条相关的聊天记录");
                                binding.llview3.setVisibility(View.VISIBLE);
                                if (i == 0) {
                                    binding.llview3.addView(addSearchTiTleView("聊天记录"));
                                }
                                binding.llview3.addView(ivAddress2);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Inflates a section header row showing the given title. It has no parent, so the caller adds
     * it to the list.
     */
    private View addSearchTiTleView(String titleName) {
        View titleView = LayoutInflater.from(this).inflate(R.layout.search_item_title_view, null);
        ((TextView) titleView.findViewById(R.id.search_title_name)).setText(titleName);
        return titleView;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Disposes both subscriptions so no debounced event or late query result touches the binding
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (mTextChangeDisposable != null) {
            mTextChangeDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * Holder that pairs an id string with a Boolean flag, exposed through plain getters and
     * setters.
     */
    class SearchMessage {
        String firendId;
        Boolean aBoolean;

        public SearchMessage(String firendId, Boolean aBoolean) {
            this.firendId = firendId;
            this.aBoolean = aBoolean;
        }

        public String getFirendId() {
            return firendId;
        }

        public void setFirendId(String firendId) {
            this.firendId = firendId;
        }

        public Boolean getaBoolean() {
            return aBoolean;
        }

        public void setaBoolean(Boolean aBoolean) {
            this.aBoolean = aBoolean;
        }
    }

}
