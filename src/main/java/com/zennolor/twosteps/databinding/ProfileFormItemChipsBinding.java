/*
 * Declares the typed binding for the profile_form_item_chips layout. The inflate and bind
 * overloads create or attach an instance, and the subclass fills in setViewModel. Each shorter
 * overload passes DataBindingUtil's default component to the deprecated Object-typed variant,
 * which hands R.layout.profile_form_item_chips to ViewDataBinding's inflate or bind helpers.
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
import com.zennolor.twosteps.ui.profile.user.vm.UserFormItemChipsViewModel;

/**
 * Abstract binding for the profile_form_item_chips layout: one chip of the profile forms.
 */
public abstract class ProfileFormItemChipsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected UserFormItemChipsViewModel mViewModel;

  protected ProfileFormItemChipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UserFormItemChipsViewModel viewModel);

  @Nullable
  public UserFormItemChipsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFormItemChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers that never set one still get a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFormItemChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ProfileFormItemChipsBinding>inflateInternal(inflater, R.layout.profile_form_item_chips, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFormItemChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFormItemChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ProfileFormItemChipsBinding>inflateInternal(inflater, R.layout.profile_form_item_chips, null, false, component);
  }

  public static ProfileFormItemChipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileFormItemChipsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated; the cast assumes the view came from
    // profile_form_item_chips.
    return (ProfileFormItemChipsBinding)bind(component, view, R.layout.profile_form_item_chips);
  }
}
