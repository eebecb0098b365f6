/*
 * Turns a click on the layout's root CustomButton into a call of the view model's onClick
 * function. The constructor maps the single root view, creates one callback with source id 1 and
 * invalidates. The first executeBindings pass therefore finds bit 0x2 and attaches the listener.
 * Later setViewModel calls set only bit 0x1, which executeBindings ignores, because the listener
 * looks up mViewModel and its onClick each time the button is pressed.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.generated.callback.OnClickListener;

public class ActivatePremiumButtonBindingImpl extends ActivatePremiumButtonBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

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
  private final com.zennolor.twosteps.utils.views.customButton.CustomButton mboundView0;
  // listeners
  private final OnClickListener mCallback138;

  public ActivatePremiumButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One view is mapped: bindings[0], the root CustomButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivatePremiumButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback138 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2, the bit that makes executeBindings attach the
        // listener.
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
    // Only id 9, the id setViewModel also notifies, is handled; anything else returns false.
    if (9 == variableId) {
      setViewModel((com.zennolor.twosteps.ui.settings.subscriptions.vm.ActivatePremiumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.subscriptions.vm.ActivatePremiumViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: after construction mDirtyFlags is 0x2 and this makes it 0x3, so the next pass
      // clears both bits and still attaches the listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets a concurrent setter's bit survive for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zennolor.twosteps.ui.settings.subscriptions.vm.ActivatePremiumViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback138);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.zennolor.twosteps.ui.settings.subscriptions.vm.ActivatePremiumViewModel viewModel = mViewModel;
    // viewModel.getOnClick()
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
    // viewModel.onClick != null
    boolean viewModelOnClickJavaLangObjectNull = false;
    // viewModelOnClick.invoke()
    kotlin.Unit Invokedinvoke = null;



    // Both the view model and its onClick must be non-null, otherwise the click is silently
    // ignored; the Unit result of invoke is discarded.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // viewModel.getOnClick()
      viewModelOnClick = viewModel.getOnClick();

      viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
      if (viewModelOnClickJavaLangObjectNull) {



        Invokedinvoke = viewModelOnClick.invoke();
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
