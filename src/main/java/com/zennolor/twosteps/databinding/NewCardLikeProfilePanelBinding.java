/*
 * Declares the typed binding for the new_card_like_profile_panel layout. It holds fields for the
 * card image, the two swipe indicator images, the photo counter, a progress bar and the nested
 * NewProfilePanelBinding, plus the BaseCardLikeViewModel they display. The static inflate and bind
 * helpers all pass R.layout.new_card_like_profile_panel to ViewDataBinding. The concrete subclass
 * fills the fields through the protected constructor and implements setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel;

public abstract class NewCardLikeProfilePanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView itemSwipeLeftIndicator;

  @NonNull
  public final ImageView itemSwipeRightIndicator;

  @NonNull
  public final TextView photosCounter;

  /**
   * This is a nested binding rather than a view: the included profile panel keeps its own view
   * model and dirty state, and the implementing subclass forwards invalidation, lifecycle and
   * execution to it.
   */
  @NonNull
  public final NewProfilePanelBinding profilepanel;

  @NonNull
  public final ProgressBar progress;

  /**
   * Written by setViewModel in NewCardLikeProfilePanelBindingImpl; getViewModel returns null until
   * a view model has been set.
   */
  @Bindable
  protected BaseCardLikeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can register. The views, including
   * the nested panel binding, are stored unchanged in final fields.
   */
  protected NewCardLikeProfilePanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView itemSwipeLeftIndicator,
      ImageView itemSwipeRightIndicator, TextView photosCounter, NewProfilePanelBinding profilepanel,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.photosCounter = photosCounter;
    this.profilepanel = profilepanel;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable BaseCardLikeViewModel viewModel);

  @Nullable
  public BaseCardLikeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static NewCardLikeProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCardLikeProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewCardLikeProfilePanelBinding>inflateInternal(inflater, R.layout.new_card_like_profile_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static NewCardLikeProfilePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCardLikeProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewCardLikeProfilePanelBinding>inflateInternal(inflater, R.layout.new_card_like_profile_panel, null, false, component);
  }

  /**
   * Binds an already inflated new_card_like_profile_panel view and casts the result to this type.
   */
  public static NewCardLikeProfilePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCardLikeProfilePanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewCardLikeProfilePanelBinding)bind(component, view, R.layout.new_card_like_profile_panel);
  }
}
