/*
 * Keeps the image viewer screen in step with an ImageLookViewModel. The ViewPager shows the view
 * model's items through its itemBinding, the TextView shows the current index and the count, the
 * ImageView runs the finish command on click, and selecting a page runs onPageSelectedCommand.
 * Three observed slots (currentIndex 0, countIndex 1, items 2), a view-model bit and a
 * full-invalidate bit make up five dirty flags. Setters and change callbacks only set flags and
 * request a rebind; executeBindings applies just the groups whose masks match.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

public class ImageLookActivityBindingImpl extends ImageLookActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ImageLookActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at 0, the pager at 1, the counter text at 2 and the
        // close image at 3, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageLookActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.constrain.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNum.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x18, 0x1c and 0x1b, so a full invalidate
                // refreshes every group.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.lx.longxin2.main.mine.viewmodel.ImageLookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.ImageLookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies inside all three masks, because every bound value is read through the
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the indices passed to updateRegistration in
        // executeBindings; a mismatch would mark the wrong flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCountIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.lx.longxin2.main.mine.viewmodel.ImageItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * As with the other two handlers, only a BR._all notification sets the bit, and other field
     * ids return false.
     */
    private boolean onChangeViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.lx.longxin2.main.mine.viewmodel.ImageItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.lx.longxin2.main.mine.viewmodel.ImageLookViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lx.longxin2.main.mine.viewmodel.ImageItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.lx.longxin2.main.mine.viewmodel.ImageItemViewModel> viewModelItems = null;
        java.lang.Integer viewModelCurrentIndexGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinish = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentIndex = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountIndex = null;
        java.lang.String viewModelCountIndexGetViewTvNumAndroidStringUserImageCountViewModelCurrentIndexGetViewModelCountIndexGet = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;
        java.lang.Integer viewModelCountIndexGet = null;

        // 0x1f is any of the five flags; with none set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model itself was replaced or everything was invalidated, the
            // only cases in which the two commands can change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finish
                        viewModelFinish = viewModel.finish;
                        // read viewModel.onPageSelectedCommand
                        viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                    }
            }
            // 0x1c adds the items flag, so any list change re-reads items and itemBinding and
            // hands them to the pager again.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(2, viewModelItems);
            }
            // 0x1b combines currentIndex, countIndex, the view model and the full invalidate.
            // Example: currentIndex.set(2) gives dirtyFlags 0x1, so only this group and the text
            // update run.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentIndex
                        viewModelCurrentIndex = viewModel.currentIndex;
                        // read viewModel.countIndex
                        viewModelCountIndex = viewModel.countIndex;
                    }
                    // Both listeners are re-registered even when only one value changed, so they
                    // always track the view model's current fields.
                    updateRegistration(0, viewModelCurrentIndex);
                    updateRegistration(1, viewModelCountIndex);


                    if (viewModelCurrentIndex != null) {
                        // read viewModel.currentIndex.get()
                        viewModelCurrentIndexGet = viewModelCurrentIndex.get();
                    }
                    if (viewModelCountIndex != null) {
                        // read viewModel.countIndex.get()
                        viewModelCountIndexGet = viewModelCountIndex.get();
                    }


                    // read viewModel.currentIndex.get() viewModel.countIndex.get()
                    viewModelCountIndexGetViewTvNumAndroidStringUserImageCountViewModelCurrentIndexGetViewModelCountIndexGet = tvNum.getResources().getString(R.string.user_image_count, viewModelCurrentIndexGet, viewModelCountIndexGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelFinish, false);
            // Only the page-selected slot gets a command; the other two command arguments are
            // passed null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewpager, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, viewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelCountIndexGetViewTvNumAndroidStringUserImageCountViewModelCurrentIndexGetViewModelCountIndexGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelAdapter and viewModelPageTitles are never assigned in this method, so null
            // is passed for both.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewpager, viewModelItemBinding, viewModelItems, viewModelAdapter, viewModelPageTitles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentIndex
        flag 1 (0x2L): viewModel.countIndex
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
