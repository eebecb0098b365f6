/*
 * Declares the abstract binding for the registration wizard toolbar layout, which exposes its
 * ProgressBar and Toolbar and a bindable toolbar view model set through the subclass. The static
 * inflate and bind overloads all end in ViewDataBinding helpers with
 * R.layout.toolbar_with_up_registration_wizard, and the ones without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.registration.ToolbarUpRegistrationWizardViewModel;

public abstract class ToolbarWithUpRegistrationWizardBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setToolbarViewModel; getToolbarViewModel returns it and may
   * return null.
   */
  @Bindable
  protected ToolbarUpRegistrationWizardViewModel mToolbarViewModel;

  /**
   * The views are handed in by the subclass from its binding array; _localFieldCount is its number
   * of observable slots.
   */
  protected ToolbarWithUpRegistrationWizardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpRegistrationWizardViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpRegistrationWizardViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ToolbarWithUpRegistrationWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithUpRegistrationWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithUpRegistrationWizardBinding>inflateInternal(inflater, R.layout.toolbar_with_up_registration_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithUpRegistrationWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithUpRegistrationWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the toolbar layout is inflated detached from any root.
    return ViewDataBinding.<ToolbarWithUpRegistrationWizardBinding>inflateInternal(inflater, R.layout.toolbar_with_up_registration_wizard, null, false, component);
  }

  public static ToolbarWithUpRegistrationWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithUpRegistrationWizardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id producing a ToolbarWithUpRegistrationWizardBinding.
    return (ToolbarWithUpRegistrationWizardBinding)bind(component, view, R.layout.toolbar_with_up_registration_wizard);
  }
}
