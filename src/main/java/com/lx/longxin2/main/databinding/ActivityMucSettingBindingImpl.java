/*
 * Locates the views of activity_muc_setting and passes them to the abstract parent. The static
 * table gives each id a slot. The public constructor has mapBindings walk the tree into a 23-entry
 * array, and the private constructor casts each slot to its field. Nothing in the layout is bound,
 * so the dirty flag only records whether a pass is pending: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public class ActivityMucSettingBindingImpl extends ActivityMucSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to bind.
        sIncludes = null;
        // Slot 0 is the root; each view with an id has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view whose id is R.id.btn1 lands in bindings[1], which the private
        // constructor casts to Button for btn1.
        sViewsWithIds.put(R.id.btn1, 1);
        sViewsWithIds.put(R.id.group_name, 2);
        sViewsWithIds.put(R.id.group_desc, 3);
        sViewsWithIds.put(R.id.my_group_name, 4);
        sViewsWithIds.put(R.id.tv_notice, 5);
        sViewsWithIds.put(R.id.more_preson, 6);
        sViewsWithIds.put(R.id.group_role, 7);
        sViewsWithIds.put(R.id.group_role_one, 8);
        sViewsWithIds.put(R.id.muc_code, 9);
        sViewsWithIds.put(R.id.sreach_message, 10);
        sViewsWithIds.put(R.id.clearchatmessage, 11);
        sViewsWithIds.put(R.id.rl_group_name, 12);
        sViewsWithIds.put(R.id.rl_group_desc, 13);
        sViewsWithIds.put(R.id.rl_my_group_name, 14);
        sViewsWithIds.put(R.id.rl_notice, 15);
        sViewsWithIds.put(R.id.rl_jy, 16);
        sViewsWithIds.put(R.id.rl_complain, 17);
        sViewsWithIds.put(R.id.recycerview, 18);
        sViewsWithIds.put(R.id.sw_all_banned, 19);
        sViewsWithIds.put(R.id.sw_show_name, 20);
        sViewsWithIds.put(R.id.sw_top, 21);
        sViewsWithIds.put(R.id.sw_message_free, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMucSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must exceed the highest slot: 22 id slots plus the root at slot 0 give 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMucSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent's alphabetical
        // order, so the slots jump around: btn1 takes bindings[1], clearchatmessage takes
        // bindings[11], and tvNotice, the last argument, takes bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lx.longxin2.main.chat.ui.view.SwitchButton) bindings[19]
            , (com.lx.longxin2.main.chat.ui.view.SwitchButton) bindings[22]
            , (com.lx.longxin2.main.chat.ui.view.SwitchButton) bindings[20]
            , (com.lx.longxin2.main.chat.ui.view.SwitchButton) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 always holds the layout root, here a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which executeBindings resets under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // The layout declares no variables, so every id is rejected and the value is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing registers for change callbacks, so no change calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads an expression, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
