/*
 * Binds a text-input dialog layout (a LinearLayout holding one EditText and two Buttons) to a
 * StringInputDialogViewModel in both directions. Setters and observable-field callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the view-model values whose bits are set, and pushes them into the
 * views. Typing in the EditText flows back through inputandroidTextAttrChanged into
 * viewModel.text. Button clicks arrive through _internalCallbackOnClick, which forwards them to
 * whatever view model is current at that moment.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

public class StringInputDialogBindingImpl extends StringInputDialogBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout includes no other layouts and maps no views by id alone,
     * so mapBindings finds every view by its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView2;
    private final android.widget.Button mboundView3;
    /**
     * mCallback41 and mCallback40 wrap this binding with source ids 2 and 1; those ids come back
     * as sourceId in _internalCallbackOnClick, where 2 means the positive action and 1 the
     * negative one.
     */
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change once setTextWatcher has attached this listener in the initial
        // pass. It reads the EditText's current text as a String and stores it in viewModel.text,
        // whose change notification then reaches onChangeViewModelText and marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogViewModel viewModel = mViewModel;

            // With no view model, or a view model whose text field is null, nothing is written and
            // the typed text lives only in the view.
            if (viewModel != null) {
                viewModelText = viewModel.getText();

                if (viewModelText != null) {
                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };

    // flags 0x1-0x20: viewModel's observable fields, 0x40: viewModel, 0x80: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 4 tagged views into an array indexed by binding position: 0 is the
     * root, 1 the EditText, and 2 and 3 the buttons.
     */
    public StringInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StringInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields are declared, matching localFieldId cases 0 to 5 in
        // onFieldChange and the six updateRegistration slots in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so a later bind lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback41 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 starting value with 0x80 before the first pass; every mask in
        // executeBindings includes 0x80, so that pass sets all values and wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any bits already pending, which loses nothing
                // because 0x80 alone satisfies every mask.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings except the bare 0x80 contains 0x40, so a new view
            // model causes all of its fields to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row are applied in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hint, 1 text, 2 positive button
        // text, 3 negative button text, 4 input type, 5 positive-enabled flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPositiveButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNegativeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsPositiveButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only fieldId 0, a change of the observable's own value, sets the matching bit; returning
        // true tells the base class that a rebind is needed. The five handlers below follow the
        // same pattern, each with its own bit.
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
    private boolean onChangeViewModelPositiveButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelPositiveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelNegativeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(androidx.databinding.ObservableInt ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPositiveButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsPositiveButtonEnabled, int fieldId) {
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
        // Copying and zeroing under the lock means that a change landing during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.inputType.get()
        int viewModelInputTypeGet = 0;
        // viewModel.hint
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        // viewModel.negativeButtonText.get()
        java.lang.String viewModelNegativeButtonTextGet = null;
        // viewModel.isPositiveButtonEnabled.get()
        boolean viewModelIsPositiveButtonEnabledGet = false;
        // viewModel.text
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        // viewModel.hint.get()
        java.lang.String viewModelHintGet = null;
        // viewModel.isPositiveButtonEnabled
        androidx.databinding.ObservableBoolean viewModelIsPositiveButtonEnabled = null;
        // viewModel.maxLength
        int viewModelMaxLength = 0;
        // viewModel.text.get()
        java.lang.String viewModelTextGet = null;
        // viewModel.negativeButtonText
        androidx.databinding.ObservableField<java.lang.String> viewModelNegativeButtonText = null;
        // viewModel.positiveButtonText.get()
        java.lang.String viewModelPositiveButtonTextGet = null;
        // viewModel.positiveButtonText
        androidx.databinding.ObservableField<java.lang.String> viewModelPositiveButtonText = null;
        // viewModel.inputType
        androidx.databinding.ObservableInt viewModelInputType = null;
        // viewModel
        com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogViewModel viewModel = mViewModel;


        // Each mask pairs one field's bit with 0xc0, meaning view model replaced or initial pass.
        // For example, 0xc1 = 0x80|0x40|0x01, so the hint is re-read on the first pass, when the
        // view model is swapped, or when only the hint changed.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Moves the listener in slot 0 onto the current hint observable, or drops it
                    // when null, so later hint changes reach onFieldChange.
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
            // maxLength comes from a plain getter with no observable, so it is refreshed only
            // under 0xc0, that is, on the initial pass or with a new view model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.getMaxLength();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveButtonText
                        viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                    }
                    updateRegistration(2, viewModelPositiveButtonText);


                    if (viewModelPositiveButtonText != null) {
                        // read viewModel.positiveButtonText.get()
                        viewModelPositiveButtonTextGet = viewModelPositiveButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.negativeButtonText
                        viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                    }
                    updateRegistration(3, viewModelNegativeButtonText);


                    if (viewModelNegativeButtonText != null) {
                        // read viewModel.negativeButtonText.get()
                        viewModelNegativeButtonTextGet = viewModelNegativeButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputType
                        viewModelInputType = viewModel.getInputType();
                    }
                    updateRegistration(4, viewModelInputType);


                    if (viewModelInputType != null) {
                        // read viewModel.inputType.get()
                        viewModelInputTypeGet = viewModelInputType.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPositiveButtonEnabled
                        viewModelIsPositiveButtonEnabled = viewModel.isPositiveButtonEnabled();
                    }
                    updateRegistration(5, viewModelIsPositiveButtonEnabled);


                    if (viewModelIsPositiveButtonEnabled != null) {
                        // read viewModel.isPositiveButtonEnabled.get()
                        viewModelIsPositiveButtonEnabledGet = viewModelIsPositiveButtonEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Without a view model every value keeps its default above (null strings, 0, false)
            // and is still applied, so clearing the view model also resets these views.
            input.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.input, viewModelMaxLength);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The input type is applied only when getBuildSdkInt() returns 3 or more.
            if (getBuildSdkInt() >= 3) {
                this.input.setInputType(viewModelInputTypeGet);
            }
        }
        // Only invalidateAll sets 0x80, so the text watcher and both click listeners are attached
        // on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView2 shows the negative text and fires callback id 1. mboundView3 shows the
            // positive text, follows the enabled flag and fires callback id 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNegativeButtonTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView3.setEnabled(viewModelIsPositiveButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPositiveButtonTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Clicks on mboundView3; mViewModel is read at click time, so the view model current
            // at that moment handles the click.
            case 2: {
                // viewModel
                com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogViewModel viewModel = mViewModel;

                // A click that arrives before any view model is set does nothing.
                if (viewModel != null) {

                    viewModel.onPositiveButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.zennolor.twosteps.ui.profile.own.dialogs.StringInputDialogViewModel viewModel = mViewModel;

                if (viewModel != null) {

                    viewModel.onNegativeButtonClick();
                }
                break;
            }
        }
    }
}
