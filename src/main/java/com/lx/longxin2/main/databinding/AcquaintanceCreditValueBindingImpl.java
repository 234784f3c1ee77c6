/*
 * Binds the views of a credit-value screen to a CreditValueVM. The constructor collects the
 * layout's views into a 73-slot array and hands them to the superclass. executeBindings then
 * copies the view model's ObservableFields into texts, visibilities and click commands. The shared
 * state is one bit mask, mDirtyFlags: setViewModel and invalidateAll set the two high bits that
 * force a full pass, and each onChange handler sets the single bit of the field that changed.
 * onFieldChange routes a change by the slot number given to updateRegistration, so the bit for
 * slot n is 1 shifted left by n.
 */
package com.lx.longxin2.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;

/**
 * Keeps the three bound views that have no superclass field, plus the dirty mask that decides
 * which bindings run on the next pass. Every read and write of mDirtyFlags happens inside
 * synchronized(this). A field change on another thread can therefore set bits while a pass is
 * consuming the mask, and those bits wait for the following pass rather than being lost.
 */
public class AcquaintanceCreditValueBindingImpl extends AcquaintanceCreditValueBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for included layouts. No child
     * bindings are created, and hasPendingBindings has only this binding's own mask to check.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array, for views that mapBindings finds by id
     * rather than by a binding tag on the view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 33 to 72 are assigned here, one per id. Together with slots 0 to 32, which hold
        // the tagged views, they fill the 73 slots the public constructor asks mapBindings for.
        // Every slot from 0 to 72 is consumed, either by the superclass cast list or by the three
        // mboundView fields. Moving an id to another slot needs the same change in that cast list,
        // or a view is cast to the wrong type and a ClassCastException or a mismatched field
        // follows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_value_cl_top, 33);
        sViewsWithIds.put(R.id.acquaintance_nsv, 34);
        sViewsWithIds.put(R.id.credit_value_iv_pie, 35);
        sViewsWithIds.put(R.id.credit_value_v_dot_orange, 36);
        sViewsWithIds.put(R.id.credit_value_v_dot_yellow, 37);
        sViewsWithIds.put(R.id.credit_value_v_dot_green, 38);
        sViewsWithIds.put(R.id.credit_value_v_dot_coffee, 39);
        sViewsWithIds.put(R.id.credit_value_v_dot_chocolate, 40);
        sViewsWithIds.put(R.id.credit_tv_excellent1, 41);
        sViewsWithIds.put(R.id.credit_tv_good1, 42);
        sViewsWithIds.put(R.id.credit_tv_common1, 43);
        sViewsWithIds.put(R.id.credit_tv_poor1, 44);
        sViewsWithIds.put(R.id.credit_tv_extreme1, 45);
        sViewsWithIds.put(R.id.credit_value_tv_social, 46);
        sViewsWithIds.put(R.id.credit_value_cl_social_check, 47);
        sViewsWithIds.put(R.id.acquaintance_tv_social_1, 48);
        sViewsWithIds.put(R.id.credit_value_tv_risk, 49);
        sViewsWithIds.put(R.id.credit_value_cl_risk_check, 50);
        sViewsWithIds.put(R.id.acquaintance_tv_check_1, 51);
        sViewsWithIds.put(R.id.credit_value_cl_card_operator, 52);
        sViewsWithIds.put(R.id.credit_value_tv_operator, 53);
        sViewsWithIds.put(R.id.acquaintance_tv_check_2, 54);
        sViewsWithIds.put(R.id.credit_value_cl_card_jd_credit, 55);
        sViewsWithIds.put(R.id.credit_value_tv_jd_credit, 56);
        sViewsWithIds.put(R.id.acquaintance_tv_check_3, 57);
        sViewsWithIds.put(R.id.credit_value_cl_card_tb_credit, 58);
        sViewsWithIds.put(R.id.credit_value_tv_tb_credit, 59);
        sViewsWithIds.put(R.id.acquaintance_tv_check_4, 60);
        sViewsWithIds.put(R.id.credit_value_cl_card_alipay_credit, 61);
        sViewsWithIds.put(R.id.credit_value_tv_alipay_credit, 62);
        sViewsWithIds.put(R.id.acquaintance_tv_check_5, 63);
        sViewsWithIds.put(R.id.credit_value_cl_card_houseint_fund_credit, 64);
        sViewsWithIds.put(R.id.credit_value_tv_houseint_fund_credit, 65);
        sViewsWithIds.put(R.id.acquaintance_tv_check_6, 66);
        sViewsWithIds.put(R.id.credit_value_cl_card_xxw_credit, 67);
        sViewsWithIds.put(R.id.credit_value_tv_xxw_credit, 68);
        sViewsWithIds.put(R.id.acquaintance_tv_check_7, 69);
        sViewsWithIds.put(R.id.asdas, 70);
        // Slots 71 and 72 are the last two entries of the cast list, where they are passed as a
        // ProgressBar and a TextView. The ids registered here must therefore resolve to views of
        // those types in the layout.
        sViewsWithIds.put(R.id.progressBar1, 71);
        sViewsWithIds.put(R.id.tipTextView, 72);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 takes slot 0, the root FrameLayout; this field takes slot 1 and mboundView2
     * takes slot 2. None of the three has a field in the superclass. This TextView receives the
     * raw title value, unformatted, and mboundView2 receives the model's finish click command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills a 73-slot array, using
     * the layout's tags for slots 0 to 32 and sViewsWithIds for 33 to 72. The private constructor
     * then casts those slots into fields.
     */
    public AcquaintanceCreditValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private AcquaintanceCreditValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed to the superclass is the count of observable slots. It matches
        // updateRegistration slots 0 to 23 and the 24 cases of onFieldChange, so adding an
        // observed field means raising it. The casts follow the superclass constructor's parameter
        // order, not slot order, which is why the slot numbers jump around; reordering them
        // assigns views to the wrong fields.
        super(bindingComponent, root, 24
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.github.mikephil.charting.charts.PieChart) bindings[35]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.TextView) bindings[72]
            );
        // Clears the binding tag on each tagged view now that it has been found. There are 33 such
        // calls in all: 29 here, then mboundView0, mboundView1, mboundView2 and progressBar, one
        // for each of slots 0 to 32. Views placed by id keep their tags.
        this.creditTvCommon.setTag(null);
        this.creditTvCommon2.setTag(null);
        this.creditTvExcellent.setTag(null);
        this.creditTvExcellent2.setTag(null);
        this.creditTvExtreme.setTag(null);
        this.creditTvExtreme2.setTag(null);
        this.creditTvGood.setTag(null);
        this.creditTvGood2.setTag(null);
        this.creditTvPoor.setTag(null);
        this.creditTvPoor2.setTag(null);
        this.creditValueClAlipayCreditCheck.setTag(null);
        this.creditValueClCardRisk.setTag(null);
        this.creditValueClHouseintFundCreditCheck.setTag(null);
        this.creditValueClJdCreditCheck.setTag(null);
        this.creditValueClOperatorCheck.setTag(null);
        this.creditValueClSocialRelations.setTag(null);
        this.creditValueClTbCreditCheck.setTag(null);
        this.creditValueClXxwCreditCheck.setTag(null);
        this.creditValueTvAlipayCreditIntro.setTag(null);
        this.creditValueTvHouseintFundCreditIntro.setTag(null);
        this.creditValueTvJdCreditIntro.setTag(null);
        this.creditValueTvMultifaceted.setTag(null);
        this.creditValueTvOperatorIntro.setTag(null);
        this.creditValueTvRiskIntro.setTag(null);
        this.creditValueTvSocialRelations.setTag(null);
        this.creditValueTvSummary.setTag(null);
        this.creditValueTvSummaryFollow.setTag(null);
        this.creditValueTvTbCreditIntro.setTag(null);
        this.creditValueTvXxwCreditIntro.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must run last: it
        // replaces the all-ones initial mask with the invalidate bit and requests the first
        // rebind, and that pass needs every view field above already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it, setting only bit 25. Every test in
     * executeBindings includes bits 24 and 25, since each mask begins with 0x3, so this single bit
     * makes every block run. For example, 0x2000000 & 0x3000004 is nonzero, so the cvLV3 text is
     * rebuilt, and likewise for every other view. Any field bits pending before the call are
     * dropped because the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. With no included bindings, the mask
     * alone decides the answer.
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
     * Accepts only BR.viewModel; any other id returns false without touching state. The argument
     * is cast without a type check, so a non-null object of another type throws
     * ClassCastException. A null argument is accepted and clears the model, after which the next
     * pass binds nulls and zero visibilities.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lx.longxin2.main.mine.viewmodel.CreditValueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 24, which passes every mask just as bit 25 does. The next
     * pass therefore re-reads all 24 fields, moves each listener slot to the new model's
     * ObservableFields and re-fetches the seven click commands. notifyPropertyChanged informs
     * observers of this binding's own viewModel property, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.lx.longxin2.main.mine.viewmodel.CreditValueVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot number it was registered under (0 to 23). Each case casts the
     * object back to the type registered in that slot and delegates to its handler. A true result
     * tells the caller a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRelationshipVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCvLV3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAlipay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRiskIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSocialRelationsIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOperator((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelJd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHouseintFund((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSummaryFollow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCvLV2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCommon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelPoor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCvLV1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCvLV5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelCreditVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelExcellent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelCvLV4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelXxw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelExtreme((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelGood((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelProgressBar((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is BR._all, the id an ObservableField reports from set(). A
     * change reported under any other property id is ignored and returns false, so no rebind is
     * scheduled. Every handler below follows this pattern with its own bit, 1 shifted left by its
     * slot: slot 9 gives 0x200 and slot 23 gives 0x800000. Bit 0 drives only the visibility of
     * creditValueClSocialRelations.
     */
    private boolean onChangeViewModelRelationshipVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRelationshipVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: rebuilds only the creditValueTvTbCreditIntro text from tb.
     */
    private boolean onChangeViewModelTb(androidx.databinding.ObservableField<java.lang.String> ViewModelTb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: cvLV3 feeds the creditTvCommon text, not creditTvCommon2, which follows the
     * common field.
     */
    private boolean onChangeViewModelCvLV3(androidx.databinding.ObservableField<java.lang.String> ViewModelCvLV3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: rebuilds only the creditValueTvAlipayCreditIntro text.
     */
    private boolean onChangeViewModelAlipay(androidx.databinding.ObservableField<java.lang.String> ViewModelAlipay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: rebuilds only the creditValueTvRiskIntro text.
     */
    private boolean onChangeViewModelRiskIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelRiskIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: rebuilds only the creditValueTvSocialRelations text.
     */
    private boolean onChangeViewModelSocialRelationsIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelSocialRelationsIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: rebuilds only the creditValueTvOperatorIntro text.
     */
    private boolean onChangeViewModelOperator(androidx.databinding.ObservableField<java.lang.String> ViewModelOperator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: rebuilds only the creditValueTvJdCreditIntro text.
     */
    private boolean onChangeViewModelJd(androidx.databinding.ObservableField<java.lang.String> ViewModelJd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: rebuilds only the creditValueTvHouseintFundCreditIntro text.
     */
    private boolean onChangeViewModelHouseintFund(androidx.databinding.ObservableField<java.lang.String> ViewModelHouseintFund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: title drives three views. They are the formatted multifaceted text, the
     * raw text in mboundView1 and, through the block it shares with summary, the summary text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: summaryFollow is copied unformatted into creditValueTvSummaryFollow.
     */
    private boolean onChangeViewModelSummaryFollow(androidx.databinding.ObservableField<java.lang.String> ViewModelSummaryFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: cvLV2 feeds the creditTvGood text.
     */
    private boolean onChangeViewModelCvLV2(androidx.databinding.ObservableField<java.lang.String> ViewModelCvLV2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: common is an Integer field and feeds the creditTvCommon2 text as a
     * boxed format argument.
     */
    private boolean onChangeViewModelCommon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: poor feeds the creditTvPoor2 text, while creditTvPoor follows cvLV4.
     */
    private boolean onChangeViewModelPoor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: summary sits in the title block, so this bit re-reads title too. The
     * nested 0x3000200 test keeps the multifaceted text and mboundView1 from being rewritten.
     */
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: cvLV1 feeds the creditTvExcellent text.
     */
    private boolean onChangeViewModelCvLV1(androidx.databinding.ObservableField<java.lang.String> ViewModelCvLV1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: cvLV5 feeds the creditTvExtreme text.
     */
    private boolean onChangeViewModelCvLV5(androidx.databinding.ObservableField<java.lang.String> ViewModelCvLV5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: drives only the visibility of creditValueClCardRisk.
     */
    private boolean onChangeViewModelCreditVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCreditVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: excellent feeds the creditTvExcellent2 text as a boxed Integer.
     */
    private boolean onChangeViewModelExcellent(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExcellent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: cvLV4 feeds the creditTvPoor text.
     */
    private boolean onChangeViewModelCvLV4(androidx.databinding.ObservableField<java.lang.String> ViewModelCvLV4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: rebuilds only the creditValueTvXxwCreditIntro text.
     */
    private boolean onChangeViewModelXxw(androidx.databinding.ObservableField<java.lang.String> ViewModelXxw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: extreme feeds the creditTvExtreme2 text as a boxed Integer.
     */
    private boolean onChangeViewModelExtreme(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExtreme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: good feeds the creditTvGood2 text as a boxed Integer.
     */
    private boolean onChangeViewModelGood(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: the highest field bit, driving the progressBar view's visibility.
     * Bits 24 and 25 are taken by the model and by full invalidation, so another observed field
     * needs a bit above 25 and an updated set of masks.
     */
    private boolean onChangeViewModelProgressBar(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first computes a value for each dirty binding from the model; the
     * second writes each value to its view under the same mask. Both phases must test identical
     * masks, because a local that was not computed still holds its default of null or 0, and
     * writing it would blank a view whose data did not change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A field change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against one model even if setViewModel
        // runs meanwhile. When it is null, every field local stays null.
        com.lx.longxin2.main.mine.viewmodel.CreditValueVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRelationshipVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTb = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCvLV3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlipay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRiskIntro = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSocialRelationsIntro = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOperator = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseintFund = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummaryFollow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCvLV2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCommon = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPoor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCvLV1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCvLV5 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCreditVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelExcellent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCvLV4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelXxw = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelExtreme = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGood = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressBar = null;
        // These ints default to 0, which equals View.VISIBLE. With no model or an empty field, the
        // controlled sections and the progress indicator end up visible.
        int viewModelRelationshipVisibilityGet = 0;
        int viewModelCreditVisibilityGet = 0;
        int viewModelProgressBarGet = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSummaryFollowGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvTbCreditIntroViewModelTbGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditCommonViewModelCvLV3Get = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvAlipayCreditIntroViewModelAlipayGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvRiskIntroViewModelRiskIntroGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvSocialIntroViewModelSocialRelationsIntroGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvOperatorIntroViewModelOperatorGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvJdCreditIntroViewModelJdGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvHouseintFundCreditIntroViewModelHouseintFundGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvMultifacetedViewModelTitleGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvSummaryViewModelTitleGetViewModelSummaryGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditGoodViewModelCvLV2Get = null;
        java.lang.String viewModelGetResourcesGetStringCreditCommon2ViewModelCommon = null;
        java.lang.String viewModelGetResourcesGetStringCreditPoor2ViewModelPoor = null;
        java.lang.String viewModelGetResourcesGetStringCreditExcellentViewModelCvLV1Get = null;
        java.lang.String viewModelGetResourcesGetStringCreditExtremeViewModelCvLV5Get = null;
        java.lang.String viewModelGetResourcesGetStringCreditExcellent2ViewModelExcellent = null;
        java.lang.String viewModelGetResourcesGetStringCreditPoorViewModelCvLV4Get = null;
        java.lang.String viewModelGetResourcesGetStringCreditValueTvXxwCreditIntroViewModelXxwGet = null;
        java.lang.String viewModelGetResourcesGetStringCreditExtreme2ViewModelExtreme = null;
        java.lang.String viewModelGetResourcesGetStringCreditGood2ViewModelGood = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoOperatorCard = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoALiPayCard = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoHousingFundCard = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoJDCard = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoTBCard = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoXXWCard = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinish = null;

        // 0x3ffffff covers all 26 bits; when nothing is dirty the whole first phase is skipped.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each block follows the same steps. It reads the ObservableField only if the model
            // exists, registers it in its slot, then reads the value. safeUnbox turns a null
            // Integer into 0, so with no model the social-relations section is shown.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relationshipVisibility
                        viewModelRelationshipVisibility = viewModel.relationshipVisibility;
                    }
                    // updateRegistration moves slot 0's listener to the field just read. After a
                    // model swap the old model's field no longer triggers onFieldChange; with a
                    // null field the slot is left without a listener.
                    updateRegistration(0, viewModelRelationshipVisibility);


                    viewModelRelationshipVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRelationshipVisibility != null ? viewModelRelationshipVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tb
                        viewModelTb = viewModel.tb;
                    }
                    updateRegistration(1, viewModelTb);


                    // A null field or null value passes into the format arguments unchanged, and
                    // the string resource's format decides the text. Java formatting renders a
                    // null %s argument as the word null.
                    java.lang.String viewModelTbGet = viewModelTb != null ? viewModelTb.get() : null;
                    viewModelGetResourcesGetStringCreditValueTvTbCreditIntroViewModelTbGet = creditValueTvTbCreditIntro.getResources().getString(R.string.credit_value_tb_credit_intro, viewModelTbGet);
            }
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvLV3
                        viewModelCvLV3 = viewModel.cvLV3;
                    }
                    updateRegistration(2, viewModelCvLV3);


                    java.lang.String viewModelCvLV3Get = viewModelCvLV3 != null ? viewModelCvLV3.get() : null;
                    // The resource is looked up through the target view's own Resources, so the
                    // text follows that view's configuration and locale.
                    viewModelGetResourcesGetStringCreditCommonViewModelCvLV3Get = creditTvCommon.getResources().getString(R.string.credit_common, viewModelCvLV3Get);
            }
            // The click commands are plain fields, not ObservableFields, so they get no slot. They
            // are re-read only when bit 24 or 25 is set, that is after setViewModel or
            // invalidateAll. A command assigned later on the same model does not reach the views
            // until one of those runs.
            if ((dirtyFlags & 0x3000000L) != 0) {

                if (viewModel != null) {
                    // read the click commands of viewModel
                    viewModelGoOperatorCard = viewModel.goOperatorCard;
                    viewModelGoALiPayCard = viewModel.goALiPayCard;
                    viewModelGoHousingFundCard = viewModel.goHousingFundCard;
                    viewModelGoJDCard = viewModel.goJDCard;
                    viewModelGoTBCard = viewModel.goTBCard;
                    viewModelGoXXWCard = viewModel.goXXWCard;
                    viewModelFinish = viewModel.finish;
                }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alipay
                        viewModelAlipay = viewModel.alipay;
                    }
                    updateRegistration(3, viewModelAlipay);


                    java.lang.String viewModelAlipayGet = viewModelAlipay != null ? viewModelAlipay.get() : null;
                    viewModelGetResourcesGetStringCreditValueTvAlipayCreditIntroViewModelAlipayGet = creditValueTvAlipayCreditIntro.getResources().getString(R.string.credit_value_alipay_credit_intro, viewModelAlipayGet);
            }
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.riskIntro
                        viewModelRiskIntro = viewModel.riskIntro;
                    }
                    updateRegistration(4, viewModelRiskIntro);


                    java.lang.String viewModelRiskIntroGet = viewModelRiskIntro != null ? viewModelRiskIntro.get() : null;
                    viewModelGetResourcesGetStringCreditValueTvRiskIntroViewModelRiskIntroGet = creditValueTvRiskIntro.getResources().getString(R.string.credit_value_social_intro, viewModelRiskIntroGet);
            }
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialRelationsIntro
                        viewModelSocialRelationsIntro = viewModel.socialRelationsIntro;
                    }
                    updateRegistration(5, viewModelSocialRelationsIntro);


                    java.lang.String viewModelSocialRelationsIntroGet = viewModelSocialRelationsIntro != null ? viewModelSocialRelationsIntro.get() : null;
                    viewModelGetResourcesGetStringCreditValueTvSocialIntroViewModelSocialRelationsIntroGet = creditValueTvSocialRelations.getResources().getString(R.string.credit_value_social_intro, viewModelSocialRelationsIntroGet);
            }
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operator
                        viewModelOperator = viewModel.operator;
                    }
                    updateRegistration(6, viewModelOperator);


                    java.lang.String viewModelOperatorGet = viewModelOperator != null ? viewModelOperator.get() : null;
                    viewModelGetResourcesGetStringCreditValueTvOperatorIntroViewModelOperatorGet = creditValueTvOperatorIntro.getResources().getString(R.string.credit_value_operator_intro, viewModelOperatorGet);
            }
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jd
                        viewModelJd = viewModel.jd;
                    }
                    updateRegistration(7, viewModelJd);


                    java.lang.String viewModelJdGet = viewModelJd != null ? viewModelJd.get() : null;
                    viewModelGetResourcesGetStringCreditValueTvJdCreditIntroViewModelJdGet = creditValueTvJdCreditIntro.getResources().getString(R.string.credit_value_jd_credit_intro, viewModelJdGet);
            }
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseintFund
                        viewModelHouseintFund = viewModel.houseintFund;
                    }
                    updateRegistration(8, viewModelHouseintFund);


                    java.lang.String viewModelHouseintFundGet = viewModelHouseintFund != null ? viewModelHouseintFund.get() : null;
                    viewModelGetResourcesGetStringCreditValueTvHouseintFundCreditIntroViewModelHouseintFundGet = creditValueTvHouseintFundCreditIntro.getResources().getString(R.string.credit_value_houseint_fund_credit_intro, viewModelHouseintFundGet);
            }
            // Title and summary are read, registered and fetched together because the summary text
            // uses both. Example: only summary changes, so dirtyFlags is 0x4000. 0x4000 &
            // 0x3004200 is nonzero, so this block runs. The nested 0x3000200 test fails, so only
            // the summary text is rebuilt.
            if ((dirtyFlags & 0x3004200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title and viewModel.summary
                        viewModelTitle = viewModel.title;
                        viewModelSummary = viewModel.summary;
                    }
                    updateRegistration(9, viewModelTitle);
                    updateRegistration(14, viewModelSummary);


                    // viewModelTitleGet is declared before the block because the second phase also
                    // writes it, unformatted, into mboundView1.
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
                    java.lang.String viewModelSummaryGet = viewModelSummary != null ? viewModelSummary.get() : null;

                if ((dirtyFlags & 0x3000200L) != 0) {
                        viewModelGetResourcesGetStringCreditValueTvMultifacetedViewModelTitleGet = creditValueTvMultifaceted.getResources().getString(R.string.credit_value_multifaceted, viewModelTitleGet);
                }

                    // Rebuilt for any of bits 9, 14, 24 or 25. Title is the first format argument
                    // and summary the second, so swapping the placeholders in the resource swaps
                    // the two values.
                    viewModelGetResourcesGetStringCreditValueTvSummaryViewModelTitleGetViewModelSummaryGet = creditValueTvSummary.getResources().getString(R.string.credit_value_summary, viewModelTitleGet, viewModelSummaryGet);
            }
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryFollow
                        viewModelSummaryFollow = viewModel.summaryFollow;
                    }
                    updateRegistration(10, viewModelSummaryFollow);


                    // summaryFollow has no format resource; its value, null included, goes to
                    // setText directly.
                    if (viewModelSummaryFollow != null) {
                        // read viewModel.summaryFollow.get()
                        viewModelSummaryFollowGet = viewModelSummaryFollow.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvLV2
                        viewModelCvLV2 = viewModel.cvLV2;
                    }
                    updateRegistration(11, viewModelCvLV2);


                    java.lang.String viewModelCvLV2Get = viewModelCvLV2 != null ? viewModelCvLV2.get() : null;
                    viewModelGetResourcesGetStringCreditGoodViewModelCvLV2Get = creditTvGood.getResources().getString(R.string.credit_good, viewModelCvLV2Get);
            }
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.common
                        viewModelCommon = viewModel.common;
                    }
                    updateRegistration(12, viewModelCommon);


                    // Unlike the visibility fields, the Integer counts are not unboxed. The boxed
                    // value, possibly null, is handed to credit_common2 as a format argument, and
                    // the same holds for poor, excellent, extreme and good below.
                    java.lang.Integer viewModelCommonGet = viewModelCommon != null ? viewModelCommon.get() : null;
                    viewModelGetResourcesGetStringCreditCommon2ViewModelCommon = creditTvCommon2.getResources().getString(R.string.credit_common2, viewModelCommonGet);
            }
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poor
                        viewModelPoor = viewModel.poor;
                    }
                    updateRegistration(13, viewModelPoor);


                    java.lang.Integer viewModelPoorGet = viewModelPoor != null ? viewModelPoor.get() : null;
                    viewModelGetResourcesGetStringCreditPoor2ViewModelPoor = creditTvPoor2.getResources().getString(R.string.credit_poor2, viewModelPoorGet);
            }
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvLV1
                        viewModelCvLV1 = viewModel.cvLV1;
                    }
                    updateRegistration(15, viewModelCvLV1);


                    java.lang.String viewModelCvLV1Get = viewModelCvLV1 != null ? viewModelCvLV1.get() : null;
                    viewModelGetResourcesGetStringCreditExcellentViewModelCvLV1Get = creditTvExcellent.getResources().getString(R.string.credit_excellent, viewModelCvLV1Get);
            }
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvLV5
                        viewModelCvLV5 = viewModel.cvLV5;
                    }
                    updateRegistration(16, viewModelCvLV5);


                    java.lang.String viewModelCvLV5Get = viewModelCvLV5 != null ? viewModelCvLV5.get() : null;
                    viewModelGetResourcesGetStringCreditExtremeViewModelCvLV5Get = creditTvExtreme.getResources().getString(R.string.credit_extreme, viewModelCvLV5Get);
            }
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditVisibility
                        viewModelCreditVisibility = viewModel.creditVisibility;
                    }
                    updateRegistration(17, viewModelCreditVisibility);


                    // Same unboxing as relationshipVisibility. The stored Integer must be one of
                    // View's visibility constants, because the second phase passes it to
                    // setVisibility as is.
                    viewModelCreditVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditVisibility != null ? viewModelCreditVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.excellent
                        viewModelExcellent = viewModel.excellent;
                    }
                    updateRegistration(18, viewModelExcellent);


                    java.lang.Integer viewModelExcellentGet = viewModelExcellent != null ? viewModelExcellent.get() : null;
                    viewModelGetResourcesGetStringCreditExcellent2ViewModelExcellent = creditTvExcellent2.getResources().getString(R.string.credit_excellent2, viewModelExcellentGet);
            }
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvLV4
                        viewModelCvLV4 = viewModel.cvLV4;
                    }
                    updateRegistration(19, viewModelCvLV4);


                    java.lang.String viewModelCvLV4Get = viewModelCvLV4 != null ? viewModelCvLV4.get() : null;
                    viewModelGetResourcesGetStringCreditPoorViewModelCvLV4Get = creditTvPoor.getResources().getString(R.string.credit_poor, viewModelCvLV4Get);
            }
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.xxw
                        viewModelXxw = viewModel.xxw;
                    }
                    updateRegistration(20, viewModelXxw);


                    java.lang.String viewModelXxwGet = viewModelXxw != null ? viewModelXxw.get() : null;
                    viewModelGetResourcesGetStringCreditValueTvXxwCreditIntroViewModelXxwGet = creditValueTvXxwCreditIntro.getResources().getString(R.string.credit_value_xxw_credit_intro, viewModelXxwGet);
            }
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extreme
                        viewModelExtreme = viewModel.extreme;
                    }
                    updateRegistration(21, viewModelExtreme);


                    java.lang.Integer viewModelExtremeGet = viewModelExtreme != null ? viewModelExtreme.get() : null;
                    viewModelGetResourcesGetStringCreditExtreme2ViewModelExtreme = creditTvExtreme2.getResources().getString(R.string.credit_extreme2, viewModelExtremeGet);
            }
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.good
                        viewModelGood = viewModel.good;
                    }
                    updateRegistration(22, viewModelGood);


                    java.lang.Integer viewModelGoodGet = viewModelGood != null ? viewModelGood.get() : null;
                    viewModelGetResourcesGetStringCreditGood2ViewModelGood = creditTvGood2.getResources().getString(R.string.credit_good2, viewModelGoodGet);
            }
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBar
                        viewModelProgressBar = viewModel.progressBar;
                    }
                    updateRegistration(23, viewModelProgressBar);


                    // A null progressBar field or value yields 0, so the indicator is shown
                    // whenever the model has not supplied a value.
                    viewModelProgressBarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBar != null ? viewModelProgressBar.get() : null);
            }
        }
        // Second phase. Each view is written only when its source bit or a whole-model bit was
        // set, mirroring the first phase's tests. TextViewBindingAdapter.setText skips the update
        // when the new text matches the current one.
        if ((dirtyFlags & 0x3000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvCommon, viewModelGetResourcesGetStringCreditCommonViewModelCvLV3Get);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvCommon2, viewModelGetResourcesGetStringCreditCommon2ViewModelCommon);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvExcellent, viewModelGetResourcesGetStringCreditExcellentViewModelCvLV1Get);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvExcellent2, viewModelGetResourcesGetStringCreditExcellent2ViewModelExcellent);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvExtreme, viewModelGetResourcesGetStringCreditExtremeViewModelCvLV5Get);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvExtreme2, viewModelGetResourcesGetStringCreditExtreme2ViewModelExtreme);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvGood, viewModelGetResourcesGetStringCreditGoodViewModelCvLV2Get);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvGood2, viewModelGetResourcesGetStringCreditGood2ViewModelGood);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvPoor, viewModelGetResourcesGetStringCreditPoorViewModelCvLV4Get);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTvPoor2, viewModelGetResourcesGetStringCreditPoor2ViewModelPoor);
        }
        // Runs only on bit 24 or 25. It attaches the six card click areas and the mboundView2
        // image to the commands read in the first phase. With no model those commands are null,
        // and the trailing false is passed to the adapter as its flag argument.
        if ((dirtyFlags & 0x3000000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.creditValueClAlipayCreditCheck, viewModelGoALiPayCard, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.creditValueClHouseintFundCreditCheck, viewModelGoHousingFundCard, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.creditValueClJdCreditCheck, viewModelGoJDCard, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.creditValueClOperatorCheck, viewModelGoOperatorCard, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.creditValueClTbCreditCheck, viewModelGoTBCard, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.creditValueClXxwCreditCheck, viewModelGoXXWCard, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFinish, false);
        }
        // The unboxed int goes to setVisibility unchanged; creditVisibility must therefore hold
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x3020000L) != 0) {

            this.creditValueClCardRisk.setVisibility(viewModelCreditVisibilityGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            this.creditValueClSocialRelations.setVisibility(viewModelRelationshipVisibilityGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvAlipayCreditIntro, viewModelGetResourcesGetStringCreditValueTvAlipayCreditIntroViewModelAlipayGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvHouseintFundCreditIntro, viewModelGetResourcesGetStringCreditValueTvHouseintFundCreditIntroViewModelHouseintFundGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvJdCreditIntro, viewModelGetResourcesGetStringCreditValueTvJdCreditIntroViewModelJdGet);
        }
        // Both the formatted multifaceted text and the raw title in mboundView1 follow bit 9 or
        // the whole-model bits, never the summary bit.
        if ((dirtyFlags & 0x3000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvMultifaceted, viewModelGetResourcesGetStringCreditValueTvMultifacetedViewModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvOperatorIntro, viewModelGetResourcesGetStringCreditValueTvOperatorIntroViewModelOperatorGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvRiskIntro, viewModelGetResourcesGetStringCreditValueTvRiskIntroViewModelRiskIntroGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvSocialRelations, viewModelGetResourcesGetStringCreditValueTvSocialIntroViewModelSocialRelationsIntroGet);
        }
        // Uses the combined title-or-summary mask, matching the block that built this text, so a
        // change to either field rewrites it.
        if ((dirtyFlags & 0x3004200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvSummary, viewModelGetResourcesGetStringCreditValueTvSummaryViewModelTitleGetViewModelSummaryGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvSummaryFollow, viewModelSummaryFollowGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvTbCreditIntro, viewModelGetResourcesGetStringCreditValueTvTbCreditIntroViewModelTbGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditValueTvXxwCreditIntro, viewModelGetResourcesGetStringCreditValueTvXxwCreditIntroViewModelXxwGet);
        }
        // With no model or no value this is 0, so the progress indicator is made visible.
        if ((dirtyFlags & 0x3800000L) != 0) {

            this.progressBar.setVisibility(viewModelProgressBarGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.relationshipVisibility
        flag 1 (0x2L): viewModel.tb
        flag 2 (0x4L): viewModel.cvLV3
        flag 3 (0x8L): viewModel.alipay
        flag 4 (0x10L): viewModel.riskIntro
        flag 5 (0x20L): viewModel.socialRelationsIntro
        flag 6 (0x40L): viewModel.operator
        flag 7 (0x80L): viewModel.jd
        flag 8 (0x100L): viewModel.houseintFund
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.summaryFollow
        flag 11 (0x800L): viewModel.cvLV2
        flag 12 (0x1000L): viewModel.common
        flag 13 (0x2000L): viewModel.poor
        flag 14 (0x4000L): viewModel.summary
        flag 15 (0x8000L): viewModel.cvLV1
        flag 16 (0x10000L): viewModel.cvLV5
        flag 17 (0x20000L): viewModel.creditVisibility
        flag 18 (0x40000L): viewModel.excellent
        flag 19 (0x80000L): viewModel.cvLV4
        flag 20 (0x100000L): viewModel.xxw
        flag 21 (0x200000L): viewModel.extreme
        flag 22 (0x400000L): viewModel.good
        flag 23 (0x800000L): viewModel.progressBar
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
    flag mapping end*/
}
