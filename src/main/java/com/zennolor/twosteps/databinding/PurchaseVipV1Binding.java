/*
 * Typed binding for the purchase_vip_v1 layout. It exposes two text views, a frame container, a
 * CustomButton and two RecyclerViews, and it holds a PurchaseVipViewModel. The static inflate and
 * bind overloads that take no component use DataBindingUtil's default component and delegate to
 * deprecated overloads. Those overloads call the ViewDataBinding helpers with
 * R.layout.purchase_vip_v1. Each view field is final and is filled once from the subclass
 * constructor, in the order the constructor parameters list them.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;

public abstract class PurchaseVipV1Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSubscriptionDescription;

  @NonNull
  public final FrameLayout containerForPurchaseScreen;

  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final RecyclerView privilegesList;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView subscriptionExplanationDescription;

  /**
   * Read by the subclass both when binding and on button clicks; null until setViewModel is
   * called.
   */
  @Bindable
  protected PurchaseVipViewModel mViewModel;

  /**
   * Parameter order must match the arguments the subclass casts out of its bindings array;
   * swapping two views of the same type would bind the wrong one.
   */
  protected PurchaseVipV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSubscriptionDescription, FrameLayout containerForPurchaseScreen,
      CustomButton continueButton, RecyclerView privilegesList, RecyclerView productsList,
      TextView subscriptionExplanationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSubscriptionDescription = cancelSubscriptionDescription;
    this.containerForPurchaseScreen = containerForPurchaseScreen;
    this.continueButton = continueButton;
    this.privilegesList = privilegesList;
    this.productsList = productsList;
    this.subscriptionExplanationDescription = subscriptionExplanationDescription;
  }

  public abstract void setViewModel(@Nullable PurchaseVipViewModel viewModel);

  @Nullable
  public PurchaseVipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchaseVipV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseVipV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates purchase_vip_v1 and casts the result via the type parameter.
    return ViewDataBinding.<PurchaseVipV1Binding>inflateInternal(inflater, R.layout.purchase_vip_v1, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseVipV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseVipV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflation: no parent and not attached.
    return ViewDataBinding.<PurchaseVipV1Binding>inflateInternal(inflater, R.layout.purchase_vip_v1, null, false, component);
  }

  public static PurchaseVipV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseVipV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base helper locates the binding for this layout id and the result is cast to this type.
    return (PurchaseVipV1Binding)bind(component, view, R.layout.purchase_vip_v1);
  }
}
