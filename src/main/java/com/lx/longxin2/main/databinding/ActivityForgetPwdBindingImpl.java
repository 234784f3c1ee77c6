/*
 * Connects the forgot-password screen's views to a FotgetPasswordViewModel. setViewModel, or
 * setVariable on its behalf, stores the model, and onFieldChange reacts to changes in three of its
 * observable fields; both only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and pushes the model's values and click commands into the views.
 * The bits are shared state, read and written only under synchronized(this). Two inverse listeners
 * copy text typed into the password and code fields back into the model's pwd and etCode, so those
 * two fields work in both directions.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.view.KeyboardLayout;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots 6 to 16 of the bindings array. Slots 0 to 5 hold the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_login, 6);
        sViewsWithIds.put(R.id.sign_tv_forget_password, 7);
        sViewsWithIds.put(R.id.sign_tv_forget_mine, 8);
        sViewsWithIds.put(R.id.sign_tv_forget_num, 9);
        sViewsWithIds.put(R.id.sign_tv_forget_send, 10);
        sViewsWithIds.put(R.id.sign_v_num1, 11);
        sViewsWithIds.put(R.id.sign_tv_forget_retrun_send, 12);
        sViewsWithIds.put(R.id.sign_tv_send_set_pwd, 13);
        sViewsWithIds.put(R.id.sign_iv_pws_display, 14);
        sViewsWithIds.put(R.id.sign_forget_v_num, 15);
        sViewsWithIds.put(R.id.sign_tv_forget_set_pwd_bottom, 16);
    }

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one entry for each slot from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observer slots 0, 1 and 2 for updateRegistration. The array indexes
        // must follow the superclass parameter order; for example, bindings[15] is passed fourth
        // and becomes the View after the EditText at slot 4. Each cast fails if the layout puts a
        // view of another type at that slot.
        super(bindingComponent, root, 3
            , (KeyboardLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            );
        // These six views are the ones at slots 0 to 5 that mapBindings found by their binding
        // tags. Their tags are cleared once mapping is done.
        this.klLogin.setTag(null);
        this.signForgetBtnLogin.setTag(null);
        this.signForgetEtNum.setTag(null);
        this.signIvForgetBack.setTag(null);
        this.signTvForgetCountDown.setTag(null);
        this.signVerifyCode.setTag(null);
        // Stores this binding on the root view so that a lookup from the view returns it.
        setRootTag(root);
        // This starts the first full bind; see invalidateAll for why one flag is enough.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed. Flag 4 (0x10) is part of every mask
                // tested in executeBindings, so it alone re-reads everything: 0x10 & 0x18, 0x19,
                // 0x1a and 0x1c are all non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable recognised. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.main.viewholder.FotgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.main.viewholder.FotgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of the masks 0x18, 0x19, 0x1a and 0x1c. A new model therefore
            // makes executeBindings re-read its commands and all three observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 is
        // isShowTime, 1 is etCode and 2 is pwd.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEtCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTime(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowTime, int fieldId) {
        // Only a BR._all notification marks flag 0. Any other property id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtCode(androidx.databinding.ObservableField<java.lang.String> ViewModelEtCode, int fieldId) {
        // Marks flag 1, so masks 0x1a and 0x1b pick up the new code text on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        // Marks flag 2, which only the 0x1c mask tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // the bind sets fresh bits and is handled in another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        java.lang.String viewModelEtCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSuccessOnClickCommand = null;
        com.lx.longxin2.main.main.viewholder.FotgetPasswordViewModel viewModel = mViewModel;
        int viewModelIsShowTimeGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtCode1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd1 = null;

        // 0x1f is the union of all five flags; if none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The commands depend only on the model reference or the initial flag, never on an
                // observable field.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backOnClickCommand
                            viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                            // read viewModel.successOnClickCommand
                            viewModelSuccessOnClickCommand = viewModel.successOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowTime
                            viewModelIsShowTime = viewModel.isShowTime;
                        }
                        // This runs even when the model is null. Registering null in slot 0 drops
                        // the listener on an earlier model's field.
                        updateRegistration(0, viewModelIsShowTime);

                        if (viewModelIsShowTime != null) {
                            // read viewModel.isShowTime.get()
                            viewModelIsShowTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTime.get());
                        }
                }
                // For example, if only etCode changed, dirtyFlags is 0x2. Then 0x2 & 0x1a is
                // non-zero but 0x2 & 0x1c is 0, so the code is re-read and pwd is left alone.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.etCode
                            viewModelEtCode1 = viewModel.etCode;
                        }
                        updateRegistration(1, viewModelEtCode1);

                        if (viewModelEtCode1 != null) {
                            // read viewModel.etCode.get()
                            viewModelEtCode = viewModelEtCode1.get();
                        }
                }
                // This reads pwd on its own flag 0x4, or when the model or the initial flag
                // changed.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pwd
                            viewModelPwd1 = viewModel.pwd;
                        }
                        updateRegistration(2, viewModelPwd1);

                        if (viewModelPwd1 != null) {
                            // read viewModel.pwd.get()
                            viewModelPwd = viewModelPwd1.get();
                        }
                }
        }
        // A null command, from a null model, is passed on as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signForgetBtnLogin, viewModelSuccessOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signIvForgetBack, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // pwd is shown in signForgetEtNum. TextViewBindingAdapter.setText leaves the view
            // alone when the text is equal, which stops the inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signForgetEtNum, viewModelPwd);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only on a pass that carries flag 4, that is, after
            // invalidateAll. A rebind caused by a model or field change does not attach them
            // again. Only the after-text-changed slot is used, and it calls the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signForgetEtNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signForgetEtNumInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signVerifyCodeInverseListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer from isShowTime goes straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.signTvForgetCountDown.setVisibility(viewModelIsShowTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The etCode text goes to signVerifyCode; a null model or field yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signVerifyCode, viewModelEtCode);
        }
    }
    /**
     * Runs after each edit of signForgetEtNum and writes the text into viewModel.pwd. That write
     * fires onChangeViewModelPwd, so flag 0x4 and then a rebind follow. Input is dropped when the
     * model or its pwd field is null.
     */
    private InverseBindingListener signForgetEtNumInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signForgetEtNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel
            com.lx.longxin2.main.main.viewholder.FotgetPasswordViewModel viewModel = mViewModel;
            // viewModel.pwd
            androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;


            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    // The cast is a no-op; getTextString already returns a String.
                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This mirrors signForgetEtNumInverseListener for signVerifyCode and viewModel.etCode. The
     * write marks flag 0x2, and a typed value is dropped if the model or etCode is null.
     */
    private InverseBindingListener signVerifyCodeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etCode.get()
            //         is viewModel.etCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etCode != null
            boolean viewModelEtCodeJavaLangObjectNull = false;
            // viewModel
            com.lx.longxin2.main.main.viewholder.FotgetPasswordViewModel viewModel = mViewModel;
            // viewModel.etCode
            androidx.databinding.ObservableField<java.lang.String> viewModelEtCode = null;


            // The null checks use the local copy made above, not mViewModel again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtCode = viewModel.etCode;

                viewModelEtCodeJavaLangObjectNull = (viewModelEtCode) != (null);
                if (viewModelEtCodeJavaLangObjectNull) {




                    // The write fires onChangeViewModelEtCode, which queues a rebind of
                    // signVerifyCode with the same text.
                    viewModelEtCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTime
        flag 1 (0x2L): viewModel.etCode
        flag 2 (0x4L): viewModel.pwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
