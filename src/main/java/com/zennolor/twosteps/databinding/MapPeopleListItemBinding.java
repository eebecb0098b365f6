/*
 * Declares the binding for the map_people_list_item layout: it exposes the avatar image and card
 * container views, holds the bound MapPeopleListItemViewModel and offers static factories that
 * inflate the layout or attach to an already inflated view. Factories without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil's default component, and setViewModel
 * is left to a concrete subclass.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.ui.map.horisontal.people.list.MapPeopleListItemViewModel;

public abstract class MapPeopleListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView PeopleNearbyAvatar;
    @NonNull
    public final LinearLayout llForcardView;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected MapPeopleListItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    protected MapPeopleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView PeopleNearbyAvatar, LinearLayout llForcardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PeopleNearbyAvatar = PeopleNearbyAvatar;
        this.llForcardView = llForcardView;
    }

    public abstract void setViewModel(@Nullable MapPeopleListItemViewModel viewModel);

    @Nullable
    public MapPeopleListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MapPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<MapPeopleListItemBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.map_people_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MapPeopleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the layout's root gets no parent-derived
        // layout parameters.
        return ViewDataBinding.<MapPeopleListItemBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.map_people_list_item, null, false, component);
    }

    public static MapPeopleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapPeopleListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated map_people_list_item layout for the returned
        // binding to match this type.
        return (MapPeopleListItemBinding)bind(component, view, com.zennolor.twosteps.R.layout.map_people_list_item);
    }
}
