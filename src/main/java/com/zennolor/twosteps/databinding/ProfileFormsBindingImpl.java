/*
 * Drives a forms block from a UserFormsViewModel: the root LinearLayout's visibility comes from
 * isFormsVisible, and the FlexboxLayout is filled from the view model's list of
 * UserFormItemChipsViewModel items. Nothing inside the view model is observed. Both values are
 * read only after setViewModel or invalidateAll sets a dirty bit and executeBindings runs, and
 * both are then written in the same pass.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Shows the block only when there are forms and fills the flexbox (mboundView1) with one chip
 * per form.
 */
public class ProfileFormsBindingImpl extends ProfileFormsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;

    public ProfileFormsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root LinearLayout and index 1 for the FlexboxLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the flag mapping below lists only the view model and a full
        // refresh.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so both the visibility and the flexbox contents are
                // rewritten.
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
        // Only id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.user.vm.UserFormsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.UserFormsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Either bit in 0x3 triggers the same work, so setting a new view model always
            // refreshes visibility and items together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.profile.user.vm.UserFormsViewModel viewModel = mViewModel;
        boolean viewModelIsFormsVisible = false;
        java.util.List<com.zennolor.twosteps.ui.profile.user.vm.UserFormItemChipsViewModel> viewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // With no view model, isFormsVisible stays false and the list stays null, and
                    // both values are still handed to the binding helpers below.
                    if (viewModel != null) {
                        // read viewModel.isFormsVisible
                        viewModelIsFormsVisible = viewModel.isFormsVisible();
                    }
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // visibility converts the boolean into the int that View.setVisibility takes.
            this.mboundView0.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsFormsVisible));
            // setFormItems receives the list as is, including null, and owns how chips are built
            // from it.
            com.zennolor.twosteps.utils.bindAdapters.FlexboxBindAdapterKt.setFormItems(this.mboundView1, viewModelList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
