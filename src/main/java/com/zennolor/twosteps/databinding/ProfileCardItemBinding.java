/*
 * Abstract binding for the profile_card_item layout. It exposes the photosCounter text view and
 * holds a ProfileCardItemViewModel. Its static factories inflate the layout or bind an existing
 * view, and a subclass implements setViewModel and the update logic.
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

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.user.vm.ProfileCardItemViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class ProfileCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView photosCounter;

  @Bindable
  protected ProfileCardItemViewModel mViewModel;

  protected ProfileCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView photosCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photosCounter = photosCounter;
  }

  public abstract void setViewModel(@Nullable ProfileCardItemViewModel viewModel);

  @Nullable
  public ProfileCardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_card_item under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ProfileCardItemBinding>inflateInternal(inflater, R.layout.profile_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view.
    return ViewDataBinding.<ProfileCardItemBinding>inflateInternal(inflater, R.layout.profile_card_item, null, false, component);
  }

  public static ProfileCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from profile_card_item.
    return (ProfileCardItemBinding)bind(component, view, R.layout.profile_card_item);
  }
}
