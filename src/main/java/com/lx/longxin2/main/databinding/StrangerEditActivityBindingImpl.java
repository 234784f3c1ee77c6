/*
 * Keeps the stranger-edit screen's views in step with a StrangerEditViewModel through Android data
 * binding, in both directions. Each change sets a bit in mDirtyFlags: setViewModel sets 0x1000,
 * invalidateAll sets 0x2000, and each of the twelve observed ObservableFields sets one bit from
 * 0x1 to 0x800 through onFieldChange. executeBindings then takes and clears those bits under the
 * lock. It re-reads only the fields whose bit, or the 0x1000 or 0x2000 bit, is set, re-registers
 * listeners on them and writes the values into the matching views. Going the other way, two
 * inverse listeners copy text typed into etDecs and etName back into the view model's
 * personalizedSignature and nickName fields.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

/**
 * The view fields and mViewModel live in StrangerEditActivityBinding; this class fills the views
 * through the super constructor and keeps only the four bound views that have no field there.
 */
public class StrangerEditActivityBindingImpl extends StrangerEditActivityBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 20-slot bindings array. These nine views (slots 11 to 19)
        // carry no bound expression, while slots 0 to 10 hold the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rv, 11);
        sViewsWithIds.put(R.id.cl_basic, 12);
        sViewsWithIds.put(R.id.cl_nick_name, 13);
        sViewsWithIds.put(R.id.tv_nick_name, 14);
        sViewsWithIds.put(R.id.cl_lx_num, 15);
        sViewsWithIds.put(R.id.iv_plus, 16);
        sViewsWithIds.put(R.id.cl_address, 17);
        sViewsWithIds.put(R.id.cl_personalized_signature, 18);
        sViewsWithIds.put(R.id.tv_personalized_signature, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0 (slot 0), these views are taken by position from the bindings array (slots
     * 3, 7 and 9) because the base class has no field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDecsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etDecs once executeBindings' 0x2000 pass attaches this
        // listener. It writes the current text into viewModel.personalizedSignature, and the text
        // is dropped when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.personalizedSignature.get()
            //         is viewModel.personalizedSignature.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDecs);
            // localize variables for thread safety
            // viewModel
            com.lx.longxin2.main.mine.viewmodel.StrangerEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.personalizedSignature != null
            boolean viewModelPersonalizedSignatureJavaLangObjectNull = false;
            // viewModel.personalizedSignature.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelPersonalizedSignature = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPersonalizedSignature = viewModel.personalizedSignature;

                viewModelPersonalizedSignatureJavaLangObjectNull = (viewModelPersonalizedSignature) != (null);
                if (viewModelPersonalizedSignatureJavaLangObjectNull) {




                    // Setting the field notifies its observers, this binding among them through
                    // registration slot 6. Bit 0x40 is set and a rebind follows, and that rebind
                    // writes the same text back into etDecs.
                    viewModelPersonalizedSignature.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the etDecs listener for etName: the text goes into viewModel.nickName. That
        // field is observed in slot 11, so the write leads to bit 0x800 and a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel
            com.lx.longxin2.main.mine.viewmodel.StrangerEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {







                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass. The
     * constructor's invalidateAll then replaces the value with 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for inflate and bind. mapBindings walks root and fills a 20-slot array, placing
     * the id-only views by sViewsWithIds.
     */
    public StrangerEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        }
    private StrangerEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding can track, which matches registration
        // slots 0 to 11 in onFieldChange. The views are handed to the base class by slot; for
        // example, back is slot 1 and etDecs is slot 10.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that marked these views for mapping before the root receives the
        // binding's own tag.
        this.back.setTag(null);
        this.btnSave.setTag(null);
        this.clPhone.setTag(null);
        this.etDecs.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvImage.setTag(null);
        this.rvPhoneNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and also attaches
        // the watchers and layout managers that only the 0x2000 pass sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every mask tested in executeBindings,
                // so on its own it forces a full pass.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here. Any other id returns false, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.StrangerEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.StrangerEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every per-field mask includes 0x1000, so all fields are re-read from the new view
            // model. The 0x2000-only setup of watchers and layout managers is not repeated.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1 << n. For example, slot 6 (personalizedSignature) sets 0x40 and slot 11
        // (nickName) sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSaveDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowPhoneNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPersonalizedSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHinttext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSignMaxLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelNickMaxLength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelAlpha((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 11 are reported as not handled.
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set sends) marks bit 0x1 for
        // the phone-number text. Other property ids leave the flags alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        // Bit 0x2 drives btnSave's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSaveDrawable, int fieldId) {
        // Bit 0x4 drives btnSave's background drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Bit 0x8 drives the address text in mboundView9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        // Bit 0x10 drives the visibility of the Group in mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPhoneNumber(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPhoneNumber, int fieldId) {
        // Bit 0x20 drives the visibility of both clPhone and rvPhoneNumber.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalizedSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalizedSignature, int fieldId) {
        // Bit 0x40 drives etDecs's text, and the etDecs inverse listener also triggers it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHinttext(androidx.databinding.ObservableField<java.lang.String> ViewModelHinttext, int fieldId) {
        // Bit 0x80 drives etDecs's hint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignMaxLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSignMaxLength, int fieldId) {
        // Bit 0x100 drives etDecs's max length, and 0x200 below does the same for etName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickMaxLength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNickMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(androidx.databinding.ObservableField<java.lang.Float> ViewModelAlpha, int fieldId) {
        // Bit 0x400 drives btnSave's alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // Bit 0x800 drives etName's text, and the etName inverse listener also triggers it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that lands while views are being
            // written then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSaveDrawable = null;
        int viewModelNickMaxLengthGet = 0;
        boolean viewModelSaveEnableGet = false;
        java.lang.String viewModelPersonalizedSignatureGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNickMaxLength = null;
        float viewModelAlphaGet = 0f;
        // Read once, so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        com.lx.longxin2.main.mine.viewmodel.StrangerEditViewModel viewModel = mViewModel;
        java.lang.String viewModelNickNameGet = null;
        boolean viewModelIsShowGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSignMaxLength = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSaveEnable = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelAlpha = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonalizedSignature = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        android.graphics.drawable.Drawable viewModelSaveDrawableGet = null;
        int viewModelIsShowViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelHinttextGet = null;
        int viewModelSignMaxLengthGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHinttext = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowPhoneNumber = null;
        boolean viewModelIsShowPhoneNumberGet = false;
        int viewModelIsShowPhoneNumberViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelPersonalizedSignatureChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinish = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelNickChangeCommand = null;

        // 0x3fff covers bits 0x1 through 0x2000: the twelve field bits, the view-model bit and the
        // invalidate-all bit.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is 0x3000 plus one field bit. A field is therefore re-read when it changed
            // itself, when the view model was replaced, or on invalidateAll; for example,
            // dirtyFlags 0x1000 passes 0x3001 and every other field mask.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Called even with null, so slot 0 stops listening to a previous view model's
                    // field and listens to the current one.
                    updateRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            // The three commands are plain fields, not observables. They are re-read only when the
            // view model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.personalizedSignatureChangeCommand
                        viewModelPersonalizedSignatureChangeCommand = viewModel.personalizedSignatureChangeCommand;
                        // read viewModel.finish
                        viewModelFinish = viewModel.finish;
                        // read viewModel.nickChangeCommand
                        viewModelNickChangeCommand = viewModel.nickChangeCommand;
                    }
            }
            // A null field or null value unboxes to false, which leaves btnSave disabled.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnable
                        viewModelSaveEnable = viewModel.saveEnable;
                    }
                    updateRegistration(1, viewModelSaveEnable);


                    // read viewModel.saveEnable.get()
                    viewModelSaveEnableGet = safeUnbox(viewModelSaveEnable != null ? viewModelSaveEnable.get() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveDrawable
                        viewModelSaveDrawable = viewModel.saveDrawable;
                    }
                    updateRegistration(2, viewModelSaveDrawable);


                    if (viewModelSaveDrawable != null) {
                        // read viewModel.saveDrawable.get()
                        viewModelSaveDrawableGet = viewModelSaveDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // A null field or value unboxes to false, giving View.GONE; true gives View.VISIBLE.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(4, viewModelIsShow);


                    // read viewModel.isShow.get()
                    viewModelIsShowGet = safeUnbox(viewModelIsShow != null ? viewModelIsShow.get() : null);
                    // Records which branch of the ternary below applies (0x8000 for true, 0x4000
                    // for false) in the local copy only; mDirtyFlags never gets these bits.
                    if ((dirtyFlags & 0x3010L) != 0) {
                        if (viewModelIsShowGet) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }

                    // viewModel.isShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One value controls two views: clPhone and rvPhoneNumber are shown or hidden
            // together.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPhoneNumber
                        viewModelIsShowPhoneNumber = viewModel.isShowPhoneNumber;
                    }
                    updateRegistration(5, viewModelIsShowPhoneNumber);


                    // read viewModel.isShowPhoneNumber.get()
                    viewModelIsShowPhoneNumberGet = safeUnbox(viewModelIsShowPhoneNumber != null ? viewModelIsShowPhoneNumber.get() : null);
                    // Same local branch record as for isShow, with 0x20000 for true and 0x10000
                    // for false.
                    if ((dirtyFlags & 0x3020L) != 0) {
                        if (viewModelIsShowPhoneNumberGet) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }

                    // viewModel.isShowPhoneNumber.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowPhoneNumberViewVISIBLEViewGONE = ((viewModelIsShowPhoneNumberGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalizedSignature
                        viewModelPersonalizedSignature = viewModel.personalizedSignature;
                    }
                    updateRegistration(6, viewModelPersonalizedSignature);


                    if (viewModelPersonalizedSignature != null) {
                        // read viewModel.personalizedSignature.get()
                        viewModelPersonalizedSignatureGet = viewModelPersonalizedSignature.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hinttext
                        viewModelHinttext = viewModel.hinttext;
                    }
                    updateRegistration(7, viewModelHinttext);


                    if (viewModelHinttext != null) {
                        // read viewModel.hinttext.get()
                        viewModelHinttextGet = viewModelHinttext.get();
                    }
            }
            // A null field or value unboxes to 0, and that 0 is what setMaxLength receives for
            // etDecs.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signMaxLength
                        viewModelSignMaxLength = viewModel.signMaxLength;
                    }
                    updateRegistration(8, viewModelSignMaxLength);


                    // read viewModel.signMaxLength.get()
                    viewModelSignMaxLengthGet = safeUnbox(viewModelSignMaxLength != null ? viewModelSignMaxLength.get() : null);
            }
            // Same unboxing as signMaxLength, applied to etName's limit.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickMaxLength
                        viewModelNickMaxLength = viewModel.nickMaxLength;
                    }
                    updateRegistration(9, viewModelNickMaxLength);


                    // read viewModel.nickMaxLength.get()
                    viewModelNickMaxLengthGet = safeUnbox(viewModelNickMaxLength != null ? viewModelNickMaxLength.get() : null);
            }
            // A null field or value unboxes to 0f before it reaches btnSave's alpha.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alpha
                        viewModelAlpha = viewModel.alpha;
                    }
                    updateRegistration(10, viewModelAlpha);


                    // read viewModel.alpha.get()
                    viewModelAlphaGet = safeUnbox(viewModelAlpha != null ? viewModelAlpha.get() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(11, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // Commands are rebound whenever the view model is replaced. With a null view model,
            // null commands are passed to the adapters.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.back, viewModelFinish, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etDecs, viewModelPersonalizedSignatureChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etName, viewModelNickChangeCommand);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // View.setAlpha exists from API 11, so builds below that skip the call.
            if (getBuildSdkInt() >= 11) {
                this.btnSave.setAlpha(viewModelAlphaGet);
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSave, viewModelSaveDrawableGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.btnSave.setEnabled(viewModelSaveEnableGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Both views receive the same VISIBLE or GONE value computed from isShowPhoneNumber.
            this.clPhone.setVisibility(viewModelIsShowPhoneNumberViewVISIBLEViewGONE);
            this.rvPhoneNumber.setVisibility(viewModelIsShowPhoneNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.etDecs.setHint(viewModelHinttextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                // TextViewBindingAdapter.setText skips text equal to what the view already shows.
                // A value that just came from the inverse listener therefore causes no further
                // text change.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDecs, viewModelPersonalizedSignatureGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etDecs, viewModelSignMaxLengthGet);
        }
        // Only the invalidate-all pass attaches the two-way text watchers and the layout managers,
        // so a view-model swap alone does not reinstall them.
        if ((dirtyFlags & 0x2000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDecs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDecsandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
                // rvImage uses a 4-column grid, and rvPhoneNumber uses a vertical linear list.
                this.rvImage.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getRoot().getContext(), 4));
                this.rvPhoneNumber.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                // Same equal-text check as for etDecs, so an edit echoed back from
                // etNameandroidTextAttrChanged does not loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etName, viewModelNickMaxLengthGet);
        }


        if ((dirtyFlags & 0x3010L) != 0) {

            // mboundView3 is a ConstraintLayout Group, so this visibility applies to every view
            // the Group references.
            this.mboundView3.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The phone number goes into mboundView7 and the address into mboundView9; a null
            // value is passed through as-is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddressGet);
        }
    }

}
