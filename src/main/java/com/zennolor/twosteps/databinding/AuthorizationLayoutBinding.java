/*
 * Holds typed references to every view and included binding of the authorization_layout resource,
 * plus the authorization and stage-name view models for a concrete subclass to bind. The protected
 * constructor only stores what the subclass passes in. Both view-model setters are abstract, so
 * marking dirty state and rebinding belong to the subclass, while the getters just return the
 * stored fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.authorization_layout; the forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.AuthorizationViewModel;
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel;

public abstract class AuthorizationLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View authButtonMarginBottom;
  @NonNull
  public final com.zennolor.twosteps.databinding.AuthInnerGdprBlockBinding authGdprLayout;
  @NonNull
  public final com.zennolor.twosteps.databinding.AuthInnerMainBlockBinding authMainLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout authRootLayout;
  @NonNull
  public final android.widget.LinearLayout bottomSheet;
  @NonNull
  public final android.widget.Button buttonEmail;
  @NonNull
  public final android.widget.Button buttonFB;
  @NonNull
  public final android.widget.Button buttonGP;
  @NonNull
  public final android.widget.Button buttonOK;
  @NonNull
  public final android.widget.Button buttonOk;
  @NonNull
  public final android.widget.Button buttonVK;
  @NonNull
  public final android.widget.Button buttonVk;
  @NonNull
  public final android.widget.CheckBox checkBox;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineLeft;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineRight;
  @NonNull
  public final android.widget.ImageView imageBackground;
  @NonNull
  public final android.widget.ImageView imageBg;
  @NonNull
  public final com.zennolor.twosteps.databinding.LoaderLayoutBinding loaderLayout;
  @NonNull
  public final android.view.View overlay;
  @NonNull
  public final android.widget.FrameLayout stageFrameLayout;
  @NonNull
  public final com.zennolor.twosteps.databinding.StageNameBinding stageName;
  @NonNull
  public final android.widget.TextView textOtherOptions;
  @NonNull
  public final android.widget.TextView textView;
  @NonNull
  public final android.widget.TextView textView2;
  @NonNull
  public final android.widget.TextView textView3;
  @Bindable
  protected AuthorizationViewModel mViewModel;
  @Bindable
  protected StageNameViewModel mStageViewModel;

  protected AuthorizationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View authButtonMarginBottom, AuthInnerGdprBlockBinding authGdprLayout,
      AuthInnerMainBlockBinding authMainLayout, ConstraintLayout authRootLayout,
      LinearLayout bottomSheet, Button buttonEmail, Button buttonFB, Button buttonGP, Button buttonOK,
      Button buttonOk, Button buttonVK, Button buttonVk, CheckBox checkBox,
      Guideline guidelineLeft, Guideline guidelineRight, ImageView imageBackground,
      ImageView imageBg, LoaderLayoutBinding loaderLayout, View overlay, FrameLayout stageFrameLayout,
      StageNameBinding stageName, TextView textOtherOptions, TextView textView, TextView textView2,
      TextView textView3) {
    // _localFieldCount sizes the library's table of objects this binding observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.authButtonMarginBottom = authButtonMarginBottom;
    this.authGdprLayout = authGdprLayout;
    this.authMainLayout = authMainLayout;
    this.authRootLayout = authRootLayout;
    this.bottomSheet = bottomSheet;
    this.buttonEmail = buttonEmail;
    this.buttonFB = buttonFB;
    this.buttonGP = buttonGP;
    this.buttonOK = buttonOK;
    this.buttonOk = buttonOk;
    this.buttonVK = buttonVK;
    this.buttonVk = buttonVk;
    this.checkBox = checkBox;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageBackground = imageBackground;
    this.imageBg = imageBg;
    this.loaderLayout = loaderLayout;
    this.overlay = overlay;
    this.stageFrameLayout = stageFrameLayout;
    this.stageName = stageName;
    this.textOtherOptions = textOtherOptions;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Being abstract, the concrete binding decides how a new view model marks state and schedules a
   * rebind.
   */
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

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static AuthorizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.authorization_layout and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<AuthorizationLayoutBinding>inflateInternal(inflater, R.layout.authorization_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<AuthorizationLayoutBinding>inflateInternal(inflater, R.layout.authorization_layout, null, false, component);
  }

  @NonNull
  public static AuthorizationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for an already inflated view; the cast assumes the view came from
    // authorization_layout.
    return (AuthorizationLayoutBinding)bind(component, view, R.layout.authorization_layout);
  }
}
