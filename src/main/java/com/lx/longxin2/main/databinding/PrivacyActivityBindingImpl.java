/*
 * Connects the privacy_activity views to a PrivacyViewModel. It locates the views, watches the
 * model's isOpenToCall and isOpenCallPopHint observable fields, and writes their values and the
 * model's commands onto two switches and a back image. Changes arrive through setViewModel or
 * onFieldChange, which OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose mask overlaps them. The
 * constructor maps the views and clears their tags before calling invalidateAll, so the first pass
 * can cover every binding.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter;

public class PrivacyActivityBindingImpl extends PrivacyActivityBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Only slots 4 to 20 appear
        // here; slots 0 to 3 hold the root and the views with binding expressions, which
        // mapBindings finds by their tags instead.
        sViewsWithIds.put(R.id.setting_cl_account_number_back, 4);
        sViewsWithIds.put(R.id.setting_cl_bind_phone, 5);
        sViewsWithIds.put(R.id.setting_cl_modify_pwd, 6);
        sViewsWithIds.put(R.id.setting_cl_secret_chat, 7);
        sViewsWithIds.put(R.id.setting_cl_moments_see_me, 8);
        sViewsWithIds.put(R.id.setting_cl_moments_see_he, 9);
        sViewsWithIds.put(R.id.setting_cl_allow, 10);
        sViewsWithIds.put(R.id.setting_sw_allow, 11);
        sViewsWithIds.put(R.id.setting_cl_aqc_scope, 12);
        sViewsWithIds.put(R.id.tv_acq_scrop, 13);
        sViewsWithIds.put(R.id.iv1, 14);
        sViewsWithIds.put(R.id.setting_cl_str_scope, 15);
        sViewsWithIds.put(R.id.tv_str_scrop, 16);
        sViewsWithIds.put(R.id.iv1, 17);
        sViewsWithIds.put(R.id.setting_cl_account_number_and_security, 18);
        sViewsWithIds.put(R.id.setting_tv_account_number_and_security, 19);
        sViewsWithIds.put(R.id.setting_switch_updata_moments, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field because it is reached only by the bindings below, which drive it from
     * isOpenCallPopHint.
     */
    @NonNull
    private final com.suke.widget.SwitchButton mboundView3;

    public PrivacyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PrivacyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. Slot 0 is isOpenToCall and slot 1 is
        // isOpenCallPopHint, matching the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the views with expressions once their
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.suke.widget.SwitchButton) bindings[3];
        this.mboundView3.setTag(null);
        this.sbInvisible.setTag(null);
        this.settingTvAccountNumberBack.setTag(null);
        // Associates this binding with the root view so later bind lookups on that view can find
        // it.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests never reads an unset view
        // reference.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 overlaps all three masks 0xc, 0xd and 0xe, so a forced pass re-reads the
                // model, re-registers both fields and rebinds every view. Plain assignment is
                // enough because this one bit already covers everything the other bits would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here. Any other id returns false so the caller can
        // tell nothing was applied. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.PrivacyViewModel ViewModel) {
        // Assigned before the flag is raised, so the pass triggered below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks. A replaced model therefore has both of its
            // fields re-registered and all of its commands rebound.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's viewModel property see the replacement.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpenToCall((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpenCallPopHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpenToCall(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenToCall, int fieldId) {
        // Only a whole-object change triggers a rebind. Any other property id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only inside mask 0xd, so just the isOpenToCall switch is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpenCallPopHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenCallPopHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0xe, so just mboundView3's state is
                    // refreshed.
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
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOpenToCallGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand toCallChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenCallPopHint = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> callPopHintChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenToCall = null;
        com.lx.longxin2.main.mine.viewmodel.PrivacyViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand finish = null;
        boolean viewModelIsOpenCallPopHintGet = false;

        // 0xf is the union of all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are plain fields and are not observed, so they are re-read only when
            // the model itself changes (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finish
                        finish = viewModel.finish;
                        // read viewModel.toCallChangeCommand
                        toCallChangeCommand = viewModel.toCallChangeCommand;
                        // read viewModel.callPopHintChangeCommand
                        callPopHintChangeCommand = viewModel.callPopHintChangeCommand;
                    }
            }
            // For example, flags 0x1 (isOpenToCall changed) give 0x1 & 0xd = 1, 0x1 & 0xc = 0 and
            // 0x1 & 0xe = 0. Only this block and the sbInvisible state update run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenToCall
                        viewModelIsOpenToCall = viewModel.isOpenToCall;
                    }
                    // With no model the field stays null, which drops any listener in slot 0.
                    // Otherwise the current field is registered there so later changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelIsOpenToCall);


                    // safeUnbox turns a null Boolean into false, so an empty field shows the
                    // switch as off.
                    if (viewModelIsOpenToCall != null) {
                        // read viewModel.isOpenToCall.get()
                        viewModelIsOpenToCallGet = ViewDataBinding.safeUnbox(viewModelIsOpenToCall.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpenCallPopHint
                        viewModelIsOpenCallPopHint = viewModel.isOpenCallPopHint;
                    }
                    // Slot 1 tracks isOpenCallPopHint the same way slot 0 tracks isOpenToCall.
                    updateRegistration(1, viewModelIsOpenCallPopHint);


                    if (viewModelIsOpenCallPopHint != null) {
                        // read viewModel.isOpenCallPopHint.get()
                        viewModelIsOpenCallPopHintGet = ViewDataBinding.safeUnbox(viewModelIsOpenCallPopHint.get());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView3 mirrors isOpenCallPopHint. sbInvisible, below, mirrors isOpenToCall.
            ViewAdapter.setSwitchState(this.mboundView3, viewModelIsOpenCallPopHintGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model, the commands are still null here, so each view receives null instead
            // of keeping the previous model's command.
            ViewAdapter.onCheckedChangeCommand(this.mboundView3, callPopHintChangeCommand);
            ViewAdapter.onCheckedChangeCommand(this.sbInvisible, toCallChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingTvAccountNumberBack, finish, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.setSwitchState(this.sbInvisible, viewModelIsOpenToCallGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOpenToCall
        flag 1 (0x2L): viewModel.isOpenCallPopHint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
