/*
 * Binds a WelcomeGuideItemViewModel to the guide item layout using four dirty bits kept in
 * mDirtyFlags. setViewModel, invalidateAll and the callbacks from the two registered
 * ObservableFields set bits and request a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only the views whose inputs changed: the guide drawable goes to the image
 * view, an Integer visibility goes to tvInto, and the click command is bound to tvInto.
 * Registration slots 0 and 1 connect the fields to onFieldChange.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class WelcomeGuideItemBindingImpl extends WelcomeGuideItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelcomeGuideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ConstraintLayout, 1 the image and 2 the text.
        // There are no includes or ids, so views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelcomeGuideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: isShowImmediateExperience (0) and guideDrawable (1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that located the views during mapping are cleared once the views are captured.
        this.mainLongxinImageview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInto.setTag(null);
        setRootTag(root);
        // The first pass binds every view because invalidateAll marks everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) is contained in each of the masks 0xc, 0xd and 0xe, so a full
                // invalidation reruns the command, visibility and drawable blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.main.viewholder.WelcomeGuideItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.main.viewholder.WelcomeGuideItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all of 0xc, 0xd and 0xe. A new model therefore rereads all three
            // inputs and moves the field registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These case numbers must match the slot indices passed to updateRegistration in
                // executeBindings.
                return onChangeViewModelIsShowImmediateExperience((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGuideDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowImmediateExperience(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowImmediateExperience, int fieldId) {
        // Only a BR._all notification marks the field dirty; other field ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only within mask 0xd, so a visibility change reruns the visibility
                    // block alone, e.g. 0x1 & 0xe == 0 leaves the image untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelGuideDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only within mask 0xe, so a drawable change refreshes just the
                    // image view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowImmediateExperienceViewVISIBLEViewGONE = 0;
        com.lx.longxin2.main.main.viewholder.WelcomeGuideItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowImmediateExperience = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImmediateExperienceCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelGuideDrawable = null;
        java.lang.Integer viewModelIsShowImmediateExperienceGet = null;
        android.graphics.drawable.Drawable viewModelGuideDrawableGet = null;

        // 0xf covers all four flags; with no bits set, all locals keep their null or zero
        // defaults.
        if ((dirtyFlags & 0xfL) != 0) {


            // The command depends only on the model reference, so only flags 2 and 3 (0xc) reread
            // it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.immediateExperienceCommand
                        viewModelImmediateExperienceCommand = viewModel.immediateExperienceCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowImmediateExperience
                        viewModelIsShowImmediateExperience = viewModel.isShowImmediateExperience;
                    }
                    // Attaches the slot 0 listener to the current field, replacing any earlier
                    // one, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelIsShowImmediateExperience);


                    // A null model, field or value leaves the boxed Integer null, which safeUnbox
                    // turns into 0 (View.VISIBLE). For example, with no model set, tvInto stays
                    // visible.
                    if (viewModelIsShowImmediateExperience != null) {
                        // read viewModel.isShowImmediateExperience.get()
                        viewModelIsShowImmediateExperienceGet = viewModelIsShowImmediateExperience.get();
                    }


                        // read safeUnbox(viewModel.isShowImmediateExperience.get())
                        viewModelIsShowImmediateExperienceViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowImmediateExperienceGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guideDrawable
                        viewModelGuideDrawable = viewModel.guideDrawable;
                    }
                    // Slot 1 links guideDrawable changes to onFieldChange case 1.
                    updateRegistration(1, viewModelGuideDrawable);


                    if (viewModelGuideDrawable != null) {
                        // read viewModel.guideDrawable.get()
                        viewModelGuideDrawableGet = viewModelGuideDrawable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable is null when the model or its field is null. The string argument is
            // always null here.
            ViewAdapter.setImageUri(this.mainLongxinImageview, (java.lang.String) null, viewModelGuideDrawableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Integer is passed straight to setVisibility, so the model must hold a View
            // visibility constant.
            this.tvInto.setVisibility(viewModelIsShowImmediateExperienceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the command as tvInto's click handler; it is null when no model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvInto, viewModelImmediateExperienceCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowImmediateExperience
        flag 1 (0x2L): viewModel.guideDrawable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
