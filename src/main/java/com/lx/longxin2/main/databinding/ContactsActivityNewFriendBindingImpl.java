/*
 * Connects the new-friend screen layout to a NewFriendsViewModel. The constructor maps the
 * inflated view tree into a seven-slot array, keeps the root and two TextViews, hands the four id
 * views to the superclass and schedules a first pass. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock; when either bit is set, it gives the two TextViews the view model's searchUser and
 * threeDaysAddFriends commands as click handlers.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ContactsActivityNewFriendBindingImpl extends ContactsActivityNewFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, the views bound to commands follow; each view with an id has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_back, 3);
        sViewsWithIds.put(R.id.iv_title_right, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.recycerview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. After construction, each read and
     * write of this field holds the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public ContactsActivityNewFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 must cover the highest slot, 6, plus one. Slots 1 and 2 are the TextViews
        // cast below, and slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactsActivityNewFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags that layout processing placed on these views frees each view's
        // tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag records this binding on the root so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // The first pass is scheduled here, so click commands are applied even if no view model is
        // ever set; in that case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is enough because the 0x3 test in
                // executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no child bindings and only this binding's own flags
            // count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id stores nothing and returns false. A
        // value that is not a NewFriendsViewModel under this id makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.contacts.viewholder.NewFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lx.longxin2.main.contacts.viewholder.NewFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a 0x2 already set by invalidateAll, so no pending refresh is lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this observable binding hear of the change under BR.viewModel, then
        // requestRebind schedules the pass that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, because the superclass got a local field count of 0, so
        // no field change can mark bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made while the views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchUser = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThreeDaysAddFriends = null;
        com.lx.longxin2.main.contacts.viewholder.NewFriendsViewModel viewModel = mViewModel;

        // Example: setViewModel alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the commands are
        // read; a null view model leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelSearchUser = viewModel.searchUser;
                    viewModelThreeDaysAddFriends = viewModel.threeDaysAddFriends;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both handlers are reset on every pass that sees either bit, with null commands when
            // no view model is set.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSearchUser, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelThreeDaysAddFriends, false);
        }
    }
}
