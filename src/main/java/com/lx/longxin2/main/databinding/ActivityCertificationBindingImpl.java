/*
 * Maps the certification layout into six slots and binds three click commands from RealNameVM.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings tests the flags
 * against the 0x3 mask and rebinds the front image, the back image and the step text together,
 * because all three depend only on the model.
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
 * ID card scan screen: the two card images run frontCard and backCard, the step button runs
 * nextOnClickCommand; back and the tip text are set by the activity.
 */
public class ActivityCertificationBindingImpl extends ActivityCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivBack and the tip text are listed here; the three bound views fill slots 1 to 3,
        // so six slots are mapped, including the root at 0.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_scanning_tip2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, so slot 4 becomes ivBack and slot 1 becomes
        // ivFrontCard.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three bound views once mapping is done.
        this.ivFrontCard.setTag(null);
        this.ivBackCard.setTag(null);
        this.tvCardStep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starts a full pass: 0x2 meets the 0x3 mask, so all three click commands are bound on
            // the first executeBindings.
            mDirtyFlags = 0x2L;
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
            setViewModel((com.lx.longxin2.main.mine.viewmodel.RealNameVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.RealNameVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting bit 0x1 and requesting a rebind makes the next pass rebind all three
            // commands from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lx.longxin2.main.mine.viewmodel.RealNameVM viewModel = mViewModel;
        // Example: after setViewModel(vm) the flags are 0x1, 0x1 & 0x3 is non-zero, and
        // ivFrontCard gets vm.frontCard; with a null model it gets null instead.
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFrontCard, viewModel != null ? viewModel.frontCard : null, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBackCard, viewModel != null ? viewModel.backCard : null, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The step text view becomes clickable through nextOnClickCommand; the false argument
            // is passed to the adapter as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCardStep, viewModel != null ? viewModel.nextOnClickCommand : null, false);
        }
    }
}
