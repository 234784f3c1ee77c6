/*
 * Concrete binding for the blacklist screen: it maps the layout's views, keeps the BlacklistVM and
 * wires the back image's click to the model's finish command. setViewModel marks bit 0x1 dirty and
 * invalidateAll marks bit 0x2, and both schedule a rebind. When executeBindings runs, it takes the
 * combined flags; if either bit is set, it reads viewModel.finish and passes it to the click
 * adapter. Flag reads and writes happen under the binding's own lock.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

public class BlacklistActivityBindingImpl extends BlacklistActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two views get slots by id, slots 2 and 3. Slot 1, the back image, is located through
     * its layout tag instead, and the array has 4 slots counting the root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_cl_account_number_back, 2);
        sViewsWithIds.put(R.id.srv_blacklist, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at creation; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public BlacklistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlacklistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The back image carries a binding expression, so its tag is reset to null once it has
        // been mapped.
        this.settingTvAccountNumberBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the viewModel bit 0x1.
                // executeBindings tests the mask 0x3, so either bit triggers the update.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is recognised, and any other id returns false so the caller
        // can tell it was not applied. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.BlacklistVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.BlacklistVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 records the model change. notifyPropertyChanged informs listeners on this
        // binding, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the model is null, so the click adapter then receives a null command.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinish = null;
        com.lx.longxin2.main.mine.viewmodel.BlacklistVM viewModel = mViewModel;

        // Example: after construction followed by setViewModel, the flags are 0x2 | 0x1 = 0x3, so
        // 0x3 & 0x3 is nonzero and finish is read. A later setViewModel on its own leaves 0x1,
        // which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finish
                    viewModelFinish = viewModel.finish;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same mask as the read above, so the command handed to the back image
            // is the one just read, or null when there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTvAccountNumberBack, viewModelFinish
                , false);
        }
    }
}
