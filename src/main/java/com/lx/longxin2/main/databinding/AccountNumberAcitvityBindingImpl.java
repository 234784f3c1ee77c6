/*
 * Concrete binding for the account screen that keeps its views in step with an AccountNumberVM.
 * Construction resolves views into a 13-slot array, stores them, and calls invalidateAll so the
 * first frame is bound. Afterwards two paths set bits in mDirtyFlags: setViewModel marks the whole
 * model as changed, and onFieldChange marks one of four ObservableFields whose listeners were
 * attached through updateRegistration. executeBindings later takes and clears those bits under the
 * lock and rewrites only the views tied to them, re-reading each field and re-registering its
 * listener as it goes.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.AccountNumberVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AccountNumberAcitvityBindingImpl extends AccountNumberAcitvityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 7 to 12; slots 0 to 6 belong to
        // the root and the views tagged for bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_cl_account_number_back, 7);
        sViewsWithIds.put(R.id.setting_cl_bind_phone, 8);
        sViewsWithIds.put(R.id.iv1, 9);
        sViewsWithIds.put(R.id.setting_cl_bind_lx_num, 10);
        sViewsWithIds.put(R.id.setting_iv_bind_agent, 11);
        sViewsWithIds.put(R.id.setting_cl_modify_pwd, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public AccountNumberAcitvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array from the view tree, one entry per slot index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountNumberAcitvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching the four
        // registration slots used in executeBindings. The array entries are passed in the order of
        // the parent constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding marker tag once the view has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.settingClBindSeed.setTag(null);
        this.settingTvAccountNumberBack.setTag(null);
        this.settingTvBindLxNum.setTag(null);
        this.settingTvBindPhoneNum.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so all views show the view model's values, or defaults
        // while the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5, yet every mask tested in executeBindings includes 0x20. This
                // bit alone therefore forces all sections to run, and it overwrites the all-ones
                // initial value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, which lets the caller tell that this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountNumberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountNumberVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every mask of executeBindings. A new model, including null,
            // therefore refreshes all views and moves each listener registration to the new
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isSetting, 1 is
        // bindSeedStauts, 2 is bindlxNum and 3 is bindPhoneNum. Returning true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSetting((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBindSeedStauts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBindlxNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBindPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSetting(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSetting, int fieldId) {
        // ObservableField.set reports changes with BR._all, so only that id marks the field dirty;
        // any other id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindSeedStauts(androidx.databinding.ObservableField<java.lang.String> ViewModelBindSeedStauts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindlxNum(androidx.databinding.ObservableField<java.lang.String> ViewModelBindlxNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelBindPhoneNum, int fieldId) {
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
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingGet = 0;
        com.lx.longxin2.main.mine.viewmodel.AccountNumberVM viewModel = mViewModel;
        java.lang.String viewModelBindPhoneNumGet = null;
        BindingCommand viewModelFinish = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSetting = null;
        java.lang.String viewModelBindlxNumGet = null;
        BindingCommand viewModelGoBindSeedDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBindSeedStauts = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBindlxNum = null;
        java.lang.String viewModelBindSeedStautsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBindPhoneNum = null;

        synchronized(this) {
            // Takes the pending bits and clears them while holding the lock. A change arriving
            // during the rest of this method sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                // finish and goBindSeedDetail are plain fields, not observables, so they are
                // re-read only on flags 4 or 5. Replacing them on a live model shows up only after
                // the next setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.finish
                    viewModelFinish = viewModel.finish;
                    // read viewModel.goBindSeedDetail
                    viewModelGoBindSeedDetail = viewModel.goBindSeedDetail;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.isSetting
                viewModelIsSetting = (viewModel != null) ? viewModel.isSetting : null;
                // Moves slot 0's listener onto the current isSetting field and drops the one on
                // any previous field, so later set calls reach onFieldChange.
                updateRegistration(0, viewModelIsSetting);


                // read viewModel.isSetting.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingGet = ViewDataBinding.safeUnbox(viewModelIsSetting != null ? viewModelIsSetting.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.bindSeedStauts
                viewModelBindSeedStauts = (viewModel != null) ? viewModel.bindSeedStauts : null;
                updateRegistration(1, viewModelBindSeedStauts);

                if (viewModelBindSeedStauts != null) {
                    // read viewModel.bindSeedStauts.get()
                    viewModelBindSeedStautsGet = viewModelBindSeedStauts.get();
                }
            }
            // Example: bindlxNum.set(...) sets 0x4. Here 0x4 & 0x34 is nonzero, while 0x4 & 0x30,
            // 0x31, 0x32 and 0x38 are all zero, so only this read and the matching setText below
            // run.
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.bindlxNum
                viewModelBindlxNum = (viewModel != null) ? viewModel.bindlxNum : null;
                updateRegistration(2, viewModelBindlxNum);

                if (viewModelBindlxNum != null) {
                    // read viewModel.bindlxNum.get()
                    viewModelBindlxNumGet = viewModelBindlxNum.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.bindPhoneNum
                viewModelBindPhoneNum = (viewModel != null) ? viewModel.bindPhoneNum : null;
                updateRegistration(3, viewModelBindPhoneNum);

                if (viewModelBindPhoneNum != null) {
                    // read viewModel.bindPhoneNum.get()
                    viewModelBindPhoneNumGet = viewModelBindPhoneNum.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The integer goes straight to setVisibility, so isSetting must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands each command to the library's click adapter; a null command from a null model
            // is passed through as is.
            ViewAdapter.onClickCommand(this.settingClBindSeed, viewModelGoBindSeedDetail, false);
            ViewAdapter.onClickCommand(this.settingTvAccountNumberBack, viewModelFinish, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTvBindLxNum, viewModelBindlxNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTvBindPhoneNum, viewModelBindPhoneNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelBindSeedStautsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSetting
        flag 1 (0x2L): viewModel.bindSeedStauts
        flag 2 (0x4L): viewModel.bindlxNum
        flag 3 (0x8L): viewModel.bindPhoneNum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
