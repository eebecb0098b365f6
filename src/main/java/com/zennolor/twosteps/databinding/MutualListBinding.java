/*
 * Abstract binding for the mutual_list layout, which has no named views. It holds the bindable
 * MutualListViewModel and provides static factories that inflate or bind the layout and cast the
 * result to this type. A subclass implements setViewModel and the view updates.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dialogs.viewModels.MutualListViewModel;

/**
 * Callers depend on this type; the concrete subclass comes from inflating or binding the layout.
 */
public abstract class MutualListBinding extends ViewDataBinding {
    @Bindable
    protected MutualListViewModel mViewModel;

    /**
     * No view references are passed because the layout exposes none publicly.
     */
    protected MutualListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MutualListViewModel viewModel);

    @Nullable
    public MutualListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MutualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MutualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.mutual_list maps to a MutualListBinding subclass.
        return (MutualListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mutual_list, root, attachToRoot, component);
    }
    @NonNull
    public static MutualListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MutualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (MutualListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mutual_list, null, false, component);
    }
    /**
     * Wraps an already-inflated mutual_list view using the default component.
     */
    public static MutualListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MutualListBinding bind(@NonNull View view, @Nullable Object component) {
        return (MutualListBinding)bind(component, view, R.layout.mutual_list);
    }
}
