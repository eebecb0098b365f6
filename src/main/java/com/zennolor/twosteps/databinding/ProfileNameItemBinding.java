/*
 * Gives typed access to the profile_name_item layout and to the UserNameViewModel it shows. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass stores the view model in setViewModel, and
 * getViewModel reads back the shared mViewModel field.
 */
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
import com.zennolor.twosteps.ui.profile.user.vm.UserNameViewModel;

public abstract class ProfileNameItemBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected UserNameViewModel mViewModel;

  protected ProfileNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UserNameViewModel viewModel);

  @Nullable
  public UserNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect because there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileNameItemBinding>inflateInternal(inflater, R.layout.profile_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ProfileNameItemBinding>inflateInternal(inflater, R.layout.profile_name_item, null, false, component);
  }

  public static ProfileNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a profile_name_item layout.
    return (ProfileNameItemBinding)bind(component, view, R.layout.profile_name_item);
  }
}
