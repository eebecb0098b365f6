/*
 * Declares the binding type for the profile_tab_form_fragment layout, which exposes the layout's
 * RecyclerView as list and holds a TabFormFragmentViewModel. View updates are left to the
 * subclass. Instances come from the inflate and bind factories, after which setViewModel supplies
 * the model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileTabFormFragmentBinding extends ViewDataBinding {

    /**
     * Implemented by the subclass, which stores the model and marks it dirty for the next pass.
     */
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.TabFormFragmentViewModel viewModel);

    @Nullable
    public com.zennolor.twosteps.ui.profile.own.vm.TabFormFragmentViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Null until setViewModel is called; getViewModel returns this field.
     */
    @Bindable
    protected com.zennolor.twosteps.ui.profile.own.vm.TabFormFragmentViewModel mViewModel;

    /**
     * Assigned once in the constructor from the view the subclass found in the inflated layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    protected ProfileTabFormFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
    @NonNull
    public static ProfileTabFormFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads that use the default component delegate to the deprecated ones, which
        // inflate profile_tab_form_fragment.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileTabFormFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ProfileTabFormFragmentBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.profile_tab_form_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileTabFormFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileTabFormFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned root is not attached to any parent.
        return androidx.databinding.ViewDataBinding.<ProfileTabFormFragmentBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.profile_tab_form_fragment, null, false, bindingComponent);
    }
    public static ProfileTabFormFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileTabFormFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast fits only a view inflated from profile_tab_form_fragment.
        return (ProfileTabFormFragmentBinding)bind(bindingComponent, view, com.zennolor.twosteps.R.layout.profile_tab_form_fragment);
    }
}
