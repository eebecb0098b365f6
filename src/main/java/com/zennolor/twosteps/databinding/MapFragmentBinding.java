/*
 * Declares the binding for map_fragment. It exposes a RecyclerView and a Google Maps MapView and
 * holds three bindable values: a MapFragmentViewModel, an IMapAction and an IMapCenterAction. Each
 * value has an abstract setter for a subclass and a getter that returns the last stored value,
 * which is null until set. The static inflate and bind overloads resolve to R.layout.map_fragment,
 * passing DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.google.android.gms.maps.MapView;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.map.IMapAction;
import com.zennolor.twosteps.ui.map.IMapCenterAction;
import com.zennolor.twosteps.ui.map.MapFragmentViewModel;

public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * A MapView needs its lifecycle methods forwarded by the host; this field only holds the
   * reference.
   */
  @NonNull
  public final MapView mapView;

  @Bindable
  protected MapFragmentViewModel mViewModel;

  @Bindable
  protected IMapAction mMapActions;

  @Bindable
  protected IMapCenterAction mMapCenterAction;

  /**
   * Both views are assigned once here from what the subclass resolves, and never change
   * afterwards.
   */
  protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable MapFragmentViewModel viewModel);

  @Nullable
  public MapFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMapActions(@Nullable IMapAction mapActions);

  @Nullable
  public IMapAction getMapActions() {
    return mMapActions;
  }

  public abstract void setMapCenterAction(@Nullable IMapCenterAction mapCenterAction);

  @Nullable
  public IMapCenterAction getMapCenterAction() {
    return mMapCenterAction;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached and has no layout params from a
    // container.
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, null, false, component);
  }

  public static MapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from map_fragment, and casts it to
    // this type.
    return (MapFragmentBinding)bind(component, view, R.layout.map_fragment);
  }
}
