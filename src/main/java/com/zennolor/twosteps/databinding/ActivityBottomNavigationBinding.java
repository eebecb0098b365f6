/*
 * Declares the binding for the bottom-navigation activity layout. It holds eight non-null view
 * references (banner areas, content container, counter and title texts, filter icon, toolbar and
 * bottom navigation) and two bindable view models. The constructor only stores the views passed
 * in, after handing the local field count to ViewDataBinding. A subclass stores mStageViewModel
 * and mViewModel through the two abstract setters, and the getters return those fields. All
 * inflate and bind overloads target R.layout.activity_bottom_navigation, and the component-free
 * ones supply DataBindingUtil.getDefaultComponent().
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel;
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class ActivityBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout bannerContainerForFeeds;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTextView counter;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final CustomTextView title;

  /**
   * Null until setStageViewModel runs; getStageViewModel returns it as is.
   */
  @Bindable
  protected StageNameViewModel mStageViewModel;

  /**
   * Set independently of mStageViewModel; either can be null.
   */
  @Bindable
  protected BottomNavigationViewModel mViewModel;

  protected ActivityBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout banner, LinearLayout bannerContainerForFeeds,
      FrameLayout container, CustomTextView counter, ImageView icFilter, Toolbar myToolbar,
      BottomNavigationView navigation, CustomTextView title) {
    // The views arrive already located, so this constructor performs no lookup of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainerForFeeds = bannerContainerForFeeds;
    this.container = container;
    this.counter = counter;
    this.icFilter = icFilter;
    this.myToolbar = myToolbar;
    this.navigation = navigation;
    this.title = title;
  }

  public abstract void setStageViewModel(@Nullable StageNameViewModel stageViewModel);

  public abstract void setViewModel(@Nullable BottomNavigationViewModel viewModel);

  @Nullable
  public BottomNavigationViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public StageNameViewModel getStageViewModel() {
    return mStageViewModel;
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false it stays detached, and
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.activity_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the XML root's layout parameters are not applied.
    return ViewDataBinding.<ActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.activity_bottom_navigation, null, false, component);
  }

  public static ActivityBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityBottomNavigationBinding)bind(component, view, R.layout.activity_bottom_navigation);
  }
}
