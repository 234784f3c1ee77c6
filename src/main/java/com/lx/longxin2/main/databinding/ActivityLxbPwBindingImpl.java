/*
 * Builds the pay password screen's binding from twelve views that have ids. The static table gives
 * each id a slot, mapBindings fills a thirteen-slot array with slot 0 as the root, and the private
 * constructor hands the slots to the base class in its own parameter order. The constructor then
 * sets the single dirty flag and requests a rebind, and executeBindings clears the flag under the
 * instance lock. Both setVariable and onFieldChange return false, so only invalidateAll marks the
 * binding dirty.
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
 * Pay password form: no variables; every view is driven by the activity.
 */
public class ActivityLxbPwBindingImpl extends ActivityLxbPwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each password EditText's slot is followed by its eye toggle's slot: 5 and 6, 7 and 8, 9
        // and 10.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.setting_iv_setting_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_old, 4);
        sViewsWithIds.put(R.id.et_old_pw, 5);
        sViewsWithIds.put(R.id.btn_eye_old, 6);
        sViewsWithIds.put(R.id.et_new_pw, 7);
        sViewsWithIds.put(R.id.btn_eye_new, 8);
        sViewsWithIds.put(R.id.et_new_sure, 9);
        sViewsWithIds.put(R.id.btn_eye_sure, 10);
        sViewsWithIds.put(R.id.tv_decs, 11);
        sViewsWithIds.put(R.id.btn_modify, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLxbPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLxbPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameters are not in slot order: the first takes slot 8,
        // btn_eye_new, as an ImageView. Each cast must match the view's real type, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag used; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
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
        return false;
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
    }
}
