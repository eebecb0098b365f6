/*
 * Abstract binding for the editor_activity layout. It exposes a banner frame, a nested
 * BannerBinding, the list RecyclerView and a toolbar binding that may be absent, and it holds an
 * EditorViewModel and a ToolbarUpButtonViewModel as separate bindable variables that subclasses
 * set. The static inflate and bind methods resolve through ViewDataBinding using
 * R.layout.editor_activity, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.editor.vm.EditorViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class EditorActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout banner;
    /**
     * A binding for an included layout, not a plain view; its own views are reached through its
     * fields.
     */
    @NonNull
    public final BannerBinding bannerContainerForFeeds;
    @NonNull
    public final RecyclerView list;
    @Nullable
    public final ToolbarWithUpButtonBinding toolbar;
    /**
     * The two models are set independently through their abstract setters, and each is read back
     * by its getter.
     */
    @Bindable
    protected EditorViewModel mViewModel;
    @Bindable
    protected ToolbarUpButtonViewModel mToolbarViewModel;

    protected EditorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout banner
        , BannerBinding bannerContainerForFeeds
        , RecyclerView list
        , ToolbarWithUpButtonBinding toolbar
    ) {
        // _localFieldCount sizes the subclass's table of observable registrations; the views and
        // nested bindings arrive already resolved.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerContainerForFeeds = bannerContainerForFeeds;
        this.list = list;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable EditorViewModel viewModel);
    @Nullable
    public EditorViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);
    @Nullable
    public ToolbarUpButtonViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    @NonNull
    public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.editor_activity.
        return (EditorActivityBinding)ViewDataBinding.<EditorActivityBinding>inflateInternal(inflater, R.layout.editor_activity, root, attachToRoot, component);
    }
    @NonNull
    public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches; the caller adds the root view itself.
        return (EditorActivityBinding)ViewDataBinding.<EditorActivityBinding>inflateInternal(inflater, R.layout.editor_activity, null, false, component);
    }
    public static EditorActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditorActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id selects which binding class is built.
        return (EditorActivityBinding)bind(component, view, R.layout.editor_activity);
    }
}
