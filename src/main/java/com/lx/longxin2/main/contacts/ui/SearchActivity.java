/*
 * Runs a local, as-you-type search over contacts, group chats and chat history, and lists the hits
 * in three stacked sections. Typing in the title field is debounced, then likeDate empties and
 * hides llview1, llview2 and llview3 and starts three independent queries, one per section. Each
 * query reads the IM database on the io scheduler and builds its rows on the main thread. Each
 * query writes only its own container, so the sections can fill in any order. A section shows at
 * most three result rows; when a fourth hit exists, its slot becomes a "more" row that opens a
 * full search screen for that section.
 */
package com.lx.longxin2.main.contacts.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.GroupImageUtils;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.pojo.ChatSearchGroupInfo;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.SearchSingleChatMessageActivity;
import com.lx.longxin2.main.contacts.bean.SearchGroupBean;
import com.lx.longxin2.main.contacts.util.GlideHelper4Contacts;
import com.lx.longxin2.main.databinding.ActivitySearchBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.utils.SoftKeyboardUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Screen with a search field and three result containers: llview1 for contacts, llview2 for group
 * chats and llview3 for chat records.
 */
public class SearchActivity extends LxBaseActivity<ActivitySearchBinding, BaseViewModel> {
    private static final String TAG = "SearchActivity";
    /**
     * 过滤最大时间间隔*
     */
    private final int INTERVAL = 1000;
    /**
     * 最多显示几条*
     */
    private int maxCount = 4;
    /**
     * Handle to the debounced text-change subscription, captured in onSubscribe so onDestroy can
     * stop it.
     */
    private Disposable mTextChangeDisposable;


    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onDestroy() {
        // Disposing stops the debounce timer from delivering a late event that would touch views
        // of a destroyed activity.
        if (mTextChangeDisposable != null) {
            mTextChangeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // The back arrow finishes this screen through the app-wide activity manager instead of
        // calling finish directly.
        binding.ivBack.setOnClickListener(v -> AppManager.getAppManager().finishActivity(SearchActivity.this));


        // Caps the query at 30 characters, which bounds the key passed to every database search
        // and to the highlighting code.
        binding.etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.etTitle.setFocusable(true);
        binding.etTitle.setFocusableInTouchMode(true);
        // Focus is requested and the soft input mode forces the keyboard open, so the user can
        // type as soon as the screen appears.
        binding.etTitle.requestFocus();
        SearchActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // debounce only passes on a change after INTERVAL (1000 ms) of no further typing, so
        // typing "abc" quickly produces one search for "abc". The time-based debounce emits off
        // the main thread, which is why observeOn moves delivery back to the main thread before
        // any view is touched.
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
                        // The current field text is read rather than the event's payload; after
                        // the debounce they are the same value.
                        String searchString = binding.etTitle.getText().toString();
                        // A non-empty query shows the clear button and runs all three searches. An
                        // empty query hides the clear button and empties the three containers
                        // without searching.
                        if (!TextUtils.isEmpty(searchString)) {
                            binding.btnClose.setVisibility(View.VISIBLE);
                            likeDate(searchString);
                        } else {
                            binding.btnClose.setVisibility(View.GONE);
                            binding.llview1.removeAllViews();
                            binding.llview2.removeAllViews();
                            binding.llview3.removeAllViews();
                        }
                    }

                    // Errors are swallowed. In RxJava an onError ends the stream, so no further
                    // typing would trigger a search after one.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Clearing the text raises a change event of its own, which after the debounce takes the
        // empty branch above and clears the results.
        binding.btnClose.setOnClickListener(v -> binding.etTitle.setText(""));
    }


