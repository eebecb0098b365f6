/*
 * Declares the typed binding for the drop-down list item layout, holding only its
 * TitleWithIconViewModel. A subclass implements setViewModel and pushes the title, icon and icon
 * visibility to the views. Static factories inflate the layout or bind an existing view, with the
 * component-taking forms deprecated.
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
import com.zennolor.twosteps.ui.profile.own.vm.TitleWithIconViewModel;

public abstract class DropDownListItemBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in a subclass and read back through getViewModel.
   */
  @Bindable
  protected TitleWithIconViewModel mViewModel;

  protected DropDownListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TitleWithIconViewModel viewModel);

  @Nullable
  public TitleWithIconViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownListItemBinding>inflateInternal(inflater, R.layout.drop_down_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DropDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item gets no layout parameters until it is added to a container.
    return ViewDataBinding.<DropDownListItemBinding>inflateInternal(inflater, R.layout.drop_down_list_item, null, false, component);
  }

  public static DropDownListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from drop_down_list_item rather than inflating again.
    return (DropDownListItemBinding)bind(component, view, R.layout.drop_down_list_item);
  }
}
