/*
 * Declares the binding for the complains_fragment layout. It exposes its RecyclerView and an
 * IListViewModel, and leaves setViewModel to a subclass. All inflate and bind helpers resolve to
 * R.layout.complains_fragment, using the default DataBindingComponent unless one is given.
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
import com.zennolor.twosteps.utils.viewModels.IListViewModel;

public abstract class ComplainsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected IListViewModel mViewModel;

  protected ComplainsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list view is handed in already located by the subclass constructor.
    this.list = list;
  }

  public abstract void setViewModel(@Nullable IListViewModel viewModel);

  @Nullable
  public IListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplainsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplainsFragmentBinding>inflateInternal(inflater, R.layout.complains_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the view.
    return ViewDataBinding.<ComplainsFragmentBinding>inflateInternal(inflater, R.layout.complains_fragment, null, false, component);
  }

  public static ComplainsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (ComplainsFragmentBinding)bind(component, view, R.layout.complains_fragment);
  }
}
