/*
 * Declares the typed binding for the complaint_divider layout, holding a ComplainDividerViewModel
 * and offering factory methods that either inflate the layout or attach to a view that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component.
 * Every path ends in inflateInternal or bind with the complaint_divider resource, so callers get
 * whichever concrete subclass the binding library maps to that layout.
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
import com.zennolor.twosteps.ui.complains.viewModels.ComplainDividerViewModel;

public abstract class ComplaintDividerBinding extends ViewDataBinding {
  @Bindable
  protected ComplainDividerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the divider subclass passes 0.
   */
  protected ComplaintDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }

  /**
   * Concrete subclasses decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ComplainDividerViewModel viewModel);

  @Nullable
  public ComplainDividerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplaintDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // no parent supplies layout parameters.
    return ViewDataBinding.<ComplaintDividerBinding>inflateInternal(inflater, R.layout.complaint_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintDividerBinding>inflateInternal(inflater, R.layout.complaint_divider, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of creating one, using the default component.
   */
  public static ComplaintDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintDividerBinding)bind(component, view, R.layout.complaint_divider);
  }
}
