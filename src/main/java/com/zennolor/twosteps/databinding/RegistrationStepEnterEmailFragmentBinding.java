/*
 * Declares the email-entry screen's binding contract. It holds non-null references to the continue
 * button, two guidelines, the TextInputLayout and the title, plus the bindable mViewModel. The
 * inflate and bind factories resolve registration_step_enter_email_fragment through
 * ViewDataBinding and pass the default component unless one is given.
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
import com.zennolor.twosteps.ui.registration.step.email.RegistrationStepEmailViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class RegistrationStepEnterEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonContinue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputLayoutEnterEmail;

  @NonNull
  public final CustomTextView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. May be null.
   */
  @Bindable
  protected RegistrationStepEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the subclass passes
   * 4.
   */
  protected RegistrationStepEnterEmailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonContinue, Guideline guidelineEnd,
      Guideline guidelineStart, TextInputLayout inputLayoutEnterEmail, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutEnterEmail = inputLayoutEnterEmail;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable RegistrationStepEmailViewModel viewModel);

  @Nullable
  public RegistrationStepEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegistrationStepEnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStepEnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not attached to root.
    return ViewDataBinding.<RegistrationStepEnterEmailFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationStepEnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStepEnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<RegistrationStepEnterEmailFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_email_fragment, null, false, component);
  }

  @NonNull
  public static RegistrationStepEnterEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationStepEnterEmailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from registration_step_enter_email_fragment.
    return (RegistrationStepEnterEmailFragmentBinding)bind(component, view, R.layout.registration_step_enter_email_fragment);
  }
}
