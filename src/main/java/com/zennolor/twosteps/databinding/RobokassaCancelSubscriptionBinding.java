/*
 * Abstract binding for the cancel-subscription layout. It exposes the description, title and two
 * buttons as fields and holds a CancelSubscriptionViewModel, whose setter a subclass supplies. The
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with this
 * layout's id. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.vm.CancelSubscriptionViewModel;

public abstract class RobokassaCancelSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected CancelSubscriptionViewModel mViewModel;

  /**
   * The subclass passes in views already cast from its mapped bindings array; _localFieldCount
   * sets how many observables it can register.
   */
  protected RobokassaCancelSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Button negativeButton, Button positiveButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CancelSubscriptionViewModel viewModel);

  @Nullable
  public CancelSubscriptionViewModel getViewModel() {
    // Returns the last view model set, which is null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static RobokassaCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobokassaCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<RobokassaCancelSubscriptionBinding>inflateInternal(inflater, R.layout.robokassa_cancel_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static RobokassaCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobokassaCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<RobokassaCancelSubscriptionBinding>inflateInternal(inflater, R.layout.robokassa_cancel_subscription, null, false, component);
  }

  public static RobokassaCancelSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobokassaCancelSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists from this layout instead of inflating a new one.
    return (RobokassaCancelSubscriptionBinding)bind(component, view, R.layout.robokassa_cancel_subscription);
  }
}
