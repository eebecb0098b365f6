/*
 * Drives the ads-requester card. It binds the spinner to the view model's ArrayAdapter, selected
 * index and item listener, enables the three ad buttons and the debug-info button from two
 * ObservableBooleans, sets the header title, and routes five button clicks to the view model.
 * Setters and observable callbacks set bits in mDirtyFlags, and executeBindings takes them and
 * touches a view only when a bit in its mask is set. Click listeners are created once, with source
 * ids 1 to 5, and dispatch through _internalCallbackOnClick. That method reads mViewModel at click
 * time, so replacing the view model needs no listener rewiring.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class EditorAdsRequesterBindingImpl extends EditorAdsRequesterBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the card root and 1 the inner ConstraintLayout that hosts the header
        // include in slot 8. Slot 2 is the spinner and slots 3 to 7 are the buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"editor_card_header"},
            new int[] {8},
            new int[] {com.zennolor.twosteps.R.layout.editor_card_header});
        // No id-based lookups are needed, so every view here is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;

    public EditorAdsRequesterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditorAdsRequesterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, numbered as in onFieldChange: 0 the header binding, 1
        // isDebugInfoButtonEnabled, 2 select and 3 isButtonEnabled.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (com.zennolor.twosteps.databinding.EditorCardHeaderBinding) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.adsTypes.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resetCMP.setTag(null);
        this.showBanner.setTag(null);
        this.showDebugInfo.setTag(null);
        this.showInterstitial.setTag(null);
        this.showRewardedVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // The listeners are final and built before the first pass is queued, so they exist when
        // that pass attaches them under bit 5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in every mask of executeBindings (0x3e, 0x30, 0x32, 0x34, 0x38, 0x20).
                // It is the only bit in 0x20, so the title and click listeners are set only after
                // an invalidation.
                mDirtyFlags = 0x20L;
        }
        // Also marks the header binding fully dirty, so its title is redrawn too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header binding counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 (viewModel) belongs to this layout. Any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 sits in every mask except 0x20. A new view model therefore re-reads the
            // adapter, all three observables and the selection, but the title and listeners stay
            // as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number that updateRegistration gave each observable in
        // executeBindings. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zennolor.twosteps.databinding.EditorCardHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDebugInfoButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zennolor.twosteps.databinding.EditorCardHeaderBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets a dirty bit and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDebugInfoButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsDebugInfoButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 belongs only to masks 0x3e and 0x32, so this refreshes just the
                    // debug-info button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 reaches only masks 0x3e and 0x34, so a new selected index updates the
                    // spinner selection without resetting its adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 reaches only masks 0x3e and 0x38, which enable or disable the three ad
                    // buttons together.
                    mDirtyFlags |= 0x8L;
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
            // Taking and zeroing under the lock lets changes made during this pass set new bits
            // and schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet = 0;
        boolean viewModelIsDebugInfoButtonEnabledGet = false;
        boolean viewModelIsButtonEnabledGet = false;
        com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel viewModel = mViewModel;
        android.widget.ArrayAdapter viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelect = null;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        java.lang.Integer viewModelSelectGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDebugInfoButtonEnabled = null;

        // 0x3e covers bits 1 to 5, meaning anything except a lone header change. Each inner block
        // then reads only what its own bit needs.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDebugInfoButtonEnabled
                        viewModelIsDebugInfoButtonEnabled = viewModel.isDebugInfoButtonEnabled();
                    }
                    // Re-registering moves the change listener from a previous ObservableBoolean
                    // to the current one, or drops it when the view model supplies none.
                    updateRegistration(1, viewModelIsDebugInfoButtonEnabled);


                    if (viewModelIsDebugInfoButtonEnabled != null) {
                        // read viewModel.isDebugInfoButtonEnabled.get()
                        viewModelIsDebugInfoButtonEnabledGet = viewModelIsDebugInfoButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.getSelect();
                    }
                    // Re-registering moves the change listener to the current select field, so
                    // later changes arrive as local field 2.
                    updateRegistration(2, viewModelSelect);


                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        viewModelSelectGet = viewModelSelect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.select.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    // Re-registering moves the change listener to the current isButtonEnabled
                    // field, so later changes arrive as local field 3.
                    updateRegistration(3, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.get()
                        viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.SpinnerBindAdaptersKt.setAdapter(this.adsTypes, viewModelAdapter);
            // The adapter and item listener are installed before the selection block below. On a
            // view-model change the new adapter is therefore in place when setSelection runs in
            // the same pass.
            com.zennolor.twosteps.utils.bindAdapters.SpinnerBindAdaptersKt.setOnItemSelectedListener(this.adsTypes, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.SpinnerBindAdaptersKt.setSelection(this.adsTypes, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The title text is looked up from the root view's resources and handed to the header
            // binding, which applies it in its own pass.
            this.include.setTitle(getRoot().getResources().getString(R.string.ads_requester));
            this.resetCMP.setOnClickListener(mCallback24);
            this.showBanner.setOnClickListener(mCallback20);
            this.showDebugInfo.setOnClickListener(mCallback23);
            this.showInterstitial.setOnClickListener(mCallback21);
            this.showRewardedVideo.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // One flag governs all three ad buttons. With no view model, or no isButtonEnabled
            // field, they receive false.
            this.showBanner.setEnabled(viewModelIsButtonEnabledGet);
            this.showInterstitial.setEnabled(viewModelIsButtonEnabledGet);
            this.showRewardedVideo.setEnabled(viewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model or no flag, the debug-info button receives false.
            this.showDebugInfo.setEnabled(viewModelIsDebugInfoButtonEnabledGet);
        }
        // Runs the header binding after its title was set above, so the new title shows in this
        // same pass.
        executeBindingsOn(include);
    }
    /**
     * sourceId is the id given to each listener in the constructor. The view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Copying mViewModel into a local and checking it means clicks made before a view
                // model is set, or after it is cleared, do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDebugInfo();
                }
                break;
            }
            // Id 5 comes from the resetCMP button and calls resetGoogleCMP.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.resetGoogleCMP();
                }
                break;
            }
            // Id 2 comes from the showInterstitial button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showInterstitial();
                }
                break;
            }
            // Id 3 comes from the showRewardedVideo button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showRewardedVideo();
                }
                break;
            }
            // Id 1 comes from the showBanner button.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showBanner();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isDebugInfoButtonEnabled
        flag 2 (0x4L): viewModel.select
        flag 3 (0x8L): viewModel.isButtonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
