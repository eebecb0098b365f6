/*
 * Gives typed access to the views of the delete_account layout, among them the avatar, email text,
 * social-type icon and the positive, negative and hide buttons. It also holds a nullable
 * DeleteAccountViewModel whose setter a concrete subclass supplies. The constructor only stores
 * the view references it is given. The static inflate and bind overloads create or attach the
 * binding for R.layout.delete_account; the short forms pass DataBindingUtil's default component to
 * the deprecated forms that take one.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.account.dialog.deleteAccount.DeleteAccountViewModel;

public abstract class DeleteAccountBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;
  @NonNull
  public final android.widget.TextView description;
  @NonNull
  public final android.widget.TextView email;
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final android.widget.Button hideButton;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline leftGuideline;
  @NonNull
  public final android.widget.Button negativeButton;
  @NonNull
  public final android.widget.Button positiveButton;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline rightGuideLine;
  @NonNull
  public final android.widget.ImageView socialTypeIcon;
  /**
   * This stays null until the subclass setter runs, and getViewModel returns it as is.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  protected DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView description, TextView email, FrameLayout frameLayout,
      Button hideButton, Guideline leftGuideline, Button negativeButton, Button positiveButton,
      Guideline rightGuideLine, ImageView socialTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.description = description;
    this.email = email;
    this.frameLayout = frameLayout;
    this.hideButton = hideButton;
    this.leftGuideline = leftGuideline;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rightGuideLine = rightGuideLine;
    this.socialTypeIcon = socialTypeIcon;
  }

  /**
   * Being abstract leaves the subclass to decide how assigning a view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, R.layout.delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached.
    return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, R.layout.delete_account, null, false, component);
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view; the cast relies on the view having been inflated from
    // delete_account.
    return (DeleteAccountBinding)bind(component, view, R.layout.delete_account);
  }
}
