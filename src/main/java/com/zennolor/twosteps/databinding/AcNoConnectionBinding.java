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
import com.zennolor.twosteps.ui.noConnection.NoConnectionViewModel;

/**
 * Abstract binding for the ac_no_connection layout: the QR code of the install id, the error
 * text and the refresh button, all bound to NoConnectionViewModel.
 */
public abstract class AcNoConnectionBinding extends ViewDataBinding {
  @Bindable
  protected NoConnectionViewModel mViewModel;

  protected AcNoConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NoConnectionViewModel viewModel);

  @Nullable
  public NoConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcNoConnectionBinding>inflateInternal(inflater, R.layout.ac_no_connection, root, attachToRoot, component);
  }

  @NonNull
  public static AcNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcNoConnectionBinding>inflateInternal(inflater, R.layout.ac_no_connection, null, false, component);
  }

  public static AcNoConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static AcNoConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcNoConnectionBinding)bind(component, view, R.layout.ac_no_connection);
  }
}
