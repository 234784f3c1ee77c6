/*
 * Concrete binding for the second can-see selector layout: it locates seven views by id, hands
 * them to the parent's fields and keeps one dirty bit. Nothing in the layout is bound to data.
 * invalidateAll therefore only sets that bit and schedules a rebind, and executeBindings just
 * takes and clears the flags.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public class CanSeeSelector2BindingImpl extends CanSeeSelector2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7 in the array mapBindings fills, with the root at slot 0, hence the
     * size 8 passed in the constructor. Example: R.id.tv_from_groups2 is put at 1, so bindings[1]
     * becomes tvFromGroups2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_from_groups2, 1);
        sViewsWithIds.put(R.id.tv_groups_selected2, 2);
        sViewsWithIds.put(R.id.tv_from_follow2, 3);
        sViewsWithIds.put(R.id.tv_follow_selected2, 4);
        sViewsWithIds.put(R.id.tv_from_contacts2, 5);
        sViewsWithIds.put(R.id.tv_contacts_selected2, 6);
        sViewsWithIds.put(R.id.ll_label_all2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts fully dirty; invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    public CanSeeSelector2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts index slots in parent-parameter order; for example, llLabelAll2 comes first, from
     * slot 7. Changing sViewsWithIds without updating these indexes would give a field the wrong
     * view or throw ClassCastException.
     */
    private CanSeeSelector2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // The flags are read and cleared together under the lock, so an invalidation racing with
        // this pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
