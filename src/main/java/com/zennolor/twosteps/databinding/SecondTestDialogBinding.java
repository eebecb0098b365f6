/*
 * Abstract binding for the second_test_dialog layout. It exposes one TextView, textView13, and
 * holds no data variables. The inflate overloads funnel into inflateInternal with that layout id,
 * supplying the default binding component when none is given, and bind wraps a view already
 * inflated from the layout.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public abstract class SecondTestDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView13;

  protected SecondTestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
  }

  @NonNull
  public static SecondTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, which may be null.
    return ViewDataBinding.<SecondTestDialogBinding>inflateInternal(inflater, R.layout.second_test_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SecondTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<SecondTestDialogBinding>inflateInternal(inflater, R.layout.second_test_dialog, null, false, component);
  }

  public static SecondTestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondTestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the given view.
    return (SecondTestDialogBinding)bind(component, view, R.layout.second_test_dialog);
  }
}
