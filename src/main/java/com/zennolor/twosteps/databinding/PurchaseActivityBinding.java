/*
 * Declares the binding type for the purchase_activity layout, which holds two variables, a
 * PurchaseBaseViewModule and a ToolbarPurchaseVipViewModel, and exposes a FrameLayout container
 * for the purchase screen. Instances come from the inflate and bind factories. Both setters are
 * abstract, so a concrete subclass stores the variables and updates the views.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseActivityBinding extends ViewDataBinding {

    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule viewModel);

    @Nullable
    public com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule getViewModel() {
        return mViewModel;
    }


    /**
     * A second bindable variable, set separately from the main view model and read back through
     * getToolbarViewModel.
     */
    public abstract void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel toolbarViewModel);

    @Nullable
    public com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }


    /**
     * Both fields are null until their setters run, and each is read back through its matching
     * getter.
     */
    @Bindable
    protected com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule mViewModel;
    @Bindable
    protected com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel mToolbarViewModel;

    /**
     * The container view found in the inflated layout, assigned once in the constructor.
     */
    @NonNull
    public final android.widget.FrameLayout containerForPurchaseScreen;

    protected PurchaseActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.FrameLayout containerForPurchaseScreen
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerForPurchaseScreen = containerForPurchaseScreen;
    }
    @NonNull
    public static PurchaseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads take DataBindingUtil's default component and delegate to the deprecated
        // ones, which inflate purchase_activity.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PurchaseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PurchaseActivityBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.purchase_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PurchaseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PurchaseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root is returned unattached.
        return androidx.databinding.ViewDataBinding.<PurchaseActivityBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.purchase_activity, null, false, bindingComponent);
    }
    public static PurchaseActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PurchaseActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast fits only a view inflated from purchase_activity.
        return (PurchaseActivityBinding)bind(bindingComponent, view, com.zennolor.twosteps.R.layout.purchase_activity);
    }
}
