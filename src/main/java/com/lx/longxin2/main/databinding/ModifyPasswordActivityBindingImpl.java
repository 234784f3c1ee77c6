/*
 * Keeps the views of a password-change screen in step with a ModifyPasswordVM view model through
 * one dirty-bit word, mDirtyFlags. setViewModel, invalidateAll and onFieldChange only set bits and
 * ask for a rebind. executeBindings later takes the bits, reads from the model just the fields
 * whose bits are set, moves its observers onto those fields, and writes the values into the views.
 * The three InverseBindingListener fields carry what the user types into the three password
 * EditTexts back into newPwd, rNewPwd and oldPwd. Each bit is cleared only by executeBindings, so
 * several changes between frames collapse into one pass.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ModifyPasswordActivityBindingImpl extends ModifyPasswordActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, giving each a slot in the
        // bindings array. The tagged, bound views take slots 0 to 10, and these take 11 to 16,
        // which is why mapBindings is asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_login, 11);
        sViewsWithIds.put(R.id.setting_cl_modify_password_back, 12);
        sViewsWithIds.put(R.id.setting_tv_modify_pwd, 13);
        sViewsWithIds.put(R.id.setting_v_one, 14);
        sViewsWithIds.put(R.id.setting_v_two, 15);
        sViewsWithIds.put(R.id.setting_v_three, 16);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener settingEtNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the new-password box. It copies the box's text into
        // viewModel.newPwd, and does nothing when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingEtNewPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel
            com.lx.longxin2.main.mine.viewmodel.ModifyPasswordVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    // set fires the field's change notice, which sets bit 0x10 through
                    // onFieldChange. The next pass then writes the same text back into the box.
                    // TextViewBindingAdapter.setText leaves a view alone when its text has not
                    // changed, so this round trip does not loop.
                    viewModelNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settingEtNewPwdAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the new-password listener for the repeat box: the typed text goes into
        // viewModel.rNewPwd, and the next pass echoes it back through bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.rNewPwd.get()
            //         is viewModel.rNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingEtNewPwdAgain);
            // localize variables for thread safety
            // viewModel
            com.lx.longxin2.main.mine.viewmodel.ModifyPasswordVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rNewPwd != null
            boolean viewModelRNewPwdJavaLangObjectNull = false;
            // viewModel.rNewPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelRNewPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRNewPwd = viewModel.rNewPwd;

                viewModelRNewPwdJavaLangObjectNull = (viewModelRNewPwd) != (null);
                if (viewModelRNewPwdJavaLangObjectNull) {




                    viewModelRNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settingEtOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the new-password listener for the old-password box: the typed text goes into
        // viewModel.oldPwd, with bit 0x40 echoing it back.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingEtOldPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel.oldPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
            // viewModel
            com.lx.longxin2.main.mine.viewmodel.ModifyPasswordVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOldPwd = viewModel.oldPwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {




                    viewModelOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ModifyPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array, using layout tags for
        // slots 0 to 10 and sViewsWithIds for slots 11 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModifyPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching ids 0 to 7 used by updateRegistration
        // and onFieldChange. The casts follow the superclass parameter order, not slot order; for
        // example, slot 12 (the back ConstraintLayout) is passed third.
        super(bindingComponent, root, 8
            , (com.lx.longxin2.base.base.ui.view.KeyboardLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings read, so the app's own getTag calls on these
        // views see null.
        this.klLogin.setTag(null);
        this.settingBtnModify.setTag(null);
        this.settingEtNewPwd.setTag(null);
        this.settingEtNewPwdAgain.setTag(null);
        this.settingEtOldPwd.setTag(null);
        this.settingIvEyeNew.setTag(null);
        this.settingIvEyeNewAgain.setTag(null);
        this.settingIvEyeOld.setTag(null);
        this.settingTvAccountNumberBack.setTag(null);
        this.settingTvForgetPassword.setTag(null);
        this.tvDecs.setTag(null);
        setRootTag(root);
        // Sets only bit 0x200 before the first pass, so the first executeBindings runs every
        // block, including the one-time text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 alone already passes every mask in
                // executeBindings; for example, 0x200 & 0x301 is not 0.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known. Any other id returns false so the caller can tell the
        // variable was not found. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.ModifyPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.ModifyPasswordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask of the form 0x3xx, so the next pass re-reads every field
            // and command from the new model. Observers are also moved off the old model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 tvDecs, 1
        // backgroundResId, 2 isShow, 3 algh, 4 newPwd, 5 rNewPwd, 6 oldPwd, 7 isEnable. Returning
        // true makes the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvDecs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundResId((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAlgh((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvDecs(androidx.databinding.ObservableField<java.lang.String> ViewModelTvDecs, int fieldId) {
        // ObservableField.set reports its change as BR._all, so that is the only id acted on here.
        // Bit 0x1 makes the next pass re-run only the tvDecs blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundResId(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackgroundResId, int fieldId) {
        // Bit 0x2 re-runs only the block that reads backgroundResId and the setBackground call on
        // the modify button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShow, int fieldId) {
        // Bit 0x4 re-runs only the isShow read and the visibility update of tvDecs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlgh(androidx.databinding.ObservableField<java.lang.Float> ViewModelAlgh, int fieldId) {
        // Bit 0x8 re-runs only the algh read and the alpha update of the modify button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        // Bit 0x10 refreshes only the new-password box's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelRNewPwd, int fieldId) {
        // Bit 0x20 refreshes only the repeat-password box's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        // Bit 0x40 refreshes only the old-password box's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnable, int fieldId) {
        // Bit 0x80 refreshes only the enabled state of the modify button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the same lock the setters use. A change arriving
        // mid-pass then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTvDecs = null;
        BindingCommand viewModelNewPwdChange = null;
        BindingCommand viewModelModifyPassword = null;
        android.graphics.drawable.Drawable viewModelBackgroundResIdGet = null;
        java.lang.String viewModelTvDecsGet = null;
        BindingCommand viewModelForgetPwdOnClickCommand = null;
        BindingCommand viewModelFinish = null;
        float viewModelAlghGet = 0f;
        BindingCommand viewModelOldPwdChange = null;
        BindingCommand viewModelRnewPwdChange = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackgroundResId = null;
        BindingCommand viewModelPasswordrnShowSwitchOnClickCommand = null;
        java.lang.String viewModelNewPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
        int viewModelIsShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelAlgh = null;
        BindingCommand viewModelPasswordnShowSwitchOnClickCommand = null;
        java.lang.String viewModelRNewPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRNewPwd = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnable = null;
        boolean viewModelIsEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShow = null;
        java.lang.String viewModelOldPwdGet = null;
        com.lx.longxin2.main.mine.viewmodel.ModifyPasswordVM viewModel = mViewModel;

        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the tvDecs bit plus the view-model bit and the initial bit. The same
            // pattern repeats below, one field bit per block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvDecs
                        viewModelTvDecs = viewModel.tvDecs;
                    }
                    // Runs even when the field is null. Slot 0 then stops listening to a field
                    // that belonged to a replaced model, or is bound to the new one.
                    updateRegistration(0, viewModelTvDecs);


                    if (viewModelTvDecs != null) {
                        // read viewModel.tvDecs.get()
                        viewModelTvDecsGet = viewModelTvDecs.get();
                    }
            }
            // The commands are plain fields, not observables. They are re-read only when the view
            // model is set or everything is invalidated, so replacing one inside the model without
            // calling setViewModel does not reach the views.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.newPwdChange
                        viewModelNewPwdChange = viewModel.newPwdChange;
                        // read viewModel.modifyPassword
                        viewModelModifyPassword = viewModel.modifyPassword;
                        // read viewModel.forgetPwdOnClickCommand
                        viewModelForgetPwdOnClickCommand = viewModel.forgetPwdOnClickCommand;
                        // read viewModel.finish
                        viewModelFinish = viewModel.finish;
                        // read viewModel.oldPwdChange
                        viewModelOldPwdChange = viewModel.oldPwdChange;
                        // read viewModel.rnewPwdChange
                        viewModelRnewPwdChange = viewModel.rnewPwdChange;
                        // read viewModel.passwordShowSwitchOnClickCommand
                        viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.passwordrnShowSwitchOnClickCommand
                        viewModelPasswordrnShowSwitchOnClickCommand = viewModel.passwordrnShowSwitchOnClickCommand;
                        // read viewModel.passwordnShowSwitchOnClickCommand
                        viewModelPasswordnShowSwitchOnClickCommand = viewModel.passwordnShowSwitchOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundResId
                        viewModelBackgroundResId = viewModel.backgroundResId;
                    }
                    updateRegistration(1, viewModelBackgroundResId);


                    if (viewModelBackgroundResId != null) {
                        // read viewModel.backgroundResId.get()
                        viewModelBackgroundResIdGet = viewModelBackgroundResId.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(2, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShow.get());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.algh
                        viewModelAlgh = viewModel.algh;
                    }
                    updateRegistration(3, viewModelAlgh);


                    if (viewModelAlgh != null) {
                        // read viewModel.algh.get()
                        viewModelAlghGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlgh.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    updateRegistration(4, viewModelNewPwd);


                    if (viewModelNewPwd != null) {
                        // read viewModel.newPwd.get()
                        viewModelNewPwdGet = viewModelNewPwd.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rNewPwd
                        viewModelRNewPwd = viewModel.rNewPwd;
                    }
                    updateRegistration(5, viewModelRNewPwd);


                    if (viewModelRNewPwd != null) {
                        // read viewModel.rNewPwd.get()
                        viewModelRNewPwdGet = viewModelRNewPwd.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPwd
                        viewModelOldPwd = viewModel.oldPwd;
                    }
                    updateRegistration(6, viewModelOldPwd);


                    if (viewModelOldPwd != null) {
                        // read viewModel.oldPwd.get()
                        viewModelOldPwdGet = viewModelOldPwd.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnable
                        viewModelIsEnable = viewModel.isEnable;
                    }
                    updateRegistration(7, viewModelIsEnable);


                    if (viewModelIsEnable != null) {
                        // read viewModel.isEnable.get()
                        viewModelIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnable.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.settingBtnModify.setAlpha(viewModelAlghGet);
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The drawable is null when the model or backgroundResId is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.settingBtnModify, viewModelBackgroundResIdGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.settingBtnModify.setEnabled(viewModelIsEnableGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The third argument is false for the modify button, the back view and the
            // forget-password link, and true for the three eye icons.
            ViewAdapter.onClickCommand(this.settingBtnModify, viewModelModifyPassword, false);
            // These text-change commands run alongside the inverse listeners set up under bit
            // 0x200; they do not replace them.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.settingEtNewPwd, viewModelNewPwdChange);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.settingEtNewPwdAgain, viewModelRnewPwdChange);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.settingEtOldPwd, viewModelOldPwdChange);
            ViewAdapter.onClickCommand(this.settingIvEyeNew, viewModelPasswordnShowSwitchOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            ViewAdapter.onClickCommand(this.settingIvEyeNewAgain, viewModelPasswordrnShowSwitchOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            ViewAdapter.onClickCommand(this.settingIvEyeOld, viewModelPasswordShowSwitchOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
            ViewAdapter.onClickCommand(this.settingTvAccountNumberBack, viewModelFinish, false);
            ViewAdapter.onClickCommand(this.settingTvForgetPassword, viewModelForgetPwdOnClickCommand, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Writes the model's newPwd into the box. Because of the check inside setText, the
            // same text does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingEtNewPwd, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Done only under bit 0x200, not when a new model is set. The listeners read
            // mViewModel each time they fire, so one watcher per box serves every later model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingEtNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingEtNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingEtNewPwdAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingEtNewPwdAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingEtOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingEtOldPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingEtNewPwdAgain, viewModelRNewPwdGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingEtOldPwd, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The Integer from isShow goes straight to setVisibility. It is 0 (VISIBLE) when the
            // field or its value is null.
            this.tvDecs.setVisibility(viewModelIsShowGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDecs, viewModelTvDecsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvDecs
        flag 1 (0x2L): viewModel.backgroundResId
        flag 2 (0x4L): viewModel.isShow
        flag 3 (0x8L): viewModel.algh
        flag 4 (0x10L): viewModel.newPwd
        flag 5 (0x20L): viewModel.rNewPwd
        flag 6 (0x40L): viewModel.oldPwd
        flag 7 (0x80L): viewModel.isEnable
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
