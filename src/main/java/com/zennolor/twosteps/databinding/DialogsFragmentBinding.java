/*
 * Declares the abstract binding for the dialogs_fragment layout. It exposes the RecyclerView list
 * and the binding of an included banner as public fields, holds the DialogsFragmentViewModel
 * variable, and offers inflate and bind factories that fall back to DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dialogs.viewModels.DialogsFragmentViewModel;

public abstract class DialogsFragmentBinding extends ViewDataBinding {

    /**
     * This is the binding of the included banner layout rather than a plain view, so its own bound
     * views can be reached through it.
     */
    @NonNull
    public final BannerBinding bannerContainerForFeeds;

    @NonNull
    public final RecyclerView list;

    @Bindable
    protected DialogsFragmentViewModel mViewModel;

    /**
     * The subclass passes the views it has resolved; both are stored once and never reassigned.
     */
    protected DialogsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerBinding bannerContainerForFeeds,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainerForFeeds = bannerContainerForFeeds;
        this.list = list;
    }

    public abstract void setViewModel(@Nullable DialogsFragmentViewModel viewModel);

    @Nullable
    public DialogsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates dialogs_fragment with the given parent and attach flag and returns the binding
        // created for it.
        return ViewDataBinding.<DialogsFragmentBinding>inflateInternal(inflater, R.layout.dialogs_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DialogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogsFragmentBinding>inflateInternal(inflater, R.layout.dialogs_fragment, null, false, component);
    }
    @NonNull
    public static DialogsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialogs_fragment, or the cast and the mapping of views will not
        // match.
        return (DialogsFragmentBinding)bind(component, view, R.layout.dialogs_fragment);
    }
}
