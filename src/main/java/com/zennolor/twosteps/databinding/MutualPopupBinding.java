/*
 * Declares the typed binding for the mutual_popup layout. It holds direct references to the
 * popup's three images, two buttons, two guidelines and two text views, plus the
 * MutualPopupViewModel the views are drawn from. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mutual_popup. The concrete subclass
 * returned there fills the view fields through the protected constructor and implements
 * setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.mutual.MutualPopupViewModel;

public abstract class MutualPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final Button chooseGalleryButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final Button takePhotoButton;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  /**
   * Written by setViewModel in MutualPopupBindingImpl; getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected MutualPopupViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in a final field, so the caller must pass views already
   * cast to the right widget types. _localFieldCount tells the base class how many observables the
   * subclass can register.
   */
  protected MutualPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerImage, Button chooseGalleryButton, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView leftImage, ImageView rightImage, Button takePhotoButton,
      TextView textView13, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImage = centerImage;
    this.chooseGalleryButton = chooseGalleryButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.takePhotoButton = takePhotoButton;
    this.textView13 = textView13;
    this.textView18 = textView18;
  }

  public abstract void setViewModel(@Nullable MutualPopupViewModel viewModel);

  @Nullable
  public MutualPopupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static MutualPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MutualPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MutualPopupBinding>inflateInternal(inflater, R.layout.mutual_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static MutualPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MutualPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MutualPopupBinding>inflateInternal(inflater, R.layout.mutual_popup, null, false, component);
  }

  /**
   * Binds to a view already inflated from mutual_popup instead of inflating a new one, and casts
   * the result to this type.
   */
  public static MutualPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MutualPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (MutualPopupBinding)bind(component, view, R.layout.mutual_popup);
  }
}
