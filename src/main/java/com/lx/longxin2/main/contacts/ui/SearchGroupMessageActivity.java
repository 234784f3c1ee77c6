/*
 * Searches the user's chat groups for the text typed in the title field and lists each matching
 * group as a tappable row under a "群聊" header. initData seeds the field from the "likeString"
 * extra and subscribes to its debounced text changes, and each settled value goes to likeDate.
 * likeDate disposes any unfinished load, clears the list and, for non-empty text, calls
 * groupMessageView. That method reads every group on an io thread and, back on the main thread,
 * keeps the groups whose name contains the text or that have a member matching it.
 * replaceTextColor highlights the matched text in each row.
 */
package com.lx.longxin2.main.contacts.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GroupImageUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.contacts.util.GlideHelper4Contacts;
import com.lx.longxin2.main.databinding.ActivitySearchGroupMessageBinding;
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

public class SearchGroupMessageActivity extends LxBaseActivity<ActivitySearchGroupMessageBinding, BaseViewModel> {

    /**
     * Initial query taken from the launching intent; groupMessageView's parameter of the same name
     * hides it there.
     */
    private String likeString;
    /**
     * The group load currently in flight, disposed when a newer search replaces it.
     */
    private Disposable groupDisposable;
    /**
     * Subscription to the title field's debounced text changes, kept so onDestroy can end it.
     */
    private Disposable mTextChangeDisposable;
    /**
     * Debounce window in milliseconds: typing "a", "ab", "abc" within one second produces a single
     * search for "abc".
     */
    private final int INTERVAL = 1000;

