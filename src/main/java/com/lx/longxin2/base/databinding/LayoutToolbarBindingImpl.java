/*
 * Keeps a toolbar layout's five views (back icon, right icon, toolbar container, right text and
 * title) in step with a ToolbarViewModel. Each of the view model's nine observables is registered
 * under a local field id from 0 to 8, and a change to one of them sets a single bit in mDirtyFlags
 * and schedules a rebind. Bit 9 marks a newly set view model and bit 10 a full invalidation.
 * executeBindings takes a snapshot of the bits, re-reads only the values whose groups are dirty
 * and writes them into the views. Every bit change is made under synchronized(this) so that it
 * cannot race with that snapshot.
 */
package com.lx.longxin2.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lx.longxin2.base.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Each view-model value belongs to one group, whose mask is its own bit plus 0x600. A new view
 * model or a full invalidation therefore refreshes every group, while a single observable change
 * refreshes only its own group.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /**
     * Both tables are null, so mapBindings receives no included layouts and no id-only views. The
     * five array slots are filled only by the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array. Its slots are read below as 0 toolbar, 1
        // ivBack, 2 tvTitle, 3 tvRightText and 4 ivRightIcon, so the size and that order must stay
        // in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots. It must match the ids 0 to 8 that are
        // used in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once each view is held in a field, the tag mapBindings used to find it is cleared, so
        // the tag is free for other use.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        // The root view is tagged with this binding so the binding can later be looked up from the
        // inflated root.
        setRootTag(root);
        // The first bind runs even before any view model is set. With no view model, text is null,
        // colors and visibility are 0 and drawables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced by bit 10 alone. Bit 10 still reaches every group, because each mask
                // tested in executeBindings contains 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because the layout has no included bindings
        // whose pending state would also count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any id other than toolbarViewModel, which tells the caller
        // that the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((me.goldze.mvvmhabit.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable me.goldze.mvvmhabit.viewmodel.ToolbarViewModel ToolbarViewModel) {
        // The field is stored before bit 9 is set, so any bind pass that sees the bit also reads
        // the new view model. Passing null is allowed. The next pass then unregisters all nine
        // observers and resets the views to their empty values.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are told that the variable changed, and then a rebind is
        // scheduled to apply the new view model.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each handler
        // returns true only when it set a dirty bit, and only then does a rebind follow. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelCenterColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelBackDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is acted on. That is the id ObservableField and ObservableInt send when their
     * value is set, so any other id leaves the flags untouched and returns false.
     */
    private boolean onChangeToolbarViewModelCenterColor(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelCenterColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 1, which is read back into ivRightIcon's visibility.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 2, which is read back into tvRightText's visibility.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 3, which is read back into tvRightText's text color.
     */
    private boolean onChangeToolbarViewModelRightColor(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelRightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 4, which is read back into the toolbar's background.
     */
    private boolean onChangeToolbarViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ToolbarViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 5, which is read back into tvTitle's text.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 6, which is read back into tvRightText's text.
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 7, which is read back into ivRightIcon's drawable.
     */
    private boolean onChangeToolbarViewModelRightDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelRightDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 8, which is read back into ivBack's drawable.
     */
    private boolean onChangeToolbarViewModelBackDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolbarViewModelBackDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelRightDrawable = null;
        int toolbarViewModelCenterColorGet = 0;
        android.graphics.drawable.Drawable toolbarViewModelBackDrawableGet = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        int toolbarViewModelRightColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelCenterColor = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackOnClick = null;
        java.lang.Integer toolbarViewModelBackgroundColorGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelRightColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> toolbarViewModelBackgroundColor = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolbarViewModelBackDrawable = null;
        java.lang.String toolbarViewModelRightTextGetToolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        android.graphics.drawable.Drawable toolbarViewModelRightDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        // The view model is read once into a local, so every group in this pass sees the same
        // instance even if setToolbarViewModel runs at the same time.
        me.goldze.mvvmhabit.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // 0x7ff covers all eleven bits. When none of them is set, no value is read, and each apply
        // step below also tests false.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // For example, if centerColor.set is called, the dirty value is 0x1. Then 0x1 & 0x601
            // is non-zero, so this group runs, while 0x1 & 0x602 and the other masks are 0. Only
            // tvTitle's text color is rewritten at the end.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.centerColor
                        toolbarViewModelCenterColor = toolbarViewModel.centerColor;
                    }
                    // Registration comes before the read. If the view model now exposes a
                    // different observable, the listener moves to it. If the observable is null,
                    // slot 0 is unregistered.
                    updateRegistration(0, toolbarViewModelCenterColor);


                    if (toolbarViewModelCenterColor != null) {
                        // read toolbarViewModel.centerColor.get()
                        toolbarViewModelCenterColorGet = ViewDataBinding.safeUnbox(toolbarViewModelCenterColor.get());
                    }
            }
            // This group covers rightIconVisibleObservable. An ObservableInt yields a primitive
            // directly, so no unboxing is needed.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightColor
                        toolbarViewModelRightColor = toolbarViewModel.rightColor;
                    }
                    updateRegistration(3, toolbarViewModelRightColor);


                    if (toolbarViewModelRightColor != null) {
                        // read toolbarViewModel.rightColor.get()
                        toolbarViewModelRightColorGet = ViewDataBinding.safeUnbox(toolbarViewModelRightColor.get());
                    }
            }
            // The three click commands are plain fields, not observables. They are picked up again
            // only when a new view model is set or all bindings are invalidated, so replacing a
            // command on the same view model is not seen until then.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                    }
            }
            // Unlike the other colors, the background color is kept as an Integer here and unboxed
            // only when it is applied. A null value therefore becomes 0 at that point.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.backgroundColor
                        toolbarViewModelBackgroundColor = toolbarViewModel.backgroundColor;
                    }
                    updateRegistration(4, toolbarViewModelBackgroundColor);


                    if (toolbarViewModelBackgroundColor != null) {
                        // read toolbarViewModel.backgroundColor.get()
                        toolbarViewModelBackgroundColorGet = toolbarViewModelBackgroundColor.get();
                    }
            }
            // The title text is stored in the local that is later written into tvTitle.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(5, toolbarViewModelTitleText);


                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelRightTextGetToolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(6, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            // This group covers rightDrawable. A null drawable, or a missing view model, leaves a
            // null image for ivRightIcon.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightDrawable
                        toolbarViewModelRightDrawable = toolbarViewModel.rightDrawable;
                    }
                    updateRegistration(7, toolbarViewModelRightDrawable);


                    if (toolbarViewModelRightDrawable != null) {
                        // read toolbarViewModel.rightDrawable.get()
                        toolbarViewModelRightDrawableGet = toolbarViewModelRightDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.backDrawable
                        toolbarViewModelBackDrawable = toolbarViewModel.backDrawable;
                    }
                    updateRegistration(8, toolbarViewModelBackDrawable);


                    if (toolbarViewModelBackDrawable != null) {
                        // read toolbarViewModel.backDrawable.get()
                        toolbarViewModelBackDrawableGet = toolbarViewModelBackDrawable.get();
                    }
            }
        }
        // Each apply step repeats its group's mask, so a view is written only when the value it
        // shows may have changed in this pass.
        if ((dirtyFlags & 0x700L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivBack, toolbarViewModelBackDrawableGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // With no view model, all three commands are null and are passed on as null.
            ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
            ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRightIcon, toolbarViewModelRightDrawableGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The int is used directly as a View visibility, so the observable must hold VISIBLE,
            // INVISIBLE or GONE. With no view model the value is 0, which is View.VISIBLE.
            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The color int becomes a ColorDrawable. For example, a null backgroundColor unboxes
            // to 0, which gives a drawable of color 0, a fully transparent background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(toolbarViewModelBackgroundColorGet)));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A missing rightColor arrives here as 0, which sets a fully transparent text color.
            this.tvRightText.setTextColor(toolbarViewModelRightColorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The string written here is the titleText value read in the 0x620 group.
            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelRightTextGetToolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // A missing centerColor arrives as 0, so the title's text color is then fully
            // transparent.
            this.tvTitle.setTextColor(toolbarViewModelCenterColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.centerColor
        flag 1 (0x2L): toolbarViewModel.rightIconVisibleObservable
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.rightColor
        flag 4 (0x10L): toolbarViewModel.backgroundColor
        flag 5 (0x20L): toolbarViewModel.titleText
        flag 6 (0x40L): toolbarViewModel.rightText
        flag 7 (0x80L): toolbarViewModel.rightDrawable
        flag 8 (0x100L): toolbarViewModel.backDrawable
        flag 9 (0x200L): toolbarViewModel
        flag 10 (0x400L): null
    */
}
