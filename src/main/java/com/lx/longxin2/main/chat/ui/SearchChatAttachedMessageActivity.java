/*
 * Lists the stored messages of a chosen set of types for one chat, either a group or a single
 * contact. initData reads the target id, type array and group flag from the launching intent,
 * titles the screen from the first type and attaches an empty adapter. loadListView then shows the
 * loading dialog, queries the database on an io thread and swaps the result into that adapter. The
 * load's Disposable is kept so onDestroy can cancel it, and onActivityResult forwards the message
 * returned with a forward request to the contact returned with it.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.ui.adapter.SearchChatAttachedMessageAdapter;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.util.SendUtil;
import com.lx.longxin2.main.databinding.ActivitySearchChatAttachedMessageBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 搜索-信息
 */
public class SearchChatAttachedMessageActivity extends LxBaseActivity<ActivitySearchChatAttachedMessageBinding, BaseViewModel> {

    private List<Message> mAttachedList = new ArrayList<>();

    private SearchChatAttachedMessageAdapter mSearchChatAttachedMessageAdapter;
    private int[] msgType;

    private String toUserId;
    private boolean isGroup;//是否是群聊
    private Disposable mLoadDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_chat_attached_message;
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
        toUserId = getIntent().getStringExtra("toUserID");
        msgType = getIntent().getIntArrayExtra("msgType");
        isGroup = getIntent().getBooleanExtra("isGroup",false);
        // Only msgType[0] picks the title: picture type, file type, and every other value gets the
        // location title. The whole array still goes to the query.
        if (msgType[0] == MessageType.PIC_TYPE) {
            binding.tvTitle.setText("图片及视频");
        } else if(msgType[0] == MessageType.FILE_TYPE){//7是文件
            binding.tvTitle.setText("文件");
        }else {
            binding.tvTitle.setText("位置");
        }
        binding.ivBack.setOnClickListener(v->{
            finish();
        });

        // Built with null data so the list is attached before loading; loadListView then fills it
        // through setmData.
        mSearchChatAttachedMessageAdapter = new SearchChatAttachedMessageAdapter(this,null);
        binding.rvMessageInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessageInfo.setAdapter(mSearchChatAttachedMessageAdapter);
        loadListView();

    }
    //查询对应的群聊或单聊的信息
    public void loadListView() {
        mCustonDialog.show();
        mLoadDisposable = Observable.create(new ObservableOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Message>> emitter) throws Exception {
                // Holds the io thread for 2000 ms before querying, so the loading dialog stays up
                // at least that long.
                SystemClock.sleep(2000);
                // A group passes toUserId as the room id with dest id 0, and a single chat passes
                // room id 0 with toUserId as the dest id. For example, toUserId "42" with isGroup
                // false queries (0, 42, msgType).
                if(isGroup) {
                    mAttachedList = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByRoomIdAndDestIdAndMsgTypeWithTime(Long.valueOf(toUserId), 0L, msgType);
                }else {
                    mAttachedList = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByRoomIdAndDestIdAndMsgTypeWithTime(0L, Long.valueOf(toUserId), msgType);
                }
                if (mAttachedList != null) {
                    for (Iterator<Message> iterator = mAttachedList.iterator(); iterator.hasNext(); ) {
                        Message mMsg = iterator.next();
                        // Messages with receiveFlag 5 are removed through the iterator, which
                        // avoids a ConcurrentModificationException from removing while looping.
                        // The remaining list is then reversed in place.
                        if (mMsg.receiveFlag == 5) {
                            iterator.remove();
                        }
                    }
                    Collections.reverse(mAttachedList);

                    emitter.onNext(mAttachedList);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Message>>() {
            @Override
            public void accept(List<Message> messages) throws Exception {
                // The null branch builds and attaches a new adapter when none exists. When called
                // from initData the adapter already exists, so the list is swapped in and every
                // row redrawn. The loading dialog is dismissed only here, after a result arrives.
                if(mSearchChatAttachedMessageAdapter == null) {
                    mSearchChatAttachedMessageAdapter = new SearchChatAttachedMessageAdapter(SearchChatAttachedMessageActivity.this,messages);
                    binding.rvMessageInfo.setAdapter(mSearchChatAttachedMessageAdapter);
                }else {
                    mSearchChatAttachedMessageAdapter.setmData(messages);
                    mSearchChatAttachedMessageAdapter.notifyDataSetChanged();
                }
                mCustonDialog.dismiss();
            }
        });
    }

    public static void toSearchChatAttachedMessageActivity(Context mContext, int[] msgType, String toUserId,Boolean isGroup) {
        // Returns without starting anything when TimeUtils.isClickTooFast() reports true. The
        // extras go in a Bundle under the same keys that initData reads.
        if(TimeUtils.isClickTooFast())
        {
            return ;
        }
        Intent intent = new Intent(mContext, SearchChatAttachedMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("toUserID",toUserId);
        bundle.putIntArray("msgType",msgType);
        bundle.putBoolean("isGroup",isGroup);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * These fields are static, so the last touch position of any instance is visible class-wide.
     * dispatchTouchEvent updates them before the event reaches the views.
     */
    public static int getX, getY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getX = (int) ev.getX();
        getY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }
    public final static int FORWORD_RQUEST = 2019;

    @Override
    protected void onDestroy() {
        // Disposing stops the pending load from calling into the adapter and dialog after the
        // activity is destroyed.
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to FORWORD_RQUEST is handled. contactType 0 forwards to a single
        // chat, 1 forwards to a group, and any other value sends nothing, though the success toast
        // has already been shown before the send.
        if(resultCode == RESULT_OK &&  requestCode == FORWORD_RQUEST){
            long userId = data.getLongExtra("userId",-1);
            int mType = data.getIntExtra("contactType",-1);
            Message4Preview mData = data.getParcelableExtra("message");
            ToastUtils.showLong("转发成功");

            if(mType == 0) {
                SendUtil.forwardSendSingleChat(mData, userId);
            }else if(mType == 1) {
                SendUtil.forwardSendRoomChat(mData,userId);
            }
        }
    }
}
