/*
 * Binds complain_activity, which has a LinearLayout root, an included toolbar_with_up_button
 * binding and the fragment container. The toolbar view model set here is forwarded to the included
 * binding in executeBindings. Invalidation, the pending-bindings check and the lifecycle owner are
 * also passed down, so the child stays in step with this parent.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class ComplainActivityBindingImpl extends ComplainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 3 slots, and setIncludes states that slot 1, under view 0, holds the
        // toolbar_with_up_button include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button"},
            new int[] {1},
            new int[] { R.layout.toolbar_with_up_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding tag, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.container_for_complains_fragments, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding mboundView01;

    public ComplainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComplainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView01 = (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[1];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the toolbar.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so the result is not false while the toolbar
        // still waits for a rebind.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is taken, as the toolbar view model; any other id returns false.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        // 0x3 covers both the setter bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the child's pending bindings right after its variable was set, so the toolbar
        // reflects the new view model in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
