/*
 * Connects the dial keyboard layout's 27 id-bearing views to the typed fields of
 * FragmentDialKeyboardBinding. The public constructor has mapBindings walk the inflated tree into
 * a 28-slot array, with sViewsWithIds choosing each view's slot. The private constructor then
 * casts those slots into the superclass fields. After that, one dirty flag drives the binding
 * cycle: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * writing to any view.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

/**
 * fragment_dial_keyboard has no variables: the views are found once and nothing is bound.
 */
public class FragmentDialKeyboardBindingImpl extends FragmentDialKeyboardBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put gives a view id its slot in the bindings array. Slot 0 is kept for the root, so
        // the ids fill slots 1 to 27. Adding a view needs a new slot here, a larger count in the
        // public constructor and a new argument at the same position in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dial_fg_add_phone, 1);
        sViewsWithIds.put(R.id.dial_fg_call, 2);
        sViewsWithIds.put(R.id.dial_fg_delete, 3);
        sViewsWithIds.put(R.id.dial_fg_phone_name, 4);
        sViewsWithIds.put(R.id.dial_fg_phone_number, 5);
        sViewsWithIds.put(R.id.dial_fg_search_num_ll, 6);
        sViewsWithIds.put(R.id.dial_fm_phone_number, 7);
        sViewsWithIds.put(R.id.dial_search_ll, 8);
        sViewsWithIds.put(R.id.dialnumber1, 9);
        sViewsWithIds.put(R.id.dialnumber10, 10);
        sViewsWithIds.put(R.id.dialnumber11, 11);
        sViewsWithIds.put(R.id.dialnumber12, 12);
        sViewsWithIds.put(R.id.dialnumber2, 13);
        sViewsWithIds.put(R.id.dialnumber3, 14);
        sViewsWithIds.put(R.id.dialnumber4, 15);
        sViewsWithIds.put(R.id.dialnumber5, 16);
        sViewsWithIds.put(R.id.dialnumber6, 17);
        sViewsWithIds.put(R.id.dialnumber7, 18);
        sViewsWithIds.put(R.id.dialnumber8, 19);
        sViewsWithIds.put(R.id.dialnumber9, 20);
        sViewsWithIds.put(R.id.iv1, 21);
        sViewsWithIds.put(R.id.iv_bh, 22);
        sViewsWithIds.put(R.id.ll_add, 23);
        sViewsWithIds.put(R.id.ll_dial_search2, 24);
        sViewsWithIds.put(R.id.ll_phone, 25);
        sViewsWithIds.put(R.id.rl_dial, 26);
        sViewsWithIds.put(R.id.rl_search, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentDialKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 mapped ids; a smaller count would leave the array too
        // short for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDialKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The arguments run in slot
        // order 1 to 27, so the casts must match both each view's real type and the superclass
        // parameter order; a wrong cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[13]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[14]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[15]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[16]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[17]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[18]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[19]
            , (com.lx.longxin2.main.phone.view.DialView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            );
        // Slot 0 holds the root LinearLayout. Clearing its tag removes the marker used while
        // mapping, and setRootTag then ties this binding to the root view so that later lookups on
        // that view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once at the end of construction, so the first rebind pass runs
        // executeBindings; here that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is this binding's only flag. hasPendingBindings needs just a nonzero value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll and executeBindings, so the read sees their latest
        // write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused with false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the count passed to super is 0), so no change can ask
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass. hasPendingBindings stays false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
