/*
 * Connects the friend-detail layout to its abstract binding when that layout has no binding
 * expressions. mapBindings collects 38 views into an array, and the constructor passes them to the
 * superclass in its parameter order, then keeps the root LinearLayout. The dirty-flag cycle is the
 * same as in other bindings: invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. Because no variables or observable fields exist, that
 * cycle updates no views.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public class ActivityFriendDetailBindingImpl extends ActivityFriendDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, and every other view is found by id in slots 1 to 37. None of
        // those views has a binding expression.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.scrllview, 3);
        sViewsWithIds.put(R.id.tl_text_title, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.tv_nikename, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.ll_root_sex, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.ll_root_credit, 12);
        sViewsWithIds.put(R.id.tv_credit, 13);
        sViewsWithIds.put(R.id.ll_root_level, 14);
        sViewsWithIds.put(R.id.tv_level, 15);
        sViewsWithIds.put(R.id.rl_update_remakinfo, 16);
        sViewsWithIds.put(R.id.line_update_remakinfo, 17);
        sViewsWithIds.put(R.id.rl_moments_permission, 18);
        sViewsWithIds.put(R.id.tv_perssion_decs, 19);
        sViewsWithIds.put(R.id.line_permission, 20);
        sViewsWithIds.put(R.id.rl_decs, 21);
        sViewsWithIds.put(R.id.line_decs, 22);
        sViewsWithIds.put(R.id.rl_moments, 23);
        sViewsWithIds.put(R.id.tv1, 24);
        sViewsWithIds.put(R.id.ll_moment, 25);
        sViewsWithIds.put(R.id.iv1, 26);
        sViewsWithIds.put(R.id.rl_lx_number, 27);
        sViewsWithIds.put(R.id.tv_lx_number, 28);
        sViewsWithIds.put(R.id.rl_phone_number, 29);
        sViewsWithIds.put(R.id.tv_phone_number, 30);
        sViewsWithIds.put(R.id.ll, 31);
        sViewsWithIds.put(R.id.tv_remark, 32);
        sViewsWithIds.put(R.id.tv_address, 33);
        sViewsWithIds.put(R.id.add_friend, 34);
        sViewsWithIds.put(R.id.ll_send_chatmessage, 35);
        sViewsWithIds.put(R.id.ll_call, 36);
        sViewsWithIds.put(R.id.tv_black, 37);
    }
    /**
     * This is the root view at slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFriendDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length, covering slots 0 through 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityFriendDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable field count is 0, so onFieldChange never receives a call with a
        // registered slot. The array indexes follow the superclass parameter order, not the
        // numbering above; for example, bindings[34] is passed first as addFriend.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks flag 0 and requests a rebind; the resulting pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the first executeBindings this returns false until invalidateAll is called
            // again.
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
        // No observable is ever registered, so there is no change to react to and false is always
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock as usual, but no view depends on them, so
        // the snapshot goes unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
