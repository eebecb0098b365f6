/*
 * Declares the binding for sympathies_counter_layout: a slot for a LikesCounterViewModel plus
 * static factories that inflate the layout or wrap a view already inflated from it. The layout
 * exposes no named view fields, so callers reach the view only through the root. Overloads without
 * a component pass DataBindingUtil's default component to deprecated siblings that call
 * inflateInternal or bind with the layout id.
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
import com.zennolor.twosteps.ui.sympathies.vm.LikesCounterViewModel;

public abstract class SympathiesCounterLayoutBinding extends ViewDataBinding {
  /**
   * Model read by the layout's expressions; null until setViewModel stores one.
   */
  @Bindable
  protected LikesCounterViewModel mViewModel;

  /**
   * No view fields are passed, since the root is the only view the subclass binds.
   */
  protected SympathiesCounterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, where storing the model also marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LikesCounterViewModel viewModel);

  @Nullable
  public LikesCounterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SympathiesCounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SympathiesCounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks which binding inflateInternal creates and returns for the new root.
    return ViewDataBinding.<SympathiesCounterLayoutBinding>inflateInternal(inflater, R.layout.sympathies_counter_layout, parent, attachToParent, component);
  }

  @NonNull
  public static SympathiesCounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SympathiesCounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<SympathiesCounterLayoutBinding>inflateInternal(inflater, R.layout.sympathies_counter_layout, null, false, component);
  }

  public static SympathiesCounterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SympathiesCounterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from sympathies_counter_layout.
    return (SympathiesCounterLayoutBinding)bind(component, view, R.layout.sympathies_counter_layout);
  }
}
