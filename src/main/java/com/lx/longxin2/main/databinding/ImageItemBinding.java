/*
 * Exposes the single image view of the image_item layout, plus an ImageItemViewModel slot, and
 * provides the static factories that create the binding. The subclass implements setViewModel;
 * getViewModel only returns the stored reference. The inflate overloads inflate image_item through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component forward DataBindingUtil's default one.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.viewmodel.ImageItemViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoview;

    /**
     * Written only by the subclass's setViewModel; until the first call it is null, and
     * getViewModel returns null.
     */
    @Bindable
    protected ImageItemViewModel mViewModel;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView photoview) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is assigned once here, so holders of this binding can keep photoview without
        // looking it up again.
        this.photoview = photoview;
    }

    /**
     * The implementation decides how setting the model marks the binding dirty and triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ImageItemViewModel viewModel);

    @Nullable
    public ImageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.image_item, root, attachToRoot, component);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent, so the returned root must be attached by the caller.
        return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.image_item, null, false, component);
    }

    public static ImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the lookup resolving image_item to its binding class.
        return (ImageItemBinding) bind(component, view, com.lx.longxin2.main.R.layout.image_item);
    }
}
