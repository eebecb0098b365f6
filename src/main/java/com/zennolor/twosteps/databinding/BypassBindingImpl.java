/*
 * Connects a BypassFragmentViewModel to a ConstraintLayout root that includes a loader_layout,
 * whose own LoaderLayoutBinding is held as a child. The view model's loader background and
 * visibility are copied into that child's variables during executeBindings. The child's pending
 * work is then run in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on the child, keeping parent and child in step. Only replacing the view model triggers
 * a copy, since no fields are observed.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.bypass.BypassFragmentViewModel;

public class BypassBindingImpl extends BypassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root ConstraintLayout at 0 and the included loader binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that the view at slot 0 contains an include of loader_layout, whose binding is
        // placed into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"loader_layout"},
            new int[] {1},
            new int[] {R.layout.loader_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LoaderLayoutBinding mboundView1;

    public BypassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must match the slots declared in sIncludes, or bindings[1] would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BypassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (LoaderLayoutBinding) bindings[1];
        // Registers the loader binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The loader is refreshed along with this binding, so a full invalidate redraws both.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loader counts as pending work here, even when this binding's own
        // flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel binding variable
        if (9 == variableId) {
            setViewModel((BypassFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BypassFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loader binding receives the same lifecycle owner, so it observes under the same
        // lifecycle as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        BypassFragmentViewModel viewModel = mViewModel;
        // viewModel.loaderBackground
        int viewModelLoaderBackground = 0;
        // viewModel.loaderVisible
        boolean viewModelLoaderVisible = false;

        // With a null view model, background 0 and visible false are still pushed into the loader,
        // resetting its variables.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderBackground
                    viewModelLoaderBackground = viewModel.getLoaderBackground();
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.isLoaderVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These calls set variables on the loader binding rather than touching views directly.
            this.mboundView1.setBackgroundDrawable(viewModelLoaderBackground);
            this.mboundView1.setIsVisible(viewModelLoaderVisible);
        }
        // Runs outside the flag check, so loader changes from any source are applied now,
        // including the values just set above, rather than on a later frame.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
