/*
 * Abstract base of the ac_profile_photos binding. It exposes the RecyclerView and the included
 * toolbar's binding as final fields, and holds two bindable view models: one for the toolbar and
 * one for the photos. The static inflate and bind overloads end in inflateInternal or bind with
 * R.layout.ac_profile_photos, using DataBindingUtil's default component when none is given. The
 * subclass implements both setters.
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
import com.zennolor.twosteps.ui.profile.own.vm.ProfilePhotosViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel;

/**
 * Abstract binding for the ac_profile_photos layout: the photos toolbar, the photo grid and its
 * view model.
 */
public abstract class AcProfilePhotosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * A binding object for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarPhotosScreenBinding toolbar;

  /**
   * Separate from mViewModel; getToolbarViewModel returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected ToolbarPhotosScreenViewModel mToolbarViewModel;

  @Bindable
  protected ProfilePhotosViewModel mViewModel;

  /**
   * The subclass supplies list and toolbar after it maps the layout's views.
   */
  protected AcProfilePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ToolbarPhotosScreenBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarPhotosScreenViewModel toolbarViewModel);

  @Nullable
  public ToolbarPhotosScreenViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable ProfilePhotosViewModel viewModel);

  @Nullable
  public ProfilePhotosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, attachToRoot true adds the view to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcProfilePhotosBinding>inflateInternal(inflater, R.layout.ac_profile_photos, root, attachToRoot, component);
  }

  @NonNull
  public static AcProfilePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AcProfilePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no container layout params and is left for the caller to
    // attach.
    return ViewDataBinding.<AcProfilePhotosBinding>inflateInternal(inflater, R.layout.ac_profile_photos, null, false, component);
  }

  public static AcProfilePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static AcProfilePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ac_profile_photos layout for this cast to hold.
    return (AcProfilePhotosBinding)bind(component, view, R.layout.ac_profile_photos);
  }
}
