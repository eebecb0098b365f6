/*
 * Binds a text field row, made of a hint label and an input in a ConstraintLayout, to an
 * EditProfileTextFieldItemViewModel in both directions. Each of the model's eight observables owns
 * a dirty bit and a registration slot. setViewModel and invalidateAll set broader bits, and
 * executeBindings re-reads whatever is dirty and applies it to the views. Typed text flows back
 * through inputandroidTextAttrChanged into viewModel.text, and taps on the input pass through
 * mCallback6 to _internalCallbackOnClick and then to viewModel.onClick.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets the OnClickListener in mCallback6 route clicks back here, tagged with
 * its source id 1.
 */
public class EditProfileTextfieldItemBindingImpl extends EditProfileTextfieldItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs on each edit of input, through the watcher installed in executeBindings. It
        // copies the current text into viewModel.text and does nothing when the model or its text
        // field is null. The set marks flag 0x2, so the next pass writes that text back to input
        // through TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.profile.own.vm.EditProfileTextFieldItemViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public EditProfileTextfieldItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root ConstraintLayout, 1 is hint and 2 is input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditProfileTextfieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight registration slots, 0 to 7, one per observable in the order that onFieldChange
        // switches on.
        super(bindingComponent, root, 8
            , (com.zennolor.twosteps.utils.views.customText.CustomEmojiTextView) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomInputTextView) bindings[2]
            );
        this.hint.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback6 is assigned, so the pass it schedules installs a non-null click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask, including 0x3ff, the eight field masks, 0x300 and 0x200
                // itself. It is also the only bit that satisfies the 0x200 test, so the click
                // listener and the text watcher are installed only after a full invalidation.
                mDirtyFlags = 0x200L;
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
        // 9 is the viewModel variable id; any other id reports false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.EditProfileTextFieldItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.EditProfileTextFieldItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in each field mask and in 0x300, so a new model refreshes every field and
            // the focus listener. It leaves the click listener and watcher in place; both read
            // mViewModel at event time, so they follow the new model anyway.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 hint, 1 text, 2 linesCount, 3 textLength, 4
        // isFocusable, 5 hintMarginStart, 6 isSingleLine, 7 inputType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLinesCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTextLength((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsFocusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHintMarginStart((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelIsSingleLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelInputType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only field id 0, the whole-value change that these observables report on set, marks the
        // field dirty.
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
    private boolean onChangeViewModelLinesCount(androidx.databinding.ObservableInt ViewModelLinesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLength(androidx.databinding.ObservableInt ViewModelTextLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFocusable(androidx.databinding.ObservableBoolean ViewModelIsFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintMarginStart(androidx.databinding.ObservableFloat ViewModelHintMarginStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSingleLine(androidx.databinding.ObservableBoolean ViewModelIsSingleLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(androidx.databinding.ObservableInt ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock means changes made mid-pass, such as the
            // write-back from onChange, schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.profile.own.vm.EditProfileTextFieldItemViewModel viewModel = mViewModel;
        int viewModelTextLengthGet = 0;
        androidx.databinding.ObservableInt viewModelTextLength = null;
        java.lang.String viewModelTextGet = null;
        int viewModelInputTypeGet = 0;
        androidx.databinding.ObservableInt viewModelInputType = null;
        boolean viewModelIsFocusableGet = false;
        androidx.databinding.ObservableFloat viewModelHintMarginStart = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        boolean viewModelIsSingleLineGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelIsSingleLine = null;
        androidx.databinding.ObservableBoolean viewModelIsFocusable = null;
        int viewModelLinesCountGet = 0;
        androidx.databinding.ObservableInt viewModelLinesCount = null;
        float viewModelHintMarginStartGet = 0f;
        java.lang.String viewModelHintGet = null;

        // 0x3ff covers all ten flags.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    // Passing null when the model is missing unregisters the previous hint field
                    // from slot 0.
                    updateRegistration(0, viewModelHint);
                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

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
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linesCount
                        viewModelLinesCount = viewModel.getLinesCount();
                    }
                    updateRegistration(2, viewModelLinesCount);
                if (viewModelLinesCount != null) {
                    // read viewModel.linesCount.get()
                    viewModelLinesCountGet = viewModelLinesCount.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textLength
                        viewModelTextLength = viewModel.getTextLength();
                    }
                    updateRegistration(3, viewModelTextLength);
                if (viewModelTextLength != null) {
                    // read viewModel.textLength.get()
                    viewModelTextLengthGet = viewModelTextLength.get();
                }
            }
            // With no model or no isFocusable field, the value stays false, so the input ends up
            // non-focusable.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFocusable
                        viewModelIsFocusable = viewModel.isFocusable();
                    }
                    updateRegistration(4, viewModelIsFocusable);
                if (viewModelIsFocusable != null) {
                    // read viewModel.isFocusable.get()
                    viewModelIsFocusableGet = viewModelIsFocusable.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintMarginStart
                        viewModelHintMarginStart = viewModel.getHintMarginStart();
                    }
                    updateRegistration(5, viewModelHintMarginStart);
                if (viewModelHintMarginStart != null) {
                    // read viewModel.hintMarginStart.get()
                    viewModelHintMarginStartGet = viewModelHintMarginStart.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSingleLine
                        viewModelIsSingleLine = viewModel.isSingleLine();
                    }
                    updateRegistration(6, viewModelIsSingleLine);
                if (viewModelIsSingleLine != null) {
                    // read viewModel.isSingleLine.get()
                    viewModelIsSingleLineGet = viewModelIsSingleLine.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputType
                        viewModelInputType = viewModel.getInputType();
                    }
                    updateRegistration(7, viewModelInputType);
                if (viewModelInputType != null) {
                    // read viewModel.inputType.get()
                    viewModelInputTypeGet = viewModelInputType.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // The hint's start margin is applied separately from its text, under its own bit 0x20.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMarginStart(this.hint, viewModelHintMarginStartGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, viewModelHintGet);
            // The same string serves as the label's text and as the input's placeholder hint.
            this.input.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // One boolean drives cursor visibility and both focusable flags. When it is false, the
            // field cannot take focus by touch, while a tap still reaches the click listener set
            // below.
            this.input.setCursorVisible(viewModelIsFocusableGet);
            this.input.setFocusable(viewModelIsFocusableGet);
            this.input.setFocusableInTouchMode(viewModelIsFocusableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The input type is applied before setSingleLine and setMaxLines below. Setting the
            // input type can itself change single-line mode, and the later calls decide the final
            // state.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setInputType(this.input, viewModelInputTypeGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Both are installed once, under 0x200. The watcher passes only the inverse listener,
            // so every text change calls inputandroidTextAttrChanged.onChange.
            this.input.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // With no model or no textLength field, the default 0 is passed as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.input, viewModelTextLengthGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // setSingleLine runs before setMaxLines, so when both are dirty linesCount decides the
            // final maximum line count.
            this.input.setSingleLine(viewModelIsSingleLineGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.input.setMaxLines(viewModelLinesCountGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The text is written after input type, length and line settings, so it is laid out
            // under the settings from this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelTextGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The listener takes the whole model, so it changes only on a new model or a full
            // invalidation (0x300).
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setOnFocusChangeListener(this.input, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.profile.own.vm.EditProfileTextFieldItemViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback6, with id 1, is the only callback. mViewModel
        // is read at click time, so a null model makes the tap a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.linesCount
        flag 3 (0x8L): viewModel.textLength
        flag 4 (0x10L): viewModel.isFocusable
        flag 5 (0x20L): viewModel.hintMarginStart
        flag 6 (0x40L): viewModel.isSingleLine
        flag 7 (0x80L): viewModel.inputType
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
