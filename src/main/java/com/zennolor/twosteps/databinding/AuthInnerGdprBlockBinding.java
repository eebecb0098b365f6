/*
 * Declares typed handles to the views of the auth_inner_gdpr_block layout, a nullable view-model
 * slot, and static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * pass the layout id to ViewDataBinding, which returns the binding object made for that layout.
 * setViewModel is left abstract, so the subclass decides how storing a model marks views dirty and
 * schedules a rebind.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.AuthorizationViewModel;

public abstract class AuthInnerGdprBlockBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFB;

  @NonNull
  public final Button buttonGP;

  @NonNull
  public final CheckBox checkBoxIsEuCitizen;

  @NonNull
  public final Guideline guidelineGdprEnd;

  @NonNull
  public final Guideline guidelineGdprStart;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final TextView textGdprNotPublish;

  @NonNull
  public final TextView textGdprOtherOptions;

  @NonNull
  public final TextView textGdprYourPrivacyIsImportant;

  @Bindable
  protected AuthorizationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * argument must already be cast from its matching bindings index, because these final fields are
   * assigned only here.
   */
  protected AuthInnerGdprBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFB, Button buttonGP, CheckBox checkBoxIsEuCitizen, Guideline guidelineGdprEnd,
      Guideline guidelineGdprStart, ImageView imageUp, TextView textGdprNotPublish,
      TextView textGdprOtherOptions, TextView textGdprYourPrivacyIsImportant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFB = buttonFB;
    this.buttonGP = buttonGP;
    this.checkBoxIsEuCitizen = checkBoxIsEuCitizen;
    this.guidelineGdprEnd = guidelineGdprEnd;
    this.guidelineGdprStart = guidelineGdprStart;
    this.imageUp = imageUp;
    this.textGdprNotPublish = textGdprNotPublish;
    this.textGdprOtherOptions = textGdprOtherOptions;
    this.textGdprYourPrivacyIsImportant = textGdprYourPrivacyIsImportant;
  }

  /**
   * Implementations store the model and request a rebind. Passing null clears it, and the click
   * and checkbox handlers then have no model to call.
   */
  public abstract void setViewModel(@Nullable AuthorizationViewModel viewModel);

  @Nullable
  public AuthorizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthInnerGdprBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AuthInnerGdprBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated root is added to root as
    // well as using root's layout params.
    return ViewDataBinding.<AuthInnerGdprBlockBinding>inflateInternal(inflater, R.layout.auth_inner_gdpr_block, root, attachToRoot, component);
  }

  @NonNull
  public static AuthInnerGdprBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AuthInnerGdprBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AuthInnerGdprBlockBinding>inflateInternal(inflater, R.layout.auth_inner_gdpr_block, null, false, component);
  }

  public static AuthInnerGdprBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static AuthInnerGdprBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated auth_inner_gdpr_block layout for this lookup and cast
    // to succeed.
    return (AuthInnerGdprBlockBinding)bind(component, view, R.layout.auth_inner_gdpr_block);
  }
}
