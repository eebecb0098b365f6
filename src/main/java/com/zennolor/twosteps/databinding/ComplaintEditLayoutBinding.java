/*
 * Declares the typed binding for complaint_edit_layout, exposing its TextInputEditText as
 * complaintEditText and holding a ComplainEditViewModel. Subclasses hand the edit text to the
 * constructor and implement setViewModel. The static inflate and bind overloads all resolve to the
 * complaint_edit_layout resource, and those without a component argument use DataBindingUtil's
 * default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.complains.viewModels.ComplainEditViewModel;

public abstract class ComplaintEditLayoutBinding extends ViewDataBinding {
  /**
   * Public so that code holding the binding can reach the text field directly; the concrete
   * subclass also reads it when pushing text in and pulling edits out.
   */
  @NonNull
  public final TextInputEditText complaintEditText;

  @Bindable
  protected ComplainEditViewModel mViewModel;

  /**
   * The edit text is passed in by the subclass so that this final field is set before any binding
   * runs.
   */
  protected ComplaintEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText complaintEditText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.complaintEditText = complaintEditText;
  }

  public abstract void setViewModel(@Nullable ComplainEditViewModel viewModel);

  @Nullable
  public ComplainEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplaintEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintEditLayoutBinding>inflateInternal(inflater, R.layout.complaint_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ComplaintEditLayoutBinding>inflateInternal(inflater, R.layout.complaint_edit_layout, null, false, component);
  }

  public static ComplaintEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintEditLayoutBinding)bind(component, view, R.layout.complaint_edit_layout);
  }
}
