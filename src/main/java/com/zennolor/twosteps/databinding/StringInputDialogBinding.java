/*
 * Base class for the string input dialog's binding. It exposes the EditText as the public final
 * field input and keeps the dialog view model in a bindable field that subclasses replace through
 * setViewModel. Every static inflate and bind method ends in inflateInternal or bind with
 * R.layout.string_input_dialog. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogViewModel;

/**
 * Abstract binding for the string_input_dialog layout: one text input and its view model.
 */
public abstract class StringInputDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so callers can read or watch the text without a view lookup.
   */
  @NonNull
  public final EditText input;

  /**
   * Marked bindable so listeners can be told when setViewModel replaces it.
   */
  @Bindable
  protected StringInputDialogViewModel mViewModel;

  /**
   * Subclasses pass the EditText they found while mapping the layout.
   */
  protected StringInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  public abstract void setViewModel(@Nullable StringInputDialogViewModel viewModel);

  @Nullable
  public StringInputDialogViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static StringInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StringInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<StringInputDialogBinding>inflateInternal(inflater, R.layout.string_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StringInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StringInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, with no layout params from a parent.
    return ViewDataBinding.<StringInputDialogBinding>inflateInternal(inflater, R.layout.string_input_dialog, null, false, component);
  }

  public static StringInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static StringInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a string_input_dialog layout.
    return (StringInputDialogBinding)bind(component, view, R.layout.string_input_dialog);
  }
}