    /**
     * Builds the launch intent; initData reads the extras bundle without a null check, so the
     * activity expects to be started with this "likeString" extra.
     */
    public static Intent toSearchChatMessageActivity(Context context,String likeString){
        Intent intent = new Intent(context, SearchGroupMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("likeString", likeString);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_group_message;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(v -> {
            AppManager.getAppManager().finishActivity(this);
        });

        likeString = getIntent().getExtras().getString("likeString");
        binding.etTitle.setText(likeString);
        //获取焦点
        binding.etTitle.setFocusable(true);
        //获取焦点
        binding.etTitle.setFocusableInTouchMode(true);
        //请求获取焦点
        binding.etTitle.requestFocus();
        //光标默认在最后
        binding.etTitle.setSelection(TextUtils.isEmpty(likeString) ? 0 : likeString.length());

        // RxBinding emits the field's current text on subscribe, so the initial query is also
        // searched once the debounce window passes; debounce delivers on a background scheduler,
        // hence the switch back to the main thread before touching views.
        RxTextView.textChangeEvents(binding.etTitle)
                .debounce(INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mTextChangeDisposable = d;
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent onTextChangeEvent) {
                        String searchString = binding.etTitle.getText().toString();
                        if (TextUtils.isEmpty(searchString)) {
                            binding.btnClose.setVisibility(View.GONE);
                        } else {
                            binding.btnClose.setVisibility(View.VISIBLE);
                        }
                        likeDate(searchString);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Clearing the text fires a change event, which after the debounce hides this button and
        // resets the list to the bare header.
        binding.btnClose.setOnClickListener(v -> {
            binding.etTitle.setText("");
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        // Ends text-change delivery so no debounced search reaches the views after the activity is
        // destroyed.
        if (mTextChangeDisposable != null) {
            mTextChangeDisposable.dispose();
        }
        super.onDestroy();
    }

    public void likeDate(String searchString) {
        // Stops a previous load so its results are not appended to the list cleared on the next
        // line.
        if (groupDisposable != null) {
            groupDisposable.dispose();
        }
        binding.llview2.removeAllViews();
        // Empty text shows only the header and starts no query.
        if (TextUtils.isEmpty(searchString)){
            binding.llview2.addView(addSearchTiTleView("群聊"));
            return;
        }
        //判断群聊信息
        groupMessageView(searchString);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void groupMessageView(String likeString) {
        //获取所有群聊
        groupDisposable = Observable.create(new ObservableOnSubscribe<List<ChatGroup>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatGroup>> emitter) throws Exception {
                // All groups are fetched unfiltered; matching happens row by row in the
                // main-thread consumer below.
                List<ChatGroup> mGroupList = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getAll();
                // A null list emits nothing and leaves the list empty.
                if (mGroupList != null) {
                    emitter.onNext(mGroupList);
                }
            }
        }).subscribeOn(Schedulers.io())//在io线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程观察
                .subscribe(new Consumer<List<ChatGroup>>() {
                    @Override
                    public void accept(List<ChatGroup> list) throws Exception {
                        // Counts matched groups so the header is added only once, just before the
                        // first match; with no match the list stays empty, without a header.
                        int groupCount = 0;
                        for (int i = 0; i < list.size(); i++) {
                            final ChatGroup group = list.get(i);
                            // A row is inflated for every group, but only matched rows are added
                            // to llview2.
                            View groupView = LayoutInflater.from(SearchGroupMessageActivity.this).inflate(R.layout.item_search_lxr, null);
                            groupView.setOnClickListener(v -> {
                                ChatMessageActivity.toChatMessageActivity(SearchGroupMessageActivity.this,group.roomId,true);
                            });

                            ImageView groupIcon = groupView.findViewById(R.id.iv_contacts_icon);
                            // Rows show the group image in the message-icon view and hide the
                            // contact-icon view.
                            ImageView icon = groupView.findViewById(R.id.iv_item_msg_icon);
                            icon.setVisibility(View.VISIBLE);
                            groupIcon.setVisibility(View.GONE);
                            TextView groupName = groupView.findViewById(R.id.iv_contacts_name);
                            TextView mtv_desc = groupView.findViewById(R.id.search_tv_desc);
                            // Returns the first member of this room matching the search text, or
                            // null when none does.
                            GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().geFirstRecordByRoomIdAndSearchString(group.roomId,likeString);

                            // String.contains is case-sensitive, so "Team" does not match a search
                            // for "team"; a member match alone is enough to list the group.
                            if (group.roomName.contains(likeString) || groupMember != null) {

                                if (groupCount == 0) {
                                    binding.llview2.addView(addSearchTiTleView("群聊"));
                                }
                                List<String> avatarList = new ArrayList<>();
                                List<GroupMember> list1 = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomId(group.roomId);
                                for (int j = 0; j < list1.size(); j++) {
                                    avatarList.add(ImageUrlUtils.getMyInfoImageUrl(list1.get(j).avatarSmallUrl));
                                }
                                GroupImageUtils.setGroupImage(SearchGroupMessageActivity.this,group.exitMod,group.AvatarUrl,icon);
                                GlideHelper4Contacts.loadHead(SearchGroupMessageActivity.this, group.AvatarUrl, groupIcon);
                                replaceTextColor(groupName, likeString, group.roomName);
                                // The description line is filled only for a member match, as "包含:"
                                // plus the member's name with the hit highlighted.
                                if(groupMember != null){
                                    replaceTextColor(mtv_desc, likeString, "包含:" + groupMember.name);
                                }
                                binding.llview2.setVisibility(View.VISIBLE);
                                binding.llview2.addView(groupView);
                                groupCount++;
                            }
                        }
                    }
                });
    }

    /**
     * Walks every occurrence of likeString, HTML-escaping the text between hits and wrapping each
     * hit in a colored font tag, so markup characters in names show literally. For text "abcab"
     * and "ab": hit at 0 gives font(ab) and from 2, hit at 3 gives "c" plus font(ab) and from 5,
     * then the empty tail is appended. likeDate only reaches here with non-empty text, so from
     * grows by at least one each pass.
     */
    private void replaceTextColor(TextView textView, String likeString, String text) {
        StringBuilder builder = new StringBuilder();
        int from = 0;
        int index;
        while ((index = text.indexOf(likeString, from)) >= 0) {
            builder.append(TextUtils.htmlEncode(text.substring(from, index)))
                    .append("<font color = #3f51b5>").append(TextUtils.htmlEncode(likeString)).append("</font>");
            from = index + likeString.length();
        }
        builder.append(TextUtils.htmlEncode(text.substring(from)));
        String replaceText = builder.toString();
        Spanned spanned = Html.fromHtml(replaceText);
        textView.setText(spanned);
    }

    /**
     * Inflates a section header row showing searchText.
     */
    private View addSearchTiTleView(String searchText) {
        View searchTypeTiTleView = LayoutInflater.from(this).inflate(R.layout.search_item_title_view, null);
        TextView tv_searchTypeTiTle = searchTypeTiTleView.findViewById(R.id.search_title_name);
        tv_searchTypeTiTle.setText(searchText);
        return searchTypeTiTleView;
    }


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
