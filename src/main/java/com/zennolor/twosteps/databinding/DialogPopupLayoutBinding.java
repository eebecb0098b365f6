/*
 * Declares the abstract binding for the dialog_popup_layout layout: it holds a
 * BaseDialogPopupViewModel and provides static factories to inflate the layout or bind an existing
 * view. Overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Setting the view model is left to the subclass.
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
import com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel;

public abstract class DialogPopupLayoutBinding extends ViewDataBinding {

    @Bindable
    protected BaseDialogPopupViewModel mViewModel;

    protected DialogPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and schedule a rebind so the popup views refresh.
     */
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel viewModel);

    @Nullable
    public com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding created for it, cast to this type.
        return ViewDataBinding.<DialogPopupLayoutBinding>inflateInternal(inflater, R.layout.dialog_popup_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPopupLayoutBinding>inflateInternal(inflater, R.layout.dialog_popup_layout, null, false, component);
    }
    @NonNull
    public static DialogPopupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from dialog_popup_layout; the cast assumes
        // the view really comes from that layout.
        return (DialogPopupLayoutBinding)bind(component, view, R.layout.dialog_popup_layout);
    }
}
