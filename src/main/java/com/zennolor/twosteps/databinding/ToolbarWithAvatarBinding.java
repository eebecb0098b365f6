/*
 * Declares the binding type for the toolbar_with_avatar layout. It exposes the layout's Toolbar,
 * holds the current ToolbarAvatarViewModel and offers static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind with R.layout.toolbar_with_avatar.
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
import com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel;

/**
 * Abstract: the concrete subclass implements setToolbarViewModel and decides how model values
 * reach myToolbar.
 */
public abstract class ToolbarWithAvatarBinding extends ViewDataBinding {
    /**
     * The root Toolbar, passed in by the subclass constructor and fixed for the life of the
     * binding.
     */
    @NonNull
    public final Toolbar myToolbar;

    /**
     * Written by the subclass setter and read on each rebind and click; null until a model is set.
     */
    @Bindable
    protected ToolbarAvatarViewModel mToolbarViewModel;

    protected ToolbarWithAvatarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Toolbar myToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarAvatarViewModel toolbarViewModel);

    public @Nullable ToolbarAvatarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * With a non-null root and attachToRoot true, the toolbar is added to root. With false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static ToolbarWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ToolbarWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarWithAvatarBinding>inflateInternal(inflater, R.layout.toolbar_with_avatar, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ToolbarWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ToolbarWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ToolbarWithAvatarBinding>inflateInternal(inflater, R.layout.toolbar_with_avatar, null, false, component);
    }
    /**
     * The view must be the root of a toolbar_with_avatar layout, since the result is cast to this
     * type.
     */
    @NonNull
    public static ToolbarWithAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ToolbarWithAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarWithAvatarBinding)bind(component, view, R.layout.toolbar_with_avatar);
    }
}
