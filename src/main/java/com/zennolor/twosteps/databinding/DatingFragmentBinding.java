/*
 * Typed binding for the dating_fragment layout. It exposes the swipe card view as a field, holds
 * the bound DatingFragmentViewModel, and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. Each factory without a component argument forwards to
 * its deprecated overload, passing DataBindingUtil's default component.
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

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dating.vm.DatingFragmentViewModel;

public abstract class DatingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwipeFlingAdapterView sympathiesCard;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null
     * until a view model is assigned.
     */
    @Bindable
    protected DatingFragmentViewModel mViewModel;

    protected DatingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    SwipeFlingAdapterView sympathiesCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sympathiesCard = sympathiesCard;
    }

    /**
     * Abstract, so the implementation can also mark the view model dirty and schedule a rebind
     * when it is set.
     */
    public abstract void setViewModel(@Nullable DatingFragmentViewModel viewModel);

    @Nullable
    public DatingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DatingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dating_fragment into root, attaching it only when
        // attachToRoot is true, and returns its binding. The type argument fixes the return type
        // without a cast.
        return ViewDataBinding.<DatingFragmentBinding>inflateInternal(inflater, R.layout.dating_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // gets no layout params from a parent.
        return ViewDataBinding.<DatingFragmentBinding>inflateInternal(inflater, R.layout.dating_fragment, null, false, component);
    }

    public static DatingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding; the view
        // must come from R.layout.dating_fragment.
        return (DatingFragmentBinding)bind(component, view, R.layout.dating_fragment);
    }
}
