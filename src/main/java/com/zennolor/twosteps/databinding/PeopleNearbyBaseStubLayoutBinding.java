/*
 * Abstract binding for the people-nearby stub layout, exposing its btnStartDating button and a
 * bindable PeopleNearbyBaseStubViewModel. Static factories inflate
 * R.layout.people_nearby_base_stub_layout or bind an existing root view, with overloads that fall
 * back to the default binding component. A concrete subclass supplies setViewModel and the actual
 * view wiring.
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
import com.zennolor.twosteps.ui.map.people.nearby.stubs.PeopleNearbyBaseStubViewModel;

public abstract class PeopleNearbyBaseStubLayoutBinding extends ViewDataBinding {

  /**
   * Button handed in by the subclass constructor from the mapped views; it is final, so it stays
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final Button btnStartDating;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected PeopleNearbyBaseStubViewModel mViewModel;

  protected PeopleNearbyBaseStubLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartDating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartDating = btnStartDating;
  }

  public abstract void setViewModel(@Nullable PeopleNearbyBaseStubViewModel viewModel);

  @Nullable
  public PeopleNearbyBaseStubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PeopleNearbyBaseStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleNearbyBaseStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PeopleNearbyBaseStubLayoutBinding>inflateInternal(inflater, R.layout.people_nearby_base_stub_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PeopleNearbyBaseStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleNearbyBaseStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and detached, leaving the caller to place the returned root view.
    return ViewDataBinding.<PeopleNearbyBaseStubLayoutBinding>inflateInternal(inflater, R.layout.people_nearby_base_stub_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PeopleNearbyBaseStubLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleNearbyBaseStubLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result, so the view must come from people_nearby_base_stub_layout.
    return (PeopleNearbyBaseStubLayoutBinding)bind(bindingComponent, view, R.layout.people_nearby_base_stub_layout);
  }
}
