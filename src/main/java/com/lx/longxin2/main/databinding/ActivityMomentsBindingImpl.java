/*
 * Builds the moments screen's binding. mapBindings fills a fourteen-slot array from the
 * RelativeLayout root, and the private constructor hands the slots to the base class, wrapping the
 * ViewStub in slot 13 in a ViewStubProxy. One dirty flag, set by invalidateAll and cleared under
 * the lock by executeBindings, marks a pending pass. Each pass also runs the pending bindings of
 * the stub's layout once that layout has been inflated with a binding of its own.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.lx.longxin2.main.R;

/**
 * The activity_moments layout declares no variables, so binding only maps its views.
 */
public class ActivityMomentsBindingImpl extends ActivityMomentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moments_recyclerview, 1);
        sViewsWithIds.put(R.id.rl_title2, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.rl_select, 4);
        sViewsWithIds.put(R.id.tv_type1, 5);
        sViewsWithIds.put(R.id.tv_type2, 6);
        sViewsWithIds.put(R.id.ll_input, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.rl_input, 9);
        sViewsWithIds.put(R.id.chat_edit, 10);
        sViewsWithIds.put(R.id.emotion_btn, 11);
        sViewsWithIds.put(R.id.send_btn, 12);
        sViewsWithIds.put(R.id.chat_face_view_stub, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMomentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMomentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so slot 10, chat_edit,
        // comes first and slot 8, v_line, comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[13])
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lx.longxin2.main.explore.view.HeaderPullRefreshRecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Must come after super, because that is where the field is assigned. Linking the proxy
        // lets the stub's layout, once inflated, be bound with this binding's component.
        this.chatFaceViewStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change reports true and no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates a layout that has a binding; the check
        // keeps an earlier pass from touching it.
        if (this.chatFaceViewStub.getBinding() != null) {
            // Runs the child binding's pending work within this same pass.
            executeBindingsOn(chatFaceViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
