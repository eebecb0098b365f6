/*
 * Declares the binding for the account-restore layout: it exposes the btnStartDating button and a
 * nullable AccountRestoreViewModel, and offers static inflate and bind entry points that all
 * resolve to R.layout.accout_restore_layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking variants. As a
 * result, every path reaches inflateInternal or ViewDataBinding.bind with the same layout id. The
 * subclass supplies setViewModel, which stores the value in mViewModel so that getViewModel can
 * return it.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.AccountRestoreViewModel;

public abstract class AccoutRestoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartDating;

  /**
   * Stays null until the subclass's setViewModel runs, so readers must handle null.
   */
  @Bindable
  protected AccountRestoreViewModel mViewModel;

  protected AccoutRestoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartDating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartDating = btnStartDating;
  }

  public abstract void setViewModel(@Nullable AccountRestoreViewModel viewModel);

  @Nullable
  public AccountRestoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccoutRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccoutRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccoutRestoreLayoutBinding>inflateInternal(inflater, R.layout.accout_restore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccoutRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccoutRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters from the XML root element are not applied until
    // the caller adds the view.
    return ViewDataBinding.<AccoutRestoreLayoutBinding>inflateInternal(inflater, R.layout.accout_restore_layout, null, false, component);
  }

  public static AccoutRestoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccoutRestoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccoutRestoreLayoutBinding)bind(component, view, R.layout.accout_restore_layout);
  }
}
