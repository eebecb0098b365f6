/*
 * Declares the binding type for the bs_item_divider layout, holding a BSItemDividerViewModel and
 * offering factories that inflate the layout or attach to an existing view. Each non-deprecated
 * overload fills in DataBindingUtil's default component and forwards to a deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal or bind with R.layout.bs_item_divider and casts the
 * result to this type. Subclasses decide what setViewModel does, while getViewModel just returns
 * the protected field.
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
import com.zennolor.twosteps.utils.viewModels.bottomsheet.BSItemDividerViewModel;

public abstract class BsItemDividerBinding extends ViewDataBinding {

    @Bindable
    protected BSItemDividerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed through
     * unchanged to ViewDataBinding.
     */
    protected BsItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable BSItemDividerViewModel viewModel);
    @Nullable
    public BSItemDividerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BsItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (BsItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bs_item_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BsItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container.
        return (BsItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bs_item_divider, null, false, bindingComponent);
    }
    @NonNull
    public static BsItemDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsItemDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if view is the root of a bs_item_divider layout, since the
        // binding type is chosen by that layout id.
        return (BsItemDividerBinding)bind(bindingComponent, view, R.layout.bs_item_divider);
    }
}
