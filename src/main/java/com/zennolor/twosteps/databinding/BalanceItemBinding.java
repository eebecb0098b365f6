/*
 * Declares the binding type for the balance_item layout, with a nullable YourBalanceViewModel
 * variable and static factories. The inflate overloads without a component pass DataBindingUtil's
 * default component, and bind attaches to a view that is already inflated.
 */
package com.zennolor.twosteps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BalanceItemBinding extends androidx.databinding.ViewDataBinding {
    // variables.
    @Nullable
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.YourBalanceViewModel ViewModel);

    @Nullable
    public com.zennolor.twosteps.ui.profile.own.vm.YourBalanceViewModel getViewModel() { return mViewModel; }

    @Bindable
    @Nullable
    protected com.zennolor.twosteps.ui.profile.own.vm.YourBalanceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the concrete binding tracks.
     */
    protected BalanceItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BalanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BalanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the balance_item layout resolving to a subclass of this type.
        return (BalanceItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zennolor.twosteps.R.layout.balance_item, root, attachToRoot, component);
    }

    @NonNull
    public static BalanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BalanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (BalanceItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zennolor.twosteps.R.layout.balance_item, null, false, component);
    }

    @NonNull
    public static BalanceItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BalanceItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Reuses the views of an existing balance_item hierarchy instead of inflating a new one.
        return (BalanceItemBinding)bind(component, view, com.zennolor.twosteps.R.layout.balance_item);
    }
}
