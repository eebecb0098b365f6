/*
 * Connects a list view model to a RecyclerView inside a LinearLayout root. A new view model (bit
 * 0x2) or the first pass (bit 0x4) triggers a full setup. On a full setup the view model becomes
 * the list's after-loading listener, its adapter and layout manager builder go to
 * initRecyclerView, and the list is scrolled to the model's scroll position. A change to the
 * observable scroll position alone sets bit 0x1, and only the scroll is repeated. executeBindings
 * clears the flags under the lock and uses them to choose which of these steps run.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyListViewModel;

public class PeopleNearbyListBindingImpl extends PeopleNearbyListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * This starts with every bit set, until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.scrollToPosition
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/

  public PeopleNearbyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PeopleNearbyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable value is watched, scrollToPosition, at local id 0. bindings[1] is the
    // RecyclerView.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.list.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks, 0x6 and 0x7, so the first pass sets up the list and also scrolls
      // it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setViewModel((PeopleNearbyListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PeopleNearbyListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is also in both masks, so a new model redoes the adapter, the layout manager and the
      // scroll.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelScrollToPosition((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScrollToPosition(androidx.databinding.ObservableInt ViewModelScrollToPosition, int fieldId) {
    // Only fieldId 0, a change of the int value, marks the scroll position dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock keeps changes made during the pass for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelScrollToPositionGet = 0;
    androidx.databinding.ObservableInt viewModelScrollToPosition = null;
    com.github.nitrico.lastadapter.LastAdapter adapter = null;
    com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.StaggeredGrid managerBuilder = null;
    com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyListViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

      // The adapter and manager builder are read only for a new model or the first pass. For
      // example, dirtyFlags 0x1 skips this block, so a scroll-only change leaves the RecyclerView
      // setup untouched.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read PeopleNearbyListViewModel.adapter
          adapter = viewModel.getAdapter();
          // read PeopleNearbyListViewModel.managerBuilder
          managerBuilder = viewModel.getManagerBuilder();
        }
      }
      // The scroll field is read on every pass that runs, whichever bit caused it.
      if (viewModel != null) {
        // read PeopleNearbyListViewModel.scrollToPosition
        viewModelScrollToPosition = viewModel.getScrollToPosition();
      }
      // With a null view model this registers null, which drops the listener on the previous
      // model's scroll field.
      updateRegistration(0, viewModelScrollToPosition);

      // If there is no field, the position passed to scrollToPosition stays 0.
      if (viewModelScrollToPosition != null) {
        // read PeopleNearbyListViewModel.scrollToPosition.get()
        viewModelScrollToPositionGet = viewModelScrollToPosition.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The view model itself is passed as the listener, and that includes null when it has been
      // cleared.
      com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.setAfterloadingListener(this.list, viewModel);
      // The last two arguments are always null here.
      com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, adapter, managerBuilder, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // On a setup pass this comes after initRecyclerView, so the scroll acts on the list as it
      // was just configured.
      com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.scrollToPosition(this.list, viewModelScrollToPositionGet);
    }
  }
}
