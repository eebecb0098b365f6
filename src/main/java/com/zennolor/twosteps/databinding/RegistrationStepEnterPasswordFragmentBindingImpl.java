/*
 * Keeps the password-entry step's views and a RegistrationStepPasswordViewModel in sync in both
 * directions. Seven observable fields of the view model drive the continue button's enabled state,
 * the error state and error text of both input layouts, and the text of both edit texts. Two
 * inverse listeners write typed text back into the view model. Field changes and setViewModel set
 * bits in mDirtyFlags and request a rebind. executeBindings then clears the flags under the lock,
 * re-reads only the observables whose bits are set, and pushes their values to the views.
 * Continue-button clicks reach _internalCallbackOnClick through mCallback1 and are forwarded to
 * the view model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.BR;
import com.zennolor.twosteps.R;

public class RegistrationStepEnterPasswordFragmentBindingImpl extends RegistrationStepEnterPasswordFragmentBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are resolved for this layout, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the two guidelines and the title land at slots
     * 6, 7 and 8 and are handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener inputPasswordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of mboundView2 into viewModel.getText(); nothing is written when
        // no view model is bound or its text field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel.setText((java.lang.String) callbackArg_0)
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.registration.step.password.RegistrationStepPasswordViewModel viewModel = mViewModel;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull2 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The flag only mirrors the view-model null check, so the text field is read
                // further down only when a view model exists.
                viewModelTextJavaLangObjectNull = true;
            }

            if (viewModelTextJavaLangObjectNull) {
                viewModelTextJavaLangObjectNull2 = (viewModel.getText()) != (null);


                if (viewModelTextJavaLangObjectNull2) {
                    viewModelText = viewModel.getText();

                    // Setting the field notifies its listener, which sets bit 0x10 and schedules a
                    // rebind that pushes the same text back to mboundView2.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the listener above, but reads mboundView4 and writes into
     * viewModel.getPasswordRepeatText(), which sets bit 0x2 on change.
     */
    private androidx.databinding.InverseBindingListener inputPasswordRepeatTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordRepeatText
            //         is viewModel.setPasswordRepeatText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordRepeatText
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeatText = null;
            // viewModel.setPasswordRepeatText((java.lang.String) callbackArg_0)
            boolean viewModelPasswordRepeatTextJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.registration.step.password.RegistrationStepPasswordViewModel viewModel = mViewModel;
            // viewModel.passwordRepeatText != null
            boolean viewModelPasswordRepeatTextJavaLangObjectNull2 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordRepeatTextJavaLangObjectNull = true;
            }

            if (viewModelPasswordRepeatTextJavaLangObjectNull) {
                viewModelPasswordRepeatTextJavaLangObjectNull2 = (viewModel.getPasswordRepeatText()) != (null);


                if (viewModelPasswordRepeatTextJavaLangObjectNull2) {
                    viewModelPasswordRepeatText = viewModel.getPasswordRepeatText();

                    viewModelPasswordRepeatText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and collects 9 views into an array indexed 0 to 8, using
     * sViewsWithIds for the id-only views.
     */
    public RegistrationStepEnterPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegistrationStepEnterPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching flags 0 to 6 and the cases in
        // onFieldChange. Slot 5 is the button, slots 1 and 3 are the input layouts, slot 6 is
        // guidelineStart, slot 7 is guidelineEnd, and slot 8 is the title.
        super(bindingComponent, root, 7
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.buttonContinue.setTag(null);
        this.inputLayoutEnterPassword.setTag(null);
        this.inputLayoutPasswordRepeat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; until then the views show nothing from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only bit 0x100. Every mask in executeBindings
                // includes 0x100, so a full invalidation re-reads all seven observables and is the
                // only case that installs the click and text listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a change notification until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 9 is the only variable. Any other id returns false, and a non-matching object type
        // fails with a ClassCastException in the cast.
        boolean variableSet = true;
        // 9: viewModel
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.registration.step.password.RegistrationStepPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.registration.step.password.RegistrationStepPasswordViewModel ViewModel) {
        // Stored before the flag is set, so the rebind triggered below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every read mask, so all seven observables are re-read from the
            // new model and their registrations are moved to it. If the model is null, defaults
            // (false and null) are pushed to the views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordRepeatErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordRepeatText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordRepeatErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsContinueButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRepeatErrorEnabled(androidx.databinding.ObservableBoolean ViewModelPasswordRepeatErrorEnabled, int fieldId) {
        // A bit is set only for BR._all, the id an observable field reports when its whole value
        // changes. For example, passwordRepeatErrorEnabled.set(true) sets bit 0x1, and the next
        // pass updates only the repeat layout's error-enabled state through mask 0x181.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRepeatText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordRepeatText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRepeatErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordRepeatErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorEnabled(androidx.databinding.ObservableBoolean ViewModelErrorEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsContinueButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPasswordRepeatErrorEnabledGet = false;
        com.zennolor.twosteps.ui.registration.step.password.RegistrationStepPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordRepeatTextGet = null;
        java.lang.String viewModelPasswordRepeatErrorTextGet = null;
        androidx.databinding.ObservableBoolean viewModelPasswordRepeatErrorEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        boolean viewModelErrorEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsContinueButtonEnabled = null;
        java.lang.String viewModelErrorTextGet = null;
        boolean viewModelIsContinueButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeatErrorText = null;
        androidx.databinding.ObservableBoolean viewModelErrorEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeatText = null;

        // 0x1ff covers all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is flag 0 plus the view-model bit 0x80 plus the full-invalidation bit 0x100.
            // For example, dirtyFlags 0x80 enters this block and every other read block, while 0x4
            // enters only the 0x184 block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRepeatErrorEnabled
                        viewModelPasswordRepeatErrorEnabled = viewModel.getPasswordRepeatErrorEnabled();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when that
                    // is null, so an old view model's field stops triggering rebinds.
                    updateRegistration(0, viewModelPasswordRepeatErrorEnabled);


                    if (viewModelPasswordRepeatErrorEnabled != null) {
                        // read viewModel.passwordRepeatErrorEnabled.get()
                        viewModelPasswordRepeatErrorEnabledGet = viewModelPasswordRepeatErrorEnabled.get();
                    }
            }
            // 0x182 is flag 1 (passwordRepeatText) plus 0x80 and 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRepeatText
                        viewModelPasswordRepeatText = viewModel.getPasswordRepeatText();
                    }
                    updateRegistration(1, viewModelPasswordRepeatText);


                    if (viewModelPasswordRepeatText != null) {
                        // read viewModel.passwordRepeatText.get()
                        viewModelPasswordRepeatTextGet = viewModelPasswordRepeatText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRepeatErrorText
                        viewModelPasswordRepeatErrorText = viewModel.getPasswordRepeatErrorText();
                    }
                    updateRegistration(2, viewModelPasswordRepeatErrorText);


                    if (viewModelPasswordRepeatErrorText != null) {
                        // read viewModel.passwordRepeatErrorText.get()
                        viewModelPasswordRepeatErrorTextGet = viewModelPasswordRepeatErrorText.get();
                    }
            }
            // 0x188 is flag 3 (errorEnabled) plus 0x80 and 0x100.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEnabled
                        viewModelErrorEnabled = viewModel.getErrorEnabled();
                    }
                    updateRegistration(3, viewModelErrorEnabled);


                    if (viewModelErrorEnabled != null) {
                        // read viewModel.errorEnabled.get()
                        viewModelErrorEnabledGet = viewModelErrorEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(4, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0x1a0 is flag 5 (isContinueButtonEnabled) plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContinueButtonEnabled
                        viewModelIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    }
                    updateRegistration(5, viewModelIsContinueButtonEnabled);


                    if (viewModelIsContinueButtonEnabled != null) {
                        // read viewModel.isContinueButtonEnabled.get()
                        viewModelIsContinueButtonEnabledGet = viewModelIsContinueButtonEnabled.get();
                    }
            }
            // 0x1c0 is flag 6 (errorText) plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateRegistration(6, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Each view update uses the same mask as its read block, so a view is written only
            // when its value was actually re-read and not left at the local default.
            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabledGet);
        }
        // Listeners are attached only on a full invalidation, not when the view model changes; the
        // inverse listeners read mViewModel at call time, so they follow model swaps anyway.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonContinue.setOnClickListener(mCallback1);
            // Only the inverse listener is given, so every text change in mboundView2 calls
            // inputPasswordTextAttrChanged.onChange and writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordRepeatTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.inputLayoutEnterPassword.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // When no view model is bound or errorText is null, null is passed as the error.
            this.inputLayoutEnterPassword.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.inputLayoutPasswordRepeat.setErrorEnabled(viewModelPasswordRepeatErrorEnabledGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.inputLayoutPasswordRepeat.setError(viewModelPasswordRepeatErrorTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Writing the text here fires the text watcher, which writes the same string back into
            // viewModel.text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordRepeatTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.registration.step.password.RegistrationStepPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so a concurrent setViewModel cannot change it
        // between the null check and the call. sourceId is not checked; mCallback1 with id 1 is
        // the only callback created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Clicks while no view model is bound are ignored.
            viewModel.onStartToCommunicateButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordRepeatErrorEnabled
        flag 1 (0x2L): viewModel.passwordRepeatText
        flag 2 (0x4L): viewModel.passwordRepeatErrorText
        flag 3 (0x8L): viewModel.errorEnabled
        flag 4 (0x10L): viewModel.text
        flag 5 (0x20L): viewModel.isContinueButtonEnabled
        flag 6 (0x40L): viewModel.errorText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
