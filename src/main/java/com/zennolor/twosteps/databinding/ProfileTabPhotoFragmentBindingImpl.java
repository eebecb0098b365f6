/*
 * Binds a TabPhotoFragmentViewModel to a layout holding a RecyclerView and a text view whose
 * visibility follows the model's notEnoughPhotosVisibility flag. mDirtyFlags carries three bits:
 * 0x1 when that ObservableBoolean changes, 0x2 when the model is replaced, and 0x4 for a full
 * refresh. setViewModel and onFieldChange set bits. executeBindings reads and clears them, then
 * reinitialises the list only for 0x2 or 0x4, and updates visibility for any bit.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileTabPhotoFragmentBindingImpl extends ProfileTabPhotoFragmentBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds the three views by their
     * binding tags alone.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is binding index 2; its visibility is the only property driven by the observable flag.
     */
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 is the RecyclerView
     * and 2 is the CustomTextView.
     */
    public ProfileTabPhotoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileTabPhotoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves observable slot 0, which executeBindings fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x4 instead of adding a bit; 0x4 falls inside both
                // masks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted; any other id returns false and leaves the model
        // untouched.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.TabPhotoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.TabPhotoFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks, so a new model rebinds the list and
            // the text visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableBoolean registered in executeBindings; other slots report no
            // change.
            case 0 :
                return onChangeViewModelNotEnoughPhotosVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It sets bit 0x1, which lies only in the 0x7 mask, so only the text
     * view's visibility is refreshed.
     */
    private boolean onChangeViewModelNotEnoughPhotosVisibility(androidx.databinding.ObservableBoolean ViewModelNotEnoughPhotosVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-bind sets new bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotEnoughPhotosVisibilityGet = false;
        com.zennolor.twosteps.ui.profile.own.vm.TabPhotoFragmentViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.StaggeredGrid viewModelManagerBuilder = null;
        androidx.databinding.ObservableBoolean viewModelNotEnoughPhotosVisibility = null;

        // Mask 0x7 matches any bit. For example, flags 0x1 alone enter here but skip the 0x6
        // blocks, so the list is not reinitialised.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notEnoughPhotosVisibility
                    viewModelNotEnoughPhotosVisibility = viewModel.getNotEnoughPhotosVisibility();
                }
                // This runs even with null, so slot 0 always tracks the current model's
                // ObservableBoolean, or nothing when there is no model.
                updateRegistration(0, viewModelNotEnoughPhotosVisibility);


                // With no model or no observable the flag stays false.
                if (viewModelNotEnoughPhotosVisibility != null) {
                    // read viewModel.notEnoughPhotosVisibility.get()
                    viewModelNotEnoughPhotosVisibilityGet = viewModelNotEnoughPhotosVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.managerBuilder
                    viewModelManagerBuilder = viewModel.getManagerBuilder();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both calls run with whatever was read, including a null model, adapter or manager
            // builder.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.setAfterloadingListener(this.list, viewModel);
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, viewModelManagerBuilder, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The boolean goes through BindingConversionsKt.visibility, so a missing model gives
            // the visibility for false.
            this.mboundView2.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelNotEnoughPhotosVisibilityGet));
        }
    }
}
