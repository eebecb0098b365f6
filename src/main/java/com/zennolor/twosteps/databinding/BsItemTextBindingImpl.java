/*
 * Writes an ISingleTextAndClickViewModel's text into the TextView that is this item's whole
 * layout. A new view model sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and zeroes the flags under the lock, then reads getText once if either
 * bit is set. Changes inside the model do not refresh the view, since no fields are observed and
 * onFieldChange returns false; callers must set the model again.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennolor.twosteps.utils.viewModels.ISingleTextAndClickViewModel;

public class BsItemTextBindingImpl extends BsItemTextBinding {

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
    private final TextView mboundView0;

    public BsItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view into slot 0, which is the root TextView because the layout has no includes
        // or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BsItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures an initial pass runs even with no model, which sets null text on the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 subsumes any pending 0x1, because executeBindings
                // tests both bits together.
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
        // 9 is the id of the viewModel binding variable
        if (9 == variableId) {
            // Throws ClassCastException if the object passed for id 9 is of another type.
            setViewModel((ISingleTextAndClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ISingleTextAndClickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing under the lock keeps the bit from being erased by a concurrent
            // snapshot-and-clear in executeBindings.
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
        // localize variables for thread safety
        // viewModel
        ISingleTextAndClickViewModel viewModel = mViewModel;
        // viewModel.text
        java.lang.String viewModelText = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so getText is read.
        // With a null model the text stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
