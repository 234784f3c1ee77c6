package com.lx.longxin2.main.chat.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.PopwindUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;
import com.lx.longxin2.main.databinding.ActivityStranagerMsgBinding;
import com.lx.longxin2.main.longxin.adapter.StrangerMsgAdapter;
import com.lx.longxin2.main.mine.utils.SoftKeyboardUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class StrangerMsgActivity extends LxBaseActivity<ActivityStranagerMsgBinding, BaseViewModel> implements StrangerMsgAdapter.OnRecycerVieweLongClickListener {

    private final List<StrangerNumber> mSearchList = new ArrayList<>();
    private StrangerMsgAdapter mMsgAdapter;
    private List<StrangerNumber> mList;
    private PopupWindow mItemPopupWindow;    //item长按弹窗
    private MsgBroadcastReceiver mMsgBroadcastReceiver;

    public static void startActivity(Context context) {
        // Calls that come too fast are ignored, so a double tap opens only one screen.
        if (TimeUtils.isClickTooFast())
            return;
        Intent intent = new Intent(context, StrangerMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showDialog(String title) {
        super.showDialog(title);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_stranager_msg;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        // These ids must match the ones checked in onMessage, or the refreshes never reach the
        // list.
        subscribeUIMessage(UIMessage.MsgId.REFRESH_STRANGER_NUMBER);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_CHAT);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FOLLOW_LIST);

        initBroadCast();
        initAdapterData();

        binding.searchetMsgContent.setAddTextChangedListener(new CustomSearchVIew.addTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(TextUtils.isEmpty(s)){
                        if(mMsgAdapter != null) {
                            initAdapterData();
                        }
                    } else {
                        if(mSearchList !=null) {
                            mSearchList.clear();
                        }
                        // Case-sensitive substring match on nickname over the last loaded list.
                        // For example, "ab" matches "cabd" but not "AB".
                        for (int i = 0; i < mList.size(); i++) {
                            if(mList.get(i).nickname.contains(s.toString())) {
                                mSearchList.add(mList.get(i));
                            }
                        }
                        // From here on the adapter shows mSearchList. Clearing the box reloads
                        // from the database instead of restoring the old list.
                        mMsgAdapter.setmData(mSearchList);
                        mMsgAdapter.notifyDataSetChanged();
                    }
            }
        });
    }

    private void initBroadCast() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The first call creates the adapter and layout manager. Later calls only swap in the new
     * data.
     */
    private void initRecycerViewList() {
        if (mMsgAdapter == null) {
            mMsgAdapter = new StrangerMsgAdapter(this, mList);
            binding.recyclerview.setAdapter(mMsgAdapter);
            mMsgAdapter.setmLongClickListener(StrangerMsgActivity.this);
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mMsgAdapter.setmData(mList);
            if(binding.recyclerview.getAdapter() == null ) {
                binding.recyclerview.setAdapter(mMsgAdapter);
                binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            }
            mMsgAdapter.notifyDataSetChanged();  //新建的时候 不需要通知刷新
        }
    }

    private void initAdapterData() {
        Observable.create(new ObservableOnSubscribe<List<StrangerNumber>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StrangerNumber>> e) throws Exception {
                List<StrangerNumber> list = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getNoBlackAll();
                // A null result emits nothing, so the adapter keeps its current data.
                if (list != null) {
                    e.onNext(list);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<StrangerNumber>>() {
            @Override
            public void accept(List<StrangerNumber> strangerNumbers) throws Exception {
                if (strangerNumbers != null) {
                    mList = strangerNumbers;
                    initRecycerViewList();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only an empty loaded list counts. If mList is null, nothing was loaded and the home
        // unread count is left as it is.
        if (mList != null && mList.size() == 0) {      //list 为空,相当于没有新的陌生人
            //主页显示未读数置为 0
            RecentContact mRecentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactType(3);
            if (mRecentContact != null) {
                mRecentContact.msgCount = 0;
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(mRecentContact);
                IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
            }
        }
        if(mMsgBroadcastReceiver != null ) {
            unregisterReceiver(mMsgBroadcastReceiver);
        }
    }

    public void deleteItem(final int position, StrangerNumber strangerNumber) {
        //根据数据库来操作
        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().delete(strangerNumber);
        // Remove from both lists, because during a search the adapter holds mSearchList and not
        // mList.
        mList.remove(strangerNumber);
        mMsgAdapter.getmData().remove(strangerNumber);
        mMsgAdapter.notifyDataSetChanged();
        clearMessage(strangerNumber.userId);
    }

    public void stickTopItem(final int position, StrangerNumber strangerNumber) {
        StrangerNumber mStrangerNumber = mMsgAdapter.getmData().get(position); // 操作是数据库的源地址  而不是初始化的时候List 源地址
        // 1 becomes 0, and any other value becomes 1.
        int isTopChat = (mStrangerNumber.isTopChat == 1) ? 0 : 1;
        mStrangerNumber.isTopChat = isTopChat;
        mStrangerNumber.lastOperationTime = TimeUtils.getCurrentTime();   //陌生人时间也要修改
        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(mStrangerNumber);
        //数据库对象也要修改
        Stranger mStranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(mStrangerNumber.userId);
        if (mStranger != null) {
            mStranger.isTopChat = isTopChat;
            IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().update(mStranger);
        }

        // With no search text, reload from the database so the full list picks up the new pin
        // state. During a search, only this row is redrawn, so the filtered list stays in place.
        if(TextUtils.isEmpty(binding.searchetMsgContent.getEtText())) {
            initAdapterData();
        } else {
            mMsgAdapter.getmData().set(position, mStrangerNumber);  //不要全部刷新一下
            mMsgAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onLongeItemClick(View view, float x, float y, int position) {
        showPopupWindow(view, (int) x, (int) y, position);
    }

    private void showPopupWindow(final View anchorView, int x, int y, int position) {
        anchorView.setBackgroundResource(R.color.main_msg_bg);
        // This is the adapter's own object, so the menu actions change the row in place and
        // notifyItemChanged shows the change without a reload.
        final StrangerNumber mStrangerNumber = mMsgAdapter.getmData().get(position);     //注意是内存修改
        // A long press while the menu is open only closes it and returns; a new menu needs another
        // long press.
        if (mItemPopupWindow != null && mItemPopupWindow.isShowing()) {
            mItemPopupWindow.dismiss();
            return;
        }
        final View mLayout = LayoutInflater.from(this).inflate(R.layout.item_msg_menu, null, false);
        TextView mTopView = (TextView) mLayout.findViewById(R.id.top);
        TextView mDeleteView = (TextView) mLayout.findViewById(R.id.delete);
        TextView mReadView = (TextView) mLayout.findViewById(R.id.read);

        if (mStrangerNumber.isTopChat == 1) {  //置顶
            mTopView.setText("取消置顶");
        } else {
            mTopView.setText("置顶聊天");
        }
        if (mStrangerNumber.msgCount > 0) {  //未读
            mReadView.setText("标为已读");
        } else {
            mReadView.setText("标为未读");
        }
        mReadView.setOnClickListener(v -> {
            RecentContact mRecentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactType(3);
            if(mStrangerNumber.msgCount > 0 ) {
                mStrangerNumber.msgCount = 0;
            } else {
                // Marking as unread always sets the count to exactly 1, not to any earlier value.
                mStrangerNumber.msgCount = 1;
            }
            mItemPopupWindow.dismiss();
            IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(mStrangerNumber);
            // The unread total is read back from the database, so it must come after the
            // strangerNumberDao update above.
            if (mRecentContact != null) {
                mRecentContact.msgCount = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getNoBlackNotReadMsgCount();
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(mRecentContact);
            }

            // Same split as stickTopItem. The posted REFRESH_STRANGER_NUMBER comes back through
            // onMessage, which reloads the list.
            if(TextUtils.isEmpty(binding.searchetMsgContent.getEtText())) {
                IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER));
            } else {
                mMsgAdapter.getmData().set(position, mStrangerNumber);  //不要全部刷新一下
                mMsgAdapter.notifyItemChanged(position);
            }

            IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
        });
        mTopView.setOnClickListener(v -> {
            mItemPopupWindow.dismiss();
            stickTopItem(position, mStrangerNumber);
        });
        mDeleteView.setOnClickListener(v -> {
            mItemPopupWindow.dismiss();
            DialogUtil.showConfirmDialog(this, "删除后，将清空该聊天的消息记录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteItem(position,mStrangerNumber);
                }
            });
        });
        mItemPopupWindow = new PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] location = PopwindUtil.calculatePopWindowPos(anchorView, mLayout);
        // The horizontal offset comes from the y value passed to this method and replaces the
        // computed x; only location[1] keeps the value from calculatePopWindowPos.
        location[0] = y;   //新的位置
        mItemPopupWindow.showAtLocation(mLayout, Gravity.START | Gravity.TOP, location[0], location[1]);
        // Runs after the menu actions have changed isTopChat, so the restored background matches
        // the new pin state.
        mItemPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mStrangerNumber.isTopChat == 1) {
                    anchorView.setBackgroundResource(R.drawable.msg_item_bg1);
                } else {
                    anchorView.setBackgroundResource(R.color.white);
                }
            }
        });
    }

    @Override
    public void onMessage(UIMessage message) {
        // All three subscribed ids lead to the same full reload from the database.
        if (UIMessage.MsgId.REFRESH_FOLLOW_LIST.equals(message.getMsg_id()) || UIMessage.MsgId.REFRESH_STRANGER_NUMBER.equals(message.getMsg_id()) || UIMessage.MsgId.REFRESH_CHAT.equals(message.getMsg_id())) {
            initAdapterData();
        }
    }

    /**
     * Deletes the private-chat history with this user and blanks the matching recent-contact
     * preview. The loading dialog stays up until the background work reports back on the main
     * thread.
     */
    private void clearMessage(long id) {
        mCustonDialog.show();
        int userid = IMCore.getInstance().getMyInfoService().getUserId();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // 删除这条消息记录
                IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByPrivateChatUserId(userid, id);
                RecentContact mRecentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(0, id);
                if (mRecentContact != null) {
                    mRecentContact.LastChatMsg = "";
                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(mRecentContact);
                }
                e.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mCustonDialog.dismiss();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a new touch (ACTION_DOWN) may hide the keyboard. The event is always passed on, so
        // normal touch handling still runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) {
                SoftKeyboardUtil.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    class MsgBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }



}
