/*
 * Exposes the views of the popup_first_coin_income layout as typed public fields, one image, one
 * button and six text views, alongside a FirstCoinIncomePopupViewModel reference, as an abstract
 * ViewDataBinding. The constructor receives the already-found views from a subclass and stores
 * them; setViewModel is left to that subclass. Creation goes through the static factories: inflate
 * builds the layout anew and bind wraps an existing root. Each ends in the library call for
 * R.layout.popup_first_coin_income, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.firstCoinIncome.viewModels.FirstCoinIncomePopupViewModel;

public abstract class PopupFirstCoinIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigCoin;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textAdmirations;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textViews;

  @NonNull
  public final TextView titleBig;

  @NonNull
  public final TextView titleBottom;

  @NonNull
  public final TextView titleSmall;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected FirstCoinIncomePopupViewModel mViewModel;

  /**
   * Each view argument arrives already found and cast by the subclass. The fields are final, so
   * they stay fixed for the binding's life.
   */
  protected PopupFirstCoinIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigCoin, Button button, TextView textAdmirations, TextView textLikes,
      TextView textViews, TextView titleBig, TextView titleBottom, TextView titleSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCoin = bigCoin;
    this.button = button;
    this.textAdmirations = textAdmirations;
    this.textLikes = textLikes;
    this.textViews = textViews;
    this.titleBig = titleBig;
    this.titleBottom = titleBottom;
    this.titleSmall = titleSmall;
  }

  public abstract void setViewModel(@Nullable FirstCoinIncomePopupViewModel viewModel);

  @Nullable
  public FirstCoinIncomePopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupFirstCoinIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFirstCoinIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the popup layout and returns its binding; with attachToRoot true
    // the new root is added to the given parent.
    return ViewDataBinding.<PopupFirstCoinIncomeBinding>inflateInternal(inflater, R.layout.popup_first_coin_income, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFirstCoinIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the popup root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFirstCoinIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFirstCoinIncomeBinding>inflateInternal(inflater, R.layout.popup_first_coin_income, null, false, component);
  }

  public static PopupFirstCoinIncomeBinding bind(@NonNull View view) {
    // The cast in the next overload assumes the view is the root of a popup_first_coin_income
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFirstCoinIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupFirstCoinIncomeBinding)bind(component, view, R.layout.popup_first_coin_income);
  }
}
