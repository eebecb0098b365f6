/*
 * Binds a city-selection popup layout to a GeoSelectionViewModel. Observable fields of the view
 * model drive the button, the city text field, its TextInputLayout and a RecyclerView. Changes are
 * tracked as bits in mDirtyFlags: bits 0x1 to 0x400 stand for the eleven observed fields in
 * registration slots 0 to 10, 0x800 for replacing the view model, and 0x1000 for invalidateAll.
 * Field listeners and setViewModel only set bits and request a rebind, and executeBindings later
 * reads the bits and updates just the affected views. Typing flows back through an inverse text
 * listener, and four click callbacks forward to view-model handlers by numeric source id.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.nitrico.lastadapter.LastAdapter;
import com.zennolor.twosteps.R;

public class GeoSelectionPopupBindingImpl extends GeoSelectionPopupBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null and resolves only views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps views that are found by id rather than by binding tag to slots 5, 6 and 7 of the
        // bindings array; slots 0 to 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenTitle, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.image, 7);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text changes, pushing the typed string into the view model's text
        // field so the two stay in sync in both directions.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.getText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getText()
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;


            // Reads mViewModel once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelText = viewModel.getText();

                // If the view model or its text field is null, the typed text is dropped rather
                // than stored.
                if (viewModelText != null) {
                    // Setting the field fires onChangeViewModelText (bit 0x40), which schedules a
                    // rebind that writes the same text back; TextViewBindingAdapter.setText skips
                    // the write when the content is unchanged, which stops that loop.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public GeoSelectionPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 8 views (slots 0 to 7) from the root, using binding tags for slots 0 to 4 and
        // sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GeoSelectionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable registration slots, matching localFieldId values 0 to 10
        // in onFieldChange.
        super(bindingComponent, root, 11
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the binding tags used to locate these views so they are not matched again.
        this.button.setTag(null);
        this.constraint.setTag(null);
        this.editText.setTag(null);
        this.inputCity.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        // Source ids wire each listener to a branch of _internalCallbackOnClick: 1 end icon, 2
        // start icon, 3 city field, 4 continue button.
        mCallback9 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Forces a complete first binding pass, including the one-time listener setup under bit
        // 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits; 0x1000 is part of every mask in
            // executeBindings, so all bindings run on the next pass.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes can merge into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left; it clears the flags under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 (the view model) is accepted; any other id returns false so the
        // caller knows the variable does not belong to this binding.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel ViewModel) {
        // Stores the reference first, so the rebind triggered below reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x800 is in every field mask, so a new view model re-reads and re-registers all
            // eleven fields and the adapter.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding itself that its variable id 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets that slot's
        // bit; a true result tells the base class to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStartIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsContinueButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsKeyBoardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelRequestFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelHelperText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelIsEditTextFocusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelIsContinueButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelEndIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots are ignored and do not trigger a rebind.
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-value change reported by these observable wrappers;
     * other ids return false and leave the flags unchanged.
     */
    private boolean onChangeViewModelStartIcon(androidx.databinding.ObservableInt ViewModelStartIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsContinueButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsContinueButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorEnabled(androidx.databinding.ObservableBoolean ViewModelErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is an ObservableField of Boolean, so its value can be null as well as true or false.
     */
    private boolean onChangeViewModelIsKeyBoardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKeyBoardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRequestFocus(androidx.databinding.ObservableBoolean ViewModelRequestFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelperText(androidx.databinding.ObservableField<java.lang.String> ViewModelHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEditTextFocusable(androidx.databinding.ObservableBoolean ViewModelIsEditTextFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsContinueButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsContinueButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 owns bit 0x200 and slot 10 owns bit 0x400, so the mask for error text is 0x1a00 and
     * the mask for the end icon is 0x1c00.
     */
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndIcon(androidx.databinding.ObservableInt ViewModelEndIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads the pending bits and does only the view updates they require.
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when the view model or the
        // matching field is null.
        int viewModelStartIcon = 0;
        androidx.databinding.ObservableInt viewModelStartIconJavaLangObjectNull = null;
        boolean viewModelIsContinueButtonVisibleBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsContinueButtonVisibleJavaLangObjectNull = null;
        boolean viewModelErrorEnabledBoolean = false;
        androidx.databinding.ObservableBoolean viewModelErrorEnabledJavaLangObjectNull = null;
        java.lang.Boolean viewModelIsKeyBoardVisibleAndroidDatabindingObservableFieldJavaLangBooleanGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKeyBoardVisibleJavaLangObjectNull = null;
        boolean viewModelRequestFocusBoolean = false;
        androidx.databinding.ObservableBoolean viewModelRequestFocusJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditTextFocusable = false;
        boolean viewModelIsContinueButtonEnabledBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsContinueButtonEnabledJavaLangObjectNull = null;
        java.lang.String viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHelperTextJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorTextJavaLangObjectNull = null;
        LastAdapter viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextJavaLangObjectNull = null;
        int viewModelEndIcon = 0;
        androidx.databinding.ObservableInt viewModelEndIconJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean viewModelIsEditTextFocusableJavaLangObjectNull = null;

        // One snapshot of the view model is used for the whole pass so every read comes from the
        // same instance.
        com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;
        java.lang.String viewModelHelperText = null;
        java.lang.String viewModelErrorText = null;

        // 0x1fff covers all thirteen bits; if none is set, no field is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the field's own bit plus 0x800 and 0x1000; for example, if only
            // startIcon changed the flags are 0x1, and 0x1 & 0x1801 is non-zero, so only this
            // block and the matching setStartIconDrawable run.
            if ((dirtyFlags & 0x1801L) != 0) {

                // read viewModel.startIcon
                viewModelStartIconJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.startIcon
                    viewModelStartIconJavaLangObjectNull = viewModel.getStartIcon();
                }
                // Moves the slot 0 listener to the current observable and drops the old one;
                // passing null when there is no view model leaves the slot without a listener.
                updateRegistration(0, viewModelStartIconJavaLangObjectNull);


                // read viewModel.startIcon.get()
                if (viewModelStartIconJavaLangObjectNull != null) {
                    // read viewModel.startIcon.get()
                    viewModelStartIcon = viewModelStartIconJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                // read viewModel.isContinueButtonVisible
                viewModelIsContinueButtonVisibleJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.isContinueButtonVisible
                    viewModelIsContinueButtonVisibleJavaLangObjectNull = viewModel.isContinueButtonVisible();
                }
                updateRegistration(1, viewModelIsContinueButtonVisibleJavaLangObjectNull);


                // read viewModel.isContinueButtonVisible.get()
                if (viewModelIsContinueButtonVisibleJavaLangObjectNull != null) {
                    // read viewModel.isContinueButtonVisible.get()
                    viewModelIsContinueButtonVisibleBoolean = viewModelIsContinueButtonVisibleJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                // read viewModel.errorEnabled
                viewModelErrorEnabledJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.errorEnabled
                    viewModelErrorEnabledJavaLangObjectNull = viewModel.getErrorEnabled();
                }
                updateRegistration(2, viewModelErrorEnabledJavaLangObjectNull);


                // read viewModel.errorEnabled.get()
                if (viewModelErrorEnabledJavaLangObjectNull != null) {
                    // read viewModel.errorEnabled.get()
                    viewModelErrorEnabledBoolean = viewModelErrorEnabledJavaLangObjectNull.get();
                }
            }
            // The Boolean value is passed on unboxed, so setKeyBoardVisibility can receive null.
            if ((dirtyFlags & 0x1808L) != 0) {

                // read viewModel.isKeyBoardVisible
                viewModelIsKeyBoardVisibleJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.isKeyBoardVisible
                    viewModelIsKeyBoardVisibleJavaLangObjectNull = viewModel.isKeyBoardVisible();
                }
                updateRegistration(3, viewModelIsKeyBoardVisibleJavaLangObjectNull);


                // read viewModel.isKeyBoardVisible.get()
                if (viewModelIsKeyBoardVisibleJavaLangObjectNull != null) {
                    // read viewModel.isKeyBoardVisible.get()
                    viewModelIsKeyBoardVisibleAndroidDatabindingObservableFieldJavaLangBooleanGet = viewModelIsKeyBoardVisibleJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                // read viewModel.requestFocus
                viewModelRequestFocusJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.requestFocus
                    viewModelRequestFocusJavaLangObjectNull = viewModel.getRequestFocus();
                }
                updateRegistration(4, viewModelRequestFocusJavaLangObjectNull);


                // read viewModel.requestFocus.get()
                if (viewModelRequestFocusJavaLangObjectNull != null) {
                    // read viewModel.requestFocus.get()
                    viewModelRequestFocusBoolean = viewModelRequestFocusJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                // read viewModel.helperText
                viewModelHelperTextJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.helperText
                    viewModelHelperTextJavaLangObjectNull = viewModel.getHelperText();
                }
                updateRegistration(5, viewModelHelperTextJavaLangObjectNull);


                // read viewModel.helperText.get()
                if (viewModelHelperTextJavaLangObjectNull != null) {
                    // read viewModel.helperText.get()
                    viewModelHelperText = viewModelHelperTextJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                // read viewModel.errorText
                viewModelErrorTextJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorTextJavaLangObjectNull = viewModel.getErrorText();
                }
                // Registered in slot 9, so later changes arrive in onFieldChange as case 9 and set
                // bit 0x200.
                updateRegistration(9, viewModelErrorTextJavaLangObjectNull);


                // read viewModel.errorText.get()
                if (viewModelErrorTextJavaLangObjectNull != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorText = viewModelErrorTextJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                // read viewModel.endIcon
                viewModelEndIconJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.endIcon
                    viewModelEndIconJavaLangObjectNull = viewModel.getEndIcon();
                }
                updateRegistration(10, viewModelEndIconJavaLangObjectNull);


                // read viewModel.endIcon.get()
                if (viewModelEndIconJavaLangObjectNull != null) {
                    // read viewModel.endIcon.get()
                    viewModelEndIcon = viewModelEndIconJavaLangObjectNull.get();
                }
            }
            // Re-read on each text change, including the ones the inverse listener causes by
            // writing to the same field.
            if ((dirtyFlags & 0x1840L) != 0) {

                // read viewModel.text
                viewModelTextJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelTextJavaLangObjectNull = viewModel.getText();
                }
                updateRegistration(6, viewModelTextJavaLangObjectNull);


                // read viewModel.text.get()
                if (viewModelTextJavaLangObjectNull != null) {
                    // read viewModel.text.get()
                    viewModelText = viewModelTextJavaLangObjectNull.get();
                }
            }
            // The adapter is not observable, so it is read only when the view model is replaced or
            // everything is invalidated (mask 0x1800).
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            // One focusable value drives three properties below, so the field cannot take focus or
            // a long click while it is false.
            if ((dirtyFlags & 0x1880L) != 0) {

                // read viewModel.isEditTextFocusable
                viewModelIsEditTextFocusableJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.isEditTextFocusable
                    viewModelIsEditTextFocusableJavaLangObjectNull = viewModel.isEditTextFocusable();
                }
                updateRegistration(7, viewModelIsEditTextFocusableJavaLangObjectNull);


                // read viewModel.isEditTextFocusable.get()
                if (viewModelIsEditTextFocusableJavaLangObjectNull != null) {
                    // read viewModel.isEditTextFocusable.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditTextFocusable = viewModelIsEditTextFocusableJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                // read viewModel.isContinueButtonEnabled
                viewModelIsContinueButtonEnabledJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.isContinueButtonEnabled
                    viewModelIsContinueButtonEnabledJavaLangObjectNull = viewModel.isContinueButtonEnabled();
                }
                updateRegistration(8, viewModelIsContinueButtonEnabledJavaLangObjectNull);


                // read viewModel.isContinueButtonEnabled.get()
                if (viewModelIsContinueButtonEnabledJavaLangObjectNull != null) {
                    // read viewModel.isContinueButtonEnabled.get()
                    viewModelIsContinueButtonEnabledBoolean = viewModelIsContinueButtonEnabledJavaLangObjectNull.get();
                }
            }
        }
        // The bind phase below follows the read phase and reuses its masks, so a view is touched
        // only if the value it shows was re-read.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.button.setEnabled(viewModelIsContinueButtonEnabledBoolean);
        }
        // Runs only on invalidateAll: listeners and the text watcher do not depend on the view
        // model because the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.button.setOnClickListener(mCallback11);
            this.editText.setOnClickListener(mCallback10);
            // Only the inverse listener is given; the three per-stage text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            // The end and start icons of the TextInputLayout get callbacks 1 and 2 through the
            // project's binding adapters.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setEndIconClickListener(this.inputCity, mCallback8);
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setStartIconClickListener(this.inputCity, mCallback9);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The boolean becomes a visibility value through the project's visibility conversion.
            this.button.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsContinueButtonVisibleBoolean));
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.editText.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditTextFocusable);
            this.editText.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditTextFocusable);
            this.editText.setLongClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditTextFocusable);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Writes the view model's text into the field, and null when the view model or field
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setKeyBoardVisibility(this.editText, viewModelIsKeyBoardVisibleAndroidDatabindingObservableFieldJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Passes the current requestFocus value on every change of that field or of the view
            // model.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.callRequestFocus(this.editText, viewModelRequestFocusBoolean);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The icon is an int taken from an ObservableInt, and 0 when the view model or the
            // field is null.
            this.inputCity.setEndIconDrawable(viewModelEndIcon);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.inputCity.setErrorEnabled(viewModelErrorEnabledBoolean);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.inputCity.setHelperText(viewModelHelperText);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Error text and errorEnabled are bound separately under their own masks, 0x1a00 and
            // 0x1804.
            this.inputCity.setError(viewModelErrorText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.inputCity.setStartIconDrawable(viewModelStartIcon);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The three trailing arguments are always passed as null here.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, null, null, null);
        }
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id given to each callback in the constructor; an id with no case does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model attached is silently ignored; the same check guards
                // every case.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndIconClicked();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartIconClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Fired by clicks on the edit text itself (callback 3), apart from the icon
                    // clicks handled in cases 1 and 2.
                    viewModel.onCityFieldClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Fired by the continue button (callback 4).
                    viewModel.onContinueClick();
                }
                break;
            }
        }
    }
}
