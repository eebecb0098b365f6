/*
 * Gives typed access to the image, text, button and guideline views of the popular_user_stub
 * layout, together with the PopularUserStubViewModel shown in them. It is an abstract
 * ViewDataBinding: a subclass fills the final fields through the constructor and implements
 * setViewModel. Every static inflate and bind overload ends in the library call for
 * R.layout.popular_user_stub. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.chat.vm.PopularUserStubViewModel;

public abstract class PopularUserStubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button getVip;

  /**
   * The guidelines only position other views; nothing is bound into them.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; the subclass reads it on rebind and when getVip is clicked.
   */
  @Bindable
  protected PopularUserStubViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass may listen to. The view arguments
   * arrive already found and cast.
   */
  protected PopularUserStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView description, Button getVip, Guideline guidelineLeft,
      Guideline guidelineRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.description = description;
    this.getVip = getVip;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PopularUserStubViewModel viewModel);

  @Nullable
  public PopularUserStubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopularUserStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which makes it the same as the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularUserStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopularUserStubBinding>inflateInternal(inflater, R.layout.popular_user_stub, root, attachToRoot, component);
  }

  @NonNull
  public static PopularUserStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularUserStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no container
    // layout params.
    return ViewDataBinding.<PopularUserStubBinding>inflateInternal(inflater, R.layout.popular_user_stub, null, false, component);
  }

  public static PopularUserStubBinding bind(@NonNull View view) {
    // The cast in the next overload assumes the view is the root of a popular_user_stub layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularUserStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopularUserStubBinding)bind(component, view, R.layout.popular_user_stub);
  }
}
