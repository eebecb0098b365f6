/*
 * Gives typed access to the profile_panel layout, exposing its three text views as public fields
 * and holding a ProfilePanelViewModel. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass supplies the text views to the
 * constructor and stores the view model in setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel;

public abstract class ProfilePanelBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is ageText; callers may write to it directly because the binding
   * does not set its content.
   */
  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView secondText;

  /**
   * Null until setViewModel runs in the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProfilePanelViewModel mViewModel;

  protected ProfilePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, TextView mainText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views arrive already cast by the subclass, in the order ageText, mainText,
    // secondText.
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
  public static ProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfilePanelBinding>inflateInternal(inflater, R.layout.profile_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated panel is never attached to a parent here.
    return ViewDataBinding.<ProfilePanelBinding>inflateInternal(inflater, R.layout.profile_panel, null, false, component);
  }

  public static ProfilePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a profile_panel layout.
    return (ProfilePanelBinding)bind(component, view, R.layout.profile_panel);
  }
}
