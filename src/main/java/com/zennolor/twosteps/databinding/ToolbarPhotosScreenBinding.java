/*
 * Gives typed access to the toolbar_photos_screen layout and holds the
 * ToolbarPhotosScreenViewModel bound to it as toolbarViewModel. It exposes no view fields:
 * ToolbarPhotosScreenBindingImpl keeps its views private and implements setToolbarViewModel. Each
 * static inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to its counterpart, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.toolbar_photos_screen and casts the result to this type.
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
import com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel;

public abstract class ToolbarPhotosScreenBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ToolbarPhotosScreenViewModel mToolbarViewModel;


    /*
    This constructor is protected, but data binding requires this class to be public
    */
    protected ToolbarPhotosScreenBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        // The subclass passes 1, because the counter observable is the only field it watches.
        super(bindingComponent, root, localFieldCount);
    }

    public ToolbarPhotosScreenViewModel getToolbarViewModel() { return mToolbarViewModel; }

    public abstract void setToolbarViewModel(@Nullable ToolbarPhotosScreenViewModel toolbarViewModel);

    @NonNull
    public static ToolbarPhotosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarPhotosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated views are added to root; the cast assumes this
        // layout maps to this binding type.
        return ((ToolbarPhotosScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_photos_screen, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ToolbarPhotosScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarPhotosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller has to attach the returned root view itself.
        return ((ToolbarPhotosScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_photos_screen, null, false, bindingComponent));
    }

    @Nullable
    public static ToolbarPhotosScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ToolbarPhotosScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view inflated elsewhere from this layout; the result is annotated @Nullable,
        // so callers must handle null.
        return (ToolbarPhotosScreenBinding)bind(bindingComponent, view, R.layout.toolbar_photos_screen);
    }
}
