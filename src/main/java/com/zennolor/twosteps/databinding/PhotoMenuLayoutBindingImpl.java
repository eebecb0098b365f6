/*
 * Binds the photo menu card to a PhotoMenuViewModel: the image shows its photo with placeholder,
 * error image and transformations, and the set-main and delete buttons forward taps to
 * setMainClicked and deleteClicked. mDirtyFlags, guarded by synchronized(this), records what
 * changed. setViewModel and the errorRes and placeholderRes observables set bits, and
 * executeBindings clears them, reloading the image for any bit and attaching the click listeners
 * only for the 0x8 bit from invalidateAll. Both buttons share one callback method that tells them
 * apart by source id.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class PhotoMenuLayoutBindingImpl extends PhotoMenuLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // divider and trashIcon carry no bindings and are found by view id, stored at indexes 4
        // and 5; the other indexes come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.trashIcon, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public PhotoMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the card root, 1 image, 2 set-main button, 3 delete button, 4 divider, 5
        // trash icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class expects deletePhotoButton, divider, image, setMainButton, trashIcon,
        // which is why the indexes run 3, 4, 1, 2, 5.
        super(bindingComponent, root, 2
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
                        , (android.view.View) bindings[4]
                        , (android.widget.ImageView) bindings[1]
                        , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2]
                        , (android.widget.ImageView) bindings[5]
            );
        // Only views matched by tag have their tag cleared; divider and trashIcon were matched by
        // id.
        this.deletePhotoButton.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.setMainButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x8 alone, which still passes the 0xf
                // test, so the first pass loads the image and attaches both listeners.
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
        // 9: viewModel variable id
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.dialogs.PhotoMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.dialogs.PhotoMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reload the image, but the button listeners stay as they
            // are and read mViewModel when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is errorRes and slot 1 placeholderRes; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorRes(androidx.databinding.ObservableInt ViewModelErrorRes, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        // 0: any property changed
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
            // Flags are taken and zeroed together under the lock, so changes made during the pass
            // mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.profile.own.dialogs.PhotoMenuViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelErrorRes = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformation = null;
        int viewModelErrorResGetValue = 0;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        int viewModelPlaceholderResGetValue = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no view model the image is loaded with a null photo and list and 0 for both
                // resource ids.
                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.errorRes
                    viewModelErrorRes = viewModel.getErrorRes();
                    // read viewModel.placeholderRes
                    viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                    // read viewModel.transformation
                    viewModelTransformation = viewModel.getTransformation();
                }
                // Moves observation to the current view model's ObservableInts; a null value
                // leaves the slot unobserved.
                updateRegistration(0, viewModelErrorRes);
                updateRegistration(1, viewModelPlaceholderRes);


                if (viewModelErrorRes != null) {
                    // read viewModel.errorRes.get()
                    viewModelErrorResGetValue = viewModelErrorRes.get();
                }
                if (viewModelPlaceholderRes != null) {
                    // read viewModel.placeholderRes.get()
                    viewModelPlaceholderResGetValue = viewModelPlaceholderRes.get();
                }
        }
        // Set only by invalidateAll, so data changes never reattach the button listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deletePhotoButton.setOnClickListener(mCallback12);
            this.setMainButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelPhoto, viewModelPlaceholderResGetValue, false, viewModelTransformation, viewModelErrorResGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.profile.own.dialogs.PhotoMenuViewModel viewModel = mViewModel;



        // sourceId 1 is the set-main button and 2 the delete button; a null view model makes
        // either tap a no-op, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setMainClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorRes
        flag 1 (0x2L): viewModel.placeholderRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
