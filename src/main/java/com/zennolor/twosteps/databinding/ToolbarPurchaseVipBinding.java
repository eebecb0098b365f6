/*
 * Gives typed access to the toolbar_purchase_vip layout and holds its ToolbarPurchaseVipViewModel
 * as the variable toolbarViewModel. It declares no view fields, leaves setToolbarViewModel
 * abstract, and provides static inflate and bind factories. The overloads without a component
 * argument supply DataBindingUtil's default component and defer to the versions that call
 * ViewDataBinding.inflateInternal or bind with R.layout.toolbar_purchase_vip, then cast the result
 * to this type.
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
import com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel;

public abstract class ToolbarPurchaseVipBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ToolbarPurchaseVipViewModel mToolbarViewModel;


    /*
    This constructor is protected, but data binding requires this class to be public
    */
    protected ToolbarPurchaseVipBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        // localFieldCount sizes the base class's table of watched observables, and its value comes
        // from the subclass constructor.
        super(bindingComponent, root, localFieldCount);
    }

    public ToolbarPurchaseVipViewModel getToolbarViewModel() { return mToolbarViewModel; }

    public abstract void setToolbarViewModel(@Nullable ToolbarPurchaseVipViewModel toolbarViewModel);

    @NonNull
    public static ToolbarPurchaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload, so both paths
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarPurchaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on R.layout.toolbar_purchase_vip mapping to this binding type.
        return ((ToolbarPurchaseVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_purchase_vip, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ToolbarPurchaseVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarPurchaseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and without attaching, so the caller must add the returned root
        // view.
        return ((ToolbarPurchaseVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_purchase_vip, null, false, bindingComponent));
    }

    @Nullable
    public static ToolbarPurchaseVipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ToolbarPurchaseVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from this layout; the result is annotated @Nullable, so
        // callers must handle null.
        return (ToolbarPurchaseVipBinding)bind(bindingComponent, view, R.layout.toolbar_purchase_vip);
    }
}
