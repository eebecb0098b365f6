/*
 * Declares the binding for the activate-premium button layout, which exposes no named views, only
 * the root and a nullable ActivatePremiumViewModel. Every inflate and bind overload resolves to
 * R.layout.activate_premium_button. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate. setViewModel is left to the subclass, which
 * stores the value in mViewModel for getViewModel to return.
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
import com.zennolor.twosteps.ui.settings.subscriptions.vm.ActivatePremiumViewModel;

public abstract class ActivatePremiumButtonBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass's click handling reads it at click time.
   */
  @Bindable
  protected ActivatePremiumViewModel mViewModel;

  protected ActivatePremiumButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActivatePremiumViewModel viewModel);

  @Nullable
  public ActivatePremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivatePremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivatePremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<ActivatePremiumButtonBinding>inflateInternal(inflater, R.layout.activate_premium_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActivatePremiumButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivatePremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters from the XML root element are dropped.
    return ViewDataBinding.<ActivatePremiumButtonBinding>inflateInternal(inflater, R.layout.activate_premium_button, null, false, component);
  }

  public static ActivatePremiumButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivatePremiumButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivatePremiumButtonBinding)bind(component, view, R.layout.activate_premium_button);
  }
}
