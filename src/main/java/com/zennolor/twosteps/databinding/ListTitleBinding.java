/*
 * Holds the ListTitleViewModel variable for the list_title layout, which exposes no views by id,
 * and provides inflate and bind factories. All factories go through ViewDataBinding with
 * R.layout.list_title. Overloads without a component use DataBindingUtil's default component, and
 * the concrete subclass implements setViewModel.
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
import com.zennolor.twosteps.ui.chat.vm.stubs.ListTitleViewModel;

/**
 * This class holds all the data binding information related to one layout.
 * For a particular View (represented by @id or view-type), it finds its
 * target view if there is any. Then it aggregates all bindings that are
 * related to that view.
 */
public abstract class ListTitleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ListTitleViewModel mViewModel;

    /**
     * Only the local field count is passed on, because this layout has no id'd views to hand to
     * the base.
     */
    protected ListTitleBinding(Object _bindingComponent, View _root,
        int localFieldCount
    ) {
        super(_bindingComponent, _root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable ListTitleViewModel viewModel);
    @Nullable
    public ListTitleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because list_title maps to this binding type.
        return (ListTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload inflates with no parent and no attachment.
        return (ListTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_title, null, false, bindingComponent);
    }
    public static ListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated list_title view.
        return (ListTitleBinding) bind(bindingComponent, view, R.layout.list_title);
    }
}
