/*
 * Binds a RecyclerView root to a MutualListViewModel. It sets up the adapter and layout manager
 * and an after-loading listener, and scrolls to the model's observed position. Bit 0x1 tracks
 * scrollToPosition, 0x2 the model and 0x4 full invalidation. executeBindings reinitialises the
 * list only for 0x2 or 0x4, but scrolls on any dirty bit.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MutualListBindingImpl extends MutualListBinding  {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    /**
     * mapBindings collects the single tagged view, the RecyclerView root, at index 0.
     */
    public MutualListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MutualListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which matches both masks (0x6 and 0x7), so the list is reinitialised and
     * scrolled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 9 is the viewModel variable; other ids return false without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dialogs.viewModels.MutualListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the adapter and manager builder and reinitialise the
     * RecyclerView.
     */
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dialogs.viewModels.MutualListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollToPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (value replaced) marks the position dirty.
     */
    private boolean onChangeViewModelScrollToPosition(androidx.databinding.ObservableInt ViewModelScrollToPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and clear happen under the lock so changes during the pass trigger a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelScrollToPositionGet = 0;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.Linear viewModelManagerBuilder = null;
        androidx.databinding.ObservableInt viewModelScrollToPosition = null;
        com.zennolor.twosteps.ui.dialogs.viewModels.MutualListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // Adapter and manager builder are plain reads, refreshed only on a model change or
                // full invalidation.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.managerBuilder
                            viewModelManagerBuilder = viewModel.getManagerBuilder();
                        }
                }

                // Read on any dirty bit, so slot 0 is re-registered even when only the model
                // changed.
                if (viewModel != null) {
                    // read viewModel.scrollToPosition
                    viewModelScrollToPosition = viewModel.getScrollToPosition();
                }
                updateRegistration(0, viewModelScrollToPosition);


                if (viewModelScrollToPosition != null) {
                    // read viewModel.scrollToPosition.get()
                    viewModelScrollToPositionGet = viewModelScrollToPosition.get();
                }
        }
        // Receives the model itself, which may be null; the two trailing nulls are fixed arguments
        // of initRecyclerView.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.setAfterloadingListener(this.mboundView0, viewModel);
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.mboundView0, viewModelAdapter, viewModelManagerBuilder, null, null);
        }
        // Example: setting scrollToPosition to 5 sets 0x1. 0x1 & 0x6 is 0, so the list is not
        // reinitialised, while 0x1 & 0x7 is non-zero, so it scrolls to 5. With a null model the
        // position is 0.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.scrollToPosition(this.mboundView0, viewModelScrollToPositionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollToPosition
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
