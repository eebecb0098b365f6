/*
 * Declares the binding for sympathies_swipe_layout: a nested SympathiesCounterLayoutBinding, a
 * SwipeFlingAdapterView card stack and a slot for a SympathiesSwipeViewModel. Static factories
 * inflate the layout or wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to deprecated siblings that call inflateInternal or bind
 * with the layout id.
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

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.vm.SympathiesSwipeViewModel;

public abstract class SympathiesSwipeLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included counter layout, exposed so callers can reach its TextView root and its
   * own view model.
   */
  @NonNull
  public final SympathiesCounterLayoutBinding counter;

  /**
   * Card stack view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final SwipeFlingAdapterView sympathiesCard;

  /**
   * Model read by the layout's expressions; null until setViewModel stores one.
   */
  @Bindable
  protected SympathiesSwipeViewModel mViewModel;

  /**
   * Views and the nested binding arrive already located; the int count sizes the table of watched
   * observables.
   */
  protected SympathiesSwipeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SympathiesCounterLayoutBinding counter, SwipeFlingAdapterView sympathiesCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.sympathiesCard = sympathiesCard;
  }

  /**
   * Left to the subclass, which decides whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SympathiesSwipeViewModel viewModel);

  @Nullable
  public SympathiesSwipeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SympathiesSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SympathiesSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks which binding inflateInternal creates for the new root.
    return ViewDataBinding.<SympathiesSwipeLayoutBinding>inflateInternal(inflater, R.layout.sympathies_swipe_layout, parent, attachToParent, component);
  }

  @NonNull
  public static SympathiesSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SympathiesSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<SympathiesSwipeLayoutBinding>inflateInternal(inflater, R.layout.sympathies_swipe_layout, null, false, component);
  }

  public static SympathiesSwipeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SympathiesSwipeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from sympathies_swipe_layout.
    return (SympathiesSwipeLayoutBinding)bind(component, view, R.layout.sympathies_swipe_layout);
  }
}
