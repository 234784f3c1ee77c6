/*
 * Abstract binding for the forward_contact_selector layout. It holds final references to the
 * title, back image, search group and search box, the scrolling contact list, the hint text and
 * the SideBar. It also offers static factories that inflate the layout or bind an existing view.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload, which hands the layout id to the ViewDataBinding helpers. The concrete
 * subclass locates the views and fills the fields through the protected constructor.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;

public abstract class ForwardContactSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llSearchetGroup;

  @NonNull
  public final NestedScrollView nestescContacts;

  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final SideBar sdContactsSort;

  @NonNull
  public final CustomSearchVIew searchetContactsContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHint;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ForwardContactSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout llSearchetGroup,
      NestedScrollView nestescContacts, RecyclerView recyerview, SideBar sdContactsSort,
      CustomSearchVIew searchetContactsContent, TextView title, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llSearchetGroup = llSearchetGroup;
    this.nestescContacts = nestescContacts;
    this.recyerview = recyerview;
    this.sdContactsSort = sdContactsSort;
    this.searchetContactsContent = searchetContactsContent;
    this.title = title;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ForwardContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the inflater unchanged; when attachToRoot is true the inflated
    // layout is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForwardContactSelectorBinding>inflateInternal(inflater, R.layout.forward_contact_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ForwardContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but without one; it falls through to the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ForwardContactSelectorBinding>inflateInternal(inflater, R.layout.forward_contact_selector, null, false, component);
  }

  public static ForwardContactSelectorBinding bind(@NonNull View view) {
    // For a view already inflated from forward_contact_selector, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardContactSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the forward_contact_selector layout id and casts
    // it to this type.
    return (ForwardContactSelectorBinding)bind(component, view, R.layout.forward_contact_selector);
  }
}
