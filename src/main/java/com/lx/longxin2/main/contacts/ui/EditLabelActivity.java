/*
 * Lets the user create, rename or view a friend label and pick its members. The intent supplies an
 * operation tag, an optional label id and a JSON array of member user ids. initData turns those
 * ids into local Friend records, appends add and remove tiles, and shows them in a five-column
 * grid whose last row spans the full width. Members are picked in other screens started with
 * request code 10, and their result replaces the selection and rebuilds the grid. Saving or
 * deleting sends a protobuf request through the IMCore friend service on an io thread, handles the
 * reply on the main thread, and closes the screen when the result code is 1.
 */
package com.lx.longxin2.main.contacts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.im.protobuf.message.contacts.FriendTagAddProto;
import com.im.protobuf.message.contacts.FriendTagDelProto;
import com.im.protobuf.message.contacts.FriendTagUpdateProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityEditLabelBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 标签编辑页面
 */
public class EditLabelActivity extends LxBaseActivity<ActivityEditLabelBinding, BaseViewModel> {

    /**
     * Values of the "opTag" intent extra, stored in crrentOpTag. They decide whether save() adds,
     * updates or does nothing, and whether the grid shows add and remove tiles.
     */
    public static final int ADD_TAG = 0;
    public static final int EDIT_TAG = 1;
    public static final int LOOK_TAG = 3;

    /**
     * Grid contents: the selected friends, followed by the sentinel add and remove entries unless
     * the screen is in view mode.
     */
    private List<Friend> mData;
    private MemberAdapter mMemberAdapter;
    /**
     * Current selection as a JSON array of user id strings. It is replaced whenever a
     * member-picking screen returns.
     */
    private String selectStr;
    private MemberAdapter mAdapter;
    /**
     * User ids of the selected friends that exist locally. getmList rebuilds it, and save() sends
     * it as the label's members.
     */
    private List<Long> converParamList = new ArrayList<>();
    private int crrentOpTag = -1;
    /**
     * -1 means a new label. Any other value is an existing label, whose record is loaded into
     * lable.
     */
    private long lableId = -1;
    private Label lable;
    /**
     * Selection as it was when the screen opened. controlRightSave compares against it to detect
     * member changes.
     */
    private String oSelectStr;
    public CustomDialog mCustomDialog;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_label;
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
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        super.initData();
        // The dialog is only created here. It is shown just before each save() call and dismissed
        // on every save outcome.
        mCustomDialog = DialogUtil.showSaveDialog(this,false,"标签保存中...");

