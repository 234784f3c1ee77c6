/*
 * Base binding for the new-phone layout. It holds the two text buttons and two edit fields as
 * final references, keeps the @Bindable BindNewPhoneVM slot that setViewModel in the subclass
 * fills, and offers static inflate and bind factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding, which maps
 * activity_bind_newphone to the concrete class.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lx.longxin2.main.mine.viewmodel.BindNewPhoneVM;

public abstract class ActivityBindNewphoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView signBtnAccessCode;

    @NonNull
    public final TextView signBtnLogin;

    @NonNull
    public final EditText signEtCode;

    @NonNull
    public final EditText signEtCode2;

    /**
     * Filled by setViewModel in the subclass; getViewModel returns it as is, which is null until a
     * model is set.
     */
    @Bindable
    protected BindNewPhoneVM mViewModel;

    /**
     * Views arrive already located in the inflated tree and are matched by position. The argument
     * order here differs from the slot order the subclass uses.
     */
    protected ActivityBindNewphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView signBtnAccessCode,
        TextView signBtnLogin,
        EditText signEtCode,
        EditText signEtCode2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signBtnAccessCode = signBtnAccessCode;
        this.signBtnLogin = signBtnLogin;
        this.signEtCode = signEtCode;
        this.signEtCode2 = signEtCode2;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted and
     * binds a null back command on the next pass.
     */
    public abstract void setViewModel(@Nullable BindNewPhoneVM viewModel);

    @Nullable
    public BindNewPhoneVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindNewphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindNewphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindNewphoneBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_bind_newphone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindNewphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindNewphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach; the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityBindNewphoneBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_bind_newphone, null, false, component);
    }

    public static ActivityBindNewphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindNewphoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_bind_newphone tree for the cast to hold.
        return (ActivityBindNewphoneBinding) bind(component, view, com.lx.longxin2.main.R.layout.activity_bind_newphone);
    }
}
