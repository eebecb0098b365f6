/*
 * Holds the view model for the editor_user_info layout and provides the static ways to inflate
 * that layout or bind an existing view. setViewModel is left abstract, so the subclass decides how
 * a new model reaches the views. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes an Object. That
 * overload calls the library with R.layout.editor_user_info.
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
import com.zennolor.twosteps.ui.settings.editor.vm.EditorUserInfoViewModel;

/**
 * Abstract binding for the editor_user_info layout: the user info card of the editor.
 */
public abstract class EditorUserInfoBinding extends ViewDataBinding {
  /**
   * Read by getViewModel. Only a subclass writes it, through setViewModel.
   */
  @Bindable
  protected EditorUserInfoViewModel mViewModel;

  protected EditorUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EditorUserInfoViewModel viewModel);

  @Nullable
  public EditorUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditorUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged, so the caller decides whether the
    // new view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditorUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create for the inflated view.
    return ViewDataBinding.<EditorUserInfoBinding>inflateInternal(inflater, R.layout.editor_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static EditorUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditorUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<EditorUserInfoBinding>inflateInternal(inflater, R.layout.editor_user_info, null, false, component);
  }

  public static EditorUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditorUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout and casts the result to this
    // type.
    return (EditorUserInfoBinding)bind(component, view, R.layout.editor_user_info);
  }
}
