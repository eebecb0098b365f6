/*
 * Concrete binding for the own profile avatar item: it shows the model's photo, with a placeholder
 * and transformations, in an ImageView, shows the name-and-age text, and makes the row call the
 * model's onClick. Three observable fields of the model are watched, each with its own dirty bit
 * (0x1 photo, 0x2 placeholder, 0x4 name and age), next to 0x8 for a new model and 0x10 for a
 * forced refresh. executeBindings clears the bits under the lock, re-reads and re-registers only
 * the fields behind the set bits, and updates only the affected views. The click listener is
 * attached only on forced-refresh passes, such as the first one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OwnProfileAvatarItemBindingImpl extends OwnProfileAvatarItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click listener that calls back into _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public OwnProfileAvatarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the LinearLayout root, 1 the ImageView, 2 the TextView; no view needs an
        // id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OwnProfileAvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed model field: 0 userPhoto, 1 placeholderRes, 2
        // nameAndAge, matching the updateRegistration slots in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it.
        mCallback5 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask in executeBindings, so the next pass recomputes
                // all views and attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the new-model bit is set; the fields are still re-read from the new model
            // because 0x8 lies in both field masks 0x1b and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration and decides which dirty bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNameAndAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelUserPhoto, int fieldId) {
        // fieldId 0 means the observable's own value changed; returning true tells the library a
        // rebind is needed.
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
    private boolean onChangeViewModelNameAndAge(androidx.databinding.ObservableField<java.lang.String> ViewModelNameAndAge, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhotoGet = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        int viewModelPlaceholderResGet = 0;
        com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameAndAge = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        java.lang.String viewModelNameAndAgeGet = null;

        // Mask 0x1f is any bit at all, so nothing is read when the flags are zero.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b is photo (0x1), placeholder (0x2), new model (0x8) or forced refresh
            // (0x10); for example a placeholder change gives flags 0x2, so this block runs while
            // the 0x1c block below does not, leaving the text untouched.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }


                    // Re-registering points slots 0 and 1 at the current model's observables and
                    // drops listeners on the previous ones; a null model leaves the slots
                    // unregistered.
                    updateRegistration(0, viewModelUserPhoto);
                    updateRegistration(1, viewModelPlaceholderRes);


                    // A missing field leaves the photo null and the placeholder resource 0.
                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.get()
                        viewModelUserPhotoGet = viewModelUserPhoto.get();
                    }
                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }
            }
            // Mask 0x1c is name and age (0x4), a new model or a forced refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameAndAge
                        viewModelNameAndAge = viewModel.getNameAndAge();
                    }


                    updateRegistration(2, viewModelNameAndAge);


                    if (viewModelNameAndAge != null) {
                        // read viewModel.nameAndAge.get()
                        viewModelNameAndAgeGet = viewModelNameAndAge.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener reads the current model at click time, so it need not be reattached
            // when the model changes.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The fourth and sixth arguments are fixed at false and null; transformations is a
            // plain list read only in the 0x1b block, so a list replaced inside the same model
            // reaches the view only with one of those bits.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView1, viewModelUserPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformations, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or field gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameAndAgeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens; with no model set the click does nothing, and
        // sourceId is not checked because this binding has one callback.
        com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.userPhoto
        flag 1 (0x2L): viewModel.placeholderRes
        flag 2 (0x4L): viewModel.nameAndAge
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
