/*
 * Base class for the binding of the no_mutual_layout layout. It exposes no views as fields, only
 * the bindable NoMutualViewModel. Its static inflate and bind overloads pass this layout's
 * resource id to ViewDataBinding, and the shorter forms pass in the default component.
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
import com.zennolor.twosteps.ui.chat.vm.stubs.NoMutualViewModel;

public abstract class NoMutualLayoutBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; getViewModel reads it without causing a rebind.
     */
    @Bindable
    protected NoMutualViewModel mViewModel;

    /**
     * Only the local field count is passed up; NoMutualLayoutBindingImpl passes 0 because it
     * observes nothing.
     */
    protected NoMutualLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must schedule a rebind as well as store the model.
     */
    public abstract void setViewModel(@Nullable NoMutualViewModel viewModel);
    @Nullable
    public NoMutualViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NoMutualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoMutualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates no_mutual_layout under root, attaching it when attachToRoot is true, and
        // returns the new binding.
        return ViewDataBinding.<NoMutualLayoutBinding>inflateInternal(inflater, R.layout.no_mutual_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NoMutualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoMutualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false: the layout is inflated detached, with no parent layout params.
        return ViewDataBinding.<NoMutualLayoutBinding>inflateInternal(inflater, R.layout.no_mutual_layout, null, false, component);
    }
    @NonNull
    public static NoMutualLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoMutualLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from no_mutual_layout, cast to this
        // type.
        return (NoMutualLayoutBinding)bind(component, view, R.layout.no_mutual_layout);
    }
}
