/*
 * Declares the typed binding for the empty_item layout, which carries an EmptyItemViewModel
 * variable and offers static inflate and bind entry points. The overloads that take no component
 * fetch DataBindingUtil's default component and pass it to the deprecated ones. Those call
 * inflateInternal with R.layout.empty_item, or cast the result of ViewDataBinding.bind. The
 * concrete subclass supplies setViewModel.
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
import com.zennolor.twosteps.utils.viewModels.EmptyItemViewModel;

/**
 * Abstract binding for the empty_item layout, an empty list row.
 */
public abstract class EmptyItemBinding extends ViewDataBinding {
  /**
   * The subclass writes this field in setViewModel, and getViewModel reads it directly, so it
   * stays null until a model is set.
   */
  @Bindable
  protected EmptyItemViewModel mViewModel;

  protected EmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty, notifies the property change and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable EmptyItemViewModel viewModel);

  @Nullable
  public EmptyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any custom binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the returned
    // root view itself.
    return ViewDataBinding.<EmptyItemBinding>inflateInternal(inflater, R.layout.empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent layout parameters
    // and is not attached.
    return ViewDataBinding.<EmptyItemBinding>inflateInternal(inflater, R.layout.empty_item, null, false, component);
  }

  public static EmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an inflated empty_item layout.
    return (EmptyItemBinding)bind(component, view, R.layout.empty_item);
  }
}
