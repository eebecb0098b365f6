/*
 * Declares the binding type for the turn_off_subscription_button layout. It exposes no views as
 * fields and holds only a bindable TurnOffSubscriptionViewModel. The static inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Overloads that take no component pass DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel, and getViewModel returns mViewModel as it was last
 * assigned, or null before any assignment.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.subscriptions.vm.TurnOffSubscriptionViewModel;

public abstract class TurnOffSubscriptionButtonBinding extends ViewDataBinding {

    /**
     * This is null until a model is assigned.
     */
    @Bindable
    protected TurnOffSubscriptionViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its observer slots for
     * watched fields.
     */
    protected TurnOffSubscriptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TurnOffSubscriptionViewModel viewModel);

    @Nullable
    public TurnOffSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TurnOffSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TurnOffSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated tree is added to root.
        return ((TurnOffSubscriptionButtonBinding)androidx.databinding.ViewDataBinding.<TurnOffSubscriptionButtonBinding>inflateInternal(inflater, R.layout.turn_off_subscription_button, root, attachToRoot, component));
    }
    @NonNull
    public static TurnOffSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TurnOffSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached.
        return ((TurnOffSubscriptionButtonBinding)androidx.databinding.ViewDataBinding.<TurnOffSubscriptionButtonBinding>inflateInternal(inflater, R.layout.turn_off_subscription_button, null, false, component));
    }
    public static TurnOffSubscriptionButtonBinding bind(@NonNull View view) {
        return bind(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TurnOffSubscriptionButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns the binding for this layout when given its root view.
        return (TurnOffSubscriptionButtonBinding)bind(component, view, R.layout.turn_off_subscription_button);
    }
}
