/*
 * Lets the user edit a stored friend's remark name, relationship level (0 to 3) and extra phone
 * numbers, shows the friend's labels, and saves the changes through the friend service. initData
 * loads the Friend row from the local database using the "userId" intent extra, fills the views
 * and starts refershUserLabel. Each edit calls buttonToChangeStatus, which compares the screen
 * with the stored Friend and enables Save only when something differs. Save, or Back with Save
 * enabled, calls setFriendRemark, which on result 0 posts a friend-detail refresh message and
 * closes the screen. Nothing is filled in or wired up unless the friend row is found.
 */
package com.lx.longxin2.main.contacts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.im.protobuf.message.contacts.FriendTagSetProto;
import com.im.protobuf.message.contacts.UserFriendRemarkProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.adapter.AddPhoneNumberAdapter;
import com.lx.longxin2.main.contacts.viewholder.RemarkInfoViewModel;
import com.lx.longxin2.main.databinding.ActivityRemarkInfoBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RemarkInfoActivity extends LxBaseActivity<ActivityRemarkInfoBinding, RemarkInfoViewModel> implements View.OnClickListener {
    /**
     * mFriend holds the stored values that buttonToChangeStatus compares edits against, and its
     * userId is used in every request.
     */
    private Friend mFriend, mVFriend;
    private int relationShip;
    private int flevel;
    private AddPhoneNumberAdapter addPhoneNumberAdapter;
    /**
     * Rows for the phone adapter: the friend's own telephone (or an empty string when oflevel is
     * 0) comes first, then the non-empty remark phones.
     */
    private List<String> phoneList = new ArrayList<>();
    /**
     * A copy of the label names taken only on the first label load, while isFrist is still true.
     */
    private List<String> beFroList = new ArrayList<>();
    /**
     * Label ids are added in refershUserLabel and sent all together by setFriendLabel.
     */
    private List<Long> selectLabelList =new ArrayList<>();

    /**
     * Stays true until the first label load finishes, so beFroList is filled exactly once.
     */
    boolean isFrist = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_remark_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void initData() {
        super.initData();
        // The toolbar back button goes through the same save-or-discard prompt as the hardware
        // Back key.
        binding.back.setOnClickListener(v -> {
            askSaveOrExist();
        });
        Intent intent = getIntent();
        // -1 means the extra is missing; mFriend then stays null, so no view is filled and the
        // Save listener is never attached.
        long friendId = intent.getLongExtra("userId", -1);
        if (friendId != -1) {
            mFriend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(friendId);
        }

        if (mFriend != null) {
            binding.etRemark.setText(mFriend.remarkName);
            // Puts the cursor at the end of the existing remark name.
            binding.etRemark.setSelection(mFriend.remarkName.length());
            binding.etRemark.requestFocus();
            // Tags 0 to 3 are the level indices; onClick reads them back as the row index into
            // relationMap.
            binding.ivlevle0.setTag(0);
            binding.ivlevle1.setTag(1);
            binding.ivlevle2.setTag(2);
            binding.ivlevle3.setTag(3);
            binding.ivlevle0.setOnClickListener(this);
            binding.ivlevle1.setOnClickListener(this);
            binding.ivlevle2.setOnClickListener(this);
            binding.ivlevle3.setOnClickListener(this);
            // The stored flevel must be 0 to 3, or indexing relationMap throws
            // ArrayIndexOutOfBoundsException.
            selectedRelation4UI(mFriend.flevel);
            // The label callback runs later on the main thread, after initData has returned, so
            // addPhoneNumberAdapter is set by the time it calls buttonToChangeStatus.
            refershUserLabel();
            if (mFriend.oflevel == 0) {
                phoneList.add("");
            } else {
                phoneList.add(mFriend.telephone);
            }
            // Example: remarkPhone "111,,222" splits into "111", "", "222"; the empty piece is
            // skipped, so the list becomes the first row plus two numbers.
            String[] split = mFriend.remarkPhone.split(",");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    phoneList.add(s);
                }
            }
            addPhoneNumberAdapter = new AddPhoneNumberAdapter(this, viewModel, phoneList);
            binding.rvPhoneNumber.setAdapter(addPhoneNumberAdapter);
            binding.rightSave.setOnClickListener(this);
            //文本改变监听
            binding.etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every change to the remark text re-checks whether Save should be enabled.
                    buttonToChangeStatus();

                }
            });
        }
    }

    /**
     * Label names now shown in the flow layout, including the "新的标签" placeholder when there are
     * none.
     */
    List<String> list = new ArrayList<>();

    /**
     * Reads the friend's label memberships on the IO scheduler and handles them on the main
     * thread, where each labelId is looked up again in labelDao; memberships whose label no longer
     * exists are skipped.
     */
    private void refershUserLabel() {
        IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao()
                .getByUserId(mFriend.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LabelMember>>() {
                    @Override
                    public void accept(List<LabelMember> labelMemberList) throws Exception {
                        // A new list on each load, so reloading after the add-label screen shows
                        // the current labels, not old ones.
                        list = new ArrayList<>();
                        for (LabelMember lb2m : labelMemberList) {
                            Label labelById = IMCore.getInstance()
                                    .getImDatabaseManager().getDatabase().labelDao().getByLabelId(lb2m.labelId);
                            if (labelById == null) {
                                continue;
                            }
                            list.add(labelById.labelName);
                            selectLabelList.add(labelById.labelId);
                            if (isFrist){
                                beFroList.add(labelById.labelName);
                            }
                        }
                        boolean hasTip = false; //是否需要显示 ”+新的标签“
                        // The placeholder is added only when there are no real labels, so with
                        // hasTip set the list always has exactly one item.
                        if (list.isEmpty()) {
                            hasTip = true;
                            list.add("新的标签");
                            if (isFrist){
                                beFroList.add("新的标签");
                            }

                        }
                        // From now on beFroList keeps the first-load copy.
                        isFrist =false;
                        buttonToChangeStatus();
                        // The anonymous adapter can capture only effectively final locals, hence
                        // this copy of hasTip.
                        boolean finalHasTip = hasTip;
                        binding.idFlowlayout.setAdapter(new TagAdapter<Object>(list.toArray()) {
                            @Override
                            public View getView(FlowLayout parent, int position, Object o) {
                                TextView tvLabelName = new TextView(RemarkInfoActivity.this);
                                tvLabelName.setPadding(ConvertUtils.dp2px(5), ConvertUtils.dp2px(2), ConvertUtils.dp2px(5), ConvertUtils.dp2px(2)); //显示的内边距
                                //标签
                                if ((position < list.toArray().length - 1 && finalHasTip) || !finalHasTip) {
                                    tvLabelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    tvLabelName.setBackgroundResource(R.drawable.label_bg_1);
                                } else {
                                    tvLabelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    tvLabelName.setOnClickListener(new View.OnClickListener() { //新的标签
                                        @Override
                                        public void onClick(View v) {
                                            toContactsAddLabelActivity();
                                        }
                                    });
                                }
                                tvLabelName.setText(o.toString());
                                return tvLabelName;
                            }

                            @Override
                            public boolean setSelected(int position, Object o) {

                                return false;
                            }

                        });
                    }

                });
    }

    //跳转添加标签界面
    private void toContactsAddLabelActivity() {
        // Quick repeated taps are ignored. Request code 10 is checked in onActivityResult.
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        if (mFriend != null) {
            Intent i = new Intent(this, ContactsAddLabelActivity.class);
            i.putExtra("userId", mFriend.userId);
            startActivityForResult(i, 10);
        }
    }


    /**
     * Row = selected level, column = button index. Each row differs from the others only at its
     * own column, so just the selected button shows a different image.
     */
    final int relationMap[][] = new int[][]{
            new int[]{
                    R.drawable.txl_xiala_dengji0_01,
                    R.drawable.txl_xiala_dengji_2,
                    R.drawable.txl_xiala_dengji2_3,
                    R.drawable.txl_xiala_dengji3_4,
            },
            new int[]{
                    R.drawable.txl_xiala_dengji0_1,
                    R.drawable.txl_xiala_dengji_02,
                    R.drawable.txl_xiala_dengji2_3,
                    R.drawable.txl_xiala_dengji3_4,
            },
            new int[]{
                    R.drawable.txl_xiala_dengji0_1,
                    R.drawable.txl_xiala_dengji_2,
                    R.drawable.txl_xiala_dengji2_03,
                    R.drawable.txl_xiala_dengji3_4,
            },
            new int[]{
                    R.drawable.txl_xiala_dengji0_1,
                    R.drawable.txl_xiala_dengji_2,
                    R.drawable.txl_xiala_dengji2_3,
                    R.drawable.txl_xiala_dengji3_04,
            },
    };

    //跳转添加标签界面
    public void addLabelClick(View view) {
        // Same path as tapping the placeholder label.
        toContactsAddLabelActivity();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        //好友关系等级选择
        if (id == binding.ivlevle0.getId() ||
                id == binding.ivlevle1.getId() ||
                id == binding.ivlevle2.getId() ||
                id == binding.ivlevle3.getId()) {
            // 选中不同的
            int relation = (int) view.getTag();
            selectedRelation4UI(relation);
            buttonToChangeStatus();
        } else if (id == binding.rightSave.getId()) {
            // The progress dialog is dismissed in both the success and error callbacks of
            // setFriendRemark.
            mCustonDialog.show();
            setFriendRemark();
        }
    }

    /**
     * The level now chosen; it is sent as FriendLevel and compared with mFriend.flevel.
     */
    private int selectRelationLevel;

    private void selectedRelation4UI(int relationIndex) {
        selectRelationLevel = relationIndex;
        binding.ivlevle0.setImageResource(relationMap[relationIndex][0]);
        binding.ivlevle1.setImageResource(relationMap[relationIndex][1]);
        binding.ivlevle2.setImageResource(relationMap[relationIndex][2]);
        binding.ivlevle3.setImageResource(relationMap[relationIndex][3]);
    }

    //修改标签
    private void setFriendLabel() {

        // Sends the whole selectLabelList. Only result 1 chains into setFriendRemark; the dialog
        // is dismissed right away either way, so it is closed during the remark request.
        FriendTagSetProto.FriendTagSetRequest.Builder builder = FriendTagSetProto.FriendTagSetRequest.newBuilder()
                .setFriendUserId(mFriend.userId);
        builder.addAllTagId(selectLabelList);
        FriendTagSetProto.FriendTagSetRequest msg = builder.build();
        IMCore.getInstance().getFriendService().friendTagSetRequest(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FriendTagSetProto.FriendTagSetResponse>() {
                               @Override
                               public void accept(FriendTagSetProto.FriendTagSetResponse friendTagSetResponse) throws Exception {
                                   if (friendTagSetResponse != null && friendTagSetResponse.getResult() == 1) {
                                       setFriendRemark();
                                   }
                                   mCustonDialog.dismiss();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mCustonDialog.dismiss();
                                   ToastUtils.showLong(R.string.connect_outtiem);
                               }
                           }
                );
    }

    //修改好友备注
    private void setFriendRemark() {
        // A single comma-joined string from the adapter, the same form buttonToChangeStatus
        // compares with mFriend.remarkPhone.
        String remarkPhone = addPhoneNumberAdapter.getData();
        String remarkName = binding.etRemark.getText().toString().trim();
        UserFriendRemarkProto.UserFriendRemarkRequest msg
                = UserFriendRemarkProto.UserFriendRemarkRequest.newBuilder()
                .setFriendUserId(mFriend.userId)
                .setFriendLevel(selectRelationLevel)
                .setRemarkName(remarkName)
                .setRemarkPhone(remarkPhone)
                .build();
        IMCore.getInstance().getFriendService().userFriendRemarkRequest(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer integer) throws Exception {
                                   // 0 is the only result that shows success, asks open
                                   // friend-detail screens to refresh, and closes this one; any
                                   // other value just closes the dialog and the user stays here.
                                   if (integer == 0) {
                                       ToastUtils.showLong("修改成功");
                                       IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_FRIEND_DETAIL));
                                       finish();
                                   }
                                   mCustonDialog.dismiss();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ToastUtils.showLong(R.string.connect_outtiem);
                                   mCustonDialog.dismiss();
                               }
                           }
                );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Labels are reloaded only when the add-label screen ends with result code 100.
        if (requestCode == 10 && resultCode == 100) {
            refershUserLabel();
        }
    }

    /**
     * Needs mFriend and addPhoneNumberAdapter, which exist only after initData has loaded the
     * friend. Save stays enabled if the name text, the level, the phone row count or the phone
     * string differs from the stored values.
     */
    public void buttonToChangeStatus() {
        String remarkPhone = mFriend.remarkPhone;
        // One row for the friend's own phone plus one per comma piece. Example: remarkPhone
        // "111,222" gives 1 + 2 = 3, matching the three rows built in initData.
        int phoneSize = 1;
        if (!TextUtils.isEmpty(remarkPhone)) {
            phoneSize=phoneSize + remarkPhone.split(",").length;
        }
        String str = addPhoneNumberAdapter.getData();
        boolean b = true;
        if (beFroList.containsAll(list)||beFroList.size()!=list.size()){
            b= false;
        }
        if (mFriend.remarkName.equals(binding.etRemark.getText().toString())
                && mFriend.flevel == selectRelationLevel
                && (phoneSize==addPhoneNumberAdapter.getItemCount())
                && remarkPhone.equals(str)
        ) {
            // A disabled Save button is drawn at 40% opacity.
            binding.rightSave.setAlpha((float) 0.4);
            binding.rightSave.setEnabled(false);
        } else {
            binding.rightSave.setAlpha((float) 1);
            binding.rightSave.setEnabled(true);
        }
    }

    //询问是否保存编辑
    private void askSaveOrExist() {
        // The enabled state of Save is how this screen knows whether there are unsaved edits.
        if (binding.rightSave.isEnabled()) { //保存状态可使用，说明有更改
            DialogUtil.showConfirmDialog(RemarkInfoActivity.this, "是否保存本次编辑?", "取消", "保存",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "取消" drops the edits and closes the screen.
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "保存" sends the remark, level and phones exactly as the Save button
                            // does.
                            mCustonDialog.show();
                            setFriendRemark();
                        }
                    });
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the Back key, so the screen closes only through
            // askSaveOrExist.
            askSaveOrExist();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
