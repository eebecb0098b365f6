/*
 * Declares the binding type for the people_nearby_list layout. It exposes that layout's
 * RecyclerView as list and holds the list view model that subclasses bind. Every static inflate
 * and bind helper ends in ViewDataBinding.inflateInternal or bind with the people_nearby_list id.
 * The overloads that take no component pass DataBindingUtil's default one. The result is cast to
 * this type.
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
import com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyListViewModel;

public abstract class PeopleNearbyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected PeopleNearbyListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches, and list is the
   * RecyclerView found in the inflated layout.
   */
  protected PeopleNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable PeopleNearbyListViewModel viewModel);

  @Nullable
  public PeopleNearbyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PeopleNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PeopleNearbyListBinding>inflateInternal(inflater, R.layout.people_nearby_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view is returned unattached, and the caller has to add it to a
    // hierarchy.
    return ViewDataBinding.<PeopleNearbyListBinding>inflateInternal(inflater, R.layout.people_nearby_list, null, false, bindingComponent);
  }

  public static PeopleNearbyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleNearbyListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a people_nearby_list layout.
    return (PeopleNearbyListBinding)bind(bindingComponent, view, R.layout.people_nearby_list);
  }
}
