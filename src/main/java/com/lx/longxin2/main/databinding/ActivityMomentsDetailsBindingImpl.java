/*
 * Implements the moments-details binding. A static table gives each named view id a slot number,
 * mapBindings walks the root once to fill a 39-slot array, and the private constructor casts the
 * slots into the abstract parent's fields. This layout binds no variables or observable fields, so
 * a rebind touches none of its own views. executeBindings only forwards to the face stub's binding
 * once the stub has been inflated. mDirtyFlags, read and written while synchronized on this,
 * carries a pending rebind from invalidateAll through hasPendingBindings to executeBindings.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lx.longxin2.main.R;

public class ActivityMomentsDetailsBindingImpl extends ActivityMomentsDetailsBinding {

    /**
     * Null because no include tag in this layout needs a child binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 38 index the array that mapBindings returns, and slot 0 is kept for the root.
        // For example, R.id.chat_edit maps to 33, so bindings[33] is cast to EditText and becomes
        // chatEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.title_right_iv, 4);
        sViewsWithIds.put(R.id.scrllview, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.iv_photo, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.ll_root_sex, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.ll_root_credit, 12);
        sViewsWithIds.put(R.id.tv_credit, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.ll_image, 15);
        sViewsWithIds.put(R.id.ll_location, 16);
        sViewsWithIds.put(R.id.tv_loaction, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.iv_quan, 19);
        sViewsWithIds.put(R.id.iv_fan, 20);
        sViewsWithIds.put(R.id.tv_del, 21);
        sViewsWithIds.put(R.id.iv_operate, 22);
        sViewsWithIds.put(R.id.iv_zan, 23);
        sViewsWithIds.put(R.id.rl_zan, 24);
        sViewsWithIds.put(R.id.iv1, 25);
        sViewsWithIds.put(R.id.recyclerview_zan, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.recyclerview, 28);
        sViewsWithIds.put(R.id.tv_private, 29);
        sViewsWithIds.put(R.id.ll_input, 30);
        sViewsWithIds.put(R.id.v_line, 31);
        sViewsWithIds.put(R.id.rl_input, 32);
        sViewsWithIds.put(R.id.chat_edit, 33);
        sViewsWithIds.put(R.id.ll_opreate, 34);
        sViewsWithIds.put(R.id.emotion_btn, 35);
        sViewsWithIds.put(R.id.send_btn, 36);
        sViewsWithIds.put(R.id.fl, 37);
        sViewsWithIds.put(R.id.chat_face_view_stub, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * root must be the top view of activity_moments_details. The value 39 is the array size: 38
     * mapped ids plus slot 0 for the root.
     */
    public ActivityMomentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view class declared in the layout, or construction fails with
     * ClassCastException.
     */
    private ActivityMomentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so no field-change
        // callbacks arrive for this binding.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[33]
            , new ViewStubProxy((ViewStub) bindings[38])
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.Button) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[31]
            );
        // Links the stub to this binding so that, once inflated, its content binding is created
        // with this one as parent, which is what executeBindings later reaches through getBinding.
        this.chatFaceViewStub.setContainingBinding(this);
        // Slot 0 is always the root, here the layout's top RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that identified the root during mapping; setRootTag then tags the
        // root with this binding so a later bind or getBinding on it finds this same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so an executeBindings running on
        // another thread either sees it or clears it, and the newly scheduled pass cannot miss it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit remains set; the field starts with every bit set, so this stays
        // true until the first executeBindings clears it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so an invalidateAll arriving during
        // execution sets fresh bits and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so before that there is no child to
        // update.
        if (this.chatFaceViewStub.getBinding() != null) {
            // Runs the stub binding's pending updates within this pass, keeping parent and child
            // in step.
            executeBindingsOn(chatFaceViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
