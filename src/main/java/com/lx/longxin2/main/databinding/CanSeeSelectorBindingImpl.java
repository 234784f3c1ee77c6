/*
 * Concrete binding for the can-see selector layout: it maps seven views by id into a slot array,
 * passes them to the parent and tracks pending work with a single dirty bit. No expressions are
 * bound, so a rebind changes no view. invalidateAll sets the bit and requests the pass, and
 * executeBindings clears it.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public class CanSeeSelectorBindingImpl extends CanSeeSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 7; slot 0 is the root, so mapBindings is told to fill 8 slots.
     * For instance, R.id.ll_label_all is put at 7 and becomes llLabelAll.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_from_groups, 1);
        sViewsWithIds.put(R.id.tv_groups_selected, 2);
        sViewsWithIds.put(R.id.tv_from_follow, 3);
        sViewsWithIds.put(R.id.tv_follow_selected, 4);
        sViewsWithIds.put(R.id.tv_from_contacts, 5);
        sViewsWithIds.put(R.id.tv_contacts_selected, 6);
        sViewsWithIds.put(R.id.ll_label_all, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set initially so the binding reads as pending; the constructor then sets it to
     * exactly 0x1.
     */
    private long mDirtyFlags = -1L;
    public CanSeeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * These indexes must agree with sViewsWithIds; for example, tvFromGroups is the sixth argument
     * and comes from slot 1.
     */
    private CanSeeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x1 is the only bit this
                // layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending for as long as executeBindings has not cleared the bit.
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
        // Copy and reset happen under one lock, so a concurrent invalidateAll is either taken by
        // this pass or left for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