    /**
     * Builds a section header row such as "群聊". It is inflated with no parent, so the root layout
     * parameters in the XML are not applied; the container's defaults are used instead.
     */
    private View addSearchTiTleView(String title) {
        View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_item_title_view, null);
        TextView tvTitle = view.findViewById(R.id.search_title_name);
        tvTitle.setText(title);
        return view;
    }

    /**
     * Builds the "more" row for a section; each caller attaches the click listener that opens its
     * full search screen.
     */
    private View addSearchMoreView(String text) {
        View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_item_more, null);
        TextView tvMore = view.findViewById(R.id.tv_more);
        tvMore.setText(text);
        return view;
    }

    /**
     * 模糊搜索*
     */
    public void likeDate(String likeString) {
        binding.llview1.removeAllViews();
        binding.llview1.setVisibility(View.GONE);
        binding.llview2.removeAllViews();
        binding.llview2.setVisibility(View.GONE);
        binding.llview3.removeAllViews();
        binding.llview3.setVisibility(View.GONE);
        lxrView(likeString);
        groupMessageView(likeString);
        chatMessageView(likeString);
    }


    /**
     * 群聊匹配*
     */
    private void groupMessageView(String likeString) {
        // The list is built on the io thread. Groups whose room name matches are taken first, up
        // to maxCount. If room names give fewer than maxCount, group members are searched too, and
        // the group of each member fills the remaining slots.
        Observable.create(new ObservableOnSubscribe<List<SearchGroupBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchGroupBean>> emitter) throws Exception {
                List<SearchGroupBean> searchGroupBeanList = new ArrayList<>();
                List<ChatGroup> list = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao()
                        .getFromRoomName(likeString);
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (count == maxCount) {
                        break;
                    }
                    SearchGroupBean searchGroupBean = new SearchGroupBean();
                    searchGroupBean.setAvatarUrl(list.get(i).AvatarUrl);
                    searchGroupBean.setRoomName(list.get(i).roomName);
                    searchGroupBean.setRoomId(list.get(i).roomId);
                    searchGroupBean.setExitMod(list.get(i).exitMod);
                    searchGroupBeanList.add(searchGroupBean);
                    count++;
                }
                // Example: two room-name hits leave count at 2, so at most two more member hits
                // are considered. count rises to 4 and the loop stops.
                if (count < maxCount) {
                    List<GroupMember> groupMemberList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao()
                            .getRecordSearchStringWithPinYin(likeString);
                    for (int i = 0; i < groupMemberList.size(); i++) {
                        if (count == maxCount) {
                            break;
                        }
                        GroupMember groupMember = groupMemberList.get(i);
                        // A member whose group row is missing adds nothing to the list, but count
                        // is still incremented below, so it uses up one of the maxCount slots.
                        ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao()
                                .getByChatGroupId(groupMember.roomId);
                        if (chatGroup != null) {
                            SearchGroupBean searchGroupBean2 = new SearchGroupBean();
                            searchGroupBean2.setAvatarUrl(chatGroup.AvatarUrl);
                            searchGroupBean2.setRoomName(chatGroup.roomName);
                            searchGroupBean2.setRoomId(chatGroup.roomId);
                            searchGroupBean2.setExitMod(chatGroup.exitMod);
                            // Only member hits set name; the renderer uses it to tell the user
                            // which member matched.
                            searchGroupBean2.setName(groupMember.name);
                            searchGroupBeanList.add(searchGroupBean2);
                        }
                        count++;
                    }
                }
                // Duplicates are merged only as far as SearchGroupBean's equals and hashCode treat
                // two beans as equal. Passing through a HashSet also drops the original order, so
                // name hits are not guaranteed to come first.
                Set<SearchGroupBean> set = new HashSet<>();
                set.addAll(searchGroupBeanList);
                searchGroupBeanList = new ArrayList<>(set);
                emitter.onNext(searchGroupBeanList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SearchGroupBean>>() {
                    @Override
                    public void accept(List<SearchGroupBean> searchGroupBeanList) throws Exception {
                        // count tracks rows placed in llview2. The header is added just before the
                        // first row, when count is 0.
                        int count = 0;
                        for (int i = 0; i < searchGroupBeanList.size(); i++) {
                            if (count >= maxCount) {
                                return;
                            }
                            SearchGroupBean searchGroupBean = searchGroupBeanList.get(i);
                            View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_lxr, null);
                            // Opens the group conversation by roomId and passes true, where
                            // contact rows pass false for a user id.
                            view.setOnClickListener(v -> ChatMessageActivity.toChatMessageActivity(SearchActivity.this, searchGroupBean.roomId, true));
                            ImageView imageView = view.findViewById(R.id.iv_contacts_icon);
                            ImageView ivMsgIcon = view.findViewById(R.id.iv_item_msg_icon);
                            ivMsgIcon.setVisibility(View.VISIBLE);
                            // Group rows show the group image view and hide the contact avatar
                            // view; contact and single-chat rows do the reverse.
                            imageView.setVisibility(View.GONE);

                            TextView tvName = view.findViewById(R.id.iv_contacts_name);
                            TextView tvDesc = view.findViewById(R.id.search_tv_desc);
                            if (count == 0) {
                                binding.llview2.addView(addSearchTiTleView("群聊"));
                            }
                            GroupImageUtils.setGroupImage(SearchActivity.this, searchGroupBean.exitMod, searchGroupBean.AvatarUrl, ivMsgIcon);
                            replaceTextColor(tvName, likeString, searchGroupBean.roomName);
                            // Rows found through a member carry that member's name and show it,
                            // highlighted, after the "包含:" label. Rows found by room name leave
                            // the description empty.
                            if (!TextUtils.isEmpty(searchGroupBean.name)) {
                                replaceTextColor(tvDesc, likeString, "包含:" + searchGroupBean.name);
                            }
                            binding.llview2.setVisibility(View.VISIBLE);
                            // With exactly maxCount (4) beans, the fourth slot becomes "更多群聊"
                            // instead of a fourth row: three rows plus a "more" row. With three or
                            // fewer beans, every bean gets a row and there is no "more" row.
                            if (count == 3 && searchGroupBeanList.size() == maxCount) {
                                View moreView = addSearchMoreView("更多群聊");
                                moreView.setOnClickListener(v -> startActivity(SearchGroupMessageActivity.toSearchChatMessageActivity(SearchActivity.this, likeString)));
                                binding.llview2.addView(moreView);
                                break;
                            } else {
                                binding.llview2.addView(view);
                                count++;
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
     * 联系人匹配*
     */
    public void lxrView(String likeString) {
        Observable.create(new ObservableOnSubscribe<List<Friend>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                // Runs the friendDao search on the io thread and hands the whole list to the
                // main-thread consumer, which decides how many rows to draw.
                List<Friend> searchlist = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao()
                        .getNoBlackBySearchString(likeString);
                emitter.onNext(searchlist);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Friend>>() {
                    @Override
                    public void accept(List<Friend> searchlist) throws Exception {
                        // Every friend produces a row, so the index i alone tracks position.
                        // Example: ten hits give a header, rows for i 0 to 2, then a "more" row at
                        // i 3, and the loop breaks. Three hits give three rows and no "more" row.
                        for (int i = 0; i < searchlist.size(); i++) {
                            Friend friend = searchlist.get(i);
                            View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_lxr, null);
                            view.setOnClickListener(v -> ChatMessageActivity.toChatMessageActivity(SearchActivity.this, friend.userId, false));
                            ImageView imageView = view.findViewById(R.id.iv_contacts_icon);
                            ImageView ivMsgIcon = view.findViewById(R.id.iv_item_msg_icon);
                            ivMsgIcon.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            TextView tvName = view.findViewById(R.id.iv_contacts_name);
                            TextView tvDesc = view.findViewById(R.id.search_tv_desc);
                            // The telephone number goes in the description line, with the key
                            // highlighted when the number contains it.
                            replaceTextColor(tvDesc, likeString, friend.telephone);
                            GlideHelper4Contacts.loadHead(SearchActivity.this, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), imageView, "" + friend.userId);
                            // A non-empty remark name is shown in place of the nickname, and the
                            // highlight is applied to whichever one is shown.
                            if (TextUtils.isEmpty(friend.remarkName)) {
                                replaceTextColor(tvName, likeString, friend.nickname);
                            } else {
                                //备注
                                replaceTextColor(tvName, likeString, friend.remarkName);
                            }
                            binding.llview1.setVisibility(View.VISIBLE);
                            // The header goes in at i 0, before the first row is added, so it
                            // always sits at the top of llview1.
                            if (i == 0) {
                                binding.llview1.addView(addSearchTiTleView("联系人"));
                            }
                            // At i 3 with four or more hits, the "more" row replaces the fourth
                            // friend's row and the loop stops. Later friends get no row.
                            if (i == 3 && searchlist.size() >= maxCount) {
                                View moreView = addSearchMoreView("更多联系人");
                                moreView.setOnClickListener(v -> startActivity(SearchLxrActivity.toSearchLxrActivity(SearchActivity.this, likeString)));
                                binding.llview1.addView(moreView);
                                break;
                            } else {
                                binding.llview1.addView(view);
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
     * 文本 变色
     */
    private void replaceTextColor(TextView textView, String likeString, String text) {
        // escape the text so names cannot inject markup
        String encodedKey = TextUtils.htmlEncode(likeString);
        // The key is matched against the raw text, and each matched and unmatched piece is
        // HTML-encoded separately, so the inserted font tag is the only markup. For example, key
        // "a&b" still matches the name "a&b co". The match is case-sensitive, and every
        // occurrence is coloured.
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int idx;
        // The isEmpty guard is required: indexOf with an empty key returns start every time, so
        // the loop would never advance.
        while (!likeString.isEmpty() && (idx = text.indexOf(likeString, start)) >= 0) {
            // Text between matches is HTML-encoded on its own. Characters such as < in a name are
            // shown literally instead of being read as tags.
            sb.append(TextUtils.htmlEncode(text.substring(start, idx)))
                    .append("<font color = #3f51b5>").append(encodedKey).append("</font>");
            // Resuming after the whole match makes matches non-overlapping. Example: key "li" in
            // "Bali li" matches at 2 and then at 5, leaving start at 7 and an empty tail. Key "aa"
            // in "aaa" colours only the first two letters.
            start = idx + likeString.length();
        }
        sb.append(TextUtils.htmlEncode(text.substring(start)));
        // Html.fromHtml turns the font tags into colour spans; everything else was encoded, so it
        // renders as plain text.
        textView.setText(Html.fromHtml(sb.toString()));
    }

    /**
     * 聊天记录
     */
    public void chatMessageView(String likeString) {
        Observable.create(new ObservableOnSubscribe<List<ChatSearchGroupInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatSearchGroupInfo>> emitter) throws Exception {
                // Each ChatSearchGroupInfo describes one conversation with matching messages:
                // roomId 0 marks a one-to-one chat with destId, otherwise a group. chatCount is
                // the number of matches.
                List<ChatSearchGroupInfo> searchlist = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao()
                        .getChatSearchGroupInfoList(likeString);
                emitter.onNext(searchlist);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatSearchGroupInfo>>() {
                    @Override
                    public void accept(List<ChatSearchGroupInfo> searchlist) throws Exception {
                        // size is min(maxCount, hits), so at most four conversations are examined.
                        // Example: seven hits give size 4; two hits give size 2.
                        int size = maxCount;
                        if (searchlist.size() < maxCount) {
                            size = searchlist.size();
                        }
                        for (int i = 0; i < size; i++) {
                            ChatSearchGroupInfo chatSearchGroupInfo = searchlist.get(i);
                            View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_lxr, null);
                            ImageView imageView = view.findViewById(R.id.iv_contacts_icon);
                            ImageView ivMsgIcon = view.findViewById(R.id.iv_item_msg_icon);
                            ivMsgIcon.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            TextView tvName = view.findViewById(R.id.iv_contacts_name);
                            TextView tvDesc = view.findViewById(R.id.search_tv_desc);
                            // The friend, stranger and group lookups in this loop run inside the
                            // main-thread consumer, not on the io scheduler.
                            if (chatSearchGroupInfo.roomId == 0) {
                                Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao()
                                        .getByUserId(chatSearchGroupInfo.destId);
                                // The name and avatar come from the friend first and then from the
                                // stranger table. If neither has the user, a built-in drawable and
                                // a fixed label are used.
                                if (friend != null) {
                                    GlideHelper4Contacts.loadHead(SearchActivity.this, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), imageView, "" + friend.userId);
                                    if (TextUtils.isEmpty(friend.remarkName)) {
                                        tvName.setText(friend.nickname);
                                    } else {
                                        tvName.setText(friend.remarkName);
                                    }
                                } else {
                                    Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao()
                                            .getByUserId(chatSearchGroupInfo.destId);
                                    if (stranger != null) {
                                        GlideHelper4Contacts.loadHead(SearchActivity.this, ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl), imageView, "" + stranger.userId);
                                        tvName.setText(stranger.nickname);
                                    } else {
                                        GlideHelper.loadHeadResoure(SearchActivity.this, R.drawable.sy_lxh, imageView);
                                        tvName.setText("龙信号");
                                    }
                                }
                                view.setOnClickListener(v -> {
                                    // isClickTooFast drops rapid repeat taps so one tap does not
                                    // open the message search twice.
                                    if (TimeUtils.isClickTooFast()) return;
                                    // Opens the per-conversation message search with the key, the
                                    // user id as a string and false; the group branch passes the
                                    // room id and true.
                                    startActivity(SearchSingleChatMessageActivity.toSearchChatMessageActivity(SearchActivity.this, likeString, chatSearchGroupInfo.destId + "", false));
                                });
                            } else {
                                ivMsgIcon.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.GONE);
                                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao()
                                        .getByChatGroupId(chatSearchGroupInfo.roomId);
                                // Skipping here adds no row for this index, but the fourth slot
                                // still becomes the "more" entry. The loop still counts it toward size.
                                if (chatGroup == null) {
                                    // The child-count check keeps a "more" row from appearing in
                                    // llview3 when no header has been added yet.
                                    if (i == 3 && size == maxCount && binding.llview3.getChildCount() > 0) {
                                        View moreView = addSearchMoreView("更多聊天记录");
                                        moreView.setOnClickListener(v -> startActivity(SearchChatMessageActivity.toSearchChatMessageActivity(SearchActivity.this, likeString)));
                                        binding.llview3.addView(moreView);
                                    }
                                    continue;
                                }
                                tvName.setText(chatGroup.roomName);
                                List<GroupMember> list = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao()
                                        .getByRoomId(chatGroup.roomId);
                                List<String> users = new ArrayList<>();
                                for (int j = 0; j < list.size(); j++) {
                                    users.add(ImageUrlUtils.getMyInfoImageUrl(list.get(j).avatarSmallUrl));
                                }
                                GroupImageUtils.setGroupImage(SearchActivity.this, chatGroup.exitMod, chatGroup.AvatarUrl, ivMsgIcon);
                                view.setOnClickListener(v -> {
                                    if (TimeUtils.isClickTooFast()) return;
                                    startActivity(SearchSingleChatMessageActivity.toSearchChatMessageActivity(SearchActivity.this, likeString, chatSearchGroupInfo.roomId + "", true));
                                });
                            }
                            // Both single and group rows describe the match count, for example
                            // "3条相关的聊天记录".
                            tvDesc.setText(chatSearchGroupInfo.chatCount + "条相关的聊天记录");
                            binding.llview3.setVisibility(View.VISIBLE);
                            // The header is added when the container is empty, not when i is 0,
                            // because skipped groups mean the first drawn row may have a later
                            // index.
                            if (binding.llview3.getChildCount() == 0) {
                                binding.llview3.addView(addSearchTiTleView("聊天记录"));
                            }
                            // When four conversations were examined, index 3 becomes "更多聊天记录"
                            // instead of a row, and the loop ends.
                            if (i == 3 && size == maxCount) {
                                View moreView = addSearchMoreView("更多聊天记录");
                                moreView.setOnClickListener(v -> startActivity(SearchChatMessageActivity.toSearchChatMessageActivity(SearchActivity.this, likeString)));
                                binding.llview3.addView(moreView);
                                break;
                            } else {
                                binding.llview3.addView(view);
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
     * Builds twenty sample friends with pyInitial A for 0–4, C for 5–9, G for 10–17 and K for
     * 18–19. All twenty share the same telephone and birthday values.
     */
    private List<Friend> getmList() {
        List<Friend> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            Friend friend = new Friend();
            friend.flevel = i;
            friend.idcardSex = i % 2;
            friend.level = i;
            friend.nickname = "nickname" + i;
            if (i < 5) {
                friend.pyInitial = "A";
            } else if (i < 10) {
                friend.pyInitial = "C";
            } else if (i < 18) {
                friend.pyInitial = "G";
            } else if (i < 20) {
                friend.pyInitial = "K";
            }
            friend.description = "description" + i;
            friend.idcardBirthday = "40";
            friend.oflevel = 1;
            friend.remarkName = "remarkNameremarkNameremarkNameremarkNameremarkNameremarkName" + i;
            friend.telephone = "13500000000";
            list.add(friend);
        }
        return list;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, so a single tap can close the keyboard. Whether it
        // closes is left to isShouldHideKeyboard for the focused view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(SearchActivity.this);
            }
        }
        // The event is always passed on to super, so the tapped view still receives it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Non-static inner holder of a friend id, a send time and a flag. Because it is an inner
     * class, each instance keeps a reference to this activity.
     */
    class SearchMessage {
        String firendId;
        long timeSend;
        Boolean aBoolean;

        /**
         * The constructor sets only the id and flag, so timeSend stays 0, and no accessor reads or
         * writes it.
         */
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
