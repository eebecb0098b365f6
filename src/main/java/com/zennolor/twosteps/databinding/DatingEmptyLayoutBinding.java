/*
 * Declares the binding for the dating empty-state layout. It exposes the change button, the head
 * and description text views, and the DatingEmptyLayoutViewModel that a concrete subclass applies.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource and casts the result to this class. The overloads without a component pass
 * DataBindingUtil's default one. Callers build the binding through these factories and then call
 * setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dating.vm.DatingEmptyLayoutViewModel;

public abstract class DatingEmptyLayoutBinding extends ViewDataBinding {
  /**
   * These view references are set once by the constructor from the array the subclass maps and
   * never change afterwards.
   */
  @NonNull
  public final android.widget.Button datingEmptyBtnChange;
  @NonNull
  public final android.widget.TextView datingEmptyDescription;
  @NonNull
  public final android.widget.TextView datingEmptyHead;
  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected DatingEmptyLayoutViewModel mViewModel;

  protected DatingEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button datingEmptyBtnChange, TextView datingEmptyDescription, TextView datingEmptyHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datingEmptyBtnChange = datingEmptyBtnChange;
    this.datingEmptyDescription = datingEmptyDescription;
    this.datingEmptyHead = datingEmptyHead;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DatingEmptyLayoutViewModel viewModel);

  @Nullable
  public DatingEmptyLayoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DatingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so one set through DataBindingUtil also applies to this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated layout is added to root.
    return (DatingEmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dating_empty_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DatingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatingEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false yields a detached view that has no parent layout params.
    return (DatingEmptyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dating_empty_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DatingEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatingEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a view inflated from the dating empty layout.
    return (DatingEmptyLayoutBinding)bind(bindingComponent, view, R.layout.dating_empty_layout);
  }
}
