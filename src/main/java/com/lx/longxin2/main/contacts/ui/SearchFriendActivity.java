/*
 * Looks up another user by the number typed into an edit box. Each edit copies the text into a
 * search row, which shows while the box is non-empty. Tapping that row, or pressing send, done or
 * Enter, checks that the text has at least 11 characters and is not the user's own telephone, then
 * sends a user search request on an IO thread. A loading dialog covers the request and is
 * dismissed on any response or error. Result 1 opens the friend detail screen, and results 2 and
 * 1002 show a not-found toast.
 */
package com.lx.longxin2.main.contacts.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.im.protobuf.message.contacts.UserSearchProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityAddFriendBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchFriendActivity extends LxBaseActivity<ActivityAddFriendBinding, BaseViewModel>
        implements TextWatcher {

    /**
     * Own profile, loaded once in initData; searchNewFriend compares the query with its telephone,
     * so initData must run before any search.
     */
    MyInfo myInfo;
    public CustomDialog mCustomDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        // One dialog is reused for every search: searchNewFriend shows it and both callbacks
        // dismiss it.
        mCustomDialog = DialogUtil.showLoadingDialog(this,false);
        binding.etInputNumber.addTextChangedListener(this);
        binding.back.setOnClickListener((v) -> {
            finish();
        });
        binding.ivDelete.setOnClickListener((v) -> {
            binding.etInputNumber.setText("");
        });

        binding.llRootSearchSuccess.setOnClickListener((v) -> {
            // Length is the only check here: 10 characters give the toast, while 11 or more go to
            // the search.
            if (binding.etInputNumber.getText().toString().length() <11){
                ToastUtils.showShort("请输入11位数字手机号");
            }else {
                searchNewFriend(binding.etInputNumber.getText().toString());
            }

        });

        binding.etInputNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Accepts the IME send and done actions and a hardware Enter key-down. A key-up
                // for Enter does not match, so one press searches once. Returning false lets the
                // framework's default handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (binding.etInputNumber.getText().toString().length() <11){
                        ToastUtils.showShort("请输入11位数字手机号");
                    }else {
                        searchNewFriend(binding.etInputNumber.getText().toString());
                    }

                }
                return false;
            }
        });

    }

    private void searchNewFriend(String s) {
        // Exact string match against the stored telephone; on a match no request is sent and the
        // dialog is never shown.
        if (s.equals(myInfo.telephone)){
            ToastUtils.showLong("请勿搜索本人账号");
            return;
        }
        mCustomDialog.show();
        UserSearchProto.UserSearchRequest build = UserSearchProto.UserSearchRequest.newBuilder()
                .setSearchStr(s)
                .build();
        IMCore.getInstance().getFriendService().userSearchRequest(build)
                .subscribeOn(Schedulers.io())//在工作线程中请求数据
                .observeOn(AndroidSchedulers.mainThread())//给UI处理回应
                .subscribe(new Consumer<UserSearchProto.UserSearchResponse>() {
            @Override
            public void accept(UserSearchProto.UserSearchResponse userSearchResponse) throws Exception {
                // Every branch checks for a null response. A null response or any other result
                // code only dismisses the dialog, with no message.
                if (userSearchResponse != null && userSearchResponse.getResult() == 1){
                    FriendDetailActivity.jumpToMe(SearchFriendActivity.this,userSearchResponse.getUserId());
                }else if (userSearchResponse != null && userSearchResponse.getResult() == 2){
                    ToastUtils.showLong("该用户不存在");
                }else if (userSearchResponse != null && userSearchResponse.getResult() == 1002){
                    ToastUtils.showLong("该用户不存在");
                }
                mCustomDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Any failure, not only a timeout, shows the connection-timeout string resource.
                ToastUtils.showLong(R.string.connect_outtiem);
                mCustomDialog.dismiss();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit hides the error view. A non-empty box shows the search row, with its echoed
        // text, and the clear button; an empty box hides both.
        binding.error.setVisibility(View.GONE);
        if (s.length() > 0){
            binding.llRootSearchSuccess.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.tvSearchNumber.setText(s);
            binding.tv.setVisibility(View.VISIBLE);
        }else {
            binding.llRootSearchSuccess.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
            binding.tvSearchNumber.setText("");
            binding.tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
