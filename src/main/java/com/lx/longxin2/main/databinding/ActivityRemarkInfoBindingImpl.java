/*
 * Builds the concrete binding for activity_remark_info: the constructor asks mapBindings to walk
 * the root view into ten slots, casts each slot to its field's type, then invalidates everything
 * so a first bindings pass is scheduled. A bit mask in mDirtyFlags records what changed, with bit
 * 0x1 for the view model and bit 0x2 for a full invalidation. setViewModel and invalidateAll set
 * bits and request a rebind, hasPendingBindings reports any set bit, and executeBindings clears
 * them all.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

public class ActivityRemarkInfoBindingImpl extends ActivityRemarkInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each view with an id has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the bindings indexes cast in the private constructor; back
        // sits in slot 1 and is passed first, while et_remark sits in slot 3 yet is passed second.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.right_save, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.ivlevle0, 4);
        sViewsWithIds.put(R.id.ivlevle1, 5);
        sViewsWithIds.put(R.id.ivlevle2, 6);
        sViewsWithIds.put(R.id.ivlevle3, 7);
        sViewsWithIds.put(R.id.id_flowlayout, 8);
        sViewsWithIds.put(R.id.rv_phone_number, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true from construction until
     * the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityRemarkInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count: slot 0 for the root plus the nine ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRemarkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root view; setRootTag then records this binding on the
        // root so a later lookup from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the -1 start value; a later setViewModel
                // before the pass makes the mask 0x2 | 0x1 = 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the BR.viewModel id is taken; any other id leaves the binding untouched and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.contacts.viewholder.RemarkInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lx.longxin2.main.contacts.viewholder.RemarkInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so the mask holds both changes until
            // executeBindings zeroes it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new value before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
