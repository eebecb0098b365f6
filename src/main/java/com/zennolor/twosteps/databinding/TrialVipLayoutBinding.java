/*
 * Declares the binding type for the trial_vip_layout layout, exposing its ImageView and a bindable
 * TrialVipViewModel slot. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component. setViewModel is left to the
 * concrete binding, and getViewModel returns whatever mViewModel last held.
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
import com.zennolor.twosteps.ui.popups.trial.TrialVipViewModel;

public abstract class TrialVipLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView7;

    /**
     * This is null until a model is assigned; the concrete binding reads it on every rebind and
     * click.
     */
    @Bindable
    protected TrialVipViewModel mViewModel;

    protected TrialVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView7 = imageView7;
    }

    public abstract void setViewModel(@Nullable TrialVipViewModel viewModel);

    @Nullable
    public TrialVipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrialVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrialVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated tree is added to root.
        return ((TrialVipLayoutBinding)androidx.databinding.ViewDataBinding.<TrialVipLayoutBinding>inflateInternal(inflater, R.layout.trial_vip_layout, root, attachToRoot, component));
    }
    @NonNull
    public static TrialVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrialVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and is not attached.
        return ((TrialVipLayoutBinding)androidx.databinding.ViewDataBinding.<TrialVipLayoutBinding>inflateInternal(inflater, R.layout.trial_vip_layout, null, false, component));
    }
    public static TrialVipLayoutBinding bind(@NonNull View view) {
        return bind(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrialVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root belongs to trial_vip_layout.
        return (TrialVipLayoutBinding)bind(component, view, R.layout.trial_vip_layout);
    }
}
