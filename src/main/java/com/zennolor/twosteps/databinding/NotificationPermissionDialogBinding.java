/*
 * Declares the view fields and the view-model slot for the notification permission dialog layout,
 * plus static ways to obtain a binding. An instance comes from inflating
 * R.layout.notification_permission_dialog or from attaching to a view already inflated from it.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind. When no component is given, DataBindingUtil's default component is used.
 * The subclass supplies setViewModel and the rebinding work.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.notification.vm.NotificationPermissionDialogViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;

public abstract class NotificationPermissionDialogBinding extends ViewDataBinding {
  /**
   * Only setViewModel writes this field, so getViewModel returns null until a view model is set.
   */
  @Bindable
  protected NotificationPermissionDialogViewModel mViewModel;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomButton later;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomButton turnOn;

  /**
   * The subclass passes in the views it found, along with _localFieldCount, the number of
   * observable slots it tracks.
   */
  protected NotificationPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ConstraintLayout constraint, TextView description,
      Guideline guideLineEnd, Guideline guideLineStart, ImageView icon, CustomButton later,
      TextView title, CustomButton turnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.constraint = constraint;
    this.description = description;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.icon = icon;
    this.later = later;
    this.title = title;
    this.turnOn = turnOn;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationPermissionDialogViewModel viewModel);

  @Nullable
  public NotificationPermissionDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload the three-argument inflate calls, with the default component.
   */
  @NonNull
  @Deprecated
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationPermissionDialogBinding>inflateInternal(inflater, R.layout.notification_permission_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing null and false.
   */
  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationPermissionDialogBinding>inflateInternal(inflater, R.layout.notification_permission_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from notification_permission_dialog, using the default
   * component.
   */
  public static NotificationPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (NotificationPermissionDialogBinding)bind(component, view, R.layout.notification_permission_dialog);
  }
}
