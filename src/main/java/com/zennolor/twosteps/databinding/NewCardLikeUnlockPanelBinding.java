/*
 * Holds typed references to the views of the new_card_like_unlock_panel layout (card image, two
 * swipe indicators, photo counter, progress bar) plus the nested binding of the included
 * unlock-buttons layout, and keeps the current BaseCardLikeViewModel. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * that layout id, so callers receive the concrete subclass, which implements setViewModel and
 * writes model values into these views.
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

public abstract class NewCardLikeUnlockPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView itemSwipeLeftIndicator;

  @NonNull
  public final ImageView itemSwipeRightIndicator;

  @NonNull
  public final TextView photosCounter;

  @NonNull
  public final ProgressBar progress;

  /**
   * A binding object for the included layout rather than a view; that layout's own variables are
   * set through it, not through this class.
   */
  @NonNull
  public final LikeCardUnlockButtonsBinding unlockButtons;

  /**
   * Set by the subclass's setViewModel; getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected BaseCardLikeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this layout; the
   * concrete class passes 8.
   */
  protected NewCardLikeUnlockPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView itemSwipeLeftIndicator, ImageView itemSwipeRightIndicator,
      TextView photosCounter, ProgressBar progress, LikeCardUnlockButtonsBinding unlockButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.photosCounter = photosCounter;
    this.progress = progress;
    this.unlockButtons = unlockButtons;
  }

  public abstract void setViewModel(@Nullable BaseCardLikeViewModel viewModel);

  @Nullable
  public BaseCardLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewCardLikeUnlockPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewCardLikeUnlockPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NewCardLikeUnlockPanelBinding>inflateInternal(inflater, R.layout.new_card_like_unlock_panel, root, attachToRoot, component);
  }

  @NonNull
  public static NewCardLikeUnlockPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewCardLikeUnlockPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<NewCardLikeUnlockPanelBinding>inflateInternal(inflater, R.layout.new_card_like_unlock_panel, null, false, component);
  }

  public static NewCardLikeUnlockPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCardLikeUnlockPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from new_card_like_unlock_panel; the cast relies on the base
    // returning the binding for that layout.
    return (NewCardLikeUnlockPanelBinding)bind(component, view, R.layout.new_card_like_unlock_panel);
  }
}
