/*
 * Connects an email-entry screen to a RegistrationStepEmailViewModel. It tracks four observable
 * values: text, continue-enabled, error-enabled and error text. onFieldChange sets bits 0–3,
 * setViewModel sets bit 4 and invalidateAll sets bit 5. executeBindings snapshots and clears these
 * bits, re-reads and re-registers the matching values, then updates the button and input layout.
 * Only the continue button gets a click callback, and typed text flows back to viewModel.text
 * through the inverse listener.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zennolor.twosteps.R;

public class RegistrationStepEnterEmailFragmentBindingImpl extends RegistrationStepEnterEmailFragmentBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–6 hold the guidelines and title; slots 0–3 hold the root, input layout, edit
        // text and button.
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    public RegistrationStepEnterEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has seven slots, while only four observable local fields are passed
        // to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegistrationStepEnterEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0–3 are text, continue-enabled, error-enabled and error text, as in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[6]
            );
        this.buttonContinue.setTag(null);
        this.inputLayoutEnterEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // The single click wrapper, id 1, must exist before this first bind attaches it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone. Every read mask includes 0x20, so all four values are re-read, and
                // listeners are attached only on this bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 9 and routes it to setViewModel; other ids return false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.registration.step.email.RegistrationStepEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.registration.step.email.RegistrationStepEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in masks 0x31, 0x32, 0x34 and 0x38, so a new or null model re-reads all
            // four values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The numbering differs from the birthday screen: here 0 is text and 2 is errorEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContinueButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only field id 0, the whole-value set(), marks bit 0x1, which feeds mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsContinueButtonEnabled, int fieldId) {
        // Bit 0x2 feeds mask 0x32, the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorEnabled(androidx.databinding.ObservableBoolean ViewModelErrorEnabled, int fieldId) {
        // Bit 0x4 feeds mask 0x34, setErrorEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        // Bit 0x8 feeds mask 0x38, setError.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so changes arriving mid-bind set new bits and are not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorEnabledGet = false;
        boolean viewModelIsContinueButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        androidx.databinding.ObservableBoolean viewModelIsContinueButtonEnabled = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        com.zennolor.twosteps.ui.registration.step.email.RegistrationStepEmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelErrorEnabled = null;
        java.lang.String viewModelTextGet = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: typing sets text, which sets 0x1. 0x1 & 0x31 is non-zero, so text is
            // re-read and setText runs below; the other three masks give zero.
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.getText()
                        viewModelText = viewModel != null ? viewModel.getText() : null;
                        updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.getText().get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Bit 1 plus model and full-invalidate bits. With no model, the button is disabled.
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.isContinueButtonEnabled()
                        viewModelIsContinueButtonEnabled = viewModel != null ? viewModel.isContinueButtonEnabled() : null;
                        updateRegistration(1, viewModelIsContinueButtonEnabled);


                    if (viewModelIsContinueButtonEnabled != null) {
                        // read viewModel.isContinueButtonEnabled().get()
                        viewModelIsContinueButtonEnabledGet = viewModelIsContinueButtonEnabled.get();
                    }
            }
            // With no model or field, error display is turned off.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.getErrorEnabled()
                        viewModelErrorEnabled = viewModel != null ? viewModel.getErrorEnabled() : null;
                        updateRegistration(2, viewModelErrorEnabled);


                    if (viewModelErrorEnabled != null) {
                        // read viewModel.getErrorEnabled().get()
                        viewModelErrorEnabledGet = viewModelErrorEnabled.get();
                    }
            }
            // With no model or field, null is passed to setError.
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.getErrorText()
                        viewModelErrorText = viewModel != null ? viewModel.getErrorText() : null;
                        updateRegistration(3, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.getErrorText().get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
        }
        // The apply phase uses the same masks as the reads.
        if ((dirtyFlags & 0x32L) != 0) {

            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabledGet);
        }
        // Runs only after invalidateAll. The edit text gets a text watcher here but no click
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonContinue.setOnClickListener(mCallback137);
            // Every edit triggers mboundView2androidTextAttrChanged, which copies the string into
            // viewModel.text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.inputLayoutEnterEmail.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.inputLayoutEnterEmail.setError(viewModelErrorTextGet);
        }
        // Setting the text also fires the inverse listener, which stores the same string back into
        // the model.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
    }
    // Callback Stub
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Writes the edit text's string into viewModel.text. That set() fires field 0 and
        // schedules another bind of the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.zennolor.twosteps.ui.registration.step.email.RegistrationStepEmailViewModel viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Checks the local copy of mViewModel, not the field, so a concurrent swap cannot
            // intervene. Without a model or text field, the edit is not stored.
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
     * Overwritten with 0x20 by the constructor's invalidateAll before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listeners
    private final android.view.View.OnClickListener mCallback137;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.registration.step.email.RegistrationStepEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The only source is the continue button. With no model bound, the click is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onContinueClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.isContinueButtonEnabled
        flag 2 (0x4L): viewModel.errorEnabled
        flag 3 (0x8L): viewModel.errorText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
