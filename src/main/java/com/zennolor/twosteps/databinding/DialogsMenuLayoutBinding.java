/*
 * Declares the typed binding for the dialogs menu layout, exposing its two clickable rows and the
 * bindable view model. Static factories either inflate the layout or attach to an already inflated
 * view through DataBindingUtil's default component. A subclass supplies setViewModel and the code
 * that pushes values to the views.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuViewModel;

public abstract class DialogsMenuLayoutBinding extends ViewDataBinding {
  /**
   * Row whose clicks the implementation routes to the view model's add-to-blacklist action.
   */
  @NonNull
  public final LinearLayout addToBlackNew;

  /**
   * Row whose clicks the implementation routes to the view model's delete action.
   */
  @NonNull
  public final LinearLayout deleteDialogsNew;

  @Bindable
  protected DialogMenuViewModel mViewModel;

  protected DialogsMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addToBlackNew, LinearLayout deleteDialogsNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBlackNew = addToBlackNew;
    this.deleteDialogsNew = deleteDialogsNew;
  }

  public abstract void setViewModel(@Nullable DialogMenuViewModel viewModel);

  @Nullable
  public DialogMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogsMenuLayoutBinding>inflateInternal(inflater, R.layout.dialogs_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogsMenuLayoutBinding>inflateInternal(inflater, R.layout.dialogs_menu_layout, null, false, component);
  }

  public static DialogsMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogsMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialogs_menu_layout instead of inflating a new one.
    return (DialogsMenuLayoutBinding)bind(component, view, R.layout.dialogs_menu_layout);
  }
}
