/*
 * Declares the binding type for the banned_activity layout, exposing the complain button, the
 * container for complaint fragments and the description and title text views as final fields. It
 * holds a nullable BannedActivityViewModel that the concrete binding sets. Its static inflate and
 * bind factories look the layout up by resource id and cast the result to this type, using
 * DataBindingUtil's default component when none is passed.
 */
package com.zennolor.twosteps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BannedActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnComplain;
    @NonNull
    public final android.widget.FrameLayout containerForComplainsFragments;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;
    // variables.
    @Nullable
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.banned.BannedActivityViewModel ViewModel);

    @Nullable
    public com.zennolor.twosteps.ui.banned.BannedActivityViewModel getViewModel() { return mViewModel; }

    @Bindable
    @Nullable
    protected com.zennolor.twosteps.ui.banned.BannedActivityViewModel mViewModel;

    /**
     * Views are handed in by the concrete binding after it has mapped the layout, and they are
     * stored once here as final fields.
     */
    protected BannedActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button btnComplain
        , android.widget.FrameLayout containerForComplainsFragments
        , android.widget.TextView description
        , android.widget.TextView title
        ) {
            // _localFieldCount tells the base how many observable slots the subclass tracks.
            super(_bindingComponent, _root, _localFieldCount);
        this.btnComplain = btnComplain;
        this.containerForComplainsFragments = containerForComplainsFragments;
        this.description = description;
        this.title = title;
    }

    @NonNull
    public static BannedActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannedActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on banned_activity resolving to a subclass of this type.
        return (BannedActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zennolor.twosteps.R.layout.banned_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BannedActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannedActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller decides where the root view goes.
        return (BannedActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zennolor.twosteps.R.layout.banned_activity, null, false, component);
    }

    @NonNull
    public static BannedActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannedActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated banned_activity hierarchy instead of creating a new one.
        return (BannedActivityBinding)bind(component, view, com.zennolor.twosteps.R.layout.banned_activity);
    }
}
