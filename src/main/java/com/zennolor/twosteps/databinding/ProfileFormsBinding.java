package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.user.vm.UserFormsViewModel;

/**
 * Abstract binding for the profile_forms layout: the chips of the profile forms.
 */
public abstract class ProfileFormsBinding extends ViewDataBinding {
  @Bindable
  protected UserFormsViewModel mViewModel;

  protected ProfileFormsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UserFormsViewModel viewModel);

  @Nullable
  public UserFormsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFormsBinding>inflateInternal(inflater, R.layout.profile_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFormsBinding>inflateInternal(inflater, R.layout.profile_forms, null, false, component);
  }

  public static ProfileFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileFormsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileFormsBinding)bind(component, view, R.layout.profile_forms);
  }
}
