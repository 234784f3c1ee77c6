/*
 * Lets the user edit which tags are attached to one friend, whose id comes from the intent extra
 * "userId". The friend's current tags and all known tags are read from the local database on an io
 * thread, then shown in two flow layouts. The added list always ends with a placeholder (labelId
 * -2) that becomes an input box, and new labels are inserted at index 0 so the placeholder stays
 * last. Each add or remove rebuilds both layouts and re-evaluates the save button. Saving creates
 * any unsaved tags (labelId -1) on the server, then sends the full tag id set for the friend.
 */
package com.lx.longxin2.main.contacts.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.im.protobuf.message.contacts.FriendTagAddProto;
import com.im.protobuf.message.contacts.FriendTagSetProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ContactsAddLabelBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ContactsAddLabelActivity extends LxBaseActivity<ContactsAddLabelBinding, BaseViewModel> {

    /**
     * Assigned whenever refreshAddedLabel builds the placeholder view, so it points at the most
     * recently built input box; it stays null until the first added-list refresh.
     */
    private EditText addNewLabelText;//添加新标签输入框

    private int seq = 0;
    private long userId;

    /**
     * Kept in display order: real labels first, the -2 placeholder always last; refreshAddedLabel
     * relies on that to decide which position is the input box.
     */
    private List<Label> addedLabels = new ArrayList<>();//已添加标签列表
    private List<Label> hasLababels = new ArrayList<>();//全部标签列表
    /**
     * Snapshot taken once after loading, placeholder included, used by compareLabelToChange to
     * decide whether the save button should be enabled.
     */
    private List<Label> originalLababels = new ArrayList<>();//进入页面时的已添加标签列表

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.contacts_add_label;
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
        // Falls back to -1 when the intent carries no "userId" extra.
        userId = getIntent().getLongExtra("userId", -1);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askSaveOrExist();
            }
        });
        // The friend's tag memberships are loaded first; only after they arrive is the full tag
        // list requested, so the added list exists before the select list computes its highlights.
        IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().getByUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LabelMember>>() {
                    @Override
                    public void accept(List<LabelMember> labelMembers) throws Exception {
                        //labelId为-2的项是末尾的输入框占位
                        Label label = new Label();
                        label.labelId = -2;
                        label.labelName = "添加标签";
                        // The placeholder is added before any real label, and real labels are then
                        // inserted at index 0, which keeps it at the end. For memberships A then B
                        // the list becomes [B, A, placeholder].
                        addedLabels.add(label);
                        for (LabelMember labelMember : labelMembers) {
                            Label label1 = IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getByLabelId(labelMember.labelId);
                            // Memberships whose label row is missing are skipped rather than
                            // shown.
                            if (label1 != null)
                                addedLabels.add(0, label1);
                        }
                        // Copied after the placeholder and all found labels are in place, so the
                        // snapshot matches the list's initial state exactly.
                        originalLababels.addAll(addedLabels);
                        refreshAddedLabel();//刷新已添加标签
                        Observable.create(new ObservableOnSubscribe<List<Label>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<Label>> emitter) throws Exception {
                                emitter.onNext(IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getAll());
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<Label>>() {
                                    @Override
                                    public void accept(List<Label> labels) throws Exception {
                                        hasLababels.addAll(labels);
                                        refreshSelectLabel();//刷新选中标签
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });
                    }
                });
    }

    private void askSaveOrExist() {
        // The save button's enabled state doubles as the "has unsaved edits" flag: enabled means
        // ask, disabled means leave straight away.
        if (binding.rightSave.isEnabled()) {
            // The first listener closes the page without saving; the second submits through
            // saveNewLabel.
            DialogUtil.showConfirmDialog(this, "是否保存本次编辑?", "取消", "保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveNewLabel(v);
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Shows the progress dialog before submitting; every result path in submitAddNewLabel
     * dismisses it again.
     */
    public void saveNewLabel(View view) {
        mCustonDialog.show();
        submitAddNewLabel();
    }

    private void submitAddNewLabel() {
        // Text still in the input box counts as one more label to save, with a trimmed name,
        // unless a label of that name is already in the added list.
        if (!TextUtils.isEmpty(addNewLabelText.getText().toString().trim())) {
            //labelId为-1表示尚未在服务端创建的新标签
            Label label = new Label();
            label.labelId = -1;
            label.labelName = addNewLabelText.getText().toString().trim();
            if (!isExistLabelInAdd(label)) {
                addedLabels.add(0, label);
            }
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // A one-element array lets the inner callbacks change the flag, since captured
                // locals must be effectively final.
                final boolean[] sccusses = {true};
                final List<Long> labelIds = new ArrayList<>();
                // Runs on an io thread. Each -1 label is created on the server and its returned
                // tag id collected; the -2 placeholder is skipped; any other label contributes its
                // existing id.
                for (Label label : addedLabels) {
                    if (label == null) {
                        continue;
                    }
                    if (label.labelId == -1) {
                        //	好友标签(添加)
                        FriendTagAddProto.FriendTagAddRequest friendTagAddRequest =
                                FriendTagAddProto.FriendTagAddRequest.newBuilder()
                                        .setTagName(label.labelName)
                                        .addFriendUserId(userId)
                                        .build();
                        IMCore.getInstance().getFriendService().friendTagAddRequest(friendTagAddRequest)
                                .subscribe(new Consumer<FriendTagAddProto.FriendTagAddResponse>() {
                                               @Override
                                               public void accept(FriendTagAddProto.FriendTagAddResponse friendTagAddResponse) throws Exception {
                                                   // A result of 1 is the only response treated as
                                                   // success; a null response or any other result
                                                   // clears the flag.
                                                   if (friendTagAddResponse != null && friendTagAddResponse.getResult() == 1) {
                                                       labelIds.add(friendTagAddResponse.getTagId());
                                                   } else {
                                                       sccusses[0] = false;
                                                   }
                                               }
                                           }
                                        , new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                sccusses[0] = false;
                                                // Errors are also forwarded to the emitter, which
                                                // reaches the error consumer on the main thread.
                                                emitter.onError(throwable);
                                            }
                                        });
                    } else if (label.labelId != -2)
                        labelIds.add(label.labelId);
                    // After a failure the method emits false and returns, so the set
                    // request does not run.
                    if (sccusses[0] == false) {
                        emitter.onNext(false);
                        return;
                    }
                }
                //好友标签设置
                FriendTagSetProto.FriendTagSetRequest.Builder builder = FriendTagSetProto.FriendTagSetRequest.newBuilder()
                        .setFriendUserId(userId);
                // The set request carries every collected id, so it describes the friend's
                // complete tag list rather than a change.
                builder.addAllTagId(labelIds);
                FriendTagSetProto.FriendTagSetRequest friendTagSetRequest = builder.build();
                IMCore.getInstance().getFriendService().friendTagSetRequest(friendTagSetRequest)
                        .subscribe(new Consumer<FriendTagSetProto.FriendTagSetResponse>() {
                            @Override
                            public void accept(FriendTagSetProto.FriendTagSetResponse friendTagSetResponse) throws Exception {
                                if (friendTagSetResponse.getResult() != 1)
                                    sccusses[0] = false;
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        });
                // Emits the flag as it stands once the set request has been subscribed.
                emitter.onNext(sccusses[0]);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A false value keeps the page open; true sets result code 100 with
                        // the launching intent and closes the page.
                        if (!aBoolean) {
                            mCustonDialog.dismiss();
                            // The same toast is shown both for a false result and for an error.
                            ToastUtils.showLong(R.string.connect_outtiem);
                            return;
                        }
                        // Result code 100 with the launching intent is returned only on success.
                        setResult(100, getIntent());
                        mCustonDialog.dismiss();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCustonDialog.dismiss();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });
    }

    /**
     * 保存新建标签
     */
    private void saveNewLabel() {
        // Used from the keyboard's done action; unlike submit it stores the untrimmed text as the
        // name and clears the box, and only adds the label to the list locally.
        if (addNewLabelText != null && !TextUtils.isEmpty(addNewLabelText.getText().toString().trim())) {
            Label label = new Label();
            label.labelId = -1;
            label.labelName = addNewLabelText.getText().toString();
            if (!isExistLabelInAdd(label))
                addNewLabel(label);
            addNewLabelText.setText("");
        }
    }

    /**
     * 刷新选中标签
     */
    private void refreshSelectLabel() {
        // A fresh adapter is built on every refresh, so highlight state is recomputed from
        // addedLabels each time.
        binding.idFlowlayoutSelect.setAdapter(new TagAdapter<Label>(hasLababels) {

            @Override
            public View getView(FlowLayout parent, int position, final Label label) {

                TextView textView = new TextView(ContactsAddLabelActivity.this);
                // Matching is by name, so a label that was typed in and matches an existing tag's
                // name shows as selected too.
                if (isExistLabelInAdd(label)) {
                    textView.setBackgroundResource(R.drawable.label_bg_3);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    textView.setBackgroundResource(R.drawable.label_bg_1);
                    textView.setTextColor(Color.parseColor("#4C4C4C"));
                }
                textView.setText(label.labelName);
                //设置内边距
                textView.setPadding(ConvertUtils.dp2px(5),
                        ConvertUtils.dp2px(2), ConvertUtils.dp2px(5),
                        ConvertUtils.dp2px(2));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setOnClickListener(new View.OnClickListener() {//已添加则从已添加列表移除,否则添加到已添加列表
                    @Override
                    public void onClick(View view) {
                        // Clicking toggles membership: a label found by name is removed at that
                        // index, otherwise it is inserted at the front.
                        int index = existLabelInAddByIndex(label);
                        if (index > -1)
                            removeLabel(index);
                        else
                            addNewLabel(label);
                    }
                });
                return textView;
            }
        });
    }

    /**
     * 标签是否在"已添加列表"中存在
     */
    private boolean isExistLabelInAdd(Label label) {
        // Compares names only; ids are ignored, so a new -1 label and a stored label with the same
        // name count as the same.
        for (Label label1 : addedLabels) {
            if (label1.labelName.equals(label.labelName))
                return true;
        }
        return false;
    }

    /**
     * Returns the first index whose name matches, or -1 when none does; callers use -1 as "not
     * present".
     */
    private int existLabelInAddByIndex(Label label) {
        for (int i = 0; i < addedLabels.size(); i++) {
            if (addedLabels.get(i).labelName.equals(label.labelName))
                return i;
        }
        return -1;
    }

    /**
     * 标签是否在"已有列表"中存在
     */
    private boolean isExistLabelInHas(Label label) {
        // Name-based lookup over the full tag list, in the same way as isExistLabelInAdd.
        for (Label label1 : hasLababels) {
            if (label1.labelName.equals(label.labelName))
                return true;
        }
        return false;
    }

    private boolean compareLabelToChange() {
        // List.equals compares element by element with Label.equals, so identical contents in the
        // same order mean no change.
        if (originalLababels.equals(addedLabels)) {
            return false;
        }
        // A different count always means a change, for example [A, placeholder] against [A, B,
        // placeholder].
        if (originalLababels.size() != addedLabels.size()) {
            return true;
        }
        // With equal sizes, the set is unchanged when every original name is still present. [A, B,
        // placeholder] against [B, A, placeholder] is unchanged; [A, placeholder] against [C,
        // placeholder] is changed.
        for (Label label : originalLababels) {
            if (!isExistLabelInAdd(label))
                return true;
        }
        return false;
    }

    /**
     * 添加标签
     */
    private void addNewLabel(Label label) {
        // Empty names are ignored, so neither list nor button state changes for them.
        if (TextUtils.isEmpty(label.labelName)) {
            return;
        }
        // Inserting at 0 keeps the placeholder last.
        addedLabels.add(0, label);
        refreshAddedLabel();
        refreshSelectLabel();
        changeButtonStatus(compareLabelToChange());
    }

    /**
     * 从已添加列表移除
     */
    private void removeLabel(int index) {
        // Valid indexes run from 0 to size-1; with three entries, only 0, 1 and 2 are accepted and
        // anything else is ignored.
        if ((addedLabels.size() - 1) < index || index < 0)
            return;
        addedLabels.remove(index);
        refreshAddedLabel();
        refreshSelectLabel();
        changeButtonStatus(compareLabelToChange());
    }

    private void refreshAddedLabel() {
        binding.idFlowlayoutAdded.setAdapter(new TagAdapter<Label>(addedLabels) {
            @Override
            public View getView(FlowLayout parent, final int position, final Label label) {
                View v;
                // Null entries get an empty TextView so the layout still has one view per
                // position.
                if (label == null)
                    return new TextView(ContactsAddLabelActivity.this);

                // Lets the flow layout itself take focus in touch mode.
                parent.setFocusableInTouchMode(true);

                // Every position before the last is a real label; the last is always the
                // placeholder because of how addedLabels is built.
                if (position < addedLabels.size() - 1) {//已添加标签
                    TextView textView = new TextView(ContactsAddLabelActivity.this);
                    textView.setBackgroundResource(R.drawable.label_bg_3);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setText(label.labelName);
                    textView.setOnClickListener(new View.OnClickListener() {//从已添加列表移除
                        @Override
                        public void onClick(View view) {
                            // The position captured when the view was built is used; each list
                            // change rebuilds the adapter, so it matches the current list.
                            removeLabel(position);
                        }
                    });
                    v = textView;
                } else {//添加标签选项布局
                    EditText editText = new EditText(ContactsAddLabelActivity.this);
                    editText.setBackgroundResource(R.drawable.label_bg_2);
                    // The placeholder's name is shown as hint text, not as content.
                    editText.setHint(label.labelName);
                    ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    param.setMargins(ConvertUtils.dp2px(5), ConvertUtils.dp2px(2.5f), ConvertUtils.dp2px(5), ConvertUtils.dp2px(0));
                    editText.setLayoutParams(param);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    //最多输入8个字符
                    InputFilter[] filters = {new InputFilter.LengthFilter(8)};
                    editText.setFilters(filters);
                    //通过反射设置光标样式
                    try {
                        // Sets TextView's private cursor drawable field through reflection; if
                        // that fails the exception is printed and the default cursor stays.
                        Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                        f.setAccessible(true);
                        f.set(editText, R.drawable.cursor_drawable);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    addNewLabelText = editText;
                    v = editText;
                }
                //设置内边距
                v.setPadding(ConvertUtils.dp2px(5), ConvertUtils.dp2px(2),
                        ConvertUtils.dp2px(5), ConvertUtils.dp2px(2));
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ((TextView) v).setOnEditorActionListener(new TextView.OnEditorActionListener() { //确定输入标签名,并添加进标签列表
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        if (i == EditorInfo.IME_ACTION_DONE) {
                            saveNewLabel();
                            return true;
                        }
                        return false;
                    }
                });
                ((TextView) v).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Non-blank text always enables saving, since submit will add it; blank
                        // text leaves the button reflecting only whether the label set changed.
                        if (TextUtils.isEmpty(s.toString().trim())) {
                            changeButtonStatus(false | compareLabelToChange());
                        } else {
                            changeButtonStatus(true);
                        }
                    }
                });
                return v;
            }
        });
    }

    /**
     * Enabled is fully opaque and disabled is drawn at 40% opacity; askSaveOrExist reads the
     * enabled state back.
     */
    private void changeButtonStatus(boolean changed) {
        if (changed) {
            binding.rightSave.setEnabled(changed);
            binding.rightSave.setAlpha(1f);
        } else {
            binding.rightSave.setEnabled(changed);
            binding.rightSave.setAlpha(0.4f);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same save prompt as the toolbar back button, and the event
        // is consumed so the default close does not also happen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            askSaveOrExist();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
