/*
 * Abstract binding for the collection_activity layout. It holds a public final reference to each
 * view the generated subclass locates and keeps the CollectionVM in a @Bindable field. It also
 * offers static factories that inflate the layout or bind an existing view. Overloads without a
 * component fall back to DataBindingUtil's default component and route to ViewDataBinding's
 * inflateInternal or bind with R.layout.collection_activity, whose result is cast to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.viewmodel.CollectionVM;

public abstract class CollectionActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout collectionClMenu;
    @NonNull
    public final ConstraintLayout collectionClTitle;
    @NonNull
    public final TextView collectionTvFile;
    @NonNull
    public final TextView collectionTvIconAndVideo;
    @NonNull
    public final TextView collectionTvLink;
    @NonNull
    public final TextView collectionTvPosition;
    @NonNull
    public final TextView collectionTvText;
    @NonNull
    public final TextView collectionTvVoice;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final LinearLayout llCollectionSearch;
    @NonNull
    public final PullToRefreshLayout prlCollection;
    @NonNull
    public final RecyclerView srvCollection;
    @NonNull
    public final TextView tvSearch;
  @Bindable
  protected CollectionVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to. The views arrive
   * already located and cast, and each is stored once and never reassigned.
   */
  protected CollectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout collectionClMenu, ConstraintLayout collectionClTitle, TextView collectionTvFile,
      TextView collectionTvIconAndVideo, TextView collectionTvLink, TextView collectionTvPosition,
      TextView collectionTvText, TextView collectionTvVoice, ImageView ivSearch, View line2, View line3,
      View line4, View line5, LinearLayout llCollectionSearch, PullToRefreshLayout prlCollection,
      RecyclerView srvCollection, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionClMenu = collectionClMenu;
    this.collectionClTitle = collectionClTitle;
    this.collectionTvFile = collectionTvFile;
    this.collectionTvIconAndVideo = collectionTvIconAndVideo;
    this.collectionTvLink = collectionTvLink;
    this.collectionTvPosition = collectionTvPosition;
    this.collectionTvText = collectionTvText;
    this.collectionTvVoice = collectionTvVoice;
    this.ivSearch = ivSearch;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llCollectionSearch = llCollectionSearch;
    this.prlCollection = prlCollection;
    this.srvCollection = srvCollection;
    this.tvSearch = tvSearch;
  }

  /**
   * The generated subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CollectionVM viewModel);

  @Nullable
  public CollectionVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root
   * or only uses it for layout parameters.
   */
  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, so the layout id ties this binding type to
    // collection_activity.
    return ViewDataBinding.<CollectionActivityBinding>inflateInternal(inflater, R.layout.collection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CollectionActivityBinding>inflateInternal(inflater, R.layout.collection_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from collection_activity; the cast in the overload below relies
   * on that layout.
   */
  public static CollectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollectionActivityBinding)bind(component, view, R.layout.collection_activity);
  }
}
