/*
 * Declares the binding for the complain_activity layout. It exposes the FrameLayout that hosts
 * complaint fragments and a ToolbarUpButtonViewModel, and leaves setToolbarViewModel to a
 * subclass. Every static inflate and bind helper ends in inflateInternal or bind with
 * R.layout.complain_activity, using the default DataBindingComponent unless one is passed.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class ComplainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerForComplainsFragments;

  @Bindable
  protected ToolbarUpButtonViewModel mToolbarViewModel;

  protected ComplainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerForComplainsFragments) {
    // _localFieldCount tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerForComplainsFragments = containerForComplainsFragments;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplainActivityBinding>inflateInternal(inflater, R.layout.complain_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the root's layout_ attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<ComplainActivityBinding>inflateInternal(inflater, R.layout.complain_activity, null, false, component);
  }

  public static ComplainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated from this layout.
    return (ComplainActivityBinding)bind(component, view, R.layout.complain_activity);
  }
}
