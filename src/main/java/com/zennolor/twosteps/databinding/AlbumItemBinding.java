/*
 * Declares the binding for the album_item layout: the single ImageLoader view as album, plus a
 * view-model field that a subclass fills through setViewModel. The static inflate and bind methods
 * either create the binding from the layout resource or attach it to an existing view, using the
 * default binding component unless one is passed.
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
import com.zennolor.twosteps.ui.profile.user.vm.AlbumViewModel;

/**
 * This class holds all of the {@link Bindable} variables that the corresponding layout expects.
 * It will be used by the data binding library to bind all of the expected variables to the View.
 */
public abstract class AlbumItemBinding extends ViewDataBinding {

    // region Variable Ids
    @Bindable
    protected AlbumViewModel mViewModel;

    // endregion

    protected AlbumItemBinding(Object bindingComponent, View root, int localFieldCount
            , com.zennolor.twosteps.ui.imageSwitcher.ImageLoader album
            ) {
        // The base class sizes its observable slots from localFieldCount, and album is stored
        // exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.album = album;
    }
    @NonNull
    public final com.zennolor.twosteps.ui.imageSwitcher.ImageLoader album;

    // region Bindable Getters and Setters

    public abstract void setViewModel(@Nullable AlbumViewModel ViewModel);

    /**
     * Returns whatever setViewModel last stored, which is null before the first call.
     */
    @Nullable
    public AlbumViewModel getViewModel() { return mViewModel; }

    // endregion
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: the parent supplies layout
        // params, and the root view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.album_item, root, attachToRoot, component);
    }
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.album_item, null, false, component);
    }
    @NonNull
    public static AlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an album_item layout.
        return (AlbumItemBinding)bind(component, view, R.layout.album_item);
    }

}
