/*
 * Searches the user's contacts for the text typed in the title field and shows the matches in a
 * RecyclerView. initData seeds the field from the "likeString" extra and subscribes to its
 * debounced text changes, and each settled value goes to likeDate. For non-empty text, likeDate
 * calls lxrView, which runs the friend query on an io thread and hands the list to
 * SearchLxrAdapter on the main thread. For empty text, likeDate clears the adapter. The adapter is
 * created on the first result and then reused, receiving the new search string and data on each
 * later search.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.adapter.SearchLxrAdapter;
import com.lx.longxin2.main.databinding.ActivitySearchLxrBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SearchLxrActivity extends LxBaseActivity<ActivitySearchLxrBinding, BaseViewModel> {
    /**
     * Initial query from the launching intent; lxrView's parameter of the same name hides it
     * there.
     */
    String likeString;
    /**
     * Null until the first query result arrives; likeDate's clear path checks for this.
     */
    private SearchLxrAdapter mSearchLxrAdapter;
    private Disposable mTextChangeDisposable;
    /**
     * Debounce window in milliseconds before a typed value is searched.
     */
    private final int INTERVAL = 1000;

    public static Intent toSearchLxrActivity(Context context, String likeString) {
        Intent intent = new Intent(context, SearchLxrActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("likeString", likeString);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_lxr;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        // getExtras is dereferenced directly, so the activity expects to be launched through
        // toSearchLxrActivity.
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

        // RxBinding emits the current text on subscribe, so the initial query is searched after
        // one debounce window; results are moved to the main thread before views change.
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

        // Clearing fires a text change that, after the debounce, hides this button and empties the
        // adapter.
        binding.btnClose.setOnClickListener(v -> {
            binding.etTitle.setText("");
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        // Stops debounced searches from reaching views once the activity is destroyed.
        if (mTextChangeDisposable != null) {
            mTextChangeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Matching is done by the DAO query; a null list emits nothing and leaves the current rows in
     * place.
     */
    public void lxrView(String likeString) {
        Observable.create(new ObservableOnSubscribe<List<Friend>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                List<Friend> mFriendList = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackBySearchString(likeString);
                if (mFriendList != null) {
                    emitter.onNext(mFriendList);
                }
            }
        }).subscribeOn(Schedulers.io())//在io线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程观察
                .subscribe(new Consumer<List<Friend>>() {
                    @Override
                    public void accept(List<Friend> list) throws Exception {
                        // The first result sets up the layout manager and adapter once; later
                        // results reuse them.
                        if (mSearchLxrAdapter == null) {
                            mSearchLxrAdapter = new SearchLxrAdapter(SearchLxrActivity.this, list);
                            mSearchLxrAdapter.setLikeString(likeString);
                            binding.rvContactsInfo.setLayoutManager(new LinearLayoutManager(SearchLxrActivity.this));
                            binding.rvContactsInfo.setAdapter(mSearchLxrAdapter);
                        } else {
                            // The string and the data are both updated before notifyDataSetChanged
                            // so that redrawn rows use the new search.
                            mSearchLxrAdapter.setLikeString(likeString);
                            mSearchLxrAdapter.setmData(list);
                            mSearchLxrAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Replaces every literal occurrence with a colored font tag without HTML-escaping: "abcab"
     * with "ab" becomes font(ab) + "c" + font(ab).
     */
    private void replaceTextColor(TextView textView, String likeString, String text) {
        String replaceText = text.replace(likeString, "<font color = #3f51b5>" + likeString + "</font>");
        Spanned spanned = Html.fromHtml(replaceText);
        textView.setText(spanned);
    }

    private View addSearchTiTleView(String searchText) {
        View searchTypeTiTleView = LayoutInflater.from(this).inflate(R.layout.search_item_title_view, null);
        TextView tv_searchTypeTiTle = searchTypeTiTleView.findViewById(R.id.search_title_name);
        tv_searchTypeTiTle.setText(searchText);
        return searchTypeTiTleView;
    }

    /**
     * Before any result has created the adapter, empty text does nothing.
     */
    public void likeDate(String searchString) {
        if (TextUtils.isEmpty(searchString)){
            if (mSearchLxrAdapter != null) {
                mSearchLxrAdapter.clearData();
            }
        }else{
            //查询联系人
            lxrView(searchString);
        }
    }
}
