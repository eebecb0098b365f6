/*
 * Abstract binding for the item_with_radio_button layout. It exposes the divider line, the radio
 * button and the title as final view fields and holds the bindable ItemWithRadioButtonViewModel.
 * Subclasses pass the views in through the constructor and must implement setViewModel. The static
 * inflate and bind overloads create a binding for this layout, or attach one to a view that is
 * already inflated, using the default binding component unless one is given.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.vm.ItemWithRadioButtonViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public abstract class ItemWithRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final CustomTextView title;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected ItemWithRadioButtonViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected ItemWithRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RadioButton radioButton, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.radioButton = radioButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ItemWithRadioButtonViewModel viewModel);

  @Nullable
  public ItemWithRadioButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWithRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_with_radio_button and returns the binding for it;
    // component may be null.
    return ViewDataBinding.<ItemWithRadioButtonBinding>inflateInternal(inflater, R.layout.item_with_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemWithRadioButtonBinding>inflateInternal(inflater, R.layout.item_with_radio_button, null, false, component);
  }

  public static ItemWithRadioButtonBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (ItemWithRadioButtonBinding)bind(component, view, R.layout.item_with_radio_button);
  }
}
