/*
 * Holds typed references to the age, main and second text views of the new_profile_panel layout
 * and keeps the current ProfilePanelViewModel. The concrete subclass implements setViewModel; the
 * inflate and bind overloads tie this holder to that layout id, with the shorter ones supplying
 * DataBindingUtil's default component.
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
import com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class NewProfilePanelBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView mainText;

  @NonNull
  public final CustomTextView secondText;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel, null included.
   */
  @Bindable
  protected ProfilePanelViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this layout.
   */
  protected NewProfilePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ageText, CustomTextView mainText, CustomTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.mainText = mainText;
    this.secondText = secondText;
  }

  public abstract void setViewModel(@Nullable ProfilePanelViewModel viewModel);

  @Nullable
  public ProfilePanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NewProfilePanelBinding>inflateInternal(inflater, R.layout.new_profile_panel, root, attachToRoot, component);
  }

  @NonNull
  public static NewProfilePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<NewProfilePanelBinding>inflateInternal(inflater, R.layout.new_profile_panel, null, false, component);
  }

  public static NewProfilePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProfilePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from new_profile_panel; the cast relies on the base returning that
    // layout's binding.
    return (NewProfilePanelBinding)bind(component, view, R.layout.new_profile_panel);
  }
}
