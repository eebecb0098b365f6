/*
 * Connects a chat input row to ChatInputViewModel in both directions. The view model's text,
 * enabled-input and enabled-button observables drive the EditText and the send button, and typing
 * writes the text back into the view model. The three observable slots feed bits 0x1, 0x2 and 0x4
 * of mDirtyFlags; bit 0x8 marks a new view model and 0x10 a full refresh. executeBindings takes
 * the bits and updates only what changed, attaching the text watcher and the click listener only
 * on a full refresh. Clicks on send end in the view model's onClick.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * The message field is bound both ways to the view model's text; the send button calls onClick.
 */
public class ChatInputBindingImpl extends ChatInputBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bound slots, root (0), input (1) and send (2), with no includes.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of input once setTextWatcher attaches it, copying the text into
        // viewModel.text. That write notifies slot 0, sets bit 0x1 and schedules a pass that sends
        // the same text back through TextViewBindingAdapter.setText. setText leaves the view alone
        // when the text is unchanged, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.zennolor.twosteps.ui.chat.vm.ChatInputViewModel viewModel = mViewModel;


            // If either the view model or its text observable is null, the typed text is dropped.
            if (viewModel != null) {
                viewModelText = viewModel.getText();

                if (viewModelText != null) {
                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };

    public ChatInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: text, enabledInput and enabledButton.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.input.setTag(null);
        this.send.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit 0x10 set here makes the first pass attach the watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so a full refresh re-reads all three
                // observables and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.zennolor.twosteps.ui.chat.vm.ChatInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.ChatInputViewModel ViewModel) {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so all three observables are re-read and
        // re-registered from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is text, 1 is enabledInput and 2 is
        // enabledButton. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Each handler sets its own bit only for BR._all notifications, then returns true to
        // request a rebind.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledInput(androidx.databinding.ObservableBoolean ViewModelEnabledInput, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledButton(androidx.databinding.ObservableBoolean ViewModelEnabledButton, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set by typing during this pass lead
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.chat.vm.ChatInputViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableBoolean viewModelEnabledInput = null;
        boolean viewModelEnabledInputGet = false;
        androidx.databinding.ObservableBoolean viewModelEnabledButton = null;
        boolean viewModelEnabledButtonGet = false;

        // Example: if only enabledInput changes, dirtyFlags is 0x2. Both 0x2 & 0x19 and 0x2 & 0x1c
        // are zero, while 0x2 & 0x1a is not, so only input.setEnabled runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Points slot 0 at the current text observable, or at null, so an old view
                    // model's text no longer schedules passes.
                    updateRegistration(0, viewModelText);


                    // A null view model or observable leaves the text null and both enabled flags
                    // false, which disables both the field and the button.
                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledInput
                        viewModelEnabledInput = viewModel.getEnabledInput();
                    }
                    updateRegistration(1, viewModelEnabledInput);


                    if (viewModelEnabledInput != null) {
                        // read viewModel.enabledInput.get()
                        viewModelEnabledInputGet = viewModelEnabledInput.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledButton
                        viewModelEnabledButton = viewModel.getEnabledButton();
                    }
                    updateRegistration(2, viewModelEnabledButton);


                    if (viewModelEnabledButton != null) {
                        // read viewModel.enabledButton.get()
                        viewModelEnabledButtonGet = viewModelEnabledButton.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.input.setEnabled(viewModelEnabledInputGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.send.setEnabled(viewModelEnabledButtonGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches only the inverse listener; the three null callbacks install no other text
            // hooks. The adapter replaces any watcher it attached earlier, so repeated full
            // refreshes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            // mCallback1 reads the view model at click time, so it needs no reattaching when the
            // view model changes.
            this.send.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.chat.vm.ChatInputViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback; a click with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.enabledInput
        flag 2 (0x4L): viewModel.enabledButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
