/*
 * Declares the binding type for the item_with_icon layout. It holds an icon, a line view, a
 * CustomTextView title and an ItemWithIconViewModel, and offers static inflate and bind helpers.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() and reach
 * inflateInternal or bind with R.layout.item_with_icon. A concrete subclass must supply
 * setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.vm.ItemWithIconViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class ItemWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView title;

  /**
   * Holds the model the subclass's setViewModel stored; getViewModel returns null until then.
   */
  @Bindable
  protected ItemWithIconViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; it is passed unchanged to
   * ViewDataBinding.
   */
  protected ItemWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View line, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.line = line;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ItemWithIconViewModel viewModel);

  @Nullable
  public ItemWithIconViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_with_icon, and may attach it to root as attachToRoot asks.
    return ViewDataBinding.<ItemWithIconBinding>inflateInternal(inflater, R.layout.item_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view itself.
    return ViewDataBinding.<ItemWithIconBinding>inflateInternal(inflater, R.layout.item_with_icon, null, false, component);
  }

  @NonNull
  public static ItemWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return (ItemWithIconBinding)bind(component, view, R.layout.item_with_icon);
  }
}
