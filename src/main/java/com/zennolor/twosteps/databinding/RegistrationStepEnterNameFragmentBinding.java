/*
 * Holds typed references to the views of the enter-name registration layout and to the view model
 * bound to it. It also offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload hands
 * the layout resource to ViewDataBinding, so a concrete subclass such as
 * RegistrationStepEnterNameFragmentBindingImpl receives the views. Callers then supply a view
 * model through setViewModel and read it back with getViewModel.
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
import com.zennolor.twosteps.ui.registration.step.name.RegistrationStepNameViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

/**
 * Abstract so that setViewModel can be written by a subclass that tracks which bound values
 * changed; the view fields are final and set once in the constructor.
 */
public abstract class RegistrationStepEnterNameFragmentBinding extends ViewDataBinding {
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

  @Bindable
  protected RegistrationStepNameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch at once; the Impl passes
   * 6.
   */
  protected RegistrationStepEnterNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonContinue, Guideline guidelineEnd,
      Guideline guidelineStart, TextInputLayout inputLayoutEnterName, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutEnterName = inputLayoutEnterName;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RegistrationStepNameViewModel viewModel);

  @Nullable
  public RegistrationStepNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegistrationStepEnterNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static RegistrationStepEnterNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationStepEnterNameFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_name_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationStepEnterNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static RegistrationStepEnterNameFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegistrationStepEnterNameFragmentBinding>inflateInternal(inflater, R.layout.registration_step_enter_name_fragment, null, false, component);
  }

  @NonNull
  public static RegistrationStepEnterNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from registration_step_enter_name_fragment.
   */
  @NonNull
  @Deprecated
  public static RegistrationStepEnterNameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegistrationStepEnterNameFragmentBinding)bind(component, view, R.layout.registration_step_enter_name_fragment);
  }
}
