/*
 * Declares the abstract binding for the chat_item_message_limiter_premium layout. It holds the
 * bindable MessageLimiterPremiumViewModel that subclasses store in setViewModel. Its static
 * inflate and bind factories all resolve to that one layout resource, and they use the default
 * binding component when the caller passes none.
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
import com.zennolor.twosteps.ui.chat.vm.items.MessageLimiterPremiumViewModel;

/**
 * Abstract binding for the chat_item_message_limiter_premium layout, the message-limit row.
 */
public abstract class ChatItemMessageLimiterPremiumBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; it stays null until then, which getViewModel
   * reports as is.
   */
  @Bindable
  protected MessageLimiterPremiumViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the limiter implementation
   * passes 1.
   */
  protected ChatItemMessageLimiterPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MessageLimiterPremiumViewModel viewModel);

  @Nullable
  public MessageLimiterPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemMessageLimiterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatItemMessageLimiterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemMessageLimiterPremiumBinding>inflateInternal(inflater, R.layout.chat_item_message_limiter_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemMessageLimiterPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatItemMessageLimiterPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ChatItemMessageLimiterPremiumBinding>inflateInternal(inflater, R.layout.chat_item_message_limiter_premium, null, false, component);
  }

  public static ChatItemMessageLimiterPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatItemMessageLimiterPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_message_limiter_premium layout, since the result is
    // cast to this binding type.
    return (ChatItemMessageLimiterPremiumBinding)bind(component, view, R.layout.chat_item_message_limiter_premium);
  }
}
