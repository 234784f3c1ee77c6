/*
 * Lists the user's saved Collect rows and links each category button to CollectionTypeActivity.
 * initData reads the intent extras, passes them to the view model, loads every Collect row from
 * the local database on an io thread, and builds the adapter on the main thread. When
 * collectionType is 1, rows of type 2 are dropped and the category buttons are relabeled. A
 * REFRESH_COLLECT UI message deletes the carried Collect on an io thread, then reruns initData,
 * which reloads the whole list and replaces the adapter. Every touch event is recorded into the
 * public static getX and getY.
 */
package com.lx.longxin2.main.mine.ui.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.CollectionActivityBinding;
import com.lx.longxin2.main.mine.thread.CollectionItemClickHandler;
import com.lx.longxin2.main.mine.ui.adapter.RecyclerCollectionAdapter2;
import com.lx.longxin2.main.mine.viewmodel.CollectionVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CollectionActivity extends LxBaseActivity<CollectionActivityBinding,CollectionVM> implements BaseRefreshListener {

    private RecyclerCollectionAdapter2 adapter;
    /**
     * Pixel position of the latest touch event, overwritten by dispatchTouchEvent on every event,
     * including moves; static so code outside this activity can read it without an instance.
     */
    public static int getX,getY;
    /**
     * Selects the screen mode: 1 relabels two buttons, hides the position entry and filters type 2
     * rows; any other value keeps the default layout.
     */
    private int collectionType;
    private long friendOrRoomId;
    private long mId;
    private Boolean mIsGroup;
    private CollectionItemClickHandler handler;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.collection_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Only collection_type and id are put in the intent, both set to type, so initData falls back
     * to false for isGroup and -1 for toUserId when started from here. A click that TimeUtils
     * reports as too fast opens nothing.
     */
    public static void startActivity(Context context, int type){
        if (TimeUtils.isClickTooFast()){
            return;
        }
        Intent intent = new Intent(context,CollectionActivity.class);
        intent.putExtra("collection_type",type);
        intent.putExtra("id",type);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {

    }
    @Override
    public void initData() {
        super.initData();
        subscribeUIMessage(UIMessage.MsgId.REFRESH_COLLECT);
        // initClick runs before the extras are read below, which is fine because each listener
        // reads the fields at click time, not when it is registered.
        initClick();
        collectionType = getIntent().getIntExtra("collection_type",0);
        mIsGroup = getIntent().getBooleanExtra("isGroup",false);
        friendOrRoomId = getIntent().getLongExtra("toUserId",-1);
        viewModel.setCollectionType(collectionType);
        viewModel.setFriendOrRoomId(friendOrRoomId);
        viewModel.setmIsGroup(mIsGroup);
        // Mode 1 turns the voice button into the chat-record entry and the text button into the
        // position entry; the click handlers in initClick branch on the same value to match the
        // new labels.
        if (collectionType == 1){
            binding.collectionTvVoice.setText("聊天记录");
            binding.collectionTvText.setText("位置");
            binding.collectionTvPosition.setVisibility(View.GONE);
            binding.line5.setVisibility(View.GONE);
        }
        handler = new CollectionItemClickHandler(this,viewModel);
        // The database read runs inside subscribe on Schedulers.io, and the list is delivered on
        // the main thread, where views may be touched.
        Observable.create(new ObservableOnSubscribe<List<Collect>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Collect>> emitter) throws Exception {
               emitter.onNext( IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().getAll());
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Collect>>() {
                    @Override
                    public void accept(List<Collect> list) throws Exception {
                            if (collectionType == 1){
                                // Stepping i back after a removal re-checks the element that
                                // shifted into slot i. Example with types [2,2,3]: i=0 removes,
                                // list is [2,3], i goes to -1 then 0, removes again, list is [3],
                                // and the 3 is kept.
                                for (int i=0;i<list.size();i++){
                                    if (list.get(i).type==2){
                                        list.remove(i);
                                        i--;
                                    }
                                }
                            }
                       initRecycleViewCollection(list);
                    }
                });

    }

    /**
     * Every entry opens CollectionTypeActivity with a resource label plus the current
     * collectionType, friendOrRoomId and mIsGroup, so the opened screen gets the same mode and
     * target as this one.
     */
    private void initClick() {
        binding.collectionTvIconAndVideo.setOnClickListener(view -> CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_icon_and_video),collectionType,friendOrRoomId,mIsGroup));
        binding.collectionTvFile.setOnClickListener(view -> CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_file),collectionType,friendOrRoomId,mIsGroup));
        binding.collectionTvLink.setOnClickListener(view -> CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_link),collectionType,friendOrRoomId,mIsGroup));
        binding.llCollectionSearch.setOnClickListener(view -> CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_search),collectionType,friendOrRoomId,mIsGroup));
        binding.collectionTvVoice.setOnClickListener(view -> {
            if (collectionType == 1){
                CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_chart_record),collectionType,friendOrRoomId,mIsGroup);
            }else {
                CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_voice),collectionType,friendOrRoomId,mIsGroup);
            }
         });
        binding.collectionTvText.setOnClickListener(view -> {
            if (collectionType == 1){
                CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_position),collectionType,friendOrRoomId,mIsGroup);
            }else {
                CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_chart_record),collectionType,friendOrRoomId,mIsGroup);
            }
        });
        binding.collectionTvPosition.setOnClickListener(view -> CollectionTypeActivity.startActivity(CollectionActivity.this,getResources().getString(R.string.collection_position),collectionType,friendOrRoomId,mIsGroup));
    }

    /**
     * Runs on each load, so a reload after a deletion builds a new adapter and layout manager
     * rather than updating the old one.
     */
    private void initRecycleViewCollection(List<Collect> list) {
        //取消刷新和加载更多功能
        binding.prlCollection.setCanRefresh(false);
        binding.prlCollection.setCanLoadMore(false);
        binding.srvCollection.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerCollectionAdapter2(this,list,handler,collectionType,viewModel);
        binding.srvCollection.setHasFixedSize(true);
        binding.srvCollection.setAdapter(adapter);

        binding.prlCollection.setRefreshListener(this);
    }



    /**
     * Left empty because refresh and load-more are switched off in initRecycleViewCollection.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void onMessage(UIMessage message) {
        // The message data is cast to Collect, so any REFRESH_COLLECT message must carry a
        // Collect.
        if (UIMessage.MsgId.REFRESH_COLLECT.equals(message.getMsg_id())){

            deleteCollect((Collect) message.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The delete runs on an io thread; once it is done, the main thread reruns initData, which
     * subscribes to the UI message again and reloads the list from the database.
     */
    private void deleteCollect(Collect collect){
     Observable.create(new ObservableOnSubscribe<String>() {
         @Override
         public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().delete(collect);
            emitter.onNext("");

         }
     }).subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Consumer<String>() {
                 @Override
                 public void accept(String s) throws Exception {
              // The emitter above sends only "", so this branch runs after each completed delete.
              if ("".equals(s)){
                  initData();
              }
                 }
             });
    }
    /**
     * 记录触摸点坐标
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Coordinates come from the event as dispatched to this activity, and the fraction is cut
        // off by the int cast.
        getX = (int) event.getX();  //单位像素
        getY = (int) event.getY();

        return super.dispatchTouchEvent(event);
    }
}
