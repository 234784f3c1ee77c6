/*
 * Exposes the views of the new_message_activity layout as typed final fields and holds the
 * NewMessageVM that the layout's bindings are declared against. Each static inflate and bind
 * factory passes the new_message_activity layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The default-component overloads delegate to the deprecated ones that take
 * an explicit component. A concrete subclass supplies the located widgets through the protected
 * constructor and implements setViewModel. The widget references never change after construction,
 * while the model field can be replaced.
 */
package com.lx.longxin2.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.main.mine.viewmodel.NewMessageVM;

/**
 * This is an auto-generated file by databinding, do not change manually
 **/
public abstract class NewMessageActivityBinding extends ViewDataBinding {
    // Each bindable variables
    @Bindable
    protected NewMessageVM mViewModel;
    // Palette of widgets with ids
    public final ConstraintLayout settingClAboutLongxin;
    public final ConstraintLayout settingClComplaintsAndProtectionOfRights;
    public final ConstraintLayout settingClNewMessageBack;
    public final ConstraintLayout settingClOuter;
    public final ConstraintLayout settingClVibration;
    public final ConstraintLayout settingClVibrationDialogue;
    public final ConstraintLayout settingClVoice;
    public final ConstraintLayout settingClVoiceDialogue;
    public final TextView settingTvAcceptNewMessageNotification;
    /**
     * Declared as an ImageView, so it accepts image calls rather than text calls.
     */
    public final ImageView settingTvNewMessageBack;
    public final TextView settingTvReceiveVoiceAndVideoCallInvitationNotifications;

    /**
     * The subclass passes the widgets it found in the inflated hierarchy, in the order of these
     * parameters. _localFieldCount sizes the base class's table of watched observables.
     */
    protected NewMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout settingClAboutLongxin,
        ConstraintLayout settingClComplaintsAndProtectionOfRights,
        ConstraintLayout settingClNewMessageBack, ConstraintLayout settingClOuter,
        ConstraintLayout settingClVibration, ConstraintLayout settingClVibrationDialogue,
        ConstraintLayout settingClVoice, ConstraintLayout settingClVoiceDialogue,
        TextView settingTvAcceptNewMessageNotification, ImageView settingTvNewMessageBack,
        TextView settingTvReceiveVoiceAndVideoCallInvitationNotifications) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingClAboutLongxin = settingClAboutLongxin;
        this.settingClComplaintsAndProtectionOfRights = settingClComplaintsAndProtectionOfRights;
        this.settingClNewMessageBack = settingClNewMessageBack;
        this.settingClOuter = settingClOuter;
        this.settingClVibration = settingClVibration;
        this.settingClVibrationDialogue = settingClVibrationDialogue;
        this.settingClVoice = settingClVoice;
        this.settingClVoiceDialogue = settingClVoiceDialogue;
        this.settingTvAcceptNewMessageNotification = settingTvAcceptNewMessageNotification;
        this.settingTvNewMessageBack = settingTvNewMessageBack;
        this.settingTvReceiveVoiceAndVideoCallInvitationNotifications = settingTvReceiveVoiceAndVideoCallInvitationNotifications;
    }

    /**
     * Subclasses implement how a model is stored and rebound; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable NewMessageVM viewModel);

    /**
     * Returns the last model that was stored, or null before any was set.
     */
    public NewMessageVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates new_message_activity with the default binding component. root and attachToRoot
     * behave as they do in LayoutInflater.inflate.
     */
    @Nullable
    public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewMessageActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.new_message_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @Nullable
    public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NewMessageActivityBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.new_message_activity, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of creating a new hierarchy. The cast assumes the
     * view was inflated from new_message_activity.
     */
    @Nullable
    public static NewMessageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static NewMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewMessageActivityBinding)bind(component, view, com.lx.longxin2.main.R.layout.new_message_activity);
    }
}
