/*
 * Abstract binding for the payment explanation layout that holds the bindable
 * PaymentExplanationViewModel. Its static factories inflate R.layout.payment_explanation or bind
 * an already inflated view, and each returns the concrete subclass the data binding library picks
 * for that layout.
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
import com.zennolor.twosteps.ui.purchase.vm.PaymentExplanationViewModel;

public abstract class PaymentExplanationBinding extends ViewDataBinding {

  @Bindable
  protected PaymentExplanationViewModel mViewModel;

  protected PaymentExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PaymentExplanationViewModel viewModel);

  @Nullable
  public PaymentExplanationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root supplies layout parameters, and the view is
    // attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PaymentExplanationBinding>inflateInternal(inflater, R.layout.payment_explanation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaymentExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<PaymentExplanationBinding>inflateInternal(inflater, R.layout.payment_explanation, null, false, bindingComponent);
  }

  @NonNull
  public static PaymentExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentExplanationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated payment_explanation layout; the cast relies on the
    // library returning this layout's binding.
    return (PaymentExplanationBinding)bind(bindingComponent, view, R.layout.payment_explanation);
  }
}
