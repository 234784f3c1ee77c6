/*
 * Lists the user's chat groups from the local database, with a pinyin side bar, a name filter and
 * a per-group clear action. initView loads the groups on the io scheduler and rebuilds the
 * adapter, and resetSideBar builds a first-letter-to-index map that onChooseLetter uses to scroll.
 * The list reloads on resume and on REFRESH_GROUP_LIST, but only while the search box is empty, so
 * a filtered view is not replaced. A long press opens a popup at the last touch point recorded by
 * dispatchTouchEvent. Confirming its one entry deletes the group's messages and then either
 * removes a group that was left or blanks its recent-contact summary.
 */
package com.lx.longxin2.main.contacts.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.contacts.ui.adapter.MyGroupAdapter;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;
import com.lx.longxin2.main.databinding.ContactsActivityMyGroupBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyGroupActivity extends LxBaseActivity<ContactsActivityMyGroupBinding, BaseViewModel> implements SideBar.OnChooseLetterChangedListener, RecycerViewOnItemClickListener {
    /**
     * Full group list from the database; it stays null until the first load returns, and the
     * filter ignores input until then.
     */
    private List<ChatGroup> mList;
    private MyGroupAdapter mAdapter;
    /**
     * Filtered results; one list is reused and cleared on each text change.
     */
    private List<ChatGroup> mSearchLlist = new ArrayList<>();
    private PopupWindowList mPopupWindowList;
    /**
     * Last touch coordinates, written on every touch by dispatchTouchEvent and read on a long
     * press to place the popup; static, so they are shared by all instances.
     */
    public static int getX;
    public static int getY;
    /**
     * Side-bar letters in the order they are first met in the current list.
     */
    private List<String> sideList = new ArrayList<>();

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.contacts_activity_my_group;
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * A non-empty search box skips the reload, so the user's filtered results stay on screen.
     */
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(binding.searchetContactsContent.getEtText()))
            initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for REFRESH_GROUP_LIST, which onMessage handles.
        subscribeUIMessage(UIMessage.MsgId.REFRESH_GROUP_LIST);
        binding.searchetContactsContent.setFilters(40);
    }

    @Override
    public void onMessage(UIMessage message) {
        if (UIMessage.MsgId.REFRESH_GROUP_LIST.equals(message.getMsg_id())) {
            if (TextUtils.isEmpty(binding.searchetContactsContent.getEtText()))
                initView();
        }
    }

    /**
     * Each call builds a new adapter, first holding the current mList (null on the first call),
     * and the query result replaces it later.
     */
    private void initView() {
        binding.sdContactsSort.setOnChooseLetterChangedListener(this);
        mAdapter = new MyGroupAdapter(this, mList);
        mAdapter.setmRecycerViewOnItemClickListener(this);
        binding.recycerview.setAdapter(mAdapter);
        binding.recycerview.setLayoutManager(new LinearLayoutManager(this));
        //数据操作
        Observable.create(new ObservableOnSubscribe<List<ChatGroup>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatGroup>> emitter) throws Exception {
                // Emits the list once and never completes.
                emitter.onNext(IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getNromalAll());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatGroup>>() {
                    @Override
                    public void accept(List<ChatGroup> chatGroups) throws Exception {
                        mList = chatGroups;
                        // The side-bar map is rebuilt before the data is swapped, so its positions
                        // refer to the list the adapter is about to show.
                        resetSideBar(mList);
                        mAdapter.setmData(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                });

        binding.rightMore.setOnClickListener(v -> {
            AddContactActivity.startActivity(this, 2, (long) -1, 0);
        });

        binding.searchetContactsContent.setAddTextChangedListener(new CustomSearchVIew.addTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mList == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {  //没有关键词
                    mAdapter.setmData(mList);
                    resetSideBar(mList);
                } else {
                    mSearchLlist.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        // Case-sensitive substring match on roomName; for example, "ab" keeps
                        // "Cabin" but not "ABC".
                        if ((mList.get(i).roomName).contains(s.toString())) {
                            mSearchLlist.add(mList.get(i));
                        }
                    }
                    mAdapter.setmData(mSearchLlist);
                    // The side bar is rebuilt from the filtered list, so letter positions index
                    // into the filtered rows.
                    resetSideBar(mSearchLlist);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        // position refers to the adapter's current data, which may be the filtered list, not
        // mList.
        ChatMessageActivity.toChatMessageActivity(this, mAdapter.getData().get(position).roomId, true);
    }
    @Override
    public void onLongClickListener(View v, float x, float y, int position) {
        // Uses the coordinates recorded in dispatchTouchEvent instead of the x and y passed in.
        showPopWindows(v, new int[]{getX, getY}, position);
    }

    @Override
    public void back(View view) {
        finish();
    }

    private void showPopWindows(View view, int[] location, int selectPosition) {
        // The row stays highlighted until the popup's dismiss listener sets it back to white.
        view.setBackgroundResource(R.color.main_msg_bg);
        List<String> list = new ArrayList<>();
        list.add("  清除  ");

        // The popup is created once and reused; its listeners are replaced on each show, so they
        // capture the current row and position.
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(this);
        }
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(list);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(location);

        mPopupWindowList.setOnItemClickListener((parent, view1, position, id) -> {
            showClearDialog(selectPosition);
            mPopupWindowList.hide();
        });

        mPopupWindowList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundResource(R.color.white);
            }
        });
    }

    /**
     * Maps each first letter to the index of the first group that has it. For example, groups
     * ordered "Apple", "Banana", "Avocado" give A→0 and B→1, and side letters [A, B].
     */
    private void resetSideBar(List<ChatGroup> chatGroupList) {
        sideList.clear();

        int index = 0; // 记录遍历列表时的索引值
        HashMap<String, Integer> posHashMap = new HashMap<>(); // 存储排列在字母侧边栏（a-z）每一个首字母作为key和对应的遍历当前是哪一条数据作为value

        for (ChatGroup group : chatGroupList) {
            // Takes the first pinyin character, upper-cased. Entries whose letter resolves to null
            // get no side-bar letter but are still counted in index.
            String fristPingYin = StringUtils.getPatternMath(Pinyin.toPinyin(group.roomName, "").substring(0, 1).toUpperCase());
            String nowPingYin = null;
            if (fristPingYin == null) {
                // Skipped entries still advance index, so later positions keep matching adapter
                // rows.
                index++;
                continue;
            } else {
                nowPingYin = StringUtils.getPatternMath(fristPingYin);
            }
            if (!sideList.contains(nowPingYin)) {
                posHashMap.put(nowPingYin, index);
                sideList.add(nowPingYin);
            }
            index++; // 索引值每次+1
        }

        // The adapter keeps this map, and onChooseLetter reads it back.
        mAdapter.setFristPingYinHas(posHashMap);

        String[] sideArr = new String[sideList.size()];
        String[] letters = sideList.toArray(sideArr);
        binding.sdContactsSort.setLetters(letters);
        binding.sdContactsSort.invalidate();
    }

    /**
     * The position is fixed at long-press time and looked up in the adapter's data only when the
     * user confirms.
     */
    private void showClearDialog(int position) {
        DialogUtil.showConfirmDialog(this, "删除后，将清空该聊天的消息记录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearMessage(mAdapter.getData().get(position).roomId);
                    }
                }
        );
    }

    /**
     * The message delete runs on the io scheduler; the broadcasts and the remaining database
     * changes run on the main thread.
     */
    private void clearMessage(long id) {
        mCustonDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByChatGroupId(id);
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // REFRESH_CHAT carries the group id; both refresh messages are posted
                        // before the group row is checked.
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>()
                                .setMsg_id(UIMessage.MsgId.REFRESH_CHAT).setData(id));
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>()
                                .setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                        // Looks up the group's recent-contact entry with contact type 1.
                        RecentContact contact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(1, id);
                        ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(id);
                        // A non-zero exitMod removes the group row and its recent contact, then
                        // reloads the list so the group disappears.
                        if (null != group && group.exitMod != 0) { // 已退出的群聊判断
                            IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().delete(group);
                            if (null != contact)
                                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().delete(contact);
                            initView();
                        } else {
                            // A group still joined keeps its recent entry, but its last message,
                            // time and unread count are cleared.
                            if (null != contact) {
                                contact.LastChatMsg = "";
                                contact.lastChatTime = "";
                                contact.msgCount = 0;
                                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(contact);
                            }
                        }
                        ToastUtils.showLong("清除成功");
                        mCustonDialog.dismiss();
                    }
                });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 记录位置信息
        getX = (int) ev.getX();
        getY = (int) ev.getY();
        // Coordinates are stored before normal dispatch, so a long-press handler reached through
        // this call sees the current touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onChooseLetter(String s) {
        // The letter is upper-cased to match the map keys; a letter missing from the map still
        // shows the hint but does not scroll.
        if (mAdapter.getFristPingYinHas().containsKey(s.toUpperCase())) {
            int position = mAdapter.getFristPingYinHas().get(s.toUpperCase());
            ((LinearLayoutManager) binding.recycerview.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        binding.tvHint.setText(s);
        binding.tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoChooseLetter() {
        // Hides the big letter hint when no letter is chosen.
        binding.tvHint.setVisibility(View.GONE);
    }

}
