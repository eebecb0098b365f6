/*
 * Typed access to the user_profile_card_layout layout: the RecyclerView list and one bindable
 * UserProfileCardViewModel whose setter the subclass supplies. inflate builds the views from the
 * layout, and bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). They pass through to the deprecated variants, which call
 * ViewDataBinding with R.layout.user_profile_card_layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.user.vm.UserProfileCardViewModel;

/**
 * Abstract binding for the user_profile_card_layout layout: the profile card list and its view model.
 */
public abstract class UserProfileCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected UserProfileCardViewModel mViewModel;

  /**
   * list comes from the subclass's mapped view array, and _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected UserProfileCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserProfileCardViewModel viewModel);

  @Nullable
  public UserProfileCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new views are added to
   * it, as with LayoutInflater.
   */
  @NonNull
  public static UserProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileCardLayoutBinding>inflateInternal(inflater, R.layout.user_profile_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static UserProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserProfileCardLayoutBinding>inflateInternal(inflater, R.layout.user_profile_card_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from user_profile_card_layout, using the default component.
   */
  public static UserProfileCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserProfileCardLayoutBinding)bind(component, view, R.layout.user_profile_card_layout);
  }
}
