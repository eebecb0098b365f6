/*
 * Concrete binding whose root view is itself the RecyclerView. Dirty bits in mDirtyFlags decide
 * when to rebind: 0x1 comes from setViewModel and 0x2 from invalidateAll. When either bit is
 * pending, executeBindings reads the model's adapter and passes it to initRecyclerView, with null
 * for the three remaining arguments. Nothing inside the model is observed, so a new adapter in the
 * same model is applied only after setViewModel or invalidateAll runs again.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PurchaseRecyclerLayoutBindingImpl extends PurchaseRecyclerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PurchaseRecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: bindings[0] is the root, and it is cast to RecyclerView for the
        // superclass list field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PurchaseRecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Removes the tag that mapBindings used to find the view before setRootTag attaches this
        // binding to the root.
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x2, which still passes the 0x3 check in
                // executeBindings.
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
        // Only id 9 is accepted; a false return tells the caller the variable does not belong to
        // this layout.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule ViewModel) {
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
            // Taking and clearing the flags under one lock keeps a concurrent setViewModel from
            // being lost.
            mDirtyFlags = 0;
        }
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the adapter null, and it is still passed on to
                // initRecyclerView.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the adapter comes from the model; the remaining three parameters are always
            // null here.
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
