/*
 * Declares the binding type for the item_vip_privilege layout. It holds the icon and title views
 * and a VipPrivilegeItemViewModel, and offers static inflate and bind helpers. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and end in inflateInternal or
 * bind with R.layout.item_vip_privilege. A concrete subclass must supply setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.vip.v1.vm.VipPrivilegeItemViewModel;

public abstract class ItemVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever the subclass's setViewModel stored; getViewModel returns null until one is set.
   */
  @Bindable
  protected VipPrivilegeItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches, and it is passed straight to
   * ViewDataBinding.
   */
  protected ItemVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable VipPrivilegeItemViewModel viewModel);

  @Nullable
  public VipPrivilegeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_vip_privilege, null, false, component);
  }

  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ItemVipPrivilegeBinding)bind(component, view, R.layout.item_vip_privilege);
  }
}
