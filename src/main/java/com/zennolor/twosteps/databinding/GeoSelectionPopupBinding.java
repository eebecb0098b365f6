/*
 * Declares the view fields and the inflate and bind entry points for the geo_selection_popup
 * layout, holding eight views and a view model that a subclass fills in. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.geo_selection_popup, and the bind
 * overloads resolve the view against that same layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel;

/**
 * setViewModel is left abstract; a concrete subclass must assign mViewModel for getViewModel to
 * return it.
 */
public abstract class GeoSelectionPopupBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextInputLayout inputCity;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView screenTitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected GeoSelectionViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register, and each view argument is stored as given.
     */
    protected GeoSelectionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ConstraintLayout constraint, TextInputEditText editText, ImageView image, TextInputLayout inputCity, RecyclerView list, TextView screenTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraint = constraint;
        this.editText = editText;
        this.image = image;
        this.inputCity = inputCity;
        this.list = list;
        this.screenTitle = screenTitle;
        this.title = title;
    }

    public static GeoSelectionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GeoSelectionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.geo_selection_popup, root, attachToRoot,
            component);
    }

    public static GeoSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GeoSelectionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.geo_selection_popup, null, false, component);
    }

    public static GeoSelectionPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GeoSelectionPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding looked up by layout id is cast to this type before it is returned.
        return (GeoSelectionPopupBinding) bind(component, view, R.layout.geo_selection_popup);
    }

    public abstract void setViewModel(@Nullable GeoSelectionViewModel viewModel);

    /**
     * Returns null until a subclass has stored a view model.
     */
    @Nullable
    public GeoSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
