/*
 * Concrete binding for the own profile screen: it wires the list RecyclerView to the screen
 * model's adapter and forwards the toolbar model to the included toolbar binding. Four dirty bits
 * are kept: 0x1 a change reported for the toolbar binding, 0x2 a new toolbar model, 0x4 a new
 * screen model, 0x8 a forced refresh. Setters and invalidateAll set bits and request a rebind;
 * executeBindings clears them, updates the list for 0x4 or 0x8, sets the toolbar model for 0x2 or
 * 0x8, and then runs the toolbar's own pending bindings. Lifecycle owner and invalidation are
 * passed on to the toolbar so both bindings stay in step.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OwnProfileActivityBindingImpl extends OwnProfileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root at index 0 includes the toolbar layout, whose binding is placed
        // in slot 2 of the 3-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button_and_center_title"},
            new int[] {2},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_with_up_button_and_center_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OwnProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OwnProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, handled by case 0 of onFieldChange as the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonAndCenterTitleBinding) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar too, so a full refresh also recomputes the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.OwnProfileActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.OwnProfileActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonAndCenterTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithUpButtonAndCenterTitleBinding Toolbar, int fieldId) {
        // Field id 0 means the toolbar binding as a whole changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.profile.own.vm.OwnProfileActivityViewModel viewModel = mViewModel;
        // Mask 0xc covers a new screen model (0x4) or a forced refresh (0x8); for example, after
        // setViewModel alone the flags are 0x4, so the list is rebound but the toolbar model is
        // not reassigned.
        if ((dirtyFlags & 0xcL) != 0) {

            com.github.nitrico.lastadapter.LastAdapter viewModelGetAdapter = null;

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelGetAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // Only the adapter varies; the other three arguments are always null, and a null
                // screen model passes a null adapter.
                com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelGetAdapter, null, null, null);
            }
        }
        // Mask 0xa is a new toolbar model (0x2) or a forced refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs on every pass so the toolbar applies its own pending changes, including a model set
        // just above, within this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
