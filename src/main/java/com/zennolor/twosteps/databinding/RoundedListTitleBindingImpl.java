/*
 * Concrete binding for the rounded list title: a FrameLayout root holding one CustomTextView whose
 * top margin and text come from a RoundedListTitle. It has no observable fields, so only
 * setViewModel (bit 0) and invalidateAll (bit 1) schedule work. executeBindings reads marginTop
 * and title once per pass and applies both together.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.ui.settings.vm.RoundedListTitle;

@SuppressWarnings("unchecked")
public class RoundedListTitleBindingImpl extends RoundedListTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so both tables are null and
        // mapBindings finds just the two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView1;

    public RoundedListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root FrameLayout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoundedListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh; executeBindings tests 0x3, so this bit alone makes
                // it re-read the model.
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
        // Only variable id 9 (viewModel) is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((RoundedListTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoundedListTitle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, the text is set to null and the top margin to 0.
        float viewModelMarginTopGetResources = 0;
        java.lang.String viewModelTitleGet = null;
        com.zennolor.twosteps.ui.settings.vm.RoundedListTitle viewModel = mViewModel;

        // 0x3 covers a replaced view model (0x1) and a full invalidate (0x2); either one triggers
        // a read.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.marginTop
                        viewModelMarginTopGetResources = viewModel.getMarginTop();
                        // read viewModel.title
                        viewModelTitleGet = viewModel.getTitle();
                    }
        }
        // Margin and text share the mask 0x3, so both are always pushed to the same view in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMarginTop(this.mboundView1, viewModelMarginTopGetResources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
