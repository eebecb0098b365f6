/*
 * Binds the chat_item_unsupported layout to an UnsupportedViewModel: the static inflate and bind
 * factories hand this layout id to ViewDataBinding, and a subclass implements setViewModel, the
 * only path by which mViewModel is written. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.chat.vm.items.UnsupportedViewModel;

public abstract class ChatItemUnsupportedBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel; it is null until then, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected UnsupportedViewModel mViewModel;

  protected ChatItemUnsupportedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(UnsupportedViewModel viewModel);

  public UnsupportedViewModel getViewModel() {
    return mViewModel;
  }

  public static ChatItemUnsupportedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemUnsupportedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChatItemUnsupportedBinding>inflateInternal(inflater, R.layout.chat_item_unsupported, root, attachToRoot, component);
  }

  public static ChatItemUnsupportedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemUnsupportedBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached.
    return ViewDataBinding.<ChatItemUnsupportedBinding>inflateInternal(inflater, R.layout.chat_item_unsupported, null, false, component);
  }

  public static ChatItemUnsupportedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemUnsupportedBinding bind(View view, Object component) {
    // The cast holds only when view is the root of a chat_item_unsupported layout.
    return (ChatItemUnsupportedBinding)bind(component, view, R.layout.chat_item_unsupported);
  }
}
