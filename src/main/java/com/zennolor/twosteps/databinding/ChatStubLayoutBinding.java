/*
 * Typed entry point for chat_stub_layout, bound to a BaseChatStubViewModel. The static inflate and
 * bind factories hand this layout id to ViewDataBinding, overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the subclass implements setViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.chat.vm.BaseChatStubViewModel;

public abstract class ChatStubLayoutBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel and read there when the image and texts are
   * bound; null before that.
   */
  @Bindable
  protected BaseChatStubViewModel mViewModel;

  protected ChatStubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(BaseChatStubViewModel viewModel);

  public BaseChatStubViewModel getViewModel() {
    return mViewModel;
  }

  public static ChatStubLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatStubLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChatStubLayoutBinding>inflateInternal(inflater, R.layout.chat_stub_layout, root, attachToRoot, component);
  }

  public static ChatStubLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatStubLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ChatStubLayoutBinding>inflateInternal(inflater, R.layout.chat_stub_layout, null, false, component);
  }

  public static ChatStubLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatStubLayoutBinding bind(View view, Object component) {
    // The cast requires view to be the root of a chat_stub_layout.
    return (ChatStubLayoutBinding)bind(component, view, R.layout.chat_stub_layout);
  }
}
