/*
 * Declares the binding for the notification settings screen: a RecyclerView list, a nested toolbar
 * binding and two bindable view models (one for the toolbar, one for the screen). The static
 * inflate and bind overloads all resolve to R.layout.notification_setting_layout. They use
 * DataBindingUtil's default component unless one is passed. The subclass implements both setters
 * and the rebinding.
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
import com.zennolor.twosteps.ui.settings.notifications.NotificationSettingViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class NotificationSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * toolbar is the binding of an included layout, so its views and variables are reached through
   * it.
   */
  @NonNull
  public final ToolbarWithUpButtonBinding toolbar;

  /**
   * Both model fields stay null until their setters run, and the getters return them as they are.
   */
  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  @Bindable
  protected NotificationSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected NotificationSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ToolbarWithUpButtonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the toolbar model and schedule a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

  @Nullable
  public NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static NotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingLayoutBinding>inflateInternal(inflater, R.layout.notification_setting_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing null and false.
   */
  @NonNull
  public static NotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingLayoutBinding>inflateInternal(inflater, R.layout.notification_setting_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from notification_setting_layout, using the default
   * component.
   */
  public static NotificationSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationSettingLayoutBinding)bind(component, view, R.layout.notification_setting_layout);
  }
}
