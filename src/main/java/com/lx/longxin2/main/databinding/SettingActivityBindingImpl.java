/*
 * Connects SettingVM to the settings layout through three dirty bits: 0x1 for the isSetting
 * observable, 0x2 for a new model, and 0x4 for a full refresh. setViewModel, invalidateAll and
 * onFieldChange only set bits and request a rebind. executeBindings takes and clears the bits in
 * one locked step, then redoes only the steps whose mask overlaps them. The two click commands are
 * attached only for a new model or a full refresh, while the image's visibility also follows
 * isSetting changes.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

/**
 * Settings menu: back runs finish, the logout row runs settingWithdrawFromAnAccount, and the about
 * row's dot follows isSetting; the other rows get their listeners from the activity.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not listed here because mapBindings finds those views by their binding
        // tags. These id entries cover the six rows that are only passed to the base class.
        sViewsWithIds.put(R.id.setting_cl_account_number_and_security, 4);
        sViewsWithIds.put(R.id.setting_cl_new_message_reminder, 5);
        sViewsWithIds.put(R.id.setting_cl_do_not_disturb_mode, 6);
        sViewsWithIds.put(R.id.setting_cl_privacy_settings, 7);
        sViewsWithIds.put(R.id.setting_validity_period_of_two_dimensional_code, 8);
        sViewsWithIds.put(R.id.setting_cl_about_longxin, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three tagged views and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for isSetting.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Clears the binding tags on each view that carries an expression, after mapping has used
        // them.
        this.settingWithdrawFromAnAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so a full refresh
            // runs every step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.SettingVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.SettingVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 reruns the click wiring (mask 0x6) and the isSetting read (mask 0x7), because a
            // new model brings a new isSetting field to register.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field of the view model owns dirty bit 1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared before the model is read, so a change during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lx.longxin2.main.mine.viewmodel.SettingVM viewModel = mViewModel;
        java.lang.Integer isSettingValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> field = viewModel != null ? viewModel.isSetting : null;
            // Moves slot 0's listener to the current model's field, or drops it when there is
            // none, so an old model's changes no longer reach onFieldChange.
            updateRegistration(0, field);
            isSettingValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a new model or a full refresh (mask 0x6), not when isSetting alone
            // changes, since finish is a plain field of the model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.finish : null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. With no model, or with
            // isSetting unset, the image is therefore shown.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(isSettingValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingWithdrawFromAnAccount, viewModel != null ? viewModel.settingWithdrawFromAnAccount : null, false);
        }
    }
}
