/*
 * Drives the toolbar avatar: it loads the view model's photo into the avatar ImageView through
 * setPhotoWithTransformation and sends clicks on the root FrameLayout to the view model's
 * onAvatarClick function. Four bits in mDirtyFlags record what changed: the placeholderRes and
 * photo observables, the view model itself, and the full pass. setViewModel, invalidateAll and
 * onFieldChange only set bits and request a rebind. executeBindings then reads the view model,
 * re-registers both observables so that their later changes come back through onFieldChange, and
 * applies the image and the listener.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarAvatarBindingImpl extends ToolbarAvatarBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback126;

    public ToolbarAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are collected: index 0 is the FrameLayout root and index 1 is the
        // avatar image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields are declared: slot 0 for placeholderRes and slot 1 for photo, the
        // same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.toolbarAvatar.setTag(null);
        this.toolbarAvatarRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 only; since 0x8 lies inside the 0xf mask, it
                // also forces a full read of the view model, and it is the only bit that attaches
                // the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read all view model fields, but the click listener is
            // not reattached because it reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelPhoto, int fieldId) {
        // Same rule as for placeholderRes: only a whole-value change (fieldId 0) sets bit 0x2, and
        // any other field id returns false.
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
            // Taking and clearing the bits under one lock means a change made during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel viewModel = mViewModel;
        // viewModel.placeholderRes
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        int viewModelPlaceholderResGet = 0;
        // viewModel.transformations
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        // viewModel.photo
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelPhoto = null;
        // viewModel.photo.get()
        com.zennolor.twosteps.api.responses.Photo viewModelPhotoGet = null;

        // Any of the four bits forces a full re-read, so a change to the photo alone still fetches
        // placeholderRes and transformations again.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeholderRes
                    viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                    // read viewModel.transformations
                    viewModelTransformations = viewModel.getTransformations();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
                // Registering on every pass moves change tracking from an old observable to the
                // current one when the view model is replaced; a null observable drops the
                // registration.
                updateRegistration(0, viewModelPlaceholderRes);
                updateRegistration(1, viewModelPhoto);


                // A missing observable leaves the placeholder at 0 and the photo at null, and
                // these defaults are still passed to the adapter below.
                if (viewModelPlaceholderRes != null) {
                    // read viewModel.placeholderRes.get()
                    viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                }
                if (viewModelPhoto != null) {
                    // read viewModel.photo.get()
                    viewModelPhotoGet = viewModelPhoto.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: if only photo changed, dirtyFlags is 0x2, and 0x2 & 0xf is nonzero, so the
            // image is reloaded with the current placeholder and transformations; the false and
            // null arguments are fixed values.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.toolbarAvatar, viewModelPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformations, null);
        }
        // A later setViewModel (0x4) does not match this mask, and does not need to, because the
        // listener resolves the view model on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarAvatarRoot.setOnClickListener(mCallback126);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel viewModel = mViewModel;
        // viewModel.onAvatarClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAvatarClick = null;

        // A click with no view model, or with no onAvatarClick set, does nothing; sourceId is not
        // checked because this binding registers only source 1.
        if (viewModel != null) {
            viewModelOnAvatarClick = viewModel.getOnAvatarClick();
            if (viewModelOnAvatarClick != null) {
                viewModelOnAvatarClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeholderRes
        flag 1 (0x2L): viewModel.photo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
