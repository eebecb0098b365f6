/*
 * Concrete binding for the test purchase selector that feeds the view model's isSelected
 * observable and switch listener into the Switcher. Changes are recorded as bits in mDirtyFlags:
 * 0x1 for isSelected, 0x2 for a new view model, 0x4 for a full invalidate. executeBindings takes
 * and clears the bits under the lock, re-subscribes isSelected in slot 0, and calls the switcher
 * bind adapters whose masks the bits hit.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.purchase.vm.TestPurchaseViewModel;
import com.zennolor.twosteps.utils.views.Switcher;

public class TestPurchaseSelectorBindingImpl extends TestPurchaseSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // textView12 has an id but no expression, so it is placed at slot 2, past the root (0) and the
    // switch (1).
    sViewsWithIds.put(R.id.textView12, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public TestPurchaseSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TestPurchaseSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 1 matches the single observable slot, isSelected, handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.zennolor.twosteps.utils.views.Switcher) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.switch1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites with 0x4, which lies in both masks 0x7 and 0x6, so both adapters run on the
      // next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (9 == variableId) {
      setViewModel((com.zennolor.twosteps.ui.purchase.vm.TestPurchaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TestPurchaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in both 0x7 and 0x6, so a new view model rebinds the switch state and the
      // listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSelected((androidx.databinding.ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsSelected(
      ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status> ViewModelIsSelected,
      int fieldId) {
    // Field id 0 signals that the observable's whole value changed.
    if (fieldId == 0) {
      synchronized(this) {
        // For example, toggling isSelected sets 0x1. Since 0x1 & 0x7 is nonzero but 0x1 & 0x6 is
        // 0, only setIsSwitchOn runs and the listener is left in place.
        mDirtyFlags |= 0x1L;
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
    com.zennolor.twosteps.ui.purchase.vm.TestPurchaseViewModel viewModel = mViewModel;
    Switcher.OnSelectedChangeListener viewModelSwitchListener = null;
    com.zennolor.twosteps.utils.views.Switcher.Status viewModelIsSelectedGet = null;
    androidx.databinding.ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status> viewModelIsSelected = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // Mask 0x6 covers only a new view model or a full invalidate, because the listener is not
      // observable.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.switchListener
          viewModelSwitchListener = viewModel.getSwitchListener();
        }
      }
      // Mask 0x7 equals the outer test, so this block runs on every pass that has any dirty bit.
      if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.isSelected
          viewModelIsSelected = viewModel.isSelected();
        }
        // Also runs when the value is null, which unsubscribes slot 0 from a previous view model's
        // observable.
        updateRegistration(0, viewModelIsSelected);


        if (viewModelIsSelected != null) {
          // read viewModel.isSelected.get()
          viewModelIsSelectedGet = viewModelIsSelected.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives null when there is no view model or no isSelected observable.
      com.zennolor.twosteps.utils.bindAdapters.SwitcherBindAdapterKt.setIsSwitchOn(this.switch1, viewModelIsSelectedGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Runs under mask 0x6 only, so the listener is replaced just when the view model or the
      // whole binding is refreshed.
      com.zennolor.twosteps.utils.bindAdapters.SwitcherBindAdapterKt.setSwitcherListener(this.switch1, viewModelSwitchListener, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isSelected
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
