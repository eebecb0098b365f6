/*
 * Abstract base of the about_fragment binding: it holds the bindable view model and offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.about_fragment. Overloads without a component fill in DataBindingUtil's default
 * component. The concrete subclass implements setViewModel and all binding logic.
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
import com.zennolor.twosteps.ui.settings.about.AboutFragmentViewModel;

/**
 * Abstract binding for the about_fragment layout: the version and copyright lines.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; the subclass's setViewModel writes it and marks it dirty.
   */
  @Bindable
  protected AboutFragmentViewModel mViewModel;

  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AboutFragmentViewModel viewModel);

  @Nullable
  public AboutFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, attachToRoot true adds the view to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an about_fragment layout for this cast to hold.
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
