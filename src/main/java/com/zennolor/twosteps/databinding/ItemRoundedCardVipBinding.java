/*
 * Gives typed access to the views of the rounded VIP card item layout and to the v1
 * PurchaseVipItemViewModel that drives them. The static inflate and bind methods create or attach
 * a binding for the item_rounded_card_vip layout resource and return it as this type. A concrete
 * subclass supplies the views through the protected constructor and implements setViewModel.
 * getViewModel returns the model last stored in mViewModel.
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
import com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipItemViewModel;

public abstract class ItemRoundedCardVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final View frame;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final TextView hit;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView priceBy;

  /**
   * Null until setViewModel stores a model. Its type comes from the v1 package, unlike the box
   * binding's v2 model.
   */
  @Bindable
  protected PurchaseVipItemViewModel mViewModel;

  /**
   * Keeps views already located by the subclass in the public final fields. _localFieldCount tells
   * the base class how many observables the subclass may register.
   */
  protected ItemRoundedCardVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, View divider, View frame, TextView fullPrice, TextView hit, TextView period,
      TextView priceBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.divider = divider;
    this.frame = frame;
    this.fullPrice = fullPrice;
    this.hit = hit;
    this.period = period;
    this.priceBy = priceBy;
  }

  /**
   * Implementations store the model and mark the bindings dirty so the views are refreshed.
   */
  public abstract void setViewModel(@Nullable PurchaseVipItemViewModel viewModel);

  @Nullable
  public PurchaseVipItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRoundedCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundedCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoundedCardVipBinding>inflateInternal(inflater, R.layout.item_rounded_card_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoundedCardVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundedCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ItemRoundedCardVipBinding>inflateInternal(inflater, R.layout.item_rounded_card_vip, null, false, component);
  }

  public static ItemRoundedCardVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundedCardVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_rounded_card_vip layout.
    return (ItemRoundedCardVipBinding)bind(component, view, R.layout.item_rounded_card_vip);
  }
}
