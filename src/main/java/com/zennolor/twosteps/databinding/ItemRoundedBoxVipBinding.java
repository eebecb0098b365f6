/*
 * Gives typed access to the views of the rounded VIP box item layout and to the v2
 * PurchaseVipItemViewModel that drives them. The static inflate and bind methods create or attach
 * a binding for the item_rounded_box_vip layout resource and return it as this type.
 * ItemRoundedBoxVipBindingImpl is the concrete class: it fills the view fields through this
 * constructor and turns view model changes into view updates. Callers hand over the model with
 * setViewModel and read it back with getViewModel.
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
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.vip.v2.vm.PurchaseVipItemViewModel;

public abstract class ItemRoundedBoxVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView compare;

  @NonNull
  public final View frame;

  @NonNull
  public final TextView fullPrice;

  @NonNull
  public final TextView hit;

  @NonNull
  public final EmojiAppCompatTextView icon;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView priceBy;

  /**
   * Holds the bound model. It is null until setViewModel writes it, and getViewModel returns
   * whatever was last set.
   */
  @Bindable
  protected PurchaseVipItemViewModel mViewModel;

  /**
   * Receives views that the subclass constructor has already located and keeps them in the public
   * final fields. _localFieldCount tells the base class how many observables the subclass may
   * register.
   */
  protected ItemRoundedBoxVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compare, View frame, TextView fullPrice, TextView hit, EmojiAppCompatTextView icon,
      TextView period, TextView priceBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compare = compare;
    this.frame = frame;
    this.fullPrice = fullPrice;
    this.hit = hit;
    this.icon = icon;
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
  public static ItemRoundedBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundedBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoundedBoxVipBinding>inflateInternal(inflater, R.layout.item_rounded_box_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoundedBoxVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoundedBoxVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ItemRoundedBoxVipBinding>inflateInternal(inflater, R.layout.item_rounded_box_vip, null, false, component);
  }

  public static ItemRoundedBoxVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundedBoxVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_rounded_box_vip layout.
    return (ItemRoundedBoxVipBinding)bind(component, view, R.layout.item_rounded_box_vip);
  }
}
