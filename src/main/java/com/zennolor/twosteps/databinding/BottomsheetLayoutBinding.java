/*
 * Declares the binding type for the bottomsheet_layout: it holds the RecyclerView bottomsheetList
 * and a bindable BaseBottomSheetFragmentViewModel, whose setter is left to subclasses such as
 * BottomsheetLayoutBindingImpl. The static inflate and bind methods load or attach that layout
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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
import com.zennolor.twosteps.ui.fragments.bottomsheet.BaseBottomSheetFragmentViewModel;

public abstract class BottomsheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomsheetList;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, or null until one is set.
   */
  @Bindable
  protected BaseBottomSheetFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * BottomsheetLayoutBindingImpl passes 0.
   */
  protected BottomsheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomsheetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetList = bottomsheetList;
  }

  public abstract void setViewModel(
      @Nullable BaseBottomSheetFragmentViewModel viewModel);

  @Nullable
  public BaseBottomSheetFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_layout, null, false, component);
  }

  /**
   * The view must already be inflated from bottomsheet_layout; the result of bind is cast to this
   * type.
   */
  @NonNull
  public static BottomsheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetLayoutBinding)bind(component, view, R.layout.bottomsheet_layout);
  }
}
