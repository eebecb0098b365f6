/*
 * Abstract binding for the purchase_coins_layout layout that holds two @Bindable view models, a
 * coins toolbar model and the shared purchase model, with getters here and setters left to the
 * subclass. The static factories either inflate the layout or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call into ViewDataBinding with the layout id.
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
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel;

public abstract class PurchaseCoinsLayoutBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can write it; the getter returns whatever was last set,
   * which is null until a setter runs.
   */
  @Bindable
  protected ToolbarUpAndCoinsViewModel mToolbarViewModel;

  @Bindable
  protected PurchaseBaseViewModule mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 0.
   */
  protected PurchaseCoinsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpAndCoinsViewModel toolbarViewModel);

  @Nullable
  public PurchaseBaseViewModule getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ToolbarUpAndCoinsViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable PurchaseBaseViewModule viewModel);

  @NonNull
  public static PurchaseCoinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseCoinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the matching concrete binding is created.
    return ViewDataBinding.<PurchaseCoinsLayoutBinding>inflateInternal(inflater, R.layout.purchase_coins_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseCoinsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseCoinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<PurchaseCoinsLayoutBinding>inflateInternal(inflater, R.layout.purchase_coins_layout, null, false, component);
  }

  @NonNull
  public static PurchaseCoinsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseCoinsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from purchase_coins_layout.
    return (PurchaseCoinsLayoutBinding)bind(component, view, R.layout.purchase_coins_layout);
  }
}
