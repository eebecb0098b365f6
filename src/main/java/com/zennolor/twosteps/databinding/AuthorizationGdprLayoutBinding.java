/*
 * Declares the binding for the authorization_gdpr_layout layout: final fields hold the root
 * ConstraintLayout, the background image, a frame layout and four nested bindings, set once by the
 * constructor. It also holds two bindable slots, an AuthorizationViewModel and a
 * StageNameViewModel, read through plain getters and written only through abstract setters that a
 * subclass implements. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when no component is given.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.AuthorizationViewModel;
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel;

/**
 * Abstract: a concrete subclass supplies the view model setters and the binding logic.
 */
public abstract class AuthorizationGdprLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AuthInnerGdprBlockBinding authGdprLayout;

  @NonNull
  public final AuthInnerMainBlockBinding authMainLayout;

  @NonNull
  public final ConstraintLayout authRootLayout;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final LoaderLayoutBinding loaderLayout;

  @NonNull
  public final FrameLayout stageFrameLayout;

  @NonNull
  public final StageNameBinding stageName;

  /**
   * Protected so the subclass setters can assign it, with getViewModel as the only public read
   * path.
   */
  @Bindable
  protected AuthorizationViewModel mViewModel;

  @Bindable
  protected StageNameViewModel mStageViewModel;

  protected AuthorizationGdprLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthInnerGdprBlockBinding authGdprLayout, AuthInnerMainBlockBinding authMainLayout,
      ConstraintLayout authRootLayout, ImageView imageBackground, LoaderLayoutBinding loaderLayout,
      FrameLayout stageFrameLayout, StageNameBinding stageName) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.authGdprLayout = authGdprLayout;
    this.authMainLayout = authMainLayout;
    this.authRootLayout = authRootLayout;
    this.imageBackground = imageBackground;
    this.loaderLayout = loaderLayout;
    this.stageFrameLayout = stageFrameLayout;
    this.stageName = stageName;
  }

  public abstract void setViewModel(@Nullable AuthorizationViewModel viewModel);

  @Nullable
  public AuthorizationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStageViewModel(@Nullable StageNameViewModel stageViewModel);

  @Nullable
  public StageNameViewModel getStageViewModel() {
    return mStageViewModel;
  }

  @NonNull
  public static AuthorizationGdprLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorizationGdprLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<AuthorizationGdprLayoutBinding>inflateInternal(inflater, R.layout.authorization_gdpr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorizationGdprLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorizationGdprLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AuthorizationGdprLayoutBinding>inflateInternal(inflater, R.layout.authorization_gdpr_layout, null, false, component);
  }

  public static AuthorizationGdprLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorizationGdprLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from authorization_gdpr_layout, rather than
    // inflating a new one.
    return (AuthorizationGdprLayoutBinding)bind(component, view, R.layout.authorization_gdpr_layout);
  }
}
