/*
 * Declares the abstract binding for the delete-photo menu layout. It holds final references to two
 * buttons, two divider views and a CustomTextView title, plus the bindable DeletePhotoViewModel,
 * while the subclass supplies setViewModel. Every static inflate and bind method resolves to
 * R.layout.delete_photo_menu_layout, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.dialogs.DeletePhotoViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class DeletePhotoMenuLayoutBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button deleteButton;

  public final View divider1;

  public final View divider2;

  public final CustomTextView title;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel. It is null until
   * set.
   */
  @Bindable
  protected DeletePhotoViewModel mViewModel;

  protected DeletePhotoMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button deleteButton, View divider1, View divider2,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.title = title;
  }

  /**
   * Implemented in DeletePhotoMenuLayoutBindingImpl, which stores the value, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable DeletePhotoViewModel viewModel);

  @Nullable
  public DeletePhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeletePhotoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletePhotoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. The layout id fixes which binding type comes back, so no
    // explicit cast is needed.
    return ViewDataBinding.<DeletePhotoMenuLayoutBinding>inflateInternal(inflater, R.layout.delete_photo_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeletePhotoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletePhotoMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DeletePhotoMenuLayoutBinding>inflateInternal(inflater, R.layout.delete_photo_menu_layout, null, false, component);
  }

  @NonNull
  public static DeletePhotoMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletePhotoMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this view, and the cast assumes the view was inflated
    // from delete_photo_menu_layout.
    return (DeletePhotoMenuLayoutBinding)bind(component, view, R.layout.delete_photo_menu_layout);
  }
}
