/*
 * Base class for the binding of the notification_item_switcher layout. It holds four views as
 * public final fields, a divider, an image, a Switcher and a title, and the bindable
 * NotificationSettingsItemViewModel. Its static inflate and bind overloads pass this layout's
 * resource id to ViewDataBinding, using either the default component or one given by the caller.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsItemViewModel;

public abstract class NotificationItemSwitcherBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.zennolor.twosteps.utils.views.Switcher switcher;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Set through the subclass's setViewModel; getViewModel returns it without binding anything.
     */
    @Bindable
    protected NotificationSettingsItemViewModel mViewModel;

    /**
     * The subclass passes in the four views it has already located, plus the number of observables
     * it registers.
     */
    protected NotificationItemSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView image
        , com.zennolor.twosteps.utils.views.Switcher switcher
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.image = image;
        this.switcher = switcher;
        this.title = title;
    }
    /**
     * Implementations must schedule a rebind as well as store the model.
     */
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsItemViewModel viewModel);
    @Nullable
    public com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationItemSwitcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Shorter overload that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationItemSwitcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates notification_item_switcher under root, attaching it when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<NotificationItemSwitcherBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.notification_item_switcher, root, attachToRoot, component);
    }
    @NonNull
    public static NotificationItemSwitcherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationItemSwitcherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so no parent layout params are applied.
        return androidx.databinding.ViewDataBinding.<NotificationItemSwitcherBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.notification_item_switcher, null, false, component);
    }
    @NonNull
    public static NotificationItemSwitcherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationItemSwitcherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from notification_item_switcher, cast to
        // this type.
        return (NotificationItemSwitcherBinding)bind(component, view, com.zennolor.twosteps.R.layout.notification_item_switcher);
    }
}
