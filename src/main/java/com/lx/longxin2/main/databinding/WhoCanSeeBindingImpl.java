/*
 * Builds the who_can_see binding from 14 mapped slots: the root, two include containers, the two
 * included bindings and nine views with ids. With no variables or observables, executeBindings
 * does no work of its own beyond running the two included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner likewise pass each call on to those children.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public class WhoCanSeeBindingImpl extends WhoCanSeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 slots are: 0 the root, 1 and 2 the include containers, 3 and 4 the included
        // bindings, and 5 to 13 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The layout tagged can_see_selector inside container 1 is bound into slot 3 as a
        // CanSeeSelectorBinding; the next call places can_see_selector2 from container 2 into slot
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"can_see_selector"},
            new int[] {3},
            new int[] {R.layout.can_see_selector});
        sIncludes.setIncludes(2, 
            new String[] {"can_see_selector2"},
            new int[] {4},
            new int[] {R.layout.can_see_selector2});
        // Maps view ids to slot indices; e.g. R.id.sv_selector goes to 5, which the constructor
        // casts to svSelector.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_selector, 5);
        sViewsWithIds.put(R.id.ll_0, 6);
        sViewsWithIds.put(R.id.radioButton1, 7);
        sViewsWithIds.put(R.id.ll_all_can_see, 8);
        sViewsWithIds.put(R.id.ll_1, 9);
        sViewsWithIds.put(R.id.radioButton2, 10);
        sViewsWithIds.put(R.id.ll_part_can_see, 11);
        sViewsWithIds.put(R.id.ll_2, 12);
        sViewsWithIds.put(R.id.radioButton3, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final com.lx.longxin2.main.databinding.CanSeeSelectorBinding mboundView1;
    @Nullable
    private final com.lx.longxin2.main.databinding.CanSeeSelector2Binding mboundView2;

    public WhoCanSeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WhoCanSeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, so onFieldChange has no slots to
        // serve.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ScrollView) bindings[5]
            );
        this.icCanSee.setTag(null);
        this.icNotSee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lx.longxin2.main.databinding.CanSeeSelectorBinding) bindings[3];
        // Registering the child makes it part of this binding's tree, so it is run when the parent
        // binds.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.lx.longxin2.main.databinding.CanSeeSelector2Binding) bindings[4];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and executeBindings never reads it.
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full refresh also rebinds both included layouts.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding has dirty bits.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to both included bindings.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flag snapshot is discarded; the only work done is running the two included bindings,
        // the first then the second.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is ignored.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
