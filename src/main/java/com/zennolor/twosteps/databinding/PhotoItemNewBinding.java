/*
 * Declares the typed handle for the photo_item_new layout: the avatar ImageView plus the view
 * model bound to it, with static helpers that inflate the layout or attach to an already inflated
 * view and return the concrete binding; the subclass supplies setViewModel.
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
import com.zennolor.twosteps.ui.profile.own.vm.PhotoItemNewViewModel;

public abstract class PhotoItemNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @Bindable
    protected PhotoItemNewViewModel mViewModel;

    /**
     * The subclass passes avatar after locating it among the inflated views; _localFieldCount is
     * how many observables the base class can track.
     */
    protected PhotoItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    public abstract void setViewModel(@Nullable PhotoItemNewViewModel viewModel);
    @Nullable
    public PhotoItemNewViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PhotoItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload accepts a caller-supplied
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoItemNewBinding>inflateInternal(inflater, R.layout.photo_item_new, root, attachToRoot, component);
    }
    @NonNull
    public static PhotoItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhotoItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new view is not attached anywhere.
        return ViewDataBinding.<PhotoItemNewBinding>inflateInternal(inflater, R.layout.photo_item_new, null, false, component);
    }
    public static PhotoItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoItemNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from photo_item_new.
        return (PhotoItemNewBinding)bind(component, view, R.layout.photo_item_new);
    }
}
