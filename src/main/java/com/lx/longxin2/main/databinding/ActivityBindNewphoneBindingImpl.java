/*
 * Maps the new-phone layout and wires one binding: the back image's click goes to the view model's
 * finish command through the library's onClickCommand adapter. Two dirty bits drive it, 0x1 set by
 * setViewModel and 0x2 set by invalidateAll. executeBindings rebinds the click whenever either bit
 * is present. setVariable lets callers that only know the BR.viewModel id reach setViewModel.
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
 * New-phone step of the phone change: back runs finish; the fields and buttons are driven by the
 * activity.
 */
public class ActivityBindNewphoneBindingImpl extends ActivityBindNewphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the back image, mboundView1, which has no listed id, so the ids start at 2
        // and six slots are mapped in all.
        sViewsWithIds.put(R.id.sign_et_code2, 2);
        sViewsWithIds.put(R.id.sign_et_code, 3);
        sViewsWithIds.put(R.id.sign_btn_access_code, 4);
        sViewsWithIds.put(R.id.sign_btn_login, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindNewphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBindNewphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not the slot numbers: slot 4 is the
        // access-code button, 5 the login button, 3 and 2 the two edit fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask used in executeBindings, so the first pass binds the
            // back click.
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
        // Any other id returns false, leaving it to the caller.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.BindNewPhoneVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.BindNewPhoneVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; notifyPropertyChanged then tells this binding's
            // listeners, and requestRebind schedules the pass.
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
        com.lx.longxin2.main.mine.viewmodel.BindNewPhoneVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the command is null, so the back image gets a null click command;
            // the false argument is passed to the adapter as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.finish : null, false);
        }
    }
}
