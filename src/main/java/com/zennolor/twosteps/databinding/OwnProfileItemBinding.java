/*
 * Declares the typed view holder for the own-profile item layout. It exposes the layout's avatar,
 * name, city, premium, progress and two clickable rows as final fields, and keeps the bound view
 * model. The inflate overloads inflate R.layout.own_profile_item through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated view. Both
 * return a concrete subclass that supplies setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel;
import com.zennolor.twosteps.utils.views.FillProfileProgressView;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class OwnProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CustomTextView city;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView editProfileBadge;

  @NonNull
  public final FrameLayout editProfileClickable;

  @NonNull
  public final CustomTextView editProfileText;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView premium;

  @NonNull
  public final FillProfileProgressView progress;

  @NonNull
  public final ImageView settingsBadge;

  @NonNull
  public final FrameLayout settingsClickable;

  @NonNull
  public final CustomTextView settingsText;

  /**
   * Holds the last view model passed to setViewModel. The subclass reads it while binding and when
   * a click arrives, so it may be null before the first set.
   */
  @Bindable
  protected OwnProfileAvatarItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it must track for change notifications.
   */
  protected OwnProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CustomTextView city, ImageView crown, ImageView editProfileBadge,
      FrameLayout editProfileClickable, CustomTextView editProfileText, CustomTextView name,
      CustomTextView premium, FillProfileProgressView progress, ImageView settingsBadge,
      FrameLayout settingsClickable, CustomTextView settingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.city = city;
    this.crown = crown;
    this.editProfileBadge = editProfileBadge;
    this.editProfileClickable = editProfileClickable;
    this.editProfileText = editProfileText;
    this.name = name;
    this.premium = premium;
    this.progress = progress;
    this.settingsBadge = settingsBadge;
    this.settingsClickable = settingsClickable;
    this.settingsText = settingsText;
  }

  /**
   * Abstract so the concrete binding can record which parts of the layout must be refreshed when
   * the model is replaced.
   */
  public abstract void setViewModel(@Nullable OwnProfileAvatarItemViewModel viewModel);

  @Nullable
  public OwnProfileAvatarItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers that never set one need not pass it. root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static OwnProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared worker for the three-argument form. The layout id fixes which XML file is inflated and
   * bound.
   */
  @NonNull
  @Deprecated
  public static OwnProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OwnProfileItemBinding>inflateInternal(inflater, R.layout.own_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static OwnProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OwnProfileItemBinding>inflateInternal(inflater, R.layout.own_profile_item, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere. The view must come from own_profile_item, since the result is
   * cast to this type.
   */
  public static OwnProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OwnProfileItemBinding)bind(component, view, R.layout.own_profile_item);
  }
}
