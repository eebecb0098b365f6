/*
 * Binds the delete-account dialog layout to a DeleteAccountViewModel, keeping a bit mask of which
 * inputs changed so executeBindings rewrites only the affected views. Setting the view model, or a
 * change in any of its five observed wrappers (progress flag, user photo, placeholder, email
 * visibility, email), sets a bit and requests a rebind. executeBindings copies and clears the
 * mask, rereads the dirty values, re-registers the observables and pushes the values into the
 * views. The three buttons send clicks through numbered callbacks into _internalCallbackOnClick,
 * which forwards them to the view model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class DeleteAccountBindingImpl extends DeleteAccountBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines carry no binding expression, so they are listed here to get slots 9 and
        // 10 in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideLine, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback49;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback50;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Dirty bits: 0x1 progress flag, 0x2 user photo, 0x4 placeholder, 0x8 email visibility, 0x10
     * email, 0x20 view model, 0x40 full invalidation. It starts as all ones, but the constructor's
     * invalidateAll replaces it with 0x40 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 11 views (the root plus ten children) in the inflated tree and passes them on as
        // an array indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, matching localFieldId 0
        // to 4 in onFieldChange. The slots are picked out of order because the base constructor
        // takes views in name order: 1 avatar, 4 description, 2 email, 8 progress frame, 6 hide
        // button, 9 and 10 guidelines, 5 negative, 7 positive, 3 social icon.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags the layout put on each mapped view; setRootTag then ties the
        // root view to this binding.
        this.avatar.setTag(null);
        this.description.setTag(null);
        this.email.setTag(null);
        this.frameLayout.setTag(null);
        this.hideButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.socialTypeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        // Sets only the 0x40 bit, which every group mask in executeBindings includes, so the first
        // pass reads and applies every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view-model swap that has not been applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same property id that setViewModel reports, so only the view model is accepted;
        // any other id returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.account.dialog.deleteAccount.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.account.dialog.deleteAccount.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask except the listener one, so a new view model refreshes
            // all shown values and re-registers all five observables but leaves the click
            // listeners in place.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each cast
        // matches the wrapper registered in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEmailVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Only a whole-value change (field id 0) sets the bit; returning true makes the base class
        // schedule a rebind.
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
    private boolean onChangeViewModelEmailVisibility(androidx.databinding.ObservableBoolean ViewModelEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositiveButtonText = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
        java.lang.CharSequence viewModelDescription = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        com.zennolor.twosteps.ui.account.dialog.deleteAccount.DeleteAccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEmailVisibility = null;
        boolean viewModelIsProgressVisibleJavaLangBooleanFalse = false;
        int viewModelPlaceholderResGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelEmailVisibilityGet = false;
        java.lang.String viewModelEmailGet = null;
        int viewModelSocialIcon = 0;
        com.zennolor.twosteps.api.responses.Photo uSERPHOTOViewModelUserPhotoGet = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        boolean viewModelHideButtonVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        // 0x7f covers every bit; each inner mask combines one group's own bits with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a progress change, a new view model or full invalidation.
            // updateRegistration moves slot 0's listener onto the current wrapper, and with no
            // view model the flag stays false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(0, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleJavaLangBooleanFalse = viewModelIsProgressVisible.get();
                    }
            }
            // Photo, placeholder and transformations are read together because the avatar adapter
            // needs all three. Example: only the photo changes, so dirtyFlags is 0x2; 0x2 & 0x66
            // is nonzero, so this block reloads and the avatar is redrawn, while every other view
            // block's mask excludes 0x2 and is skipped.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                        // read viewModel.placeholderRes
                        viewModelPlaceholderResGet = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }
                    updateRegistration(1, viewModelUserPhoto);
                    updateRegistration(2, viewModelPlaceholderRes);


                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.get()
                        uSERPHOTOViewModelUserPhotoGet = viewModelUserPhoto.get();
                    }
                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailVisibility
                        viewModelEmailVisibility = viewModel.getEmailVisibility();
                    }
                    updateRegistration(3, viewModelEmailVisibility);


                    if (viewModelEmailVisibility != null) {
                        // read viewModel.emailVisibility.get()
                        viewModelEmailVisibilityGet = viewModelEmailVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Description, social icon, button text and hide-button flag are plain values, not
            // observables, so they refresh only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.socialIcon
                        viewModelSocialIcon = viewModel.getSocialIcon();
                        // read viewModel.positiveButtonText
                        viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                        // read viewModel.hideButtonVisible
                        viewModelHideButtonVisible = viewModel.isHideButtonVisible();
                    }
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, uSERPHOTOViewModelUserPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformations, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            this.hideButton.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelHideButtonVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, viewModelPositiveButtonText);
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.socialTypeIcon, viewModelSocialIcon);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.email.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelEmailVisibilityGet));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.frameLayout.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsProgressVisibleJavaLangBooleanFalse));
        }
        // Attaching once is enough, because each listener reads mViewModel at click time instead
        // of holding a view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.hideButton.setOnClickListener(mCallback50);
            this.negativeButton.setOnClickListener(mCallback49);
            this.positiveButton.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.account.dialog.deleteAccount.DeleteAccountViewModel viewModel = mViewModel;



        // Reading mViewModel once into a local keeps the null check and the call on the same
        // object; a click before any view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onNegativeButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNegativeButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel.onHideButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHideButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel.onPositiveButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPositiveButtonClick();
                }
                break;
            }
        }
    }
}
