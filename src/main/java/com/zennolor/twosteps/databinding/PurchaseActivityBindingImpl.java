/*
 * Binds the purchase activity screen, whose root holds a LinearLayout with two included layouts (a
 * VIP toolbar and a purchase list) plus a FrameLayout container found by id. The constructor maps
 * the view tree into a five-slot array, registers both included bindings as children, then
 * invalidates everything. Each view-model setter stores its value, raises one dirty bit and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, passes each
 * changed view model down to its included binding, and runs the children's bindings.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennolor.twosteps.R;

public class PurchaseActivityBindingImpl extends PurchaseActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 5 matches the bindings array; setIncludes(1, ...) records that slot 1,
        // the LinearLayout, holds the toolbar include in slot 2 and the recycler include in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_purchase_vip", "purchase_recycler_layout"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_purchase_vip, R.layout.purchase_recycler_layout});
        sViewsWithIds = new SparseIntArray();
        // The container is found only by its id and lands in slot 4, which the constructor casts
        // to FrameLayout and hands to the superclass.
        sViewsWithIds.put(R.id.container_for_purchase_screen, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.zennolor.twosteps.databinding.ToolbarPurchaseVipBinding mboundView11;
    @NonNull
    private final com.zennolor.twosteps.databinding.PurchaseRecyclerLayoutBinding mboundView12;

    public PurchaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-entry array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PurchaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zennolor.twosteps.databinding.ToolbarPurchaseVipBinding) bindings[2];
        // Registering the included binding as contained ties it to this binding, so
        // executeBindingsOn later runs its pending work.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.zennolor.twosteps.databinding.PurchaseRecyclerLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches both child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the initial-bind flag; executeBindings tests masks 0x5 and 0x6, so
                // 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4 both pass and each child receives its view
                // model, even a null one.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 8 or 9, so a caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 8: toolbarViewModel
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel) variable);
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

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x1 selects the toolbar branch in executeBindings; it is OR-ed so an unconsumed
            // viewModel bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the recycler branch; two quick setter calls give 0x3 and one pass
            // serves both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so any lifecycle-aware data they bind follows the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView12.setViewModel(viewModel);
        }
        // The children run only after they have received the new view models.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
