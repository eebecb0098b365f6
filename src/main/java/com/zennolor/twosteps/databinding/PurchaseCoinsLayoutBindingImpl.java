/*
 * Binds the coins purchase layout: a root LinearLayout containing a toolbar include with up and
 * coins controls and the purchase list include, with no views looked up by id alone. The
 * constructor maps three slots, links both includes as child bindings and invalidates all. Setting
 * either view model raises one dirty bit and requests a rebind. executeBindings takes the bits,
 * forwards each changed view model to its include and then runs both children. The field names do
 * not follow slot order: mboundView0 holds the toolbar binding from slot 1, and mboundView01 holds
 * the root LinearLayout from slot 0.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennolor.twosteps.R;

public class PurchaseCoinsLayoutBindingImpl extends PurchaseCoinsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: setIncludes(0, ...) says the root in slot 0 holds the toolbar include in
        // slot 1 and the recycler include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_and_coins", "purchase_recycler_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_with_up_and_coins, R.layout.purchase_recycler_layout});
        // No extra views are bound by id, so mapBindings receives null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zennolor.twosteps.databinding.ToolbarWithUpAndCoinsBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.zennolor.twosteps.databinding.PurchaseRecyclerLayoutBinding mboundView02;

    public PurchaseCoinsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PurchaseCoinsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; nothing is observed directly, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        // Slot 1, not slot 0, is the toolbar include; slot 0 is the root LinearLayout assigned
        // just below.
        this.mboundView0 = (com.zennolor.twosteps.databinding.ToolbarWithUpAndCoinsBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.zennolor.twosteps.databinding.PurchaseRecyclerLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Called after every field is set, because it invalidates both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-bind flag; it passes both masks 0x5 and 0x6, so the first
                // pass forwards both view models even when they are still null.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules the pass after this binding and both children are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are non-zero or either include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 8 and 9 are accepted; any other id returns false and nothing changes.
        boolean variableSet = true;
        // 8: toolbarViewModel
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel) variable);
        }
        // 9: viewModel
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x1 selects the toolbar branch; OR keeps any viewModel bit not yet consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the recycler branch; after both setters the flags are 0x3 and one
            // pass serves both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed down to both includes so their bound data follows this owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets setter calls made during this pass
            // raise bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule viewModel = mViewModel;

        // Runs on bit 0x1 or the initial 0x4: for example, flags 0x2 give 0x2 & 0x5 = 0, so the
        // toolbar keeps its old model.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView02.setViewModel(viewModel);
        }
        // The children bind after receiving their new view models, so they show the values just
        // passed down.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
