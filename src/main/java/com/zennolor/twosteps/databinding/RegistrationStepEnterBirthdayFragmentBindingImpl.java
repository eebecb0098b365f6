/*
 * Connects a birthday-entry screen to a RegistrationStepBirthdayViewModel. It pushes the model's
 * observable values into a TextInputLayout, its edit text, a continue button and a date-picker
 * helper, and sends clicks and typed text back to the model. Each watched value owns one bit in
 * mDirtyFlags: onFieldChange sets bits 0–6, setViewModel sets bit 7 and invalidateAll sets bit 8.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * values whose masks match, then applies them to the views. Clicks with ids 1 and 2 arrive at
 * _internalCallbackOnClick, and edits flow back to viewModel.text through
 * mboundView2androidTextAttrChanged.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zennolor.twosteps.R;

/**
 * Also acts as the click receiver for both OnClickListener wrappers, which report back with their
 * source id.
 */
public class RegistrationStepEnterBirthdayFragmentBindingImpl extends RegistrationStepEnterBirthdayFragmentBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the three views that have no binding expression, the two guidelines and the title,
        // fixed slots 4–6 in the bindings array. The bound views fill slots 0–3, which are read in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    public RegistrationStepEnterBirthdayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, slots 0 to 6, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegistrationStepEnterBirthdayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven here is the count of observable local fields, ids 0–6, the same ids that
        // onFieldChange switches on and updateRegistration uses. Slot order: 3 button, 5 end
        // guideline, 4 start guideline, 1 input layout, 6 title.
        super(bindingComponent, root, 7
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[6]
            );
        // The bound views have their tags cleared once mapping is done, so the views are left
        // without tags.
        this.buttonContinue.setTag(null);
        this.inputLayoutEnterName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Runs last, after both callbacks exist, because the first bind attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 8 alone. Every read mask in executeBindings includes
                // 0x100, so this re-reads all values, and bit 8 is the only one that attaches
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even one set during a bind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the variable was not applied.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.registration.step.birthday.RegistrationStepBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.registration.step.birthday.RegistrationStepBirthdayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every read mask (0x1d0, 0x181, 0x182, 0x184, 0x188, 0x1a0). Swapping the
            // model re-reads all values and moves each registration to the new model. A null model
            // leaves every value at its default of false or null.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 9, the view model, has changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 errorEnabled, 1 isKeyBoardVisible, 2 text, 3
        // isContinueButtonEnabled, 4 birthdayInputParams, 5 errorText, 6 isNeedDatePicker. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsKeyBoardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsContinueButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBirthdayInputParams((androidx.databinding.ObservableField<com.zennolor.twosteps.ui.registration.step.birthday.BirthdayParams>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNeedDatePicker((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorEnabled(androidx.databinding.ObservableBoolean ViewModelErrorEnabled, int fieldId) {
        // ObservableBoolean and ObservableField report set() with field id 0. Any other id is
        // ignored and returns false, meaning nothing became dirty. Bit 0x1 feeds mask 0x181.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyBoardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKeyBoardVisible, int fieldId) {
        // Bit 0x2 feeds mask 0x182, keyboard visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Bit 0x4 feeds mask 0x184, the edit text content.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsContinueButtonEnabled, int fieldId) {
        // Bit 0x8 feeds mask 0x188, the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayInputParams(androidx.databinding.ObservableField<com.zennolor.twosteps.ui.registration.step.birthday.BirthdayParams> ViewModelBirthdayInputParams, int fieldId) {
        // Bit 0x10 feeds mask 0x1d0, the date picker call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        // Bit 0x20 feeds mask 0x1a0, the input layout's error text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedDatePicker(androidx.databinding.ObservableBoolean ViewModelIsNeedDatePicker, int fieldId) {
        // Bit 0x40 also feeds mask 0x1d0. A change to either the params or this flag re-runs the
        // whole date picker call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A value that changes while views are
        // being updated sets a fresh bit and is handled by the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its fields is null:
        // false for primitives, null otherwise.
        boolean viewModelErrorEnabledGet = false;
        java.lang.String viewModelTextGet = null;
        com.zennolor.twosteps.ui.registration.step.birthday.BirthdayParams viewModelBirthdayInputParamsGet = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.ui.registration.step.birthday.BirthdayParams> viewModelBirthdayInputParams = null;
        androidx.databinding.ObservableBoolean viewModelIsContinueButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        java.lang.String viewModelErrorTextGet = null;
        com.zennolor.twosteps.utils.pickers.IDatePickerHolder viewModelCallbackForDatePicker = null;
        androidx.databinding.ObservableBoolean viewModelErrorEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedDatePickerGet = false;
        boolean viewModelIsContinueButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKeyBoardVisible = null;
        java.lang.Boolean viewModelIsKeyBoardVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        com.zennolor.twosteps.ui.registration.step.birthday.RegistrationStepBirthdayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNeedDatePicker = null;

        // 0x1ff covers all nine bits. With none set, both the read phase and the apply phase are
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x1d0 is bits 4, 6, 7 and 8. The date picker callback is not observed, so it is
            // re-read only when one of these bits is set.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCallbackForDatePicker()
                        viewModelCallbackForDatePicker = viewModel.getCallbackForDatePicker();
                        // read viewModel.getBirthdayInputParams()
                        viewModelBirthdayInputParams = viewModel.getBirthdayInputParams();
                        // read viewModel.isNeedDatePicker()
                        viewModelIsNeedDatePicker = viewModel.isNeedDatePicker();
                    }
                    // Re-points local fields 4 and 6 at whatever the current model returned, or at
                    // null. Later set() calls on these objects then come back through
                    // onFieldChange.
                    updateRegistration(4, viewModelBirthdayInputParams);
                    updateRegistration(6, viewModelIsNeedDatePicker);


                    if (viewModelBirthdayInputParams != null) {
                        // read viewModel.getBirthdayInputParams().get()
                        viewModelBirthdayInputParamsGet = viewModelBirthdayInputParams.get();
                    }


                    // With no ObservableBoolean the flag stays false, so showDatePickerDialog
                    // receives false.
                    if (viewModelIsNeedDatePicker != null) {
                        // read viewModel.isNeedDatePicker().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedDatePickerGet = viewModelIsNeedDatePicker.get();
                    }
            }
            // Example: errorEnabled.set(true) sets 0x1. 0x1 & 0x181 is non-zero, so only this
            // block reads, and setErrorEnabled runs below. 0x1 & 0x182 is zero, so the other
            // blocks skip.
            if ((dirtyFlags & 0x181L) != 0) {

                        // read viewModel.getErrorEnabled()
                        viewModelErrorEnabled = viewModel != null ? viewModel.getErrorEnabled() : null;
                        updateRegistration(0, viewModelErrorEnabled);


                    if (viewModelErrorEnabled != null) {
                        // read viewModel.getErrorEnabled().get()
                        viewModelErrorEnabledGet = viewModelErrorEnabled.get();
                    }
            }
            // This field is ObservableField<Boolean>, so the value read may be null and is passed
            // on boxed, null included.
            if ((dirtyFlags & 0x182L) != 0) {

                        // read viewModel.isKeyBoardVisible()
                        viewModelIsKeyBoardVisible = viewModel != null ? viewModel.isKeyBoardVisible() : null;
                        updateRegistration(1, viewModelIsKeyBoardVisible);


                    if (viewModelIsKeyBoardVisible != null) {
                        // read viewModel.isKeyBoardVisible().get()
                        viewModelIsKeyBoardVisibleGet = viewModelIsKeyBoardVisible.get();
                    }
            }
            // Mask 0x184 is bit 2 plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x184L) != 0) {

                        // read viewModel.getText()
                        viewModelText = viewModel != null ? viewModel.getText() : null;
                        updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.getText().get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Mask 0x188 is bit 3 plus bits 7 and 8.
            if ((dirtyFlags & 0x188L) != 0) {

                        // read viewModel.isContinueButtonEnabled()
                        viewModelIsContinueButtonEnabled = viewModel != null ? viewModel.isContinueButtonEnabled() : null;
                        updateRegistration(3, viewModelIsContinueButtonEnabled);


                    if (viewModelIsContinueButtonEnabled != null) {
                        // read viewModel.isContinueButtonEnabled().get()
                        viewModelIsContinueButtonEnabledGet = viewModelIsContinueButtonEnabled.get();
                    }
            }
            // Mask 0x1a0 is bit 5 plus bits 7 and 8.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read viewModel.getErrorText()
                        viewModelErrorText = viewModel != null ? viewModel.getErrorText() : null;
                        updateRegistration(5, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.getErrorText().get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
        }
        // The apply phase reuses the read masks, so each view setter runs only when its value was
        // just re-read.
        if ((dirtyFlags & 0x188L) != 0) {

            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabledGet);
        }
        // Runs only on bit 8, set by invalidateAll. setViewModel alone does not re-attach
        // listeners; the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonContinue.setOnClickListener(mCallback56);
            this.mboundView2.setOnClickListener(mCallback55);
            // Registers the inverse listener as the text watcher's change hook, so each edit is
            // written back into viewModel.text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.inputLayoutEnterName.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null error text is passed straight to setError.
            this.inputLayoutEnterName.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Writes viewModel.text into the edit text. That change also reaches the inverse
            // listener, which writes the same string back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Keyboard visibility is applied after the text has been set.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setKeyBoardVisibility(this.mboundView2, viewModelIsKeyBoardVisibleGet);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Passes the unboxed flag, the params and the callback. The params and callback are
            // null when the model or its params field is null.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.showDatePickerDialog(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedDatePickerGet, viewModelBirthdayInputParamsGet, viewModelCallbackForDatePicker);
        }
    }
    // Callback Stub
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit text's current string and stores it in viewModel.text. The set() there
        // fires field 2, sets bit 0x4 and schedules a text rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.zennolor.twosteps.ui.registration.step.birthday.RegistrationStepBirthdayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;



            // Uses the model copied into a local just above, so a concurrent setViewModel cannot
            // swap it between the null check and the call. With no model or no text field, the
            // edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }


            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100
     * before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Created once in the constructor and attached only on a full invalidate.
     */
    private final android.view.View.OnClickListener mCallback56;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source 1 is the edit text, which opens the birthday flow; source 2 is the continue
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.registration.step.birthday.RegistrationStepBirthdayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no model bound, a click on the edit text does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBirthdayClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.registration.step.birthday.RegistrationStepBirthdayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no model bound, a click on the continue button does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.errorEnabled
        flag 1 (0x2L): viewModel.isKeyBoardVisible
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.isContinueButtonEnabled
        flag 4 (0x10L): viewModel.birthdayInputParams
        flag 5 (0x20L): viewModel.errorText
        flag 6 (0x40L): viewModel.isNeedDatePicker
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
