/*
 * Holds typed references to the views of the enter-password registration layout, with separate
 * input layouts for the password and its repeat, together with the
 * RegistrationStepPasswordViewModel bound to it. Its static inflate and bind overloads mirror
 * those of the enter-name binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass
 * registration_step_enter_password_fragment to ViewDataBinding. A subclass implements setViewModel
 * and keeps mViewModel current for getViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.registration.step.password.RegistrationStepPasswordViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

/**
 * Abstract so that setViewModel can be written by a subclass; the view fields are final and
 * assigned once in the constructor.
 */
public abstract class RegistrationStepEnterPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputLayoutEnterPassword;

  @NonNull
  public final TextInputLayout inputLayoutPasswordRepeat;

  @NonNull
  public final CustomTextView title;

  @Bindable
  protected RegistrationStepPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables a subclass can watch at once.
   */
  protected RegistrationStepEnterPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonContinue, Guideline guidelineEnd,
      Guideline guidelineStart, TextInputLayout inputLayoutEnterPassword,
      TextInputLayout inputLayoutPasswordRepeat, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutEnterPassword = inputLayoutEnterPassword;
    this.inputLayoutPasswordRepeat = inputLayoutPasswordRepeat;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the views to be refreshed
   * from it.
   */
  public abstract void setViewModel(@Nullable RegistrationStepPasswordViewModel viewModel);

  @Nullable
  public RegistrationStepPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegistrationStepEnterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationStepEnterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RegistrationStepEnterPasswordFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationStepEnterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationStepEnterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<RegistrationStepEnterPasswordFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_password_fragment, null, false, component);
  }

  @NonNull
  public static RegistrationStepEnterPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationStepEnterPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from registration_step_enter_password_fragment.
    return (RegistrationStepEnterPasswordFragmentBinding)bind(component, view, R.layout.registration_step_enter_password_fragment);
  }
}
