/*
 * Abstract binding for the rounded list title layout. It holds a RoundedListTitle as its viewModel
 * variable and offers static factories. The inflate overloads pass the default component down to
 * inflateInternal with the rounded_list_title layout id. The bind overloads attach to an existing
 * view of that layout. The concrete subclass supplies setViewModel and the view updates.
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
import com.zennolor.twosteps.ui.settings.vm.RoundedListTitle;

public abstract class RoundedListTitleBinding extends ViewDataBinding {
  /**
   * Subclasses write this field in setViewModel before requesting a rebind; getViewModel returns
   * it as is, which is null until it is set.
   */
  @Bindable
  protected RoundedListTitle mViewModel;

  protected RoundedListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public RoundedListTitle getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(RoundedListTitle viewModel);

  @NonNull
  public static RoundedListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundedListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root; root may be null.
    return ViewDataBinding.<RoundedListTitleBinding>inflateInternal(inflater, R.layout.rounded_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static RoundedListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundedListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<RoundedListTitleBinding>inflateInternal(inflater, R.layout.rounded_list_title, null, false, component);
  }

  public static RoundedListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundedListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the given view.
    return (RoundedListTitleBinding)bind(component, view, R.layout.rounded_list_title);
  }
}
