/*
 * Binds the do-not-disturb settings layout to a DisturbModeVM. The view model's four observable
 * fields drive the start and end time texts, the time group's visibility and the switch state, and
 * its two commands are wired to the back image and the switch. Each source owns one bit in
 * mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits and request a rebind;
 * executeBindings later takes and clears the whole mask under the lock and refreshes only the
 * views whose bits are set. updateRegistration ties each observable field to the local field id
 * that onFieldChange switches on, so the two must keep the same numbering.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DoNotDisturbModeBindingImpl extends DoNotDisturbModeBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry ids but no binding expressions to their slot in the bindings array;
     * slots 1 to 5 hold the views bound by expressions, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_cl_distueb_mode_back, 6);
        sViewsWithIds.put(R.id.setting_cl_account_number_and_security, 7);
        sViewsWithIds.put(R.id.setting_tv_account_number_and_security, 8);
        sViewsWithIds.put(R.id.setting_cl_start_time, 9);
        sViewsWithIds.put(R.id.setting_cl_end_time, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final androidx.constraintlayout.widget.Group timeGroup;
    // variables
    private long mDirtyFlags = -1L;

    public DoNotDisturbModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10, matching the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DoNotDisturbModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3, as used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and each expression-bound view have their tags reset to null once they have
        // been mapped.
        this.rootLayout.setTag(null);
        this.timeGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.timeGroup.setTag(null);
        this.settingIvDistuebModeBack.setTag(null);
        this.settingSwitch.setTag(null);
        this.settingTvBindLxNum.setTag(null);
        this.settingTvBindPhoneNum.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is set from the current, possibly null, view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
        // executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id makes the method return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.DisturbModeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.DisturbModeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new model makes each field be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and the cast matches the field
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpenDisturbMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) marks the bit;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTime(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpenDisturbMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenDisturbMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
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
        // Copying and clearing under the lock means changes arriving while the views update set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndTimeGet = null;
        com.lx.longxin2.main.mine.viewmodel.DisturbModeVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinish = null;
        int viewModelIsShowTimeGetValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelDisturbModeChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenDisturbMode = null;
        boolean viewModelIsOpenDisturbModeGetValue = false;
        java.lang.String viewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;

        // 0x30 is the view-model bit plus the full-refresh bit, so the commands are re-read only
        // when the model itself changes, not when one of its fields does.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.finish
                    viewModelFinish = viewModel.finish;
                    // read viewModel.disturbModeChangeCommand
                    viewModelDisturbModeChangeCommand = viewModel.disturbModeChangeCommand;
                }
        }
        // For example, a startTime update sets 0x1. Then 0x31 & 0x1 is nonzero, so only this block
        // and the matching setText below run, while the 0x32, 0x34 and 0x38 tests all give zero.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                // Called even when the field is null, so a listener left over from an earlier
                // model is released; slot 0 must match case 0 in onFieldChange.
                updateRegistration(0, viewModelStartTime);

                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowTime
                    viewModelIsShowTime = viewModel.isShowTime;
                }
                updateRegistration(1, viewModelIsShowTime);

                if (viewModelIsShowTime != null) {
                    // read viewModel.isShowTime.get()
                    viewModelIsShowTimeGetValue = ViewDataBinding.safeUnbox(viewModelIsShowTime.get());
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOpenDisturbMode
                    viewModelIsOpenDisturbMode = viewModel.isOpenDisturbMode;
                }
                updateRegistration(2, viewModelIsOpenDisturbMode);

                if (viewModelIsOpenDisturbMode != null) {
                    // read viewModel.isOpenDisturbMode.get()
                    viewModelIsOpenDisturbModeGetValue = ViewDataBinding.safeUnbox(viewModelIsOpenDisturbMode.get());
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }
                updateRegistration(3, viewModelEndTime);

                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The Integer from isShowTime goes straight to setVisibility, so the model must hold a
            // View visibility constant such as VISIBLE or GONE.
            this.timeGroup.setVisibility(viewModelIsShowTimeGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model both commands are null, and they are still handed to the
            // adapters.
            ViewAdapter.onClickCommand(this.settingIvDistuebModeBack, viewModelFinish, false);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.settingSwitch, viewModelDisturbModeChangeCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The switch state follows isOpenDisturbMode, while user toggles reach
            // disturbModeChangeCommand through the listener set just above.
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.settingSwitch, viewModelIsOpenDisturbModeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The end time text is shown in settingTvBindLxNum.
            TextViewBindingAdapter.setText(this.settingTvBindLxNum, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The start time text is shown in settingTvBindPhoneNum.
            TextViewBindingAdapter.setText(this.settingTvBindPhoneNum, viewModelStartTimeGet);
        }
    }
}
