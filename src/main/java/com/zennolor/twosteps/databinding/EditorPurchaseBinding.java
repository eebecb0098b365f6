/*
 * Gives typed access to the views and variable of the editor_purchase layout: the card header
 * binding included in that layout, plus a view model field that subclasses fill through
 * setViewModel. Instances come either from the static inflate overloads, which inflate the layout,
 * or from bind, which wraps a view that already exists. Overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the overloads that take one, and
 * those pass the layout id to ViewDataBinding.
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
import com.zennolor.twosteps.ui.settings.editor.vm.EditorPurchaseViewModel;

public abstract class EditorPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final EditorCardHeaderBinding include;

  @Bindable
  protected EditorPurchaseViewModel mViewModel;

  protected EditorPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditorCardHeaderBinding include) {
    // The local field count sizes the base class's table of observable slots that subclasses
    // register for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable EditorPurchaseViewModel viewModel);

  @Nullable
  public EditorPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditorPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.editor_purchase; when attachToRoot is false, the root
    // group only supplies layout parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.editor_purchase, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditorPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditorPurchaseBinding>inflateInternal(inflater, R.layout.editor_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static EditorPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.editor_purchase, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditorPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned binding's root detached and without parent layout
    // parameters.
    return ViewDataBinding.<EditorPurchaseBinding>inflateInternal(inflater, R.layout.editor_purchase, null, false, component);
  }

  public static EditorPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditorPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.editor_purchase.
    return (EditorPurchaseBinding)bind(component, view, R.layout.editor_purchase);
  }
}
