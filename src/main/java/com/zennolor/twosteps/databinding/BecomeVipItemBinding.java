/*
 * Abstract binding for the become_vip_item layout. It exposes the layout's five views that have
 * ids and holds the current BecomeVipItemViewModel. The static inflate and bind methods create the
 * concrete binding for that layout or attach one to an existing view, and each overload without a
 * component passes the default component on to the deprecated overload that takes one.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.vm.BecomeVipItemViewModel;

public abstract class BecomeVipItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView crown;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected BecomeVipItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 0.
     */
    protected BecomeVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView crown, Guideline endGuideline, Guideline startGuideline, TextView subtitle,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crown = crown;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The implementation stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BecomeVipItemViewModel viewModel);

    @Nullable
    public BecomeVipItemViewModel getViewModel() {
        return mViewModel;
    }

    public static BecomeVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BecomeVipItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<BecomeVipItemBinding>inflateInternal(inflater, R.layout.become_vip_item, null, false, component);
    }

    public static BecomeVipItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BecomeVipItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BecomeVipItemBinding>inflateInternal(inflater, R.layout.become_vip_item, root, attachToRoot, component);
    }

    public static BecomeVipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BecomeVipItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from become_vip_item.
        return (BecomeVipItemBinding)bind(component, view, R.layout.become_vip_item);
    }
}
