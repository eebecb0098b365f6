/*
 * Binds complains_fragment, whose root is itself the RecyclerView. An IListViewModel supplies the
 * adapter and a side margin. Neither is observed, so both are read only when the view model is set
 * or everything is invalidated. A later change inside the same view model does not reach the list
 * until one of those happens again.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComplainsFragmentBindingImpl extends ComplainsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ComplainsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, and it holds the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComplainsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, matched by the 0x3 masks in executeBindings.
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
        // Only id 9 is accepted, as the list view model; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.utils.viewModels.IListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.IListViewModel ViewModel) {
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
        com.zennolor.twosteps.utils.viewModels.IListViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        int viewModelSideMargin = 0;

        // Example: with no view model, the adapter stays null and the margin 0. The list then gets
        // zero start and end padding, and initRecyclerView receives a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.sideMargin
                    viewModelSideMargin = viewModel.getSideMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The side margin becomes padding on both ends; the int is widened to float for the
            // padding adapters.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.list, (float) viewModelSideMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.list, (float) viewModelSideMargin);
            // The three trailing nulls fill the other parameters of the project's adapter, which
            // this layout does not bind.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
