/*
 * Typed entry point for chat_menu_layout, whose content is driven by a ChatMenuViewModel. The
 * static inflate and bind factories hand this layout id to ViewDataBinding, and the concrete
 * subclass implements setViewModel to store the model and schedule a rebind. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ChatMenuLayoutBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it binds item visibilities and dispatches clicks; null until
   * setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel mViewModel;

  protected ChatMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel viewModel);

  @Nullable
  public com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel getViewModel() {
    return mViewModel;
  }

  public static ChatMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMenuLayoutBinding>inflateInternal(inflater, R.layout.chat_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ChatMenuLayoutBinding>inflateInternal(inflater, R.layout.chat_menu_layout, null, false, component);
  }

  public static ChatMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_menu_layout for the cast to hold.
    return (ChatMenuLayoutBinding)bind(component, view, R.layout.chat_menu_layout);
  }
}
