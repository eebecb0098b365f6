/*
 * Declares the binding type for one people_nearby_list_item row. It exposes the row's square
 * avatar image and its clickable LinearLayout, and it holds the row's view model. Its static
 * helpers either inflate the row layout, with or without a parent, or bind a view that is already
 * inflated. When the caller gives no binding component, the helpers pass DataBindingUtil's default
 * one. Subclasses implement setViewModel and do the actual view updates.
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

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyListItemViewModel;
import com.zennolor.twosteps.utils.views.SquareImageView;

public abstract class PeopleNearbyListItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView PeopleNearbyAvatar;

  @NonNull
  public final LinearLayout llForcardView;

  /**
   * Only the subclass's setViewModel sets this field, and getViewModel reads it back. It is null
   * until the first call.
   */
  @Bindable
  protected PeopleNearbyListItemViewModel mViewModel;

  /**
   * The subclass passes the avatar and the layout it found in the inflated row, along with the
   * number of observable values it watches.
   */
  protected PeopleNearbyListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareImageView PeopleNearbyAvatar, LinearLayout llForcardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PeopleNearbyAvatar = PeopleNearbyAvatar;
    this.llForcardView = llForcardView;
  }

  public abstract void setViewModel(@Nullable PeopleNearbyListItemViewModel viewModel);

  @Nullable
  public PeopleNearbyListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PeopleNearbyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleNearbyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PeopleNearbyListItemBinding>inflateInternal(inflater, R.layout.people_nearby_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleNearbyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleNearbyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the row gets no layout parameters from a container, and the caller must
    // attach it.
    return ViewDataBinding.<PeopleNearbyListItemBinding>inflateInternal(inflater, R.layout.people_nearby_list_item, null, false, bindingComponent);
  }

  public static PeopleNearbyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleNearbyListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from people_nearby_list_item.
    return (PeopleNearbyListItemBinding)bind(bindingComponent, view, R.layout.people_nearby_list_item);
  }
}
