/*
 * Declares the typed binding for the add_photo_new layout, holding the bound AddPhotoViewModel in
 * mViewModel. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones. Those call inflateInternal or bind with the add_photo_new layout id and cast
 * the result.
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

import com.zennolor.twosteps.ui.profile.own.vm.AddPhotoViewModel;

public abstract class AddPhotoNewBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected AddPhotoViewModel mViewModel;

  /**
   * _localFieldCount is passed up unchanged; the subclass supplies how many observables it
   * watches.
   */
  protected AddPhotoNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);

  }
  public abstract void setViewModel(@Nullable AddPhotoViewModel ViewModel);
  @Nullable
  public AddPhotoViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static AddPhotoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AddPhotoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AddPhotoNewBinding)inflateInternal(inflater, com.zennolor.twosteps.R.layout.add_photo_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddPhotoNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AddPhotoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (AddPhotoNewBinding)inflateInternal(inflater, com.zennolor.twosteps.R.layout.add_photo_new, null, false, bindingComponent);
  }

  @NonNull
  public static AddPhotoNewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AddPhotoNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes the view was built from add_photo_new.
    return (AddPhotoNewBinding)bind(bindingComponent, view, com.zennolor.twosteps.R.layout.add_photo_new);
  }
}
