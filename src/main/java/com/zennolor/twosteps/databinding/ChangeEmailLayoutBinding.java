/*
 * Declares the typed binding for the change_email_layout layout: the save button, the two
 * guidelines, the email input layout, the nested toolbar binding, and two bindable view models for
 * the toolbar and the screen. The concrete subclass supplies the two setters, while the getters
 * just return the stored fields. The inflate and bind factories all go through ViewDataBinding
 * using this layout's resource id. The overloads without a component pass DataBindingUtil's
 * default component.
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
import com.zennolor.twosteps.ui.account.change.email.ChangeEmailViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class ChangeEmailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputLayoutEnterEmail;

  /**
   * toolbar is a nested binding for an included layout, not a plain view, so its own variables are
   * set through that binding.
   */
  @NonNull
  public final ToolbarWithUpButtonBinding toolbar;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  @Bindable
  protected ChangeEmailViewModel mViewModel;

  /**
   * The concrete subclass passes the views it mapped from the layout, and _localFieldCount is the
   * number of observable slots it will register.
   */
  protected ChangeEmailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, Guideline guidelineEnd, Guideline guidelineStart,
      TextInputLayout inputLayoutEnterEmail, ToolbarWithUpButtonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutEnterEmail = inputLayoutEnterEmail;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the value in mToolbarViewModel so that
   * getToolbarViewModel returns it.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root, if given, is
    // used only for the layout parameters.
    return ViewDataBinding.<ChangeEmailLayoutBinding>inflateInternal(inflater, R.layout.change_email_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ChangeEmailLayoutBinding>inflateInternal(inflater, R.layout.change_email_layout, null, false, component);
  }

  @NonNull
  public static ChangeEmailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChangeEmailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the binder which layout the view came from, and the cast assumes the
    // view was inflated from change_email_layout.
    return (ChangeEmailLayoutBinding)bind(component, view, R.layout.change_email_layout);
  }
}
