/*
 * Collects a group name and description and creates a group whose members are the current user
 * followed by the friend ids passed in the launch intent. initData sets up the length limits and
 * the button, and initViewObservable enables the button only while the trimmed name is non-empty.
 * creartGroup builds the RoomCreateRequest and sends it through GroupService on the io scheduler.
 * A result of 1 opens the new room's chat; results 2, 4, 5 and 6 each show a specific failure
 * message, and any other result shows nothing.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.im.protobuf.message.room.RoomCreateProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.MsgActivityGroupCreateBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GroupCreateActivity extends LxBaseActivity<MsgActivityGroupCreateBinding, BaseViewModel> {
    private ArrayList<String> mCheckString = new ArrayList<>();

    /**
     * Friend ids travel as strings under "key_fridid_list" and are parsed with Long.parseLong when
     * the group is created.
     */
    public static void goGroupCreateActivity(Context context, ArrayList<String> fidArrayList) {
        Intent intent = new Intent(context, GroupCreateActivity.class);
        intent.putStringArrayListExtra("key_fridid_list", fidArrayList);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_group_create;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void initData() {
        super.initData();
        // The progress dialog is built once here and reused by each creartGroup call.
        mCustonDialog = DialogUtil.showSaveDialog(this, false, "群组保存中...");
        mCheckString = getIntent().getStringArrayListExtra("key_fridid_list");
        // Input filters cap the name at 15 characters and the description at 50, so longer text
        // never reaches the request.
        binding.groupName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        binding.groupDescription.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        binding.groupBtnModify.setOnClickListener(v -> {
            creartGroup();
        });
    }

    private void creartGroup() {
        // Both fields are trimmed before sending; the description may be empty.
        String trim = binding.groupName.getText().toString().trim();
        String trim1 = binding.groupDescription.getText().toString().trim();
        RoomCreateProto.RoomCreateRequest.Builder groupCreate = RoomCreateProto.RoomCreateRequest.newBuilder()
                .setName(trim)
                .setDesc(trim1);
        //添加创建者
        groupCreate.addMemberUserId(IMCore.getInstance().getMyInfoService().getUserId());
        // The creator is added before this loop, so the member list starts with the current user's
        // id, followed by the intent ids in order. A non-numeric id throws NumberFormatException
        // before the dialog is shown or anything is sent.
        for (int i = 0; i < mCheckString.size(); i++) {
            groupCreate.addMemberUserId(Long.parseLong(mCheckString.get(i)));
        }

        RoomCreateProto.RoomCreateRequest build = groupCreate.build();
        mCustonDialog.show();
        IMCore.getInstance().getGroupService().roomCreateRequest(build).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomCreateProto.RoomCreateResponse>() {
                    @Override
                    public void accept(RoomCreateProto.RoomCreateResponse roomCreateResponse) throws Exception {
                        if (roomCreateResponse != null && roomCreateResponse.getResult() == 1) {
                            // On success the chat for the returned room id opens; this screen is
                            // not finished here, so going back returns to it.
                            ChatMessageActivity.toChatMessageActivity(GroupCreateActivity.this, roomCreateResponse.getRoomId(), true);
                            ToastUtils.showLong("建群成功");
                        } else if (roomCreateResponse != null && roomCreateResponse.getResult() == 2) {
                            ToastUtils.showLong("建群失败，用户不存在");
                        } else if (roomCreateResponse != null && roomCreateResponse.getResult() == 4) {
                            ToastUtils.showLong("建群失败，超过群人数限制");
                        } else if (roomCreateResponse != null && roomCreateResponse.getResult() == 5) {
                            ToastUtils.showLong("建群失败，被添加成员不是好友");
                        } else if (roomCreateResponse != null && roomCreateResponse.getResult() == 6) {
                            ToastUtils.showLong("建群失败，建群个数已达上限");
                        }
                        // Runs for every response, including null or unlisted results, so the
                        // dialog closes after any reply.
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
    }

    @Override
    public void initViewObservable() {
        binding.groupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only names count as empty; the button is then dimmed to 0.4 alpha and
                // disabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.groupBtnModify.setAlpha(0.4f);
                    binding.groupBtnModify.setEnabled(false);
                } else {
                    binding.groupBtnModify.setAlpha(1f);
                    binding.groupBtnModify.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Delegates to onBackPressed, which finishes the screen.
     */
    public void clickLeft(View view) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the default back handling.
        this.finish();
    }

    public void addGroup(String desc) {

    }
}
