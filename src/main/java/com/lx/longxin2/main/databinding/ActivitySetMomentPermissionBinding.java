/*
 * Gives typed access to the four id-bearing views of activity_set_moment_permission: three text
 * views and a RecyclerView. The static inflate methods create the view tree from that layout and
 * return its binding, and the bind methods wrap a tree that already exists. Both kinds of entry
 * point resolve through ViewDataBinding with the layout's resource id. The default component from
 * DataBindingUtil is used when the caller does not name one.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * A concrete subclass supplies the views to the protected constructor, which then fixes them for
 * the binding's lifetime.
 */
public abstract class ActivitySetMomentPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSave;

    @NonNull
    public final RecyclerView recycerview;

    @NonNull
    public final TextView tvDecs;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is btnSave, recycerview, tvDecs, tvTitle. A subclass must keep this
     * order or views land in the wrong fields.
     */
    protected ActivitySetMomentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSave,
        RecyclerView recycerview,
        TextView tvDecs,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.recycerview = recycerview;
        this.tvDecs = tvDecs;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySetMomentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetMomentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root serves only for layout parameters. With true, the inflated
        // tree becomes a child of root.
        return ViewDataBinding.<ActivitySetMomentPermissionBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_set_moment_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetMomentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetMomentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so no container-derived layout parameters are applied.
        return ViewDataBinding.<ActivitySetMomentPermissionBinding>inflateInternal(inflater, com.lx.longxin2.main.R.layout.activity_set_moment_permission, null, false, component);
    }

    public static ActivitySetMomentPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetMomentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this on a view inflated from this layout; the cast fixes the returned type.
        return (ActivitySetMomentPermissionBinding) bind(component, view, com.lx.longxin2.main.R.layout.activity_set_moment_permission);
    }
}
