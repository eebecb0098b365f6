/*
 * Typed view holder for the add_photo_stub layout: the static inflate and bind methods pass
 * R.layout.add_photo_stub to ViewDataBinding, which builds the matching subclass, and the
 * constructor stores the five view references handed to it. The view model lives in a protected
 * field that subclasses fill through the abstract setViewModel, and getViewModel returns whatever
 * was last stored, which may be null. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take the component as
 * Object.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

/**
 * Exposes only views that have ids in the layout; views without ids are kept privately by
 * AddPhotoStubBindingImpl.
 */
public abstract class AddPhotoStubBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonSendConfirmation;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final AppCompatImageView photoCamera;

  @NonNull
  public final AppCompatImageView photoCard;

  @NonNull
  public final CustomTextView title;

  @Bindable
  protected AddPhotoStubViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from the bindings array built by the subclass.
   */
  protected AddPhotoStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonSendConfirmation, CustomTextView description,
      AppCompatImageView photoCamera, AppCompatImageView photoCard, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendConfirmation = buttonSendConfirmation;
    this.description = description;
    this.photoCamera = photoCamera;
    this.photoCard = photoCard;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddPhotoStubViewModel viewModel);

  @Nullable
  public AddPhotoStubViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static AddPhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AddPhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding instance
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<AddPhotoStubBinding>inflateInternal(inflater, R.layout.add_photo_stub, root, attachToRoot, component);
  }

  @NonNull
  public static AddPhotoStubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AddPhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPhotoStubBinding>inflateInternal(inflater, R.layout.add_photo_stub, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating; the view is expected to be the root of an
   * add_photo_stub layout.
   */
  public static AddPhotoStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddPhotoStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind returns a ViewDataBinding for the given layout id, so the cast
    // narrows it to this type.
    return (AddPhotoStubBinding)bind(component, view, R.layout.add_photo_stub);
  }
}
