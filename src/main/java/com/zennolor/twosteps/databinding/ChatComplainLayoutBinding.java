/*
 * Abstract base binding for the chat_complain_layout layout. It exposes no view fields, only a
 * bindable ComplainPanelViewModel. Its static factories inflate the layout or bind an existing
 * view, and a subclass supplies setViewModel.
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
import com.zennolor.twosteps.ui.chat.vm.ComplainPanelViewModel;

public abstract class ChatComplainLayoutBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can assign it. getViewModel returns it as is, so it is null
     * until a model is set.
     */
    @Bindable
    protected ComplainPanelViewModel mViewModel;

    protected ChatComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setViewModel(@Nullable ComplainPanelViewModel viewModel);

    public ComplainPanelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.chat_complain_layout under root, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<ChatComplainLayoutBinding>inflateInternal(inflater, R.layout.chat_complain_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ChatComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }    @NonNull
    @Deprecated
    public static ChatComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatComplainLayoutBinding>inflateInternal(inflater, R.layout.chat_complain_layout, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout. The cast in the overload below depends on the
     * view coming from chat_complain_layout.
     */
    public static ChatComplainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }    @Deprecated
    public static ChatComplainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatComplainLayoutBinding)bind(component, view, R.layout.chat_complain_layout);
    }
}
