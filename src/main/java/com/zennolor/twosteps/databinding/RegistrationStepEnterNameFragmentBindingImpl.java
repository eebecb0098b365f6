/*
 * Keeps the enter-name screen in step with RegistrationStepNameViewModel. Six observables of the
 * view model drive the name field text, the error state of its input layout, keyboard visibility,
 * focus requests and whether the continue button is enabled. setViewModel, invalidateAll and the
 * handlers reached through onFieldChange record changes as bits in mDirtyFlags and then ask for a
 * rebind. executeBindings then reads and applies only the groups whose bits are set. Text typed
 * into the field flows back through mboundView2androidTextAttrChanged into viewModel.text, and a
 * click on the continue button reaches onContinueClick through _internalCallbackOnClick.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

/**
 * Implements OnClickListener.Listener so that the click wrapper in mCallback7 can route clicks
 * back to _internalCallbackOnClick.
 */
public class RegistrationStepEnterNameFragmentBindingImpl extends RegistrationStepEnterNameFragmentBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id with their index in the
     * bindings array: guidelineStart at 4, guidelineEnd at 5, title at 6; indices 0 to 3 are found
     * by mapBindings through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The edit text inside inputLayoutEnterName; it has no public field, so only this class reads
     * and writes its text.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's content changes and copies the current string into viewModel.text;
        // if there is no view model or its text field is null, the input is dropped and nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.zennolor.twosteps.ui.registration.step.name.RegistrationStepNameViewModel viewModel = mViewModel;



            viewModelTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                if (viewModelText != null) {
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates the seven views of the layout as indices 0 to 6 of the bindings array and passes
     * them to the private constructor.
     */
    public RegistrationStepEnterNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * 6 is the number of observable slots, one for each local field id handled in onFieldChange;
     * bindings[1] to bindings[6] fill the inherited view fields.
     */
    private RegistrationStepEnterNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[6]
            );
        // Clearing the tags removes the markers used to find these views, so they are left with no
        // tag.
        this.buttonContinue.setTag(null);
        this.inputLayoutEnterName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Sets the 0x80 bit, so the first executeBindings reads every value and also installs the
        // click listener and text watcher, which only happen on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: every mask tested in executeBindings contains 0x80,
                // so this single bit already forces a full pass and other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the field starts as all ones, so
            // this is true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9, so the caller knows the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.registration.step.name.RegistrationStepNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in all six read masks, so the next pass re-reads and re-registers every
     * observable of the new model; it is not in the 0x80 check, so the listeners installed at the
     * first bind stay as they are.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.registration.step.name.RegistrationStepNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change observers of this binding that variable 9, the view model, was
        // replaced.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateRegistration in executeBindings: 0 text,
        // 1 isContinueButtonEnabled, 2 errorEnabled, 3 isKeyBoardVisible, 4 requestFocus, 5
        // errorText; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContinueButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsKeyBoardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsContinueButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorEnabled(androidx.databinding.ObservableBoolean ViewModelErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyBoardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKeyBoardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(androidx.databinding.ObservableBoolean ViewModelRequestFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableBoolean viewModelErrorEnabled = null;
        boolean viewModelErrorEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        boolean viewModelRequestFocusGet = false;
        androidx.databinding.ObservableBoolean viewModelIsContinueButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKeyBoardVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        boolean viewModelIsContinueButtonEnabledGet = false;
        // Read once into a local, so every read below uses the same model even if setViewModel
        // runs in the meantime.
        com.zennolor.twosteps.ui.registration.step.name.RegistrationStepNameViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsKeyBoardVisibleGet = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableBoolean viewModelRequestFocus = null;

        // 0xff covers every bit that can be set, so all reads are skipped when nothing is dirty.
        if (((dirtyFlags & 0xffL) != 0)) {


            // Example: if only errorText changed, dirtyFlags is 0x20; 0x20 & 0xe0 is nonzero so
            // errorText is re-read, while 0x20 masked with 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0 is
            // zero, so the other values are left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registering slot 0 moves the change listener from the observable watched
                    // before to this one; with no model it passes null and no text observable is
                    // watched.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContinueButtonEnabled
                        viewModelIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    }
                    updateRegistration(1, viewModelIsContinueButtonEnabled);


                    if (viewModelIsContinueButtonEnabled != null) {
                        // read viewModel.isContinueButtonEnabled.get()
                        viewModelIsContinueButtonEnabledGet = viewModelIsContinueButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEnabled
                        viewModelErrorEnabled = viewModel.getErrorEnabled();
                    }
                    updateRegistration(2, viewModelErrorEnabled);


                    if (viewModelErrorEnabled != null) {
                        // read viewModel.errorEnabled.get()
                        viewModelErrorEnabledGet = viewModelErrorEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeyBoardVisible
                        viewModelIsKeyBoardVisible = viewModel.isKeyBoardVisible();
                    }
                    updateRegistration(3, viewModelIsKeyBoardVisible);


                    if (viewModelIsKeyBoardVisible != null) {
                        // read viewModel.isKeyBoardVisible.get()
                        viewModelIsKeyBoardVisibleGet = viewModelIsKeyBoardVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFocus
                        viewModelRequestFocus = viewModel.getRequestFocus();
                    }
                    updateRegistration(4, viewModelRequestFocus);


                    if (viewModelRequestFocus != null) {
                        // read viewModel.requestFocus.get()
                        viewModelRequestFocusGet = viewModelRequestFocus.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateRegistration(5, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no model the default false disables the button.
            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabledGet);
        }
        // Runs only on a full invalidation, so the click wrapper and the watcher that feeds
        // mboundView2androidTextAttrChanged are attached once rather than on each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonContinue.setOnClickListener(mCallback7);
            // The three null arguments mean no custom before, on or after text callbacks; the last
            // argument makes every edit report back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With no model, errorEnabled defaults to false.
            this.inputLayoutEnterName.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With no model or a null errorText field, the error is set to null.
            this.inputLayoutEnterName.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Pushes viewModel.text into the field; a missing model or field passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The value passed is null when there is no model or no isKeyBoardVisible field.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setKeyBoardVisibility(this.mboundView2, viewModelIsKeyBoardVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With no model, requestFocus defaults to false.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.callRequestFocus(this.mboundView2, viewModelRequestFocusGet);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.registration.step.name.RegistrationStepNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback7 with id 1 is the only source; a click with no
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueClick();
        }
    }
}
