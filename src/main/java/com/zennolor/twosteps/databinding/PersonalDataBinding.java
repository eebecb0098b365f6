/*
 * Base binding for the personal-data settings screen, laid out in R.layout.personal_data. It
 * exposes a send button, an edit field, a text view and the included toolbar binding as final
 * fields set once in the constructor. The toolbar view model and the settings view model are
 * stored here but change only through setters that a subclass must supply. Every static factory
 * passes the same layout id to ViewDataBinding and uses the default component when none is given.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.personalData.SettingsPersonalDataViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class PersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final Button button8;

  @NonNull
  public final EditText editText;

  /**
   * The binding of the included toolbar, exposed so callers can reach its own views and variables
   * directly.
   */
  @NonNull
  public final ToolbarWithUpButtonBinding include2;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  /**
   * Null until setViewModel runs. getViewModel returns it as is.
   */
  @Bindable
  protected SettingsPersonalDataViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observables the subclass may watch. The view arguments
   * come from slots that mapBindings has already resolved.
   */
  protected PersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button8, EditText editText, ToolbarWithUpButtonBinding include2, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button8 = button8;
    this.editText = editText;
    this.include2 = include2;
    this.textView14 = textView14;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public SettingsPersonalDataViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SettingsPersonalDataViewModel viewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters even if attachToRoot is false.
    return ViewDataBinding.<PersonalDataBinding>inflateInternal(inflater, R.layout.personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and has no container layout parameters.
    return ViewDataBinding.<PersonalDataBinding>inflateInternal(inflater, R.layout.personal_data, null, false, component);
  }

  public static PersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a personal_data layout for the cast to hold.
    return (PersonalDataBinding)bind(component, view, R.layout.personal_data);
  }
}
