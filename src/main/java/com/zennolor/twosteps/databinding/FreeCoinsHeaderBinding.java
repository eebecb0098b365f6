/*
 * Declares the binding type for the free_coins_header layout. It exposes four views, counter,
 * description, progress and title, which a subclass passes into the constructor. It also holds the
 * FreeCoinsHeaderViewModel field set through setViewModel, and offers static inflate and bind
 * helpers for that layout.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.vm.FreeCoinsHeaderViewModel;

public abstract class FreeCoinsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @Bindable
  protected FreeCoinsHeaderViewModel mViewModel;

  /**
   * The subclass picks each view out of the array that mapBindings filled and hands them in here,
   * so the four public fields are set once and stay final.
   */
  protected FreeCoinsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counter, TextView description, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.description = description;
    this.progress = progress;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FreeCoinsHeaderViewModel viewModel);

  @Nullable
  public FreeCoinsHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FreeCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers do not need to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeCoinsHeaderBinding>inflateInternal(inflater, R.layout.free_coins_header, root, attachToRoot, component);
  }

  @NonNull
  public static FreeCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FreeCoinsHeaderBinding>inflateInternal(inflater, R.layout.free_coins_header, null, false, component);
  }

  public static FreeCoinsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeCoinsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from free_coins_header.
    return (FreeCoinsHeaderBinding)bind(component, view, R.layout.free_coins_header);
  }
}
