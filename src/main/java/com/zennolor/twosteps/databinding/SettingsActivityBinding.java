/*
 * Abstract binding for the settings screen layout. It exposes the RecyclerView as list and holds
 * two bindable variables: a UserSettingsViewModel for the screen content and a
 * ToolbarUpButtonViewModel for the toolbar. The static inflate and bind overloads resolve the
 * settings_activity layout through ViewDataBinding, using the default component when none is
 * passed. The concrete subclass implements both setters and the view updates.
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
import com.zennolor.twosteps.ui.settings.vm.UserSettingsViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected UserSettingsViewModel mViewModel;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public UserSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(UserSettingsViewModel viewModel);

  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setToolbarViewModel(ToolbarUpButtonViewModel toolbarViewModel);

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root; root may be null.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the given view.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
