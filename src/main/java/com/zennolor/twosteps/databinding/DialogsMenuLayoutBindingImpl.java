/*
 * Binds a DialogMenuViewModel to a menu with a photo and two clickable rows. Changes to the
 * observable user photo or placeholder resource set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then reloads the image with the current photo,
 * placeholder and transformation list. Clicks on the rows go through two listener objects back to
 * _internalCallbackOnClick, which reads the view model at click time. Bits: 0x1 userPhoto, 0x2
 * placeholderRes, 0x4 the view model, 0x8 full invalidation.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogsMenuLayoutBindingImpl extends DialogsMenuLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Listener for the add-to-blacklist row; it calls back with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for the delete row; it calls back with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public DialogsMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 the root, 1 and 3 the two rows, 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogsMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for userPhoto, 1 for placeholderRes.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.addToBlackNew.setTag(null);
        this.deleteDialogsNew.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit attaches the click listeners, so they are set on the first pass
                // and after later invalidations, not when the view model is swapped.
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
        // Only variable id 9 is accepted; any other id returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelUserPhoto, int fieldId) {
        // Only field id 0, a change of the whole observable, sets the bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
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
            // Clearing under the lock means a change during this pass sets a new bit for a later
            // pass.
            mDirtyFlags = 0;
        }
        int viewModelPlaceholderResGet = 0;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhotoGet = null;
        com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuViewModel viewModel = mViewModel;
        // The transformation list is read directly, not observed, so a new list from getType is
        // only picked up when some bit triggers a pass.
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelType = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // All three values are read together whenever any bit is set, since they all feed
                // a single image call.
                if (viewModel != null) {
                    // read viewModel.userPhoto
                    viewModelUserPhoto = viewModel.getUserPhoto();
                    // read viewModel.placeholderRes
                    viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                    // read viewModel.getType()
                    viewModelType = viewModel.getType();
                }
                // A null observable, as with no view model, unregisters the slot; the photo then
                // stays null and the placeholder 0.
                updateRegistration(0, viewModelUserPhoto);
                updateRegistration(1, viewModelPlaceholderRes);


                if (viewModelUserPhoto != null) {
                    // read viewModel.userPhoto.get()
                    viewModelUserPhotoGet = viewModelUserPhoto.get();
                }
                if (viewModelPlaceholderRes != null) {
                    // read viewModel.placeholderRes.get()
                    viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.addToBlackNew.setOnClickListener(mCallback1);
            this.deleteDialogsNew.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a placeholder change alone sets 0x2; 0x2 & 0xf is non-zero, so the image is
            // set again with the current photo as well.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView2, viewModelUserPhotoGet, viewModelPlaceholderResGet, false, viewModelType, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model at click time the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.addToBlackListItem();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard as the first row: with no view model the delete click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteItemAction();
                }
                break;
            }
        }
    }
}
