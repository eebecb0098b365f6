/*
 * Keeps the editor's stage card in step with an EditorStageViewModel and writes the user's edits
 * back into it. Five observables are registered under local ids 0 to 4: currentApi, text,
 * textAndCursorPosition, cursorPosition and isButtonEnabled. A change in any of them, or a new
 * model, raises bits in mDirtyFlags, and executeBindings takes and clears the bits and rewrites
 * only the affected views. Two inverse listeners copy the field's text and cursor position back
 * into the model's observables, which in turn raises bits that rebind the field. A tap on button4
 * goes through mCallback1 to reconnect on the current model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Binds EditorStageViewModel to the stage field (text and cursor position both ways, its
 * suggestions adapter and its watcher), the reconnect button and the current connection text. The
 * header include gets the card title.
 */
public class EditorStageBindingImpl extends EditorStageBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, editor_card_header, sits inside the view at binding index 1 (the
        // ConstraintLayout) and fills slot 5 of six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"editor_card_header"},
            new int[] {5},
            new int[] {com.zennolor.twosteps.R.layout.editor_card_header});
        // Every bound view is reached through the binding slots, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textInputLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change of the field, because executeBindings hands this listener to
        // setTextWatcher. It copies the field's current text into viewModel.text, or does nothing
        // when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputLayout);
            // localize variables for thread safety
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.zennolor.twosteps.ui.settings.editor.vm.EditorStageViewModel viewModel = mViewModel;


            // When set on the model's text field, this notifies with BR._all and raises bit 0x2,
            // so the text is written back to the field. The library's setText skips the write when
            // the content is unchanged, so the round trip stops there.
            if (viewModel != null) {
                viewModelText = viewModel.getText();

                if (viewModelText != null) {
                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textInputLayoutcursorPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the app's setListeners adapter. It reads the field's cursor position with
        // getCursorPosition and stores it in viewModel.cursorPosition.
        @Override
        public void onChange() {
            // Inverse of viewModel.cursorPosition.get()
            //         is viewModel.cursorPosition.set((int) callbackArg_0)
            int callbackArg_0 = com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.getCursorPosition(textInputLayout);
            // localize variables for thread safety
            // viewModel.cursorPosition
            androidx.databinding.ObservableInt viewModelCursorPosition = null;
            // viewModel
            com.zennolor.twosteps.ui.settings.editor.vm.EditorStageViewModel viewModel = mViewModel;


            // Storing the position raises bit 0x8, which feeds the value back to the field through
            // setCursorPosition.
            if (viewModel != null) {
                viewModelCursorPosition = viewModel.getCursorPosition();

                if (viewModelCursorPosition != null) {
                    viewModelCursorPosition.set(callbackArg_0);
                }
            }
        }
    };

    public EditorStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into six slots, indexed as the casts in the private constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditorStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets 5 local observable slots. Binding slot 3 is button4, 5 is the header include, 2 is
        // the text field textInputLayout and 4 is textView20, and the base class stores them in
        // those fields.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.zennolor.twosteps.databinding.EditorCardHeaderBinding) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Links the header binding to this one as a contained child.
        setContainedBinding(this.include);
        this.textInputLayout.setTag(null);
        this.button4.setTag(null);
        this.textView20.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass with the full-refresh bit, which installs the text watcher, the
        // cursor listeners, the click listener and the header title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested by executeBindings. A full refresh therefore
                // rewrites all values and also runs the 0x40-only block with the title and
                // listeners.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so executeBindingsOn at the end of the pass rewrites it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the header counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted and routed to setViewModel. Other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.editor.vm.EditorStageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.EditorStageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in masks 0x61, 0x62, 0x64, 0x68, 0x70 and 0x60. A new model
            // therefore re-reads every observable, the adapter and the TextWatcher, but it does
            // not repeat the 0x40-only block.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header include uses the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateRegistration calls in executeBindings: 0 currentApi, 1 text, 2
        // textAndCursorPosition, 3 cursorPosition and 4 isButtonEnabled. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentApi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextAndCursorPosition((androidx.databinding.ObservableField<com.zennolor.twosteps.ui.settings.editor.TextWithCursorPosition>) object, fieldId);
            case 3 :
                return onChangeViewModelCursorPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentApi(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentApi, int fieldId) {
        // Only a BR._all notification raises a bit, here 0x1. Returning true makes the base class
        // request a rebind.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Same rule, raising 0x2 for the field text.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextAndCursorPosition(androidx.databinding.ObservableField<com.zennolor.twosteps.ui.settings.editor.TextWithCursorPosition> ViewModelTextAndCursorPosition, int fieldId) {
        // Same rule, raising 0x4 for the combined text and cursor value.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCursorPosition(androidx.databinding.ObservableInt ViewModelCursorPosition, int fieldId) {
        // Same rule, raising 0x8 for the cursor position.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        // Same rule, raising 0x10 for the button's enabled state.
        if (fieldId == com.zennolor.twosteps.BR._all) {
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
        // The bits are copied and cleared together under the lock, so edits made during the pass
        // trigger another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for a consistent pass.
        com.zennolor.twosteps.ui.settings.editor.vm.EditorStageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentApi = null;
        java.lang.String viewModelCurrentApiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.ui.settings.editor.TextWithCursorPosition> viewModelTextAndCursorPosition = null;
        com.zennolor.twosteps.ui.settings.editor.TextWithCursorPosition viewModelTextAndCursorPositionGet = null;
        androidx.databinding.ObservableInt viewModelCursorPosition = null;
        int viewModelCursorPositionGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        boolean viewModelIsButtonEnabledGet = false;
        android.widget.ArrayAdapter<java.lang.String> viewModelAdapter = null;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // currentApi is re-read on 0x1, 0x20 or 0x40. For example, a change in currentApi
            // alone leaves dirtyFlags at 0x1, so only textView20 is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentApi
                        viewModelCurrentApi = viewModel.getCurrentApi();
                    }
                    // A null field still calls updateRegistration, which detaches slot 0 from any
                    // field it watched before.
                    updateRegistration(0, viewModelCurrentApi);


                    if (viewModelCurrentApi != null) {
                        // read viewModel.currentApi.get()
                        viewModelCurrentApiGet = viewModelCurrentApi.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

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

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textAndCursorPosition
                        viewModelTextAndCursorPosition = viewModel.getTextAndCursorPosition();
                    }
                    updateRegistration(2, viewModelTextAndCursorPosition);


                    if (viewModelTextAndCursorPosition != null) {
                        // read viewModel.textAndCursorPosition.get()
                        viewModelTextAndCursorPositionGet = viewModelTextAndCursorPosition.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cursorPosition
                        viewModelCursorPosition = viewModel.getCursorPosition();
                    }
                    updateRegistration(3, viewModelCursorPosition);


                    if (viewModelCursorPosition != null) {
                        // read viewModel.cursorPosition.get()
                        viewModelCursorPositionGet = viewModelCursorPosition.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    updateRegistration(4, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.get()
                        viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                    }
            }

            // The adapter is not observable, so it is read only on a new model or a full refresh.
            // Replacing it inside the same model shows nothing until one of those happens.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        // Runs only on a full refresh: it sets the header title, installs both inverse listeners
        // and attaches the reconnect click listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.include.setTitle(getRoot().getResources().getString(R.string.editor_stage));
            // All three callbacks are null, so the watcher only forwards each text change to the
            // inverse text listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputLayoutandroidTextAttrChanged);
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setListeners(this.textInputLayout, textInputLayoutcursorPositionAttrChanged);
            this.button4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The adapter is set before the text writes below in the same pass. The model is also
            // added as a TextWatcher next to the inverse listener.
            this.textInputLayout.setAdapter(viewModelAdapter);
            this.textInputLayout.addTextChangedListener(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // On a full pass the text, text-with-cursor and cursor writes all run in this order,
            // so the cursor position is applied last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputLayout, viewModelTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setTextWithCursorPosition(this.textInputLayout, viewModelTextAndCursorPositionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setCursorPosition(this.textInputLayout, viewModelCursorPositionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With no model or no field, the value stays false and the button is disabled.
            this.button4.setEnabled(viewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The text stays null when currentApi is unavailable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, viewModelCurrentApiGet);
        }
        // The header's pending bindings, including the title set above, run after this binding's
        // views are written.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.settings.editor.vm.EditorStageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at tap time. A tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reconnect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentApi
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.textAndCursorPosition
        flag 3 (0x8L): viewModel.cursorPosition
        flag 4 (0x10L): viewModel.isButtonEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
