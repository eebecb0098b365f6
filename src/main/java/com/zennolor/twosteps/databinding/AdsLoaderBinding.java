/*
 * Typed view holder for the ads_loader layout: the static inflate and bind methods pass
 * R.layout.ads_loader to ViewDataBinding, which builds the matching subclass, and the constructor
 * stores the four views with ids. The AdsWithLoaderViewModel sits in a protected field that
 * subclasses fill through the abstract setViewModel, and getViewModel returns the last stored
 * value, possibly null. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take the component as
 * Object.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ads.AdsWithLoaderViewModel;

/**
 * Only views with ids are public here; the ViewFlipper root and a second ProgressBar are held
 * privately by AdsLoaderBindingImpl.
 */
public abstract class AdsLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @Bindable
  protected AdsWithLoaderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers;
   * AdsLoaderBindingImpl passes 4.
   */
  protected AdsLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ProgressBar progress, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progress = progress;
    this.text = text;
    this.title = title;
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AdsWithLoaderViewModel viewModel);

  @Nullable
  public AdsWithLoaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ads_loader with data binding and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<AdsLoaderBinding>inflateInternal(inflater, R.layout.ads_loader, root, attachToRoot, component);
  }

  @NonNull
  public static AdsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdsLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<AdsLoaderBinding>inflateInternal(inflater, R.layout.ads_loader, null, false, component);
  }

  public static AdsLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdsLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an ads_loader layout; the result is cast from the
    // generic ViewDataBinding.
    return (AdsLoaderBinding)bind(component, view, R.layout.ads_loader);
  }
}
