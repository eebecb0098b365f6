/*
 * Exposes the card_like layout as a typed binding. It holds six view references, one of them the
 * binding of an included profile panel, the bindable BaseCardLikeViewModel, and static factories
 * that inflate or bind the layout. setViewModel is abstract and has to be supplied by a subclass.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel;

public abstract class CardLikeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView itemSwipeLeftIndicator;

  @NonNull
  public final ImageView itemSwipeRightIndicator;

  @NonNull
  public final TextView photosCounter;

  /**
   * The included profile panel has its own binding object, so its views are reached through this
   * field rather than through fields of this class.
   */
  @NonNull
  public final ProfilePanelBinding profilepanel;

  /**
   * Holds the model last passed to setViewModel and is returned by getViewModel. It is null until
   * one is set.
   */
  @Bindable
  protected BaseCardLikeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The remaining
   * arguments are stored as the public view fields, in this order.
   */
  protected CardLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, ImageView image, ImageView itemSwipeLeftIndicator,
      ImageView itemSwipeRightIndicator, TextView photosCounter, ProfilePanelBinding profilepanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.image = image;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.photosCounter = photosCounter;
    this.profilepanel = profilepanel;
  }

  public abstract void setViewModel(@Nullable BaseCardLikeViewModel viewModel);

  @Nullable
  public BaseCardLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_like, attaching it to root only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<CardLikeBinding>inflateInternal(inflater, R.layout.card_like, root, attachToRoot, component);
  }

  @NonNull
  public static CardLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated card is returned detached.
    return ViewDataBinding.<CardLikeBinding>inflateInternal(inflater, R.layout.card_like, null, false, component);
  }

  public static CardLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated card_like view and casts it to this type.
    return (CardLikeBinding)bind(component, view, R.layout.card_like);
  }
}
