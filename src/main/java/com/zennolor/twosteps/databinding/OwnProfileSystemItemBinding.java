/*
 * Declares the typed holder for the own-profile system row layout. It exposes no view fields and
 * only keeps the bound OwnProfileSystemItemViewModel. Its inflate overloads inflate
 * R.layout.own_profile_system_item through ViewDataBinding.inflateInternal, and its bind overloads
 * attach to an existing view. The concrete subclass supplies setViewModel.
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
import com.zennolor.twosteps.ui.profile.own.vm.OwnProfileSystemItemViewModel;

public abstract class OwnProfileSystemItemBinding extends ViewDataBinding {
  /**
   * Last model passed to setViewModel. It may be null until one is set, and getViewModel returns
   * it as stored.
   */
  @Bindable
  protected OwnProfileSystemItemViewModel mViewModel;

  /**
   * No views are passed up; the subclass keeps the bound views private.
   */
  protected OwnProfileSystemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OwnProfileSystemItemViewModel viewModel);

  @Nullable
  public OwnProfileSystemItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OwnProfileSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnProfileSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OwnProfileSystemItemBinding>inflateInternal(inflater, R.layout.own_profile_system_item, root, attachToRoot, component);
  }

  @NonNull
  public static OwnProfileSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnProfileSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OwnProfileSystemItemBinding>inflateInternal(inflater, R.layout.own_profile_system_item, null, false, component);
  }

  /**
   * Casts the result, so the view must have been inflated from own_profile_system_item.
   */
  public static OwnProfileSystemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnProfileSystemItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OwnProfileSystemItemBinding)bind(component, view, R.layout.own_profile_system_item);
  }
}
