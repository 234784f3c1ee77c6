/*
 * Connects the send-code screen's views in both directions with a SendCodeViewModel. From model to
 * view, executeBindings reads the model's etCode, nick, pws and loginEable observable fields plus
 * its two click commands, registers listeners on the four fields through slots 0 to 3, and pushes
 * the values into the text fields, the button's enabled state and the click adapters. From view to
 * model, three InverseBindingListeners copy each edited text back into its field. Both directions
 * meet in mDirtyFlags: field listeners and setViewModel set bits, and executeBindings snapshots
 * and clears them so that only blocks with a matching mask run.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

public class ActivitySendCodeBindingImpl extends ActivitySendCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 20 come from ids. Slots 0 to 5 hold the root and the five views that carry
        // expressions, which mapBindings finds through their layout tags instead.
        sViewsWithIds.put(R.id.sv_login, 6);
        sViewsWithIds.put(R.id.sign_tv_send_input_code, 7);
        sViewsWithIds.put(R.id.sign_tv_send_mine, 8);
        sViewsWithIds.put(R.id.sign_tv_send_num, 9);
        sViewsWithIds.put(R.id.sign_tv_send_send, 10);
        sViewsWithIds.put(R.id.sign_v_num1, 11);
        sViewsWithIds.put(R.id.sign_tv_send_count_down, 12);
        sViewsWithIds.put(R.id.sign_tv_send_retrun_send, 13);
        sViewsWithIds.put(R.id.sign_tv_nick, 14);
        sViewsWithIds.put(R.id.sign_v_num2, 15);
        sViewsWithIds.put(R.id.sign_tv_send_set_nick_bottom, 16);
        sViewsWithIds.put(R.id.sign_tv_send_set_pwd, 17);
        sViewsWithIds.put(R.id.sign_iv_pws_display, 18);
        sViewsWithIds.put(R.id.sign_v_num, 19);
        sViewsWithIds.put(R.id.sign_tv_send_set_pwd_bottom, 20);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener signEtNickandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when signEtNick's text changes after setTextWatcher has attached it. It reads the
        // text and stores it into viewModel.nick, dropping the edit when the model or its nick
        // field is null. The field's own notification then sets bit 0x4, and the next pass writes
        // the same string back; TextViewBindingAdapter.setText leaves the view alone when the
        // contents are unchanged, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.nick.get()
            //         is viewModel.nick.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEtNick);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lx.longxin2.main.main.viewholder.SendCodeViewModel viewModel = mViewModel;
            // viewModel.nick != null
            boolean viewModelNickJavaLangObjectNull = false;
            // viewModel.nick
            androidx.databinding.ObservableField<java.lang.String> viewModelNick = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNick = viewModel.nick;

                viewModelNickJavaLangObjectNull = (viewModelNick) != (null);
                if (viewModelNickJavaLangObjectNull) {
                    viewModelNick.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener signEtNumandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for signEtNum feeding viewModel.pws; an edit made with no model or a null
        // pws field is discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.pws.get()
            //         is viewModel.pws.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEtNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pws
            androidx.databinding.ObservableField<java.lang.String> viewModelPws = null;
            // viewModel.pws != null
            boolean viewModelPwsJavaLangObjectNull = false;
            // viewModel
            com.lx.longxin2.main.main.viewholder.SendCodeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPws = viewModel.pws;

                viewModelPwsJavaLangObjectNull = (viewModelPws) != (null);
                if (viewModelPwsJavaLangObjectNull) {
                    viewModelPws.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener signVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for signVerifyCode feeding viewModel.etCode, with the same null checks on
        // the model and the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.etCode.get()
            //         is viewModel.etCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signVerifyCode);
            // localize variables for thread safety
            // viewModel.etCode != null
            boolean viewModelEtCodeJavaLangObjectNull = false;
            // viewModel.etCode
            androidx.databinding.ObservableField<java.lang.String> viewModelEtCode = null;
            // viewModel
            com.lx.longxin2.main.main.viewholder.SendCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtCode = viewModel.etCode;

                viewModelEtCodeJavaLangObjectNull = (viewModelEtCode) != (null);
                if (viewModelEtCodeJavaLangObjectNull) {
                    viewModelEtCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings are in the flag mapping at the end. -1 keeps every bit set until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    private ActivitySendCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves listener slots 0 to 3 for etCode, loginEable, nick and pws, matching the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lx.longxin2.base.base.ui.view.KeyboardLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            );
        // Clears the layout tags on the six views found by tag, now that each is held in a field.
        this.klLogin.setTag(null);
        this.signBtnLogin.setTag(null);
        this.signEtNick.setTag(null);
        this.signEtNum.setTag(null);
        this.signIvSendBack.setTag(null);
        this.signVerifyCode.setTag(null);
        setRootTag(root);
        // Sets 0x20 and schedules the first pass. Besides bringing every view up to date, that
        // pass attaches the three text watchers.
        invalidateAll();
    }

    public ActivitySendCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20, cover the tagged views and every id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask in executeBindings, so a full invalidation refreshes
                // every view and reattaches the watchers. Overwriting instead of OR-ing loses
                // nothing, because this bit already triggers every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.main.viewholder.SendCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.main.viewholder.SendCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask except the 0x20-only watcher block. A new model therefore
            // re-reads all four fields and both commands and moves the registrations to the new
            // model's fields, while the existing watchers stay in place.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 etCode, 1 loginEable, 2 nick, 3
        // pws. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginEable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPws((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtCode(androidx.databinding.ObservableField<java.lang.String> ViewModelEtCode, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id treated as a change.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginEable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNick(androidx.databinding.ObservableField<java.lang.String> ViewModelNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPws(androidx.databinding.ObservableField<java.lang.String> ViewModelPws, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false. With a null model, the text fields therefore get null
        // text, the login button is disabled and the click adapters receive null commands.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginEable = null;
        com.lx.longxin2.main.main.viewholder.SendCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelNickGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtCode = null;
        java.lang.String viewModelEtCodeJavaLangObjectNullViewModelEtCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNick = null;
        java.lang.String viewModelPwsGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSuccessOnClickCommand = null;
        java.lang.Boolean viewModelLoginEableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPws = null;

        // 0x3f is the union of all six bits. For example, after setViewModel only 0x10 is set, so
        // 0x10 & 0x3f is nonzero and every sub-mask below (0x30, 0x31, 0x32, 0x34, 0x38) also
        // matches.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means the model was replaced or fully invalidated. The commands are plain
            // fields, not observables, so they are re-read only in these two cases.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.successOnClickCommand
                        viewModelSuccessOnClickCommand = viewModel.successOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etCode
                        viewModelEtCode = viewModel.etCode;
                    }
                    // Moves slot 0's listener to the current etCode field and drops the old one; a
                    // null field leaves the slot unregistered.
                    updateRegistration(0, viewModelEtCode);


                    if (viewModelEtCode != null) {
                        // read viewModel.etCode.get()
                        viewModelEtCodeJavaLangObjectNullViewModelEtCodeGet = viewModelEtCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginEable
                        viewModelLoginEable = viewModel.loginEable;
                    }
                    updateRegistration(1, viewModelLoginEable);


                    // A null field or null value ends as false after safeUnbox, which disables the
                    // login button.
                    if (viewModelLoginEable != null) {
                        // read viewModel.loginEable.get()
                        viewModelLoginEableGet = viewModelLoginEable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginEable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEableGet);
            }
            // Example: nick.set("x") calls onChangeViewModelNick, which sets 0x4. Since 0x4 & 0x34
            // is nonzero, only this block and the matching setText below run; the 0x30, 0x31, 0x32
            // and 0x38 blocks are skipped.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nick
                        viewModelNick = viewModel.nick;
                    }
                    updateRegistration(2, viewModelNick);


                    if (viewModelNick != null) {
                        // read viewModel.nick.get()
                        viewModelNickGet = viewModelNick.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pws
                        viewModelPws = viewModel.pws;
                    }
                    updateRegistration(3, viewModelPws);


                    if (viewModelPws != null) {
                        // read viewModel.pws.get()
                        viewModelPwsGet = viewModelPws.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled state tracks loginEable, so the button follows any later set on that field
            // through bit 0x2.
            this.signBtnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoginEableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands each model command to the click adapter for the login button and the back
            // image; with a null model both receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signBtnLogin, viewModelSuccessOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signIvSendBack, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEtNick, viewModelNickGet);
        }
        // Only a pass with 0x20 attaches the three text watchers. The listeners read mViewModel
        // each time they fire, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEtNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEtNickandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEtNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEtNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // pws text lands in signEtNum, the field whose watcher writes back to pws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEtNum, viewModelPwsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // etCode text lands in signVerifyCode, whose watcher writes back to etCode, closing
            // that two-way pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signVerifyCode, viewModelEtCodeJavaLangObjectNullViewModelEtCodeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.etCode
        flag 1 (0x2L): viewModel.loginEable
        flag 2 (0x4L): viewModel.nick
        flag 3 (0x8L): viewModel.pws
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
