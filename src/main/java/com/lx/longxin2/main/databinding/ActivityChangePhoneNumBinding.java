/*
 * Base binding for the old-phone check layout. It holds final references to the next button, the
 * access-code button and one edit field, plus the @Bindable ChangePhoneVM slot that setViewModel
 * in the subclass fills. Static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding with the
 * activity_change_phone_num layout id.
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
import com.lx.longxin2.main.mine.viewmodel.ChangePhoneVM;

public abstract class ActivityChangePhoneNumBinding extends ViewDataBinding {
    @NonNull
    public final TextView changeNext;

    @NonNull
    public final TextView signBtnAccessCode;

    @NonNull
    public final EditText signEtCode2;

    /**
     * Null until setViewModel runs; the subclass reads it on each pass to find phone and finish.
     */
    @Bindable
    protected ChangePhoneVM mViewModel;

    /**
     * The subclass passes 1 for _localFieldCount: one slot is used to watch the phone field.
     */
    protected ActivityChangePhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView changeNext,
        TextView signBtnAccessCode,
        EditText signEtCode2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeNext = changeNext;
        this.signBtnAccessCode = signBtnAccessCode;
        this.signEtCode2 = signEtCode2;
    }

    /**
     * After a new model is set, the subclass's next pass re-registers the phone listener on the
     * new model's field.
     */
    public abstract void setViewModel(@Nullable ChangePhoneVM viewModel);

    @Nullable
    public ChangePhoneVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added under root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityChangePhoneNumBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_change_phone_num, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate with no parent; the caller adds getRoot() where it belongs.
        return ViewDataBinding.<ActivityChangePhoneNumBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_change_phone_num, null, false, component);
    }

    public static ActivityChangePhoneNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_change_phone_num tree for the cast to hold.
        return (ActivityChangePhoneNumBinding) bind(component, view, com.lx.longxin2.main.R.layout.activity_change_phone_num);
    }
}
