/*
 * Declares the binding type for the subscriptions layout. It exposes the included toolbar's child
 * binding as include and a RecyclerView as list, and holds two bindable variables, a
 * ToolbarUpButtonViewModel and a SubscriptionsViewModel. Subclasses implement both setters and
 * decide how each variable reaches the views. The static inflate and bind overloads resolve
 * R.layout.subscriptions through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionsViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class SubscriptionsBinding extends ViewDataBinding {
  /**
   * A child binding rather than a View, so the toolbar's own variables are set through it and not
   * on this binding.
   */
  public final ToolbarWithUpButtonBinding include;

  public final RecyclerView list;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  @Bindable
  protected SubscriptionsViewModel mViewModel;

  /**
   * Both final fields are assigned once here, from views the subclass has already mapped.
   */
  protected SubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithUpButtonBinding include, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.list = list;
  }

  public abstract void setToolbarViewModel(ToolbarUpButtonViewModel toolbarViewModel);

  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(SubscriptionsViewModel viewModel);

  public SubscriptionsViewModel getViewModel() {
    return mViewModel;
  }

  public static SubscriptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SubscriptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<SubscriptionsBinding>inflateInternal(inflater, R.layout.subscriptions, root, attachToRoot, bindingComponent);
  }
  public static SubscriptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SubscriptionsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied.
    return ViewDataBinding.<SubscriptionsBinding>inflateInternal(inflater, R.layout.subscriptions, null, false, bindingComponent);
  }
  public static SubscriptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SubscriptionsBinding bind(View view, Object bindingComponent) {
    return (SubscriptionsBinding)bind(bindingComponent, view, R.layout.subscriptions);
  }
}
