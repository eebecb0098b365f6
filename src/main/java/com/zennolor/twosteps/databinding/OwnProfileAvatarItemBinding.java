/*
 * Abstract binding for the own_profile_avatar_item layout; it exposes no view references, only the
 * bindable avatar item model, and offers static inflate and bind factories that all resolve
 * R.layout.own_profile_avatar_item through ViewDataBinding. Callers inflate or bind, then call
 * setViewModel so the concrete subclass can fill the photo and text views and route clicks to the
 * model.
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
import com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel;

@SuppressWarnings("unchecked")
public abstract class OwnProfileAvatarItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and read by getViewModel and by the subclass's click
   * callback.
   */
  @Bindable
  protected OwnProfileAvatarItemViewModel mViewModel;

  protected OwnProfileAvatarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OwnProfileAvatarItemViewModel viewModel);

  @Nullable
  public OwnProfileAvatarItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overload using the default binding component; attachToRoot true adds the inflated view to
   * root.
   */
  @NonNull
  public static OwnProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OwnProfileAvatarItemBinding>inflateInternal(inflater, R.layout.own_profile_avatar_item, root, attachToRoot, component);
  }

  @NonNull
  public static OwnProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<OwnProfileAvatarItemBinding>inflateInternal(inflater, R.layout.own_profile_avatar_item, null, false, component);
  }

  /**
   * Binds an already inflated item view; the cast below assumes it came from
   * own_profile_avatar_item.
   */
  public static OwnProfileAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnProfileAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OwnProfileAvatarItemBinding)bind(component, view, R.layout.own_profile_avatar_item);
  }
}
