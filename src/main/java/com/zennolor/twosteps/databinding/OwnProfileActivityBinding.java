/*
 * Abstract binding for the own_profile_activity layout, exposing its RecyclerView list, the
 * binding of the included up-button toolbar, and two bindable models: one for the toolbar and one
 * for the screen. Its static inflate and bind factories all resolve R.layout.own_profile_activity
 * through ViewDataBinding and return the concrete subclass registered for it. After inflating,
 * callers set both models; the toolbar model is handed on to the nested toolbar binding rather
 * than used by this layout's own views.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.profile.own.vm.OwnProfileActivityViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel;

@SuppressWarnings("unchecked")
public abstract class OwnProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Binding of the included toolbar layout; it is a separate ViewDataBinding with its own model
   * and pending state.
   */
  @NonNull
  public final ToolbarWithUpButtonAndCenterTitleBinding toolbar;

  /**
   * Toolbar model stored by setToolbarViewModel; the subclass passes it to the toolbar binding on
   * the next binding pass.
   */
  @Bindable
  protected ToolbarUpButtonAndCenterTitleViewModel mToolbarViewModel;

  /**
   * Screen model whose adapter the subclass installs on list.
   */
  @Bindable
  protected OwnProfileActivityViewModel mViewModel;

  protected OwnProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ToolbarWithUpButtonAndCenterTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonAndCenterTitleViewModel toolbarViewModel);

  @Nullable
  public ToolbarUpButtonAndCenterTitleViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable OwnProfileActivityViewModel viewModel);

  @Nullable
  public OwnProfileActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overload using the default binding component; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static OwnProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OwnProfileActivityBinding>inflateInternal(inflater, R.layout.own_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OwnProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no container layout params, nothing attached.
    return ViewDataBinding.<OwnProfileActivityBinding>inflateInternal(inflater, R.layout.own_profile_activity, null, false, component);
  }

  /**
   * For a view already inflated from own_profile_activity; the overload below casts the result to
   * this type.
   */
  public static OwnProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OwnProfileActivityBinding)bind(component, view, R.layout.own_profile_activity);
  }
}
