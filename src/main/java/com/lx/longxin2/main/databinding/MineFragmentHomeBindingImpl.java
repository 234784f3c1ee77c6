/*
 * Connects a MeViewModel to the profile screen's views. Each of thirteen ObservableFields on the
 * model drives text, an image, visibility or a top margin on particular views. Changes are
 * recorded as bits in mDirtyFlags, set by setViewModel, by onFieldChange when a registered field
 * reports a change, or by invalidateAll. requestRebind then leads the data binding framework to
 * call executeBindings, which takes and clears the bits, rereads only the affected fields and
 * writes their views. The constructor must map the inflated views into the bindings array before
 * invalidateAll runs, so that the first pass writes every view.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MineFragmentHomeBindingImpl extends MineFragmentHomeBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to array slots 14 to 37. Slots 0 to
     * 13 hold the views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_title, 14);
        sViewsWithIds.put(R.id.cl_top, 15);
        sViewsWithIds.put(R.id.cl_sr, 16);
        sViewsWithIds.put(R.id.iv_sr_go, 17);
        sViewsWithIds.put(R.id.cl_msr, 18);
        sViewsWithIds.put(R.id.iv_msr_go, 19);
        sViewsWithIds.put(R.id.tv_stranger, 20);
        sViewsWithIds.put(R.id.cl_card, 21);
        sViewsWithIds.put(R.id.iv_no_cardid, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
        sViewsWithIds.put(R.id.iv_sanjiao, 24);
        sViewsWithIds.put(R.id.cl_idWallet, 25);
        sViewsWithIds.put(R.id.iv_wallet, 26);
        sViewsWithIds.put(R.id.iv_card, 27);
        sViewsWithIds.put(R.id.cl_vip, 28);
        sViewsWithIds.put(R.id.iv_vip, 29);
        sViewsWithIds.put(R.id.cl_food, 30);
        sViewsWithIds.put(R.id.iv_food, 31);
        sViewsWithIds.put(R.id.iv_shou_cang, 32);
        sViewsWithIds.put(R.id.cl_my_two_dimensional_code, 33);
        sViewsWithIds.put(R.id.iv_my_two_dimensional_code, 34);
        sViewsWithIds.put(R.id.cl_setting, 35);
        sViewsWithIds.put(R.id.iv_setting, 36);
        sViewsWithIds.put(R.id.iv1, 37);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image at slot 13 whose visibility follows viewModel.isSetting.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    // bits 0..12: observable fields of the view model, bit 13: viewModel itself
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 38-slot array (indexes 0 to 37), placing id-only
     * views at the indexes from sViewsWithIds.
     */
    public MineFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MineFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable slots, matching localFieldId 0 to 12 in onFieldChange. The
        // array indexes below are out of sequence because each argument must match the superclass
        // parameter order, while each index is that view's slot in the array.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            );
        // Each view that receives a value has its tag cleared, so the marker used to find it
        // during mapBindings is not left on it.
        this.clCollection.setTag(null);
        this.clIdCard.setTag(null);
        this.ivMsr.setTag(null);
        this.ivSr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.tipNoRealName.setTag(null);
        this.tvCredit.setTag(null);
        this.tvMsrName.setTag(null);
        this.tvMsrV.setTag(null);
        this.tvSPNumber.setTag(null);
        this.tvSrLevel.setTag(null);
        this.tvSrName.setTag(null);
        this.tvSrV.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Comes last so every view field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4000 appears in every section mask, so the next pass rereads
        // all thirteen fields, and any single bits pending before this call add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. executeBindings resets the flags to 0, so this turns false
        // once a pass has started.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.MeViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that the flag triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 is in every section mask, so all fields are reread from the new model and
            // their listeners are moved to its fields. A null model leaves strings null and
            // integers 0.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and it fixes
        // the cast (slot 3 is collectTop, an Integer field). Unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgPath2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAge2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCollectTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCreditValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPersonalizedSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelImgPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSetting((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIdcardBirthdayShow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelNonRealName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelRelationshipValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgPath2(androidx.databinding.ObservableField<java.lang.String> ViewModelImgPath2, int fieldId) {
        // Only a change reported with BR._all, the id ObservableField uses for value changes,
        // marks bit 0. Returning true tells the framework to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 for level. One change refreshes both tvCredit and tvSrLevel, which are built from the
     * same value.
     */
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 for age2, which sets only tvSPNumber's text, not its visibility.
     */
    private boolean onChangeViewModelAge2(androidx.databinding.ObservableField<java.lang.String> ViewModelAge2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 for collectTop, which feeds the top margin of clCollection.
     */
    private boolean onChangeViewModelCollectTop(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCollectTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName2(androidx.databinding.ObservableField<java.lang.String> ViewModelName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 for creditValue. It shares a section with bit 11 because both values form tvSrV's
     * text.
     */
    private boolean onChangeViewModelCreditValue(androidx.databinding.ObservableField<java.lang.String> ViewModelCreditValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalizedSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalizedSignature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgPath(androidx.databinding.ObservableField<java.lang.String> ViewModelImgPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 for isSetting, which controls mboundView13's visibility.
     */
    private boolean onChangeViewModelIsSetting(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 for idcardBirthdayShow, which controls tvSPNumber's visibility separately from its
     * text.
     */
    private boolean onChangeViewModelIdcardBirthdayShow(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIdcardBirthdayShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 for non_real_name, which controls two views at once.
     */
    private boolean onChangeViewModelNonRealName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNonRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 for relationshipValue. Either bit 5 or bit 11 causes both values to be reread.
     */
    private boolean onChangeViewModelRelationshipValue(androidx.databinding.ObservableField<java.lang.String> ViewModelRelationshipValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 for name, the one section whose mask 0x7000 is bit 14, bit 13 and its own bit.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. A section that does not run leaves its defaults, but the
        // matching view write uses the same mask and is skipped too.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNonRealName = null;
        int viewModelNonRealNameGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgPath2 = null;
        java.lang.String viewModelImgPath2Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCollectTop = null;
        int viewModelCollectTopGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevel = null;
        java.lang.String viewModelLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSetting = null;
        int viewModelIsSettingGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAge2 = null;
        java.lang.String viewModelAge2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRelationshipValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreditValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonalizedSignature = null;
        java.lang.String viewModelPersonalizedSignatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgPath = null;
        java.lang.String viewModelImgPathGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIdcardBirthdayShow = null;
        java.lang.Integer viewModelIdcardBirthdayShowGet = null;
        int viewModelIdcardBirthdayShowGetValue = 0;
        java.lang.String viewModelCreditValueGet = null;
        java.lang.String viewModelRelationshipValueGet = null;
        java.lang.Integer viewModelCollectTopGet = null;
        java.lang.Integer viewModelIsSettingGet = null;
        java.lang.Integer viewModelNonRealNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName2 = null;
        java.lang.String viewModelName2Get = null;
        // The model is read once, so a setViewModel call during the pass cannot mix two models.
        com.lx.longxin2.main.mine.viewmodel.MeViewModel viewModel = mViewModel;
        java.lang.String viewModelLevelGetTvCreditAndroidStringUserVViewModelLevelGet = null;
        java.lang.String viewModelLevelGetTvSrLevelAndroidStringUserVViewModelLevelGet = null;
        java.lang.String viewModelRelationshipValueGetTvSrVAndroidStringUserVRCViewModelRelationshipValueGetViewModelCreditValueGet = null;
        java.lang.String viewModelPersonalizedSignatureGetTvMsrVAndroidStringUserPersonalizedSignatureMindViewModelPersonalizedSignatureGet = null;

        // 0x7fff covers bits 0 to 14, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is bit 14, bit 13 and the field's own bit: 0x6001 = 0x4000 + 0x2000 + 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgPath2
                        viewModelImgPath2 = viewModel.imgPath2;
                    }
                    // Moves the slot-0 listener to the current field, or removes it when the field
                    // or model is null. Later changes then arrive in onFieldChange as slot 0.
                    updateRegistration(0, viewModelImgPath2);


                    if (viewModelImgPath2 != null) {
                        // read viewModel.imgPath2.get()
                        viewModelImgPath2Get = viewModelImgPath2.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    updateRegistration(1, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = viewModelLevel.get();
                    }


                    // Level is the format argument to R.string.user_v for both views. Each string
                    // is resolved through its own view's Resources.
                    viewModelLevelGetTvCreditAndroidStringUserVViewModelLevelGet = tvCredit.getResources().getString(R.string.user_v, viewModelLevelGet);
                    viewModelLevelGetTvSrLevelAndroidStringUserVViewModelLevelGet = tvSrLevel.getResources().getString(R.string.user_v, viewModelLevelGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age2
                        viewModelAge2 = viewModel.age2;
                    }
                    updateRegistration(2, viewModelAge2);


                    if (viewModelAge2 != null) {
                        // read viewModel.age2.get()
                        viewModelAge2Get = viewModelAge2.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectTop
                        viewModelCollectTop = viewModel.collectTop;
                    }
                    // safeUnbox turns a null Integer into 0, so a missing field or model yields
                    // margin 0.
                    updateRegistration(3, viewModelCollectTop);


                    // read viewModel.collectTop.get()
                    viewModelCollectTopGet = (viewModelCollectTop != null) ? viewModelCollectTop.get() : null;
                    // read safeUnbox(viewModel.collectTop.get())
                    viewModelCollectTopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCollectTopGet);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name2
                        viewModelName2 = viewModel.name2;
                    }
                    updateRegistration(4, viewModelName2);


                    if (viewModelName2 != null) {
                        // read viewModel.name2.get()
                        viewModelName2Get = viewModelName2.get();
                    }
            }
            // Example: a creditValue change leaves 0x20, and 0x20 & 0x6820 is nonzero, so both
            // creditValue and relationshipValue are reread.
            if ((dirtyFlags & 0x6820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditValue
                        viewModelCreditValue = viewModel.creditValue;
                        // read viewModel.relationshipValue
                        viewModelRelationshipValue = viewModel.relationshipValue;
                    }
                    updateRegistration(5, viewModelCreditValue);
                    updateRegistration(11, viewModelRelationshipValue);


                    // read viewModel.creditValue.get()
                    viewModelCreditValueGet = (viewModelCreditValue != null) ? viewModelCreditValue.get() : null;
                    // read viewModel.relationshipValue.get()
                    viewModelRelationshipValueGet = (viewModelRelationshipValue != null) ? viewModelRelationshipValue.get() : null;


                    // Relationship is the first format argument and credit the second.
                    viewModelRelationshipValueGetTvSrVAndroidStringUserVRCViewModelRelationshipValueGetViewModelCreditValueGet = tvSrV.getResources().getString(R.string.user_v_r_c, viewModelRelationshipValueGet,viewModelCreditValueGet);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalizedSignature
                        viewModelPersonalizedSignature = viewModel.personalizedSignature;
                    }
                    updateRegistration(6, viewModelPersonalizedSignature);


                    // read viewModel.personalizedSignature.get()
                    viewModelPersonalizedSignatureGet = (viewModelPersonalizedSignature != null) ? viewModelPersonalizedSignature.get() : null;
                    // The signature is the sole format argument of
                    // R.string.user_personalized_signature_mind.
                    viewModelPersonalizedSignatureGetTvMsrVAndroidStringUserPersonalizedSignatureMindViewModelPersonalizedSignatureGet = tvMsrV.getResources().getString(R.string.user_personalized_signature_mind, viewModelPersonalizedSignatureGet);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgPath
                        viewModelImgPath = viewModel.imgPath;
                    }
                    updateRegistration(7, viewModelImgPath);


                    if (viewModelImgPath != null) {
                        // read viewModel.imgPath.get()
                        viewModelImgPathGet = viewModelImgPath.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSetting
                        viewModelIsSetting = viewModel.isSetting;
                    }
                    updateRegistration(8, viewModelIsSetting);


                    // read viewModel.isSetting.get()
                    viewModelIsSettingGet = (viewModelIsSetting != null) ? viewModelIsSetting.get() : null;
                    // read safeUnbox(viewModel.isSetting.get())
                    viewModelIsSettingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSettingGet);
            }
            // Unboxed to 0 when null, and later used directly as a visibility value.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idcardBirthdayShow
                        viewModelIdcardBirthdayShow = viewModel.idcardBirthdayShow;
                    }
                    updateRegistration(9, viewModelIdcardBirthdayShow);


                    // read viewModel.idcardBirthdayShow.get()
                    viewModelIdcardBirthdayShowGet = (viewModelIdcardBirthdayShow != null) ? viewModelIdcardBirthdayShow.get() : null;
                    // read safeUnbox(viewModel.idcardBirthdayShow.get())
                    viewModelIdcardBirthdayShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdcardBirthdayShowGet);
            }
            // Unboxed to 0 when null, and used as the visibility of two views.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.non_real_name
                        viewModelNonRealName = viewModel.non_real_name;
                    }
                    updateRegistration(10, viewModelNonRealName);


                    // read viewModel.non_real_name.get()
                    viewModelNonRealNameGet = (viewModelNonRealName != null) ? viewModelNonRealName.get() : null;
                    // read safeUnbox(viewModel.non_real_name.get())
                    viewModelNonRealNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNonRealNameGet);
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(12, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each view is written under the same mask as the section that computed its value, so the
        // local it uses is always freshly read.
        if ((dirtyFlags & 0x6008L) != 0) {

            // The unboxed collectTop value is applied through the library adapter as
            // clCollection's top margin.
            ViewAdapter.setTopMargin(this.clCollection, viewModelCollectTopGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The integer is passed straight to setVisibility. With no model it is 0, which equals
            // View.VISIBLE, so both views show.
            this.clIdCard.setVisibility(viewModelNonRealNameGetValue);
            this.tipNoRealName.setVisibility(viewModelNonRealNameGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // ivMsr takes imgPath (bit 7), while ivSr below takes imgPath2 (bit 0). Both pass the
            // touxiang_3 drawable to the image adapter alongside the path.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivMsr, viewModelImgPathGet, com.lx.longxin2.main.databinding.MineFragmentHomeBindingImpl.getDrawableFromResource(ivMsr, R.drawable.touxiang_3));
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivSr, viewModelImgPath2Get, com.lx.longxin2.main.databinding.MineFragmentHomeBindingImpl.getDrawableFromResource(ivSr, R.drawable.touxiang_3));
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Visibility comes straight from isSetting, and is 0 (visible) when the field is null.
            this.mboundView13.setVisibility(viewModelIsSettingGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Both views get text formatted from the same level value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredit, viewModelLevelGetTvCreditAndroidStringUserVViewModelLevelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrLevel, viewModelLevelGetTvSrLevelAndroidStringUserVViewModelLevelGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // tvMsrName shows name, while tvSrName further down shows name2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsrName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsrV, viewModelPersonalizedSignatureGetTvMsrVAndroidStringUserPersonalizedSignatureMindViewModelPersonalizedSignatureGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Text only. tvSPNumber's visibility is set in the next block under bit 9, so each can
            // change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSPNumber, viewModelAge2Get);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.tvSPNumber.setVisibility(viewModelIdcardBirthdayShowGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrName, viewModelName2Get);
        }
        if ((dirtyFlags & 0x6820L) != 0) {

            // Written when either creditValue or relationshipValue changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrV, viewModelRelationshipValueGetTvSrVAndroidStringUserVRCViewModelRelationshipValueGetViewModelCreditValueGet);
        }
    }
}
