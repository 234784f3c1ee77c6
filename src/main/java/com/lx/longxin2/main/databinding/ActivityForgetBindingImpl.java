/*
 * Keeps the activity_forget views in step with a ForgetViewModel. Three ObservableField<Integer>
 * values set the visibility of mboundView4, signTvRegister1 and signTvRegister2, phoneNum is bound
 * both ways to signEtRegisterNum, and five click targets share four BindingCommands. setViewModel,
 * invalidateAll and the onChange handlers record changes as bits in mDirtyFlags, and
 * executeBindings takes those bits under the object lock and reapplies only the views whose masks
 * they hit. The text watcher installed there writes edits back into phoneNum, which sets its bit
 * again.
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

public class ActivityForgetBindingImpl extends ActivityForgetBinding {

    /**
     * sIncludes is null because no included layouts are mapped; sViewsWithIds lets mapBindings
     * place four views found by id into slots 8 to 11, while slots 0 to 7 hold the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_login, 8);
        sViewsWithIds.put(R.id.sign_tv_new_user, 9);
        sViewsWithIds.put(R.id.sign_tv_register_num, 10);
        sViewsWithIds.put(R.id.sign_v_register_num, 11);
    }
    /**
     * Slot 4 of the bindings array, held only here because the base class has no field for it; its
     * visibility follows isShow2 and a click runs toLoginOnClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 12 slots, covering indices 0 to 11, and passes it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot per field registered in executeBindings (0 isShow2, 1
        // isShow1, 2 phoneNum, 3 isShow); each cast picks its view by slot, so these indices must
        // match sViewsWithIds and the layout tags.
        super(bindingComponent, root, 4
            , (com.lx.longxin2.base.base.ui.view.KeyboardLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            );
        this.klLogin.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.signBtnLogin.setTag(null);
        this.signEtRegisterNum.setTag(null);
        this.signIvRegisterBack.setTag(null);
        this.signIvRegisterDelete.setTag(null);
        this.signTvRegister1.setTag(null);
        this.signTvRegister2.setTag(null);
        setRootTag(root);
        // Schedules a first pass that applies every binding, including the text watcher that only
        // the 0x20 bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x20 lies in every mask executeBindings tests: 0x20
                // AND 0x30, 0x31, 0x32, 0x34 or 0x38 is non-zero, so each view is refreshed, and
                // the 0x20-only block attaches the text watcher.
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
        // Only the viewModel id is handled; any other id changes nothing and is reported as false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.main.viewholder.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.main.viewholder.ForgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in each model mask from 0x30 to 0x38 but not in the 0x20-only block,
            // so a new model refreshes visibilities, text and click commands without reattaching
            // the watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShow2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShow1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShow2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShow2, int fieldId) {
        // Only the BR._all notification that ObservableField.set sends marks bit 0x1; returning
        // true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow1(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShow1, int fieldId) {
        // Bit 0x2 is matched only by the 0x32 mask, so just signTvRegister2's visibility is
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Bit 0x4 is matched only by the 0x34 mask, so just the EditText text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShow, int fieldId) {
        // Bit 0x8 is matched only by the 0x38 mask driving signTvRegister1's visibility.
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
        // Taking and clearing the flags under the lock means a change arriving while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShow2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShow1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        com.lx.longxin2.main.main.viewholder.ForgetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShow = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToLoginOnClickCommand = null;
        java.lang.Integer viewModelIsShow2Get = null;
        java.lang.String viewModelPhoneNum1Get = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        java.lang.Integer viewModelIsShowGet = null;
        java.lang.Integer viewModelIsShow1Get = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelete = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow = 0;

        // 0x3f covers all six bits; the later blocks test subsets of the same bits, so with none
        // set nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null model the four commands stay null and are passed to the click
                    // adapter as null.
                    if (viewModel != null) {
                        // read viewModel.toLoginOnClickCommand
                        viewModelToLoginOnClickCommand = viewModel.toLoginOnClickCommand;
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.delete
                        viewModelDelete = viewModel.delete;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShow2
                            viewModelIsShow2 = viewModel.isShow2;
                        }
                        // Registering slot 0 with the current field makes onFieldChange receive
                        // its later notifications; passing null when model or field is missing
                        // drops the earlier registration.
                        updateRegistration(0, viewModelIsShow2);


                        if (viewModelIsShow2 != null) {
                            // read viewModel.isShow2.get()
                            viewModelIsShow2Get = viewModelIsShow2.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow2.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShow2Get);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShow1
                            viewModelIsShow1 = viewModel.isShow1;
                        }
                        updateRegistration(1, viewModelIsShow1);


                        if (viewModelIsShow1 != null) {
                            // read viewModel.isShow1.get()
                            viewModelIsShow1Get = viewModelIsShow1.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow1.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShow1Get);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNum
                            viewModelPhoneNum = viewModel.phoneNum;
                        }
                        updateRegistration(2, viewModelPhoneNum);


                        if (viewModelPhoneNum != null) {
                            // read viewModel.phoneNum.get()
                            viewModelPhoneNum1Get = viewModelPhoneNum.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShow
                            viewModelIsShow = viewModel.isShow;
                        }
                        updateRegistration(3, viewModelIsShow);


                        if (viewModelIsShow != null) {
                            // read viewModel.isShow.get()
                            viewModelIsShowGet = viewModelIsShow.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGet);
            }
        }
        // For example, isShow2.set(8) sets only bit 0x1; 0x1 AND 0x31 is non-zero while 0x1 AND
        // 0x30, 0x32, 0x34 and 0x38 are zero, so only mboundView4 changes, becoming GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow2);
        }
        // Commands have no observable slot, so only a new model or a full invalidation reaches
        // here; mboundView4 and signTvRegister2 share toLoginOnClickCommand.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelToLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signBtnLogin, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signIvRegisterBack, viewModelBackOnClickCommand, false);
            // The delete icon is the only target passed true as the adapter's third argument; the
            // others pass false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signIvRegisterDelete, viewModelDelete,
                androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signTvRegister2, viewModelToLoginOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEtRegisterNum, viewModelPhoneNum1Get);
        }
        // Only invalidateAll sets 0x20, so the watcher is attached on the first pass and after
        // full invalidations, not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEtRegisterNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signEtRegisterNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.signTvRegister1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.signTvRegister2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow1);
        }
    }
    /**
     * Runs when signEtRegisterNum's text changes, once setTextWatcher has attached it, and copies
     * that text into viewModel.phoneNum.
     */
    private InverseBindingListener signEtRegisterNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEtRegisterNum);
            // localize variables for thread safety
            // viewModel
            com.lx.longxin2.main.main.viewholder.ForgetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or a null phoneNum, the typed text is dropped and nothing is
            // notified.
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    // set notifies BR._all, which reaches onChangeViewModelPhoneNum and schedules
                    // the setText block again with this same string.
                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShow2
        flag 1 (0x2L): viewModel.isShow1
        flag 2 (0x4L): viewModel.phoneNum
        flag 3 (0x8L): viewModel.isShow
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
