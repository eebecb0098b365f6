/*
 * Declares the binding for sympathies_fragment: a banner container, a RecyclerView list and a slot
 * for a SympathiesFragmentViewModel, plus static factories. Overloads without a component pass
 * DataBindingUtil's default component to deprecated siblings, which call inflateInternal or bind
 * with the layout id. The subclass locates the views, passes them to the constructor and
 * implements setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.vm.SympathiesFragmentViewModel;

public abstract class SympathiesFragmentBinding extends ViewDataBinding {
  /**
   * Container whose visibility the subclass ties to the model's banner flag.
   */
  @NonNull
  public final LinearLayout bannerContainerForFeeds;

  /**
   * List handed the model's adapter through initRecyclerView in the subclass.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Model read by the layout's expressions; null until setViewModel stores one.
   */
  @Bindable
  protected SympathiesFragmentViewModel mViewModel;

  /**
   * Views arrive already located; the int count sizes the base class's table of watched
   * observables.
   */
  protected SympathiesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainerForFeeds, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainerForFeeds = bannerContainerForFeeds;
    this.list = list;
  }

  /**
   * Implemented by the subclass, where storing the model marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SympathiesFragmentViewModel viewModel);

  @Nullable
  public SympathiesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SympathiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SympathiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks which binding inflateInternal creates for the new root.
    return ViewDataBinding.<SympathiesFragmentBinding>inflateInternal(inflater, R.layout.sympathies_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static SympathiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SympathiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<SympathiesFragmentBinding>inflateInternal(inflater, R.layout.sympathies_fragment, null, false, component);
  }

  public static SympathiesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SympathiesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from sympathies_fragment.
    return (SympathiesFragmentBinding)bind(component, view, R.layout.sympathies_fragment);
  }
}
