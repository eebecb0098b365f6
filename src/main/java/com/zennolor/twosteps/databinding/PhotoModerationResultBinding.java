/*
 * Gives typed access to the views of the photo_moderation_result layout and to the
 * PhotoModerationResultViewModel they show, as an abstract ViewDataBinding whose subclass fills
 * the fields and writes model values into the views. The static inflate overloads build the layout
 * from scratch, while bind wraps a root that is already inflated. Every path ends in the library's
 * inflateInternal or bind with R.layout.photo_moderation_result. The overloads without a component
 * argument pass DataBindingUtil's default component. Callers hand in the model through
 * setViewModel and read it back through getViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.moderationResult.PhotoModerationResultViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class PhotoModerationResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton addLater;

  /**
   * The barrier only shapes the constraints of other views; nothing is bound into it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomButton buttonAddPhoto;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final CustomButton startDate;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final CustomTextView title;

  /**
   * Null until the subclass's setViewModel stores a model; it is read again on each rebind and on
   * each button click.
   */
  @Bindable
  protected PhotoModerationResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may listen to.
   * Each view argument arrives already found and cast by the subclass.
   */
  protected PhotoModerationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton addLater, Barrier barrier, CustomButton buttonAddPhoto, ImageView photo,
      CustomButton startDate, AppCompatImageView statusIcon, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLater = addLater;
    this.barrier = barrier;
    this.buttonAddPhoto = buttonAddPhoto;
    this.photo = photo;
    this.startDate = startDate;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PhotoModerationResultViewModel viewModel);

  @Nullable
  public PhotoModerationResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoModerationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component makes this overload the same as the deprecated
    // four-argument one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoModerationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoModerationResultBinding>inflateInternal(inflater, R.layout.photo_moderation_result, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoModerationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoModerationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoModerationResultBinding>inflateInternal(inflater, R.layout.photo_moderation_result, null, false, component);
  }

  public static PhotoModerationResultBinding bind(@NonNull View view) {
    // The cast in the next overload assumes the view is the root of a photo_moderation_result
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoModerationResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoModerationResultBinding)bind(component, view, R.layout.photo_moderation_result);
  }
}
