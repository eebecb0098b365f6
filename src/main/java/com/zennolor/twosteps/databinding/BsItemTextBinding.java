/*
 * Declares the binding type for the bs_item_text layout, exposing an ISingleTextAndClickViewModel
 * through getViewModel and an abstract setViewModel. The inflate and bind overloads without a
 * component argument use DataBindingUtil's default component. They delegate to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.bs_item_text and
 * cast the result. This type shares its view-model interface with the button item binding, so one
 * model type can drive either layout.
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
import com.zennolor.twosteps.utils.viewModels.ISingleTextAndClickViewModel;

public abstract class BsItemTextBinding extends ViewDataBinding {

    @Bindable
    protected ISingleTextAndClickViewModel mViewModel;

    /**
     * The subclass passes 0 here, so no observable fields are tracked through onFieldChange.
     */
    protected BsItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ISingleTextAndClickViewModel viewModel);
    @Nullable
    public ISingleTextAndClickViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BsItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not yet in the hierarchy.
        return (BsItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bs_item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent means the root's layout parameters from the XML are not resolved
        // against any container.
        return (BsItemTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bs_item_text, null, false, bindingComponent);
    }
    @NonNull
    public static BsItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BsItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated bs_item_text layout for the cast to hold.
        return (BsItemTextBinding)bind(bindingComponent, view, R.layout.bs_item_text);
    }
}
