/*
 * Drives the welcome ViewPager from a WelcomeGuideViewHolder. Its items list and item binding feed
 * a pager adapter, and its onPageSelectedCommand receives page changes. The items list is observed
 * in slot 0, so a change to it, like a new view model or a full invalidation, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, reads the three
 * view-model fields and re-registers the list observer. It then applies only the parts whose bits
 * are set.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;

public class WelcomeGuideActivityBindingImpl extends WelcomeGuideActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views come from mapBindings' own slots, 0 for the root and 1 for the pager, so no
        // id table or included layouts are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WelcomeGuideActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, covering the root FrameLayout and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WelcomeGuideActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the items list, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first executeBindings wires both the adapter and the
        // page-selected command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes every mask in
                // executeBindings.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.main.viewholder.WelcomeGuideViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller the id does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.main.viewholder.WelcomeGuideViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; the new view model's fields are read there, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration; any other slot returns false and causes no
                // rebind.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.lx.longxin2.main.main.viewholder.WelcomeGuideItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.lx.longxin2.main.main.viewholder.WelcomeGuideItemViewModel> ViewModelItems, int fieldId) {
        // List changes are reported here with BR._all, so any insert, removal or replacement in
        // items marks bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            // Swapping the bits out under the lock lets a change that arrives while bindings run
            // set new bits and trigger a later pass.
            mDirtyFlags = 0;
        }
        com.lx.longxin2.main.main.viewholder.WelcomeGuideViewHolder viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lx.longxin2.main.main.viewholder.WelcomeGuideItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;
        androidx.databinding.ObservableList<com.lx.longxin2.main.main.viewholder.WelcomeGuideItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
            }
            // Reads items and moves the slot-0 listener to the current list, or removes it when
            // there is no view model.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(0, viewModelItems);
            }
        }
        // Mask 0x6 leaves out the list bit: when only items changes (dirty 0x1), 0x1 & 0x6 is 0,
        // so the page listener is not set again, while 0x1 & 0x7 below still re-sets the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the page-selected command is given; the other two command arguments are passed
            // as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, viewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No adapter and no page titles are passed, which leaves the choice of pager adapter
            // to the library.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
