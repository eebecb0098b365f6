/*
 * Binds an EditProfileAvatarItemViewModel to the avatar item layout: the text observable drives
 * the label, and userPhoto, placeholderRes and transformations drive the avatar image, while a
 * click on the label calls viewModel.onClick when a view model is set. Pending work lives as bits
 * in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set bits and request a
 * rebind, and executeBindings later takes and clears the mask under the lock and updates only the
 * views whose bits are set. Each matching pass re-registers the three observables as local fields
 * 0, 1 and 2, which onFieldChange maps back to their bits.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener interface so that mCallback can route label clicks into
 * _internalCallbackOnClick.
 */
public class EditProfileAvatarItemBindingImpl extends EditProfileAvatarItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id-to-index table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback;

    public EditProfileAvatarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 is the avatar and
        // 2 is the label, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditProfileAvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observed local fields (text, userPhoto and placeholderRes),
        // numbered 0 to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10, which lies in 0x19, 0x1e and 0x10, so the first executeBindings
        // reaches every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already triggers every view update
                // and makes any earlier bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 9: id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.EditProfileAvatarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.EditProfileAvatarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1e, so a new view model refreshes the label text and the
            // avatar but does not reattach the click listener (0x10).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is text, 1 is
        // userPhoto and 2 is placeholderRes. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelUserPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        int viewModelPlaceholderResGet = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhotoGet = null;
        com.zennolor.twosteps.ui.profile.own.vm.EditProfileAvatarItemViewModel viewModel = mViewModel;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;

        // 0x1f covers all five bits; when the mask is zero, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the text bit 0x1, the view model bit 0x8 and the full-refresh bit
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registers even when viewModelText is null, which drops the previous
                    // observable so that a replaced view model's field stops triggering rebinds.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0x1e combines userPhoto 0x2, placeholderRes 0x4, view model 0x8 and 0x10. A change
            // to either the photo or the placeholder re-reads all three image inputs, because one
            // adapter call takes them together.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }
                    updateRegistration(1, viewModelUserPhoto);
                    updateRegistration(2, viewModelPlaceholderRes);


                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.get()
                        viewModelUserPhotoGet = viewModelUserPhoto.get();
                    }
                    // With no placeholder observable the id stays 0, and
                    // setPhotoWithTransformation receives that 0.
                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives the photo, placeholder id and transformations that were read in this same
            // pass.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, viewModelUserPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformations, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextGet);
        }
        // The listener is attached only on a full refresh, because mCallback never changes and
        // reads mViewModel at click time, so setViewModel does not need to reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.text.setOnClickListener(mCallback);
        }
    }
    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel(null) cannot clear it
     * between the null check and the onClick call; with no view model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.profile.own.vm.EditProfileAvatarItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.userPhoto
        flag 2 (0x4L): viewModel.placeholderRes
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
