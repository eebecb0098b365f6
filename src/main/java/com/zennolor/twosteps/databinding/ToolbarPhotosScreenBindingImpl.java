/*
 * Runs a toolbar with an up button, a text line and a counter line from a
 * ToolbarPhotosScreenViewModel. The counter is an observable string that is re-registered on each
 * pass, so its changes reach onFieldChange and set bit 0x1. The text is a plain string, read only
 * when the view model is replaced or everything is invalidated. executeBindings takes the pending
 * bits and updates only the views whose mask matches, and the up button is wired to mCallback76,
 * which calls the view model's onUpClick at click time.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarPhotosScreenBindingImpl extends ToolbarPhotosScreenBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView1;
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback76;

    public ToolbarPhotosScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are collected: the Toolbar at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarPhotosScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched field, slot 0, is declared for the counter observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the masks 0x4, 0x6 and 0x7, so this one bit refreshes the
                // up-button listener, the text and the counter together.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the toolbarViewModel variable
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x2 matches the masks 0x6 and 0x7 but not 0x4, so replacing the view model
            // updates both texts without reinstalling the up-button listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelCounter(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelCounter, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only the mask 0x7, so a counter change rewrites the counter
                    // view and leaves the text line as it is.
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
            // Taking and clearing the bits under one lock means that a change made during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbarViewModel.counter
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelCounter = null;
        // toolbarViewModel.counter.get()
        java.lang.String toolbarViewModelCounterGet = null;
        // toolbarViewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel.text
        java.lang.String toolbarViewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.counter
                    toolbarViewModelCounter = toolbarViewModel.getCounter();
                }
                // This is called even when the counter is null, so a previous counter observable
                // stops driving this view after the view model changes.
                updateRegistration(0, toolbarViewModelCounter);


                if (toolbarViewModelCounter != null) {
                    // read toolbarViewModel.counter.get()
                    toolbarViewModelCounterGet = toolbarViewModelCounter.get();
                }
                // Example: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so getText is skipped and
                // mboundView1 keeps its value, while dirtyFlags 0x2 gives 0x2, so the text is
                // read.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.text
                        toolbarViewModelText = toolbarViewModel.getText();
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only under bit 0x4, because the listener fetches onUpClick from the
            // current view model on each click and needs no reinstall after a view model swap.
            com.zennolor.twosteps.utils.bindAdapters.ToolbarBindingKt.setUpButtonClickListener(this.mboundView0, mCallback76);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no counter observable, null is passed to the counter view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelCounterGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel.onUpClick
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;

        // If there is no view model, or onUpClick is null, the click is ignored.
        if (toolbarViewModel != null) {
            toolbarViewModelOnUpClick = toolbarViewModel.getOnUpClick();
            if (toolbarViewModelOnUpClick != null) {
                toolbarViewModelOnUpClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.counter
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
