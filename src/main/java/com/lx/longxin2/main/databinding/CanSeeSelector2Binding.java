/*
 * Holds final references to the seven views of R.layout.can_see_selector2: a label container and
 * six text views, each set once by the constructor. The layout declares no variable, so the class
 * has no model field or setter. The inflate overloads create the view tree and the bind overloads
 * wrap one already inflated. All of them route to ViewDataBinding with this layout id, and those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.R;

public abstract class CanSeeSelector2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLabelAll2;

  @NonNull
  public final TextView tvContactsSelected2;

  @NonNull
  public final TextView tvFollowSelected2;

  @NonNull
  public final TextView tvFromContacts2;

  @NonNull
  public final TextView tvFromFollow2;

  @NonNull
  public final TextView tvFromGroups2;

  @NonNull
  public final TextView tvGroupsSelected2;

  /**
   * The subclass supplies views in this parameter order, which differs from the slot order used
   * when mapping the layout, so each argument goes by field, not by position in the tree.
   */
  protected CanSeeSelector2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLabelAll2, TextView tvContactsSelected2, TextView tvFollowSelected2,
      TextView tvFromContacts2, TextView tvFromFollow2, TextView tvFromGroups2,
      TextView tvGroupsSelected2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLabelAll2 = llLabelAll2;
    this.tvContactsSelected2 = tvContactsSelected2;
    this.tvFollowSelected2 = tvFollowSelected2;
    this.tvFromContacts2 = tvFromContacts2;
    this.tvFromFollow2 = tvFromFollow2;
    this.tvFromGroups2 = tvFromGroups2;
    this.tvGroupsSelected2 = tvGroupsSelected2;
  }

  @NonNull
  public static CanSeeSelector2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload requires a non-null root; the four-argument one it delegates to accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CanSeeSelector2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CanSeeSelector2Binding>inflateInternal(inflater, R.layout.can_see_selector2, root, attachToRoot, component);
  }

  @NonNull
  public static CanSeeSelector2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CanSeeSelector2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns an unattached tree.
    return ViewDataBinding.<CanSeeSelector2Binding>inflateInternal(inflater, R.layout.can_see_selector2, null, false, component);
  }

  public static CanSeeSelector2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CanSeeSelector2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.can_see_selector2.
    return (CanSeeSelector2Binding)bind(component, view, R.layout.can_see_selector2);
  }
}
