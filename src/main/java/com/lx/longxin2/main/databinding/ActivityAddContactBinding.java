/*
 * Gives typed access to the eight id-bearing views of the activity_add_contact layout: a back
 * image, a title, a right-side save text, a search group holding a CustomSearchVIew, a
 * RecyclerView, a hint text and a SideBar. Callers get an instance from inflate or bind, which
 * delegate to ViewDataBinding helpers with R.layout.activity_add_contact. The concrete subclass
 * supplies the views to the protected constructor. The layout declares no binding variable, so the
 * class has no setter or getter beyond its view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;

/**
 * All fields are final and are filled once by the constructor; this class adds no observable
 * state.
 */
public abstract class ActivityAddContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llSearchetGroup;

  /**
   * Spelled recyerview to match the layout id, so references elsewhere must use the same spelling.
   */
  @NonNull
  public final RecyclerView recyerview;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final SideBar sdContactsSort;

  @NonNull
  public final CustomSearchVIew searchetContacts;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHint;

  /**
   * The argument order must match the subclass call. rightSave, title and tvHint are all
   * TextViews, so a swap compiles but puts the wrong view in a field.
   */
  protected ActivityAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llSearchetGroup, RecyclerView recyerview, TextView rightSave,
      SideBar sdContactsSort, CustomSearchVIew searchetContacts, TextView title, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llSearchetGroup = llSearchetGroup;
    this.recyerview = recyerview;
    this.rightSave = rightSave;
    this.sdContactsSort = sdContactsSort;
    this.searchetContacts = searchetContacts;
    this.title = title;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the returned root is not attached, so the caller adds it to a container.
   */
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, null, false, component);
  }

  /**
   * Wraps an existing root of activity_add_contact using the default component.
   */
  public static ActivityAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  public static ActivityAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddContactBinding)bind(component, view, R.layout.activity_add_contact);
  }
}
