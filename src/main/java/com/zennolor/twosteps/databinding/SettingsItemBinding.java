/*
 * Declares the binding contract for the settings_item layout, holding only a SettingsItemViewModel
 * that a subclass stores through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.settings_item, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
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
import com.zennolor.twosteps.ui.settings.vm.SettingsItemViewModel;

public abstract class SettingsItemBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected SettingsItemViewModel mViewModel;

  /**
   * No view fields are passed, because this layout exposes none publicly.
   */
  protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingsItemViewModel viewModel);

  @Nullable
  public SettingsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.settings_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the root view.
   */
  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.settings_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated settings_item layout, since the result is cast to
   * this type.
   */
  @NonNull
  public static SettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsItemBinding)bind(component, view, R.layout.settings_item);
  }
}
