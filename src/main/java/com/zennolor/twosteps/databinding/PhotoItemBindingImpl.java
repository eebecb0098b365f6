/*
 * Binds one square image view to a PhotoItemViewModel. The view shows the view model's photo with
 * its placeholder, error image and transformation list, and taps and long presses go to the view
 * model's onClick and onLongClick functions. The shared state is the mDirtyFlags bit set, read and
 * written under synchronized(this). setViewModel and the two ObservableInt handlers set bits, and
 * executeBindings takes and clears them. It reloads the image for any bit and attaches listeners
 * only when invalidateAll set bit 0x8, which the constructor's closing call to invalidateAll
 * ensures for the first pass.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoItemBindingImpl extends PhotoItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener, com.zennolor.twosteps.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zennolor.twosteps.utils.views.SquareImageView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;

    /**
     * mapBindings fills an array of one slot, index 0 being the root square image view, which the
     * private constructor casts and keeps.
     */
    public PhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 follows viewModel.errorRes and slot 1
        // viewModel.placeholderRes, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.zennolor.twosteps.utils.views.SquareImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 come back as sourceId, but with one listener of each kind the
        // callbacks below ignore them.
        mCallback3 = new com.zennolor.twosteps.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones initial value becomes 0x8 alone; 0x8 &
                // 0xf is nonzero, so the next pass still reloads the image as well as attaching
                // listeners.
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
        // Any id other than 9 leaves state untouched and returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 9: viewModel variable id
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.PhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.PhotoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xf is nonzero but 0x4 & 0x8 is zero, so the next pass reloads the image from
            // the new view model and leaves the listeners alone; they read mViewModel at click
            // time and follow the change anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId says which ObservableInt it
        // was, and an unknown id returns false, meaning no rebind.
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
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a new bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorResGetValue = 0;
        androidx.databinding.ObservableInt viewModelErrorRes = null;
        int viewModelPlaceholderResGetValue = 0;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformation = null;
        com.zennolor.twosteps.ui.profile.own.vm.PhotoItemViewModel viewModel = mViewModel;
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;

        // Every flag lies within 0xf, so any pending change, say 0x1 from an error-image change,
        // rereads every value from the view model.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model every read is skipped, so the image call below gets a
                // null photo and list and zero resource ids.
                if (viewModel != null) {
                    // read viewModel.errorRes
                    viewModelErrorRes = viewModel.getErrorRes();
                    // read viewModel.placeholderRes
                    viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                    // read viewModel.transformation
                    viewModelTransformation = viewModel.getTransformation();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
                // Points slots 0 and 1 at the current view model's observables, so those of a
                // replaced view model no longer trigger rebinds; a null leaves the slot
                // unobserved.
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
        // Bit 0x8 comes only from invalidateAll, so a data change alone never reattaches the
        // listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any set bit; a missing observable gives 0 for its resource id, and the
            // fourth argument is always false here.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView0, viewModelPhoto, viewModelPlaceholderResGetValue, false, viewModelTransformation, viewModelErrorResGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.profile.own.vm.PhotoItemViewModel viewModel = mViewModel;
        // viewModelPhoto
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;
        // viewModel.onLongClick
        kotlin.jvm.functions.Function1<com.zennolor.twosteps.api.responses.Photo,java.lang.Boolean> viewModelOnLongClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick != null
        boolean viewModelOnLongClickJavaLangObjectNull = false;
        // result of viewModel.onLongClick(viewModel.photo)
        java.lang.Boolean viewModelOnLongClickInvokeFalseViewModelPhotoViewModelOnLongClickViewModelPhoto = null;

        // Each step of viewModel then onLongClick is checked for null, and the photo is read at
        // the moment of the press, not taken from the last bind.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongClick = viewModel.getOnLongClick();

            viewModelOnLongClickJavaLangObjectNull = (viewModelOnLongClick) != (null);
            if (viewModelOnLongClickJavaLangObjectNull) {

                viewModelPhoto = viewModel.getPhoto();

                viewModelOnLongClickInvokeFalseViewModelPhotoViewModelOnLongClickViewModelPhoto = viewModelOnLongClick.invoke(viewModelPhoto);
            }
        }
        // Gives the function's result, or false when the view model, the function or its boxed
        // result is null, so the press counts as not consumed.
        return (viewModelOnLongClickInvokeFalseViewModelPhotoViewModelOnLongClickViewModelPhoto != null)? viewModelOnLongClickInvokeFalseViewModelPhotoViewModelOnLongClickViewModelPhoto:false;
    }
    /**
     * On tap, passes the view model's current photo to onClick; a null view model or a null
     * onClick makes it a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.profile.own.vm.PhotoItemViewModel viewModel = mViewModel;
        // viewModel.onClick
        kotlin.jvm.functions.Function1<com.zennolor.twosteps.api.responses.Photo,kotlin.Unit> viewModelOnClick = null;
        // viewModelPhoto
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnClick = viewModel.getOnClick();

            viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if (viewModelOnClickJavaLangObjectNull) {

                viewModelPhoto = viewModel.getPhoto();

                viewModelOnClick.invoke(viewModelPhoto);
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
