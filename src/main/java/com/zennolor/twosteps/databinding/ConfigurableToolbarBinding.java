/*
 * Declares the binding for the configurable toolbar layout: it exposes the Toolbar view and holds
 * the ToolbarUpButtonViewModel that a concrete subclass applies to it. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's resource and
 * casts the result to this class. The shorter overloads pass DataBindingUtil's default component.
 * Callers obtain the binding from these factories and then hand it a model through
 * setToolbarViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class ConfigurableToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  /**
   * Written by the subclass's setToolbarViewModel and returned unchanged by getToolbarViewModel.
   */
  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  protected ConfigurableToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ConfigurableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so one set through DataBindingUtil also applies to this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigurableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated toolbar is added to root.
    return (ConfigurableToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.configurable_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConfigurableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigurableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false yields a detached toolbar that has no parent layout params.
    return (ConfigurableToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.configurable_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static ConfigurableToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigurableToolbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a view inflated from the configurable toolbar layout.
    return (ConfigurableToolbarBinding)bind(bindingComponent, view, R.layout.configurable_toolbar);
  }
}
