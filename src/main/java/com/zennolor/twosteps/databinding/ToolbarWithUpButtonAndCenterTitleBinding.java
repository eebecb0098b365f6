/*
 * Declares the binding type for the toolbar_with_up_button_and_center_title layout. It exposes the
 * layout's Toolbar as myToolbar, holds the current ToolbarUpButtonAndCenterTitleViewModel, and
 * offers static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.toolbar_with_up_button_and_center_title. A concrete
 * subclass must implement setToolbarViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel;

/**
 * Abstract: how the model's values reach the toolbar is decided by the subclass's setter and
 * rebind code.
 */
public abstract class ToolbarWithUpButtonAndCenterTitleBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass passes in.
     */
    @NonNull
    public final Toolbar myToolbar;

    /**
     * Returned by getToolbarViewModel; null until a model is set.
     */
    @Bindable
    protected ToolbarUpButtonAndCenterTitleViewModel mToolbarViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed on to
     * ViewDataBinding unchanged.
     */
    protected ToolbarWithUpButtonAndCenterTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Toolbar myToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
    }

    public abstract void setToolbarViewModel(
        @Nullable ToolbarUpButtonAndCenterTitleViewModel toolbarViewModel);

    public @Nullable ToolbarUpButtonAndCenterTitleViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * With attachToRoot true, the inflated toolbar is added to root. With false, a non-null root
     * only supplies layout parameters.
     */
    @NonNull
    public static ToolbarWithUpButtonAndCenterTitleBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ToolbarWithUpButtonAndCenterTitleBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ToolbarWithUpButtonAndCenterTitleBinding>inflateInternal(inflater, R.layout.toolbar_with_up_button_and_center_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static ToolbarWithUpButtonAndCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ToolbarWithUpButtonAndCenterTitleBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarWithUpButtonAndCenterTitleBinding>inflateInternal(inflater, R.layout.toolbar_with_up_button_and_center_title, null, false, component);
    }
    /**
     * The view must be the root of a toolbar_with_up_button_and_center_title layout, since the
     * result is cast to this type.
     */
    @NonNull
    public static ToolbarWithUpButtonAndCenterTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ToolbarWithUpButtonAndCenterTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ToolbarWithUpButtonAndCenterTitleBinding)bind(component, view, R.layout.toolbar_with_up_button_and_center_title);
    }
}
