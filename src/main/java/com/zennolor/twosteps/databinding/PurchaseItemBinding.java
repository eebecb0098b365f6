/*
 * Abstract binding for the purchase_item layout that holds one @Bindable PurchaseItemViewModel,
 * with a getter here and the setter left to the subclass. The static factories either inflate the
 * layout or bind an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call into ViewDataBinding with the layout id.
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
import com.zennolor.twosteps.ui.purchase.vm.PurchaseItemViewModel;

public abstract class PurchaseItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can assign it; the getter returns null until a view model is
   * set.
   */
  @Bindable
  protected PurchaseItemViewModel mViewModel;

  protected PurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and marks it dirty; views update on the next binding pass, not
   * immediately.
   */
  public abstract void setViewModel(@Nullable PurchaseItemViewModel viewModel);

  @Nullable
  public PurchaseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item view stays
    // detached.
    return ViewDataBinding.<PurchaseItemBinding>inflateInternal(inflater, R.layout.purchase_item, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PurchaseItemBinding>inflateInternal(inflater, R.layout.purchase_item, null, false, component);
  }

  @NonNull
  public static PurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from purchase_item.
    return (PurchaseItemBinding)bind(component, view, R.layout.purchase_item);
  }
}
