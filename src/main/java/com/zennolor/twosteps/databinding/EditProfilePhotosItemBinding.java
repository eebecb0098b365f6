/*
 * Declares the typed binding for the edit_profile_photos_item layout. It exposes a RecyclerView
 * list plus notification and title CustomTextViews as public final fields and keeps the bound
 * EditProfilePhotosItemViewModel in a bindable field. setViewModel is abstract, so a subclass
 * decides how a new view model reaches the views. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.edit_profile_photos_item,
 * and the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.zennolor.twosteps.ui.profile.own.vm.EditProfilePhotosItemViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class EditProfilePhotosItemBinding extends ViewDataBinding {
  /**
   * Stays null until a setViewModel implementation stores a value; getViewModel returns it
   * directly.
   */
  @Bindable
  protected EditProfilePhotosItemViewModel mViewModel;

  public final RecyclerView list;

  public final CustomTextView notification;

  public final CustomTextView title;

  /**
   * The views are taken in the fixed order list, notification, title, so a subclass must pass them
   * in this order whatever their positions in its view array.
   */
  protected EditProfilePhotosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CustomTextView notification, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.notification = notification;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable EditProfilePhotosItemViewModel viewModel);

  @Nullable
  public EditProfilePhotosItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditProfilePhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfilePhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<EditProfilePhotosItemBinding>inflateInternal(inflater, R.layout.edit_profile_photos_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfilePhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfilePhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<EditProfilePhotosItemBinding>inflateInternal(inflater, R.layout.edit_profile_photos_item, null, false, component);
  }

  @NonNull
  public static EditProfilePhotosItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfilePhotosItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only when view was inflated from edit_profile_photos_item.
    return (EditProfilePhotosItemBinding)bind(component, view, R.layout.edit_profile_photos_item);
  }
}
