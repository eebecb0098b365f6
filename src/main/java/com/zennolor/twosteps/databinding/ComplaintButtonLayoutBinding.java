/*
 * Declares the binding for the complaint_button_layout layout. It exposes no views, only a
 * BaseButtonViewModel variable whose setter a subclass supplies. All inflate and bind helpers
 * resolve to R.layout.complaint_button_layout, using the default DataBindingComponent when none is
 * passed.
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
import com.zennolor.twosteps.utils.viewModels.BaseButtonViewModel;

public abstract class ComplaintButtonLayoutBinding extends ViewDataBinding {
  @Bindable
  protected BaseButtonViewModel mViewModel;

  protected ComplaintButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed on, only the root and the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseButtonViewModel viewModel);

  @Nullable
  public BaseButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplaintButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintButtonLayoutBinding>inflateInternal(inflater, R.layout.complaint_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the result.
    return ViewDataBinding.<ComplaintButtonLayoutBinding>inflateInternal(inflater, R.layout.complaint_button_layout, null, false, component);
  }

  public static ComplaintButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ComplaintButtonLayoutBinding)bind(component, view, R.layout.complaint_button_layout);
  }
}
