/*
 * Binds an authorization screen that has a GDPR block to two view models. The authorization view
 * model drives the root layout's transition and the loader's background and visibility, and it is
 * handed to the two included auth blocks. The stage-name view model goes to the included
 * stage-name block and receives clicks on the stage frame. Setters and observable-change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads
 * and re-registers the observables, pushes values only where their bits are set, and then runs the
 * four included bindings.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click-callback listener lets mCallback1 route stage-frame clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class AuthorizationGdprLayoutBindingImpl extends AuthorizationGdprLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 is the size of the bindings array that mapBindings fills, slots 0 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, holds the main block, GDPR block and loader, which are included into
        // slots 2, 3 and 4; slot 1 holds the stage-name include in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"auth_inner_main_block", "auth_inner_gdpr_block", "loader_layout"},
            new int[] {2, 3, 4},
            new int[] {com.zennolor.twosteps.R.layout.auth_inner_main_block,
                com.zennolor.twosteps.R.layout.auth_inner_gdpr_block,
                com.zennolor.twosteps.R.layout.loader_layout});
        sIncludes.setIncludes(1, 
            new String[] {"stage_name"},
            new int[] {5},
            new int[] {com.zennolor.twosteps.R.layout.stage_name});
        sViewsWithIds = new android.util.SparseIntArray();
        // imageBackground has an id but no binding expression, so it is found by id and placed in
        // slot 6.
        sViewsWithIds.put(com.zennolor.twosteps.R.id.imageBackground, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public AuthorizationGdprLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 7-slot array with the views and included bindings
        // described above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthorizationGdprLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to the superclass by position: 3 and 2 are the GDPR and main blocks, 0
        // the root ConstraintLayout, 6 the background image, 4 the loader, 1 the FrameLayout and 5
        // the stage-name block.
        super(bindingComponent, root, 7
            , (com.zennolor.twosteps.databinding.AuthInnerGdprBlockBinding) bindings[3]
            , (com.zennolor.twosteps.databinding.AuthInnerMainBlockBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zennolor.twosteps.databinding.StageNameBinding) bindings[5]
            );
        // Each included binding is registered as a child of this one.
        setContainedBinding(this.authGdprLayout);
        setContainedBinding(this.authMainLayout);
        // Tags on the root ConstraintLayout and the stage FrameLayout served only as markers for
        // mapBindings, so they are cleared.
        this.authRootLayout.setTag(null);
        setContainedBinding(this.loaderLayout);
        this.stageFrameLayout.setTag(null);
        setContainedBinding(this.stageName);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the full-invalidation bit 0x200 is what
        // makes executeBindings attach it to stageFrameLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing even the all-ones initial value; every
                // mask tested in executeBindings includes 0x200, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so their views also rebind on the next pass.
        authMainLayout.invalidateAll();
        authGdprLayout.invalidateAll();
        loaderLayout.invalidateAll();
        stageName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit here, including the child-change bits 0x1 to 0x40, counts as
            // pending before the included bindings are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authMainLayout.hasPendingBindings()) {
            return true;
        }
        if (authGdprLayout.hasPendingBindings()) {
            return true;
        }
        if (loaderLayout.hasPendingBindings()) {
            return true;
        }
        if (stageName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: stageViewModel
        if (6 == variableId) {
            setStageViewModel((com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel) variable);
        }
        // 9: viewModel
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.authorization.AuthorizationViewModel) variable);
        }
        else {
            // An unknown variable id leaves state untouched and reports false; an object of the
            // wrong type for id 6 or 9 fails at the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStageViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel StageViewModel) {
        // The field is stored before it is marked dirty, and executeBindings reads mStageViewModel
        // only after taking the flags, so the new value is what bit 0x80 hands to the stage-name
        // block.
        this.mStageViewModel = StageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // The notification uses the same id 6 that setVariable accepts, and a rebind is then
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.AuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 alone refreshes everything derived from this view model, because each of
            // its masks (0x302, 0x308, 0x310 and 0x300) includes it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included binding so that they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        authMainLayout.setLifecycleOwner(lifecycleOwner);
        authGdprLayout.setLifecycleOwner(lifecycleOwner);
        loaderLayout.setLifecycleOwner(lifecycleOwner);
        stageName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: slots 1, 3 and 4 hold the observables registered
        // in executeBindings, and the others are cast to the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthGdprLayout((com.zennolor.twosteps.databinding.AuthInnerGdprBlockBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStageName((com.zennolor.twosteps.databinding.StageNameBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTransitionLayout((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeAuthMainLayout((com.zennolor.twosteps.databinding.AuthInnerMainBlockBinding) object, fieldId);
            case 6 :
                return onChangeLoaderLayout((com.zennolor.twosteps.databinding.LoaderLayoutBinding) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeAuthGdprLayout(com.zennolor.twosteps.databinding.AuthInnerGdprBlockBinding AuthGdprLayout, int fieldId) {
        // Only fieldId 0 marks the GDPR block dirty (bit 0x1); a change to any single property
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderBackground(androidx.databinding.ObservableInt ViewModelLoaderBackground, int fieldId) {
        // Returning true reports that a rebind is needed, and bit 0x2 limits that rebind to the
        // loader background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageName(com.zennolor.twosteps.databinding.StageNameBinding StageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        // A change to isLoaderVisible sets bit 0x8, which selects only the loader-visibility
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransitionLayout(androidx.databinding.ObservableInt ViewModelTransitionLayout, int fieldId) {
        // A change to transitionLayout sets bit 0x10, which selects only the root-layout
        // transition update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthMainLayout(com.zennolor.twosteps.databinding.AuthInnerMainBlockBinding AuthMainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayout(com.zennolor.twosteps.databinding.LoaderLayoutBinding LoaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the fallbacks when viewModel or one of its observables is null: background 0,
        // transition 0, loader hidden.
        int viewModelLoaderBackgroundGet = 0;
        com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;
        int viewModelTransitionLayoutGet = 0;
        com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;
        boolean viewModelIsLoaderVisible = false;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisibleAndroidDatabindingObservableObservableField = null;
        androidx.databinding.ObservableInt viewModelLoaderBackground = null;
        androidx.databinding.ObservableInt viewModelTransitionLayout = null;

        // 0x31a covers bits 1, 3, 4, 8 and 9, meaning an observable of viewModel, viewModel
        // itself, or a full invalidation.
        if ((dirtyFlags & 0x31aL) != 0) {


            // Example: after setViewModel the flags are 0x100, and 0x100 & 0x302 is nonzero, so
            // the background is re-read; a change to only isLoaderVisible gives 0x8, which skips
            // this block.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderBackground
                        viewModelLoaderBackground = viewModel.getLoaderBackground();
                    }
                    // Registration runs even when the value is null, so the ObservableInt watched
                    // before in slot 1 is dropped.
                    updateRegistration(1, viewModelLoaderBackground);


                    if (viewModelLoaderBackground != null) {
                        // read viewModel.loaderBackground.get()
                        viewModelLoaderBackgroundGet = viewModelLoaderBackground.get();
                    }
            }


                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoaderVisible
                            viewModelIsLoaderVisibleAndroidDatabindingObservableObservableField = viewModel.isLoaderVisible();
                        }
                        updateRegistration(3, viewModelIsLoaderVisibleAndroidDatabindingObservableObservableField);


                        if (viewModelIsLoaderVisibleAndroidDatabindingObservableObservableField != null) {
                            // read viewModel.isLoaderVisible.get()
                            viewModelIsLoaderVisible = viewModelIsLoaderVisibleAndroidDatabindingObservableObservableField.get();
                        }
                }


                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.transitionLayout
                            viewModelTransitionLayout = viewModel.getTransitionLayout();
                        }
                        updateRegistration(4, viewModelTransitionLayout);


                        if (viewModelTransitionLayout != null) {
                            // read viewModel.transitionLayout.get()
                            viewModelTransitionLayoutGet = viewModelTransitionLayout.get();
                        }
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both auth blocks receive the view model only when it was replaced or on a full
            // invalidation, not on observable changes.
            this.authGdprLayout.setViewModel(viewModel);
            this.authMainLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The transition value is applied to the root ConstraintLayout through a
            // binding-adapter function.
            com.zennolor.twosteps.utils.bindAdapters.ConstraintLayoutBindAdaptersKt.setTransitionLayout(this.authRootLayout, viewModelTransitionLayoutGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.loaderLayout.setBackgroundDrawable(viewModelLoaderBackgroundGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.loaderLayout.setIsVisible(viewModelIsLoaderVisible);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener is attached only on a full invalidation because it never changes.
            this.stageFrameLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.stageName.setViewModel(stageViewModel);
        }
        // Child bindings run after this binding has pushed its values, so view models just set on
        // them are bound in the same pass.
        executeBindingsOn(authMainLayout);
        executeBindingsOn(authGdprLayout);
        executeBindingsOn(loaderLayout);
        executeBindingsOn(stageName);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // stageViewModel
        com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;
        // stageViewModel != null
        boolean stageViewModelJavaLangObjectNull = false;



        // The field was read once into a local, so the null check and the call see the same
        // object; with no stage view model the click is ignored.
        stageViewModelJavaLangObjectNull = (stageViewModel) != (null);
        if (stageViewModelJavaLangObjectNull) {



            stageViewModel.onViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authGdprLayout
        flag 1 (0x2L): viewModel.loaderBackground
        flag 2 (0x4L): stageName
        flag 3 (0x8L): viewModel.isLoaderVisible
        flag 4 (0x10L): viewModel.transitionLayout
        flag 5 (0x20L): authMainLayout
        flag 6 (0x40L): loaderLayout
        flag 7 (0x80L): stageViewModel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): all (invalidateAll)
    flag mapping end*/
}
