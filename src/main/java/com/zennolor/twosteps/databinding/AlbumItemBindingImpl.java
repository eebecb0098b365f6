/*
 * Binds an AlbumViewModel to the album ImageLoader. In mDirtyFlags, bits 0x1 and 0x2 mark changes
 * to the observed isNeedPreloadOnStart and albumData fields, 0x4 marks a new view model and 0x8 a
 * full invalidate. setViewModel and the two field handlers only set bits and request a rebind.
 * executeBindings then takes a snapshot of the bits and, by mask, hands the view the album data,
 * the preload flag, the page change listener and the recycler state saver.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlbumItemBindingImpl extends AlbumItemBinding {

    /**
     * Both statics stay null, telling mapBindings that the layout has no included layouts and no
     * id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits of the bindings that still have to be rebound
    private long mDirtyFlags = -1L;

    public AlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds a single view, so mapBindings returns a one-element array whose element
        // 0 is the ImageLoader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for isNeedPreloadOnStart and slot 1 for albumData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zennolor.twosteps.ui.imageSwitcher.ImageLoader) bindings[0]
            );
        this.album.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each of the masks 0xc, 0xd and 0xe, so the first pass sets every
                // property of album.
                mDirtyFlags = 0x8L;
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
        // As in the other bindings, 9 is the only id accepted; any other id returns false and
        // changes nothing.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.user.vm.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.AlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so replacing the view model reapplies the data, the
            // preload flag, the listener and the state saver.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots used in updateRegistration; any other slot returns false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedPreloadOnStart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAlbumData((androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.api.responses.Photo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedPreloadOnStart(androidx.databinding.ObservableBoolean ViewModelIsNeedPreloadOnStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumData(androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.api.responses.Photo>> ViewModelAlbumData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing the flags under the lock lets changes made during
            // this pass set bits for the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelIsNeedPreloadOnStart = false;
        com.zennolor.twosteps.ui.profile.user.vm.AlbumViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNeedPreloadOnStart1 = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.api.responses.Photo>> viewModelAlbumData = null;
        java.util.ArrayList<com.zennolor.twosteps.api.responses.Photo> viewModelAlbumDataGet = null;
        com.zennolor.twosteps.ui.imageSwitcher.ImageLoader.RecyclerStateSaver viewModelRecyclerStateSaver = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // recyclerStateSaver is a plain value with no slot, so it is read only when the view
            // model changes or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerStateSaver
                        viewModelRecyclerStateSaver = viewModel.getRecyclerStateSaver();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedPreloadOnStart
                        viewModelIsNeedPreloadOnStart1 = viewModel.isNeedPreloadOnStart();
                    }
                    updateRegistration(0, viewModelIsNeedPreloadOnStart1);


                    if (viewModelIsNeedPreloadOnStart1 != null) {
                        // read viewModel.isNeedPreloadOnStart.get()
                        viewModelIsNeedPreloadOnStart = viewModelIsNeedPreloadOnStart1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.albumData
                        viewModelAlbumData = viewModel.getAlbumData();
                    }
                    updateRegistration(1, viewModelAlbumData);


                    if (viewModelAlbumData != null) {
                        // read viewModel.albumData.get()
                        viewModelAlbumDataGet = viewModelAlbumData.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, after albumData changes only bit 0x2 is set. 0x2 & 0xe is nonzero, so
            // setData runs, while 0x2 & 0xd and 0x2 & 0xc are 0, so the preload flag and listeners
            // stay as they are.
            this.album.setData(viewModelAlbumDataGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.album.setNecessityPreloadOnStart(viewModelIsNeedPreloadOnStart);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model itself serves as the page change listener. With a null view model,
            // null is passed for both the listener and the state saver.
            this.album.setOnPageChangeListener(viewModel);
                this.album.setStateSaver(viewModelRecyclerStateSaver);
        }
    }
}
