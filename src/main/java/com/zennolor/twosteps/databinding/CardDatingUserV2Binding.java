/*
 * Declares the typed handle for the card_dating_user_v2 layout. It holds final references to six
 * of its views, the bindable view model field, and static methods that inflate or bind that layout
 * and return this type. setViewModel is left to a subclass, which stores the model in mViewModel
 * and schedules the rebind.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel;

public abstract class CardDatingUserV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsHolder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView itemSwipeLeftIndicator;

  @NonNull
  public final ImageView itemSwipeRightIndicator;

  @NonNull
  public final TextView nameAge;

  @NonNull
  public final TextView secondText;

  /**
   * Holds the model last passed to setViewModel and is returned by getViewModel. It is null until
   * a model is set.
   */
  @Bindable
  protected CardDatingUserViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass needs. The view
   * arguments are taken by the subclass from its mapped view array, in this order.
   */
  protected CardDatingUserV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsHolder, ImageView image, ImageView itemSwipeLeftIndicator,
      ImageView itemSwipeRightIndicator, TextView nameAge, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsHolder = buttonsHolder;
    this.image = image;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.nameAge = nameAge;
    this.secondText = secondText;
  }

  public abstract void setViewModel(@Nullable CardDatingUserViewModel viewModel);

  @Nullable
  public CardDatingUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardDatingUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDatingUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_dating_user_v2, attaching it to root only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<CardDatingUserV2Binding>inflateInternal(inflater, R.layout.card_dating_user_v2, root, attachToRoot, component);
  }

  @NonNull
  public static CardDatingUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDatingUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new hierarchy is returned detached and
    // the caller must add it to a parent.
    return ViewDataBinding.<CardDatingUserV2Binding>inflateInternal(inflater, R.layout.card_dating_user_v2, null, false, component);
  }

  public static CardDatingUserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDatingUserV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (CardDatingUserV2Binding)bind(component, view, R.layout.card_dating_user_v2);
  }
}
