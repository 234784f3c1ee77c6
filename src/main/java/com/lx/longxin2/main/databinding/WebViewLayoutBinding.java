/*
 * Holds the views of web_view_layout that other code reaches directly, the close text and the
 * WebView, together with the bound WebViewViewModel. It builds instances either by inflating the
 * layout or by attaching to a view already inflated from it. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the form that takes
 * one, and that form calls into ViewDataBinding. setViewModel is left abstract;
 * WebViewLayoutBindingImpl implements it.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.viewmodel.WebViewViewModel;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;

    @NonNull
    public final WebView webView;

    @Bindable
    protected WebViewViewModel mViewModel;

    protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvClose,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot then has no parent to add the layout to.
        return ViewDataBinding.<WebViewLayoutBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.web_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached and the caller adds it
        // to a view tree itself.
        return ViewDataBinding.<WebViewLayoutBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.web_view_layout, null, false, component);
    }

    public static WebViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for web_view_layout and ties it to view; the cast holds only when
        // view's tree was inflated from that layout.
        return (WebViewLayoutBinding) bind(component, view, com.lx.longxin2.main.R.layout.web_view_layout);
    }
}
