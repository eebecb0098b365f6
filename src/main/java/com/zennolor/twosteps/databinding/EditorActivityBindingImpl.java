/*
 * Binds the editor screen to an EditorViewModel and a ToolbarUpButtonViewModel. It pushes the view
 * model's adapter and decoration into the RecyclerView, its progress flag into the included loader
 * layout, and the toolbar view model into the included toolbar binding. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask matches. The two included
 * bindings share this binding's lifecycle owner, invalidation and pending-binding checks, and they
 * are executed after this binding's own view updates.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditorActivityBindingImpl extends EditorActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the list, 2 the banner frame and 3 the banner
        // container. Slots 4 and 5 are the toolbar and loader layouts included directly inside the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button", "loader_layout"},
            new int[] {4, 5},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_with_up_button,
                com.zennolor.twosteps.R.layout.loader_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner container is located by its id into slot 3 and is bound separately through
        // BannerBinding.bind, and only when the inflated view contains it.
        sViewsWithIds.put(com.zennolor.twosteps.R.id.banner_container_for_feeds, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;

    public EditorActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed objects handled in onFieldChange: the
        // toolbar binding and the view model's isProgressVisible. The banner binding is null when
        // slot 3 holds no view.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (bindings[3] != null) ? com.zennolor.twosteps.databinding.BannerBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[4]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.banner.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[5];
        // Registers both included bindings as contained in this one, so they are tied to this
        // binding rather than standing alone.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Queues the first full pass so that every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing sets only bit 4. Every mask in executeBindings
                // (0x1a, 0x18, 0x14) includes bit 4, so the next pass refreshes the list, the
                // loader and the toolbar.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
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
        // Pending work in either included binding also counts, so a caller waiting for a settled
        // UI waits for the toolbar and loader too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 selects the toolbar view model and 9 the screen view model. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.editor.vm.EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 2 appears only in mask 0x14, so a new toolbar view model is re-sent to the
            // toolbar binding and leaves the list and loader alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.EditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 falls inside masks 0x18 and 0x1a, so a new view model re-initialises the
            // RecyclerView and re-reads isProgressVisible in the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Toolbar, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks bit 0 and returns true so a
        // rebind is scheduled. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Bit 1 lies in 0x1a but not 0x18, so a flip of isProgressVisible refreshes only the
        // loader's visibility and leaves the list untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.settings.editor.vm.EditorViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.ui.settings.editor.CardsOffsetItemDecorator viewModelDecoration = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleGet = false;

        // Example: when only isProgressVisible changed, dirtyFlags is 0x2. 0x2 & 0x1a is nonzero,
        // but 0x2 & 0x18 is zero, so the adapter and decoration are not read or applied, while the
        // loader visibility is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.decoration
                        viewModelDecoration = viewModel.getDecoration();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.isProgressVisible
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                }
                // Re-registering on each pass moves the change listener to whichever
                // ObservableBoolean the current view model returns, or drops it when that is null.
                // Later flips then arrive as local field 1.
                updateRegistration(1, viewModelIsProgressVisible);


                // With no view model or no observable, the value stays false, and false is what
                // the loader receives.
                if (viewModelIsProgressVisible != null) {
                    // read viewModel.isProgressVisible.get()
                    viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a view model change or a full invalidation. When viewModel is null, the
            // adapter and decoration passed here are null.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, null, null, viewModelDecoration);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView01.setIsVisible(viewModelIsProgressVisibleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Included bindings run last, so they apply the toolbar view model and visibility that
        // were set earlier in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isProgressVisible
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
