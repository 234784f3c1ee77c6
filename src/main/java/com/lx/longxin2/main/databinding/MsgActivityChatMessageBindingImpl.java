/*
 * Implements the chat message binding. mapBindings fills eleven slots (the root plus ten ids), and
 * the private constructor casts each slot to its field type and passes them to the base class.
 * setViewModel, including when it is reached through setVariable, stores the model, raises a dirty
 * bit, notifies listeners and requests a pass. executeBindings then resets the flags. All flag
 * updates share the instance lock, so invalidateAll, setViewModel and a pass never interleave
 * mid-update.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

public class MsgActivityChatMessageBindingImpl extends MsgActivityChatMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each view with an id has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match an index cast in the private constructor, for example
        // tv_title at 1 becomes tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.title_right_iv, 2);
        sViewsWithIds.put(R.id.distance, 3);
        sViewsWithIds.put(R.id.ll_chat_msg_edit, 4);
        sViewsWithIds.put(R.id.recycerview, 5);
        sViewsWithIds.put(R.id.rl_msg_content, 6);
        sViewsWithIds.put(R.id.smartrefreshlayout, 7);
        sViewsWithIds.put(R.id.no_read_view, 8);
        sViewsWithIds.put(R.id.tv_no_read_view, 9);
        sViewsWithIds.put(R.id.yhjf, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Equal to all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MsgActivityChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgActivityChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types; for example, slot 4 must really be a
        // ChatBottomView or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.lx.longxin2.main.chat.ui.view.ChatBottomView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from setViewModel's 0x1, so a setViewModel right after
                // this leaves the flags at 0x3.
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
        if (BR.viewModel == variableId) {
            // A non-null value that is not a BaseViewModel fails this cast with
            // ClassCastException.
            setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
        // The field is assigned before the bit is raised, so a pass triggered by the flag sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.viewModel learn of the change here.
        notifyPropertyChanged(BR.viewModel);
        // This only schedules executeBindings; it does not run the pass immediately.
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
