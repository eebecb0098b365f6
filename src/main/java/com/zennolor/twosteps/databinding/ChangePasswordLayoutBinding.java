/*
 * Declares the binding for the change-password layout: the save button, two guidelines, three text
 * input layouts and the included toolbar binding are held as final fields, and the two bindable
 * view models are stored here while their setters are left to subclasses. Static inflate and bind
 * methods create or attach instances for R.layout.change_password_layout, with the shorter forms
 * supplying the default binding component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.account.change.password.ChangePasswordViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputLayoutNewPassword;

  @NonNull
  public final TextInputLayout inputLayoutOldPassword;

  @NonNull
  public final TextInputLayout inputLayoutPasswordRepeat;

  /**
   * Read by subclasses during binding; the getters below return whatever was last stored, null
   * until a setter runs.
   */
  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  @NonNull
  public final ToolbarWithUpButtonBinding toolbar;

  /**
   * _localFieldCount goes to the base class and sizes the slots a subclass can observe.
   */
  protected ChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, Guideline guidelineEnd, Guideline guidelineStart,
      TextInputLayout inputLayoutNewPassword, TextInputLayout inputLayoutOldPassword,
      TextInputLayout inputLayoutPasswordRepeat, ToolbarWithUpButtonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.inputLayoutOldPassword = inputLayoutOldPassword;
    this.inputLayoutPasswordRepeat = inputLayoutPasswordRepeat;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel mToolbarViewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel mViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, null, false, component);
  }

  public static ChangePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type for the change-password layout id.
    return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
  }
}
