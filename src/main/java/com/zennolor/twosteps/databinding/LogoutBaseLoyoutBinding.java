/*
 * Declares the binding for logout_base_loyout. Ten views are exposed as final fields, and one
 * bindable LogoutBaseViewModel is held for a subclass to apply. The protected constructor receives
 * each view already resolved and assigns it once. The static inflate and bind overloads resolve to
 * R.layout.logout_base_loyout. The component-less forms pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call into ViewDataBinding.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.account.dialog.logout.LogoutBaseViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class LogoutBaseLoyoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final AppCompatImageView trash;

  /**
   * Null until a view model is set. The subclass's setter assigns it and triggers the rebind that
   * updates the views.
   */
  @Bindable
  protected LogoutBaseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive in whatever slot order the subclass reads from its binding array.
   */
  protected LogoutBaseLoyoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView description, View firstDivider, FrameLayout frameLayout,
      Guideline guideLineStart, Guideline guidelineEnd, AppCompatButton negativeButton,
      AppCompatButton positiveButton, View secondDivider, CustomTextView title,
      AppCompatImageView trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.firstDivider = firstDivider;
    this.frameLayout = frameLayout;
    this.guideLineStart = guideLineStart;
    this.guidelineEnd = guidelineEnd;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.secondDivider = secondDivider;
    this.title = title;
    this.trash = trash;
  }

  public abstract void setViewModel(@Nullable LogoutBaseViewModel viewModel);

  /**
   * Returns the last view model passed to setViewModel, or null if none was set.
   */
  @Nullable
  public LogoutBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogoutBaseLoyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutBaseLoyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutBaseLoyoutBinding>inflateInternal(inflater, R.layout.logout_base_loyout, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutBaseLoyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutBaseLoyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached and has no layout params from a
    // container.
    return ViewDataBinding.<LogoutBaseLoyoutBinding>inflateInternal(inflater, R.layout.logout_base_loyout, null, false, component);
  }

  public static LogoutBaseLoyoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutBaseLoyoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from logout_base_loyout, and casts
    // it to this type.
    return (LogoutBaseLoyoutBinding)bind(component, view, R.layout.logout_base_loyout);
  }
}
