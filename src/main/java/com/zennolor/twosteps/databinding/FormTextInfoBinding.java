/*
 * Declares the binding type for the form_text_info layout. It holds the FormTextInfoViewModel
 * field that a subclass fills through setViewModel, and offers static inflate and bind helpers
 * that create a binding for that layout or attach one to it.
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
import com.zennolor.twosteps.ui.profile.own.vm.FormTextInfoViewModel;

public abstract class FormTextInfoBinding extends ViewDataBinding {

    @Bindable
    protected FormTextInfoViewModel mViewModel;

    protected FormTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * FormTextInfoBindingImpl stores the model, marks it dirty and requests a rebind, so the views
     * change only when the pending bindings run.
     */
    public abstract void setViewModel(@Nullable FormTextInfoViewModel viewModel);

    @Nullable
    public FormTextInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FormTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so callers without a custom
        // component do not need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormTextInfoBinding>inflateInternal(inflater, R.layout.form_text_info, root, attachToRoot, component);
    }

    @NonNull
    public static FormTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormTextInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FormTextInfoBinding>inflateInternal(inflater, R.layout.form_text_info, null, false, component);
    }

    public static FormTextInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormTextInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from form_text_info.
        return (FormTextInfoBinding)bind(component, view, R.layout.form_text_info);
    }
}
