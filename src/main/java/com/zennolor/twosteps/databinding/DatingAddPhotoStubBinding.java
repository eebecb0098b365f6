/*
 * Declares the binding for the add-photo stub layout. It exposes the confirmation button, the
 * title and description text views, and the AddPhotoStubViewModel that a concrete subclass
 * applies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout's resource and casts the result to this class. The overloads without a component
 * pass DataBindingUtil's default one. Callers create the binding through these factories and then
 * supply a view model with setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dating.vm.AddPhotoStubViewModel;
import com.zennolor.twosteps.utils.views.customButton.CustomButton;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class DatingAddPhotoStubBinding extends ViewDataBinding {
  /**
   * These view references are set once by the constructor from the array the subclass maps and
   * never change afterwards.
   */
  @NonNull
  public final com.zennolor.twosteps.utils.views.customButton.CustomButton buttonSendConfirmation;
  @NonNull
  public final com.zennolor.twosteps.utils.views.customText.CustomTextView description;
  @NonNull
  public final com.zennolor.twosteps.utils.views.customText.CustomTextView title;
  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected AddPhotoStubViewModel mViewModel;

  protected DatingAddPhotoStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonSendConfirmation, CustomTextView description, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendConfirmation = buttonSendConfirmation;
    this.description = description;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AddPhotoStubViewModel viewModel);

  @Nullable
  public AddPhotoStubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DatingAddPhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so one set through DataBindingUtil also applies to this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatingAddPhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated card is added to root.
    return (DatingAddPhotoStubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dating_add_photo_stub, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DatingAddPhotoStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatingAddPhotoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false yields a detached view that has no parent layout params.
    return (DatingAddPhotoStubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dating_add_photo_stub, null, false, bindingComponent);
  }

  @NonNull
  public static DatingAddPhotoStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatingAddPhotoStubBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a view inflated from the add-photo stub layout.
    return (DatingAddPhotoStubBinding)bind(bindingComponent, view, R.layout.dating_add_photo_stub);
  }
}
