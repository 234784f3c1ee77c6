/*
 * Keeps the activity_login views in step with a LoginViewModel in both directions. Observable
 * fields of the model are watched through local field ids 0 to 5. A change sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears all bits at once and
 * updates only the views that read the changed values. The four EditTexts feed typed text back
 * into the model through InverseBindingListeners attached on the first pass. Click targets are
 * wired to BindingCommand fields of the model whenever the model is replaced or everything is
 * invalidated.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

/**
 * Bits 0 to 5 of mDirtyFlags match local field ids 0 to 5, bit 6 marks a new view model, and bit 7
 * is set by invalidateAll. Every update mask in executeBindings except the watcher one (0x80)
 * includes bits 6 and 7, so either of them refreshes all views.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression appear in this map, at slots 12 to 20. Slots 0 to
        // 11 hold the root and the views that expressions touch, which mapBindings finds from
        // markers the layout puts on them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_login, 12);
        sViewsWithIds.put(R.id.sign_tv_quick, 13);
        sViewsWithIds.put(R.id.sign_tv_accout, 14);
        sViewsWithIds.put(R.id.sign_v_line, 15);
        sViewsWithIds.put(R.id.sign_v_action, 16);
        sViewsWithIds.put(R.id.sign_v_action2, 17);
        sViewsWithIds.put(R.id.group_account, 18);
        sViewsWithIds.put(R.id.group_quick, 19);
        sViewsWithIds.put(R.id.sign_btn_access_code, 20);
    }
    /**
     * Slots 10 and 11 hold two TextViews without ids. They are kept as fields so that
     * executeBindings can attach registerOnClickCommand and forgetPasswordOnClickCommand to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 to 11 from marked views, 12 to 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local field ids, one for each observable handled in onFieldChange. Slot 0 is the
        // KeyboardLayout root, bound to klLogin.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lx.longxin2.base.base.ui.view.KeyboardLayout) bindings[0]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.ScrollView) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view. This is done for
        // all twelve expression-touched views in slots 0 to 11, the root included.
        this.klLogin.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.signBtnLogin.setTag(null);
        this.signBtnLogin2.setTag(null);
        this.signEtCode.setTag(null);
        this.signEtCode2.setTag(null);
        this.signEtNum.setTag(null);
        this.signEtNum2.setTag(null);
        this.signIvEyeClose.setTag(null);
        this.signIvRegisterDelete.setTag(null);
        this.signIvRegisterDelete2.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 7 alone. That bit still
        // matches every mask in executeBindings, so the first pass sets texts, visibility, enabled
        // state and commands, and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending field bits are dropped because bit 7
                // already covers them.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.main.viewholder.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.main.viewholder.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every update mask except the watcher one. The next pass therefore reads
            // each observable from the new model, re-registers it, and rewires every click
            // command.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding's viewModel property; the view update itself waits for
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 phone, 1 pws,
        // 2 pws2, 3 isShow, 4 loginEable, 5 loginEable2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPws((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPws2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginEable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoginEable2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, so a plain set on phone reaches this branch.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: phone changes and bit 0x1 is set. The next pass reads commands
                    // under the 0xff check but skips the 0xc0 wiring, then matches only the 0xc1
                    // checks, re-reading phone and setting it on both signEtNum and signEtNum2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPws(androidx.databinding.ObservableField<java.lang.String> ViewModelPws, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to signEtCode.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPws2(androidx.databinding.ObservableField<java.lang.String> ViewModelPws2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to signEtCode2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 makes the next pass reapply visibility to both delete icons.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginEable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 refreshes only signBtnLogin's enabled state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEable2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginEable2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 refreshes only signBtnLogin2's enabled state.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock. A change that arrives during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        com.lx.longxin2.main.main.viewholder.LoginViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetPasswordOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelete = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPws = null;
        java.lang.String viewModelPwsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPws2 = null;
        java.lang.String viewModelPws2Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShow = null;
        java.lang.Integer viewModelIsShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginEable = null;
        java.lang.Boolean viewModelLoginEableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginEable2 = null;
        java.lang.Boolean viewModelLoginEable2Get = null;

        // 0xff covers all eight bits, so commands are read on any change. They are applied only
        // when bit 6 or 7 is set.
        if ((dirtyFlags & 0xffL) != 0) {

            if (viewModel != null) {
                viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                viewModelLoginOnClickCommand2 = viewModel.loginOnClickCommand2;
                viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                viewModelForgetPasswordOnClickCommand = viewModel.forgetPasswordOnClickCommand;
                viewModelDelete = viewModel.delete;
            }
            // Each block re-registers its observable before reading it, so replacing the model or
            // its field object moves the listener to the current object. With a null model the
            // value stays null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelPws = viewModel.pws;
                    }
                    updateRegistration(1, viewModelPws);

                    if (viewModelPws != null) {
                        viewModelPwsGet = viewModelPws.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelPws2 = viewModel.pws2;
                    }
                    updateRegistration(2, viewModelPws2);

                    if (viewModelPws2 != null) {
                        viewModelPws2Get = viewModelPws2.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(3, viewModelIsShow);

                    if (viewModelIsShow != null) {
                        viewModelIsShowGet = viewModelIsShow.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelLoginEable = viewModel.loginEable;
                    }
                    updateRegistration(4, viewModelLoginEable);

                    if (viewModelLoginEable != null) {
                        viewModelLoginEableGet = viewModelLoginEable.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelLoginEable2 = viewModel.loginEable2;
                    }
                    updateRegistration(5, viewModelLoginEable2);

                    if (viewModelLoginEable2 != null) {
                        viewModelLoginEable2Get = viewModelLoginEable2.get();
                    }
            }
        }
        // Click wiring runs only for bit 6 or 7. Both delete icons share viewModel.delete.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signIvRegisterDelete, viewModelDelete, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signIvRegisterDelete2, viewModelDelete, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signIvEyeClose, viewModelPasswordShowSwitchOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signBtnLogin, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signBtnLogin2, viewModelLoginOnClickCommand2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRegisterOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelForgetPasswordOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both phone fields show the same value because they read one observable. setText
            // leaves a view alone when its text already matches, which stops an edit from echoing
            // back through its own watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEtNum, viewModelPhoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEtNum2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEtCode, viewModelPwsGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEtCode2, viewModelPws2Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // safeUnbox turns a null Integer into 0, so an unset isShow gives visibility 0, which
            // is View.VISIBLE.
            this.signIvRegisterDelete.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGet));
            this.signIvRegisterDelete2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null loginEable unboxes to false and disables the button.
            this.signBtnLogin.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEableGet));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.signBtnLogin2.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEable2Get));
        }
        // Watchers are attached only on the full pass from invalidateAll. A new model needs no new
        // listeners, because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the last argument is set, so the EditText reports every text change to its
            // InverseBindingListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEtNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEtNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEtNum2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEtNum2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEtCode2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEtCode2androidTextAttrChanged);
        }
    }
    /**
     * Pushes text typed into signEtNum into viewModel.phone. That set comes back through
     * onFieldChange as bit 0x1 and copies the text into signEtNum2 on the next pass.
     */
    private InverseBindingListener signEtNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEtNum);
            com.lx.longxin2.main.main.viewholder.LoginViewModel viewModel = mViewModel;
            // Skips the write when no model or phone field exists, so typing before setViewModel
            // changes nothing in the model.
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(callbackArg_0);
            }
        }
    };
    /**
     * Works like the signEtNum listener; both EditTexts write the shared phone field.
     */
    private InverseBindingListener signEtNum2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEtNum2);
            com.lx.longxin2.main.main.viewholder.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(callbackArg_0);
            }
        }
    };
    /**
     * Writes signEtCode's text into viewModel.pws.
     */
    private InverseBindingListener signEtCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pws.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEtCode);
            com.lx.longxin2.main.main.viewholder.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.pws != null) {
                viewModel.pws.set(callbackArg_0);
            }
        }
    };
    /**
     * Writes signEtCode2's text into viewModel.pws2, guarded like the others.
     */
    private InverseBindingListener signEtCode2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pws2.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEtCode2);
            com.lx.longxin2.main.main.viewholder.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.pws2 != null) {
                viewModel.pws2.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.pws
        flag 2 (0x4L): viewModel.pws2
        flag 3 (0x8L): viewModel.isShow
        flag 4 (0x10L): viewModel.loginEable
        flag 5 (0x20L): viewModel.loginEable2
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
