/*
 * Typed access to the user_profile_activity layout: a FrameLayout container, an included toolbar
 * binding and two bindable view models, with the setters supplied by the subclass. The inflate
 * methods create the views from the layout and return the binding, and the bind methods wrap a
 * view already inflated from it. Each overload without a component argument calls its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.user_profile_activity
 * on to ViewDataBinding.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.user.vm.UserProfileActivityVm;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel;

/**
 * Abstract binding for the user_profile_activity layout: the toolbar and the container the
 * profile cards are added to.
 */
public abstract class UserProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarWithUpButtonAndCenterTitleBinding toolbar;

  @Bindable
  protected ToolbarUpButtonAndCenterTitleViewModel mToolbarViewModel;

  @Bindable
  protected UserProfileActivityVm mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; container and toolbar
   * come from slots 1 and 2 of the subclass's mapped array.
   */
  protected UserProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ToolbarWithUpButtonAndCenterTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, sets its dirty bit under a lock, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonAndCenterTitleViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonAndCenterTitleViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * The subclass stores the model and marks it dirty, but executeBindings does not pass it to any
   * view.
   */
  public abstract void setViewModel(@Nullable UserProfileActivityVm viewModel);

  @Nullable
  public UserProfileActivityVm getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new views are added to
   * it, as with LayoutInflater.
   */
  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileActivityBinding>inflateInternal(inflater, R.layout.user_profile_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserProfileActivityBinding>inflateInternal(inflater, R.layout.user_profile_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from user_profile_activity, using the default component.
   */
  public static UserProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserProfileActivityBinding)bind(component, view, R.layout.user_profile_activity);
  }
}
