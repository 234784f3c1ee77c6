/*
 * Abstract typed holder for the six id views of fragment_explore, with static entry points that
 * either inflate the layout or bind an already inflated root. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding, and the data binding mapper builds the concrete
 * FragmentExploreBindingImpl, whose constructor passes the views it found into the protected
 * constructor here.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;
import com.makeramen.roundedimageview.RoundedImageView;
import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

/**
 * Binding for the explore tab: the moments row with its badge and last poster's head, the app row and the scanner row.
 */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMomentHead;

  @NonNull
  public final ImageView ivMomentRed;

  @NonNull
  public final LinearLayout llQeCode;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final RelativeLayout rlApp;

  @NonNull
  public final RelativeLayout rlMoments;

  /**
   * The fields are final and set only here, so they can be read right after inflate or bind. The
   * parameter order must match the argument order of the super call in FragmentExploreBindingImpl.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivMomentHead, ImageView ivMomentRed, LinearLayout llQeCode, RoundMessageView messages, RelativeLayout rlApp, RelativeLayout rlMoments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMomentHead = ivMomentHead;
    this.ivMomentRed = ivMomentRed;
    this.llQeCode = llQeCode;
    this.messages = messages;
    this.rlApp = rlApp;
    this.rlMoments = rlMoments;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.fragment_explore, so this overload always produces an
    // explore binding whatever parent is given.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root has no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_explore tree, because the layout id passed
    // here is that one and the result is cast to FragmentExploreBinding.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
