/*
 * Holds the FullScreenLoaderViewModel variable for the loader_fullscreen_layout layout, which
 * exposes no views by id, and provides static inflate and bind factories. Each factory goes
 * through ViewDataBinding with R.layout.loader_fullscreen_layout. Overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass implements
 * setViewModel.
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
import com.zennolor.twosteps.utils.viewModels.FullScreenLoaderViewModel;

/**
 * This class holds all the data binding information related to one layout.
 * For a particular View (represented by @id or view-type), it finds its
 * target view if there is any. Then it aggregates all bindings that are
 * related to that view.
 */
public abstract class LoaderFullscreenLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected FullScreenLoaderViewModel mViewModel;

    /**
     * The local field count is forwarded unchanged; it sets how many observable slots the base
     * class tracks.
     */
    protected LoaderFullscreenLayoutBinding(Object _bindingComponent, View _root,
        int localFieldCount
    ) {
        super(_bindingComponent, _root, localFieldCount);
    }
    /**
     * The concrete subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FullScreenLoaderViewModel viewModel);
    @Nullable
    public FullScreenLoaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoaderFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoaderFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (LoaderFullscreenLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.loader_fullscreen_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoaderFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoaderFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (LoaderFullscreenLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.loader_fullscreen_layout, null, false, bindingComponent);
    }
    public static LoaderFullscreenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoaderFullscreenLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from loader_fullscreen_layout.
        return (LoaderFullscreenLayoutBinding) bind(bindingComponent, view, R.layout.loader_fullscreen_layout);
    }
}
