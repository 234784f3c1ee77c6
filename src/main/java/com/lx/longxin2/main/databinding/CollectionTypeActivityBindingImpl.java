/*
 * Binds a CollectionVM to the collection_type_activity views. Changes to isShowTitle, title and
 * isShowSearch set dirty bits 0, 1 and 2 through onFieldChange; setViewModel sets bit 3 and
 * invalidateAll sets bit 4. executeBindings clears the bits under the lock, re-reads only the
 * fields whose mask is hit, then updates the matching views. Both ImageViews are wired to the same
 * finish command.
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
 * One collection category or the search: title and search bars follow isShowTitle and
 * isShowSearch, back runs finish; the list is added to flCollection by the activity.
 */
public class CollectionTypeActivityBindingImpl extends CollectionTypeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.fl_collection, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CollectionTypeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five tagged views at 1 to 5, and the three ids at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CollectionTypeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, one listener slot per watched ObservableField.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in every mask below (0x19, 0x1a, 0x1c, 0x18), so a full invalidation
            // rebinds every view.
            mDirtyFlags = 0x10L;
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
        // Other ids return false, because viewModel is the only variable here.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.CollectionVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.CollectionVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 is also in every mask, so a new model re-reads all three fields and rewires
            // both clicks.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding see that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field of the view model owns dirty bit 1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all blocks of one pass use the same model.
        com.lx.longxin2.main.mine.viewmodel.CollectionVM viewModel = mViewModel;
        java.lang.Integer isShowTitleValue = null;
        String titleValue = null;
        java.lang.Integer isShowSearchValue = null;
        // 0x19 is bits 0, 3 and 4. A change to title alone gives 0x2, which meets only 0x1a, so
        // only the title text is reset.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> field = viewModel != null ? viewModel.isShowTitle : null;
            // Re-points listener slot 0 at the current field, so its next change arrives as
            // localFieldId 0.
            updateRegistration(0, field);
            isShowTitleValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<String> field = viewModel != null ? viewModel.title : null;
            updateRegistration(1, field);
            titleValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> field = viewModel != null ? viewModel.isShowSearch : null;
            updateRegistration(2, field);
            isShowSearchValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the title bar shows
            // when the model or the value is missing.
            this.mboundView1.setVisibility(ViewDataBinding.safeUnbox(isShowTitleValue));
        }
        // The clicks depend only on the model reference, so mask 0x18 ignores the field bits.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.finish : null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The Integer goes straight to setVisibility, so isShowSearch is expected to hold a
            // View visibility constant such as View.GONE (8).
            this.mboundView4.setVisibility(ViewDataBinding.safeUnbox(isShowSearchValue));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The second image runs the same finish command as the first.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModel != null ? viewModel.finish : null, false);
        }
    }
}
