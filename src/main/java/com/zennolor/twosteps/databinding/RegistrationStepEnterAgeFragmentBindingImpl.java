/*
 * Connects the age-entry registration screen's views to a RegistrationStepAgeViewModel. The
 * constructor maps the layout's views into fields. After that, setViewModel and observable changes
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object lock, re-registers listeners on whichever observables the view model now exposes, and
 * pushes their values into the button, the text input layout and the edit text. Text typed into
 * the edit text flows back into the view model's text field through an inverse-binding listener,
 * and continue-button taps reach onContinueClick.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.BR;
import com.zennolor.twosteps.R;

/**
 * Implements the callback listener interface so the OnClickListener created in the constructor can
 * route button taps back to _internalCallbackOnClick.
 */
public class RegistrationStepEnterAgeFragmentBindingImpl extends RegistrationStepEnterAgeFragmentBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // These views are found by id and each gets a slot in the bindings array: guidelineStart
        // at 4, guidelineEnd at 5 and title at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputEditText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener continueClickListener;

    public RegistrationStepEnterAgeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are filled from the view tree, and the private constructor picks
        // each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegistrationStepEnterAgeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable listener slots, matching localFieldId 0 to 5 in
        // onFieldChange and the updateRegistration calls in executeBindings; slots 3, 5, 4, 1 and
        // 6 feed the base-class view fields.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[6]
            );
        // Each view's tag is cleared once the view has been mapped into the array.
        this.buttonContinue.setTag(null);
        this.inputLayoutEnterName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.inputEditText.setTag(null);
        setRootTag(root);
        // listeners
        continueClickListener = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing is enough, because every mask in
                // executeBindings contains 0x80 (for example 0xc1 = 0x80 | 0x40 | 0x1), so every
                // block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work means only this object's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setViewModel; any other id returns false,
        // so the caller knows the variable was not consumed.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.registration.step.age.RegistrationStepAgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.registration.step.age.RegistrationStepAgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask in executeBindings, so a new view model re-reads all
            // its properties and re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding itself, using the same id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot sets its own bit,
        // so a change to one observable re-runs only the blocks whose mask contains that bit.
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
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a notification whose field id equals BR._all sets the bit; returning true lets the
        // base class schedule a rebind, while false leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsContinueButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorEnabled(androidx.databinding.ObservableBoolean ViewModelErrorEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyBoardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKeyBoardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestFocus(androidx.databinding.ObservableBoolean ViewModelRequestFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are taken and cleared in one locked step, so changes arriving during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelperText = null;
        java.lang.String viewModelErrorTextGet = null;
        boolean viewModelIsContinueButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelRequestFocus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKeyBoardVisible = null;
        boolean viewModelErrorEnabledGet = false;
        java.lang.Boolean viewModelIsKeyBoardVisibleJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean viewModelIsContinueButtonEnabled = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        boolean viewModelRequestFocusGet = false;
        // The view model is read once into a local so a concurrent setViewModel cannot swap it
        // partway through the pass.
        com.zennolor.twosteps.ui.registration.step.age.RegistrationStepAgeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelErrorEnabled = null;

        // 0xff covers all eight flag bits, so every read below is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // helperText is a plain value, not an observable, so it is refreshed only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.helperText
                        viewModelHelperText = viewModel.getHelperText();
                    }
            }
            // Mask 0xc1 is 0x80 (full invalidation), 0x40 (new view model) and 0x1 (text changed);
            // the blocks below follow the same pattern, each with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                        // Registration runs even when viewModelText is null, which drops the
                        // listener on the previous view model's field so a stale observable stops
                        // triggering rebinds.
                        updateRegistration(0, viewModelText);


                        // With no view model or no field, the local stays null and setText below
                        // receives null.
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


                        // A missing observable leaves the default false, so the button stays
                        // disabled until a view model supplies one.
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


                        // This field holds a nullable Boolean, so null can reach
                        // setKeyBoardVisibility unchanged.
                        if (viewModelIsKeyBoardVisible != null) {
                            // read viewModel.isKeyBoardVisible.get()
                            viewModelIsKeyBoardVisibleJavaLangObjectNull = viewModelIsKeyBoardVisible.get();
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
        // Views are written only after all reads, each under the same mask as the read it depends
        // on.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.buttonContinue.setEnabled(viewModelIsContinueButtonEnabledGet);
        }
        // Bit 0x80 is set only by invalidateAll, so the click listener and text watcher are
        // attached on a full invalidation, not on every property change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonContinue.setOnClickListener(continueClickListener);
            // All three explicit text callbacks are null; only inputEditTextAttrChanged is
            // installed, and it pushes typed text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.inputLayoutEnterName.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.inputLayoutEnterName.setHelperText(viewModelHelperText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.inputLayoutEnterName.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A typed edit writes viewModel.text, which sets bit 0x1 and leads back here;
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the round trip stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setKeyBoardVisibility(this.inputEditText, viewModelIsKeyBoardVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.callRequestFocus(this.inputEditText, viewModelRequestFocusGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.registration.step.age.RegistrationStepAgeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The check runs on the local copy, so a view model swapped to null between the check and
        // the call cannot be dereferenced.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Taps made before a view model is set are dropped.
            viewModel.onContinueClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.registration.step.age.RegistrationStepAgeViewModel viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Typed text is dropped when there is no view model or its text field is null.
            if (viewModelJavaLangObjectNull) {




                // The field is looked up from the current view model on each change, so edits
                // target whichever model is set at that moment.
                viewModelText = viewModel.getText();
                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.isContinueButtonEnabled
        flag 2 (0x4L): viewModel.errorEnabled
        flag 3 (0x8L): viewModel.isKeyBoardVisible
        flag 4 (0x10L): viewModel.requestFocus
        flag 5 (0x20L): viewModel.errorText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
