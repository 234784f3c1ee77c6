/*
 * Binds one period-time row: the text view shows item.term, the checkbox follows item.termChecked,
 * and a click on the root runs item.itemCommand. It uses the same dirty-bit scheme as the other
 * bindings: bits 0 and 1 (registration ids 0 and 1) stand for the two observable fields, bit 2
 * (0x4) for the item reference, and bit 3 (0x8) for invalidateAll. executeBindings updates only
 * the views whose bits are set.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PeriodTimeItemBindingImpl extends PeriodTimeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; all three slots are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Three slots: 0 is the root layout, 1 the text view, 2 the checkbox.
     */
    public PeriodTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Two local fields, one for term and one for termChecked.
     */
    private PeriodTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks (0xc, 0xd, 0xe), so this alone refreshes the
                // command, the text and the checked state.
                mDirtyFlags = 0x8L;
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
        // Only BR.item is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lx.longxin2.main.mine.viewmodel.PeriodTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lx.longxin2.main.mine.viewmodel.PeriodTimeItemViewModel Item) {
        // Bit 0x4 lies in every mask, so a new item re-reads all three values and moves the
        // observers to the new item's fields.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemTermChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the bit; other field ids are ignored.
     */
    private boolean onChangeItemTerm(androidx.databinding.ObservableField<java.lang.String> ItemTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 redraws only the checkbox.
     */
    private boolean onChangeItemTermChecked(androidx.databinding.ObservableField<java.lang.Boolean> ItemTermChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass queues
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand itemItemCommand = null;
        boolean itemTermCheckedGet = false;
        // Stays null when the item or its term is null, and is passed to setText as null.
        java.lang.String itemTermGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemTermChecked = null;
        com.lx.longxin2.main.mine.viewmodel.PeriodTimeItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTerm = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // itemCommand is not observable, so it is re-read only for a new item or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.itemCommand
                        itemItemCommand = item.itemCommand;
                    }
            }
            // Example: term changes, so dirty is 0x1. 0x1 & 0xd is nonzero, so term is read and
            // the text is set; 0x1 & 0xe and 0x1 & 0xc are both 0, so the checkbox and the click
            // handler are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.term
                        itemTerm = item.term;
                    }
                    // Registers even when term is null, so an observer on a previous item's field
                    // is dropped.
                    updateRegistration(0, itemTerm);


                    if (itemTerm != null) {
                        // read item.term.get()
                        itemTermGet = itemTerm.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.termChecked
                        itemTermChecked = item.termChecked;
                    }
                    updateRegistration(1, itemTermChecked);


                    // safeUnbox maps a null Boolean to false, which leaves the checkbox unchecked.
                    if (itemTermChecked != null) {
                        // read item.termChecked.get()
                        itemTermCheckedGet = ViewDataBinding.safeUnbox(itemTermChecked.get());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, itemTermCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole row root carries the click command, not the checkbox.
            ViewAdapter.onClickCommand(this.mboundView0, itemItemCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTermGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.term
        flag 1 (0x2L): item.termChecked
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
