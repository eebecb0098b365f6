/*
 * Declares the typed binding for the edit_profile_avatar_item layout. It holds the avatar
 * ImageView and the CustomTextView label as public final fields, keeps the current
 * EditProfileAvatarItemViewModel in a bindable field and leaves setViewModel to a subclass. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or the inherited
 * bind with R.layout.edit_profile_avatar_item, so callers get an instance without naming the
 * subclass. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.vm.EditProfileAvatarItemViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class EditProfileAvatarItemBinding extends ViewDataBinding {
  /**
   * Stays null until a setViewModel implementation stores a value; getViewModel returns it
   * directly.
   */
  @Bindable
  protected EditProfileAvatarItemViewModel mViewModel;

  public final ImageView avatar;

  public final CustomTextView text;

  protected EditProfileAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CustomTextView text) {
    // _localFieldCount sizes the base class's table of observed fields, so a subclass passes the
    // number of observables it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable EditProfileAvatarItemViewModel viewModel);

  @Nullable
  public EditProfileAvatarItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileAvatarItemBinding>inflateInternal(inflater, R.layout.edit_profile_avatar_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<EditProfileAvatarItemBinding>inflateInternal(inflater, R.layout.edit_profile_avatar_item, null, false, component);
  }

  @NonNull
  public static EditProfileAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileAvatarItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only when view was inflated from edit_profile_avatar_item, because another
    // layout yields a different binding type.
    return (EditProfileAvatarItemBinding)bind(component, view, R.layout.edit_profile_avatar_item);
  }
}
