/*
 * Declares the typed handle for the photo menu layout: the delete and set-main text buttons, a
 * divider, the photo image and a trash icon, plus the PhotoMenuViewModel they are bound to. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.photo_menu_layout, the ones
 * without a component using DataBindingUtil's default; the subclass supplies setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.dialogs.PhotoMenuViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class PhotoMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView deletePhotoButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CustomTextView setMainButton;
    @NonNull
    public final ImageView trashIcon;

    @Bindable
    protected PhotoMenuViewModel mViewModel;

    /**
     * The subclass passes the views in this exact order; since the two text buttons share a type,
     * as do the two image views, swapped arguments would still compile but fill the wrong fields.
     */
    protected PhotoMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView deletePhotoButton, View divider, ImageView image, CustomTextView setMainButton,
         ImageView trashIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deletePhotoButton = deletePhotoButton;
        this.divider = divider;
        this.image = image;
        this.setMainButton = setMainButton;
        this.trashIcon = trashIcon;
    }
    public abstract void setViewModel(@Nullable PhotoMenuViewModel viewModel);
    /**
     * Returns whatever the subclass's setViewModel stored, or null before any call.
     */
    @Nullable
    public PhotoMenuViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PhotoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoMenuLayoutBinding>inflateInternal(inflater, R.layout.photo_menu_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PhotoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated view is left unattached.
        return ViewDataBinding.<PhotoMenuLayoutBinding>inflateInternal(inflater, R.layout.photo_menu_layout, null, false, component);
    }
    public static PhotoMenuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from photo_menu_layout.
        return (PhotoMenuLayoutBinding)bind(component, view, R.layout.photo_menu_layout);
    }
}
