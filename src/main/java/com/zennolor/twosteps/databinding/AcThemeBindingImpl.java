/*
 * Binds the ac_theme layout by pushing two view models into its views. The constructor maps the
 * three binding slots from the root view, links the included toolbar binding and requests a full
 * first pass. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them under a lock, then applies only the
 * branches whose mask matches. It hands the toolbar view model to the included binding, sets up
 * the list with the view model's adapter and manager builder, and finally runs the included
 * binding's own pending work.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class AcThemeBindingImpl extends AcThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are: 0 the root ConstraintLayout, 1 the list, 2 the included toolbar.
        // setIncludes says that the toolbar_with_up_button layout included inside slot 0 fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button"},
            new int[] {2},
            new int[] {R.layout.toolbar_with_up_button});
        // No further views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the three slots that the private constructor below
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included toolbar binding, with local id 0. It is the
        // only case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links the included binding to this one, so a rebind that the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.include);
        // Clears the tags that were used to find the views during mapping.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass applies both variables and
        // the list setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Bit 0x8 alone already passes both masks in
                // executeBindings (0xa and 0xc), so the older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts, because executeBindings ends by
        // running it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: toolbarViewModel
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        // 9: viewModel
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.theme.vm.ThemeViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // nothing was set. A value of the wrong type for id 8 or 9 fails with a
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x2 passes only the toolbar mask 0xa in executeBindings, so the list is not set up
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.theme.vm.ThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes only the list mask 0xc, so the toolbar is left untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so any lifecycle-aware values it
        // observes follow this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Include, int fieldId) {
        // 0: any property changed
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
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.settings.theme.vm.ThemeViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.Linear viewModelManagerBuilder = null;

        // Example: after setViewModel alone, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, so the
        // adapter and builder are read, while 0x4 & 0xa is 0, so the toolbar branch is skipped.
        // With a null viewModel, both values stay null and are still passed to initRecyclerView.
        if (((dirtyFlags & 0xcL) != 0) && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
            // read viewModel.managerBuilder
            viewModelManagerBuilder = viewModel.getManagerBuilder();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, viewModelManagerBuilder, null, null);
        }
        // Runs the included toolbar's pending bindings now, after its variable may have been set
        // above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
