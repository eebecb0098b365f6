/*
 * Holds the three views of the likes_by_coins_purchase_item layout and the view model variable,
 * and offers static factories to create or attach the binding. Every factory goes through
 * ViewDataBinding's inflateInternal or bind with this layout id. Overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies setViewModel.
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
import com.zennolor.twosteps.ui.purchase.vm.LikesByCoinsPurchaseItemViewModel;

/**
 * This class holds all the data binding information related to one layout.
 * For a particular View (represented by @id or view-type), it finds its
 * target view if there is any. Then it aggregates all bindings that are
 * related to that view.
 */
public abstract class LikesByCoinsPurchaseItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LikesByCoinsPurchaseItemViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView likesCount;
    @NonNull
    public final android.widget.TextView price;

    /**
     * localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected LikesByCoinsPurchaseItemBinding(Object _bindingComponent, View _root,
        int localFieldCount,
        android.widget.ImageView icon,
        android.widget.TextView likesCount,
        android.widget.TextView price
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.icon = icon;
        this.likesCount = likesCount;
        this.price = price;
    }
    public abstract void setViewModel(@Nullable LikesByCoinsPurchaseItemViewModel viewModel);
    @Nullable
    public LikesByCoinsPurchaseItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LikesByCoinsPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LikesByCoinsPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (LikesByCoinsPurchaseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.likes_by_coins_purchase_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LikesByCoinsPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LikesByCoinsPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false mean the layout is not attached and gets no layout params from
        // a parent.
        return (LikesByCoinsPurchaseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.likes_by_coins_purchase_item, null, false, bindingComponent);
    }
    public static LikesByCoinsPurchaseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LikesByCoinsPurchaseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over a view that is already inflated from this layout instead of
        // inflating a new one.
        return (LikesByCoinsPurchaseItemBinding) bind(bindingComponent, view, R.layout.likes_by_coins_purchase_item);
    }
}
