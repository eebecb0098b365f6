/*
 * Declares the binding type for the profile_status_item layout, which holds a UserStatusViewModel
 * and offers inflate and bind factories, while the subclass does the view updates. Callers create
 * an instance through the factories and then call setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileStatusItemBinding extends ViewDataBinding {


    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.UserStatusViewModel viewModel);

    @Nullable
    public com.zennolor.twosteps.ui.profile.user.vm.UserStatusViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Read by getViewModel and written by setViewModel in the subclass; it stays null until a
     * model is set.
     */
    @Bindable
    protected com.zennolor.twosteps.ui.profile.user.vm.UserStatusViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields that the subclass listens to.
     */
    protected ProfileStatusItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ProfileStatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component on to the
        // deprecated overloads, all of which inflate or bind profile_status_item.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileStatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ProfileStatusItemBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.profile_status_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileStatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileStatusItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the new view is not attached to any parent.
        return androidx.databinding.ViewDataBinding.<ProfileStatusItemBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.profile_status_item, null, false, bindingComponent);
    }
    public static ProfileStatusItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileStatusItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view, which fits only when the view was inflated from
        // profile_status_item.
        return (ProfileStatusItemBinding)bind(bindingComponent, view, com.zennolor.twosteps.R.layout.profile_status_item);
    }
}
