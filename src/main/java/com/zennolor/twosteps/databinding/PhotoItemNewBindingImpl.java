/*
 * Binds the avatar image to a PhotoItemNewViewModel, showing its photo with placeholder, error
 * image and transformations. Taps and long presses are forwarded, together with the photo, to the
 * view model's onClick and onLongClick functions. The avatar view itself is held by the base class
 * and handed to it from the mapped views. mDirtyFlags, guarded by synchronized(this), carries
 * changes: setViewModel and the errorRes and placeholderRes observables set bits, and
 * executeBindings clears them and reloads the image. Only the 0x8 bit from invalidateAll attaches
 * the listeners.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoItemNewBindingImpl extends PhotoItemNewBinding implements com.zennolor.twosteps.generated.callback.OnLongClickListener.Listener, com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public PhotoItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects one view, the root, which becomes the base class's avatar field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PhotoItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for errorRes and 1 for placeholderRes; the root ImageView from
        // index 0 goes to the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag that mapBindings used to match this view.
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zennolor.twosteps.generated.callback.OnLongClickListener(this, 2);
        mCallback10 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x8 only; that bit passes the 0xf
                // test too, so one pass both loads the image and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 9 is accepted; other ids return false with nothing changed.
        boolean variableSet = true;
        // 9: viewModel variable id
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.PhotoItemNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.PhotoItemNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reloads the image on the next pass but does not reattach listeners, which
            // need no rebinding since they read mViewModel when fired.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding before scheduling the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is errorRes and slot 1 placeholderRes, as registered in executeBindings; other
        // slots report no change.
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
            // Returning true makes the base class request a rebind.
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
            // Reading and zeroing the flags together under the lock keeps a change that lands
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.profile.own.vm.PhotoItemNewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelErrorRes = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        int viewModelErrorResGetValue = 0;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformation = null;
        int viewModelPlaceholderResGetValue = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;

        // 0xf covers all four flags, so for example a placeholder change (0x2) or a new view model
        // (0x4) each reread every value.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null view model leaves the photo and list null and both resource ids 0.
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
                // Rebinds the two slots to this view model's observables; passing null stops
                // observing.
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
        // Listeners are attached only after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(mCallback10);
            this.avatar.setOnLongClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The placeholder and error ids are 0 when their observable is missing; the fourth
            // argument is fixed at false.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, viewModelPhoto, viewModelPlaceholderResGetValue, false, viewModelTransformation, viewModelErrorResGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.profile.own.vm.PhotoItemNewViewModel viewModel = mViewModel;
        // viewModelPhoto
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;
        // viewModel.onLongClick
        kotlin.jvm.functions.Function1<com.zennolor.twosteps.api.responses.Photo,java.lang.Boolean> viewModelOnLongClick = null;
        // viewModel.onLongClick != null
        boolean viewModelOnLongClickJavaLangObjectNull = false;
        // viewModelOnLongClickInvokeViewModelPhotoViewModelPhoto
        java.lang.Boolean viewModelOnLongClickInvokeViewModelPhotoViewModelPhoto = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The photo is fetched only after both the view model and onLongClick are known to be
        // non-null, and it is the current photo, not the bound one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongClick = viewModel.getOnLongClick();

            viewModelOnLongClickJavaLangObjectNull = (viewModelOnLongClick) != (null);
            if (viewModelOnLongClickJavaLangObjectNull) {

                viewModelPhoto = viewModel.getPhoto();

                viewModelOnLongClickInvokeViewModelPhotoViewModelPhoto = viewModelOnLongClick.invoke(viewModelPhoto);
            }
        }
        // false stands in for a missing view model, a missing function or a null result, reporting
        // the press as not consumed.
        return (viewModelOnLongClickInvokeViewModelPhotoViewModelPhoto != null)? viewModelOnLongClickInvokeViewModelPhotoViewModelPhoto:false;
    }
    /**
     * Tap handler: invokes onClick with the view model's current photo, doing nothing if either
     * the view model or onClick is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.profile.own.vm.PhotoItemNewViewModel viewModel = mViewModel;
        // viewModelPhoto
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;
        // viewModel.onClick
        kotlin.jvm.functions.Function1<com.zennolor.twosteps.api.responses.Photo,kotlin.Unit> viewModelOnClick = null;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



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
