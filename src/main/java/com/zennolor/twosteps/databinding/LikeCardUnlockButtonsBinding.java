/*
 * Abstract binding for the like_card_unlock_buttons layout. It exposes an ads button, a buy button
 * and a description text as final view fields and holds the bindable
 * LikeCardUnlockButtonsViewModel. A subclass supplies the views through the constructor and
 * implements setViewModel. The static inflate and bind overloads create a binding for this layout,
 * or attach one to a view that is already inflated, using the default binding component unless one
 * is given.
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

import com.google.android.material.button.MaterialButton;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.vm.LikeCardUnlockButtonsViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class LikeCardUnlockButtonsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton adsButton;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final CustomTextView description;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected LikeCardUnlockButtonsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected LikeCardUnlockButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton adsButton, MaterialButton buyButton,
      CustomTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsButton = adsButton;
    this.buyButton = buyButton;
    this.description = description;
  }

  public abstract void setViewModel(@Nullable LikeCardUnlockButtonsViewModel viewModel);

  @Nullable
  public LikeCardUnlockButtonsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LikeCardUnlockButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on root and attachToRoot and adds the default component; root can supply layout
    // params even when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeCardUnlockButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.like_card_unlock_buttons and returns its binding;
    // component may be null.
    return ViewDataBinding.<LikeCardUnlockButtonsBinding>inflateInternal(inflater, R.layout.like_card_unlock_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LikeCardUnlockButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeCardUnlockButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<LikeCardUnlockButtonsBinding>inflateInternal(inflater, R.layout.like_card_unlock_buttons, null, false, component);
  }

  public static LikeCardUnlockButtonsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeCardUnlockButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the view and casts it to this type.
    return (LikeCardUnlockButtonsBinding)bind(component, view, R.layout.like_card_unlock_buttons);
  }
}
