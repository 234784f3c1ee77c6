/*
 * Binds a CollectionDetailVM to the collection_detail_activiy views. setViewModel and changes to
 * the watched ObservableFields each set a bit in mDirtyFlags and schedule a pass. executeBindings
 * takes and clears the bits under the lock, then updates only the views whose mask meets a set
 * bit. Bit 0 is viewModel.fromSharing, bit 1 viewModel.sharingTime, bit 2 the model reference and
 * bit 3 a full invalidation.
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
 * Collection detail: back runs finish and the two source lines show fromSharing and sharingTime;
 * the item view is added to flCollectionDetails by the activity.
 */
public class CollectionDetailActiviyBindingImpl extends CollectionDetailActiviyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_point, 5);
        sViewsWithIds.put(R.id.fl_collection_details, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CollectionDetailActiviyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three tagged views at 1 to 3 that receive bound values, and
        // the three ids at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CollectionDetailActiviyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves listener slots for fromSharing and sharingTime.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 is in every mask used by executeBindings, so a full invalidation refreshes all
            // three bound views.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.CollectionDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.CollectionDetailVM viewModel) {
        // Written before the dirty bit, so the pass that the bit schedules reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in all three masks, so a new model re-reads both fields and rebinds the
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field of the view model owns dirty bit 1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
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
        // Read once so every block of this pass sees the same model.
        com.lx.longxin2.main.mine.viewmodel.CollectionDetailVM viewModel = mViewModel;
        String fromSharingValue = null;
        String sharingTimeValue = null;
        // Mask 0xd is bits 0, 2 and 3. A fromSharing change alone leaves dirtyFlags at 0x1, which
        // meets 0xd but not 0xe or 0xc, so only this block and the matching setText run.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<String> field = viewModel != null ? viewModel.fromSharing : null;
            // Moves the slot 0 listener onto the current field, or drops it when the field is
            // null, so later changes reach onFieldChange with localFieldId 0.
            updateRegistration(0, field);
            // A null model or a null field leaves the text null.
            fromSharingValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<String> field = viewModel != null ? viewModel.sharingTime : null;
            updateRegistration(1, field);
            sharingTimeValue = field != null ? field.get() : null;
        }
        // The click depends only on the model reference, so field changes never rebind it.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.finish : null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromSharingValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sharingTimeValue);
        }
    }
}
