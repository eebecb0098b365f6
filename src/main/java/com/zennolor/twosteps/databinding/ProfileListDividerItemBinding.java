/*
 * Declares the typed binding for the profile_list_divider_item layout around a bindable
 * ListDividerViewModel. The subclass implements setViewModel and the view wiring. The inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated Object-typed variants,
 * which call ViewDataBinding's helpers with R.layout.profile_list_divider_item.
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
import com.zennolor.twosteps.utils.viewModels.ListDividerViewModel;

/**
 * Abstract binding for the profile_list_divider_item layout: a titled divider row.
 */
public abstract class ProfileListDividerItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; stays null until one is set.
   */
  @Bindable
  protected ListDividerViewModel mViewModel;

  protected ProfileListDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ListDividerViewModel viewModel);

  @Nullable
  public ListDividerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileListDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileListDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ProfileListDividerItemBinding>inflateInternal(inflater, R.layout.profile_list_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileListDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileListDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the row starts detached.
    return ViewDataBinding.<ProfileListDividerItemBinding>inflateInternal(inflater, R.layout.profile_list_divider_item, null, false, component);
  }

  public static ProfileListDividerItemBinding bind(@NonNull View view) {
    // For a row view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileListDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_list_divider_item.
    return (ProfileListDividerItemBinding)bind(component, view, R.layout.profile_list_divider_item);
  }
}
