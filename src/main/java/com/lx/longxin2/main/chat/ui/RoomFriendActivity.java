/*
 * Shows a searchable list for picking friends for the room given by the roomId extra, and returns
 * the picks to the caller. initData fetches the list through ininAdapterData with an empty search
 * word and hands it to RoomFriendAdapter, with this activity as the click listener. Every change
 * in the search box refreshes that same adapter, and the save button sends mList back as JSON.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.adapter.RoomFriendAdapter;
import com.lx.longxin2.main.databinding.ActivityRoomFriendBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 选择好友
 */
public class RoomFriendActivity extends LxBaseActivity<ActivityRoomFriendBinding, BaseViewModel> implements RoomFriendAdapter.RoomFriendItemClickListen {

    private List<Friend> mData;
    private List<String> mList = new ArrayList<>();
    private RoomFriendAdapter mAdapter;
    private String roomId;

    /**
     * Only builds the Intent; the caller must add the "roomId" string extra, because initData
     * reads it and gets null otherwise. The caller must also start the activity for a result to
     * receive "userIdArray".
     */
    public static Intent toRoomFriendActivity(Context mContext){
        Intent intent = new Intent(mContext,RoomFriendActivity.class);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_room_friend;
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

        roomId =  getIntent().getStringExtra("roomId");

        mData = ininAdapterData("");
        mAdapter = new RoomFriendAdapter(this, mData, roomId);
        mAdapter.setmRoomFriendItemClickListen(this);
        binding.recyerview.setAdapter(mAdapter);
        binding.recyerview.setLayoutManager(new LinearLayoutManager(this));
        binding.rightSave.setOnClickListener(l -> {
            Intent intent = new Intent();
            // Gson writes mList as a JSON array of strings, for example ["12","34"], which is sent
            // with result code 1 before the activity is finished through AppManager.
            intent.putExtra("userIdArray",new Gson().toJson(mList));
            setResult(1, intent);
            AppManager.getAppManager().finishActivity(this);
        });
        binding.searchetContactsContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds the list from the whole current text rather than
                // filtering the previous result, then swaps it into the existing adapter and
                // redraws every row.
                mData = ininAdapterData(s.toString());
                mAdapter.setmData(mData);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 判断首字符是否为英文字母
     *
     * @param phone 输入内容
     * @return
     */
    public static boolean test(String phone) {
        // True only when the first character is an ASCII letter: "abc" and "Zed" give true, "1ab"
        // and "é" give false, and null or "" return false before charAt could throw.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        char c = phone.charAt(0);
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            return true;
        } else {
            return false;
        }


    }

    private List<Friend> ininAdapterData(String searchWord) {
        return null;
    }

    @Override
    public void roomFirendItemClikcView(View mview,int postion) {
    }
}
