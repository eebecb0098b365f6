/*
 * Declares the binding for registration_wizard_layout: it holds the arrow image, the included
 * loader layout's binding, the pager, the progress bar and a bindable RegistrationWizardViewModel
 * whose setter a subclass supplies. Each static inflate and bind method ends in ViewDataBinding
 * with this layout id, and uses DataBindingUtil's default component when no component is passed.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.registration.RegistrationWizardViewModel;
import com.zennolor.twosteps.utils.views.NonSwipeableViewPager;

public abstract class RegistrationWizardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LoaderLayoutBinding loaderLayout;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected RegistrationWizardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already located and cast by the subclass constructor.
   */
  protected RegistrationWizardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, LoaderLayoutBinding loaderLayout, NonSwipeableViewPager pager,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.loaderLayout = loaderLayout;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable RegistrationWizardViewModel viewModel);

  @Nullable
  public RegistrationWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegistrationWizardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationWizardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationWizardLayoutBinding>inflateInternal(inflater, R.layout.registration_wizard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationWizardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationWizardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout params are not
    // resolved against a container.
    return ViewDataBinding.<RegistrationWizardLayoutBinding>inflateInternal(inflater, R.layout.registration_wizard_layout, null, false, component);
  }

  public static RegistrationWizardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationWizardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, and casts the
    // result to this type.
    return (RegistrationWizardLayoutBinding)bind(component, view, R.layout.registration_wizard_layout);
  }
}
