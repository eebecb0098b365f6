/*
 * Abstract binding for the profile_bottom_round_item layout that holds a BottomRoundItemViewModel.
 * The static inflate overloads create a new view and binding, and the bind overloads attach a
 * binding to a view that already exists; each one resolves the binding component and then
 * delegates.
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
import com.zennolor.twosteps.ui.profile.user.vm.BottomRoundItemViewModel;

public abstract class ProfileBottomRoundItemBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a value. getViewModel returns this field.
   */
  @Bindable
  protected BottomRoundItemViewModel mViewModel;

  protected ProfileBottomRoundItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BottomRoundItemViewModel viewModel);

  @Nullable
  public BottomRoundItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileBottomRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBottomRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_bottom_round_item under root and adds it to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ProfileBottomRoundItemBinding>inflateInternal(inflater, R.layout.profile_bottom_round_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBottomRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBottomRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<ProfileBottomRoundItemBinding>inflateInternal(inflater, R.layout.profile_bottom_round_item, null, false, component);
  }

  public static ProfileBottomRoundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBottomRoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from profile_bottom_round_item for the cast to succeed.
    return (ProfileBottomRoundItemBinding)bind(component, view, R.layout.profile_bottom_round_item);
  }
}
