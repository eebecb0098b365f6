/*
 * Gives typed access to the profile_location_item layout and to the UserLocationViewModel it
 * shows. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Storing the view model is left to
 * the subclass's setViewModel, and getViewModel reads back the shared mViewModel field.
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
import com.zennolor.twosteps.ui.profile.user.vm.UserLocationViewModel;

public abstract class ProfileLocationItemBinding extends ViewDataBinding {
  /**
   * Holds whatever setViewModel last stored; it stays null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected UserLocationViewModel mViewModel;

  protected ProfileLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UserLocationViewModel viewModel);

  @Nullable
  public UserLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through as given; with a null root there is no parent, so nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLocationItemBinding>inflateInternal(inflater, R.layout.profile_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is returned detached and has no layout params from
    // a parent.
    return ViewDataBinding.<ProfileLocationItemBinding>inflateInternal(inflater, R.layout.profile_location_item, null, false, component);
  }

  public static ProfileLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a profile_location_item layout.
    return (ProfileLocationItemBinding)bind(component, view, R.layout.profile_location_item);
  }
}
