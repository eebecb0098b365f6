/*
 * Declares the typed binding for complaint_item_layout, exposing its TextView as typeEro and
 * holding a SingleTextAndClickViewModel that a subclass binds through setViewModel. Factory
 * methods either inflate the layout or bind an existing view, each ending in inflateInternal or
 * bind with the complaint_item_layout resource. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.viewModels.SingleTextAndClickViewModel;

public abstract class ComplaintItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeEro;

  @Bindable
  protected SingleTextAndClickViewModel mViewModel;

  /**
   * The TextView is passed in by the subclass, so the final public field is set at construction.
   */
  protected ComplaintItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeEro) {
    super( _bindingComponent, _root, _localFieldCount);
    this.typeEro = typeEro;
  }

  public abstract void setViewModel(@Nullable SingleTextAndClickViewModel viewModel);

  @Nullable
  public SingleTextAndClickViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplaintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, but a non-null root still supplies
    // layout parameters.
    return ViewDataBinding.<ComplaintItemLayoutBinding>inflateInternal(inflater, R.layout.complaint_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplaintItemLayoutBinding>inflateInternal(inflater, R.layout.complaint_item_layout, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere instead of inflating a new one, using the default component.
   */
  public static ComplaintItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintItemLayoutBinding)bind(component, view, R.layout.complaint_item_layout);
  }
}
