/*
 * Holds typed references to the button, card icon and two text views of the
 * new_empty_sympathies_stub layout and keeps the current NewSympathiesStubViewModel. The concrete
 * subclass implements setViewModel; the inflate and bind overloads tie this holder to that layout
 * id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.stubs.NewSympathiesStubViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class NewEmptySympathiesStubBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icCard;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView title;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel, null included.
   */
  @Bindable
  protected NewSympathiesStubViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete class
   * passes 0.
   */
  protected NewEmptySympathiesStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, ImageView icCard, CustomTextView text,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icCard = icCard;
    this.text = text;
    this.title = title;
  }

  /**
   * The implementation stores the model; button clicks read it at the moment they happen.
   */
  public abstract void setViewModel(@Nullable NewSympathiesStubViewModel viewModel);

  @Nullable
  public NewSympathiesStubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewEmptySympathiesStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewEmptySympathiesStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NewEmptySympathiesStubBinding>inflateInternal(inflater, R.layout.new_empty_sympathies_stub, root, attachToRoot, component);
  }

  @NonNull
  public static NewEmptySympathiesStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewEmptySympathiesStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<NewEmptySympathiesStubBinding>inflateInternal(inflater, R.layout.new_empty_sympathies_stub, null, false, component);
  }

  public static NewEmptySympathiesStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewEmptySympathiesStubBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from new_empty_sympathies_stub; the cast relies on the base
    // returning that layout's binding.
    return (NewEmptySympathiesStubBinding)bind(component, view, R.layout.new_empty_sympathies_stub);
  }
}
