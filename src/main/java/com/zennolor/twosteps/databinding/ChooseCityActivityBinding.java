/*
 * Gives typed access to the choose_city_activity layout: its views are exposed as public final
 * fields, and it carries two bindable models, a ChooseCityViewModel for the screen and a
 * ToolbarUpButtonViewModel for the toolbar. A subclass passes each view into the constructor and
 * implements the two abstract setters, while the static inflate and bind factories resolve that
 * subclass through ViewDataBinding with this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.chooseCity.vm.ChooseCityViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class ChooseCityActivityBinding extends ViewDataBinding {
  /**
   * The Barrier and the three Guideline fields are ConstraintLayout positioning helpers, not
   * content views.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final View divider;

  /**
   * Nothing here sets text, listeners or an adapter on enterCity or list; callers wire those up
   * through these fields.
   */
  @NonNull
  public final EditText enterCity;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * The toolbar is a nested binding of its own, so its views are reached through toolbar rather
   * than through fields here.
   */
  @NonNull
  public final ToolbarWithUpButtonBinding toolbar;

  @NonNull
  public final TextView yourCity;

  @Bindable
  protected ChooseCityViewModel mViewModel;

  /**
   * Kept separate from mViewModel, so the toolbar and the screen content can be set independently;
   * both stay null until their setters run.
   */
  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  protected ChooseCityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, Guideline centerGuideLine, TextView cityName, View divider,
      EditText enterCity, Guideline leftGuideline, RecyclerView list, Guideline rightGuideLine,
      ToolbarWithUpButtonBinding toolbar, TextView yourCity) {
    // _localFieldCount is the number of observable slots the subclass needs; the view arguments
    // are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.centerGuideLine = centerGuideLine;
    this.cityName = cityName;
    this.divider = divider;
    this.enterCity = enterCity;
    this.leftGuideline = leftGuideline;
    this.list = list;
    this.rightGuideLine = rightGuideLine;
    this.toolbar = toolbar;
    this.yourCity = yourCity;
  }

  public abstract void setViewModel(@Nullable ChooseCityViewModel viewModel);

  @Nullable
  public ChooseCityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseCityActivityBinding>inflateInternal(inflater, R.layout.choose_city_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseCityActivityBinding>inflateInternal(inflater, R.layout.choose_city_activity, null, false, component);
  }

  public static ChooseCityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a choose_city_activity layout for the cast to succeed.
    return (ChooseCityActivityBinding)bind(component, view, R.layout.choose_city_activity);
  }
}
