/*
 * Declares the binding type for the subscription_info_item layout, holding one bindable
 * SubscriptionInfoViewModel whose setter is left to subclasses. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionInfoViewModel;

public abstract class SubscriptionInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected SubscriptionInfoViewModel mViewModel;

  protected SubscriptionInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SubscriptionInfoViewModel viewModel);

  public SubscriptionInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot are passed through unchanged, so when attachToRoot is true the inflated
   * view is added to root, as with LayoutInflater.
   */
  public static SubscriptionInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SubscriptionInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<SubscriptionInfoItemBinding>inflateInternal(inflater, R.layout.subscription_info_item, root, attachToRoot, bindingComponent);
  }
  public static SubscriptionInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SubscriptionInfoItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root view.
    return ViewDataBinding.<SubscriptionInfoItemBinding>inflateInternal(inflater, R.layout.subscription_info_item, null, false, bindingComponent);
  }
  public static SubscriptionInfoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SubscriptionInfoItemBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from subscription_info_item.
    return (SubscriptionInfoItemBinding)bind(bindingComponent, view, R.layout.subscription_info_item);
  }
}
