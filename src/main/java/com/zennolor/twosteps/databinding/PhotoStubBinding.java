/*
 * Abstract binding for the photo_stub layout that exposes no view fields, only a
 * PhotoStubViewModel reference. The static inflate overloads build the layout from scratch and the
 * bind overloads wrap an existing root, all ending in the library's inflateInternal or bind for
 * R.layout.photo_stub. The overloads without a component argument pass DataBindingUtil's default
 * one. A subclass supplies setViewModel.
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
import com.zennolor.twosteps.ui.profile.own.vm.PhotoStubViewModel;

public abstract class PhotoStubBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected PhotoStubViewModel mViewModel;

  /**
   * The layout has no views exposed as fields, so only the component, the root and the observable
   * field count reach the base class.
   */
  protected PhotoStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PhotoStubViewModel viewModel);

  @Nullable
  public PhotoStubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoStubBinding>inflateInternal(inflater, R.layout.photo_stub, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<PhotoStubBinding>inflateInternal(inflater, R.layout.photo_stub, null, false, component);
  }

  public static PhotoStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a photo_stub layout.
    return (PhotoStubBinding)bind(component, view, R.layout.photo_stub);
  }
}
