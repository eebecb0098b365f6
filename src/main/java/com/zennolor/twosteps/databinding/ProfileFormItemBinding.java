/*
 * Abstract binding for the profile_form_item layout. It exposes a title TextView and a value
 * TextView and holds a FormItemViewModel. The static inflate and bind factories resolve the
 * binding component and delegate to ViewDataBinding, and a subclass supplies setViewModel and the
 * work of pushing values into the two views.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.user.vm.FormItemViewModel;

public abstract class ProfileFormItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView childFormItemTitle;

  @NonNull
  public final TextView childFormItemValue;

  @Bindable
  protected FormItemViewModel mViewModel;

  protected ProfileFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView childFormItemTitle, TextView childFormItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childFormItemTitle = childFormItemTitle;
    this.childFormItemValue = childFormItemValue;
  }

  public abstract void setViewModel(@Nullable FormItemViewModel viewModel);

  @Nullable
  public FormItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_form_item under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ProfileFormItemBinding>inflateInternal(inflater, R.layout.profile_form_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller must add the returned view itself.
    return ViewDataBinding.<ProfileFormItemBinding>inflateInternal(inflater, R.layout.profile_form_item, null, false, component);
  }

  public static ProfileFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from profile_form_item.
    return (ProfileFormItemBinding)bind(component, view, R.layout.profile_form_item);
  }
}
