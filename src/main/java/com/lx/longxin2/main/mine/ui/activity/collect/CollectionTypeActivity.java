/*
 * Shows one category of saved collection items, or a keyword search over them, in a list built at
 * runtime. initData reads the title, type code, target id and group flag from the extras that
 * startActivity packs, hands them to the view model, then matches the title against string
 * resources to pick a debounced search box or a database query by type codes. Each query runs on
 * the io scheduler and passes its list to initRecycleView on the main thread. A REFRESH_COLLECT UI
 * message deletes the carried Collect and then reruns initData to reload the list.
 */
package com.lx.longxin2.main.mine.ui.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.CollectionTypeActivityBinding;
import com.lx.longxin2.main.mine.thread.CollectionItemClickHandler;
import com.lx.longxin2.main.mine.ui.adapter.RecyclerCollectionAdapter2;
import com.lx.longxin2.main.mine.viewmodel.CollectionVM;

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

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/*
  收藏分类：表情/视频
 */
public class CollectionTypeActivity extends LxBaseActivity<CollectionTypeActivityBinding, CollectionVM> implements BindingConsumer<String> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.collection_type_activity;
    }

    @Override
    public int initVariableId() {
        // Binds the CollectionVM to the layout variable named viewModel.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Does nothing when TimeUtils.isClickTooFast() reports a repeated tap. Otherwise it stores the
     * extras under the keys initData reads back. The title chooses the branch, and the type code
     * reaches both the view model and the adapter.
     */
    public static void startActivity(Context context, String title, int type,long toUserId, boolean isGroup) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, CollectionTypeActivity.class);
        intent.putExtra("collection_title", title);
        intent.putExtra("collection_from_type", type);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("isGroup", isGroup);
        context.startActivity(intent);
    }

    // 记录最近一次触摸的坐标
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The point is stored before the event is dispatched, so any listener reached by this
        // touch can read it. The fields are static, so every instance shares them and they keep
        // the last value after this screen closes.
        getX = (int)ev.getX();
        getY = (int)ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    public static  int getX ;
    public static  int getY ;

    /**
     * Filled from the extras; initData uses -1 when toUserId is absent.
     */
    private long friendOrRoomId;
    private Boolean mIsGroup;
    private int type;
    private CollectionItemClickHandler handler;
    private final int INTERVAL = 1000;

    @Override
    public void initData() {
        super.initData();
        // Registers for delete notices, which arrive in onMessage.
        subscribeUIMessage(UIMessage.MsgId.REFRESH_COLLECT);
        String title = getIntent().getStringExtra("collection_title");
        // Defaults to 0 when the extra is missing; the adapter receives this value when the list
        // is first built.
        collectionType = getIntent().getIntExtra("collection_from_type", 0);
        mIsGroup = getIntent().getBooleanExtra("isGroup", false);
        friendOrRoomId = getIntent().getLongExtra("toUserId", -1L);

        viewModel.setCollectionType(collectionType);
        viewModel.setFriendOrRoomId(friendOrRoomId);
        viewModel.setmIsGroup(mIsGroup);
        viewModel.title.set(title);
        handler = new CollectionItemClickHandler(this, viewModel);

        // The branch is picked by comparing display text, so the title must equal one of these
        // string resources exactly. A title that matches none calls no query and builds no list.
        if (TextUtils.equals(title, getResources().getString(R.string.collection_search))) {
            /* 搜索 */
            initTitleShowStatus(View.GONE, View.VISIBLE);
            // Lets the view model call back into call(String), which runs a search directly.
            viewModel.setSearchChange(this);
            final Observable<TextViewTextChangeEvent> textChangeEventObservable = RxTextView.textChangeEvents(binding.etSearch);
            // Text events pass only after typing pauses for 1000 ms, so typing "ab" quickly gives
            // one query. debounce emits on a background scheduler, which is why
            // observeOn(mainThread) must come before the views are touched.
            textChangeEventObservable
                    .debounce(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TextViewTextChangeEvent>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(TextViewTextChangeEvent textChangeEvent) {
                            // Reads the field's current text rather than the event's, so the query
                            // uses whatever is shown when the pause ends.
                            String keyword = binding.etSearch.getText().toString();
                            // Empty text hides the clear button and shows an empty list instead of
                            // querying.
                            if (TextUtils.isEmpty(keyword)) {
                                binding.btnClose.setVisibility(View.GONE);
                                initRecycleView(new ArrayList<>());

                            } else {
                                binding.btnClose.setVisibility(View.VISIBLE);
                                getSearData(keyword);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Clearing the text raises another change event, which reaches the empty-keyword
            // branch after the debounce.
            binding.btnClose.setOnClickListener(view -> binding.etSearch.setText(""));
        } else if (TextUtils.equals(title, getResources().getString(R.string.collection_icon_and_video))) {
            /* 表情/视频 */
            initTitleShowStatus(View.VISIBLE, View.GONE);
            // Both type codes are fetched in a single getByTypes query.
            int[] type = {3, 4};
            getData(type);
        } else if (TextUtils.equals(title, getResources().getString(R.string.collection_link))) {
            /* 链接 */
            initTitleShowStatus(View.VISIBLE, View.GONE);
            // This branch sets the title bar but starts no query, so no list is created.
            List<String> data = new ArrayList<>();
        } else if (TextUtils.equals(title, getResources().getString(R.string.collection_file))) {
            /* 文件 */
            initTitleShowStatus(View.VISIBLE, View.GONE);
            getData(7);
        } else if (TextUtils.equals(title, getResources().getString(R.string.collection_voice))) {
            /* 语音 */
            initTitleShowStatus(View.VISIBLE, View.GONE);
            getData(2);
        } else if (TextUtils.equals(title, getResources().getString(R.string.collection_position))) {
            /* 位置 */
            initTitleShowStatus(View.VISIBLE, View.GONE);
            getData(5);
        } else if (TextUtils.equals(title, getResources().getString(R.string.collection_chart_record))) {
            /* 聊天记录 */
            initTitleShowStatus(View.VISIBLE, View.GONE);
            getData(1);
        }
    }


    /**
     * Searches on the io thread and delivers the result to initRecycleView on the main thread. A
     * null result emits nothing, so the list keeps its current contents.
     */
    private void getSearData(final String keyword) {
        Observable.create(new ObservableOnSubscribe<List<Collect>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Collect>> emitter) throws Exception {
                List<Collect> collects = IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().getBySearchString(keyword);
                if (collects != null) emitter.onNext(collects);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Collect>>() {
            @Override
            public void accept(List<Collect> collects) throws Exception {
                initRecycleView(collects);
            }
        });
    }


    /**
     * Same flow as getSearData, but it queries by a single type code.
     */
    private void getData(int type) {
        Observable.create(new ObservableOnSubscribe<List<Collect>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Collect>> emitter) throws Exception {
                List<Collect> collects = IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().getByType(type);
                if (collects != null) emitter.onNext(collects);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Collect>>() {
            @Override
            public void accept(List<Collect> collects) throws Exception {
                initRecycleView(collects);
            }
        });
    }

    /**
     * Overload for categories that span several type codes.
     */
    private void getData(int[] type) {
        Observable.create(new ObservableOnSubscribe<List<Collect>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Collect>> emitter) throws Exception {
                List<Collect> collects = IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().getByTypes(type);
                if (collects != null) emitter.onNext(collects);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Collect>>() {
            @Override
            public void accept(List<Collect> collects) throws Exception {
                initRecycleView(collects);
            }
        });
    }


    /* 区分搜索表情:由于部分控件重合，用此方法来控制当前页面展示什么内容 */
    private void initTitleShowStatus(int isShowTitleStatus, int isShowSearchStatus) {
        viewModel.isShowTitle.set(isShowTitleStatus);
        viewModel.isShowSearch.set(isShowSearchStatus);
    }

    private RecyclerCollectionAdapter2 adapter;
    private boolean isFirst;
    private int collectionType;

    /**
     * After the first call isFirst is true, so only one RecyclerView is ever added to
     * flCollection. Later calls pass the new list to the existing adapter's add.
     */
    private void initRecycleView(List<Collect> collects) {
        if (isFirst) {
            adapter.add(collects, true);
        } else {

            // Built in code and inserted into the flCollection frame, not declared in the layout.
            RecyclerView listView = new RecyclerView(this);
            listView.setLayoutManager(new LinearLayoutManager(this));

            adapter = new RecyclerCollectionAdapter2(this, collects, handler, collectionType, viewModel);
            listView.setHasFixedSize(true);
            listView.setAdapter(adapter);
            binding.flCollection.addView(listView);
            isFirst = true;
        }
    }

    /**
     * Called by the view model through BindingConsumer. It runs the same search as typed text,
     * without the debounce.
     */
    @Override
    public void call(String searchResult) {
        getSearData(searchResult);
    }

    @Override
    public void onMessage(UIMessage message) {
        // Only delete notices are handled. Their data must be a Collect, or the cast throws.
        if(UIMessage.MsgId.REFRESH_COLLECT.equals(message.getMsg_id())){
            Collect collect = (Collect) message.getData();
            deleteCollect(collect);
        }
    }

    /**
     * Deletes on the io thread, then reruns initData on the main thread. Because isFirst is
     * already true, the reload goes into the existing adapter.
     */
    private void deleteCollect(Collect collect) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao()
                    .delete(collect);
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                // The emitter only ever sends "", so every completed delete reloads.
                if("".equals(result)){
                    initData();
                }
            }
        });
    }


}
