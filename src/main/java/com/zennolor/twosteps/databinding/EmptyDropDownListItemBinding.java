package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Abstract binding for the empty_drop_down_list_item layout, the blank closed row of the drop-down.
 */
public abstract class EmptyDropDownListItemBinding extends ViewDataBinding {
  protected EmptyDropDownListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyDropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyDropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyDropDownListItemBinding>inflateInternal(inflater, R.layout.empty_drop_down_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDropDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyDropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyDropDownListItemBinding>inflateInternal(inflater, R.layout.empty_drop_down_list_item, null, false, component);
  }

  public static EmptyDropDownListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptyDropDownListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyDropDownListItemBinding)bind(component, view, R.layout.empty_drop_down_list_item);
  }
}
