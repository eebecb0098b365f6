/*
 * Declares the abstract binding for the test purchase selector layout, which holds its Switcher
 * and TextView and the bindable view model while leaving setViewModel to the concrete class. Every
 * static inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.test_purchase_selector. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zennolor.twosteps.ui.purchase.vm.TestPurchaseViewModel;
import com.zennolor.twosteps.utils.views.Switcher;

public abstract class TestPurchaseSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Switcher switch1;

  @NonNull
  public final TextView textView12;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it and may return null
   * before one is set.
   */
  @Bindable
  protected TestPurchaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views come
   * from the subclass's binding array.
   */
  protected TestPurchaseSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switcher switch1, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
    this.textView12 = textView12;
  }

  public abstract void setViewModel(@Nullable TestPurchaseViewModel viewModel);

  @Nullable
  public TestPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TestPurchaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestPurchaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestPurchaseSelectorBinding>inflateInternal(inflater, R.layout.test_purchase_selector, root, attachToRoot, component);
  }

  @NonNull
  public static TestPurchaseSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestPurchaseSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the layout is inflated detached.
    return ViewDataBinding.<TestPurchaseSelectorBinding>inflateInternal(inflater, R.layout.test_purchase_selector, null, false, component);
  }

  public static TestPurchaseSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestPurchaseSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a TestPurchaseSelectorBinding.
    return (TestPurchaseSelectorBinding)bind(component, view, R.layout.test_purchase_selector);
  }
}
