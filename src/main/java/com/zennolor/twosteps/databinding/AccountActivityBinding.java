/*
 * Declares the abstract binding for the account_activity layout. It exposes the layout's views and
 * the included toolbar binding as final fields, set once by the constructor, plus two bindable
 * variables: a toolbar view model and an AccountViewModel. The static inflate overloads create the
 * layout with or without a parent, and the bind overloads wrap an existing view of that layout.
 * Overloads without a component use DataBindingUtil's default. Storing a variable and scheduling a
 * rebind are left to a subclass through the abstract setters.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.account.vm.AccountViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class AccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatButton buttonAlreadyConfirmed;

  @NonNull
  public final AppCompatButton buttonChangeEmail;

  @NonNull
  public final AppCompatButton buttonChangePassword;

  @NonNull
  public final CustomButton buttonSendConfirmation;

  /**
   * A ConstraintLayout Barrier positions other views against the outer edge of a group and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier buttonsContainer;

  @NonNull
  public final CustomTextView deleteAccountButton;

  @NonNull
  public final CustomTextView deleteAccountDescription;

  @NonNull
  public final TextView email;

  @NonNull
  public final Barrier emailContainer;

  /**
   * Guidelines are invisible ConstraintLayout anchors. They are exposed like the other views even
   * though they show no content.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView hideAccountButton;

  @NonNull
  public final CustomTextView hideAccountDescription;

  @NonNull
  public final CustomButton logout;

  @NonNull
  public final ImageView socialTypeIcon;

  /**
   * A nested binding for the included toolbar layout rather than a View. Its own variables are set
   * through this object.
   */
  @NonNull
  public final ToolbarWithUpButtonBinding toolbar;

  @NonNull
  public final EditText unconfirmedEemail;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Every view argument must come from the inflated account_activity hierarchy. The fields are
   * final, so a view cannot be swapped after construction.
   */
  protected AccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, AppCompatButton buttonAlreadyConfirmed, AppCompatButton buttonChangeEmail,
      AppCompatButton buttonChangePassword, CustomButton buttonSendConfirmation,
      Barrier buttonsContainer, CustomTextView deleteAccountButton,
      CustomTextView deleteAccountDescription, TextView email, Barrier emailContainer,
      Guideline guidelineLeft, Guideline guidelineRight, TextView hideAccountButton,
      CustomTextView hideAccountDescription, CustomButton logout, ImageView socialTypeIcon,
      ToolbarWithUpButtonBinding toolbar, EditText unconfirmedEemail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonAlreadyConfirmed = buttonAlreadyConfirmed;
    this.buttonChangeEmail = buttonChangeEmail;
    this.buttonChangePassword = buttonChangePassword;
    this.buttonSendConfirmation = buttonSendConfirmation;
    this.buttonsContainer = buttonsContainer;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountDescription = deleteAccountDescription;
    this.email = email;
    this.emailContainer = emailContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hideAccountButton = hideAccountButton;
    this.hideAccountDescription = hideAccountDescription;
    this.logout = logout;
    this.socialTypeIcon = socialTypeIcon;
    this.toolbar = toolbar;
    this.unconfirmedEemail = unconfirmedEemail;
  }

  /**
   * Abstract so that the subclass can record the change and request a rebind along with storing
   * the value.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.account_activity under root and returns its binding. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<AccountActivityBinding>inflateInternal(inflater, R.layout.account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<AccountActivityBinding>inflateInternal(inflater, R.layout.account_activity, null, false, component);
  }

  public static AccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an account_activity layout, because bind looks
    // the binding up by that layout id.
    return (AccountActivityBinding)bind(component, view, R.layout.account_activity);
  }
}
