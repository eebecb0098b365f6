/*
 * Typed view holder for the album_image layout: the static inflate and bind methods pass
 * R.layout.album_image to ViewDataBinding, which builds the matching subclass, and the constructor
 * stores the button, image and lockerTex views. The AlbumImageViewModel is kept in a protected
 * field that subclasses fill through the abstract setViewModel, and getViewModel returns the last
 * stored value, possibly null. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take the component as
 * Object.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.imageSwitcher.AlbumImageViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;

/**
 * Exposes the layout's three views with ids as non-null final references.
 */
public abstract class AlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonAddPhoto;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lockerTex;

  @Bindable
  protected AlbumImageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already cast from its bindings array.
   */
  protected AlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonAddPhoto, ImageView image, TextView lockerTex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPhoto = buttonAddPhoto;
    this.image = image;
    this.lockerTex = lockerTex;
  }

  /**
   * Subclasses store the model and schedule the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable AlbumImageViewModel viewModel);

  @Nullable
  public AlbumImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates album_image through data binding and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<AlbumImageBinding>inflateInternal(inflater, R.layout.album_image, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root element's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<AlbumImageBinding>inflateInternal(inflater, R.layout.album_image, null, false, component);
  }

  public static AlbumImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static AlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an album_image layout; the generic result is cast to
    // this type.
    return (AlbumImageBinding)bind(component, view, R.layout.album_image);
  }
}
