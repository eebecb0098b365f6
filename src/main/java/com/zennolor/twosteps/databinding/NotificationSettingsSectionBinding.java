/*
 * Abstract binding for the notification_settings_section layout: it holds typed references to the
 * layout's list FrameLayout and title TextView and the current section view model, and offers
 * static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.notification_settings_section, so the object returned is the concrete subclass the
 * data binding library registers for that layout. Callers inflate or bind first, then call
 * setViewModel, whose implementation schedules the views to be refreshed from the model.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsSectionViewModel;

@SuppressWarnings("unchecked")
public abstract class NotificationSettingsSectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout list;

  @NonNull
  public final TextView title;

  @Bindable
  protected NotificationSettingsSectionViewModel mViewModel;

  /**
   * Receives view references the subclass has already resolved from the inflated tree;
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected NotificationSettingsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsSectionViewModel viewModel);

  @Nullable
  public NotificationSettingsSectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overload that uses the default binding component; when attachToRoot is true the inflated view
   * is added to root.
   */
  @NonNull
  public static NotificationSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsSectionBinding>inflateInternal(inflater, R.layout.notification_settings_section, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the view is not attached
    // anywhere.
    return ViewDataBinding.<NotificationSettingsSectionBinding>inflateInternal(inflater, R.layout.notification_settings_section, null, false, component);
  }

  /**
   * Binds a view that was already inflated from notification_settings_section; the cast in the
   * overload below assumes the view really came from that layout.
   */
  public static NotificationSettingsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationSettingsSectionBinding)bind(component, view, R.layout.notification_settings_section);
  }
}
