/*
 * Shows the friends whose user ids arrive as a JSON array in the "selectStr" extra, lets the user
 * toggle each one, and returns the current selection. initData parses the ids, loads each Friend
 * from the database on an IO thread, then sorts them and builds the adapter and letter side bar on
 * the main thread. The mCheckString list is shared with the adapter and changed on every tap,
 * while search text swaps the adapter's data and rebuilds the letter index. Saving returns the
 * selected ids as JSON with result code 100.
 */
package com.lx.longxin2.main.contacts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.adapter.DelLabelConstactsAdapter;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.contacts.util.ListUtils;
import com.lx.longxin2.main.databinding.ActivityDelLabelContactBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class DelLabelContactActivity extends LxBaseActivity<ActivityDelLabelContactBinding, BaseViewModel>
        implements RecycerViewOnItemClickListener, SideBar.OnChooseLetterChangedListener {
    /**
     * Selected user ids kept as strings; the adapter reads this same list to draw check states.
     */
    private List<String> mCheckString = new ArrayList<>();
    private List<Friend> searchList = new ArrayList<>();
    private DelLabelConstactsAdapter mAdapter;
    private List<String> sideList = new ArrayList<>();
    /**
     * Full loaded friend list; stays null until the background load delivers, which the search
     * watcher checks for.
     */
    private List<Friend> mDataList;
    /**
     * Selection size at start, used to decide whether the save button is enabled.
     */
    private int oCheckCount;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_del_label_contact;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void initData() {
        super.initData();
        binding.sdContactsSort.setOnChooseLetterChangedListener(this);
        String selectStr=getIntent().getStringExtra("selectStr");
        if(!TextUtils.isEmpty(selectStr)) {
            mCheckString.addAll(getSelectedList(selectStr));
        }
        oCheckCount=mCheckString.size();
        // A non-numeric id makes Long.valueOf throw inside subscribe, which RxJava routes to the
        // error consumer below, so no list is shown.
        Observable.create(new ObservableOnSubscribe<List<Friend>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                List<Friend> stringList = new ArrayList<>();
                Friend friend;
                for (String s : mCheckString) {
                    friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(Long.valueOf(s));
                    // Ids with no matching database row are dropped, so the list can be shorter
                    // than mCheckString.
                    if (friend != null) {
                        stringList.add(friend);
                    }
                }
                emitter.onNext(stringList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Friend>>() {
                    @Override
                    public void accept(List<Friend> strings) throws Exception {
                        mDataList = strings;
                        Collections.sort(mDataList, new Comparator<Friend>() {
                            @Override
                            public int compare(Friend friend, Friend t1) {
                                // Compares raw first characters, so empty initials (0) come first
                                // and case matters: 'B' (66) minus 'a' (97) is negative, putting B
                                // before a.
                                char a = TextUtils.isEmpty(friend.pyInitial) ? 0 : friend.pyInitial.charAt(0);
                                char b = TextUtils.isEmpty(t1.pyInitial) ? 0 : t1.pyInitial.charAt(0);
                                return a - b;//是否要大小写敏感
                            }
                        });
                        // ListUtils.sortData then reorders the already sorted list before the
                        // adapter is built.
                        ListUtils.sortData(mDataList);
                        mAdapter = new DelLabelConstactsAdapter(DelLabelContactActivity.this, mDataList);
                        mAdapter.setmCheckStrin(mCheckString);
                        mAdapter.setmRecycerViewOnItemClickListener(DelLabelContactActivity.this);
                        binding.recyerview.setLayoutManager(new LinearLayoutManager(DelLabelContactActivity.this));
                        binding.recyerview.setAdapter(mAdapter);
                        // Must run after setAdapter, because resetSideBar reads the adapter's
                        // data.
                        resetSideBar();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        binding.rightSave.setOnClickListener(view -> {
            Intent it=new Intent(DelLabelContactActivity.this, EditLabelActivity.class);
            it.putExtra("selectStr",new Gson().toJson(mCheckString));
            // Returns the ids as a JSON array such as ["12","34"], the same shape getSelectedList
            // parses.
            setResult(100,it);
            finish();
        });
        binding.back.setOnClickListener(view -> finish());
        binding.searchetContactsContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAdapter == null || mDataList == null) {
                    return;
                }
                // Matching is a case-sensitive substring test on nickname or, when present, the
                // remark name; an empty query restores the full list.
                if (!TextUtils.isEmpty(binding.searchetContactsContent.getText().toString())) {
                    searchList.clear();
                    for (Friend friend : mDataList) {
                        if (friend.nickname.contains(binding.searchetContactsContent.getText().toString()) ||
                                (!TextUtils.isEmpty(friend.remarkName) && friend.remarkName.contains(binding.searchetContactsContent.getText().toString()))) {
                            searchList.add(friend);
                        }
                    }
                    // The adapter holds the searchList reference, which is cleared and refilled on
                    // each change.
                    mAdapter.setmData(searchList);
                    mAdapter.notifyDataSetChanged();
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setmData(mDataList);
                    mAdapter.notifyDataSetChanged();
                    binding.ivClear.setVisibility(View.GONE);
                }
                // Runs after every text change so the letter bar and jump positions match the
                // filtered list.
                resetSideBar();
            }
        });
    }

    public void clearSearchStr(View view) {
        binding.searchetContactsContent.setText("");
        binding.ivClear.setVisibility(View.GONE);
    }

    /**
     * Turns a JSON array string into strings; getAsString also accepts numeric elements, and Gson
     * throws if the text is not an array.
     */
    private List<String> getSelectedList(String selectStr) {
        List<String> selectList = new ArrayList<>();
        JsonArray jsonArray = new JsonParser().parse(selectStr).getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            selectList.add(jsonArray.get(i).getAsString());
        }
        return selectList;
    }

    @Override
    public void onItemClick(View view, int position) {

        // Toggles the tapped friend's id using the adapter's current (possibly filtered) data,
        // then refreshes only that row with the new state as payload.
        if (mCheckString.contains("" + mAdapter.getmData().get(position).userId)) {
            mCheckString.remove("" + mAdapter.getmData().get(position).userId);
            mAdapter.setmCheckStrin(mCheckString);
            mAdapter.notifyItemChanged(position, false);
        } else {
            mCheckString.add("" + mAdapter.getmData().get(position).userId);
            mAdapter.setmCheckStrin(mCheckString);
            mAdapter.notifyItemChanged(position, true);
        }
        // Save is enabled only when the selection size differs from the starting size; for example
        // starting with 3, removing one enables it and adding it back disables it.
        if(mCheckString.size()==oCheckCount){
            binding.rightSave.setEnabled(false);
            binding.rightSave.setAlpha(0.4f);
        }else{
            binding.rightSave.setEnabled(true);
            binding.rightSave.setAlpha(1.0f);
        }
    }

    @Override
    public void onLongClickListener(View view, float x, float y, int position) {

    }

    @Override
    public void onChooseLetter(String letter) {
        // Letters are upper-cased before lookup; letters with no entry leave the list where it is,
        // but the hint is still shown.
        if (mAdapter != null && mAdapter.getFristPingYinHas().containsKey(letter.toUpperCase())) {
            int pos = mAdapter.getFristPingYinHas().get(letter.toUpperCase());
            ((LinearLayoutManager) binding.recyerview.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
        }
        binding.tvHint.setText(letter);
        binding.tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoChooseLetter() {
        binding.tvHint.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 重新设置字母栏
     */
    private void resetSideBar() {
        sideList.clear();
        String friendPinYin;
        HashMap<String, Integer> frisrPingYinHas = new HashMap<>();
        // Builds a map from each normalised initial to the counter value where it first appears,
        // and the ordered letter list for the bar; for initials A, A, B this gives A to 0 and B to
        // 2.
        List<Friend> datas = mAdapter.getmData();
        if (datas != null) {
            int i = 0;
            for (Friend friend : datas) {
                // Friends without an initial are skipped and do not advance the counter.
                if (friend.pyInitial == null)
                    continue;
                friendPinYin = StringUtils.getPatternMath(friend.pyInitial);
                // Writes the normalised initial back onto the Friend, changing the shared object
                // the adapter displays.
                friend.pyInitial = friendPinYin;
                if (!sideList.contains(friendPinYin)) {
                    frisrPingYinHas.put(friendPinYin, i);
                    sideList.add(friendPinYin);
                }
                i++;
            }
        }
        // The adapter keeps this map so onChooseLetter can find the position to scroll to.
        mAdapter.setFristPingYinHas(frisrPingYinHas);
        String[] sideArr = new String[sideList.size()];
        sideArr = sideList.toArray(sideArr);
        binding.sdContactsSort.setLetters(sideArr);
        binding.sdContactsSort.invalidate();
    }
}
