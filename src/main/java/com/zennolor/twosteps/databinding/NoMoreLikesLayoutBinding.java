/*
 * Base class for the binding of the no_more_likes_layout layout. It holds six views that have ids
 * as public final fields, together with the bindable NoMoreLikesViewModel. Its static inflate and
 * bind methods all pass this layout's resource id to ViewDataBinding. The shorter overloads pass
 * in the default binding component. The subclass supplies setViewModel, which triggers the rebind.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NoMoreLikesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.zennolor.twosteps.utils.views.customButton.CustomButton addPhotoButton;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.view.View shadow;
    /**
     * Written only by the subclass's setViewModel. Reading it through getViewModel has no binding
     * side effects.
     */
    @Bindable
    protected com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesViewModel mViewModel;

    /**
     * The subclass passes in views it has already located, plus the number of observables it
     * registers (0 in NoMoreLikesLayoutBindingImpl).
     */
    protected NoMoreLikesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennolor.twosteps.utils.views.customButton.CustomButton addPhotoButton
        , android.widget.ImageButton closeButton
        , android.widget.TextView description
        , android.view.View emptyView
        , android.widget.ImageView image
        , android.view.View shadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhotoButton = addPhotoButton;
        this.closeButton = closeButton;
        this.description = description;
        this.emptyView = emptyView;
        this.image = image;
        this.shadow = shadow;
    }
    /**
     * Implementations must both store the model and schedule a rebind. Assigning mViewModel
     * directly would not refresh the views.
     */
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesViewModel viewModel);
    @Nullable
    public com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NoMoreLikesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoMoreLikesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates no_more_likes_layout under root, attaching it when attachToRoot is true, and
        // returns the binding created for the inflated tree.
        return androidx.databinding.ViewDataBinding.<NoMoreLikesLayoutBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.no_more_likes_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NoMoreLikesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoMoreLikesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false means the layout is inflated on its own, so it gets no
        // layout params from a parent.
        return androidx.databinding.ViewDataBinding.<NoMoreLikesLayoutBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.no_more_likes_layout, null, false, component);
    }
    @NonNull
    public static NoMoreLikesLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoMoreLikesLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated from
        // no_more_likes_layout, then casts it to this type.
        return (NoMoreLikesLayoutBinding)bind(component, view, com.zennolor.twosteps.R.layout.no_more_likes_layout);
    }
}
