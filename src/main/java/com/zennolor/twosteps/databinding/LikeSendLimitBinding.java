/*
 * Abstract binding for the like_send_limit layout. It exposes one button, two image views, a
 * LinearLayout and two text views as final fields and holds the bindable
 * LockLikeSendPopupViewModel. A subclass supplies the views through the constructor and implements
 * setViewModel. The static inflate and bind overloads create a binding for this layout, or attach
 * one to a view that is already inflated, using the default binding component unless one is given.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.lockLikeSend.LockLikeSendPopupViewModel;

public abstract class LikeSendLimitBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel, so it is null until a view
   * model is set.
   */
  @Bindable
  protected LockLikeSendPopupViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * six views follow in the order they are assigned to the fields.
   */
  protected LikeSendLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, ImageView imageView7, ImageView imageView8, LinearLayout textView11,
      TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Subclasses store the view model here and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable LockLikeSendPopupViewModel viewModel);

  @Nullable
  public LockLikeSendPopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LikeSendLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on root and attachToRoot and adds the default component; root can supply layout
    // params even when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeSendLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.like_send_limit and returns its binding; component may be
    // null.
    return ViewDataBinding.<LikeSendLimitBinding>inflateInternal(inflater, R.layout.like_send_limit, root, attachToRoot, component);
  }

  @NonNull
  public static LikeSendLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LikeSendLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<LikeSendLimitBinding>inflateInternal(inflater, R.layout.like_send_limit, null, false, component);
  }

  public static LikeSendLimitBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeSendLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the view and casts it to this type.
    return (LikeSendLimitBinding)bind(component, view, R.layout.like_send_limit);
  }
}
