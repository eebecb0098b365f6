/*
 * Declares the typed binding for the feedback_payment_layout layout, which carries one
 * FeedbackPaymentViewModel variable. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with R.layout.feedback_payment_layout. bind follows the same route and casts the
 * binding returned for an existing view. The implementing subclass supplies setViewModel.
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
import com.zennolor.twosteps.ui.complains.viewModels.FeedbackPaymentViewModel;

/**
 * Abstract binding for the feedback_payment_layout layout, the payment note of the feedback form.
 */
public abstract class FeedbackPaymentLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a model is set.
   */
  @Bindable
  protected FeedbackPaymentViewModel mViewModel;

  protected FeedbackPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackPaymentViewModel viewModel);

  @Nullable
  public FeedbackPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters registered on it are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument gives layout parameters; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FeedbackPaymentLayoutBinding>inflateInternal(inflater, R.layout.feedback_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FeedbackPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it.
    return ViewDataBinding.<FeedbackPaymentLayoutBinding>inflateInternal(inflater, R.layout.feedback_payment_layout, null, false, component);
  }

  public static FeedbackPaymentLayoutBinding bind(@NonNull View view) {
    // Uses the default component, just as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackPaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a feedback_payment_layout layout.
    return (FeedbackPaymentLayoutBinding)bind(component, view, R.layout.feedback_payment_layout);
  }
}
