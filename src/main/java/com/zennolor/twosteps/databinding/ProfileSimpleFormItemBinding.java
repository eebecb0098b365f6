/*
 * Gives typed access to the profile_simple_form_item layout and exposes its icon, divider and
 * single-row text as public fields beside a SimpleFormItemViewModel. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a view that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * versions. A subclass provides the three views to the constructor and stores the view model
 * through setViewModel; getViewModel only reads the shared field.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.user.vm.SimpleFormItemViewModel;

public abstract class ProfileSimpleFormItemBinding extends ViewDataBinding {
  /**
   * Icon view of the form item, set once in the constructor.
   */
  @NonNull
  public final ImageView formItemIcon;

  /**
   * Typed as a plain View, so callers can change only general properties such as visibility
   * without a cast.
   */
  @NonNull
  public final View formsDivider;

  /**
   * Text view for the item's single row; like the other two views it is final and non-null.
   */
  @NonNull
  public final TextView singleRow;

  @Bindable
  protected SimpleFormItemViewModel mViewModel;

  protected ProfileSimpleFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView formItemIcon, View formsDivider, TextView singleRow) {
    // The views are stored after super runs, and the subclass must pass them in icon, divider, row
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.formItemIcon = formItemIcon;
    this.formsDivider = formsDivider;
    this.singleRow = singleRow;
  }

  public abstract void setViewModel(@Nullable SimpleFormItemViewModel viewModel);

  @Nullable
  public SimpleFormItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileSimpleFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a parent root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSimpleFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less overload below, both of which use
    // R.layout.profile_simple_form_item.
    return ViewDataBinding.<ProfileSimpleFormItemBinding>inflateInternal(inflater, R.layout.profile_simple_form_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSimpleFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSimpleFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns a detached view with no parent.
    return ViewDataBinding.<ProfileSimpleFormItemBinding>inflateInternal(inflater, R.layout.profile_simple_form_item, null, false, component);
  }

  public static ProfileSimpleFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSimpleFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a profile_simple_form_item layout.
    return (ProfileSimpleFormItemBinding)bind(component, view, R.layout.profile_simple_form_item);
  }
}
