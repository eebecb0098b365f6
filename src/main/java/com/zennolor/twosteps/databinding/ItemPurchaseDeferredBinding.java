/*
 * Declares the binding type for the item_purchase_deferred layout: it holds the button,
 * description, image and title views as final fields, along with the PurchaseDeferredViewModel
 * variable. The static inflate and bind factories pass that layout id to the data-binding base
 * class and return whatever binding it creates, cast to this type. Overloads without a component
 * argument use DataBindingUtil's default component. A subclass must supply setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.ui.purchase.vip.vm.PurchaseDeferredViewModel;

public abstract class ItemPurchaseDeferredBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    /**
     * Protected so the subclass's setViewModel can assign it; callers read it through
     * getViewModel.
     */
    @Bindable
    protected PurchaseDeferredViewModel mViewModel;

    protected ItemPurchaseDeferredBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
            , TextView description
            , ImageView image
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.button = button;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind; getViewModel just returns the stored
     * field.
     */
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vip.vm.PurchaseDeferredViewModel viewModel);

    @Nullable
    public PurchaseDeferredViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPurchaseDeferredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload with a component argument is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseDeferredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_purchase_deferred under the optional parent and casts the result to this
        // type.
        return (ItemPurchaseDeferredBinding)ViewDataBinding.<ItemPurchaseDeferredBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.item_purchase_deferred, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPurchaseDeferredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseDeferredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemPurchaseDeferredBinding)ViewDataBinding.<ItemPurchaseDeferredBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.item_purchase_deferred, null, false, component);
    }

    @NonNull
    public static ItemPurchaseDeferredBinding bind(@NonNull View view) {
        // Binds an already inflated view that uses this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseDeferredBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is what selects the binding class for this view.
        return (ItemPurchaseDeferredBinding)bind(component, view, com.zennolor.twosteps.R.layout.item_purchase_deferred);
    }
}
