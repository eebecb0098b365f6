/*
 * Pushes a SubscriptionInfoViewModel's typeface, title, text colour and background into the single
 * CustomTextView that forms the whole item layout. The view model is read only through plain
 * getters and no observables are registered, so a pass runs only after the initial invalidateAll
 * or after setViewModel. A value changed inside the existing view model therefore stays off screen
 * until the view model is set again or invalidateAll is called.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

public class SubscriptionInfoItemBindingImpl extends SubscriptionInfoItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView0;

  // flag 0x1: viewModel, 0x2: initial binding
  private long mDirtyFlags = -1L;

  public SubscriptionInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SubscriptionInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local observable fields are declared, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the initial pass and satisfies the 0x3 mask in executeBindings.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted; other ids return false.
    if (9 == variableId) {
      setViewModel((com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionInfoViewModel viewModel = mViewModel;
    android.graphics.Typeface viewModelFontName = null;
    int viewModelColor = 0;
    int viewModelBg = 0;
    java.lang.String viewModelTitle = null;

    // 0x3 = 0x1|0x2, so the first pass and a new view model both re-read all four values; none of
    // them has its own bit, because none can change on its own.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the typeface and title stay null and the colour and background
        // stay 0, and all are still applied; a text colour of 0 is fully transparent ARGB.
        if (viewModel != null) {
          viewModelFontName = viewModel.getFontName();
          viewModelColor = viewModel.getColor();
          viewModelBg = viewModel.getBg();
          viewModelTitle = viewModel.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      com.zennolor.twosteps.utils.bindAdapters.TextViewBindAdaptersKt.setCustomFont(this.mboundView0, viewModelFontName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
      this.mboundView0.setTextColor(viewModelColor);
      com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.mboundView0, viewModelBg);
    }
  }
}
