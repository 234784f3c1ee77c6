/*
 * Holds typed references to every id-bearing view in the acquaintance_credit_value layout, plus
 * one nullable CreditValueVM variable, so a screen can reach its scroll view, pie chart, text
 * rows, card containers and progress views without findViewById. A caller gets an instance from
 * one of the inflate overloads or from bind on an already inflated root. All of them pass
 * R.layout.acquaintance_credit_value to ViewDataBinding helpers, which build the concrete
 * subclass. That subclass hands the views to the protected constructor and implements
 * setViewModel, the public way to fill mViewModel.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.CreditValueVM;

/**
 * Abstract because the layout-specific subclass supplies setViewModel and the binding logic. Every
 * public field below is final and is set once in the constructor, so the view references never
 * change for the life of the binding.
 */
public abstract class AcquaintanceCreditValueBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView acquaintanceNsv;

  /**
   * acquaintanceTvCheck1 through acquaintanceTvCheck7 are seven separate TextView fields rather
   * than an array, so code that treats them alike has to name each one.
   */
  @NonNull
  public final TextView acquaintanceTvCheck1;

  @NonNull
  public final TextView acquaintanceTvCheck2;

  @NonNull
  public final TextView acquaintanceTvCheck3;

  @NonNull
  public final TextView acquaintanceTvCheck4;

  @NonNull
  public final TextView acquaintanceTvCheck5;

  @NonNull
  public final TextView acquaintanceTvCheck6;

  @NonNull
  public final TextView acquaintanceTvCheck7;

  @NonNull
  public final TextView acquaintanceTvSocial1;

  @NonNull
  public final TextView asdas;

  /**
   * The Common, Excellent, Extreme, Good and Poor names each come in three variants (no suffix, 1
   * and 2), giving fifteen TextViews that are wired independently.
   */
  @NonNull
  public final TextView creditTvCommon;

  @NonNull
  public final TextView creditTvCommon1;

  @NonNull
  public final TextView creditTvCommon2;

  @NonNull
  public final TextView creditTvExcellent;

  @NonNull
  public final TextView creditTvExcellent1;

  @NonNull
  public final TextView creditTvExcellent2;

  @NonNull
  public final TextView creditTvExtreme;

  @NonNull
  public final TextView creditTvExtreme1;

  @NonNull
  public final TextView creditTvExtreme2;

  @NonNull
  public final TextView creditTvGood;

  @NonNull
  public final TextView creditTvGood1;

  @NonNull
  public final TextView creditTvGood2;

  @NonNull
  public final TextView creditTvPoor;

  @NonNull
  public final TextView creditTvPoor1;

  @NonNull
  public final TextView creditTvPoor2;

  /**
   * The creditValueCl fields are ConstraintLayout containers, not text. Seven ClCard containers
   * each have a matching Cl...Check container; Social has a Check container and a SocialRelations
   * container but no ClCard one.
   */
  @NonNull
  public final ConstraintLayout creditValueClAlipayCreditCheck;

  @NonNull
  public final ConstraintLayout creditValueClCardAlipayCredit;

  @NonNull
  public final ConstraintLayout creditValueClCardHouseintFundCredit;

  @NonNull
  public final ConstraintLayout creditValueClCardJdCredit;

  @NonNull
  public final ConstraintLayout creditValueClCardOperator;

  @NonNull
  public final ConstraintLayout creditValueClCardRisk;

  @NonNull
  public final ConstraintLayout creditValueClCardTbCredit;

  @NonNull
  public final ConstraintLayout creditValueClCardXxwCredit;

  @NonNull
  public final ConstraintLayout creditValueClHouseintFundCreditCheck;

  @NonNull
  public final ConstraintLayout creditValueClJdCreditCheck;

  @NonNull
  public final ConstraintLayout creditValueClOperatorCheck;

  @NonNull
  public final ConstraintLayout creditValueClRiskCheck;

  @NonNull
  public final ConstraintLayout creditValueClSocialCheck;

  @NonNull
  public final ConstraintLayout creditValueClSocialRelations;

  @NonNull
  public final ConstraintLayout creditValueClTbCreditCheck;

  @NonNull
  public final ConstraintLayout creditValueClTop;

  @NonNull
  public final ConstraintLayout creditValueClXxwCreditCheck;

  /**
   * Despite the Iv prefix this is a PieChart from the MPAndroidChart library, not an ImageView, so
   * it is fed chart data rather than a drawable.
   */
  @NonNull
  public final PieChart creditValueIvPie;

  /**
   * Most creditValueTv fields come in pairs with an Intro counterpart, for example
   * creditValueTvOperator with creditValueTvOperatorIntro and creditValueTvRisk with
   * creditValueTvRiskIntro.
   */
  @NonNull
  public final TextView creditValueTvAlipayCredit;

  @NonNull
  public final TextView creditValueTvAlipayCreditIntro;

  @NonNull
  public final TextView creditValueTvHouseintFundCredit;

  @NonNull
  public final TextView creditValueTvHouseintFundCreditIntro;

  @NonNull
  public final TextView creditValueTvJdCredit;

  @NonNull
  public final TextView creditValueTvJdCreditIntro;

  @NonNull
  public final TextView creditValueTvMultifaceted;

  @NonNull
  public final TextView creditValueTvOperator;

  @NonNull
  public final TextView creditValueTvOperatorIntro;

  @NonNull
  public final TextView creditValueTvRisk;

  @NonNull
  public final TextView creditValueTvRiskIntro;

  @NonNull
  public final TextView creditValueTvSocial;

  @NonNull
  public final TextView creditValueTvSocialRelations;

  @NonNull
  public final TextView creditValueTvSummary;

  @NonNull
  public final TextView creditValueTvSummaryFollow;

  @NonNull
  public final TextView creditValueTvTbCredit;

  @NonNull
  public final TextView creditValueTvTbCreditIntro;

  @NonNull
  public final TextView creditValueTvXxwCredit;

  @NonNull
  public final TextView creditValueTvXxwCreditIntro;

  /**
   * These five dots are typed only as View, so text or image calls on them need a cast.
   */
  @NonNull
  public final View creditValueVDotChocolate;

  @NonNull
  public final View creditValueVDotCoffee;

  @NonNull
  public final View creditValueVDotGreen;

  @NonNull
  public final View creditValueVDotOrange;

  @NonNull
  public final View creditValueVDotYellow;

  /**
   * Despite its name this field holds a LinearLayout; the ProgressBar widget itself is
   * progressBar1, so visibility changes meant for the container and for the bar target different
   * fields.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tipTextView;

  @Bindable
  protected CreditValueVM mViewModel;

  /**
   * The argument order must match the subclass call exactly. Most parameters share the TextView or
   * ConstraintLayout type, so a swapped argument still compiles but wires a field to the wrong
   * view. _localFieldCount is forwarded so ViewDataBinding can size its per-field observer
   * tracking.
   */
  protected AcquaintanceCreditValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView acquaintanceNsv, TextView acquaintanceTvCheck1, TextView acquaintanceTvCheck2,
      TextView acquaintanceTvCheck3, TextView acquaintanceTvCheck4, TextView acquaintanceTvCheck5,
      TextView acquaintanceTvCheck6, TextView acquaintanceTvCheck7, TextView acquaintanceTvSocial1,
      TextView asdas, TextView creditTvCommon, TextView creditTvCommon1, TextView creditTvCommon2,
      TextView creditTvExcellent, TextView creditTvExcellent1, TextView creditTvExcellent2,
      TextView creditTvExtreme, TextView creditTvExtreme1, TextView creditTvExtreme2,
      TextView creditTvGood, TextView creditTvGood1, TextView creditTvGood2, TextView creditTvPoor,
      TextView creditTvPoor1, TextView creditTvPoor2, ConstraintLayout creditValueClAlipayCreditCheck,
      ConstraintLayout creditValueClCardAlipayCredit, ConstraintLayout creditValueClCardHouseintFundCredit,
      ConstraintLayout creditValueClCardJdCredit, ConstraintLayout creditValueClCardOperator,
      ConstraintLayout creditValueClCardRisk, ConstraintLayout creditValueClCardTbCredit,
      ConstraintLayout creditValueClCardXxwCredit, ConstraintLayout creditValueClHouseintFundCreditCheck,
      ConstraintLayout creditValueClJdCreditCheck, ConstraintLayout creditValueClOperatorCheck,
      ConstraintLayout creditValueClRiskCheck, ConstraintLayout creditValueClSocialCheck,
      ConstraintLayout creditValueClSocialRelations, ConstraintLayout creditValueClTbCreditCheck,
      ConstraintLayout creditValueClTop, ConstraintLayout creditValueClXxwCreditCheck, PieChart creditValueIvPie,
      TextView creditValueTvAlipayCredit, TextView creditValueTvAlipayCreditIntro,
      TextView creditValueTvHouseintFundCredit, TextView creditValueTvHouseintFundCreditIntro,
      TextView creditValueTvJdCredit, TextView creditValueTvJdCreditIntro, TextView creditValueTvMultifaceted,
      TextView creditValueTvOperator, TextView creditValueTvOperatorIntro, TextView creditValueTvRisk,
      TextView creditValueTvRiskIntro, TextView creditValueTvSocial, TextView creditValueTvSocialRelations,
      TextView creditValueTvSummary, TextView creditValueTvSummaryFollow, TextView creditValueTvTbCredit,
      TextView creditValueTvTbCreditIntro, TextView creditValueTvXxwCredit, TextView creditValueTvXxwCreditIntro,
      View creditValueVDotChocolate, View creditValueVDotCoffee, View creditValueVDotGreen,
      View creditValueVDotOrange, View creditValueVDotYellow, LinearLayout progressBar,
      ProgressBar progressBar1, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acquaintanceNsv = acquaintanceNsv;
    this.acquaintanceTvCheck1 = acquaintanceTvCheck1;
    this.acquaintanceTvCheck2 = acquaintanceTvCheck2;
    this.acquaintanceTvCheck3 = acquaintanceTvCheck3;
    this.acquaintanceTvCheck4 = acquaintanceTvCheck4;
    this.acquaintanceTvCheck5 = acquaintanceTvCheck5;
    this.acquaintanceTvCheck6 = acquaintanceTvCheck6;
    this.acquaintanceTvCheck7 = acquaintanceTvCheck7;
    this.acquaintanceTvSocial1 = acquaintanceTvSocial1;
    this.asdas = asdas;
    this.creditTvCommon = creditTvCommon;
    this.creditTvCommon1 = creditTvCommon1;
    this.creditTvCommon2 = creditTvCommon2;
    this.creditTvExcellent = creditTvExcellent;
    this.creditTvExcellent1 = creditTvExcellent1;
    this.creditTvExcellent2 = creditTvExcellent2;
    this.creditTvExtreme = creditTvExtreme;
    this.creditTvExtreme1 = creditTvExtreme1;
    this.creditTvExtreme2 = creditTvExtreme2;
    this.creditTvGood = creditTvGood;
    this.creditTvGood1 = creditTvGood1;
    this.creditTvGood2 = creditTvGood2;
    this.creditTvPoor = creditTvPoor;
    this.creditTvPoor1 = creditTvPoor1;
    this.creditTvPoor2 = creditTvPoor2;
    this.creditValueClAlipayCreditCheck = creditValueClAlipayCreditCheck;
    this.creditValueClCardAlipayCredit = creditValueClCardAlipayCredit;
    this.creditValueClCardHouseintFundCredit = creditValueClCardHouseintFundCredit;
    this.creditValueClCardJdCredit = creditValueClCardJdCredit;
    this.creditValueClCardOperator = creditValueClCardOperator;
    this.creditValueClCardRisk = creditValueClCardRisk;
    this.creditValueClCardTbCredit = creditValueClCardTbCredit;
    this.creditValueClCardXxwCredit = creditValueClCardXxwCredit;
    this.creditValueClHouseintFundCreditCheck = creditValueClHouseintFundCreditCheck;
    this.creditValueClJdCreditCheck = creditValueClJdCreditCheck;
    this.creditValueClOperatorCheck = creditValueClOperatorCheck;
    this.creditValueClRiskCheck = creditValueClRiskCheck;
    this.creditValueClSocialCheck = creditValueClSocialCheck;
    this.creditValueClSocialRelations = creditValueClSocialRelations;
    this.creditValueClTbCreditCheck = creditValueClTbCreditCheck;
    this.creditValueClTop = creditValueClTop;
    this.creditValueClXxwCreditCheck = creditValueClXxwCreditCheck;
    this.creditValueIvPie = creditValueIvPie;
    this.creditValueTvAlipayCredit = creditValueTvAlipayCredit;
    this.creditValueTvAlipayCreditIntro = creditValueTvAlipayCreditIntro;
    this.creditValueTvHouseintFundCredit = creditValueTvHouseintFundCredit;
    this.creditValueTvHouseintFundCreditIntro = creditValueTvHouseintFundCreditIntro;
    this.creditValueTvJdCredit = creditValueTvJdCredit;
    this.creditValueTvJdCreditIntro = creditValueTvJdCreditIntro;
    this.creditValueTvMultifaceted = creditValueTvMultifaceted;
    this.creditValueTvOperator = creditValueTvOperator;
    this.creditValueTvOperatorIntro = creditValueTvOperatorIntro;
    this.creditValueTvRisk = creditValueTvRisk;
    this.creditValueTvRiskIntro = creditValueTvRiskIntro;
    this.creditValueTvSocial = creditValueTvSocial;
    this.creditValueTvSocialRelations = creditValueTvSocialRelations;
    this.creditValueTvSummary = creditValueTvSummary;
    this.creditValueTvSummaryFollow = creditValueTvSummaryFollow;
    this.creditValueTvTbCredit = creditValueTvTbCredit;
    this.creditValueTvTbCreditIntro = creditValueTvTbCreditIntro;
    this.creditValueTvXxwCredit = creditValueTvXxwCredit;
    this.creditValueTvXxwCreditIntro = creditValueTvXxwCreditIntro;
    this.creditValueVDotChocolate = creditValueVDotChocolate;
    this.creditValueVDotCoffee = creditValueVDotCoffee;
    this.creditValueVDotGreen = creditValueVDotGreen;
    this.creditValueVDotOrange = creditValueVDotOrange;
    this.creditValueVDotYellow = creditValueVDotYellow;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable CreditValueVM viewModel);

  /**
   * Returns null until setViewModel has been called with a value, and again after it is set to
   * null.
   */
  @Nullable
  public CreditValueVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true the
   * inflated tree is added to root; root also supplies the layout params.
   */
  @NonNull
  public static AcquaintanceCreditValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  public static AcquaintanceCreditValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the parentless variant below, and both name
    // R.layout.acquaintance_credit_value, so that resource must contain the views these fields
    // expect.
    return ViewDataBinding.<AcquaintanceCreditValueBinding>inflateInternal(inflater, R.layout.acquaintance_credit_value, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself, and no parent layout params are applied.
   */
  @NonNull
  public static AcquaintanceCreditValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  public static AcquaintanceCreditValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give the parentless behaviour promised by the
    // single-argument inflate.
    return ViewDataBinding.<AcquaintanceCreditValueBinding>inflateInternal(inflater, R.layout.acquaintance_credit_value, null, false, component);
  }

  /**
   * For a view already inflated from acquaintance_credit_value; the default component is used.
   */
  public static AcquaintanceCreditValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  public static AcquaintanceCreditValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. Its result is typed as the
    // general ViewDataBinding, hence the cast.
    return (AcquaintanceCreditValueBinding)bind(component, view, R.layout.acquaintance_credit_value);
  }
}
