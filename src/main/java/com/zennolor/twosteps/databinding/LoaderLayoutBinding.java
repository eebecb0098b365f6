/*
 * Declares the binding for loader_layout. It exposes the progress FrameLayout and holds two
 * bindable values, a background value and a visibility flag, whose setters a subclass supplies.
 * The static inflate and bind overloads all resolve to R.layout.loader_layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call into ViewDataBinding to create or attach the binding.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public abstract class LoaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progress;

  /**
   * Boxed so it may be null while unset. On rebind it is unboxed and handed to the background
   * adapter.
   */
  @Bindable
  protected Integer mBackgroundDrawable;

  @Bindable
  protected Boolean mIsVisible;

  protected LoaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  public abstract void setBackgroundDrawable(@Nullable Integer backgroundDrawable);

  @Nullable
  public Integer getBackgroundDrawable() {
    return mBackgroundDrawable;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderLayoutBinding>inflateInternal(inflater, R.layout.loader_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<LoaderLayoutBinding>inflateInternal(inflater, R.layout.loader_layout, null, false, component);
  }

  public static LoaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from loader_layout, and casts it to
    // this type.
    return (LoaderLayoutBinding)bind(component, view, R.layout.loader_layout);
  }
}
