/*
 * Connects the authorization main block layout to an AuthorizationViewModel. It maps the layout's
 * views into the base class fields, wires six click listeners that call view model methods, and
 * refreshes enabled state, visibility, text, movement method and drawables from the view model.
 * Pending work is kept in mDirtyFlags: bits 0–5 stand for the six ObservableBoolean fields, bit 6
 * for the view model reference and bit 7 for a full refresh. Setters and observable callbacks set
 * bits and ask for a rebind; executeBindings then takes and clears the bits under the object lock
 * and updates only the views whose bits are set.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor reports
 * back here with its own numeric source id.
 */
public class AuthInnerMainBlockBindingImpl extends AuthInnerMainBlockBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings gets no include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to slots 9–18 of the bindings array,
        // so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTwoStepsTitle, 9);
        sViewsWithIds.put(R.id.textRegistration, 10);
        sViewsWithIds.put(R.id.margin_1, 11);
        sViewsWithIds.put(R.id.margin_2, 12);
        sViewsWithIds.put(R.id.sexAndLoginTextDivider, 13);
        sViewsWithIds.put(R.id.margin_3, 14);
        sViewsWithIds.put(R.id.textLoginWithSocialNetworks, 15);
        sViewsWithIds.put(R.id.margin_4, 16);
        sViewsWithIds.put(R.id.margin_5, 17);
        sViewsWithIds.put(R.id.textGdprNotPublishWithoutPermission, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The number in each callback's name is its source id plus five: mCallback6 uses id 1 and
     * mCallback11 uses id 6, and these ids select the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * The 19 passed to mapBindings is the array size, so it must be at least the highest slot used
     * (18) plus one.
     */
    public AuthInnerMainBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AuthInnerMainBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, one for each registration id 0–5 used by
        // updateRegistration and onFieldChange; the casts must follow the base class constructor's
        // parameter order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each view that carries a binding expression.
        this.imageAuthFB.setTag(null);
        this.imageAuthGP.setTag(null);
        this.imageAuthVK.setTag(null);
        // Slot 0 holds the root ConstraintLayout, which this class keeps because no base field
        // exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGdprAuthInfo.setTag(null);
        this.textGdprMoreDetailed.setTag(null);
        this.textGenderFemale.setTag(null);
        this.textGenderMale.setTag(null);
        this.textOtherOptions.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first binding pass (bit 7) attaches non-null
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 7 alone is enough because every mask tested in
                // executeBindings (0xc0, 0xc1, 0xd0, 0xe0, 0x80 and so on) contains 0x80, so each
                // view is refreshed.
                mDirtyFlags = 0x80L;
        }
        // Asks the base class to schedule an executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.authorization.AuthorizationViewModel) variable);
        }
        else {
            // Any other id is rejected with false, which tells the caller this layout declares no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.AuthorizationViewModel ViewModel) {
        // Sets bit 6; every mask that reads view model values contains 0x40, so the next pass
        // rereads all values from the new model and moves the six observable registrations onto
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 VK, 1 other options, 2 male, 3
        // female, 4 GP, 5 FB; an unknown id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVkButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsOtherOptionsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsMaleSexButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsFemaleSexButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsGpButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsFbButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVkButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsVkButtonEnabled, int fieldId) {
        // An ObservableBoolean reports a change of its value with field id 0; returning true lets
        // the base class schedule a rebind after bit 0 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOtherOptionsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsOtherOptionsButtonEnabled, int fieldId) {
        // Same as the VK handler, but sets bit 1 (0x2) for the other-options button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaleSexButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsMaleSexButtonEnabled, int fieldId) {
        // Sets bit 2 (0x4), which later updates only textGenderMale's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFemaleSexButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsFemaleSexButtonEnabled, int fieldId) {
        // Sets bit 3 (0x8), which later updates only textGenderFemale's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGpButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsGpButtonEnabled, int fieldId) {
        // Sets bit 4 (0x10) for the GP image button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFbButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsFbButtonEnabled, int fieldId) {
        // Sets bit 5 (0x20) for the FB image button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are written to the views when the view model or one of
        // its observables is null, so a cleared view model disables the four buttons and the two
        // gender texts.
        androidx.databinding.ObservableBoolean viewModelIsVkButtonEnabled = null;
        boolean viewModelIsVkButtonEnabledGet = false;
        boolean viewModelVkVisible = false;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsOtherOptionsButtonEnabled = null;
        android.text.SpannableString viewModelGdprAuthInfo = null;
        boolean viewModelIsMaleSexButtonEnabledGet = false;
        int viewModelGenderMaleImg = 0;
        boolean viewModelIsFemaleSexButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFemaleSexButtonEnabled = null;
        int viewModelArrowDownImg = 0;
        android.text.SpannableString viewModelGdprMoreDetailed = null;
        androidx.databinding.ObservableBoolean viewModelIsGpButtonEnabled = null;
        boolean viewModelIsGpButtonEnabledGet = false;
        int viewModelGenderFemaleImg = 0;
        androidx.databinding.ObservableBoolean viewModelIsFbButtonEnabled = null;
        boolean viewModelIsOtherOptionsButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsMaleSexButtonEnabled = null;
        boolean viewModelIsFbButtonEnabledGet = false;

        // 0xff covers all eight bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0, bit 6 and bit 7, so the VK value is reread when the observable
            // changed, the view model was replaced, or everything was invalidated; for example,
            // flags 0x01 enter here but skip the 0xc0 block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVkButtonEnabled
                        viewModelIsVkButtonEnabled = viewModel.isVkButtonEnabled();
                    }
                    // Ties this observable to local field id 0 so its changes come back through
                    // onFieldChange; passing null drops the registration held for an earlier view
                    // model.
                    updateRegistration(0, viewModelIsVkButtonEnabled);


                    if (viewModelIsVkButtonEnabled != null) {
                        // read viewModel.isVkButtonEnabled.get()
                        viewModelIsVkButtonEnabledGet = viewModelIsVkButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOtherOptionsButtonEnabled
                        viewModelIsOtherOptionsButtonEnabled = viewModel.isOtherOptionsButtonEnabled();
                    }
                    updateRegistration(1, viewModelIsOtherOptionsButtonEnabled);


                    if (viewModelIsOtherOptionsButtonEnabled != null) {
                        // read viewModel.isOtherOptionsButtonEnabled.get()
                        viewModelIsOtherOptionsButtonEnabledGet = viewModelIsOtherOptionsButtonEnabled.get();
                    }
            }
            // These getters return plain values, not observables, so they are reread only when bit
            // 6 or bit 7 is set; a later change to them shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGenderMaleImg()
                        viewModelGenderMaleImg = viewModel.getGenderMaleImg();
                        // read viewModel.getGenderFemaleImg()
                        viewModelGenderFemaleImg = viewModel.getGenderFemaleImg();
                        // read viewModel.getGdprAuthInfo()
                        viewModelGdprAuthInfo = viewModel.getGdprAuthInfo();
                        // read viewModel.getMovementMethod()
                        viewModelMovementMethod = viewModel.getMovementMethod();
                        // read viewModel.isVkButtonVisibleOnMainScreen()
                        viewModelVkVisible = viewModel.isVkButtonVisibleOnMainScreen();
                        // read viewModel.getArrowDownImg()
                        viewModelArrowDownImg = viewModel.getArrowDownImg();
                        // read viewModel.getGdprMoreDetailed()
                        viewModelGdprMoreDetailed = viewModel.getGdprMoreDetailed();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMaleSexButtonEnabled
                        viewModelIsMaleSexButtonEnabled = viewModel.isMaleSexButtonEnabled();
                    }
                    // Registration id 2 must match case 2 in onFieldChange.
                    updateRegistration(2, viewModelIsMaleSexButtonEnabled);


                    if (viewModelIsMaleSexButtonEnabled != null) {
                        // read viewModel.isMaleSexButtonEnabled.get()
                        viewModelIsMaleSexButtonEnabledGet = viewModelIsMaleSexButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFemaleSexButtonEnabled
                        viewModelIsFemaleSexButtonEnabled = viewModel.isFemaleSexButtonEnabled();
                    }
                    updateRegistration(3, viewModelIsFemaleSexButtonEnabled);


                    if (viewModelIsFemaleSexButtonEnabled != null) {
                        // read viewModel.isFemaleSexButtonEnabled.get()
                        viewModelIsFemaleSexButtonEnabledGet = viewModelIsFemaleSexButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGpButtonEnabled
                        viewModelIsGpButtonEnabled = viewModel.isGpButtonEnabled();
                    }
                    // Registration id 4 pairs with case 4 and bit 0x10.
                    updateRegistration(4, viewModelIsGpButtonEnabled);


                    if (viewModelIsGpButtonEnabled != null) {
                        // read viewModel.isGpButtonEnabled.get()
                        viewModelIsGpButtonEnabledGet = viewModelIsGpButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFbButtonEnabled
                        viewModelIsFbButtonEnabled = viewModel.isFbButtonEnabled();
                    }
                    updateRegistration(5, viewModelIsFbButtonEnabled);


                    if (viewModelIsFbButtonEnabled != null) {
                        // read viewModel.isFbButtonEnabled.get()
                        viewModelIsFbButtonEnabledGet = viewModelIsFbButtonEnabled.get();
                    }
            }
        }
        // The write phase reuses each read mask, so a view is written only in the same pass that
        // read its value; with flags 0x20, only imageAuthFB's enabled state changes.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.imageAuthFB.setEnabled(viewModelIsFbButtonEnabledGet);
        }
        // Listeners are attached only on a full refresh; a new view model needs no rewiring
        // because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageAuthFB.setOnClickListener(mCallback8);
            this.imageAuthGP.setOnClickListener(mCallback9);
            this.imageAuthVK.setOnClickListener(mCallback10);
            this.textGenderFemale.setOnClickListener(mCallback7);
            this.textGenderMale.setOnClickListener(mCallback6);
            this.textOtherOptions.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.imageAuthGP.setEnabled(viewModelIsGpButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.imageAuthVK.setEnabled(viewModelIsVkButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the boolean to BindingConversionsKt.visibility to get the visibility for the
            // VK image.
            this.imageAuthVK.setVisibility(BindingConversionsKt.visibility(viewModelVkVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGdprAuthInfo, viewModelGdprAuthInfo);
            // One MovementMethod from the view model serves both GDPR texts.
            this.textGdprAuthInfo.setMovementMethod(viewModelMovementMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGdprMoreDetailed, viewModelGdprMoreDetailed);
            // Sets the arrow resource as the end drawable of textGdprMoreDetailed.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableEndCompat(this.textGdprMoreDetailed, viewModelArrowDownImg);
            this.textGdprMoreDetailed.setMovementMethod(viewModelMovementMethod);
            // Sets each gender text's top drawable from the resource ids read above.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableTopCompat(this.textGenderFemale, viewModelGenderFemaleImg);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableTopCompat(this.textGenderMale, viewModelGenderMaleImg);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.textGenderFemale.setEnabled(viewModelIsFemaleSexButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.textGenderMale.setEnabled(viewModelIsMaleSexButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.textOtherOptions.setEnabled(viewModelIsOtherOptionsButtonEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;



        // Source ids come from the constructor: 1 male text, 2 female text, 3 FB image, 4 GP
        // image, 5 VK image, 6 other-options text; an unknown id does nothing, and so does a click
        // while no view model is set.
        switch(sourceId) {
            // Reached through mCallback11, attached to textOtherOptions.
            case 6: {
                // viewModel.otherOptionsTextClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.otherOptionsTextClick();
                }
                break;
            }
            case 3: {
                // viewModel.facebookButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.facebookButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel.maleGenderClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.maleGenderClick();
                }
                break;
            }
            case 5: {
                // viewModel.onVkButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVkButtonClick();
                }
                break;
            }
            case 4: {
                // viewModel.googleButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.googleButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel.femaleGenderClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.femaleGenderClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVkButtonEnabled
        flag 1 (0x2L): viewModel.isOtherOptionsButtonEnabled
        flag 2 (0x4L): viewModel.isMaleSexButtonEnabled
        flag 3 (0x8L): viewModel.isFemaleSexButtonEnabled
        flag 4 (0x10L): viewModel.isGpButtonEnabled
        flag 5 (0x20L): viewModel.isFbButtonEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
