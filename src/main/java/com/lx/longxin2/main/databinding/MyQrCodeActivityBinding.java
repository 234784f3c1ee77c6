/*
 * Gives typed access to the views of the my_qr_code_activity layout and holds the
 * MyQRCodeViewModel that the layout's bindings read. Callers get an instance from one of the
 * static inflate or bind factories. Each factory passes the my_qr_code_activity layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The default-component overloads
 * delegate to the deprecated ones that take an explicit component. A concrete subclass hands the
 * located widgets to the protected constructor and implements setViewModel. The widget fields are
 * final and never change after construction, while the model can be replaced at any time.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.lx.longxin2.main.mine.viewmodel.MyQRCodeViewModel;

/**
 * This is an auto-generated file by databinding, do not change manually
 **/
public abstract class MyQrCodeActivityBinding extends ViewDataBinding {
    // Each bindable variables
    @Bindable
    protected MyQRCodeViewModel mViewModel;
    // Palette of widgets with ids
    public final ImageView ivBack;
    public final ImageView ivQrCode;
    public final ImageView ivRightIcon;
    public final PorterShapeImageView ivSr;
    public final RelativeLayout toolbar;
    public final TextView tvDimensionalCodeTips;
    public final TextView tvMsrName;
    public final TextView tvMsrNumber;
    public final TextView tvMsrNumber2;
    public final TextView tvTitle;
    public final ConstraintLayout view;

    /**
     * The subclass passes in the widgets it located in the inflated hierarchy. _localFieldCount
     * tells the base class how many observable slots it must track for listener registration.
     */
    protected MyQrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivQrCode, ImageView ivRightIcon, PorterShapeImageView ivSr,
        RelativeLayout toolbar, TextView tvDimensionalCodeTips, TextView tvMsrName,
        TextView tvMsrNumber, TextView tvMsrNumber2, TextView tvTitle, ConstraintLayout view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.ivRightIcon = ivRightIcon;
        this.ivSr = ivSr;
        this.toolbar = toolbar;
        this.tvDimensionalCodeTips = tvDimensionalCodeTips;
        this.tvMsrName = tvMsrName;
        this.tvMsrNumber = tvMsrNumber;
        this.tvMsrNumber2 = tvMsrNumber2;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind. Null is accepted and
     * leaves the bound views showing their null-case values.
     */
    public abstract void setViewModel(@Nullable MyQRCodeViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null before any was set.
     */
    public MyQRCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates my_qr_code_activity with the default binding component. root and attachToRoot
     * behave as they do in LayoutInflater.inflate.
     */
    @Nullable
    public static MyQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MyQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyQrCodeActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.my_qr_code_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @Nullable
    public static MyQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MyQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MyQrCodeActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.my_qr_code_activity, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one. The cast assumes the view
     * came from my_qr_code_activity.
     */
    @Nullable
    public static MyQrCodeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MyQrCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyQrCodeActivityBinding)bind(component, view, com.lx.longxin2.main.R.layout.my_qr_code_activity);
    }
}
