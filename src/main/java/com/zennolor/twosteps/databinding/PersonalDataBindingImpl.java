/*
 * Concrete binding that keeps the edit field, send button, progress loader and toolbar in step
 * with a settings view model. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then clears the flags under the lock, re-reads only the fields
 * whose bits are set, re-registers their observables and pushes the values into the views and the
 * two included bindings. Typed text flows back into viewModel.text through an inverse listener,
 * and button clicks reach viewModel.onSendClick through a numbered callback.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonalDataBindingImpl extends PersonalDataBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root ConstraintLayout, 1 edit field, 2 send button, 3 toolbar include, 4
        // loader include, 5 textView14. Both includes are declared under parent slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button", "loader_layout"},
            new int[] {3, 4},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_with_up_button, com.zennolor.twosteps.R.layout.loader_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView14 is reached only by id, so it takes the last slot, 5.
        sViewsWithIds.put(com.zennolor.twosteps.R.id.textView14, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;
    /**
     * The single click listener for the button. Its id, 1, comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    // Writes the edited text back into viewModel.text
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.settings.personalData.SettingsPersonalDataViewModel viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;



            // With no view model the typed text is dropped; nothing is stored until a model is
            // set.
            viewModelTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                if (viewModelText != null) {
                    // Setting the field fires onChangeViewModelText and a rebind. The setText
                    // adapter leaves the edit field alone when the text is unchanged, so this
                    // round trip does not loop.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 matches ids 0 to 4, which are used by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate these views are cleared, now that the views are held in fields.
        this.button8.setTag(null);
        this.editText.setTag(null);
        setContainedBinding(this.include2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, which sees flag 0x80,
        // can attach it to the button.
        mCallback132 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x80. Every mask tested in executeBindings
        // includes 0x80, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each child keeps its own flags, so each must be invalidated separately.
        include2.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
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
        // 8: toolbarViewModel, 9: viewModel
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.personalData.SettingsPersonalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x20 is tested only by the 0xa0 mask, so a toolbar change never re-reads the
            // settings fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.personalData.SettingsPersonalDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in each field mask (0xc1, 0xc2, 0xc4, 0xc8), so a new model re-reads all
            // four fields and moves the registrations to its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId 0 means the whole
        // observable changed, which is what ObservableField.set and ObservableBoolean.set report.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSendButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInclude2((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Any other fieldId is a property-specific notice this binding does not read. Returning
        // false means no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by changes that arrive during this pass survive the reset and cause another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or a field is null: null hint and text, button
        // disabled, loader hidden.
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelIsSendButtonEnabledGet = false;
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        boolean viewModelIsProgressVisibleGet = false;
        com.zennolor.twosteps.ui.settings.personalData.SettingsPersonalDataViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelIsSendButtonEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        // 0xcf is the union of the four field masks, so a lone toolbar change (0x20) skips every
        // view-model read.
        if ((dirtyFlags & 0xcfL) != 0) {

            // 0xc1 is invalidate-all 0x80, plus new model 0x40, plus hint changed 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Registering the current field, or null, drops the listener on a previous
                    // model's field, so a stale model no longer dirties this binding.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSendButtonEnabled
                        viewModelIsSendButtonEnabled = viewModel.isSendButtonEnabled();
                    }
                    updateRegistration(2, viewModelIsSendButtonEnabled);


                    if (viewModelIsSendButtonEnabled != null) {
                        // read viewModel.isSendButtonEnabled.get()
                        viewModelIsSendButtonEnabledGet = viewModelIsSendButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(3, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }
            }
        }
        // Same mask as the read above, so the value written is always the one just read.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.button8.setEnabled(viewModelIsSendButtonEnabledGet);
        }
        // The listener and the watcher read mViewModel only when an event occurs, so they are
        // wired once on 0x80 and need no rewiring when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button8.setOnClickListener(mCallback132);
            // Only the inverse listener is hooked, and it fires after each edit. The three null
            // callbacks add no other hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.editText.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTextGet);
        }
        // 0xa0 is invalidate-all 0x80 plus toolbar changed 0x20.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.include2.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView01.setIsVisible(viewModelIsProgressVisibleGet);
        }
        // The children run after their variables are set, so they show the new values in this same
        // pass.
        executeBindingsOn(include2);
        executeBindingsOn(mboundView01);
    }
    /**
     * sourceId is not checked because only one callback, id 1, exists. The click does nothing
     * while no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zennolor.twosteps.ui.settings.personalData.SettingsPersonalDataViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.isSendButtonEnabled
        flag 3 (0x8L): viewModel.isProgressVisible
        flag 4 (0x10L): include2
        flag 5 (0x20L): toolbarViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
