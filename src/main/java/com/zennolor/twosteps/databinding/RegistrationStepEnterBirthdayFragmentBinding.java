/*
 * Declares the binding for the birthday registration screen: it holds the five views found in the
 * layout and a RegistrationStepBirthdayViewModel, leaving setViewModel to a concrete subclass. The
 * static inflate and bind methods are the entry points. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which
 * inflate the registration_step_enter_birthday_fragment layout or bind an already inflated view.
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
import com.zennolor.twosteps.ui.registration.step.birthday.RegistrationStepBirthdayViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class RegistrationStepEnterBirthdayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputLayoutEnterName;

  @NonNull
  public final CustomTextView title;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is and gives null until one
   * is set.
   */
  @Bindable
  protected RegistrationStepBirthdayViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses; the view
   * references are assigned once here and, being final, never change.
   */
  protected RegistrationStepEnterBirthdayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonContinue, Guideline guidelineEnd,
      Guideline guidelineStart, TextInputLayout inputLayoutEnterName, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutEnterName = inputLayoutEnterName;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RegistrationStepBirthdayViewModel viewModel);

  @Nullable
  public RegistrationStepBirthdayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegistrationStepEnterBirthdayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; root may be null, in which case
    // no parent layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationStepEnterBirthdayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationStepEnterBirthdayFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_birthday_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationStepEnterBirthdayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationStepEnterBirthdayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<RegistrationStepEnterBirthdayFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_birthday_fragment, null, false, component);
  }

  @NonNull
  public static RegistrationStepEnterBirthdayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationStepEnterBirthdayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view against this layout id, and the result is cast
    // to this type.
    return (RegistrationStepEnterBirthdayFragmentBinding)bind(component, view, R.layout.registration_step_enter_birthday_fragment);
  }
}
