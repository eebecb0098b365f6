/*
 * Declares the binding type for the bypass layout, carrying a BypassFragmentViewModel set through
 * the abstract setViewModel. The static factories either inflate R.layout.bypass or bind an
 * already inflated view. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind and cast the result. No individual views are exposed as fields.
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
import com.zennolor.twosteps.ui.bypass.BypassFragmentViewModel;

public abstract class BypassBinding extends ViewDataBinding {

    @Bindable
    protected BypassFragmentViewModel mViewModel;

    /**
     * _localFieldCount counts observable fields the subclass tracks; it is forwarded to
     * ViewDataBinding untouched.
     */
    protected BypassBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable BypassFragmentViewModel viewModel);
    @Nullable
    public BypassFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BypassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BypassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated layout is added to root; if root is null, no
        // layout parameters are applied.
        return (BypassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bypass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BypassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BypassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is detached, so the caller must insert the root view into a container itself.
        return (BypassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bypass, null, false, bindingComponent);
    }
    @NonNull
    public static BypassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BypassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated bypass layout, or the cast fails.
        return (BypassBinding)bind(bindingComponent, view, R.layout.bypass);
    }
}
