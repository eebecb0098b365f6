/*
 * Declares the typed binding for the chat_input layout: the field and button it exposes, the view
 * model slot, and static inflate and bind entry points. Each of these entry points resolves to
 * R.layout.chat_input through ViewDataBinding.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.chat.vm.ChatInputViewModel;

/**
 * Abstract binding for the chat_input layout: the message field and the send button.
 */
public abstract class ChatInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageButton send;

  @Bindable
  protected ChatInputViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input, ImageButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.send = send;
  }

  public abstract void setViewModel(@Nullable ChatInputViewModel viewModel);

  @Nullable
  public ChatInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_input into root, attaching it only when attachToRoot is true, and returns the
    // layout's binding.
    return ViewDataBinding.<ChatInputBinding>inflateInternal(inflater, R.layout.chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ChatInputBinding>inflateInternal(inflater, R.layout.chat_input, null, false, component);
  }

  public static ChatInputBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a chat_input layout.
    return (ChatInputBinding)bind(component, view, R.layout.chat_input);
  }
}
