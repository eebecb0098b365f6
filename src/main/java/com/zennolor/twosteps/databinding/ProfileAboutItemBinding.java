/*
 * Abstract binding for the profile_about_item layout that holds a UserAboutViewModel. Its static
 * inflate and bind factories create or attach a binding, and a subclass supplies setViewModel.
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
import com.zennolor.twosteps.ui.profile.user.vm.UserAboutViewModel;

public abstract class ProfileAboutItemBinding extends ViewDataBinding {
  @Bindable
  protected UserAboutViewModel mViewModel;

  protected ProfileAboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UserAboutViewModel viewModel);

  @Nullable
  public UserAboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileAboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_about_item into root. The view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ProfileAboutItemBinding>inflateInternal(inflater, R.layout.profile_about_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileAboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view, so the caller must add it somewhere.
    return ViewDataBinding.<ProfileAboutItemBinding>inflateInternal(inflater, R.layout.profile_about_item, null, false, component);
  }

  public static ProfileAboutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAboutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from profile_about_item and casts the binding found for it.
    return (ProfileAboutItemBinding)bind(component, view, R.layout.profile_about_item);
  }
}
