/*
 * Keeps one TextView showing viewModel.webViewTitle in step with the view model through dirty
 * bits: 0x1 marks a title change, 0x2 a new view model and 0x4 a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings later swaps the bits out to zero, moves the observer onto the current title
 * field and writes its value. All three bits fall inside the 0x7 mask, so any change re-reads and
 * re-sets the title.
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
 * Web page: the title shows webViewTitle; back and close call the activity's finish(View) and
 * close(View).
 */
public class WebViewLayoutBindingImpl extends WebViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 2 and 3 are the slots mapBindings fills for tv_close and web_view, and the
        // constructor reads the views back from those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which is
     * still nonzero, so the first executeBindings writes the title.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots: 0 the root layout, 1 the title text view, 2 and 3 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, only webViewTitle in slot 0, and it sizes the
        // listener table that updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.WebViewViewModel) variable);
            return true;
        }
        // Any id other than BR.viewModel is not a variable of this layout, and false tells the
        // caller nothing was set.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.WebViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself; requestRebind only schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field of the view model owns dirty bit 1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes ViewDataBinding request a rebind; any other slot or field id
            // returns false and causes none.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the lock means a change arriving during the rest of this
            // method sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lx.longxin2.main.mine.viewmodel.WebViewViewModel viewModel = mViewModel;
        String webViewTitleValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<String> field = viewModel != null ? viewModel.webViewTitle : null;
            // Moves the slot-0 listener onto the current field, or drops it when the view model is
            // null, so later set calls on an old field stop marking this binding dirty.
            updateRegistration(0, field);
            // With no view model or no field the title becomes null, which the text view shows as
            // empty.
            webViewTitleValue = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, webViewTitleValue);
        }
    }
}
