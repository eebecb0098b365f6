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
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel;

/**
 * Abstract binding for the stage_name layout: the name of the test stage the app is connected to.
 */
public abstract class StageNameBinding extends ViewDataBinding {
  @Bindable
  protected StageNameViewModel mViewModel;

  protected StageNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StageNameViewModel viewModel);

  @Nullable
  public StageNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StageNameBinding>inflateInternal(inflater, R.layout.stage_name, root, attachToRoot, component);
  }

  @NonNull
  public static StageNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StageNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StageNameBinding>inflateInternal(inflater, R.layout.stage_name, null, false, component);
  }

  public static StageNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static StageNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (StageNameBinding)bind(component, view, R.layout.stage_name);
  }
}
