/*
 * Typed binding for the purchase_item_header layout. It holds the header view model and offers
 * static factories that either inflate the layout or attach to a view that already exists, each
 * returning this type. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with R.layout.purchase_item_header. A subclass supplies setViewModel,
 * which decides how the stored model reaches the views.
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
import com.zennolor.twosteps.ui.purchase.vm.PurchaseItemHeaderViewModel;

public abstract class PurchaseItemHeaderBinding extends ViewDataBinding {
  /**
   * The model that a subclass reads when it rebinds; getViewModel returns it, and it is null until
   * setViewModel is called.
   */
  @Bindable
  protected PurchaseItemHeaderViewModel mViewModel;

  protected PurchaseItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PurchaseItemHeaderViewModel viewModel);

  @Nullable
  public PurchaseItemHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchaseItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<PurchaseItemHeaderBinding>inflateInternal(inflater, R.layout.purchase_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<PurchaseItemHeaderBinding>inflateInternal(inflater, R.layout.purchase_item_header, null, false, component);
  }

  public static PurchaseItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper is keyed by this layout's id, and its result is cast to this type.
    return (PurchaseItemHeaderBinding)bind(component, view, R.layout.purchase_item_header);
  }
}
