/*
 * Abstract binding for the city search list item. It stores the CityItemViewModel for subclasses
 * and offers static ways to inflate the city_search_item layout or bind an existing view. Each
 * entry point uses the default binding component when none is given.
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
import com.zennolor.twosteps.ui.chooseCity.vm.CityItemViewModel;

public abstract class CitySearchItemBinding extends ViewDataBinding {
    @Bindable
    protected CityItemViewModel mViewModel;
    protected CitySearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * CitySearchItemBindingImpl's version stores the model, marks it dirty and schedules a rebind.
     * getViewModel just returns the stored field, which is null until it is set.
     */
    public abstract void setViewModel(@Nullable CityItemViewModel ViewModel);
    @Nullable
    public CityItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<CitySearchItemBinding>inflateInternal(inflater, R.layout.city_search_item, root, attachToRoot, component);
    }
    @NonNull
    public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, and the inflated view is left unattached.
        return ViewDataBinding.<CitySearchItemBinding>inflateInternal(inflater, R.layout.city_search_item, null, false, component);
    }
    public static CitySearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CitySearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from city_search_item; the result is cast to this type.
        return (CitySearchItemBinding)bind(component, view, R.layout.city_search_item);
    }
}
