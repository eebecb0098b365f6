/*
 * Declares the abstract binding for a dialog list item layout. It exposes the name, text and time
 * TextViews, an online-flag ImageView and two LinearLayouts, along with a bindable
 * DialogItemViewModel that a subclass sets through setViewModel. All static inflate and bind
 * overloads resolve to R.layout.dialog_item, and those without a component use DataBindingUtil's
 * default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dialogs.viewModels.DialogItemViewModel;

public abstract class DialogItemBinding extends ViewDataBinding {
  public final TextView ifpName;

  public final ImageView onlineFlag;

  public final LinearLayout root;

  public final TextView text;

  public final TextView time;

  public final LinearLayout wrapperForNameAndTime;

  /**
   * Holds the item's view model for the subclass's bindings. It is null until setViewModel runs
   * and is returned as is by getViewModel.
   */
  @Bindable
  protected DialogItemViewModel mViewModel;

  protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ifpName, ImageView onlineFlag, LinearLayout root, TextView text, TextView time,
      LinearLayout wrapperForNameAndTime) {
    // _localFieldCount is the number of observables the subclass tracks, and the base class sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ifpName = ifpName;
    this.onlineFlag = onlineFlag;
    this.root = root;
    this.text = text;
    this.time = time;
    this.wrapperForNameAndTime = wrapperForNameAndTime;
  }

  public abstract void setViewModel(@Nullable DialogItemViewModel viewModel);

  @Nullable
  public DialogItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; in either case the binding for
    // the new view is returned.
    return ViewDataBinding.<DialogItemBinding>inflateInternal(inflater, R.layout.dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogItemBinding>inflateInternal(inflater, R.layout.dialog_item, null, false, component);
  }

  @NonNull
  public static DialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_item, and the cast relies on the view
    // coming from that layout.
    return (DialogItemBinding)bind(component, view, R.layout.dialog_item);
  }
}
