/*
 * Keeps a text field in two-way sync with a ComplainEditViewModel. The model's observable text
 * fills the field, and each edit is written back into that same observable through an
 * InverseBindingListener. The model's observable error is shown on the surrounding
 * TextInputLayout, while its plain hint and editorInfo set the hint and the IME options.
 * Observable changes and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits and refreshes only the matching views, and installs the text
 * watcher that feeds the listener only on a full bind.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComplaintEditLayoutBindingImpl extends ComplaintEditLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout inputLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener complaintEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's text changes: it reads the current text and stores it in
        // viewModel.text, and does nothing when the model or its observable is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getText().get()
            //         is viewModel.getText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(complaintEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.complains.viewModels.ComplainEditViewModel viewModel = mViewModel;
            // viewModel.getText()
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel.getText().set((java.lang.String) callbackArg_0)
            boolean viewModelTextSetCallbackArg0 = false;



            // mViewModel was copied into a local once, so a concurrent setViewModel cannot make it
            // null between this check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextSetCallbackArg0 = viewModelText !=null;
                if (viewModelTextSetCallbackArg0) {




                    viewModelText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ComplaintEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComplaintEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the text observable and 1 for the error observable;
        // bindings[2] is the edit text handed to the base class.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.complaintEditText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask used in executeBindings (0xf, 0xc, 0xd, 0xe,
                // 0x8), so a full invalidate refreshes the hint, IME options, text and error, and
                // also installs the watcher.
                mDirtyFlags = 0x8L;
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
        // Only id 9 is taken as the view model; other ids return false and leave the binding
        // unchanged.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.complains.viewModels.ComplainEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.complains.viewModels.ComplainEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so a new model refreshes the hint, IME options, text
            // and error but does not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is text and 1 is
        // error.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setters use means a change during this pass leaves
            // its bit for the next rebind.
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.complains.viewModels.ComplainEditViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorGet = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError = null;
        int viewModelEditorInfo = 0;
        java.lang.String viewModelHint = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // hint and editorInfo come from plain getters rather than observables, so they are
            // re-read only when the model itself changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.editorInfo
                    viewModelEditorInfo = viewModel.getEditorInfo();
                }
            }
            // Mask 0xd matches a text change (0x1), a new model (0x4) or a full invalidate (0x8)
            // but not an error change, so an error change on its own leaves the field's text
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Re-registering moves observation to the current model's text observable, or
                    // to null when there is no model.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    // Slot 1 follows the current model's error observable in the same way slot 0
                    // follows its text.
                    updateRegistration(1, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setImeOptions is applied only when the build SDK level is 3 or higher; below that,
            // only the hint is set.
            if (getBuildSdkInt() >= 3) {
                this.complaintEditText.setImeOptions(viewModelEditorInfo);
            }
            this.inputLayout.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complaintEditText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidate (0x8), so the watcher is attached once rather
            // than on every rebind; the three null callbacks leave the inverse listener as its
            // only action.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.complaintEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, complaintEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error text goes onto the TextInputLayout through a project adapter; a null model
            // or a null error passes null.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setErrorTextIntoTextInputLayout(this.inputLayout, viewModelErrorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
