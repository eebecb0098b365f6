/*
 * Gives typed access to the title_item layout. It exposes no views, only a bindable
 * TitleItemViewModel that the subclass stores through setViewModel and getViewModel returns. The
 * static inflate and bind methods create it through ViewDataBinding, using the default component
 * unless one is passed.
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
import com.zennolor.twosteps.ui.settings.theme.vm.TitleItemViewModel;

public abstract class TitleItemBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected TitleItemViewModel mViewModel;

  /**
   * Only the root and the local field count are passed, because the layout exposes no view fields.
   */
  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TitleItemViewModel viewModel);

  @Nullable
  public TitleItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. When attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, root, attachToRoot, component);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself.
   */
  @Deprecated
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, null, false, component);
  }

  public static TitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a title_item tree for the cast to the result to hold.
    return (TitleItemBinding)bind(component, view, R.layout.title_item);
  }
}
