/*
 * Exposes typed handles to the views of the auth_inner_main_block layout, together with a nullable
 * view-model slot and static factories that inflate or bind that layout. The handles are three
 * images, five plain View fields named margin1 to margin5, a divider and nine text views. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins pass the layout id to ViewDataBinding, which returns the binding
 * object made for that layout. setViewModel is abstract, so the subclass decides how a new model
 * is stored and rebound.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.AuthorizationViewModel;

public abstract class AuthInnerMainBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAuthFB;

  @NonNull
  public final ImageView imageAuthGP;

  @NonNull
  public final ImageView imageAuthVK;

  @NonNull
  public final View margin1;

  @NonNull
  public final View margin2;

  @NonNull
  public final View margin3;

  @NonNull
  public final View margin4;

  @NonNull
  public final View margin5;

  @NonNull
  public final View sexAndLoginTextDivider;

  @NonNull
  public final TextView textGdprAuthInfo;

  @NonNull
  public final TextView textGdprMoreDetailed;

  @NonNull
  public final TextView textGdprNotPublishWithoutPermission;

  @NonNull
  public final TextView textGenderFemale;

  @NonNull
  public final TextView textGenderMale;

  @NonNull
  public final TextView textLoginWithSocialNetworks;

  @NonNull
  public final TextView textOtherOptions;

  @NonNull
  public final TextView textRegistration;

  @NonNull
  public final TextView textTwoStepsTitle;

  @Bindable
  protected AuthorizationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Each view
   * argument must already be cast from its matching bindings index, because these eighteen final
   * fields are assigned only here.
   */
  protected AuthInnerMainBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAuthFB, ImageView imageAuthGP, ImageView imageAuthVK, View margin1,
      View margin2, View margin3, View margin4, View margin5, View sexAndLoginTextDivider,
      TextView textGdprAuthInfo, TextView textGdprMoreDetailed,
      TextView textGdprNotPublishWithoutPermission, TextView textGenderFemale,
      TextView textGenderMale, TextView textLoginWithSocialNetworks, TextView textOtherOptions,
      TextView textRegistration, TextView textTwoStepsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAuthFB = imageAuthFB;
    this.imageAuthGP = imageAuthGP;
    this.imageAuthVK = imageAuthVK;
    this.margin1 = margin1;
    this.margin2 = margin2;
    this.margin3 = margin3;
    this.margin4 = margin4;
    this.margin5 = margin5;
    this.sexAndLoginTextDivider = sexAndLoginTextDivider;
    this.textGdprAuthInfo = textGdprAuthInfo;
    this.textGdprMoreDetailed = textGdprMoreDetailed;
    this.textGdprNotPublishWithoutPermission = textGdprNotPublishWithoutPermission;
    this.textGenderFemale = textGenderFemale;
    this.textGenderMale = textGenderMale;
    this.textLoginWithSocialNetworks = textLoginWithSocialNetworks;
    this.textOtherOptions = textOtherOptions;
    this.textRegistration = textRegistration;
    this.textTwoStepsTitle = textTwoStepsTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is allowed and clears the
   * slot.
   */
  public abstract void setViewModel(@Nullable AuthorizationViewModel viewModel);

  @Nullable
  public AuthorizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthInnerMainBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AuthInnerMainBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated root is also added to
    // root, not just given its layout params.
    return ViewDataBinding.<AuthInnerMainBlockBinding>inflateInternal(inflater, R.layout.auth_inner_main_block, root, attachToRoot, component);
  }

  @NonNull
  public static AuthInnerMainBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AuthInnerMainBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AuthInnerMainBlockBinding>inflateInternal(inflater, R.layout.auth_inner_main_block, null, false, component);
  }

  public static AuthInnerMainBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static AuthInnerMainBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated auth_inner_main_block layout for this lookup and cast
    // to succeed.
    return (AuthInnerMainBlockBinding)bind(component, view, R.layout.auth_inner_main_block);
  }
}
