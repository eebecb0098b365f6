/*
 * Declares the typed binding for the profile_fragment layout, with a public RecyclerView field
 * named list and a bindable ProfileSpreadingFragmentViewModel. The subclass supplies the views
 * found by mapBindings and implements setViewModel. The inflate and bind overloads route through
 * DataBindingUtil's default component to ViewDataBinding's helpers with R.layout.profile_fragment.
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
import com.zennolor.twosteps.ui.profile.own.vm.ProfileSpreadingFragmentViewModel;

/**
 * Abstract binding for the profile_fragment layout: the own-profile list and its view model.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views, so callers can reach the
   * RecyclerView without a lookup.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was set last.
   */
  @Bindable
  protected ProfileSpreadingFragmentViewModel mViewModel;

  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable ProfileSpreadingFragmentViewModel viewModel);

  @Nullable
  public ProfileSpreadingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached until a caller adds it.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated from profile_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
