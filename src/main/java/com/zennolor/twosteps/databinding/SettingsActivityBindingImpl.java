/*
 * Keeps the settings screen's views in step with two view models. The settings view model supplies
 * the list's adapter, and the toolbar view model is passed down to the included toolbar binding.
 * Each setter records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object's lock and updates only the views whose inputs
 * changed. The included toolbar binding is invalidated, reported as pending, given the lifecycle
 * owner and executed along with this one, so callers only need to drive this object.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Binds the settings list to the view model's adapter and hands the toolbar view model to the
 * included toolbar (mboundView2).
 */
public class SettingsActivityBindingImpl extends SettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for three bound slots, matching the count given to mapBindings; the root (index 0)
        // includes the toolbar layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button"},
            new int[] {2},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_with_up_button});
        // No views are mapped by plain id; the RecyclerView reaches slot 1 through its binding
        // tag, which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding mboundView2;

    public SettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills a three-slot array: 0 is the root
        // LinearLayout, 1 the RecyclerView, 2 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false; the RecyclerView is kept by the superclass as list.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[2];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Schedules the first full bind so the list and toolbar are set up before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests masks 0x6 and 0x5, which both
                // contain 0x4, so a full invalidation reapplies both the adapter and the toolbar
                // view model.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false with no side effect; a value of the wrong type for id 8 or 9
        // fails with ClassCastException.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.vm.UserSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x1 selects only the toolbar step in executeBindings (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.vm.UserSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects only the list step (mask 0x6); a null view model then passes a null
            // adapter to initRecyclerView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.settings.vm.UserSettingsViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;

        // Example: after only setViewModel the flags are 0x2, which passes 0x7 and 0x6, so the
        // adapter is read; the toolbar step (0x2 & 0x5 = 0) is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs after a settings view model change or a full invalidation; the three trailing
            // arguments are always null here.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar's pending bindings in the same pass, right after it may have received a
        // new view model.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
