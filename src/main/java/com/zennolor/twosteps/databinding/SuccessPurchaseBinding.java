/*
 * Holds typed references to the views of the success_purchase layout and a slot for its
 * SuccessPurchaseViewModel, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated sibling. That sibling hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass supplies the located views
 * through the constructor and decides what setViewModel does.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.vm.SuccessPurchaseViewModel;

public abstract class SuccessPurchaseBinding extends ViewDataBinding {
  /**
   * Text view found by id description, assigned once in the constructor; the other view fields
   * below are filled the same way.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView title;

  /**
   * Last model handed to setViewModel, returned by getViewModel; null until one is set.
   */
  @Bindable
  protected SuccessPurchaseViewModel mViewModel;

  /**
   * Receives views already located by the subclass; the int count sizes the base class's table of
   * watched observables.
   */
  protected SuccessPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, Guideline leftGuideline, Guideline rightGuideline,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SuccessPurchaseViewModel viewModel);

  @Nullable
  public SuccessPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false the parent only supplies layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static SuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SuccessPurchaseBinding>inflateInternal(inflater, R.layout.success_purchase, parent, attachToParent, component);
  }

  @NonNull
  public static SuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<SuccessPurchaseBinding>inflateInternal(inflater, R.layout.success_purchase, null, false, component);
  }

  public static SuccessPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from success_purchase, since the lookup is
    // keyed by that layout id.
    return (SuccessPurchaseBinding)bind(component, view, R.layout.success_purchase);
  }
}