        selectStr = getIntent().getStringExtra("selectStr");
        this.oSelectStr = this.selectStr;
        crrentOpTag = getIntent().getIntExtra("opTag", -1);
        lableId = getIntent().getLongExtra("lableId", -1);
        // Without a selection extra, no adapter or layout manager is attached and mMemberAdapter
        // stays null.
        if (selectStr != null) {
            // Example: ["101","102"] with both users stored locally gives 2 friends plus add and
            // remove, so 4 entries. The adapter then reports 5 items, and position 4 is the
            // footer.
            mData = wrapperList(getmList(new JsonParser().parse(selectStr).getAsJsonArray()));
            mMemberAdapter = new MemberAdapter(this, mData);
            binding.recycerview.setAdapter(mMemberAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only the footer (view type 1) takes all 5 spans, so it always sits on its
                    // own row below the member tiles.
                    if (mMemberAdapter.getItemViewType(position) == 1) {
                        return 5;
                    }
                    return 1;
                }
            });
            binding.recycerview.setLayoutManager(gridLayoutManager);
        }

        if (lableId != -1) {
            // Synchronous database read on the calling thread. controlRightSave later reads lable
            // whenever lableId is not -1.
            lable = IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getByLabelId(lableId);
            // This text is set before the text watcher below is attached, so it does not trigger
            // controlRightSave. The save button therefore stays disabled until the user changes
            // something.
            binding.etLabel.setText(lable.labelName);
            binding.tvTitle.setText("编辑标签");
            // View mode hides save and clear and makes the name read-only, while keeping the
            // stored name visible.
            if (crrentOpTag == LOOK_TAG) {
                binding.rightSave.setVisibility(View.GONE);
                binding.etLabel.setEnabled(false);
                binding.ivDel.setVisibility(View.GONE);
                binding.tvTitle.setText("查看标签");
            }
        }

        binding.rightSave.setOnClickListener(v -> {
            // A name made only of spaces counts as empty, so it is rejected before the dialog is
            // shown.
            if (TextUtils.isEmpty(binding.etLabel.getText().toString().trim())) {
                ToastUtils.showLong("标签名称不能为空");
                return;
            }
            mCustomDialog.show();
            save();
        });
        binding.back.setOnClickListener(v -> {
            askSaveOrExist();
        });


        // Save starts disabled at 40% opacity. Only controlRightSave re-enables it, once there is
        // something worth saving.
        binding.rightSave.setAlpha(0.4f);
        binding.rightSave.setEnabled(false);
        binding.ivDel.setVisibility(View.GONE);
        binding.etLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether the trimmed text is non-empty and never appears
                // in view mode. Every edit also re-evaluates the save button.
                if (TextUtils.isEmpty(EditLabelActivity.this.binding.etLabel.getText().toString().trim())) {
                    EditLabelActivity.this.binding.ivDel.setVisibility(View.GONE);
                } else {
                    if (crrentOpTag != LOOK_TAG) {
                        EditLabelActivity.this.binding.ivDel.setVisibility(View.VISIBLE);
                    }
                }
                controlRightSave();
            }
        });

        binding.ivDel.setOnClickListener(v -> {
            binding.etLabel.setText("");
        });

        // Applies the same clear-icon rule to a name loaded from the database, because that text
        // was set before the watcher existed.
        if (TextUtils.isEmpty(EditLabelActivity.this.binding.etLabel.getText().toString().trim())) {
            EditLabelActivity.this.binding.ivDel.setVisibility(View.GONE);
        } else {
            if (crrentOpTag != LOOK_TAG) {
                EditLabelActivity.this.binding.ivDel.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 删除标签
     */
    public void delLabel(View view) {
        // Only after the user confirms is the delete request sent. The prompt states that contacts
        // in the label are kept.
        DialogUtil.showConfirmDialog(this, "标签中的联系人不会被删除，是否删除该标签？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除标签
                mCustomDialog = DialogUtil.showLoadingDialog(EditLabelActivity.this,false);
                mCustomDialog.show();

                FriendTagDelProto.FriendTagDelRequest friendTagDelRequest = FriendTagDelProto.FriendTagDelRequest.newBuilder()
                        .setTagId(lableId)
                        .build();

                IMCore.getInstance().getFriendService()
                        .friendTagDelRequest(friendTagDelRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<FriendTagDelProto.FriendTagDelResponse>() {
                            @Override
                            public void accept(FriendTagDelProto.FriendTagDelResponse friendTagDelResponse) throws Exception {

                                // Only result 1 counts as success and closes the screen. A null
                                // reply or any other code shows a failure toast and stays, and the
                                // dialog is dismissed either way.
                                if (friendTagDelResponse != null && friendTagDelResponse.getResult() == 1) {
                                    //1 成功
                                    ToastUtils.showLong("标签已删除");
                                    finish();
                                } else {
                                    ToastUtils.showLong("删除标签失败");
                                }
                                mCustomDialog.dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showLong("删除标签失败，网络连接错误");
                                mCustomDialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * 保存标签
     */
    private void save() {
        // Only the add and edit tags send a request. View mode or an unset tag just dismisses the
        // dialog that the caller showed.
        if (crrentOpTag == ADD_TAG) {
            // 重名检测
            List<Label> list = IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getAll();
            // The duplicate check compares the trimmed input with every locally stored label name
            // using exact, case-sensitive equality.
            for (Label label : list) {
                if (label.labelName.equals(binding.etLabel.getText().toString().trim())) {
                    ToastUtils.showLong("标签名已经存在");
                    mCustomDialog.dismiss();
                    return;
                }
            }

            // Members come from converParamList, which holds the ids of the latest selection that
            // were found locally.
            FriendTagAddProto.FriendTagAddRequest friendTagAddRequest = FriendTagAddProto.FriendTagAddRequest.newBuilder()
                    .setTagName(binding.etLabel.getText().toString())
                    .addAllFriendUserId(converParamList)
                    .build();
            IMCore.getInstance().getFriendService()
                    .friendTagAddRequest(friendTagAddRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<FriendTagAddProto.FriendTagAddResponse>() {
                        @Override
                        public void accept(FriendTagAddProto.FriendTagAddResponse friendTagAddResponse) throws Exception {
                            if (friendTagAddResponse != null && friendTagAddResponse.getResult() == 1) {
                                //1 成功
                                ToastUtils.showLong("保存标签成功");
                                finish();
                            } else {
                                ToastUtils.showLong("保存标签失败");
                            }
                            mCustomDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showLong("网络连接错误");
                            mCustomDialog.dismiss();
                        }
                    });
        } else if (crrentOpTag == EDIT_TAG) {
            // 重名检测
            List<Label> list = IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getAll();
            for (Label label : list) {
                // Skipping the label's own id allows its current name to be kept. Example: editing
                // label 5 "Family" and keeping "Family" passes, but renaming it to "Work" when
                // label 7 already has that name is rejected.
                if (label.labelName.equals(binding.etLabel.getText().toString().trim()) && label.labelId != lableId) {
                    ToastUtils.showLong("标签名已经存在");
                    mCustomDialog.dismiss();
                    return;
                }
            }

            FriendTagUpdateProto.FriendTagUpdateRequest friendTagUpdateRequest = FriendTagUpdateProto.FriendTagUpdateRequest.newBuilder()
                    .setTagId(lableId)
                    .setTagName(binding.etLabel.getText().toString())
                    .addAllFriendUserId(converParamList)
                    .build();
            IMCore.getInstance().getFriendService()
                    .friendTagUpdateRequest(friendTagUpdateRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<FriendTagUpdateProto.FriendTagUpdateResponse>() {
                        @Override
                        public void accept(FriendTagUpdateProto.FriendTagUpdateResponse friendTagUpdateResponse) throws Exception {
                            //1 成功
                            if (friendTagUpdateResponse != null && friendTagUpdateResponse.getResult() == 1) {
                                ToastUtils.showLong("修改标签成功");
                                finish();
                            } else {
                                ToastUtils.showLong("修改标签失败");
                            }
                            mCustomDialog.dismiss();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showLong("网络连接错误");
                            mCustomDialog.dismiss();
                        }
                    });

        } else {
            // Nothing to send, but the dialog shown before save() must still be closed.
            mCustomDialog.dismiss();
        }
    }


    /**
     * 包装list
     */
    private List<Friend> wrapperList(List<Friend> list) {
        // Appends to and returns the same list it receives, so callers get the input list back
        // with the sentinels added.
        if (list == null) {
            return null;
        }
        // Example: 0 members gives [add]. 3 members give [m1, m2, m3, add, remove], since removing
        // only makes sense when there are members. View mode adds neither.
        if (crrentOpTag != LOOK_TAG) {
            if (list.size() < 1) {
                Friend u1 = new Friend();
                u1.avatarSmallUrl = "add";
                u1.nickname = "";
                list.add(u1);
            } else {

                Friend u1 = new Friend();
                u1.avatarSmallUrl = "add";
                u1.nickname = "";
                list.add(u1);

                Friend u2 = new Friend();
                u2.avatarSmallUrl = "remove";
                u2.nickname = "";
                list.add(u2);
            }
        }
        return list;
    }

    private List<Friend> getmList(JsonArray jsonElements) {
        // Clearing first makes the id list match only the new selection. Ids with no local friend
        // record are dropped from both lists, and a non-numeric id makes Long.valueOf throw
        // NumberFormatException.
        converParamList.clear();
        List<Friend> list = new ArrayList<>();
        for (int i = 0; i < jsonElements.size(); i++) {
            Friend user = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(Long.valueOf(jsonElements.get(i).getAsString()));
            if (user != null) {
                converParamList.add(user.userId);
                list.add(user);
            }
        }
        return list;
    }


    /**
     * Binds member tiles (view type 0) and one trailing footer (view type 1). The footer shows its
     * delete text only when an existing label is being edited.
     */
    private class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<Friend> mList;
        private boolean visible;

        public MemberAdapter(Context context, List<Friend> list) {
            this.mContext = context;
            this.mList = list;
            // True only when editing an existing label outside view mode. It is fixed at
            // construction, so the footer never changes after that.
            if (crrentOpTag != LOOK_TAG) {
                visible = lableId != -1;
            } else {
                visible = false;
            }

        }

        /**
         * Swaps the list without notifying. The caller must call notifyDataSetChanged afterwards,
         * as onActivityResult does.
         */
        public void setData(List<Friend> list) {
            mList = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (viewType == 0) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.label_member_item, viewGroup, false);
                return new ViewHolder(inflate);
            } else {
                View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.edit_label_del, viewGroup, false);
                return new ViewHolder1(inflate1);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer needs no per-position binding, because its visibility was set when its
            // holder was created.
            if (getItemViewType(position) == 0) {
                Friend friend = mList.get(position);
                ((ViewHolder) holder).bind(friend, position);
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot for the footer. A null list yields no items at all, not even the
            // footer.
            return mList == null ? 0 : mList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer. Example: 4 entries give a count of 5, so
            // position 4 returns type 1.
            if (position == getItemCount() - 1) {
                return 1;
            } else {
                return 0;
            }
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_photo;
            TextView tv_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_photo = itemView.findViewById(R.id.iv_photo);
                tv_name = itemView.findViewById(R.id.tv_name);
            }

            public void bind(Friend user, int position) {
                // The remark name wins when present. TextUtils.isEmpty also covers null, so
                // sentinel tiles fall back to their empty nickname.
                tv_name.setText(TextUtils.isEmpty(user.remarkName) ? user.nickname : user.remarkName);
                // Sentinel tiles are recognised only by these marker strings in avatarSmallUrl.
                if (user.avatarSmallUrl.equals("add")) {
                    Glide.with(iv_photo).load(R.drawable.comm_label_increase).into(iv_photo);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //不让连续点击
                            if (TimeUtils.isClickTooFast()) {
                                return;
                            }

                            //添加成员按钮
                            Intent intent = new Intent(EditLabelActivity.this, AddContactActivity.class);
                            // Passes the current selection so the picker starts from it. Its reply
                            // arrives in onActivityResult under request code 10.
                            intent.putExtra("uiType", 1);
                            intent.putExtra("selectStr", selectStr);
                            intent.putExtra("opTag", ADD_TAG);
                            startActivityForResult(intent, 10);
                        }
                    });
                } else if (user.avatarSmallUrl.equals("remove")) {
                    Glide.with(iv_photo).load(R.drawable.comm_label_attrition).into(iv_photo);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //不让连续点击
                            if (TimeUtils.isClickTooFast()) {
                                return;
                            }

                            //删除按钮
                            Intent intent = new Intent(EditLabelActivity.this, DelLabelContactActivity.class);
                            intent.putExtra("selectStr", selectStr);
                            startActivityForResult(intent, 10);
                        }
                    });

                } else {
                    GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(user.avatarSmallUrl), iv_photo, R.drawable.touxiang_3,user.userId);
                    // Holders are recycled, so a holder that once showed an add or remove tile
                    // would otherwise keep that click listener on a real member.
                    itemView.setOnClickListener(null);
                }
            }
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {

            TextView tv_del;

            public ViewHolder1(@NonNull View itemView) {
                super(itemView);
                tv_del = itemView.findViewById(R.id.tv_del);

                // The footer uses the delete layout, and the adapter-wide flag decides whether its
                // delete text is shown.
                if (visible) {
                    tv_del.setVisibility(View.VISIBLE);
                } else {
                    tv_del.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 for request 10 replaces the selection. Any other result leaves the
        // current members unchanged.
        if (requestCode == 10 && resultCode == 100) {
            String selectStr = data.getStringExtra("selectStr");
            // The local variable shadows the field, so the field is updated explicitly. getmList
            // also rebuilds converParamList from this value.
            this.selectStr = selectStr;
            mData = wrapperList(getmList(new JsonParser().parse(selectStr).getAsJsonArray()));
            mMemberAdapter.setData(mData);
            mMemberAdapter.notifyDataSetChanged();
            // A new member list can enable save even when the name has not changed.
            controlRightSave();
        }
    }

    private void controlRightSave() {
        // For a new label, any non-blank name is enough to enable save.
        if (lableId == -1) {
            if (!TextUtils.isEmpty(binding.etLabel.getText().toString().trim())) {
                binding.rightSave.setAlpha(1f);
                binding.rightSave.setEnabled(true);
            } else {
                binding.rightSave.setAlpha(0.4f);
                binding.rightSave.setEnabled(false);
            }
        } else {
            boolean nameEmpty = TextUtils.isEmpty(binding.etLabel.getText().toString().trim());
            // Compared without trimming, so "Work" becoming "Work " counts as a change.
            boolean lableChange = !lable.labelName.equals(binding.etLabel.getText().toString());
            // Plain string comparison, so the same ids in a different order also count as a
            // change.
            boolean selectChange = !oSelectStr.equals(selectStr);
            if (!nameEmpty && (lableChange || selectChange)) {
                binding.rightSave.setAlpha(1f);
                binding.rightSave.setEnabled(true);
            } else {
                binding.rightSave.setAlpha(0.4f);
                binding.rightSave.setEnabled(false);
            }
        }
    }

    private void askSaveOrExist() {
        // A disabled save button means nothing is pending, so the screen closes without asking.
        if (!binding.rightSave.isEnabled()) {
            finish();
        } else {
            // "Cancel" discards the edits and closes. "Save" runs the same path as the save
            // button, but skips its blank-name check.
            DialogUtil.showConfirmDialog(this, "是否保存本次编辑?", "取消", "保存", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCustomDialog.show();
                    save();
                }
            });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed and routed through the same unsaved-changes prompt as the
            // back arrow.
            case KeyEvent.KEYCODE_BACK:
                askSaveOrExist();
                return true;
            default:
        }

        // All other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
