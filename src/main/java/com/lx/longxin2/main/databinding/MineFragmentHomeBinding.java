/*
 * Declares the typed binding for the mine_fragment_home layout. It exposes the layout's
 * containers, image views and text views as final fields and holds a bindable MeViewModel. A
 * subclass fills the fields through the constructor and implements setViewModel. The static
 * inflate and bind methods create the binding or attach it to an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.MeViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MineFragmentHomeBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null, so each is assigned once in the
   * constructor and the subclass must supply a view for each.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFood;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIdCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIdWallet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMsr;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMyTwoDimensionalCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSetting;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSr;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVip;

  @NonNull
  public final ImageView iv1;

  /**
   * RoundedImageView and PorterShapeImageView are image view types from the imported libraries;
   * these fields keep those types so callers can use their specific methods without casting.
   */
  @NonNull
  public final RoundedImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final PorterShapeImageView ivMsr;

  @NonNull
  public final ImageView ivMsrGo;

  @NonNull
  public final RoundedImageView ivMyTwoDimensionalCode;

  @NonNull
  public final ImageView ivNoCardid;

  @NonNull
  public final ImageView ivSanjiao;

  @NonNull
  public final RoundedImageView ivSetting;

  @NonNull
  public final RoundedImageView ivShouCang;

  @NonNull
  public final PorterShapeImageView ivSr;

  @NonNull
  public final ImageView ivSrGo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundedImageView ivWallet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tipNoRealName;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvMsrName;

  @NonNull
  public final TextView tvMsrV;

  @NonNull
  public final TextView tvSPNumber;

  @NonNull
  public final TextView tvSrLevel;

  @NonNull
  public final TextView tvSrName;

  @NonNull
  public final TextView tvSrV;

  @NonNull
  public final TextView tvStranger;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * setViewModel in the subclass writes this field; getViewModel returns it and gives null until a
   * view model has been set.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * The parameters are positional and many share a type (11 ConstraintLayouts and 9 TextViews), so
   * a caller that swaps two of the same type still compiles but binds the wrong view to a field.
   */
  protected MineFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCard,
      androidx.constraintlayout.widget.ConstraintLayout clCollection,
      androidx.constraintlayout.widget.ConstraintLayout clFood,
      androidx.constraintlayout.widget.ConstraintLayout clIdCard,
      androidx.constraintlayout.widget.ConstraintLayout clIdWallet,
      androidx.constraintlayout.widget.ConstraintLayout clMsr,
      androidx.constraintlayout.widget.ConstraintLayout clMyTwoDimensionalCode,
      androidx.constraintlayout.widget.ConstraintLayout clSetting,
      androidx.constraintlayout.widget.ConstraintLayout clSr,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      androidx.constraintlayout.widget.ConstraintLayout clVip, ImageView iv1,
      RoundedImageView ivCard, ImageView ivClose, ImageView ivFood, PorterShapeImageView ivMsr,
      ImageView ivMsrGo, RoundedImageView ivMyTwoDimensionalCode, ImageView ivNoCardid,
      ImageView ivSanjiao, RoundedImageView ivSetting, RoundedImageView ivShouCang,
      PorterShapeImageView ivSr, ImageView ivSrGo, ImageView ivVip, RoundedImageView ivWallet,
      androidx.constraintlayout.widget.ConstraintLayout tipNoRealName, TextView tvCredit,
      TextView tvMsrName, TextView tvMsrV, TextView tvSPNumber, TextView tvSrLevel,
      TextView tvSrName, TextView tvSrV, TextView tvStranger, TextView tvUserTitle) {
    // The superclass is built first, with the local field count giving how many observable slots
    // the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clCollection = clCollection;
    this.clFood = clFood;
    this.clIdCard = clIdCard;
    this.clIdWallet = clIdWallet;
    this.clMsr = clMsr;
    this.clMyTwoDimensionalCode = clMyTwoDimensionalCode;
    this.clSetting = clSetting;
    this.clSr = clSr;
    this.clTop = clTop;
    this.clVip = clVip;
    this.iv1 = iv1;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivFood = ivFood;
    this.ivMsr = ivMsr;
    this.ivMsrGo = ivMsrGo;
    this.ivMyTwoDimensionalCode = ivMyTwoDimensionalCode;
    this.ivNoCardid = ivNoCardid;
    this.ivSanjiao = ivSanjiao;
    this.ivSetting = ivSetting;
    this.ivShouCang = ivShouCang;
    this.ivSr = ivSr;
    this.ivSrGo = ivSrGo;
    this.ivVip = ivVip;
    this.ivWallet = ivWallet;
    this.tipNoRealName = tipNoRealName;
    this.tvCredit = tvCredit;
    this.tvMsrName = tvMsrName;
    this.tvMsrV = tvMsrV;
    this.tvSPNumber = tvSPNumber;
    this.tvSrLevel = tvSrLevel;
    this.tvSrName = tvSrName;
    this.tvSrV = tvSrV;
    this.tvStranger = tvStranger;
    this.tvUserTitle = tvUserTitle;
  }

  /**
   * The subclass decides which parts of the view model it reads and which flags the change marks.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, attachToRoot true adds the inflated view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id picks mine_fragment_home for the library's inflation step.
    return ViewDataBinding.<MineFragmentHomeBinding>inflateInternal(inflater, R.layout.mine_fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is not attached and gets no parent layout parameters.
    return ViewDataBinding.<MineFragmentHomeBinding>inflateInternal(inflater, R.layout.mine_fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static MineFragmentHomeBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library builds the binding from the layout id; the cast expects the view to come from
    // mine_fragment_home.
    return (MineFragmentHomeBinding)bind(bindingComponent, view, R.layout.mine_fragment_home);
  }
}
