/*
 * Binds a change-password screen to a ChangePasswordViewModel and a toolbar view model with the
 * AndroidX data binding library. The old, new and repeat password fields are two-way:
 * executeBindings pushes the view model's observable text into the edit texts, and text watchers
 * push typed text back through the three inverse listeners. A 64-bit dirty mask, guarded by the
 * instance lock, records what changed. Setters and onFieldChange set bits and ask for a rebind,
 * and executeBindings takes and clears the mask, then touches only the views whose bits are set.
 * Save clicks go to the view model's onSaveClick, and the included toolbar and loader bindings are
 * invalidated and executed along with this one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChangePasswordLayoutBindingImpl extends ChangePasswordLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts, the toolbar and the loader, placed under the root at
     * index 0 and stored in binding slots 8 and 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: 0 is the root, 1 to 7 are bound views, 8 and 9 are the includes,
        // and 10 and 11 are the guidelines.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button", "loader_layout"},
            new int[] {8, 9},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_with_up_button,
                com.zennolor.twosteps.R.layout.loader_layout});
        // The guidelines have no binding expressions, so mapBindings finds them by view id and
        // puts them in slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zennolor.twosteps.R.id.guidelineStart, 10);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.guidelineEnd, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Click listener for the save button, created with source id 1; every click ends up in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on the old-password field after each edit. It copies the
        // field's current text into viewModel.oldPasswordText. Writing the field sets flag 8 and
        // causes a rebind that sets the same text back; TextViewBindingAdapter.setText skips text
        // that has not changed, so the echo stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPasswordText.get()
            //         is viewModel.oldPasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.oldPasswordText
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPasswordText = null;
            // viewModel
            com.zennolor.twosteps.ui.account.change.password.ChangePasswordViewModel viewModel = mViewModel;

            // Before setViewModel is called, or if the getter returns null, typed text is not
            // stored anywhere.
            if (viewModel != null) {
                // read viewModel.oldPasswordText
                viewModelOldPasswordText = viewModel.getOldPasswordText();

                if (viewModelOldPasswordText != null) {
                    viewModelOldPasswordText.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the old-password listener, for the new-password field; the write sets flag 5.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordText.get()
            //         is viewModel.newPasswordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.newPasswordText
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordText = null;
            // viewModel
            com.zennolor.twosteps.ui.account.change.password.ChangePasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.newPasswordText
                viewModelNewPasswordText = viewModel.getNewPasswordText();

                if (viewModelNewPasswordText != null) {
                    viewModelNewPasswordText.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same again for the repeat field; the write sets flag 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordRepeatText.get()
            //         is viewModel.passwordRepeatText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.passwordRepeatText
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeatText = null;
            // viewModel
            com.zennolor.twosteps.ui.account.change.password.ChangePasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.passwordRepeatText
                viewModelPasswordRepeatText = viewModel.getPasswordRepeatText();

                if (viewModelPasswordRepeatText != null) {
                    viewModelPasswordRepeatText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array from view tags, the include
     * table and the id table.
     */
    public ChangePasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the base class in the order of its constructor: 7 is the button, 11 and 10 are
     * the guidelines, 3, 1 and 5 are the input layouts, and 8 is the toolbar binding.
     */
    private ChangePasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonSave.setTag(null);
        this.inputLayoutNewPassword.setTag(null);
        this.inputLayoutOldPassword.setTag(null);
        this.inputLayoutPasswordRepeat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[9];
        // Registers the included loader binding as a child of this binding, as is also done for
        // the toolbar below.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback66 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Must come last: it marks everything dirty and requests a rebind, which reads the fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. Flag 14 alone is enough, because
                // every mask tested in executeBindings includes 0x4000, so a full pass re-reads
                // every observable and also attaches the listeners.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty masks, so they are invalidated separately.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits, or if either included binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.account.change.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 12 (0x1000). Only the toolbar step in executeBindings, masked with 0x5000, reacts
     * to it.
     */
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets flag 13 (0x2000). Every per-observable mask includes 0x2000, so replacing the view
     * model re-reads all eleven observables and moves their listeners to the new objects.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.account.change.password.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passed to both included bindings so their lifecycle-aware bindings follow the same owner.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordRepeatErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordRepeatText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOldPasswordErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNewPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordRepeatErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOldPasswordErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelOldPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsSaveButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelNewPasswordErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelNewPasswordErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report on
     * set. Any other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelPasswordRepeatErrorEnabled(androidx.databinding.ObservableBoolean ViewModelPasswordRepeatErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above: fieldId 0 sets flag 1, and the next pass rewrites the
     * repeat field's text.
     */
    private boolean onChangeViewModelPasswordRepeatText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordRepeatText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: fieldId 0 sets flag 3, which refreshes the old-password error text.
     */
    private boolean onChangeViewModelOldPasswordErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPasswordErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRepeatErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordRepeatErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPasswordErrorEnabled(androidx.databinding.ObservableBoolean ViewModelOldPasswordErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: fieldId 0 sets flag 9, which re-applies the save button's enabled state.
     */
    private boolean onChangeViewModelIsSaveButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordErrorEnabled(androidx.databinding.ObservableBoolean ViewModelNewPasswordErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Reads happen first and writes second, so each
     * observable is read once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock. A change that arrives during the pass sets
        // fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeatText = null;
        java.lang.String viewModelPasswordRepeatTextGet = null;
        androidx.databinding.ObservableBoolean viewModelOldPasswordErrorEnabled = null;
        boolean viewModelOldPasswordErrorEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPasswordErrorText = null;
        java.lang.String viewModelOldPasswordErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordText = null;
        java.lang.String viewModelNewPasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordErrorText = null;
        java.lang.String viewModelNewPasswordErrorTextGet = null;
        androidx.databinding.ObservableBoolean viewModelPasswordRepeatErrorEnabled = null;
        boolean viewModelPasswordRepeatErrorEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPasswordText = null;
        java.lang.String viewModelOldPasswordTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSaveButtonEnabled = null;
        boolean viewModelIsSaveButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeatErrorText = null;
        java.lang.String viewModelPasswordRepeatErrorTextGet = null;
        androidx.databinding.ObservableBoolean viewModelNewPasswordErrorEnabled = null;
        boolean viewModelNewPasswordErrorEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;
        boolean viewModelIsLoaderVisibleGet = false;
        com.zennolor.twosteps.ui.account.change.password.ChangePasswordViewModel viewModel = mViewModel;

        // 0x6ffb covers flags 0, 1 and 3 to 11 plus the view-model and full-bind bits. It leaves
        // out the toolbar (0x4) and toolbarViewModel (0x1000), so a toolbar-only change skips
        // every read below.
        if ((dirtyFlags & 0x6ffbL) != 0) {


            // Example: setting passwordRepeatErrorEnabled calls onChange, which sets 0x1. Since
            // 0x1 & 0x6001 is nonzero this block runs and the repeat layout's setErrorEnabled is
            // applied, while 0x1 & 0x6002 is zero, so the repeat text is not touched.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRepeatErrorEnabled
                        viewModelPasswordRepeatErrorEnabled = viewModel.getPasswordRepeatErrorEnabled();
                    }
                    // Points slot 0 at the current observable and drops the listener on any
                    // earlier one. With no view model it registers null, so nothing is observed in
                    // that slot.
                    updateRegistration(0, viewModelPasswordRepeatErrorEnabled);


                    // A null observable leaves the default false, and that value is still written
                    // to the view below.
                    if (viewModelPasswordRepeatErrorEnabled != null) {
                        // read viewModel.passwordRepeatErrorEnabled.get()
                        viewModelPasswordRepeatErrorEnabledGet = viewModelPasswordRepeatErrorEnabled.get();
                    }
            }
            // Returns null text when the view model or the field is null. Applied later, that
            // empties the repeat field.
            if ((dirtyFlags & 0x6002L) != 0) {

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
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordErrorText
                        viewModelOldPasswordErrorText = viewModel.getOldPasswordErrorText();
                    }
                    updateRegistration(3, viewModelOldPasswordErrorText);


                    if (viewModelOldPasswordErrorText != null) {
                        // read viewModel.oldPasswordErrorText.get()
                        viewModelOldPasswordErrorTextGet = viewModelOldPasswordErrorText.get();
                    }
            }
            // Drives the loader include's visibility. It defaults to false, which hides the
            // loader, whenever no observable is available.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaderVisible
                        viewModelIsLoaderVisible = viewModel.isLoaderVisible();
                    }
                    updateRegistration(4, viewModelIsLoaderVisible);


                    if (viewModelIsLoaderVisible != null) {
                        // read viewModel.isLoaderVisible.get()
                        viewModelIsLoaderVisibleGet = viewModelIsLoaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordText
                        viewModelNewPasswordText = viewModel.getNewPasswordText();
                    }
                    updateRegistration(5, viewModelNewPasswordText);


                    if (viewModelNewPasswordText != null) {
                        // read viewModel.newPasswordText.get()
                        viewModelNewPasswordTextGet = viewModelNewPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordRepeatErrorText
                        viewModelPasswordRepeatErrorText = viewModel.getPasswordRepeatErrorText();
                    }
                    updateRegistration(6, viewModelPasswordRepeatErrorText);


                    if (viewModelPasswordRepeatErrorText != null) {
                        // read viewModel.passwordRepeatErrorText.get()
                        viewModelPasswordRepeatErrorTextGet = viewModelPasswordRepeatErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordErrorEnabled
                        viewModelOldPasswordErrorEnabled = viewModel.getOldPasswordErrorEnabled();
                    }
                    updateRegistration(7, viewModelOldPasswordErrorEnabled);


                    if (viewModelOldPasswordErrorEnabled != null) {
                        // read viewModel.oldPasswordErrorEnabled.get()
                        viewModelOldPasswordErrorEnabledGet = viewModelOldPasswordErrorEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordText
                        viewModelOldPasswordText = viewModel.getOldPasswordText();
                    }
                    updateRegistration(8, viewModelOldPasswordText);


                    if (viewModelOldPasswordText != null) {
                        // read viewModel.oldPasswordText.get()
                        viewModelOldPasswordTextGet = viewModelOldPasswordText.get();
                    }
            }
            // The save button's enabled state. Without a view model this stays false, so the
            // button is disabled.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaveButtonEnabled
                        viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                    }
                    updateRegistration(9, viewModelIsSaveButtonEnabled);


                    if (viewModelIsSaveButtonEnabled != null) {
                        // read viewModel.isSaveButtonEnabled.get()
                        viewModelIsSaveButtonEnabledGet = viewModelIsSaveButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordErrorEnabled
                        viewModelNewPasswordErrorEnabled = viewModel.getNewPasswordErrorEnabled();
                    }
                    updateRegistration(10, viewModelNewPasswordErrorEnabled);


                    if (viewModelNewPasswordErrorEnabled != null) {
                        // read viewModel.newPasswordErrorEnabled.get()
                        viewModelNewPasswordErrorEnabledGet = viewModelNewPasswordErrorEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordErrorText
                        viewModelNewPasswordErrorText = viewModel.getNewPasswordErrorText();
                    }
                    updateRegistration(11, viewModelNewPasswordErrorText);


                    if (viewModelNewPasswordErrorText != null) {
                        // read viewModel.newPasswordErrorText.get()
                        viewModelNewPasswordErrorTextGet = viewModelNewPasswordErrorText.get();
                    }
            }
        }
        // View writes use the same masks as the reads, so a view is written only when the value it
        // depends on was read in this pass.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.buttonSave.setEnabled(viewModelIsSaveButtonEnabledGet);
        }
        // Runs only on a full bind, since only invalidateAll and the initial mask carry 0x4000.
        // The click listener and the text watchers are therefore attached once, not on every
        // change.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.buttonSave.setOnClickListener(mCallback66);
            // Only the after-change inverse listener is passed. The before, during and after
            // callbacks are null, so a watcher exists only to feed text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // setErrorEnabled and setError are driven by separate flags, 10 and 11, so the view
            // model can toggle one without resending the other.
            this.inputLayoutNewPassword.setErrorEnabled(viewModelNewPasswordErrorEnabledGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.inputLayoutNewPassword.setError(viewModelNewPasswordErrorTextGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.inputLayoutOldPassword.setErrorEnabled(viewModelOldPasswordErrorEnabledGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.inputLayoutOldPassword.setError(viewModelOldPasswordErrorTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.inputLayoutPasswordRepeat.setErrorEnabled(viewModelPasswordRepeatErrorEnabledGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.inputLayoutPasswordRepeat.setError(viewModelPasswordRepeatErrorTextGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Visibility goes through the loader binding's own variable, and that binding applies
            // it when it is executed at the end of this method.
            this.mboundView01.setIsVisible(viewModelIsLoaderVisibleGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which keeps the cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOldPasswordTextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNewPasswordTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPasswordRepeatTextGet);
        }
        // 0x5000 is flag 12 or a full bind. The toolbar gets its view model even when it is null.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // The included bindings run after this binding, so they see the toolbar view model and
        // loader visibility that were just set.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.account.change.password.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local. If none is set the click does nothing.
        // sourceId is not checked, because 1 is the only callback id created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordRepeatErrorEnabled
        flag 1 (0x2L): viewModel.passwordRepeatText
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.oldPasswordErrorText
        flag 4 (0x10L): viewModel.isLoaderVisible
        flag 5 (0x20L): viewModel.newPasswordText
        flag 6 (0x40L): viewModel.passwordRepeatErrorText
        flag 7 (0x80L): viewModel.oldPasswordErrorEnabled
        flag 8 (0x100L): viewModel.oldPasswordText
        flag 9 (0x200L): viewModel.isSaveButtonEnabled
        flag 10 (0x400L): viewModel.newPasswordErrorEnabled
        flag 11 (0x800L): viewModel.newPasswordErrorText
        flag 12 (0x1000L): toolbarViewModel
        flag 13 (0x2000L): viewModel
        flag 14 (null): null
    flag mapping end*/
}
