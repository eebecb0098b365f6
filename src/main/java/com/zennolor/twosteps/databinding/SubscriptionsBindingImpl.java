/*
 * Binds the subscriptions screen: a ConstraintLayout root holding the RecyclerView and two
 * included layouts, the toolbar binding exposed as include and a loader binding kept privately as
 * mboundView01. The toolbar view model is handed to the toolbar binding, the
 * SubscriptionsViewModel's adapter goes to the list, and its observable isProgressVisible drives
 * the loader. Invalidation, pending-binding checks and the lifecycle owner all cascade to both
 * child bindings. executeBindings ends by running the children's pending bindings, so one pass
 * updates the whole screen.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zennolor.twosteps.R;

public class SubscriptionsBindingImpl extends SubscriptionsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the 4 binding slots: the root (slot 0) includes toolbar_with_up_button at slot 2
    // and loader_layout at slot 3, and mapBindings places their child bindings at those positions.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_with_up_button", "loader_layout"},
        new int[] {2, 3},
        new int[] {R.layout.toolbar_with_up_button,
            R.layout.loader_layout});
    sViewsWithIds = null;
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;

  // flags 0x1: include, 0x2: viewModel.isProgressVisible, 0x4: toolbarViewModel, 0x8: viewModel, 0x10: initial binding
  private long mDirtyFlags = -1L;

  public SubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local observable fields are declared: slot 0 for the toolbar child binding and slot 1
    // for isProgressVisible. bindings[2] is the toolbar child binding and bindings[1] the
    // RecyclerView.
    super(bindingComponent, root, 2
        , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Registers the child under this binding, so a rebind the child requests is scheduled through
    // this parent.
    setContainedBinding(this.include);
    this.list.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in the 0x1a, 0x18 and 0x14 masks, so the first pass sets every value.
        mDirtyFlags = 0x10L;
    }
    // Both children are invalidated as well, so the executeBindingsOn calls at the end of the pass
    // redo all of their views too.
    include.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in either child also counts as pending here.
    if (include.hasPendingBindings()) {
      return true;
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 8 selects the toolbar view model and 9 the screen view model; any other id
    // returns false.
    if (8 == variableId) {
      setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
    }
    else if (9 == variableId) {
      setViewModel((com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      // Bit 0x4 appears only in mask 0x14, so a new toolbar view model just reaches the child
      // binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setViewModel(com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in both 0x1a and 0x18, so a new view model re-reads the adapter and the
      // progress flag.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children get the same owner as this binding.
    include.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the toolbar child binding itself and slot 1 the progress observable; both handlers
    // react only to fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Include,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
    boolean viewModelIsProgressVisibleGet = false;
    com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionsViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
    com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;

    // 0x1a = 0x10|0x08|0x02, so the progress flag is re-read on the first pass, with a new view
    // model, or when only isProgressVisible changed.
    if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.isProgressVisible()
            viewModelIsProgressVisible = viewModel.isProgressVisible();
          }
          // Moves the listener in slot 1 onto the current observable, or drops it when null, so
          // later visibility changes reach onFieldChange.
          updateRegistration(1, viewModelIsProgressVisible);
      if (viewModelIsProgressVisible != null) {
        // read viewModel.isProgressVisible().get()
        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
      }
    }
    // The adapter comes from a plain getter, so it is refreshed only under 0x18, that is, on the
    // first pass or with a new view model.
    if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.getAdapter();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x14L) != 0) {

      this.include.setToolbarViewModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The three trailing nulls fill the remaining parameters of the initRecyclerView binding
      // adapter.
      com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, null, null, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Without a view model or its observable, false is passed to the loader binding.
      this.mboundView01.setIsVisible(viewModelIsProgressVisibleGet);
    }
    // Runs each child's pending bindings now, after this pass has pushed new variables into them,
    // so the toolbar and loader update in the same pass.
    executeBindingsOn(include);
    executeBindingsOn(mboundView01);
  }
}
