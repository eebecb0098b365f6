/*
 * Declares the binding for the sex selection form, exposing its man and woman radio buttons and
 * the view model the layout binds to. setViewModel is left to a concrete subclass, and
 * getViewModel returns whatever is held in mViewModel. The static inflate and bind methods create
 * the binding for the form_sex layout or attach it to an existing view. The overloads without a
 * component use the default one.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.vm.FormSexViewModel;

public abstract class FormSexBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton sexMan;

  @NonNull
  public final RadioButton sexWoman;

  /**
   * Holds the view model that getViewModel returns; it stays null until something stores a model
   * here.
   */
  @Bindable
  protected FormSexViewModel mViewModel;

  protected FormSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton sexMan, RadioButton sexWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexMan = sexMan;
    this.sexWoman = sexWoman;
  }

  public abstract void setViewModel(@Nullable FormSexViewModel viewModel);

  @Nullable
  public FormSexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the overload that inflates the form_sex resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormSexBinding>inflateInternal(inflater, R.layout.form_sex, root, attachToRoot, component);
  }

  @NonNull
  public static FormSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FormSexBinding>inflateInternal(inflater, R.layout.form_sex, null, false, component);
  }

  public static FormSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the form_sex layout.
    return (FormSexBinding)bind(component, view, R.layout.form_sex);
  }
}
