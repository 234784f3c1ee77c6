/*
 * Binds ValidityPeriodOfTwoDimensionalCodeVM to its screen. Four observable fields (title,
 * titleRight, alpha and enabled) drive two TextViews. back, save, itemBindings, items and
 * periodTimeAdapter are plain fields, read only when the model changes. Dirty bits 0x1 to 0x8
 * belong to the four observables in that order, 0x10 marks a new model and 0x20 a full refresh.
 * Setters and onFieldChange only set bits and request a rebind. executeBindings takes and clears
 * the bits, re-registers the observables whose bits are set, and updates only those views.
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
 * Duration picker: back runs back, the right action shows titleRight and runs save with alpha and
 * enabled from the view model, and the list shows items through periodTimeAdapter.
 */
public class ValidityPeriodOfTwoDimensionalCodeActivityBindingImpl extends ValidityPeriodOfTwoDimensionalCodeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only cl_top is found by id. Slots 1 to 4 carry expressions, so mapBindings finds those
        // views by their binding tags.
        sViewsWithIds.put(R.id.cl_top, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ValidityPeriodOfTwoDimensionalCodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged views and cl_top.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ValidityPeriodOfTwoDimensionalCodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot for each ObservableField read in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.rvPeriodTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls inside every mask used in executeBindings (0x30, 0x31, 0x32, 0x34 and
            // 0x38), so a full refresh reruns each step.
            mDirtyFlags = 0x20L;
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
            setViewModel((com.lx.longxin2.main.mine.viewmodel.ValidityPeriodOfTwoDimensionalCodeVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.ValidityPeriodOfTwoDimensionalCodeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 also falls inside every mask, because a new model brings new fields to register
            // and new commands to attach.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field of the view model owns dirty bit 1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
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
            // The bits are cleared before anything is read, so a change that lands mid-pass sets
            // fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        com.lx.longxin2.main.mine.viewmodel.ValidityPeriodOfTwoDimensionalCodeVM viewModel = mViewModel;
        String titleValue = null;
        String titleRightValue = null;
        java.lang.Float alphaValue = null;
        java.lang.Boolean enabledValue = null;
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableField<String> field = viewModel != null ? viewModel.title : null;
            // Moves slot 0's listener to the current model's title, or drops it when there is no
            // model, so a replaced model stops triggering rebinds.
            updateRegistration(0, field);
            titleValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.ObservableField<String> field = viewModel != null ? viewModel.titleRight : null;
            updateRegistration(1, field);
            titleRightValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableField<java.lang.Float> field = viewModel != null ? viewModel.alpha : null;
            updateRegistration(2, field);
            alphaValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> field = viewModel != null ? viewModel.enabled : null;
            updateRegistration(3, field);
            enabledValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs only under mask 0x30, for a new model or a full refresh, since back is not
            // observable.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModel != null ? viewModel.back : null, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleRightValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.save : null, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // safeUnbox maps a null Float to 0f, so with no model or an unset alpha the save text
            // is fully transparent.
            this.mboundView3.setAlpha(ViewDataBinding.safeUnbox(alphaValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null Boolean unboxes to false, which leaves the save text disabled until enabled
            // holds true.
            this.mboundView3.setEnabled(ViewDataBinding.safeUnbox(enabledValue));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // itemBindings, items and periodTimeAdapter are read together, and each is null when
            // there is no model. Because they are plain fields under mask 0x30, assigning a new
            // object to one of them takes effect only with a new model or a full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvPeriodTime, viewModel != null ? viewModel.itemBindings : null, viewModel != null ? viewModel.items : null, viewModel != null ? viewModel.periodTimeAdapter : null, null, null, null);
        }
    }
}
