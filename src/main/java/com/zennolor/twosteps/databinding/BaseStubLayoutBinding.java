/*
 * Declares the start-dating button and a BaseStubViewModel slot for the base_stub_layout layout,
 * and leaves setViewModel abstract for a subclass that tracks changes. The static inflate and bind
 * overloads all pass R.layout.base_stub_layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BaseStubLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnStartDating;
    /**
     * mViewModel stays null until a subclass's setViewModel stores a model; getViewModel returns
     * it unchanged.
     */
    @Bindable
    protected com.zennolor.twosteps.ui.sympathies.stubs.BaseStubViewModel mViewModel;

    /**
     * _localFieldCount reserves observable slots in ViewDataBinding; the button arrives already
     * cast from the mapped view array.
     */
    protected BaseStubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnStartDating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartDating = btnStartDating;
    }
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.sympathies.stubs.BaseStubViewModel viewModel);
    @Nullable
    public com.zennolor.twosteps.ui.sympathies.stubs.BaseStubViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseStubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseStubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<BaseStubLayoutBinding>inflateInternal(inflater, R.layout.base_stub_layout, root, attachToRoot, component);
    }
    @NonNull
    public static BaseStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseStubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attach return a detached layout with no parent layout parameters
        // applied.
        return ViewDataBinding.<BaseStubLayoutBinding>inflateInternal(inflater, R.layout.base_stub_layout, null, false, component);
    }
    @NonNull
    public static BaseStubLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseStubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from base_stub_layout, because the layout id
        // selects the binding class.
        return (BaseStubLayoutBinding)bind(component, view, R.layout.base_stub_layout);
    }
}
