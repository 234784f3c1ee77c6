/*
 * Binds activity_register to a RegisterViewModel: click commands go to six views,
 * viewModel.phoneNum fills the number field, and edits to that field flow back into phoneNum.
 * Three dirty flags drive the work: 0x1 when phoneNum changes, 0x2 when a new model is set, and
 * 0x4 on invalidateAll. executeBindings reads the model under those flags, re-registers the
 * phoneNum observer in local slot 0, then applies only the groups whose flags are set. The text
 * listener exists from construction but is attached to the field only on a pass that carries 0x4.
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

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ids without a binding expression are listed, the scroll view at slot 8 and the
        // check box at slot 9; the other mapped views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_login, 8);
        sViewsWithIds.put(R.id.sign_cb_register, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, 1 to 7 are views with expressions, and 8 and 9 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing viewModel.phoneNum.
        super(bindingComponent, root, 1
            , (com.lx.longxin2.base.base.ui.view.KeyboardLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            );
        this.klLogin.setTag(null);
        // Slots 1, 4, 5 and 7 are TextViews that only take click commands and have no public
        // field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.signBtnLogin.setTag(null);
        this.signEtRegisterNum.setTag(null);
        this.signIvRegisterDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which still reaches every group in executeBindings: 0x4 & 0x7
                // reads the model and sets the text, 0x4 & 0x6 binds the clicks, and 0x4 alone
                // attaches the text listener.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException on
        // the cast; other ids return false without storing anything.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.main.viewholder.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.main.viewholder.RegisterViewModel ViewModel) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 rebinds the clicks and the text but skips the text listener, since 0x2 &
            // 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the phoneNum ObservableField that
        // updateRegistration attaches during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new phone number lands here and raises
        // 0x1; notifications for any other field id are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes arriving during the pass set fresh
            // flags and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.lx.longxin2.main.main.viewholder.RegisterViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelete = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserAgreementCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyClauseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToLoginOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelPhoneNumGet = null;

        // Any of the three flags needs the model's values. For example, a phoneNum change (0x1)
        // reads them here, yet the clicks below are not rebound, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                viewModelDelete = viewModel.delete;
                viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                viewModelPrivacyClauseCommand = viewModel.privacyClauseCommand;
                viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                viewModelToLoginOnClickCommand = viewModel.toLoginOnClickCommand;
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    // Moves the observer to the current phoneNum, or removes it when the model or
                    // field is null, so a replaced model's field stops raising 0x1.
                    updateRegistration(0, viewModelPhoneNum);

                    if (viewModelPhoneNum != null) {
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
        }
        // Runs for 0x2 or 0x4 only; with a null model, every command passed is null.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signIvRegisterDelete, viewModelDelete, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUserAgreementCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelPrivacyClauseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signBtnLogin, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelToLoginOnClickCommand, false);
        }
        // With a null model or field, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text already
            // matches, which ends the round trip started when an edit is written back into
            // phoneNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEtRegisterNum, viewModelPhoneNumGet);
        }
        // Runs only when 0x4 is set, which happens on invalidateAll, including the one in the
        // constructor; model and text changes do not re-attach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEtRegisterNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEtRegisterNumandroidTextAttrChanged);
        }
    }
    /**
     * A field initializer runs before the constructor body, so the listener exists by the time the
     * constructor's invalidateAll leads to the first pass.
     */
    private InverseBindingListener signEtRegisterNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEtRegisterNum);
            // Reads the current model at edit time; with no model or no phoneNum, the typed text
            // is not stored.
            com.lx.longxin2.main.main.viewholder.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phoneNum != null) {
                // set notifies phoneNum's observers, which for this binding raises 0x1 and
                // schedules a pass that sets the same text back.
                viewModel.phoneNum.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
