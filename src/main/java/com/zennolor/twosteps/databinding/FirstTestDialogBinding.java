/*
 * Declares the binding for the first test dialog layout, exposing its one text view and offering
 * static factories. The inflate overloads without a component pass the default component to the
 * overloads that take one, which inflate the layout resource. bind attaches to a view already
 * inflated from that layout.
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

public abstract class FirstTestDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView13;

  protected FirstTestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
  }

  @NonNull
  public static FirstTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstTestDialogBinding>inflateInternal(inflater, R.layout.first_test_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FirstTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves it to the caller to add the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstTestDialogBinding>inflateInternal(inflater, R.layout.first_test_dialog, null, false, component);
  }

  public static FirstTestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstTestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the first test dialog layout.
    return (FirstTestDialogBinding)bind(component, view, R.layout.first_test_dialog);
  }
}
