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
import com.zennolor.twosteps.ui.dialogs.viewModels.EmptyDialogsListViewModel;

/**
 * Abstract binding for the empty_dialog_list layout, the stub shown when there are no dialogs.
 */
public abstract class EmptyDialogListBinding extends ViewDataBinding {
  @Bindable
  protected EmptyDialogsListViewModel mViewModel;

  protected EmptyDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmptyDialogsListViewModel viewModel);

  @Nullable
  public EmptyDialogsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmptyDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyDialogListBinding>inflateInternal(inflater, R.layout.empty_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EmptyDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyDialogListBinding>inflateInternal(inflater, R.layout.empty_dialog_list, null, false, component);
  }

  public static EmptyDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static EmptyDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyDialogListBinding)bind(component, view, R.layout.empty_dialog_list);
  }
}
