/*
 * Binds the people-nearby activity layout, R.layout.peoplenearby_activity. It exposes the
 * FrameLayout that hosts the fragment and holds the toolbar view model, which a concrete subclass
 * passes on to the included toolbar. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the default binding
 * component is filled in when the caller gives none.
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
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class PeoplenearbyActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerForPeopleNearbyFragment;

  /**
   * Written only through the subclass's setToolbarViewModel. The getter returns whatever was set
   * last, or null before any set.
   */
  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  protected PeoplenearbyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerForPeopleNearbyFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerForPeopleNearbyFragment = containerForPeopleNearbyFragment;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static PeoplenearbyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeoplenearbyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false and a non-null root,
    // root still supplies the layout parameters.
    return ViewDataBinding.<PeoplenearbyActivityBinding>inflateInternal(inflater, R.layout.peoplenearby_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PeoplenearbyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeoplenearbyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<PeoplenearbyActivityBinding>inflateInternal(inflater, R.layout.peoplenearby_activity, null, false, component);
  }

  public static PeoplenearbyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeoplenearbyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a peoplenearby_activity layout for the cast to hold.
    return (PeoplenearbyActivityBinding)bind(component, view, R.layout.peoplenearby_activity);
  }
}
