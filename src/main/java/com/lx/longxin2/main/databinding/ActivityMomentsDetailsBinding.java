/*
 * Gives typed access to the views of the activity_moments_details layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * factory without a component argument forwards to the overload that takes one, passing
 * DataBindingUtil's default component. Every path therefore ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource. ActivityMomentsDetailsBindingImpl finds
 * each view and passes it to the protected constructor, which stores it in a final field. Callers
 * then use fields such as chatEdit or recyclerview instead of looking views up by id.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract: callers get instances only through inflate or bind, and they reach the layout's views
 * through these fields without depending on the implementing class.
 */
public abstract class ActivityMomentsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatEdit;

  /**
   * The face area is held as a ViewStubProxy rather than a view because its stub may not be
   * inflated yet; any binding for the stub's contents exists only after inflation.
   */
  @NonNull
  public final ViewStubProxy chatFaceViewStub;

  @NonNull
  public final ImageButton emotionBtn;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final ImageView ivOperate;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the layout must declare that
   * class for iv_photo or the cast in the implementation fails.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivQuan;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout llInput;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llOpreate;

  @NonNull
  public final LinearLayout llRootCredit;

  @NonNull
  public final LinearLayout llRootSex;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewZan;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final NestedScrollView scrllview;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ImageView titleRightIv;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoaction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Parameters come in alphabetical order of the field names, not layout order. Many neighbours
   * share a type (ivFan, ivOperate and ivPhoto-adjacent ImageViews, the TextViews from tvCredit to
   * tvTitle), so a swapped argument still compiles but wires the wrong view to a field.
   */
  protected ActivityMomentsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chatEdit, ViewStubProxy chatFaceViewStub, ImageButton emotionBtn, FrameLayout fl,
      ImageView iv1, ImageView ivFan, ImageView ivOperate, RoundedImageView ivPhoto, ImageView ivQuan,
      ImageView ivSex, ImageView ivTitleLeft, ImageView ivZan, View line, LinearLayout ll,
      LinearLayout llImage, RelativeLayout llInput, LinearLayout llLocation,
      LinearLayout llOpreate, LinearLayout llRootCredit, LinearLayout llRootSex,
      RecyclerView recyclerview, RecyclerView recyclerviewZan, RelativeLayout rlInput,
      RelativeLayout rlTitle, RelativeLayout rlZan, NestedScrollView scrllview, Button sendBtn,
      ImageView titleRightIv, TextView tvCredit, TextView tvDel, TextView tvDesc, TextView tvLoaction,
      TextView tvName, TextView tvPrivate, TextView tvSex, TextView tvTime, TextView tvTitle,
      View vLine) {
    // The superclass keeps the root and component; _localFieldCount sizes its table of observed
    // fields, and the implementation passes zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEdit = chatEdit;
    this.chatFaceViewStub = chatFaceViewStub;
    this.emotionBtn = emotionBtn;
    this.fl = fl;
    this.iv1 = iv1;
    this.ivFan = ivFan;
    this.ivOperate = ivOperate;
    this.ivPhoto = ivPhoto;
    this.ivQuan = ivQuan;
    this.ivSex = ivSex;
    this.ivTitleLeft = ivTitleLeft;
    this.ivZan = ivZan;
    this.line = line;
    this.ll = ll;
    this.llImage = llImage;
    this.llInput = llInput;
    this.llLocation = llLocation;
    this.llOpreate = llOpreate;
    this.llRootCredit = llRootCredit;
    this.llRootSex = llRootSex;
    this.recyclerview = recyclerview;
    this.recyclerviewZan = recyclerviewZan;
    this.rlInput = rlInput;
    this.rlTitle = rlTitle;
    this.rlZan = rlZan;
    this.scrllview = scrllview;
    this.sendBtn = sendBtn;
    this.titleRightIv = titleRightIv;
    this.tvCredit = tvCredit;
    this.tvDel = tvDel;
    this.tvDesc = tvDesc;
    this.tvLoaction = tvLoaction;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * root may be null; with attachToRoot true the inflated tree is added to root, otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static ActivityMomentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload, but this is where inflation happens for the parent-aware path;
   * inflateInternal inflates the layout through DataBindingUtil and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMomentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentsDetailsBinding>inflateInternal(inflater, R.layout.activity_moments_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityMomentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root detached; the caller must add getRoot() to a
    // hierarchy or pass it to setContentView.
    return ViewDataBinding.<ActivityMomentsDetailsBinding>inflateInternal(inflater, R.layout.activity_moments_details, null, false, component);
  }

  /**
   * For a view already inflated from activity_moments_details, for example after setContentView,
   * so no second inflation happens.
   */
  public static ActivityMomentsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed to bind is this binding's own layout; a
    // view from another layout would not yield this type.
    return (ActivityMomentsDetailsBinding)bind(component, view, R.layout.activity_moments_details);
  }
}
