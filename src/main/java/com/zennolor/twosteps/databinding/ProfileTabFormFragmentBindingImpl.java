/*
 * Binds a fragment layout, made of a RecyclerView and an included loader layout, to a
 * TabFormFragmentViewModel. The view model's adapter is handed to the list, and its
 * isProgressVisible observable drives the loader's visibility. The included loader has its own
 * binding, so invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * it. Only isProgressVisible is observed; the adapter is read only for a new view model or a full
 * rebind.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.nitrico.lastadapter.LastAdapter;

public class ProfileTabFormFragmentBindingImpl extends ProfileTabFormFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the list at 1 and the loader include at 2. The include sits
        // under root slot 0 and is inflated from loader_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loader_layout"},
            new int[] {2},
            new int[] {com.zennolor.twosteps.R.layout.loader_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The loader's own binding, taken from slot 2 and registered as a contained binding of this
     * one.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;

    // bit 0: viewModel.isProgressVisible, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public ProfileTabFormFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileTabFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, isProgressVisible at slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The loader binding is invalidated as well, so both bindings redo everything on the next
        // pass.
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
        // A pending update in the loader also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.TabFormFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.TabFormFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loader binding receives the same owner as this binding.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored.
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
        com.zennolor.twosteps.ui.profile.own.vm.TabFormFragmentViewModel viewModel = mViewModel;
        LastAdapter adapterAdapterLastAdapter = null;
        boolean viewModelIsProgressVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The adapter is not observable and is read only when bit 0x2 or 0x4 is set. For
                // example, isProgressVisible turning true on its own gives dirtyFlags 0x1, so the
                // adapter is not read and initRecyclerView is skipped at the 0x6 check; only
                // setIsVisible(true) runs.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    adapterAdapterLastAdapter = viewModel.getAdapter();
                }


                if (viewModel != null) {
                    // read viewModel.isProgressVisible
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                }
                // Points slot 0 at the current observable, which is null when there is no view
                // model, so that its changes come back through onFieldChange.
                updateRegistration(0, viewModelIsProgressVisible);


                if (viewModelIsProgressVisible != null) {
                    // read viewModel.isProgressVisible.get()
                    viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three trailing nulls are passed to initRecyclerView unchanged.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, adapterAdapterLastAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.setIsVisible(viewModelIsProgressVisibleGet);
        }
        // Runs after setIsVisible, so the loader applies the new value in this same pass.
        executeBindingsOn(mboundView01);
    }
}
