/*
 * Abstract binding for the mutual_item layout. It exposes the avatar, border, name and unread-icon
 * views, holds the bindable view model, and offers static factories that inflate or bind that
 * layout and cast the result to this type. A subclass supplies setViewModel and the actual view
 * updates.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dialogs.viewModels.MutualItemViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

/**
 * Callers depend only on this type; the concrete subclass is chosen when the layout is inflated or
 * bound.
 */
public abstract class MutualItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View border;
    @NonNull
    public final CustomTextView name;
    @NonNull
    public final ImageView unreadIcon;

    @Bindable
    protected MutualItemViewModel mViewModel;

    /**
     * Receives views already located in the inflated tree; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected MutualItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, View border, CustomTextView name, ImageView unreadIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.border = border;
        this.name = name;
        this.unreadIcon = unreadIcon;
    }

    public abstract void setViewModel(@Nullable MutualItemViewModel viewModel);

    @Nullable
    public MutualItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot behaves as in LayoutInflater: when true,
     * the new views are added to root.
     */
    @NonNull
    public static MutualItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MutualItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.mutual_item maps to a MutualItemBinding subclass.
        return (MutualItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mutual_item, root, attachToRoot, component);
    }
    @NonNull
    public static MutualItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MutualItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return (MutualItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mutual_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from mutual_item instead of inflating a new one.
     */
    public static MutualItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MutualItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MutualItemBinding)bind(component, view, R.layout.mutual_item);
    }
}
