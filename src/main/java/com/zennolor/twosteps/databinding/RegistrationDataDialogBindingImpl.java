/*
 * Binds a dialog layout to a LogoutAnonAccountViewModel by recording each change as a bit in
 * mDirtyFlags and applying the bits later in executeBindings. setViewModel sets bit 0x8. The three
 * observable slots (progress flag, user photo, placeholder) set bits 0x1 to 0x4 through
 * onFieldChange, and invalidateAll sets 0x10. executeBindings takes and clears the bits, then
 * reads only the view-model values those bits need and re-subscribes the observables. It then
 * pushes the values into the avatar, the progress frame, both text inputs and the social icon. The
 * two buttons send clicks back through _internalCallbackOnClick to whatever view model is current
 * at click time.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

/**
 * Acts as the listener for both click callbacks built in the constructor, which tell the buttons
 * apart only by the source ids 1 and 2.
 */
public class RegistrationDataDialogBindingImpl extends RegistrationDataDialogBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 8 to 13 for views that carry an id but no
        // expression; slots 0 to 7 are filled by mapBindings from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.leftGuideline, 12);
        sViewsWithIds.put(R.id.rightGuideLine, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * The root frame and the two edit texts are held here rather than passed to the base
     * constructor, so only this class can reach them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordInput;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public RegistrationDataDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array, slot 0 being the root frame,
        // and the private constructor then picks typed views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RegistrationDataDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots, matching cases 0 to 2 in onFieldChange; the array
        // indices must line up with the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags these views carried in the layout; the id-only views in slots 8
        // to 13 have no such tag and are left alone.
        this.avatar.setTag(null);
        this.frameLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.passwordInput.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.socialTypeIcon.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is assigned, so the first executeBindings pass can safely
        // touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x1e, 0x18 and 0x10), so it already forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits set by observable changes that have not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the same property id that setViewModel passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19, 0x1e and 0x18, so a new view model refreshes every
            // view-model-driven view. It is outside 0x10, so the click listeners are not reset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Only field id 0 is accepted, which is the id an observable reports when its whole value
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only meets mask 0x19, so a progress change rebinds the progress
                    // frame and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelUserPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a new photo sets 0x2. Since 0x2 & 0x1e is nonzero but 0x2 &
                    // 0x19 and 0x2 & 0x18 are both 0, only the avatar is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 also maps only into mask 0x1e, the avatar block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means any change that arrives while views
        // are being set raises fresh bits and another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive whenever the view model is
        // null.
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhotoGet = null;
        int viewModelPlaceholderResGet = 0;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        com.zennolor.twosteps.utils.interfaces.CustomSelectionActionModeCallback viewModelCustomSelectionActionModeCallback = null;
        boolean viewModelIsNeedToShowKeyboard = false;
        java.lang.String viewModelAssignedEmail = null;
        int viewModelSocialIcon = 0;
        com.zennolor.twosteps.utils.interfaces.CustomInsertionActionModeCallback viewModelCustomInsertionActionModeCallback = null;
        java.lang.String viewModelAssignedPassword = null;
        boolean viewModelTextFieldEnabled = false;
        com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountViewModel viewModel = mViewModel;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleGet = false;

        // Mask 0x1f covers all five bits, so this read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is 0x10 | 0x8 | 0x1, meaning a full invalidate, a new view model, or a
            // change to the progress observable.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProgressVisible
                            viewModelIsProgressVisible = viewModel.isProgressVisible();
                        }
                        // Runs even when the value is null, so slot 0 drops the old view model's
                        // observable and follows only the current one.
                        updateRegistration(0, viewModelIsProgressVisible);


                        if (viewModelIsProgressVisible != null) {
                            // read viewModel.isProgressVisible.get()
                            viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                        }
            }
            // Mask 0x1e is 0x10 | 0x8 | 0x4 | 0x2, meaning a full invalidate, a new view model, or
            // either image observable.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                        // read viewModel.placeholderRes
                        viewModelPlaceholderResGet = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }
                    // Only the photo is observed; the placeholder is a plain value, so slot 2 stays
                    // empty.
                    updateRegistration(1, viewModelUserPhoto);
                    updateRegistration(2, viewModelPlaceholderRes);


                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.get()
                        viewModelUserPhotoGet = viewModelUserPhoto.get();
                    }
                    // viewModelPlaceholderRes is not assigned anywhere above, so this branch
                    // leaves the int read from getPlaceholderRes as the value used.
                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }
            }
            // Mask 0x18 is only 0x10 | 0x8. These plain properties have no observable slot, so a
            // change to them inside the same view model shows up only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.customSelectionActionModeCallback
                        viewModelCustomSelectionActionModeCallback = viewModel.getCustomSelectionActionModeCallback();
                        // read viewModel.assignedPassword
                        viewModelAssignedPassword = viewModel.getAssignedPassword();
                        // read viewModel.isNeedToShowKeyboard
                        viewModelIsNeedToShowKeyboard = viewModel.isNeedToShowKeyboard();
                        // read viewModel.socialIcon
                        viewModelSocialIcon = viewModel.getSocialIcon();
                        // read viewModel.textFieldEnabled
                        viewModelTextFieldEnabled = viewModel.isTextFieldEnabled();
                        // read viewModel.customInsertionActionModeCallback
                        viewModelCustomInsertionActionModeCallback = viewModel.getCustomInsertionActionModeCallback();
                        // read viewModel.assignedEmail
                        viewModelAssignedEmail = viewModel.getAssignedEmail();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // Uses the values gathered under mask 0x1e, so the photo, placeholder and
            // transformations are always applied together.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, viewModelUserPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformations, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The frame is shown or hidden according to the progress flag read under mask 0x19.
            this.frameLayout.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsProgressVisibleGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both inputs take the same enabled flag, action-mode callbacks and keyboard flag;
            // only their text comes from different properties.
            this.emailInput.setEnabled(viewModelTextFieldEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelAssignedEmail);
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setCustomInsertionActionModeCallback(this.emailInput, viewModelCustomInsertionActionModeCallback);
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setCustomSelectionActionModeCallback(this.emailInput, viewModelCustomSelectionActionModeCallback);
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setShowSoftInputOnFocus(this.emailInput, viewModelIsNeedToShowKeyboard);
            this.passwordInput.setEnabled(viewModelTextFieldEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelAssignedPassword);
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setCustomInsertionActionModeCallback(this.passwordInput, viewModelCustomInsertionActionModeCallback);
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setCustomSelectionActionModeCallback(this.passwordInput, viewModelCustomSelectionActionModeCallback);
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setShowSoftInputOnFocus(this.passwordInput, viewModelIsNeedToShowKeyboard);
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.socialTypeIcon, viewModelSocialIcon);
        }
        // Only bit 0x10, set by invalidateAll, reaches this block, so the listeners are attached
        // once and are not touched when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.negativeButton.setOnClickListener(mCallback2);
            this.positiveButton.setOnClickListener(mCallback1);
        }
    }
    // callback 1 is the positive button, callback 2 the negative one
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mViewModel is read when the click happens, so a later setViewModel redirects
                // clicks without rebinding. A click that arrives while the view model is null does
                // nothing.
                com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPositiveButtonClick();
                }
                break;
            }
            case 2: {
                com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNegativeButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgressVisible
        flag 1 (0x2L): viewModel.userPhoto
        flag 2 (0x4L): viewModel.placeholderRes
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
