/*
 * Declares the typed binding for the chat_item_autoreply_message layout: a holder for the
 * AutoReplyViewModel plus static inflate and bind entry points that all resolve to that layout
 * through ViewDataBinding. It exposes no view fields; ChatItemAutoreplyMessageBindingImpl keeps
 * the views privately.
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
import com.zennolor.twosteps.ui.chat.vm.items.AutoReplyViewModel;

/**
 * Abstract binding for the chat_item_autoreply_message layout, an automatic reply row.
 */
public abstract class ChatItemAutoreplyMessageBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setViewModel and returned by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected AutoReplyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ChatItemAutoreplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AutoReplyViewModel viewModel);

  @Nullable
  public AutoReplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemAutoreplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatItemAutoreplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.<ChatItemAutoreplyMessageBinding>inflateInternal(inflater, R.layout.chat_item_autoreply_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemAutoreplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatItemAutoreplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ChatItemAutoreplyMessageBinding>inflateInternal(inflater, R.layout.chat_item_autoreply_message, null, false, component);
  }

  public static ChatItemAutoreplyMessageBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatItemAutoreplyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a chat_item_autoreply_message layout.
    return (ChatItemAutoreplyMessageBinding)bind(component, view, R.layout.chat_item_autoreply_message);
  }
}
