/*
 * Typed holder for fragment_font_size: a FontSizeView and three TextViews, held as final fields
 * that the protected constructor sets once. Static inflate and bind overloads resolve the layout
 * through com.lx.longxin2.main.R.layout.fragment_font_size. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.customview.FontSizeView;

public abstract class FragmentFontSizeBinding extends ViewDataBinding {
    @NonNull
    public final FontSizeView fsvFontSize;

    @NonNull
    public final TextView tvFontSize1;

    @NonNull
    public final TextView tvFontSize2;

    @NonNull
    public final TextView tvFontSize3;

    /**
     * fsvFontSize comes first here, but FragmentFontSizeBindingImpl takes it from slot 4. The
     * Impl's super call has to keep this parameter order.
     */
    protected FragmentFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontSizeView fsvFontSize,
        TextView tvFontSize1,
        TextView tvFontSize2,
        TextView tvFontSize3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fsvFontSize = fsvFontSize;
        this.tvFontSize1 = tvFontSize1;
        this.tvFontSize2 = tvFontSize2;
        this.tvFontSize3 = tvFontSize3;
    }

    @NonNull
    public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree joins root or only uses it for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.fragment_font_size, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout params.
        return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.fragment_font_size, null, false, component);
    }

    public static FragmentFontSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an inflated fragment_font_size tree for the cast to this
        // type to fit.
        return (FragmentFontSizeBinding) bind(component, view, com.lx.longxin2.main.R.layout.fragment_font_size);
    }
}
