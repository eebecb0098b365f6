/*
 * Typed binding for the registration_step_enter_age_fragment layout. It exposes a MaterialButton,
 * two Guidelines, a TextInputLayout and a CustomTextView, and it holds a
 * RegistrationStepAgeViewModel. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with this layout's id and cast the result to this type. The view fields
 * are final and are assigned once from the constructor, whose parameter order the implementing
 * subclass has to follow.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.registration.step.age.RegistrationStepAgeViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class RegistrationStepEnterAgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputLayoutEnterName;

  @NonNull
  public final CustomTextView title;

  /**
   * Holds the model for the subclass to bind from; getViewModel returns it, null before
   * setViewModel.
   */
  @Bindable
  protected RegistrationStepAgeViewModel mViewModel;

  /**
   * The five views must arrive in this exact order because fields of the same type, such as the
   * two Guidelines, cannot be told apart by type.
   */
  protected RegistrationStepEnterAgeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonContinue, Guideline guidelineEnd,
      Guideline guidelineStart, TextInputLayout inputLayoutEnterName, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutEnterName = inputLayoutEnterName;
    this.title = title;
  }

  /**
   * The implementation decides how storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RegistrationStepAgeViewModel viewModel);

  @Nullable
  public RegistrationStepAgeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegistrationStepEnterAgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStepEnterAgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; a non-null root with attachToRoot false only provides layout
    // parameters.
    return ViewDataBinding.<RegistrationStepEnterAgeFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_age_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationStepEnterAgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStepEnterAgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<RegistrationStepEnterAgeFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_age_fragment, null, false, component);
  }

  public static RegistrationStepEnterAgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationStepEnterAgeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper is keyed by this layout id, and its result is cast to this type.
    return (RegistrationStepEnterAgeFragmentBinding)bind(component, view, R.layout.registration_step_enter_age_fragment);
  }
}
