/*
 * Declares the abstract binding for the ac_theme layout. It holds the included toolbar binding,
 * the list RecyclerView and two bindable view-model variables that plain getters read back. Every
 * static inflate and bind overload resolves to the ac_theme layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component. Storing a variable is left to a
 * subclass such as AcThemeBindingImpl, which also schedules a rebind.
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
import com.zennolor.twosteps.ui.settings.theme.vm.ThemeViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class AcThemeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarWithUpButtonBinding include;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  @Bindable
  protected ThemeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks.
   * The two view references arrive already resolved from the inflated hierarchy.
   */
  protected AcThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithUpButtonBinding include, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.list = list;
  }

  /**
   * Abstract so that the subclass can mark its own dirty state and request a rebind while storing
   * the value.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ThemeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ThemeViewModel viewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static AcThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_theme under root and returns the binding for it. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<AcThemeBinding>inflateInternal(inflater, R.layout.ac_theme, root, attachToRoot, component);
  }

  @NonNull
  public static AcThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<AcThemeBinding>inflateInternal(inflater, R.layout.ac_theme, null, false, component);
  }

  public static AcThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an ac_theme layout, because bind looks the
    // binding up by that layout id.
    return (AcThemeBinding)bind(component, view, R.layout.ac_theme);
  }
}
