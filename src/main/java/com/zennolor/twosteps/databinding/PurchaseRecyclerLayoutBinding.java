/*
 * Typed binding for purchase_recycler_layout. It exposes the layout's RecyclerView as list and
 * holds a PurchaseBaseViewModule as its model. The static inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the deprecated ones. Those call the
 * ViewDataBinding helpers with R.layout.purchase_recycler_layout and cast the result to this type.
 * A subclass receives the RecyclerView through the constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule;

public abstract class PurchaseRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected PurchaseBaseViewModule mViewModel;

  protected PurchaseRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable PurchaseBaseViewModule viewModel);

  @Nullable
  public PurchaseBaseViewModule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchaseRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is cast through the generic type
    // parameter.
    return ViewDataBinding.<PurchaseRecyclerLayoutBinding>inflateInternal(inflater, R.layout.purchase_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return the view without adding it anywhere.
    return ViewDataBinding.<PurchaseRecyclerLayoutBinding>inflateInternal(inflater, R.layout.purchase_recycler_layout, null, false, component);
  }

  public static PurchaseRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseRecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (PurchaseRecyclerLayoutBinding)bind(component, view, R.layout.purchase_recycler_layout);
  }
}
