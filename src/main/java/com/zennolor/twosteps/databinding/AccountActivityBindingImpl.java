/*
 * Binds the account screen's views to an AccountViewModel and a toolbar view model through
 * androidx data binding, using a 16-bit dirty-flag mask to decide what gets refreshed. The setters
 * and the observable-change handlers only set bits and request a rebind. executeBindings later
 * takes a snapshot of the mask, clears it, re-reads the view-model observables whose bits are set,
 * re-subscribes to them, and pushes the values into the views and into the included toolbar and
 * loader bindings. Button clicks reach one dispatcher through numbered listeners, and typing into
 * the unconfirmed-email field writes the text back into the view model's email field.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

/**
 * Implements the click-callback listener interface itself, so every button's listener ends up in
 * _internalCallbackOnClick carrying a small integer id.
 */
public class AccountActivityBindingImpl extends AccountActivityBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts over 22 binding slots. Slot 0 (the root frame) holds one
     * loader at slot 16. Slot 1 (the constraint layout) holds the toolbar at 14 and a second
     * loader at 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are given slots 17 to 21, so mapBindings can
     * hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must match the count passed to mapBindings: the highest slot used in this
        // class is 21, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Parent index 0 is the root FrameLayout, so this loader sits at the top level of the
        // screen rather than inside the form.
        sIncludes.setIncludes(0, 
            new String[] {"loader_layout"},
            new int[] {16},
            new int[] {R.layout.loader_layout});
        // Parent index 1 is the ConstraintLayout. The toolbar and the inner loader land in slots
        // 14 and 15, which the private constructor casts to their binding types.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_up_button", "loader_layout"},
            new int[] {14, 15},
            new int[] {R.layout.toolbar_with_up_button,
                R.layout.loader_layout});
        // Keys are resource ids and values are slot indexes. mapBindings uses these entries to
        // place the views that carry no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailContainer, 17);
        sViewsWithIds.put(R.id.deleteAccountDescription, 18);
        sViewsWithIds.put(R.id.buttonsContainer, 19);
        sViewsWithIds.put(R.id.guidelineLeft, 20);
        sViewsWithIds.put(R.id.guidelineRight, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Loader included at the root. Its visibility follows viewModel.isLoaderVisible.
     */
    @Nullable
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;
    /**
     * The ConstraintLayout that holds the form. It is the parent of the toolbar and the second
     * loader.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Loader included inside the ConstraintLayout. Its visibility follows
     * viewModel.isProgressVisible, not isLoaderVisible.
     */
    @Nullable
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener carries an id from 1 to 7 that _internalCallbackOnClick switches on. The
     * numeric suffix of the field name is not that id: for example, mCallback62 carries id 4 and
     * leads to changeEmail.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the view tree under root once and returns the 22 slots. The private
     * constructor then casts those slots into typed fields.
     */
    public AccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout declares. If a slot index is wrong, the cast
     * throws ClassCastException during construction.
     */
    private AccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of local observable registrations. It must cover
        // localFieldId 0 to 12, as used by onFieldChange and by the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[6]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[8]
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[14]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tag of each bound view once mapping is done. The id-only views in slots 17 to
        // 21 are not touched.
        this.avatar.setTag(null);
        this.buttonAlreadyConfirmed.setTag(null);
        this.buttonChangeEmail.setTag(null);
        this.buttonChangePassword.setTag(null);
        this.buttonSendConfirmation.setTag(null);
        this.deleteAccountButton.setTag(null);
        this.email.setTag(null);
        this.hideAccountButton.setTag(null);
        this.hideAccountDescription.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[16];
        // Links the included loader binding to this binding as its container, so it is managed
        // together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[15];
        setContainedBinding(this.mboundView11);
        this.socialTypeIcon.setTag(null);
        // The toolbar binding was already stored by the superclass constructor and is linked the
        // same way as the loaders.
        setContainedBinding(this.toolbar);
        this.unconfirmedEemail.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 7 given here must match the cases in _internalCallbackOnClick. These
        // listeners are attached to the buttons only in executeBindings, under flag 15.
        mCallback62 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 7);
        mCallback64 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 6);
        mCallback60 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        // Sets flag 15 so the first executeBindings reads every view-model value and attaches the
        // listeners. This also replaces the all-ones starting value of the mask.
        invalidateAll();
    }

    /**
     * Assigns flag 15 alone instead of OR-ing it in. That is enough because every view-model mask
     * in executeBindings includes 0x8000, as does the toolbar mask 0xa000. The included bindings
     * are invalidated as well, so their own views are redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        toolbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules executeBindings to run later rather than running it inline.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if any included binding has
     * pending work. Only the read of this binding's own mask is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 8 and 9 are the same ids that setToolbarViewModel and setViewModel pass to
     * notifyPropertyChanged. Any other id leaves every field unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.account.vm.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the toolbar view model and sets flag 13 (0x2000). executeBindings passes it on under
     * mask 0xa000, so swapping it re-reads no account view-model value.
     */
    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets flag 14 (0x4000). That bit is in every account mask (0xc0xx,
     * 0xd000), so the next pass re-reads and re-registers all of the view model's observables and
     * refreshes every dependent view.
     */
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.account.vm.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the toolbar and to both loaders, so observation inside
     * them follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that
     * updateRegistration used, for example 9 for isLoaderVisible, and it selects which handler
     * sets a dirty bit. Returning true asks for a rebind. Ids outside 0 to 12 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChangePasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChangeEmailVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSendConfirmationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsSendConfirmationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsKeyBoardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelUnconfirmedEmailVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsAlreadyConfirmedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id (BR._all) that ObservableBoolean and ObservableField
     * report when set. Any other fieldId returns false and causes no rebind. This handler sets
     * flag 0, which drives the change-password button's visibility.
     */
    private boolean onChangeViewModelIsChangePasswordVisible(androidx.databinding.ObservableBoolean ViewModelIsChangePasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2) when the photo field changes, which reloads only the avatar. The
     * placeholder and transformations are read at the same time but are not observed.
     */
    private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelUserPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4). The nullable Boolean this field holds is unboxed later, with null treated
     * as false.
     */
    private boolean onChangeViewModelIsChangeEmailVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChangeEmailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), which controls only the email label's visibility.
     */
    private boolean onChangeViewModelEmailVisibility(androidx.databinding.ObservableBoolean ViewModelEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10), which toggles whether the send-confirmation button is enabled. It does
     * not affect that button's visibility, which uses flag 8.
     */
    private boolean onChangeViewModelIsSendConfirmationEnabled(androidx.databinding.ObservableBoolean ViewModelIsSendConfirmationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5 (0x20). This fires both for outside changes and for text typed into the
     * unconfirmed-email field, because the inverse listener writes the text into this same field.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar binding is observed at slot 6 and sets flag 6 (0x40). That bit lies outside the
     * 0xdfbf view-model mask. The toolbar's own views are refreshed through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7 (0x80), which shows or hides the inner loader, mboundView11.
     */
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 8 (0x100), which controls the send-confirmation button's visibility.
     */
    private boolean onChangeViewModelIsSendConfirmationVisible(androidx.databinding.ObservableBoolean ViewModelIsSendConfirmationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 9 (0x200), which shows or hides the root loader, mboundView01.
     */
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 10 (0x400), which is passed to the keyboard adapter of the unconfirmed-email
     * field.
     */
    private boolean onChangeViewModelIsKeyBoardVisible(androidx.databinding.ObservableBoolean ViewModelIsKeyBoardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 11 (0x800). The unconfirmed-email field's visibility comes from this Boolean, with
     * null read as false.
     */
    private boolean onChangeViewModelUnconfirmedEmailVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUnconfirmedEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 12 (0x1000). Its test mask 0xd000 is bits 15, 14 and 12.
     */
    private boolean onChangeViewModelIsAlreadyConfirmedVisible(androidx.databinding.ObservableBoolean ViewModelIsAlreadyConfirmedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock. A change that arrives while this
     * pass runs sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of both view models keep this pass consistent even if a setter replaces
        // them meanwhile. Every value starts as false, 0 or null, so a missing view model or
        // observable binds the views to those defaults.
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        boolean viewModelIsChangePasswordVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSendConfirmationEnabled = null;
        int viewModelHideButtonVisibility = 0;
        boolean viewModelIsLoaderVisibleGet = false;
        boolean viewModelIsProgressVisibleGet = false;
        boolean viewModelIsAlreadyConfirmedVisibleGet = false;
        boolean viewModelIsChangeEmailVisibleGetBoolean = false;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhotoGet = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelEmailVisibility = null;
        int viewModelGetSocialIcon = 0;
        androidx.databinding.ObservableBoolean viewModelIsSendConfirmationVisible = null;
        java.lang.Boolean viewModelUnconfirmedEmailVisibilityGet = null;
        androidx.databinding.ObservableBoolean viewModelIsChangePasswordVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelGetTransformations = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChangeEmailVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUnconfirmedEmailVisibility = null;
        int viewModelPlaceholderRes = 0;
        boolean viewModelUnconfirmedEmailVisibilityGetBoolean = false;
        java.lang.Boolean viewModelIsChangeEmailVisibleGet = null;
        boolean viewModelEmailVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelIsKeyBoardVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsAlreadyConfirmedVisible = null;
        boolean viewModelIsSendConfirmationEnabledGet = false;
        boolean viewModelIsKeyBoardVisibleGet = false;
        com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;
        boolean viewModelIsSendConfirmationVisibleGet = false;

        // 0xdfbf covers flags 0 to 5, 7 to 12, 14 and 15, which are all the flags that need reads
        // from the account view model. It leaves out flag 6 (toolbar) and flag 13 (toolbar view
        // model).
        if ((dirtyFlags & 0xdfbfL) != 0) {


            // Each block runs when its own bit, the view-model bit 14 or the full-refresh bit 15
            // is set. For example, 0xc001 is 0x8000, 0x4000 and 0x1 combined.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangePasswordVisible
                        viewModelIsChangePasswordVisible = viewModel.isChangePasswordVisible();
                    }
                    // updateRegistration is called even when the observable is null, so a
                    // subscription to the previous view model's observable is dropped. When the
                    // observable is not null, it subscribes at slot 0, so later changes reach
                    // onChangeViewModelIsChangePasswordVisible.
                    updateRegistration(0, viewModelIsChangePasswordVisible);


                    if (viewModelIsChangePasswordVisible != null) {
                        // read viewModel.isChangePasswordVisible.get()
                        viewModelIsChangePasswordVisibleGet = viewModelIsChangePasswordVisible.get();
                    }
            }
            // Photo, placeholder and transformations are read together because the avatar adapter
            // needs all three. Only the photo is registered, so the other two are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        viewModelGetTransformations = viewModel.getTransformations();
                    }
                    updateRegistration(1, viewModelUserPhoto);


                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.get()
                        viewModelUserPhotoGet = viewModelUserPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangeEmailVisible
                        viewModelIsChangeEmailVisible = viewModel.isChangeEmailVisible();
                    }
                    updateRegistration(2, viewModelIsChangeEmailVisible);


                    if (viewModelIsChangeEmailVisible != null) {
                        // read viewModel.isChangeEmailVisible.get()
                        viewModelIsChangeEmailVisibleGet = viewModelIsChangeEmailVisible.get();
                    }

                    // safeUnbox turns a null Boolean into false instead of throwing a
                    // NullPointerException.
                    viewModelIsChangeEmailVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangeEmailVisibleGet);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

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
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendConfirmationEnabled
                        viewModelIsSendConfirmationEnabled = viewModel.isSendConfirmationEnabled();
                    }
                    updateRegistration(4, viewModelIsSendConfirmationEnabled);


                    if (viewModelIsSendConfirmationEnabled != null) {
                        // read viewModel.isSendConfirmationEnabled.get()
                        viewModelIsSendConfirmationEnabledGet = viewModelIsSendConfirmationEnabled.get();
                    }
            }
            // Mask 0xc000 has no field bit. hideButtonVisibility and the social icon come from
            // plain getters, so they refresh only on flag 14 or 15. hideButtonVisibility is used
            // directly as a View visibility constant.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideButtonVisibility
                        viewModelHideButtonVisibility = viewModel.getHideButtonVisibility();
                        // read viewModel.getSocialIcon()
                        viewModelGetSocialIcon = viewModel.getSocialIcon();
                    }
            }
            // The email value feeds both the email label and the unconfirmed-email edit text, and
            // that edit text also writes back into it.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(5, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // isProgressVisible is registered at slot 7 and later controls the inner loader,
            // mboundView11.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(7, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendConfirmationVisible
                        viewModelIsSendConfirmationVisible = viewModel.isSendConfirmationVisible();
                    }
                    updateRegistration(8, viewModelIsSendConfirmationVisible);


                    if (viewModelIsSendConfirmationVisible != null) {
                        // read viewModel.isSendConfirmationVisible.get()
                        viewModelIsSendConfirmationVisibleGet = viewModelIsSendConfirmationVisible.get();
                    }
            }
            // isLoaderVisible is registered at slot 9 and later controls the root loader,
            // mboundView01.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaderVisible
                        viewModelIsLoaderVisible = viewModel.isLoaderVisible();
                    }
                    updateRegistration(9, viewModelIsLoaderVisible);


                    if (viewModelIsLoaderVisible != null) {
                        // read viewModel.isLoaderVisible.get()
                        viewModelIsLoaderVisibleGet = viewModelIsLoaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeyBoardVisible
                        viewModelIsKeyBoardVisible = viewModel.isKeyBoardVisible();
                    }
                    updateRegistration(10, viewModelIsKeyBoardVisible);


                    if (viewModelIsKeyBoardVisible != null) {
                        // read viewModel.isKeyBoardVisible.get()
                        viewModelIsKeyBoardVisibleGet = viewModelIsKeyBoardVisible.get();
                    }
            }
            // The Boolean here may be null, and it is unboxed to false just below.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unconfirmedEmailVisibility
                        viewModelUnconfirmedEmailVisibility = viewModel.getUnconfirmedEmailVisibility();
                    }
                    updateRegistration(11, viewModelUnconfirmedEmailVisibility);


                    if (viewModelUnconfirmedEmailVisibility != null) {
                        // read viewModel.unconfirmedEmailVisibility.get()
                        viewModelUnconfirmedEmailVisibilityGet = viewModelUnconfirmedEmailVisibility.get();
                    }

                    viewModelUnconfirmedEmailVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnconfirmedEmailVisibilityGet);
            }
            // This block is the only one that uses the 0xd000 mask, which covers bit 12 together
            // with bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAlreadyConfirmedVisible
                        viewModelIsAlreadyConfirmedVisible = viewModel.isAlreadyConfirmedVisible();
                    }
                    updateRegistration(12, viewModelIsAlreadyConfirmedVisible);


                    if (viewModelIsAlreadyConfirmedVisible != null) {
                        // read viewModel.isAlreadyConfirmedVisible.get()
                        viewModelIsAlreadyConfirmedVisibleGet = viewModelIsAlreadyConfirmedVisible.get();
                    }
            }
        }
        // From here on, values are pushed to the views. Each write is guarded by the same mask
        // that computed its value, so views whose inputs did not change are left alone. Example: a
        // photo change sets only 0x2, so 0xc002 passes and the avatar reloads, while every other
        // check fails.
        if ((dirtyFlags & 0xc002L) != 0) {

            // The false and null arguments are passed as fixed values to the adapter, alongside
            // the photo, placeholder resource and transformation list.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, viewModelUserPhotoGet, viewModelPlaceholderRes, false, viewModelGetTransformations, null);
        }
        // The listeners and the text watcher are attached only on a full refresh, because they are
        // final and do not depend on the view model. The click handler reads mViewModel when a
        // click happens instead.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Listener-to-button pairing: already-confirmed gets id 6, change-email id 4,
            // change-password id 3, send-confirmation id 5, delete id 1, hide id 2 and logout id
            // 7.
            this.buttonAlreadyConfirmed.setOnClickListener(mCallback64);
            this.buttonChangeEmail.setOnClickListener(mCallback62);
            this.buttonChangePassword.setOnClickListener(mCallback61);
            this.buttonSendConfirmation.setOnClickListener(mCallback63);
            this.deleteAccountButton.setOnClickListener(mCallback59);
            this.hideAccountButton.setOnClickListener(mCallback60);
            this.logout.setOnClickListener(mCallback65);
            // The three null handlers leave only the inverse listener attached, and it fires
            // whenever the field's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unconfirmedEemail, null, null, null, unconfirmedEemailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The project's visibility conversion turns each boolean into a View visibility value
            // before it is applied.
            this.buttonAlreadyConfirmed.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsAlreadyConfirmedVisibleGet));
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.buttonChangeEmail.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsChangeEmailVisibleGetBoolean));
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.buttonChangePassword.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsChangePasswordVisibleGet));
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Enabled state and visibility of the send-confirmation button come from two separate
            // observables, flags 4 and 8.
            this.buttonSendConfirmation.setEnabled(viewModelIsSendConfirmationEnabledGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.buttonSendConfirmation.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsSendConfirmationVisibleGet));
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            // That stops the two-way loop: typing sets email, which sets flag 5, and the rebind
            // finds the same text already in unconfirmedEemail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unconfirmedEemail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.email.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelEmailVisibilityGet));
        }
        // The same visibility value is applied to the hide button and its description, so they
        // always appear and disappear together.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.hideAccountButton.setVisibility(viewModelHideButtonVisibility);
            this.hideAccountDescription.setVisibility(viewModelHideButtonVisibility);
            // The social icon is a resource id passed to a project adapter. It defaults to 0 when
            // there is no view model.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.socialTypeIcon, viewModelGetSocialIcon);
        }
        // The root loader follows isLoaderVisible, and the inner loader below follows
        // isProgressVisible.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.mboundView01.setIsVisible(viewModelIsLoaderVisibleGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.mboundView11.setIsVisible(viewModelIsProgressVisibleGet);
        }
        // 0xa000 is bits 15 and 13. The toolbar gets its view model on a full refresh or after
        // setToolbarViewModel, regardless of the account view model.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Visibility of the editable unconfirmed-email field comes from its own nullable
            // Boolean, independent of the email label's visibility.
            this.unconfirmedEemail.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelUnconfirmedEmailVisibilityGetBoolean));
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The keyboard state is applied through a project adapter to the same edit text, only
            // when bit 10, 14 or 15 is set.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setKeyBoardVisibility(this.unconfirmedEemail, viewModelIsKeyBoardVisibleGet);
        }
        // The included bindings run after their variables were set above, so the toolbar and
        // loaders show the new values in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener unconfirmedEemailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the unconfirmed-email text changes. It reads the current text as a String and
        // stores it into viewModel.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(unconfirmedEemail);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // If there is no view model, or no email field, the typed text is simply not stored.
            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    // Setting the field notifies its observers. That marks flag 5 and leads back
                    // to setText on both email views, which leaves the edit text untouched because
                    // its text already matches.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Routes every button click by the id carried by its listener: 1 deleteAccount, 2 hideAccount,
     * 3 changePassword, 4 changeEmail, 5 sendConfirmation, 6 alreadyConfirmed, 7 logout. The view
     * model is read at click time, so a click while mViewModel is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback59, which is attached to deleteAccountButton.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The call is made only when a view model is present, and the clicked view is
                    // not passed on.
                    viewModel.deleteAccount();
                }
                break;
            }
            // Id 4 comes from mCallback62, which is attached to buttonChangeEmail.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeEmail();
                }
                break;
            }
            // Id 5 comes from mCallback63, which is attached to buttonSendConfirmation. That
            // button's enabled state, bound from isSendConfirmationEnabled, controls whether it
            // can be clicked.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendConfirmation();
                }
                break;
            }
            // Id 7 comes from mCallback65, which is attached to the logout view.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logout();
                }
                break;
            }
            // Id 6 comes from mCallback64, which is attached to buttonAlreadyConfirmed. That
            // button's visibility follows isAlreadyConfirmedVisible.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.alreadyConfirmed();
                }
                break;
            }
            // Id 2 comes from mCallback60, which is attached to hideAccountButton. That button's
            // visibility follows hideButtonVisibility.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideAccount();
                }
                break;
            }
            // Id 3 comes from mCallback61, which is attached to buttonChangePassword. That
            // button's visibility follows isChangePasswordVisible.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.vm.AccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChangePasswordVisible
        flag 1 (0x2L): viewModel.userPhoto
        flag 2 (0x4L): viewModel.isChangeEmailVisible
        flag 3 (0x8L): viewModel.emailVisibility
        flag 4 (0x10L): viewModel.isSendConfirmationEnabled
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.isProgressVisible
        flag 8 (0x100L): viewModel.isSendConfirmationVisible
        flag 9 (0x200L): viewModel.isLoaderVisible
        flag 10 (0x400L): viewModel.isKeyBoardVisible
        flag 11 (0x800L): viewModel.unconfirmedEmailVisibility
        flag 12 (0x1000L): viewModel.isAlreadyConfirmedVisible
        flag 13 (0x2000L): toolbarViewModel
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
