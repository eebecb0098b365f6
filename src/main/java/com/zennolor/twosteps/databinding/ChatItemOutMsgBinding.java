/*
 * Declares the abstract binding for the chat_item_out_msg layout, an outgoing message row. It
 * keeps the bindable OutMessageViewModel that the concrete binding assigns in setViewModel. Its
 * static inflate and bind factories all target that one layout, and they fall back to the default
 * binding component when none is given.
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
import com.zennolor.twosteps.ui.chat.vm.items.OutMessageViewModel;

/**
 * Abstract binding for the chat_item_out_msg layout, an outgoing message row.
 */
public abstract class ChatItemOutMsgBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected OutMessageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the concrete binding tracks.
   */
  protected ChatItemOutMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OutMessageViewModel viewModel);

  @Nullable
  public OutMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatItemOutMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutMsgBinding>inflateInternal(inflater, R.layout.chat_item_out_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatItemOutMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ChatItemOutMsgBinding>inflateInternal(inflater, R.layout.chat_item_out_msg, null, false, component);
  }

  public static ChatItemOutMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatItemOutMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_out_msg layout; otherwise the cast to this binding
    // type does not hold.
    return (ChatItemOutMsgBinding)bind(component, view, R.layout.chat_item_out_msg);
  }
}
