/*
 * Exposes the four views of geo_selection_popup_alt (a ConstraintLayout, a text input layout with
 * its edit text, and a RecyclerView), a bindable GeoSelectionViewModel slot, and static factories
 * that inflate the layout or attach to a tree already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to deprecated twins that hand the layout id
 * to ViewDataBinding. A subclass supplies setViewModel and the views for the constructor.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel;

public abstract class GeoSelectionPopupAltBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout inputCity;

    @NonNull
    public final RecyclerView list;

    /**
     * Stays null until setViewModel is called; getViewModel returns it directly.
     */
    @Bindable
    protected GeoSelectionViewModel mViewModel;

    /**
     * Views are taken by position, in the same order as the final fields; _localFieldCount sets
     * how many observable slots the base class reserves.
     */
    protected GeoSelectionPopupAltBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraint, TextInputEditText editText,
        TextInputLayout inputCity, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.editText = editText;
        this.inputCity = inputCity;
        this.list = list;
    }

    public abstract void setViewModel(@Nullable GeoSelectionViewModel viewModel);

    @Nullable
    public GeoSelectionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Root may be null; with attachToRoot true the new tree is added to it.
     */
    @NonNull
    public static GeoSelectionPopupAltBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GeoSelectionPopupAltBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GeoSelectionPopupAltBinding>inflateInternal(inflater, R.layout.geo_selection_popup_alt, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static GeoSelectionPopupAltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GeoSelectionPopupAltBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GeoSelectionPopupAltBinding>inflateInternal(inflater, R.layout.geo_selection_popup_alt, null, false, component);
    }

    /**
     * The view must come from geo_selection_popup_alt for the cast of the bound result to hold.
     */
    @NonNull
    public static GeoSelectionPopupAltBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GeoSelectionPopupAltBinding bind(@NonNull View view, @Nullable Object component) {
        return (GeoSelectionPopupAltBinding)bind(component, view, R.layout.geo_selection_popup_alt);
    }
}
