/*
 * Abstract binding for the subscriptions layout. It exposes its text views, guidelines, barrier
 * and background view as fields and holds a SubscriptionsViewModel. A subclass supplies
 * setViewModel. Every inflate and bind overload resolves to ViewDataBinding with this layout's id,
 * and the overloads that take no component use DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.vip.vm.SubscriptionsViewModel;

public abstract class RobokassaSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView period;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View roundedBackground;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @Bindable
  protected SubscriptionsViewModel mViewModel;

  /**
   * Each view is cast and passed in by the subclass after mapping; _localFieldCount sets how many
   * observables that subclass may register.
   */
  protected RobokassaSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView date, Guideline leftGuideline,
      TextView period, Guideline rightGuideline, View roundedBackground, TextView state,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.date = date;
    this.leftGuideline = leftGuideline;
    this.period = period;
    this.rightGuideline = rightGuideline;
    this.roundedBackground = roundedBackground;
    this.state = state;
    this.title = title;
  }

  /**
   * A subclass stores the view model and marks its dependent views for rebinding.
   */
  public abstract void setViewModel(@Nullable SubscriptionsViewModel viewModel);

  @Nullable
  public SubscriptionsViewModel getViewModel() {
    // Returns the last view model set, which is null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static RobokassaSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobokassaSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<RobokassaSubscriptionsBinding>inflateInternal(inflater, R.layout.robokassa_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static RobokassaSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobokassaSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<RobokassaSubscriptionsBinding>inflateInternal(inflater, R.layout.robokassa_subscriptions, null, false, component);
  }

  public static RobokassaSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobokassaSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new view tree.
    return (RobokassaSubscriptionsBinding)bind(component, view, R.layout.robokassa_subscriptions);
  }
}
