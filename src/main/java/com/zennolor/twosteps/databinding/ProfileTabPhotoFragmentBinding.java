/*
 * Declares the binding contract for the profile_tab_photo_fragment layout: the RecyclerView list
 * plus a view model that a subclass stores through setViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the short
 * forms add DataBindingUtil.getDefaultComponent().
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
import com.zennolor.twosteps.ui.profile.own.vm.TabPhotoFragmentViewModel;

public abstract class ProfileTabPhotoFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout; the implementation passes the view
   * at binding index 1.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, which is null
   * until a model is set.
   */
  @Bindable
  protected TabPhotoFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 1.
   */
  protected ProfileTabPhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable TabPhotoFragmentViewModel viewModel);

  @Nullable
  public TabPhotoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ProfileTabPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileTabPhotoFragmentBinding>inflateInternal(inflater, R.layout.profile_tab_photo_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ProfileTabPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileTabPhotoFragmentBinding>inflateInternal(inflater, R.layout.profile_tab_photo_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated profile_tab_photo_fragment layout, since the result
   * is cast to this type.
   */
  @NonNull
  public static ProfileTabPhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTabPhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileTabPhotoFragmentBinding)bind(component, view, R.layout.profile_tab_photo_fragment);
  }
}
