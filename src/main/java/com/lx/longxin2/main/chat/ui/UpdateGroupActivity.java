/*
 * Edits one of four group settings, chosen by the enum passed in the launching Intent: the group
 * name, its description, the user's own nickname in the group, or the group announcement. initData
 * reads the type, room id and starting text from the Intent, loads the current user's member row
 * for that room, shapes the single text field for the chosen type and wires the save button. The
 * text watcher enables save only when the text differs from the starting value under type-specific
 * rules. Save sends one of four protobuf requests through the group service on an io thread and
 * handles the reply on the main thread, closing the screen when the result equals 1.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.im.protobuf.message.room.RoomDescSetProto.RoomDescSetRequest;
import com.im.protobuf.message.room.RoomDescSetProto.RoomDescSetResponse;
import com.im.protobuf.message.room.RoomNameSetProto.RoomNameSetRequest;
import com.im.protobuf.message.room.RoomNameSetProto.RoomNameSetResponse;
import com.im.protobuf.message.room.RoomNicknameSetProto.RoomNicknameSetRequest;
import com.im.protobuf.message.room.RoomNicknameSetProto.RoomNicknameSetResponse;
import com.im.protobuf.message.room.RoomSetNoticeProto.RoomSetNoticeRequest;
import com.im.protobuf.message.room.RoomSetNoticeProto.RoomSetNoticeResponse;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.DisplayUtil;
import com.lx.longxin2.main.databinding.ActivtiyUpdateGroupBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdateGroupActivity extends LxBaseActivity<ActivtiyUpdateGroupBinding, BaseViewModel> {


    /**
     * The three extra keys written here must match the keys read back in initData and
     * onTextChanged.
     */
    public static Intent toUpdateGroupActivity(Context context, UpdateGroupType groupType, String value, Long id) {
        Intent intent = new Intent(context, UpdateGroupActivity.class);
        intent.putExtra("type", groupType);
        intent.putExtra("value", value);
        intent.putExtra("room_id", id);
        return intent;
    }

    /**
     * Decides the field layout, the request sent on save and the back-press behaviour; it is set
     * from the Intent in initData before any listener can fire.
     */
    private UpdateGroupType groupType;
    /**
     * Holds -1 when the launching Intent carries no room id.
     */
    private Long roomId;

    @Override
    public void initData() {
        super.initData();
        groupType = (UpdateGroupType) getIntent().getSerializableExtra("type");
        roomId = getIntent().getLongExtra("room_id", -1);
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            onBackPressed();
        });
        long myUserId = IMCore.getInstance().getMyInfoService().getUserId();
        // A synchronous database read on whichever thread calls initData; the row is kept so a
        // successful nickname change can be written back to it.
        myGroupMeber = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(roomId, myUserId);
        // Each type gets its own length cap: 15 characters for the name, 50 for the description,
        // 12 for the nickname and 2000 for the announcement.
        switch (groupType) {
            case GROUP_NAME://群名称
                binding.titleTile.setText("群聊名称");
                binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                binding.etText.setHint("设置群聊名称");
                binding.etText.setSingleLine(true);
                break;
            case GROUP_DESC://群简介
                // The description makes the text field itself 250dp tall, while the announcement
                // below resizes the surrounding container to 200dp, reusing this same variable.
                ViewGroup.LayoutParams layoutParams = binding.etText.getLayoutParams();
                layoutParams.height = DisplayUtil.dip2px(this, 250);
                binding.etText.setLayoutParams(layoutParams);
                binding.titleTile.setText("群聊描述");
                binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                binding.etText.setHint("编辑群聊描述");
                binding.etText.setGravity(Gravity.TOP);
                break;
            case GROUP_NIKENAME://群昵称
                binding.titleTile.setText("设置昵称");
                binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                binding.etText.setHint("设置昵称");
                binding.tvNickNameDecs.setVisibility(View.VISIBLE);
                binding.etText.setSingleLine(true);
                break;
            case GROUP_NOICE://群公告
                layoutParams = binding.llContent.getLayoutParams();
                layoutParams.height = DisplayUtil.dip2px(this, 200);
                binding.llContent.setLayoutParams(layoutParams);
                binding.titleTile.setText("群公告");
                binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
                binding.etText.setGravity(Gravity.TOP);
                binding.etText.setHint("编辑群公告");
                break;
            default:
                break;
        }
        //群公告不预设文本
        if (groupType != UpdateGroupType.GROUP_NOICE) {
            // The cursor is placed after the prefilled text so typing appends to it.
            String value = getIntent().getStringExtra("value");
            if (!TextUtils.isEmpty(value)) {
                binding.etText.setText(value);
                binding.etText.setSelection(value.length());
            }
        }
        // The name and nickname are trimmed before sending, while the description and announcement
        // are passed on as typed.
        binding.rightSave.setOnClickListener(view -> {
            String content = binding.etText.getText().toString();
            switch (groupType) {
                case GROUP_NAME://群名称

                    requestUpdateRoodName(content.trim());
                    break;
                case GROUP_DESC://群简介

                    requestUpdateDesc(content);
                    break;
                case GROUP_NIKENAME://群昵称
                    requestUpdateNikeName(content.trim());
                    break;
                case GROUP_NOICE://群公告

                    requestUpdateNotice(content);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initViewObservable() {
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The starting value is re-read from the Intent on every keystroke; for the
                // announcement it is never shown, so only emptiness matters there.
                String value = getIntent().getStringExtra("value");
                // Save is disabled for a name equal to the original or blank after trimming, an
                // empty announcement, a trimmed nickname equal to the original, or a description
                // exactly equal to the original. For example, with the original nickname "Bob",
                // typing "Bob " trims to "Bob" and disables save, while clearing the field enables
                // it.
                if (groupType.ordinal() == UpdateGroupType.GROUP_NAME.ordinal() && (TextUtils.equals(value, charSequence.toString()) || TextUtils.isEmpty(charSequence.toString().trim()))
                        || groupType.ordinal() == UpdateGroupType.GROUP_NOICE.ordinal() && TextUtils.isEmpty(charSequence.toString())
                        || groupType.ordinal() == UpdateGroupType.GROUP_NIKENAME.ordinal() && (TextUtils.equals(value, charSequence.toString().trim()))
                        || groupType.ordinal() == UpdateGroupType.GROUP_DESC.ordinal() && (charSequence.toString().equals(value))
                ) {
                    binding.rightSave.setEnabled(false);
                    // The dimmed alpha is the only visual cue that save is disabled.
                    binding.rightSave.setAlpha(0.4f);
                } else {
                    binding.rightSave.setEnabled(true);
                    binding.rightSave.setAlpha(1f);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activtiy_update_group;
    }

    /**
     * Passed through the Intent as a Serializable extra; onTextChanged compares ordinals of this
     * same enum, so those checks follow the constants rather than their order.
     */
    public enum UpdateGroupType implements Serializable {
        GROUP_NAME,
        GROUP_DESC,
        GROUP_NIKENAME,
        GROUP_NOICE
    }

    /**
     * Text that is empty after trimming is rejected with a toast before any dialog is shown or
     * request is sent.
     */
    private void requestUpdateRoodName(String comtent) {
        if (TextUtils.isEmpty(comtent)) {
            ToastUtils.showLong("请输入昵称");
            return;
        }
        // The dialog is shown before subscribing and hidden in both the success and error
        // callbacks.
        mCustonDialog.show();
        RoomNameSetRequest roomNameSetRequest = RoomNameSetRequest.newBuilder().setRoomId(roomId).setName(comtent).build();
        IMCore.getInstance().getGroupService().roomNameSetRequest(roomNameSetRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomNameSetResponse>() {
                    @Override
                    public void accept(RoomNameSetResponse roomNameSetResponse) throws Exception {
                        // Only a non-null reply with result 1 counts as success; any other reply
                        // shows a toast and leaves the screen open so the user can retry.
                        if (roomNameSetResponse != null && roomNameSetResponse.getResult() == 1) {
                            finish();
                        } else {
                            ToastUtils.showLong("设置失败");
                        }
                        mCustonDialog.hide();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Any failure, including a timeout, shows the connection-timeout string
                        // and keeps the screen open.
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.hide();
                    }
                });
    }

    private void requestUpdateDesc(String content) {

        // Whitespace-only input is sent as an empty string, so "   " clears the description
        // instead of storing blanks.
        if (TextUtils.isEmpty(content.trim())) {
            content = "";
        }
        mCustonDialog.show();
        RoomDescSetRequest roomDescSetRequest = RoomDescSetRequest.newBuilder().setRoomId(roomId).setDesc(content).build();
        IMCore.getInstance().getGroupService().roomDescSetRequest(roomDescSetRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomDescSetResponse>() {
                    @Override
                    public void accept(RoomDescSetResponse roomDescSetResponse) throws Exception {
                        if (roomDescSetResponse != null && roomDescSetResponse.getResult() == 1) {
                            finish();
                        } else {
                            ToastUtils.showLong("设置失败");
                        }
                        mCustonDialog.hide();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.hide();
                    }
                });
    }

    /**
     * The announcement is sent exactly as typed, with no trimming or empty check here; the watcher
     * already disables save while the field is empty.
     */
    private void requestUpdateNotice(String content) {
        mCustonDialog.show();
        RoomSetNoticeRequest roomSetNoticeRequest = RoomSetNoticeRequest.newBuilder().setRoomId(roomId).setNotice(content).build();
        IMCore.getInstance().getGroupService().roomSetNoticeRequest(roomSetNoticeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomSetNoticeResponse>() {
                    @Override
                    public void accept(RoomSetNoticeResponse roomSetNoticeResponse) throws Exception {
                        if (roomSetNoticeResponse != null && roomSetNoticeResponse.getResult() == 1) {
                            finish();
                        } else {
                            ToastUtils.showLong("设置失败");
                        }
                        mCustonDialog.hide();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.hide();
                    }
                });
    }

    /**
     * Loaded in initData and changed only after the server accepts a new nickname.
     */
    GroupMember myGroupMeber;

    /**
     * The value arrives already trimmed, and unlike the name it may be empty.
     */
    private void requestUpdateNikeName(String value) {
        mCustonDialog.show();
        RoomNicknameSetRequest roomChatUpdateNameRequest = RoomNicknameSetRequest.newBuilder().setRoomId(roomId).setNickname(value).build();
        IMCore.getInstance().getGroupService().roomNicknameSetRequest(roomChatUpdateNameRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomNicknameSetResponse>() {
                    @Override
                    public void accept(RoomNicknameSetResponse roomNicknameSetResponse) throws Exception {
                        if (roomNicknameSetResponse != null && roomNicknameSetResponse.getResult() == 1) {
                            // The reply is handled on the main thread, so this row update and the
                            // DAO write run there, keeping the stored member row in line with what
                            // the server accepted.
                            myGroupMeber.remarkName = value;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(myGroupMeber);
                            finish();
                        } else {
                            ToastUtils.showLong("设置失败");
                        }
                        mCustonDialog.hide();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.hide();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The exit confirmation appears only for the announcement while save is enabled, meaning
        // the field holds text; every other case closes the screen at once.
        if (groupType == UpdateGroupType.GROUP_NOICE && binding.rightSave.isEnabled()) {
            // The first listener, for the cancel button, does nothing and keeps the user editing;
            // the second closes the screen.
            DialogUtil.showConfirmDialog(this, "是否退出本次编辑?", "取消", "退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateGroupActivity.this.finish();
                }
            });
        } else {
            finish();
        }

    }

}
