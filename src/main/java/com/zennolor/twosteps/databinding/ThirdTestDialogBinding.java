/*
 * Gives typed access to the third_test_dialog layout and its single TextView. Static inflate and
 * bind methods create it through ViewDataBinding, using the default binding component unless a
 * component is passed.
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

public abstract class ThirdTestDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView13;

  /**
   * Called by the concrete subclass with the view it took from its bindings array.
   */
  protected ThirdTestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView13 = textView13;
  }

  /**
   * root may be null. When attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static ThirdTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class the library builds and returns.
    return ViewDataBinding.<ThirdTestDialogBinding>inflateInternal(inflater, R.layout.third_test_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static ThirdTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThirdTestDialogBinding>inflateInternal(inflater, R.layout.third_test_dialog, null, false, component);
  }

  public static ThirdTestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdTestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated third_test_dialog tree so that the library returns a
    // binding of this type for the cast.
    return (ThirdTestDialogBinding)bind(component, view, R.layout.third_test_dialog);
  }
}
