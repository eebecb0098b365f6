/*
 * Keeps the profile photos screen in step with two view models. A ProfilePhotosViewModel supplies
 * the list's adapter, its layout builder and an observable hint flag. A toolbar view model is
 * passed through to an included toolbar binding. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. Each pass ends by running the included
 * toolbar's pending bindings, so both layers update together.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Binds the photo grid (list) to the view model's adapter and staggered grid builder, the
 * not-enough-photos hint (mboundView2) to notEnoughPhotosVisibility, and hands the toolbar view
 * model to the included toolbar.
 */
public class AcProfilePhotosBindingImpl extends AcProfilePhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four bound slots: root (0), list (1), hint text (2) and the included
        // toolbar (3).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at slot 0 contains the toolbar_photos_screen include, and that include's
        // binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_photos_screen"},
            new int[] {3},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_photos_screen});
        // No extra views are looked up by id; only the four slots above are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AcProfilePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-element array in the slot order above, then the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcProfilePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single registration slot 0 used for
        // notEnoughPhotosVisibility.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zennolor.twosteps.databinding.ToolbarPhotosScreenBinding) bindings[3]
            );
        // Registers the toolbar binding as a child, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        // Clears the tag that mapBindings used to find each view.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.ProfilePhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the 0xa mask reads, so the next pass re-sends the toolbar view
     * model without touching the list or the hint.
     */
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which masks 0xd and 0xc both read, so the next pass re-reads the hint flag,
     * adapter and manager builder from the new view model.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.ProfilePhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotEnoughPhotosVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotEnoughPhotosVisibility(androidx.databinding.ObservableBoolean ViewModelNotEnoughPhotosVisibility, int fieldId) {
        // Only notifications carrying BR._all mark bit 0x1. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so changes arriving during this pass
        // set fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ToolbarPhotosScreenViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.profile.own.vm.ProfilePhotosViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNotEnoughPhotosVisibility = null;
        boolean viewModelNotEnoughPhotosVisibilityGet = false;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.StaggeredGrid viewModelManagerBuilder = null;

        // Example: after setViewModel alone, dirtyFlags is 0x4, so 0x4 & 0xd and 0x4 & 0xc are
        // nonzero and the hint and list are refreshed, while 0x4 & 0xa is zero and the toolbar is
        // skipped. After only the observable flips, dirtyFlags is 0x1 and only the hint is
        // refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notEnoughPhotosVisibility
                        viewModelNotEnoughPhotosVisibility = viewModel.getNotEnoughPhotosVisibility();
                    }
                    // Re-points slot 0 at the current observable, or at null when there is no view
                    // model, so an observable from a replaced view model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelNotEnoughPhotosVisibility);


                    // With no view model or no observable the flag stays false, and the hint gets
                    // visibility(false).
                    if (viewModelNotEnoughPhotosVisibility != null) {
                        // read viewModel.notEnoughPhotosVisibility.get()
                        viewModelNotEnoughPhotosVisibilityGet = viewModelNotEnoughPhotosVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.managerBuilder
                        viewModelManagerBuilder = viewModel.getManagerBuilder();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The list is re-initialized only when the view model itself changes or on a full
            // refresh, not when the hint flag flips. With a null view model, both the adapter and
            // the builder are passed as null.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, viewModelManagerBuilder, null, null);
            // Receives the view model itself, which may be null.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.setAfterloadingListener(this.list, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelNotEnoughPhotosVisibilityGet));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied on bit 0x2 or a full refresh; the toolbar binding then reacts through its
            // own dirty flags.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar's own pending bindings at the end of every pass, after it has received
        // its view model above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notEnoughPhotosVisibility
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
