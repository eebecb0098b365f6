/*
 * Binds an OwnProfileAvatarItemViewModel to the own-profile item views and forwards clicks on the
 * settings and edit-profile rows back to it. Five observable fields of the view model (name and
 * age, photo, placeholder, premium flag and city) are registered as local fields 0 to 4. A change
 * in one of them sets its bit in mDirtyFlags through onFieldChange and requests a rebind.
 * executeBindings later takes and clears the bits under a lock, re-reads only the values whose
 * bits are set, and pushes them into the views. Setting a new view model or calling invalidateAll
 * sets wider bits that refresh every value.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;
import com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt;

/**
 * Implements the click listener callback so both rows share one dispatch method,
 * _internalCallbackOnClick, keyed by a source id.
 */
public class OwnProfileItemBindingImpl extends OwnProfileItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to slots 9 to 12 of the
        // bindings array. Because they are found by id, the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_badge, 9);
        sViewsWithIds.put(R.id.settings_text, 10);
        sViewsWithIds.put(R.id.edit_profile_badge, 11);
        sViewsWithIds.put(R.id.edit_profile_text, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the edit-profile row, created with source id 2. The next field uses
     * source id 1 for the settings row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * Finds all 13 views of the layout in one pass and hands the array to the private constructor.
     * Slots 0 to 8 hold the views with bindings, and slots 9 to 12 come from sViewsWithIds.
     */
    public OwnProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OwnProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one slot per observable field registered in
        // executeBindings. The array indices choose which found view becomes each public field;
        // for example, bindings[1] is the avatar.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[12]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[5]
            , (com.zennolor.twosteps.utils.views.FillProfileProgressView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[10]
            );
        // Clears the marker tags that identified bound views during mapping, so the tags are free
        // once mapping is done.
        this.avatar.setTag(null);
        this.city.setTag(null);
        this.crown.setTag(null);
        this.editProfileClickable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.premium.setTag(null);
        this.progress.setTag(null);
        this.settingsClickable.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback79 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which also attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40. Every test in executeBindings includes that bit, so one pass
                // refreshes all values and the click listeners; for example, 0x40 & 0x61 and 0x40
                // & 0x66 are both non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is handled. Any other id returns false, so the caller can tell the
        // value was not taken.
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
            // Bit 0x20 appears in every value mask (0x61, 0x66, 0x60, 0x68, 0x70) but not in the
            // listener-only 0x40 test. So a new view model refreshes all views and re-registers
            // its observables, while the existing listeners stay.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 9 changed, then asks for a rebind
        // instead of binding at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, so the case numbers must stay
        // aligned with the registration calls in executeBindings. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameAndAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameAndAge(androidx.databinding.ObservableField<java.lang.String> ViewModelNameAndAge, int fieldId) {
        // Only fieldId 0 is acted on; for any other id nothing is marked and false is returned.
        // The same rule holds for the four handlers below, each of which sets its own bit.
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
    private boolean onChangeViewModelIsPremium(androidx.databinding.ObservableBoolean ViewModelIsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: texts and the photo become null,
        // numbers become 0 and the premium flag becomes false.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNameAndAgeGet = null;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhotoGet = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        int fillProgressMax = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        java.lang.String viewModelPremiumText = null;
        int viewModelPlaceholderResGet = 0;
        java.lang.String viewModelCityGet = null;
        boolean viewModelIsPremiumGet = false;
        com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel viewModel = mViewModel;
        int fillProgress = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameAndAge = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        androidx.databinding.ObservableBoolean viewModelIsPremium = null;

        // 0x7f covers all seven bits. Skipping the reads when none is set leaves every local at
        // its default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a name change (0x1), a new view model (0x20) or a full refresh (0x40). For
            // example, a name update alone gives dirtyFlags 0x1, so only this block and the name
            // setText below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameAndAge
                        viewModelNameAndAge = viewModel.getNameAndAge();
                    }
                    // Moves the listener to the current observable, or drops it when the value is
                    // null, so later changes to this field set bit 0x1.
                    updateRegistration(0, viewModelNameAndAge);


                    if (viewModelNameAndAge != null) {
                        // read viewModel.nameAndAge.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNameAndAgeGet = viewModelNameAndAge.get();
                    }
            }
            // Photo, placeholder and transformations are read together because the avatar adapter
            // takes all three in one call. A change to either the photo (0x2) or the placeholder
            // (0x4) reloads the image.
            if ((dirtyFlags & 0x66L) != 0) {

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
                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }
            }
            // Premium text and the progress values come from plain getters with no observable.
            // They are re-read only when the view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.premiumText
                        viewModelPremiumText = viewModel.getPremiumText();
                        // read viewModel.fillProgressMax
                        fillProgressMax = viewModel.getFillProgressMax();
                        // read viewModel.fillProgress
                        fillProgress = viewModel.getFillProgress();
                    }
            }
            // Bit 0x8 is the premium flag. Its value drives the visibility of both the crown and
            // the premium label.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremium
                        viewModelIsPremium = viewModel.isPremium();
                    }
                    updateRegistration(3, viewModelIsPremium);


                    if (viewModelIsPremium != null) {
                        // read viewModel.isPremium.get()
                        viewModelIsPremiumGet = viewModelIsPremium.get();
                    }
            }
            // Bit 0x10 is the city field, registered in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(4, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
        }
        // The apply phase reuses the same masks as the read phase, so each view is written only
        // from values read in this pass.
        if ((dirtyFlags & 0x66L) != 0) {

            // Loads the photo with the current placeholder and transformations. With no view
            // model, the photo and transformations are null and the placeholder is 0.
            ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, viewModelUserPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformations, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelCityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both views share one boolean, converted to a visibility value by
            // BindingConversionsKt.visibility, so they are shown or hidden together.
            this.crown.setVisibility(BindingConversionsKt.visibility(viewModelIsPremiumGet));
            this.premium.setVisibility(BindingConversionsKt.visibility(viewModelIsPremiumGet));
        }
        // Listeners are set only on a full refresh. They read mViewModel at click time, so a later
        // setViewModel needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.editProfileClickable.setOnClickListener(mCallback79);
            this.settingsClickable.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidxDatabindingViewDataBindingSafeUnboxViewModelNameAndAgeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.premium, viewModelPremiumText);
            // Both values come straight from the getters read above. With a null view model, both
            // become 0.
            this.progress.setCurrent(fillProgress);
            this.progress.setMax(fillProgressMax);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 2 for the edit-profile row
        // and 1 for settings. Other ids do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was read once into a local, so a concurrent setViewModel cannot turn
                // it null between this check and the call. A click with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showEditProfile();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.profile.own.vm.OwnProfileAvatarItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same local-copy check as the edit-profile case, here guarding the settings call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameAndAge
        flag 1 (0x2L): viewModel.userPhoto
        flag 2 (0x4L): viewModel.placeholderRes
        flag 3 (0x8L): viewModel.isPremium
        flag 4 (0x10L): viewModel.city
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
