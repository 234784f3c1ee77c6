/*
 * Implements the QR-code screen binding by locating the layout's views and watching six observable
 * fields of MyQRCodeViewModel. It copies their values into three text views, the ivSr image and a
 * tip text view. Pending changes are kept as bits in mDirtyFlags, which are set by setViewModel,
 * invalidateAll or the handlers that onFieldChange dispatches to; requestRebind then leads to
 * executeBindings. executeBindings takes and clears those bits under the object lock, re-reads
 * only the observables whose masks match, moves their listeners with updateRegistration and writes
 * only the affected views. The isPermanent value chooses between two tip texts, and the time field
 * is read and watched only when isPermanent is false.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.MyQRCodeViewModel;

public class MyQrCodeActivityBindingImpl extends MyQrCodeActivityBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 6–12 are views reached by id alone,
     * while slots 0–5 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lx.longxin2.main.R.id.toolbar, 6);
        sViewsWithIds.put(com.lx.longxin2.main.R.id.iv_back, 7);
        sViewsWithIds.put(com.lx.longxin2.main.R.id.tv_title, 8);
        sViewsWithIds.put(com.lx.longxin2.main.R.id.iv_right_icon, 9);
        sViewsWithIds.put(com.lx.longxin2.main.R.id.view, 10);
        sViewsWithIds.put(com.lx.longxin2.main.R.id.tv_dimensional_code_tips, 11);
        sViewsWithIds.put(com.lx.longxin2.main.R.id.iv_qr_code, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The tip text view, which has no public field in the base class and is written only by
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills a 13-slot array (0–5 by tag, 6–12 by id), which the private
     * constructor unpacks.
     */
    public MyQrCodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyQrCodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count: one slot for each watched observable, matching the indices
        // used by updateRegistration and onFieldChange. Each cast depends on the slot numbers in
        // sViewsWithIds and on the layout tags.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tags on the tagged views once they are held in fields.
        this.ivSr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMsrName.setTag(null);
        this.tvMsrNumber.setTag(null);
        this.tvMsrNumber2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // any model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidate-all bit 0x80 instead of OR-ing it in. Every mask
     * tested in executeBindings includes 0x80, so a single pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change is waiting for executeBindings, which resets the field to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false. Passing an object of another type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every field mask, so the next pass re-reads all six observables from the
     * new model and moves every listener to them. With null, each view receives its null-case
     * value.
     */
    @Override
    public void setViewModel(@Nullable MyQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 level, 1 time, 2 imgPath, 3 age, 4
     * isPermanent, 5 name. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPermanent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that ObservableField reports when set; any other fieldId
     * returns false and causes no rebind. The five handlers below follow the same pattern with
     * bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgPath(androidx.databinding.ObservableField<java.lang.String> ViewModelImgPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPermanent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPermanent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or false when their section is skipped. Each view is written
        // under the same mask as its read, so a skipped value is never applied.
        java.lang.String viewModelLevelGet = null;
        java.lang.String viewModelImgPathGet = null;
        java.lang.String viewModelAgeGet = null;
        boolean viewModelIsPermanentGet = false;
        java.lang.String viewModelNameGet = null;
        android.text.SpannableStringBuilder timeTipsBuilder = null;
        com.lx.longxin2.main.mine.viewmodel.MyQRCodeViewModel viewModel = mViewModel;

        // 0xff covers bits 0–7, which are all the sources of change.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidate-all (0x80) plus the model (0x40) plus level (0x1). The masks
            // below are built the same way around their own field bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLevel = null;
                    if (viewModel != null) {
                        // read ViewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    // Moves the slot-0 listener to the current level field, or drops it when that
                    // field is null, so a previous model's field stops triggering rebinds.
                    updateRegistration(0, viewModelLevel);
                    // The value is passed to the user_v string even when the field or its value is
                    // null, so tvMsrNumber2 always receives formatted text.
                    if (viewModelLevel != null) {
                        viewModelLevelGet = viewModelLevel.get();
                    }
                    // read tvMsrNumber2.getResources().getString(R.string.user_v, viewModel.level.get())
                    viewModelLevelGet = tvMsrNumber2.getResources().getString(R.string.user_v, viewModelLevelGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImgPath = null;
                    if (viewModel != null) {
                        // read ViewModel.imgPath
                        viewModelImgPath = viewModel.imgPath;
                    }
                    updateRegistration(2, viewModelImgPath);
                    if (viewModelImgPath != null) {
                        viewModelImgPathGet = viewModelImgPath.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
                    if (viewModel != null) {
                        // read ViewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(3, viewModelAge);
                    if (viewModelAge != null) {
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            // 0xd2 joins isPermanent (0x10) and time (0x2) with 0xc0, because a time change alone
            // must also rebuild the tip. For example, a time change sets 0x2, this block re-reads
            // isPermanent, and if it is false it sets 0x100 so the time section below runs.
            if ((dirtyFlags & 0xd2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPermanent = null;
                    if (viewModel != null) {
                        // read ViewModel.isPermanent
                        viewModelIsPermanent = viewModel.isPermanent;
                    }
                    updateRegistration(4, viewModelIsPermanent);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isPermanent.get())
                    viewModelIsPermanentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPermanent != null ? viewModelIsPermanent.get() : null);
                // safeUnbox turns a null field or null value into false, so a missing flag takes
                // the time-based branch. Bits 0x100 and 0x200 exist only in this local copy and
                // never reach mDirtyFlags.
                if((dirtyFlags & 0xd2L) != 0) {
                    if(viewModelIsPermanentGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(5, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // the time is only read while the QR code is not permanent
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
            java.lang.String viewModelTimeGet = null;
            if (viewModel != null) {
                // read ViewModel.time
                viewModelTime = viewModel.time;
            }
            // The time listener in slot 1 is registered or moved only on this non-permanent path.
            updateRegistration(1, viewModelTime);
            if (viewModelTime != null) {
                viewModelTimeGet = viewModelTime.get();
            }
            // Formats the time into my_two_dimensional_code_time_tips and hands it to
            // getRepayNumBuilder with color_action_bar and the numbers 9 and 4. The permanent
            // branch below uses time_tips2 with 5 and 2 instead.
            timeTipsBuilder = me.goldze.mvvmhabit.utils.StringUtils.getRepayNumBuilder(mboundView5.getResources().getString(R.string.my_two_dimensional_code_time_tips, viewModelTimeGet), getColorFromResource(mboundView5, R.color.color_action_bar), 9, 4);
        }
        // The else branch nulls the builder only when 0xd2 is clear, and in that case mboundView5
        // is not written, so that null never reaches the view.
        if ((dirtyFlags & 0xd2L) != 0) {
            if(viewModelIsPermanentGet) {
                timeTipsBuilder = me.goldze.mvvmhabit.utils.StringUtils.getRepayNumBuilder(mboundView5.getResources().getString(R.string.my_two_dimensional_code_time_tips2), getColorFromResource(mboundView5, R.color.color_action_bar), 5, 2);
            }
        }
        else {
            timeTipsBuilder = null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Loads imgPath into ivSr with touxiang_3 as the fallback drawable. The adapter is
            // called even when the path is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivSr, viewModelImgPathGet, getDrawableFromResource(ivSr, R.drawable.touxiang_3));
        }
        // Uses the same 0xd2 mask as the read, so the tip is rewritten exactly when isPermanent,
        // time, the model or invalidate-all changed.
        if ((dirtyFlags & 0xd2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeTipsBuilder);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsrName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsrNumber, viewModelAgeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsrNumber2, viewModelLevelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.imgPath
        flag 3 (0x8L): viewModel.age
        flag 4 (0x10L): viewModel.isPermanent
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): safeUnbox(viewModel.isPermanent.get()) is false
        flag 9 (0x200L): safeUnbox(viewModel.isPermanent.get()) is true
    flag mapping end*/
}
