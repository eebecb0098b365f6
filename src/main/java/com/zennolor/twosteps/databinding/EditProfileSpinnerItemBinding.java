/*
 * Declares the typed binding for the edit_profile_spinner_item layout. It holds a
 * CustomEmojiTextView hint and an AppCompatSpinner as public final fields and keeps the bound
 * EditProfileSpinnerViewModel in a bindable field that getViewModel returns. setViewModel is
 * abstract and left to a subclass. All inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.edit_profile_spinner_item,
 * and those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.vm.EditProfileSpinnerViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomEmojiTextView;

public abstract class EditProfileSpinnerItemBinding extends ViewDataBinding {
  /**
   * Stays null until a setViewModel implementation stores a value.
   */
  @Bindable
  protected EditProfileSpinnerViewModel mViewModel;

  public final CustomEmojiTextView hint;

  public final AppCompatSpinner spinner;

  /**
   * The views after _localFieldCount must come in the order hint, spinner; they are stored as
   * given.
   */
  protected EditProfileSpinnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEmojiTextView hint, AppCompatSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.spinner = spinner;
  }

  public abstract void setViewModel(@Nullable EditProfileSpinnerViewModel viewModel);

  @Nullable
  public EditProfileSpinnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<EditProfileSpinnerItemBinding>inflateInternal(inflater, R.layout.edit_profile_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (no parent and attachToRoot false), so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<EditProfileSpinnerItemBinding>inflateInternal(inflater, R.layout.edit_profile_spinner_item, null, false, component);
  }

  @NonNull
  public static EditProfileSpinnerItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileSpinnerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only when view was inflated from edit_profile_spinner_item.
    return (EditProfileSpinnerItemBinding)bind(component, view, R.layout.edit_profile_spinner_item);
  }
}
