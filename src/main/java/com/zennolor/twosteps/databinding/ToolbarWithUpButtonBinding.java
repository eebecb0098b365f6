/*
 * Declares the binding type for the toolbar_with_up_button layout, exposing the inflated Toolbar
 * and a bindable ToolbarUpButtonViewModel slot. The static inflate and bind entry points route to
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads that take no
 * component pass DataBindingUtil's default component. Subclasses supply setToolbarViewModel, and
 * getToolbarViewModel returns whatever mToolbarViewModel last held.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class ToolbarWithUpButtonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;

    /**
     * This is null until a model is assigned; the concrete binding reads it on each rebind and on
     * each up-button click.
     */
    @Bindable
    protected ToolbarUpButtonViewModel mToolbarViewModel;

    protected ToolbarWithUpButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar myToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

    @Nullable
    public ToolbarUpButtonViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static ToolbarWithUpButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument form
        // called with that component.
        return inflate(inflater, root, attachToRoot,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarWithUpButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true the inflated tree is added to root.
        return ((ToolbarWithUpButtonBinding)androidx.databinding.ViewDataBinding.<ToolbarWithUpButtonBinding>inflateInternal(inflater, R.layout.toolbar_with_up_button, root, attachToRoot, component));
    }
    @NonNull
    public static ToolbarWithUpButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarWithUpButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached anywhere.
        return ((ToolbarWithUpButtonBinding)androidx.databinding.ViewDataBinding.<ToolbarWithUpButtonBinding>inflateInternal(inflater, R.layout.toolbar_with_up_button, null, false, component));
    }
    public static ToolbarWithUpButtonBinding bind(@NonNull View view) {
        return bind(view,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarWithUpButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a toolbar_with_up_button layout, so bind yields
        // this binding type.
        return (ToolbarWithUpButtonBinding)bind(component, view, R.layout.toolbar_with_up_button);
    }
}
