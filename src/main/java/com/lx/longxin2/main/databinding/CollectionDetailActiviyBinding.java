/*
 * Declares the collection_detail_activiy binding. The public final fields hold the FrameLayout,
 * ImageView and TextView found by id, and mViewModel holds the CollectionDetailVM that the
 * subclass's setViewModel stores and binds. The inflate and bind overloads all resolve
 * R.layout.collection_detail_activiy through ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.viewmodel.CollectionDetailVM;

public abstract class CollectionDetailActiviyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCollectionDetails;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected CollectionDetailVM mViewModel;

    /**
     * Views arrive already cast from the subclass's slot array; _localFieldCount is how many
     * observables the subclass watches.
     */
    protected CollectionDetailActiviyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flCollectionDetails,
        ImageView ivPoint,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCollectionDetails = flCollectionDetails;
        this.ivPoint = ivPoint;
        this.tvTitle = tvTitle;
    }

    /**
     * The shown implementation stores the model, marks its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CollectionDetailVM viewModel);

    /**
     * Returns the last model passed to setViewModel, or null.
     */
    @Nullable
    public CollectionDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * When a parent is given, it supplies layout params, and attachToRoot decides whether the root
     * is added to it.
     */
    @NonNull
    public static CollectionDetailActiviyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CollectionDetailActiviyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CollectionDetailActiviyBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.collection_detail_activiy, root, attachToRoot, component);
    }

    @NonNull
    public static CollectionDetailActiviyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached: null parent, attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static CollectionDetailActiviyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CollectionDetailActiviyBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.collection_detail_activiy, null, false, component);
    }

    /**
     * For a view already inflated from collection_detail_activiy.
     */
    public static CollectionDetailActiviyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionDetailActiviyBinding bind(@NonNull View view, @Nullable Object component) {
        return (CollectionDetailActiviyBinding) bind(component, view, com.lx.longxin2.main.R.layout.collection_detail_activiy);
    }
}
