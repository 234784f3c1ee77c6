/*
 * Declares the collection_type_activity binding. btnClose, etSearch and flCollection are the views
 * found by id, and mViewModel holds the CollectionVM that the subclass's setViewModel stores.
 * Every inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.collection_type_activity, and both bind overloads go through ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.viewmodel.CollectionVM;

public abstract class CollectionTypeActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flCollection;

    @Bindable
    protected CollectionVM mViewModel;

    /**
     * The subclass passes views already cast from its slot array and the number of observables it
     * watches.
     */
    protected CollectionTypeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnClose,
        EditText etSearch,
        FrameLayout flCollection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.etSearch = etSearch;
        this.flCollection = flCollection;
    }

    /**
     * In the subclass, this stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CollectionVM viewModel);

    /**
     * Returns the model last stored, or null.
     */
    @Nullable
    public CollectionVM getViewModel() {
        return mViewModel;
    }

    /**
     * When a parent is given, it supplies layout params, and attachToRoot decides whether the root
     * is added.
     */
    @NonNull
    public static CollectionTypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CollectionTypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CollectionTypeActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.collection_type_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CollectionTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static CollectionTypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CollectionTypeActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.collection_type_activity, null, false, component);
    }

    /**
     * Wraps a view that was inflated from collection_type_activity.
     */
    public static CollectionTypeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionTypeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CollectionTypeActivityBinding) bind(component, view, com.lx.longxin2.main.R.layout.collection_type_activity);
    }
}
