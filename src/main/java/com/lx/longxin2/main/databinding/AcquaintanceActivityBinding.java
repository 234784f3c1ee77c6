/*
 * Typed holder for the views of the acquaintance_activity layout, together with one bindable
 * AcquaintanceVM. The layout combines an app bar with a collapsing toolbar, a rounded profile
 * image, a pie chart from the charting library, a view pager, and many text views for score,
 * credit and relation values and contact details. Static inflate and bind methods obtain an
 * instance for this layout id through ViewDataBinding, whose concrete subclass fills every view
 * field via the protected constructor. setViewModel, left to that subclass, attaches the view
 * model.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lx.longxin2.base.base.ui.view.RoundedImagView;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.AcquaintanceVM;

public abstract class AcquaintanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView acquaintanceCurrentScore;

  /**
   * PieChart from the com.github.mikephil.charting library; this class only holds the reference
   * and applies no data or styling to it.
   */
  @NonNull
  public final PieChart acquaintancePcPieChart;

  @NonNull
  public final TextView acquaintanceTvCreditValue;

  @NonNull
  public final TextView acquaintanceTvCreditValueNum;

  @NonNull
  public final TextView acquaintanceTvR;

  @NonNull
  public final TextView acquaintanceTvRelationalValue;

  @NonNull
  public final TextView acquaintanceTvRelationalValueNum;

  @NonNull
  public final TextView acquaintanceTvSurpass;

  @NonNull
  public final TextView acquaintanceTvValueLevel;

  @NonNull
  public final TextView acquanintanceTvC;

  @NonNull
  public final AppBarLayout alUser;

  @NonNull
  public final CoordinatorLayout clHear;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout ctlUser;

  @NonNull
  public final RoundedImagView ivPhotoUrl;

  /**
   * Typed as plain View, so any widget type in the layout at this id fits.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLxNumber;

  @NonNull
  public final TextView tvLxNumber2;

  @NonNull
  public final TextView tvMsrNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The adapter is not set here; pages come from the code that owns this binding.
   */
  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected AcquaintanceVM mViewModel;

  /**
   * Stores the 26 view references in parameter order. A subclass must pass them in exactly this
   * order, since many share the TextView type and a swap would still compile.
   */
  protected AcquaintanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acquaintanceCurrentScore, PieChart acquaintancePcPieChart,
      TextView acquaintanceTvCreditValue, TextView acquaintanceTvCreditValueNum,
      TextView acquaintanceTvR, TextView acquaintanceTvRelationalValue,
      TextView acquaintanceTvRelationalValueNum, TextView acquaintanceTvSurpass,
      TextView acquaintanceTvValueLevel, TextView acquanintanceTvC, AppBarLayout alUser,
      CoordinatorLayout clHear, ConstraintLayout clTop, CollapsingToolbarLayout ctlUser,
      RoundedImagView ivPhotoUrl, View line, Toolbar toolbar, TextView tvAddress, TextView tvIdCard,
      TextView tvLxNumber, TextView tvLxNumber2, TextView tvMsrNumber, TextView tvPhone,
      TextView tvPhoneNum, TextView tvTitleName, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acquaintanceCurrentScore = acquaintanceCurrentScore;
    this.acquaintancePcPieChart = acquaintancePcPieChart;
    this.acquaintanceTvCreditValue = acquaintanceTvCreditValue;
    this.acquaintanceTvCreditValueNum = acquaintanceTvCreditValueNum;
    this.acquaintanceTvR = acquaintanceTvR;
    this.acquaintanceTvRelationalValue = acquaintanceTvRelationalValue;
    this.acquaintanceTvRelationalValueNum = acquaintanceTvRelationalValueNum;
    this.acquaintanceTvSurpass = acquaintanceTvSurpass;
    this.acquaintanceTvValueLevel = acquaintanceTvValueLevel;
    this.acquanintanceTvC = acquanintanceTvC;
    this.alUser = alUser;
    this.clHear = clHear;
    this.clTop = clTop;
    this.ctlUser = ctlUser;
    this.ivPhotoUrl = ivPhotoUrl;
    this.line = line;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvIdCard = tvIdCard;
    this.tvLxNumber = tvLxNumber;
    this.tvLxNumber2 = tvLxNumber2;
    this.tvMsrNumber = tvMsrNumber;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTitleName = tvTitleName;
    this.viewpager = viewpager;
  }

  /**
   * Abstract; the concrete binding for this layout decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable AcquaintanceVM viewModel);

  @Nullable
  public AcquaintanceVM getViewModel() {
    return mViewModel;
  }

  /**
   * The three-argument form uses DataBindingUtil's default component and forwards to the
   * deprecated four-argument overload.
   */
  @NonNull
  public static AcquaintanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcquaintanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates acquaintance_activity into root, attaching it only if attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<AcquaintanceActivityBinding>inflateInternal(inflater, R.layout.acquaintance_activity, root, attachToRoot, component);
  }

  /**
   * Parentless inflate for screens that set the root view themselves.
   */
  @NonNull
  public static AcquaintanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcquaintanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcquaintanceActivityBinding>inflateInternal(inflater, R.layout.acquaintance_activity, null, false, component);
  }

  /**
   * Binds an existing view tree; the cast in the two-argument form assumes the view was inflated
   * from acquaintance_activity.
   */
  public static AcquaintanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcquaintanceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcquaintanceActivityBinding)bind(component, view, R.layout.acquaintance_activity);
  }
}
