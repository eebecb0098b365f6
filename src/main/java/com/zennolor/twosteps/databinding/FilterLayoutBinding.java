/*
 * Declares the typed binding for the filter_layout layout. It exposes three views with ids, the
 * RangeSeekBar and the female and male CheckBoxes, and two variables, a ToolbarUpButtonViewModel
 * and a BaseFilterViewModel. The constructor receives the views that the subclass's mapBindings
 * finds. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and reach inflateInternal or ViewDataBinding.bind with R.layout.filter_layout. The
 * subclass supplies both setters.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.map.filter.vm.BaseFilterViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;
import com.zennolor.twosteps.utils.views.RangeSeekBar;

/**
 * Abstract binding for the filter_layout layout: the age range seek bar and the two sex check boxes,
 * with the toolbar and filter view models.
 */
public abstract class FilterLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can attach listeners directly without
   * findViewById.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final CheckBox sexFemale;

  @NonNull
  public final CheckBox sexMale;

  /**
   * Written by the subclass's setToolbarViewModel; it stays null until one is set.
   */
  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  /**
   * Typed as the base filter model, so any subclass of BaseFilterViewModel can drive the same
   * layout.
   */
  @Bindable
  protected BaseFilterViewModel mViewModel;

  /**
   * The three views come from the subclass's mapped bindings array and are stored as they are; the
   * ids in the layout determine which view lands in which field.
   */
  protected FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RangeSeekBar rangeSeekBar, CheckBox sexFemale, CheckBox sexMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSeekBar = rangeSeekBar;
    this.sexFemale = sexFemale;
    this.sexMale = sexMale;
  }

  /**
   * The implementation stores the model and requests a rebind, so the toolbar picks up the change
   * on the next pass.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * As with the toolbar model, the subclass stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BaseFilterViewModel viewModel);

  @Nullable
  public BaseFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument gives layout parameters; the view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, null, false, component);
  }

  public static FilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a filter_layout layout.
    return (FilterLayoutBinding)bind(component, view, R.layout.filter_layout);
  }
}
