/*
 * Binds the sympathies_fragment views to a SympathiesFragmentViewModel and drives a nested
 * AddPhotoStubBinding for the included add_photo_stub layout. Dirty bits are 0x1 add-photo flag
 * changed, 0x2 banner flag changed, 0x4 model replaced, 0x8 full invalidate. executeBindings takes
 * and clears the flags, then recomputes adapter and stub model, add-photo visibility and banner
 * visibility, each guarded by its own mask. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each passed on to the nested binding, so it never lags behind this one.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class SympathiesFragmentBindingImpl extends SympathiesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, list, banner container, the include's FrameLayout host and the nested
        // binding itself.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The add_photo_stub layout included under the view in slot 3 becomes the binding stored
        // in slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"add_photo_stub"},
            new int[] {4},
            new int[] {R.layout.add_photo_stub});
        // No id map: every view is reached through the slot order above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.zennolor.twosteps.databinding.AddPhotoStubBinding mboundView31;

    public SympathiesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SympathiesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches isAddPhotoVisible and slot 1 watches isBannerAvailable.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags are cleared on each bound view so none still carries a tag from inflation.
        this.bannerContainerForFeeds.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.zennolor.twosteps.databinding.AddPhotoStubBinding) bindings[4];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full invalidate also marks the nested binding dirty, so both rebind together.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setViewModel((com.zennolor.twosteps.ui.sympathies.vm.SympathiesFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.sympathies.vm.SympathiesFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so anything it observes follows the same
        // lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isAddPhotoVisible, 1 is
        // isBannerAvailable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAddPhotoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBannerAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAddPhotoVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAddPhotoVisible, int fieldId) {
        // Field id 0 signals a whole-value change; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBannerAvailable(androidx.databinding.ObservableBoolean ViewModelIsBannerAvailable, int fieldId) {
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
            // Copying and clearing under the lock keeps changes that arrive mid-bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.sympathies.vm.SympathiesFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAddPhotoVisible = null;
        int viewModelIsAddPhotoVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsAddPhotoVisibleGet = null;
        com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel addPhotoStubViewModel = null;
        int viewModelIsBannerAvailableViewVISIBLEViewGONE = 0;
        com.github.nitrico.lastadapter.LastAdapter adapter = null;
        boolean viewModelIsBannerAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsBannerAvailable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is 0x4 or 0x8: the adapter and stub model are re-read only for a new model
            // or a full invalidate, not for flag changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        adapter = viewModel.getAdapter();
                        // read viewModel.addPhotoStubViewModel
                        addPhotoStubViewModel = viewModel.getAddPhotoStubViewModel();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddPhotoVisible
                        viewModelIsAddPhotoVisible = viewModel.isAddPhotoVisible();
                    }
                    // Runs even with no model; registering null in slot 0 drops the watch on any
                    // earlier field.
                    updateRegistration(0, viewModelIsAddPhotoVisible);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBannerAvailable
                        viewModelIsBannerAvailable = viewModel.isBannerAvailable();
                    }
                    // Likewise for slot 1, the banner flag.
                    updateRegistration(1, viewModelIsBannerAvailable);


                    if (viewModelIsBannerAvailable != null) {
                        // read viewModel.isBannerAvailable.get()
                        viewModelIsBannerAvailableGet = viewModelIsBannerAvailable.get();
                    }
            }

            // Mask 0xd is 0x1, 0x4 or 0x8; a banner-only change (0x2) skips the add-photo work.
            if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.isAddPhotoVisible.get()
                        viewModelIsAddPhotoVisibleGet = viewModelIsAddPhotoVisible != null ? viewModelIsAddPhotoVisible.get() : null;


                        // read safeUnbox(viewModel.isAddPhotoVisible.get())
                        viewModelIsAddPhotoVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddPhotoVisibleGet);
                    // read BindingConversionsKt.visibility(safeUnbox(viewModel.isAddPhotoVisible.get()))
                    viewModelIsAddPhotoVisibleViewVISIBLEViewGONE = com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsAddPhotoVisibleGet);
            }
            // A missing model leaves the banner flag false before it is converted.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read BindingConversionsKt.visibility(viewModel.isBannerAvailable.get())
                    viewModelIsBannerAvailableViewVISIBLEViewGONE = com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsBannerAvailableGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for masks 0x2, 0x4 or 0x8 only.
            this.bannerContainerForFeeds.setVisibility(viewModelIsBannerAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the model's adapter, or null when there is no model, with the other three
            // arguments null.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, adapter, null, null, null);

            // Handing the stub model over here lets the executeBindingsOn call below apply it in
            // the same pass.
            this.mboundView31.setViewModel(addPhotoStubViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the visibility of the include's host frame, not of the nested root.
            this.mboundView3.setVisibility(viewModelIsAddPhotoVisibleViewVISIBLEViewGONE);
        }
        // Runs the nested binding's pending work after this one so it sees the stub model set
        // above.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAddPhotoVisible
        flag 1 (0x2L): viewModel.isBannerAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
