/*
 * Holds typed references to the views of the add_photo_dialog layout and the
 * AddPhotoPopupViewModel bound to it. The static inflate and bind methods pass this layout's
 * resource ID to ViewDataBinding. ViewDataBinding then builds the concrete binding and hands each
 * view to the constructor. Callers reach the buttons, images and texts through the final fields.
 * They attach a model with setViewModel, which a subclass implements.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel;

/**
 * Abstract because setViewModel and the work of pushing model values into the views are left to a
 * concrete subclass.
 */
public abstract class AddPhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline RightGuideline;

  @NonNull
  public final Button borderlessButtonSkip;

  @NonNull
  public final Button borderlessProceedButton;

  @NonNull
  public final Guideline bottomButtonsGuideline;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button buttonAddPhoto;

  @NonNull
  public final Button buttonChooseFromGallery;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView firstPhoto;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Group imagesGroup;

  /**
   * Binding of a nested layout rather than a View, so the views inside the loader are reached
   * through this field's own fields.
   */
  @NonNull
  public final LoaderLayoutBinding include3;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button redProceedButton;

  @NonNull
  public final ImageView secondPhoto;

  @NonNull
  public final ImageView thirdPhoto;

  @NonNull
  public final TextView title;

  @Bindable
  protected AddPhotoPopupViewModel mViewModel;

  /**
   * Only called by a subclass, which finds every view in the layout and passes it in;
   * _localFieldCount goes to ViewDataBinding and gives the number of observable fields that
   * binding tracks.
   */
  protected AddPhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline RightGuideline, Button borderlessButtonSkip, Button borderlessProceedButton,
      Guideline bottomButtonsGuideline, LinearLayout bottomSheet, Button buttonAddPhoto,
      Button buttonChooseFromGallery, Button buttonTakePhoto, TextView description,
      ImageView firstPhoto, ImageView image, Group imagesGroup, LoaderLayoutBinding include3,
      Guideline leftGuideline, Button redProceedButton, ImageView secondPhoto,
      ImageView thirdPhoto, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RightGuideline = RightGuideline;
    this.borderlessButtonSkip = borderlessButtonSkip;
    this.borderlessProceedButton = borderlessProceedButton;
    this.bottomButtonsGuideline = bottomButtonsGuideline;
    this.bottomSheet = bottomSheet;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonChooseFromGallery = buttonChooseFromGallery;
    this.buttonTakePhoto = buttonTakePhoto;
    this.description = description;
    this.firstPhoto = firstPhoto;
    this.image = image;
    this.imagesGroup = imagesGroup;
    this.include3 = include3;
    this.leftGuideline = leftGuideline;
    this.redProceedButton = redProceedButton;
    this.secondPhoto = secondPhoto;
    this.thirdPhoto = thirdPhoto;
    this.title = title;
  }

  /**
   * Accepts null, which is also the value getViewModel returns before any model is set.
   */
  public abstract void setViewModel(@Nullable AddPhotoPopupViewModel viewModel);

  @Nullable
  public AddPhotoPopupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is only used for layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_photo_dialog and returns its binding; the generic argument gives the return
    // type without a cast.
    return ViewDataBinding.<AddPhotoDialogBinding>inflateInternal(inflater, R.layout.add_photo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and its layout
    // parameters come only from the layout file.
    return ViewDataBinding.<AddPhotoDialogBinding>inflateInternal(inflater, R.layout.add_photo_dialog, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated elsewhere from add_photo_dialog, rather
   * than inflating a new one.
   */
  public static AddPhotoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (AddPhotoDialogBinding)bind(component, view, R.layout.add_photo_dialog);
  }
}
