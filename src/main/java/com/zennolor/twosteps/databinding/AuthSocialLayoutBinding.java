/*
 * Gives typed access to the views of the auth_social_layout layout, the nested loader binding and
 * two bindable view models. It also offers static factories that either inflate that layout or
 * attach to an existing view. Storing a model and refreshing the views is left to a subclass
 * through the two abstract setters, while the getters only return the stored fields.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.AuthSocialActivityViewModel;
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class AuthSocialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView appName;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomTextView clickable;

  @NonNull
  public final AppCompatButton fb;

  @NonNull
  public final AppCompatButton google;

  @NonNull
  public final Guideline leftGuideLine;

  /**
   * Binding of the included loader layout, passed in whole by the subclass constructor.
   */
  @NonNull
  public final LoaderLayoutBinding loaderLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final AppCompatButton vk;

  /**
   * Written only by subclass setters; getViewModel returns it as stored, so it can be null.
   */
  @Bindable
  protected AuthSocialActivityViewModel mViewModel;

  @Bindable
  protected StageNameViewModel mStageViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; it goes straight
   * to ViewDataBinding.
   */
  protected AuthSocialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView appName, AppCompatImageView arrow, CheckBox checkBox, CustomTextView clickable,
      AppCompatButton fb, AppCompatButton google, Guideline leftGuideLine,
      LoaderLayoutBinding loaderLayout, AppCompatImageView logo, AppCompatButton ok,
      Guideline rightGuideLine, CustomTextView title, AppCompatButton vk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.arrow = arrow;
    this.checkBox = checkBox;
    this.clickable = clickable;
    this.fb = fb;
    this.google = google;
    this.leftGuideLine = leftGuideLine;
    this.loaderLayout = loaderLayout;
    this.logo = logo;
    this.ok = ok;
    this.rightGuideLine = rightGuideLine;
    this.title = title;
    this.vk = vk;
  }

  /**
   * A subclass must store the model in mViewModel and schedule a rebind; nothing here does either.
   */
  public abstract void setViewModel(@Nullable AuthSocialActivityViewModel viewModel);

  @Nullable
  public AuthSocialActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStageViewModel(@Nullable StageNameViewModel stageViewModel);

  @Nullable
  public StageNameViewModel getStageViewModel() {
    return mStageViewModel;
  }

  @NonNull
  public static AuthSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever the caller passes as root.
    return ViewDataBinding.<AuthSocialLayoutBinding>inflateInternal(inflater, R.layout.auth_social_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSocialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<AuthSocialLayoutBinding>inflateInternal(inflater, R.layout.auth_social_layout, null, false, component);
  }

  public static AuthSocialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSocialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to auth_social_layout, since the result is cast to this type.
    return (AuthSocialLayoutBinding)bind(component, view, R.layout.auth_social_layout);
  }
}
