/*
 * Base binding for one photo item in R.layout.photo_item. It holds no view references, only a
 * bindable PhotoItemViewModel that a subclass sets through the abstract setter. Every inflate and
 * bind overload resolves to ViewDataBinding with that layout id and supplies the default component
 * when none is given.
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
import com.zennolor.twosteps.ui.profile.own.vm.PhotoItemViewModel;

public abstract class PhotoItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. getViewModel returns it unchanged.
   */
  @Bindable
  protected PhotoItemViewModel mViewModel;

  /**
   * Only the root and the observable count are passed, since this base class holds no view fields.
   */
  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PhotoItemViewModel viewModel);

  @Nullable
  public PhotoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, null, false, component);
  }

  public static PhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a photo_item layout for the cast to hold.
    return (PhotoItemBinding)bind(component, view, R.layout.photo_item);
  }
}
