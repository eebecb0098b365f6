/*
 * Declares the typed holder for the password restore screen layout. It exposes the send button,
 * two guidelines, the email input layout, a subtitle and the nested toolbar binding. It keeps two
 * separately bound models, one for the screen and one for the toolbar. The inflate overloads
 * inflate R.layout.password_restore_layout through ViewDataBinding.inflateInternal, bind attaches
 * to an existing view, and a concrete subclass supplies both setters.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.password.restore.PasswordRestoreViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class PasswordRestoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSendPassword;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputLayoutEnterEmail;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarWithUpButtonBinding toolbar;

  /**
   * Screen model, set independently of mToolbarViewModel, so either may be null while the other is
   * set.
   */
  @Bindable
  protected PasswordRestoreViewModel mViewModel;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  /**
   * Takes the toolbar as an already created child binding alongside the plain views, and stores
   * each reference once.
   */
  protected PasswordRestoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSendPassword, Guideline guidelineEnd, Guideline guidelineStart,
      TextInputLayout inputLayoutEnterEmail, TextView textSubtitle,
      ToolbarWithUpButtonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendPassword = buttonSendPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputLayoutEnterEmail = inputLayoutEnterEmail;
    this.textSubtitle = textSubtitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PasswordRestoreViewModel viewModel);

  @Nullable
  public PasswordRestoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setter for the toolbar's model, kept apart from the screen model so the two can change on
   * their own.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static PasswordRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordRestoreLayoutBinding>inflateInternal(inflater, R.layout.password_restore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view.
    return ViewDataBinding.<PasswordRestoreLayoutBinding>inflateInternal(inflater, R.layout.password_restore_layout, null, false, component);
  }

  public static PasswordRestoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordRestoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from password_restore_layout.
    return (PasswordRestoreLayoutBinding)bind(component, view, R.layout.password_restore_layout);
  }
}
