/*
 * Binds the observable fields of an AcquaintanceVM to the views of one screen layout, copying each
 * field's text, drawable, color or visibility into its view. A change to a registered observable
 * arrives through onFieldChange, which sets that field's bit in the shared mDirtyFlags long.
 * setViewModel and invalidateAll set bits that every field's mask also tests. executeBindings
 * takes and clears the flags under the instance lock, re-reads and re-registers only the fields
 * whose masks match, and then writes the fresh values into their views. All access to mDirtyFlags
 * is synchronized on the instance, so a change that lands during a bind keeps its bit for the next
 * pass.
 */
package com.lx.longxin2.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * The view fields used here without a declaration, and mViewModel, come from
 * AcquaintanceActivityBinding through the super constructor. This class keeps its own references
 * only to the seven text views in bindings slots 1, 2, 5, 8, 9, 11 and 12, which the superclass
 * constructor does not receive.
 */
public class AcquaintanceActivityBindingImpl extends AcquaintanceActivityBinding  {

    /**
     * No included layouts exist, so mapBindings gets null here and looks for no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. These seventeen views (slots 16 to 32) are
     * handed to the superclass, but executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The largest slot stored here is 32, so the 33-slot array size given to mapBindings in
        // the constructor must stay above every value put in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.al_user, 16);
        sViewsWithIds.put(R.id.ctl_user, 17);
        sViewsWithIds.put(R.id.viewpager, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.cl_top, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
        sViewsWithIds.put(R.id.tv_lx_number, 22);
        sViewsWithIds.put(R.id.tv_id_card, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.acquaintance_pc_pie_chart, 26);
        sViewsWithIds.put(R.id.acquaintance_tv_value_level, 27);
        sViewsWithIds.put(R.id.acquaintance_current_score, 28);
        sViewsWithIds.put(R.id.acquaintance_tv_relational_value, 29);
        sViewsWithIds.put(R.id.acquaintance_tv_r, 30);
        sViewsWithIds.put(R.id.acquaintance_tv_credit_value, 31);
        sViewsWithIds.put(R.id.acquanintance_tv_c, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 11 holds the grade, formatted with acquaintance_value_level_price.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 12 holds currentScore, formatted with acquaintance_current_score_value.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 2 gets only a text color (from toolbarTitleColor), never text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 5 holds level, formatted with user_v.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 8 holds identityCard exactly as stored, with no formatting.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9 holds address exactly as stored, with no formatting.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 33-slot array: it finds bound views
     * by their binding tags (slots 0 to 15) and the id-only views through sViewsWithIds. The
     * private constructor then unpacks that array.
     */
    public AcquaintanceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of local observable ids (0 to 17) that
     * updateRegistration and onFieldChange share. Adding a bound field needs both a new id and a
     * new flag bit.
     */
    private AcquaintanceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must follow the superclass constructor's parameter order. If a slot is
        // moved, the cast either throws ClassCastException or silently binds the wrong view.
        super(bindingComponent, root, 18
            , (android.widget.TextView) bindings[28]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (com.lx.longxin2.base.base.ui.view.RoundedImagView) bindings[10]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        // Each bound view's tag is cleared once mapBindings has read it. The binding keeps its own
        // reference to the view from here on.
        this.acquaintanceTvCreditValueNum.setTag(null);
        this.acquaintanceTvRelationalValueNum.setTag(null);
        this.acquaintanceTvSurpass.setTag(null);
        this.clHear.setTag(null);
        this.ivPhotoUrl.setTag(null);
        // The private views are assigned only after super returns, because final fields of this
        // class can't be set inside the super call.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLxNumber2.setTag(null);
        this.tvMsrNumber.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvTitleName.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first executeBindings with flag 19 set. Without it, the views would keep
        // their layout defaults until some field changed.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so any pending bits are replaced by 0x80000 (flag 19). Every
     * per-field mask in executeBindings contains 0x80000, so one pass re-reads all fields, and the
     * ivPhotoUrl image call runs only for this flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings has zeroed the flags. The read is done
     * inside the lock so it agrees with concurrent writers.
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
     * Only BR.viewModel is accepted. A non-null object that is not an AcquaintanceVM makes the
     * cast throw ClassCastException, while null passes and clears the view model. Any other id
     * changes nothing and returns false, so callers can see that the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.AcquaintanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.AcquaintanceVM ViewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // view model and never the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 18 (0x40000) is part of every per-field mask, so all eighteen fields are
            // re-read and re-registered. With a null view model, every read gives null or 0, and
            // the old listeners are dropped through updateRegistration(id, null).
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding's viewModel property about the swap before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave to updateRegistration. Id n maps to flag
     * bit 1 << n; for example, id 10 (currentIndex) sets 0x400. A true return makes the caller
     * request a rebind, and an id outside 0 to 17 returns false with no effect.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIdentityCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSexDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowIdcardPhotoUrl((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCreditValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCurrentIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCurrentScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelRelationshipValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSurpass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelLxphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSexBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 17 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the whole-value notice that ObservableField sends when its value is set, marks
     * the bit. Any other property id returns false and causes no rebind. All eighteen handlers
     * follow this pattern, each with its own bit.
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
    /**
     * Id 1 sets bit 0x2, which rebuilds the formatted text in mboundView11.
     */
    private boolean onChangeViewModelGrade(androidx.databinding.ObservableField<java.lang.String> ViewModelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets bit 0x4, which only recolors mboundView2.
     */
    private boolean onChangeViewModelToolbarTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelToolbarTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets bit 0x8, which refreshes mboundView8.
     */
    private boolean onChangeViewModelIdentityCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentityCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets bit 0x10. That bit shares a mask with currentIndex, so both are re-read together.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets bit 0x20, which resets only the left drawable of tvMsrNumber.
     */
    private boolean onChangeViewModelSexDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSexDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets bit 0x40, which refreshes tvPhoneNum.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets bit 0x80, which changes only the visibility of ivPhotoUrl.
     */
    private boolean onChangeViewModelShowIdcardPhotoUrl(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowIdcardPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets bit 0x100, which refreshes mboundView9.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets bit 0x200, which refreshes acquaintanceTvCreditValueNum.
     */
    private boolean onChangeViewModelCreditValue(androidx.databinding.ObservableField<java.lang.String> ViewModelCreditValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 0x400, which rebuilds mboundView1 together with count.
     */
    private boolean onChangeViewModelCurrentIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets bit 0x800, which replaces only the text of tvMsrNumber.
     */
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets bit 0x1000, which rebuilds mboundView12.
     */
    private boolean onChangeViewModelCurrentScore(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets bit 0x2000, which refreshes acquaintanceTvRelationalValueNum.
     */
    private boolean onChangeViewModelRelationshipValue(androidx.databinding.ObservableField<java.lang.String> ViewModelRelationshipValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 0x4000, which rebuilds the formatted text of acquaintanceTvSurpass.
     */
    private boolean onChangeViewModelSurpass(androidx.databinding.ObservableField<java.lang.String> ViewModelSurpass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets bit 0x8000, which refreshes tvLxNumber2.
     */
    private boolean onChangeViewModelLxphone(androidx.databinding.ObservableField<java.lang.String> ViewModelLxphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 sets bit 0x10000, which resets only the background of tvMsrNumber.
     */
    private boolean onChangeViewModelSexBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSexBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets bit 0x20000, the highest per-field bit, which refreshes tvTitleName.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each field whose mask matches is read into a local and
     * re-registered. Then each view is written under the same mask as its read, so no view is
     * touched unless its source was just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel on another thread can't mix two view
        // models within one pass.
        com.lx.longxin2.main.mine.viewmodel.AcquaintanceVM viewModel = mViewModel;
        // Each local starts as null or 0. A skipped read, or a null view model or observable,
        // therefore reaches the view as null text or 0.
        androidx.databinding.ObservableField<java.lang.String> viewModelLevel = null;
        java.lang.String viewModelLevelGetValue = null;
        java.lang.String mboundView5UserVText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGrade = null;
        java.lang.String viewModelGradeGetValue = null;
        java.lang.String mboundView11ValueLevelPriceText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelToolbarTitleColor = null;
        int viewModelToolbarTitleColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentityCard = null;
        java.lang.String viewModelIdentityCardGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        java.lang.Integer viewModelCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentIndex = null;
        java.lang.Integer viewModelCurrentIndexGet = null;
        java.lang.String mboundView1ImageCountText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSexDrawable = null;
        android.graphics.drawable.Drawable viewModelSexDrawableGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowIdcardPhotoUrl = null;
        int viewModelShowIdcardPhotoUrlGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreditValue = null;
        java.lang.String viewModelCreditValueGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
        java.lang.String viewModelAgeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentScore = null;
        java.lang.String viewModelCurrentScoreGetValue = null;
        java.lang.String mboundView12CurrentScoreText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRelationshipValue = null;
        java.lang.String viewModelRelationshipValueGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSurpass = null;
        java.lang.String viewModelSurpassGetValue = null;
        java.lang.String acquaintanceTvSurpassText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLxphone = null;
        java.lang.String viewModelLxphoneGetValue = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSexBackground = null;
        android.graphics.drawable.Drawable viewModelSexBackgroundGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;

        // 0xfffff covers all twenty flags (bits 0 to 19), so with no bit set nothing is read or
        // written.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each mask is the field's own bit plus 0xc0000 (flag 18 for the view model and flag
            // 19 for the initial bind). Here that is 0x1 | 0x40000 | 0x80000 = 0xc0001, so level
            // is re-read when it changes, when the view model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    // Registering again on every matching pass keeps id 0 attached to the
                    // observable that the current view model holds. A new view model moves the
                    // listener to its field, and null removes it.
                    updateRegistration(0, viewModelLevel);


                    // When the observable is null, the value stays null but is still passed to
                    // getString below, so the text is formatted with a null argument rather than
                    // skipped.
                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGetValue = viewModelLevel.get();
                    }

                    // read @{@string/user_v(viewModel.level)}
                    mboundView5UserVText = mboundView5.getResources().getString(R.string.user_v, viewModelLevelGetValue);
            }
            // 0x2 | 0xc0000 = 0xc0002. The grade read feeds only mboundView11.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.grade
                        viewModelGrade = viewModel.grade;
                    }
                    updateRegistration(1, viewModelGrade);


                    if (viewModelGrade != null) {
                        // read viewModel.grade.get()
                        viewModelGradeGetValue = viewModelGrade.get();
                    }

                    // read @{@string/acquaintance_value_level_price(viewModel.grade)}
                    mboundView11ValueLevelPriceText = mboundView11.getResources().getString(R.string.acquaintance_value_level_price, viewModelGradeGetValue);
            }
            // 0x4 | 0xc0000 = 0xc0004.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarTitleColor
                        viewModelToolbarTitleColor = viewModel.toolbarTitleColor;
                    }
                    // A color of 0, which safeUnbox gives for a null observable or value, is fully
                    // transparent when passed to setTextColor.
                    updateRegistration(2, viewModelToolbarTitleColor);


                    // read viewModel.toolbarTitleColor.get(), null reads as 0
                    viewModelToolbarTitleColorGet = ViewDataBinding.safeUnbox(viewModelToolbarTitleColor != null ? viewModelToolbarTitleColor.get() : null);
            }
            // 0x8 | 0xc0000 = 0xc0008. identityCard needs no format, so its raw value goes
            // straight to mboundView8.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identityCard
                        viewModelIdentityCard = viewModel.identityCard;
                    }
                    updateRegistration(3, viewModelIdentityCard);


                    if (viewModelIdentityCard != null) {
                        // read viewModel.identityCard.get()
                        viewModelIdentityCardGetValue = viewModelIdentityCard.get();
                    }
            }
            // count and currentIndex share the mask 0x10 | 0x400 | 0xc0000 = 0xc0410 because
            // user_image_count formats both. A change to either re-reads both and rebuilds the
            // text of mboundView1.
            if ((dirtyFlags & 0xc0410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                        // read viewModel.currentIndex
                        viewModelCurrentIndex = viewModel.currentIndex;
                    }
                    // Both ids are re-registered in the same block, so a pass caused by only one
                    // of the two bits still keeps both listeners.
                    updateRegistration(4, viewModelCount);
                    updateRegistration(10, viewModelCurrentIndex);


                    // Both values stay boxed Integers, and either one can reach the format as
                    // null.
                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
                    if (viewModelCurrentIndex != null) {
                        // read viewModel.currentIndex.get()
                        viewModelCurrentIndexGet = viewModelCurrentIndex.get();
                    }

                    // read @{@string/user_image_count(viewModel.currentIndex, viewModel.count)}
                    mboundView1ImageCountText = mboundView1.getResources().getString(R.string.user_image_count, viewModelCurrentIndexGet, viewModelCountGet);
            }
            // 0x20 | 0xc0000 = 0xc0020. The drawable becomes the left drawable of tvMsrNumber.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexDrawable
                        viewModelSexDrawable = viewModel.sexDrawable;
                    }
                    updateRegistration(5, viewModelSexDrawable);


                    if (viewModelSexDrawable != null) {
                        // read viewModel.sexDrawable.get()
                        viewModelSexDrawableGetValue = viewModelSexDrawable.get();
                    }
            }
            // 0x40 | 0xc0000 = 0xc0040. The phone value goes to tvPhoneNum unformatted.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(6, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGetValue = viewModelPhone.get();
                    }
            }
            // 0x80 | 0xc0000 = 0xc0080. The unboxed int is used directly as a View visibility, so
            // null or 0 gives View.VISIBLE, while 4 and 8 give INVISIBLE and GONE.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIdcardPhotoUrl
                        viewModelShowIdcardPhotoUrl = viewModel.showIdcardPhotoUrl;
                    }
                    updateRegistration(7, viewModelShowIdcardPhotoUrl);


                    // read viewModel.showIdcardPhotoUrl.get(), null reads as 0
                    viewModelShowIdcardPhotoUrlGet = ViewDataBinding.safeUnbox(viewModelShowIdcardPhotoUrl != null ? viewModelShowIdcardPhotoUrl.get() : null);
            }
            // 0x100 | 0xc0000 = 0xc0100. The address goes to mboundView9 unformatted.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(8, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGetValue = viewModelAddress.get();
                    }
            }
            // 0x200 | 0xc0000 = 0xc0200. The credit value goes to acquaintanceTvCreditValueNum
            // unformatted.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditValue
                        viewModelCreditValue = viewModel.creditValue;
                    }
                    updateRegistration(9, viewModelCreditValue);


                    if (viewModelCreditValue != null) {
                        // read viewModel.creditValue.get()
                        viewModelCreditValueGetValue = viewModelCreditValue.get();
                    }
            }
            // 0x800 | 0xc0000 = 0xc0800. age sets only the text of tvMsrNumber, which also takes a
            // background and a drawable under separate masks.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(11, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeGetValue = viewModelAge.get();
                    }
            }
            // 0x1000 | 0xc0000 = 0xc1000. The score is formatted with
            // acquaintance_current_score_value for mboundView12.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentScore
                        viewModelCurrentScore = viewModel.currentScore;
                    }
                    updateRegistration(12, viewModelCurrentScore);


                    if (viewModelCurrentScore != null) {
                        // read viewModel.currentScore.get()
                        viewModelCurrentScoreGetValue = viewModelCurrentScore.get();
                    }

                    // read @{@string/acquaintance_current_score_value(viewModel.currentScore)}
                    mboundView12CurrentScoreText = mboundView12.getResources().getString(R.string.acquaintance_current_score_value, viewModelCurrentScoreGetValue);
            }
            // 0x2000 | 0xc0000 = 0xc2000. The value goes unformatted to
            // acquaintanceTvRelationalValueNum.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relationshipValue
                        viewModelRelationshipValue = viewModel.relationshipValue;
                    }
                    updateRegistration(13, viewModelRelationshipValue);


                    if (viewModelRelationshipValue != null) {
                        // read viewModel.relationshipValue.get()
                        viewModelRelationshipValueGetValue = viewModelRelationshipValue.get();
                    }
            }
            // 0x4000 | 0xc0000 = 0xc4000. surpass is formatted with acquaintance_surpass and uses
            // the resources of its own target view.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surpass
                        viewModelSurpass = viewModel.surpass;
                    }
                    updateRegistration(14, viewModelSurpass);


                    if (viewModelSurpass != null) {
                        // read viewModel.surpass.get()
                        viewModelSurpassGetValue = viewModelSurpass.get();
                    }

                    // read @{@string/acquaintance_surpass(viewModel.surpass)}
                    acquaintanceTvSurpassText = acquaintanceTvSurpass.getResources().getString(R.string.acquaintance_surpass, viewModelSurpassGetValue);
            }
            // 0x8000 | 0xc0000 = 0xc8000. lxphone goes unformatted to tvLxNumber2.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lxphone
                        viewModelLxphone = viewModel.lxphone;
                    }
                    updateRegistration(15, viewModelLxphone);


                    if (viewModelLxphone != null) {
                        // read viewModel.lxphone.get()
                        viewModelLxphoneGetValue = viewModelLxphone.get();
                    }
            }
            // 0x10000 | 0xc0000 = 0xd0000. The drawable becomes the background of tvMsrNumber.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexBackground
                        viewModelSexBackground = viewModel.sexBackground;
                    }
                    updateRegistration(16, viewModelSexBackground);


                    if (viewModelSexBackground != null) {
                        // read viewModel.sexBackground.get()
                        viewModelSexBackgroundGetValue = viewModelSexBackground.get();
                    }
            }
            // 0x20000 | 0xc0000 = 0xe0000. The name goes unformatted to tvTitleName.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(17, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGetValue = viewModelName.get();
                    }
            }
        }
        // Write phase. After a change to creditValue alone (dirty 0x200), this block and its
        // matching read are the only work done in the pass.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acquaintanceTvCreditValueNum, viewModelCreditValueGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acquaintanceTvRelationalValueNum, viewModelRelationshipValueGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acquaintanceTvSurpass, acquaintanceTvSurpassText);
        }
        // The visibility set here does not affect the image call just below, which is guarded by a
        // different flag.
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.ivPhotoUrl.setVisibility(viewModelShowIdcardPhotoUrlGet);
        }
        // Guarded by flag 19 alone, so this runs only after invalidateAll, including the one in
        // the constructor, and never on setViewModel or field changes. It passes a null uri
        // together with the touxiang_3 drawable.
        if ((dirtyFlags & 0x80000L) != 0) {

            ViewAdapter.setImageUri(this.ivPhotoUrl, (java.lang.String) null, getDrawableFromResource(this.ivPhotoUrl, R.drawable.touxiang_3));
        }
        // Runs when either count or currentIndex changed, because their shared mask 0xc0410 guards
        // this write.
        if ((dirtyFlags & 0xc0410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1ImageCountText);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11ValueLevelPriceText);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12CurrentScoreText);
        }
        // Applies the color computed in the read phase; the text of mboundView2 is never set by
        // this binding.
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.mboundView2.setTextColor(viewModelToolbarTitleColorGet);
        }
        // Writes the user_v text that was built from level in the read phase.
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5UserVText);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelIdentityCardGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLxNumber2, viewModelLxphoneGetValue);
        }
        // tvMsrNumber receives three independent writes: background, left drawable, then text.
        // Each is guarded by its own mask, so a change to age alone leaves the background and
        // drawable as they were.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMsrNumber, viewModelSexBackgroundGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvMsrNumber, viewModelSexDrawableGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsrNumber, viewModelAgeGetValue);
        }
        // tvPhoneNum receives the phone value as it was read.
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, viewModelPhoneGetValue);
        }
        // Last write of the pass. The flags cleared at the start stay zero unless a change arrived
        // while this pass ran.
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, viewModelNameGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80000
     * before any pass. Only bits 0 to 19 are ever tested, through the mask 0xfffff.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.grade
        flag 2 (0x4L): viewModel.toolbarTitleColor
        flag 3 (0x8L): viewModel.identityCard
        flag 4 (0x10L): viewModel.count
        flag 5 (0x20L): viewModel.sexDrawable
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.showIdcardPhotoUrl
        flag 8 (0x100L): viewModel.address
        flag 9 (0x200L): viewModel.creditValue
        flag 10 (0x400L): viewModel.currentIndex
        flag 11 (0x800L): viewModel.age
        flag 12 (0x1000L): viewModel.currentScore
        flag 13 (0x2000L): viewModel.relationshipValue
        flag 14 (0x4000L): viewModel.surpass
        flag 15 (0x8000L): viewModel.lxphone
        flag 16 (0x10000L): viewModel.sexBackground
        flag 17 (0x20000L): viewModel.name
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): initial bind
    flag mapping end*/
}
