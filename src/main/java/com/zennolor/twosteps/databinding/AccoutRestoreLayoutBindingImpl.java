/*
 * Wires the account-restore layout's two buttons to the view model: btnStartDating calls restore()
 * and the second button calls cancel(). The constructor maps three views and creates one click
 * callback per button, with source ids 1 and 2. It then calls invalidateAll, which sets the
 * invalidate bit and requests a rebind. executeBindings consumes mDirtyFlags under the object lock
 * and attaches the callbacks only when the invalidate bit is set. Each callback reads mViewModel
 * at click time, so replacing the view model needs no listener reattachment.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.generated.callback.OnClickListener;

public class AccoutRestoreLayoutBindingImpl extends AccoutRestoreLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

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
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView2;
  // listeners
  private final OnClickListener mCallback180;
  private final OnClickListener mCallback179;

  public AccoutRestoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 matches the three views read back from bindings: index 0 the FrameLayout root, 1
    // btnStartDating, 2 the second button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AccoutRestoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.btnStartDating.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback180 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
    mCallback179 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier pending bits are dropped; 0x2 alone still makes
        // executeBindings reattach both listeners.
        mDirtyFlags = 0x2L;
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
    // Only id 9, the same id setViewModel notifies, is accepted; any other id returns false.
    if (9 == variableId) {
      setViewModel((com.zennolor.twosteps.ui.authorization.AccountRestoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.AccountRestoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: right after construction mDirtyFlags is 0x2 and this makes it 0x3. If it runs
      // after a rebind the value is just 0x1, and executeBindings then changes nothing because the
      // listeners depend only on 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked block means a setter running concurrently either lands
      // in this pass or leaves its bit for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zennolor.twosteps.ui.authorization.AccountRestoreViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x2L) != 0) {
      this.btnStartDating.setOnClickListener(mCallback179);
      this.mboundView2.setOnClickListener(mCallback180);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.zennolor.twosteps.ui.authorization.AccountRestoreViewModel viewModel = mViewModel;



    // A null view model makes either click a no-op.
    switch(sourceId) {
      case 2: {
        // viewModel.cancel()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.cancel();
        }
        break;
      }
      case 1: {
        // viewModel.restore()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.restore();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
