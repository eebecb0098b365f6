/*
 * Declares the typed binding for complaint_header_layout, whose only named view is the TextView
 * loPhotoHeader, and holds a ComplainHeaderViewModel for subclasses to bind. The static inflate
 * overloads create the layout, with or without a parent and an attach flag, while the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component, and all of them use the complaint_header_layout resource.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.complains.viewModels.ComplainHeaderViewModel;

public abstract class ComplaintHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Public so that callers can reach the header text view; it is the only view the concrete
   * binding maps.
   */
  @NonNull
  public final TextView loPhotoHeader;

  @Bindable
  protected ComplainHeaderViewModel mViewModel;

  /**
   * The subclass passes the text view in so that this final field is set before any binding runs.
   */
  protected ComplaintHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loPhotoHeader) {
    super( _bindingComponent, _root, _localFieldCount);
    this.loPhotoHeader = loPhotoHeader;
  }

  /**
   * The implementation decides how storing the model schedules the title to be written into
   * loPhotoHeader.
   */
  public abstract void setViewModel(@Nullable ComplainHeaderViewModel viewModel);

  @Nullable
  public ComplainHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplaintHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintHeaderLayoutBinding>inflateInternal(inflater, R.layout.complaint_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<ComplaintHeaderLayoutBinding>inflateInternal(inflater, R.layout.complaint_header_layout, null, false, component);
  }

  public static ComplaintHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintHeaderLayoutBinding)bind(component, view, R.layout.complaint_header_layout);
  }
}
