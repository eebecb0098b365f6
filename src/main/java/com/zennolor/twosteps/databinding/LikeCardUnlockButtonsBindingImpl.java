/*
 * Binds a LikeCardUnlockButtonsViewModel to a ConstraintLayout holding a buy button, an ads button
 * and a description text. Two observables are watched: isDescriptionVisible in slot 0 (bit 0x1)
 * and description in slot 1 (bit 0x2). Bit 0x4 marks a new view model and bit 0x8 a full
 * invalidation. executeBindings uses mask 0xd (0x1|0x4|0x8) for the description's visibility and
 * mask 0xe (0x2|0x4|0x8) for its text, so each observable refreshes only its own view. Clicks go
 * through two callbacks into _internalCallbackOnClick, which calls onBuyClick for source id 1 and
 * onAdsClick for source id 2 on the current view model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LikeCardUnlockButtonsBindingImpl extends LikeCardUnlockButtonsBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public LikeCardUnlockButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the array: 0 the root layout, 1 the buy button, 2 the ads button, 3 the
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LikeCardUnlockButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slots 0 and 1 for the two observables.
        super(bindingComponent, root, 2
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            );
        this.adsButton.setTag(null);
        this.buyButton.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values that _internalCallbackOnClick switches on.
        mCallback15 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask (0xf, 0xd, 0xe, 0x8), so invalidation rereads
                // both observables and reattaches both click listeners.
                mDirtyFlags = 0x8L;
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
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.sympathies.vm.LikeCardUnlockButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.sympathies.vm.LikeCardUnlockButtonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xd and 0xe but not 0x8, so a new view model refreshes the
            // description's text and visibility without reattaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // The cast to ObservableField<String> is not checked against the element type at
                // run time.
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDescriptionVisible(androidx.databinding.ObservableBoolean ViewModelIsDescriptionVisible, int fieldId) {
        // An observable reports a change of its value with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the text sets only 0x2; 0x2 & 0xd = 0, so the description's visibility is left
     * as it is.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so changes during the pass set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsDescriptionVisibleGet = false;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDescriptionVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        com.zennolor.twosteps.ui.sympathies.vm.LikeCardUnlockButtonsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDescriptionVisible
                        viewModelIsDescriptionVisible = viewModel.isDescriptionVisible();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when this
                    // is null, so an old view model no longer triggers rebinds.
                    updateRegistration(0, viewModelIsDescriptionVisible);


                    if (viewModelIsDescriptionVisible != null) {
                        // read viewModel.isDescriptionVisible.get()
                        viewModelIsDescriptionVisibleGet = viewModelIsDescriptionVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Does the same for slot 1, so only the current view model's description is
                    // watched.
                    updateRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
        }
        // Only invalidation, including the first pass where all bits start set, attaches the
        // listeners; they read mViewModel at click time, so they need no refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.adsButton.setOnClickListener(mCallback15);
            // The buy button gets callback id 1 and the ads button id 2, which decides which view
            // model method a click reaches.
            this.buyButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or a null observable passes a null string to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or observable, visibility is computed from false.
            this.description.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsDescriptionVisibleGet));
        }
    }
    /**
     * Source ids other than 1 and 2 fall through the switch and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.sympathies.vm.LikeCardUnlockButtonsViewModel viewModel = mViewModel;



                // mViewModel is read at click time, so a click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBuyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.sympathies.vm.LikeCardUnlockButtonsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAdsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDescriptionVisible
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
