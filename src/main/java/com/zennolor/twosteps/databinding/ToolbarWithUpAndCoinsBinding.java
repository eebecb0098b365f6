/*
 * Declares the binding type for the toolbar_with_up_and_coins layout. It holds the current
 * ToolbarUpAndCoinsViewModel and supplies static inflate and bind factories, but exposes no views
 * as fields. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.toolbar_with_up_and_coins.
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
import com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel;

/**
 * Abstract: the concrete subclass implements setToolbarViewModel and writes the model's values
 * into the layout's views.
 */
public abstract class ToolbarWithUpAndCoinsBinding extends ViewDataBinding {
    /**
     * Null until a model is set; read during rebinds and click handling.
     */
    @Bindable
    protected ToolbarUpAndCoinsViewModel mToolbarViewModel;

    /**
     * Takes no view arguments because no views are public fields. _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected ToolbarWithUpAndCoinsBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarUpAndCoinsViewModel toolbarViewModel);

    public @Nullable ToolbarUpAndCoinsViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Adds the toolbar to root when attachToRoot is true; otherwise a non-null root only supplies
     * layout parameters.
     */
    @NonNull
    public static ToolbarWithUpAndCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ToolbarWithUpAndCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarWithUpAndCoinsBinding>inflateInternal(inflater, R.layout.toolbar_with_up_and_coins, root, attachToRoot, component);
    }
    /**
     * Uses no parent and does not attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ToolbarWithUpAndCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ToolbarWithUpAndCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ToolbarWithUpAndCoinsBinding>inflateInternal(inflater, R.layout.toolbar_with_up_and_coins, null, false, component);
    }
    /**
     * The view must be the root of a toolbar_with_up_and_coins layout, since the result is cast to
     * this type.
     */
    @NonNull
    public static ToolbarWithUpAndCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ToolbarWithUpAndCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarWithUpAndCoinsBinding)bind(component, view, R.layout.toolbar_with_up_and_coins);
    }
}
