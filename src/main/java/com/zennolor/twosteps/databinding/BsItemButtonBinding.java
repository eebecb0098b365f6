/*
 * Declares the binding type for the bs_item_button layout, which holds an
 * ISingleTextAndClickViewModel but exposes no view fields. Its static inflate and bind methods
 * load or attach that layout through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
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
import com.zennolor.twosteps.utils.viewModels.ISingleTextAndClickViewModel;

public abstract class BsItemButtonBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns it, or null until one is set.
   */
  @Bindable
  protected ISingleTextAndClickViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected BsItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ISingleTextAndClickViewModel viewModel);

  @Nullable
  public ISingleTextAndClickViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BsItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BsItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BsItemButtonBinding>inflateInternal(inflater, R.layout.bs_item_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static BsItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BsItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BsItemButtonBinding>inflateInternal(inflater, R.layout.bs_item_button, null, false, component);
  }

  @NonNull
  public static BsItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from bs_item_button; whatever bind returns for that layout is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static BsItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (BsItemButtonBinding)bind(component, view, R.layout.bs_item_button);
  }
}
