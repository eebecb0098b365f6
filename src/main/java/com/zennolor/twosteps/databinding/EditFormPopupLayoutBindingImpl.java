/*
 * Wires the edit-form popup's views to an EditFormPopupViewModel in both directions. Observable
 * fields of the model are registered into nine local slots; each change sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings then reads the flags, re-fetches only the
 * affected values and writes them into the views. In the other direction, inverse listeners copy
 * check states and the age text back into the model, and three numbered click callbacks reach
 * model methods through _internalCallbackOnClick. Nothing shows until setViewModel or
 * invalidateAll runs, since the bits they set are in every update mask.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.generated.callback.OnClickListener;
import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

/**
 * Acts as its own OnClickListener.Listener, so the click wrappers built in the constructor route
 * back here by source id.
 */
public class EditFormPopupLayoutBindingImpl extends EditFormPopupLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 11);
        sViewsWithIds.put(R.id.guidelineRight, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.choose_city, 14);
        sViewsWithIds.put(R.id.sex, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.lookUp, 17);
        sViewsWithIds.put(R.id.barrier3, 18);
        sViewsWithIds.put(R.id.prsLoading, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * City field: shows the selected city's name, and a click on it calls onSelectCityClick
     * through callback id 1.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Shown or hidden according to isProgressVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Age input: its text is shown from getAge() and written back to it, and its max length comes
     * from getMaxAgeSymbols.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // click callbacks
    private final android.view.View.OnClickListener mCallback160;
    /**
     * Each wraps this binding with a source id that _internalCallbackOnClick switches on: 158 uses
     * 1 (city field), 159 uses 2 (cancel), 160 uses 3 (OK).
     */
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback159;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener lookSexFemaleandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the user toggles lookSexFemale; the value goes into isLookUpFemaleSelected,
        // whose change then sets bit 0x4 and writes the same state back through setChecked.
        @Override
        public void onChange() {
            boolean callbackArg_0 = lookSexFemale.isChecked();
            // localize variables for thread safety
            com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLookUpFemaleSelected = null;
            boolean viewModelJavaLangObjectNull = false;

            // With no model, or a model whose observable is null, the new state is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsLookUpFemaleSelected = viewModel.isLookUpFemaleSelected();

                if (viewModelIsLookUpFemaleSelected != null) {
                    viewModelIsLookUpFemaleSelected.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for lookSexMale, feeding isLookUpMaleSelected and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener lookSexMaleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = lookSexMale.isChecked();
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLookUpMaleSelected = null;
            com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsLookUpMaleSelected = viewModel.isLookUpMaleSelected();

                if (viewModelIsLookUpMaleSelected != null) {
                    viewModelIsLookUpMaleSelected.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Fires after each edit of the age field, through the watcher attached in executeBindings, and
     * stores the current text into getAge(), which sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAge = viewModel.getAge();

                if (viewModelAge != null) {
                    viewModelAge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for sexFemale, feeding isFemaleSexSelected and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener sexFemaleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = sexFemale.isChecked();
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFemaleSexSelected = null;
            com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsFemaleSexSelected = viewModel.isFemaleSexSelected();

                if (viewModelIsFemaleSexSelected != null) {
                    viewModelIsFemaleSexSelected.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for sexMale, feeding isMaleSexSelected and bit 0x100.
     */
    private androidx.databinding.InverseBindingListener sexMaleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = sexMale.isChecked();
            // localize variables for thread safety
            com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMaleSexSelected = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsMaleSexSelected = viewModel.isMaleSexSelected();

                if (viewModelIsMaleSexSelected != null) {
                    viewModelIsMaleSexSelected.set((boolean) callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the tree under root and fills a 20-slot array (indices 0 to 19) from
     * binding tags and sViewsWithIds.
     */
    public EditFormPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EditFormPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches slots 0 to 8, which are used by updateRegistration
        // and onFieldChange. Each cast depends on its slot holding the view type declared in the
        // layout; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 9
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // The tagged views were found through their binding tags; the tags are cleared once the
        // views are stored.
        this.age.setTag(null);
        this.buttonCancel.setTag(null);
        this.buttonOk.setTag(null);
        this.lookSexFemale.setTag(null);
        this.lookSexMale.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.sexFemale.setTag(null);
        this.sexMale.setTag(null);
        // Must come after mboundView0's tag is cleared, because the root's tag is where this
        // binding is recorded and clearing it afterwards would erase that.
        setRootTag(root);
        // listeners
        mCallback160 = new OnClickListener(this, 3);
        mCallback158 = new OnClickListener(this, 1);
        mCallback159 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x400 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Uses the same id, 9, that setVariable maps to the view model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFemaleSexSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLookUpMaleSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLookUpFemaleSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOkButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAgeErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.City>) object, fieldId);
            case 8 :
                return onChangeViewModelIsMaleSexSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFemaleSexSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFemaleSexSelected, int fieldId) {
        // ObservableField reports set() with field id 0, and any other id is ignored. Example:
        // isFemaleSexSelected.set(true) sets bit 0x1, so in the next pass only the blocks masked
        // with 0x601 run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLookUpMaleSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLookUpMaleSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLookUpFemaleSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLookUpFemaleSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean also reports set() with field id 0, so it is handled the same way.
     */
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes the age text only; the max length is not re-read.
     */
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOkButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsOkButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80; replacing the City object re-reads its name, but a City changing in place is
     * not seen.
     */
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.City> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaleSexSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaleSexSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;
        // viewModel.getAgeErrorText().get()
        java.lang.String viewModelAgeErrorTextGet = null;
        // viewModel.isProgressVisible().get()
        boolean viewModelIsProgressVisibleGet = false;
        // viewModel.isOkButtonEnabled().get()
        boolean viewModelIsOkButtonEnabledGet = false;
        // viewModel.getMaxAgeSymbols()
        int viewModelMaxAgeSymbols = 0;
        // safeUnbox(viewModel.isFemaleSexSelected().get())
        boolean viewModelIsFemaleSexSelectedGet = false;
        // safeUnbox(viewModel.isLookUpFemaleSelected().get())
        boolean viewModelIsLookUpFemaleSelectedGet = false;
        // safeUnbox(viewModel.isLookUpMaleSelected().get())
        boolean viewModelIsLookUpMaleSelectedGet = false;
        // safeUnbox(viewModel.isMaleSexSelected().get())
        boolean viewModelIsMaleSexSelectedGet = false;
        // viewModel.getCity().get().getName()
        java.lang.String viewModelCityGetName = null;
        // viewModel.getAge().get()
        java.lang.String viewModelAgeGet = null;

        // 0x7ff covers bits 0 to 10, so no value is read unless at least one bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask joins one observable's bit with 0x200 (model replaced) and 0x400 (full
            // refresh). Example: after setViewModel the flags are 0x200, and 0x200 & 0x601 =
            // 0x200, so this block runs.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFemaleSexSelected = null;
                    if (viewModel != null) {
                        viewModelIsFemaleSexSelected = viewModel.isFemaleSexSelected();
                    }
                    // Registers again on every run so slot 0 follows the current model's field; a
                    // null observable unregisters the slot.
                    updateRegistration(0, viewModelIsFemaleSexSelected);
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // field shows as unchecked.
                    viewModelIsFemaleSexSelectedGet = safeUnbox((viewModelIsFemaleSexSelected) != (null) ? viewModelIsFemaleSexSelected.get() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLookUpMaleSelected = null;
                    if (viewModel != null) {
                        viewModelIsLookUpMaleSelected = viewModel.isLookUpMaleSelected();
                    }
                    updateRegistration(1, viewModelIsLookUpMaleSelected);
                    viewModelIsLookUpMaleSelectedGet = safeUnbox((viewModelIsLookUpMaleSelected) != (null) ? viewModelIsLookUpMaleSelected.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLookUpFemaleSelected = null;
                    if (viewModel != null) {
                        viewModelIsLookUpFemaleSelected = viewModel.isLookUpFemaleSelected();
                    }
                    updateRegistration(2, viewModelIsLookUpFemaleSelected);
                    viewModelIsLookUpFemaleSelectedGet = safeUnbox((viewModelIsLookUpFemaleSelected) != (null) ? viewModelIsLookUpFemaleSelected.get() : null);
            }
            // getMaxAgeSymbols is a plain int, not observable, so it is read only on model
            // replacement or full refresh; with no model it stays 0.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModel != null) {
                        viewModelMaxAgeSymbols = viewModel.getMaxAgeSymbols();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
                    if (viewModel != null) {
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(3, viewModelIsProgressVisible);
                    if (viewModelIsProgressVisible != null) {
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }
            }
            // Reads getAge() for the age field's text; with no model or no value the text is null.
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
                    if (viewModel != null) {
                        viewModelAge = viewModel.getAge();
                    }
                    updateRegistration(4, viewModelAge);
                    if (viewModelAge != null) {
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsOkButtonEnabled = null;
                    if (viewModel != null) {
                        viewModelIsOkButtonEnabled = viewModel.isOkButtonEnabled();
                    }
                    updateRegistration(5, viewModelIsOkButtonEnabled);
                    if (viewModelIsOkButtonEnabled != null) {
                        viewModelIsOkButtonEnabledGet = viewModelIsOkButtonEnabled.get();
                    }
            }
            // Reads getAgeErrorText() for the error on the age TextInputLayout.
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAgeErrorText = null;
                    if (viewModel != null) {
                        viewModelAgeErrorText = viewModel.getAgeErrorText();
                    }
                    updateRegistration(6, viewModelAgeErrorText);
                    if (viewModelAgeErrorText != null) {
                        viewModelAgeErrorTextGet = viewModelAgeErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.City> viewModelCity = null;
                    if (viewModel != null) {
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(7, viewModelCity);
                    com.zennolor.twosteps.api.responses.City viewModelCityGet = null;
                    if (viewModelCity != null) {
                        viewModelCityGet = viewModelCity.get();
                    }
                    // With no city or no model the name stays null, and the city field's text is
                    // then cleared.
                    if (viewModelCityGet != null) {
                        viewModelCityGetName = viewModelCityGet.getName();
                    }
            }
            // Mask 0x700 is bit 0x100 (isMaleSexSelected) joined with 0x200 and 0x400.
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMaleSexSelected = null;
                    if (viewModel != null) {
                        viewModelIsMaleSexSelected = viewModel.isMaleSexSelected();
                    }
                    updateRegistration(8, viewModelIsMaleSexSelected);
                    viewModelIsMaleSexSelectedGet = safeUnbox((viewModelIsMaleSexSelected) != (null) ? viewModelIsMaleSexSelected.get() : null);
            }
        }
        // Views are written only after every value has been read, and each write uses the same
        // mask as its read, so only freshly read values are written.
        if ((dirtyFlags & 0x640L) != 0) {
            // A null error text clears the error shown on the age layout.
            this.age.setError(viewModelAgeErrorTextGet);
        }
        // Listeners are attached only on full refresh; replacing the model does not reattach them
        // because they read mViewModel each time they fire.
        if ((dirtyFlags & 0x400L) != 0) {
            this.buttonCancel.setOnClickListener(mCallback159);
            this.buttonOk.setOnClickListener(mCallback160);
            // A null OnCheckedChangeListener means only the two-way listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lookSexFemale, (android.widget.CompoundButton.OnCheckedChangeListener)null, lookSexFemaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lookSexMale, (android.widget.CompoundButton.OnCheckedChangeListener)null, lookSexMaleandroidCheckedAttrChanged);
            this.mboundView1.setOnClickListener(mCallback158);
            // With all three callbacks null, the watcher's only job is to fire
            // mboundView5androidTextAttrChanged after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sexFemale, (android.widget.CompoundButton.OnCheckedChangeListener)null, sexFemaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sexMale, (android.widget.CompoundButton.OnCheckedChangeListener)null, sexMaleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.buttonOk.setEnabled(viewModelIsOkButtonEnabledGet);
        }
        // Written when bit 0x4, the model or a full refresh is set, using the unboxed value read
        // above.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lookSexFemale, viewModelIsLookUpFemaleSelectedGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lookSexMale, viewModelIsLookUpMaleSelectedGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCityGetName);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // BindingConversionsKt.visibility turns the boolean into the visibility value for the
            // container.
            this.mboundView10.setVisibility(BindingConversionsKt.visibility(viewModelIsProgressVisibleGet));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // With no model, the value applied here is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView5, viewModelMaxAgeSymbols);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sexFemale, viewModelIsFemaleSexSelectedGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sexMale, viewModelIsMaleSexSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; the clicked
        // view argument is not used. If no model is set, a click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOkButtonClick();
                }
                break;
            }
            // Id 1 comes from the city field's click.
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectCityClick();
                }
                break;
            }
            // Id 2 comes from buttonCancel.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closePopup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFemaleSexSelected()
        flag 1 (0x2L): viewModel.isLookUpMaleSelected()
        flag 2 (0x4L): viewModel.isLookUpFemaleSelected()
        flag 3 (0x8L): viewModel.isProgressVisible()
        flag 4 (0x10L): viewModel.age
        flag 5 (0x20L): viewModel.isOkButtonEnabled()
        flag 6 (0x40L): viewModel.ageErrorText
        flag 7 (0x80L): viewModel.city
        flag 8 (0x100L): viewModel.isMaleSexSelected()
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
