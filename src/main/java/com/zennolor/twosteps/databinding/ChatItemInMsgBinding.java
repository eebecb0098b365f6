/*
 * Defines the typed binding for the chat_item_in_msg layout. Static inflate and bind helpers build
 * an instance, or attach one to an existing view, through ViewDataBinding. The concrete subclass
 * then applies an InMessageViewModel to the views.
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
import com.zennolor.twosteps.ui.chat.vm.items.InMessageViewModel;

public abstract class ChatItemInMsgBinding extends ViewDataBinding {
  /**
   * Holds the last model set through setViewModel. It is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected InMessageViewModel mViewModel;

  /**
   * The local field count fixes how many observable fields the subclass can register listeners on.
   */
  protected ChatItemInMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and applies it to the views on a later binding pass.
   */
  public abstract void setViewModel(@Nullable InMessageViewModel viewModel);

  @Nullable
  public InMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemInMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any component installed there applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatItemInMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chat_item_in_msg and returns its binding. If attachToRoot is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ChatItemInMsgBinding>inflateInternal(inflater, R.layout.chat_item_in_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemInMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatItemInMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller adds itself.
    return ViewDataBinding.<ChatItemInMsgBinding>inflateInternal(inflater, R.layout.chat_item_in_msg, null, false, component);
  }

  public static ChatItemInMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatItemInMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast assumes it was inflated from
    // chat_item_in_msg.
    return (ChatItemInMsgBinding)bind(component, view, R.layout.chat_item_in_msg);
  }
}
