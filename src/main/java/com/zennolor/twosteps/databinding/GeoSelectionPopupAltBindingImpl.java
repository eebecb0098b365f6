/*
 * Keeps a city-search popup's views in step with a GeoSelectionViewModel. Changes are recorded as
 * bits in mDirtyFlags: setViewModel sets 0x80, invalidateAll sets 0x100, and each of the seven
 * observables registered in executeBindings sets its own bit, from 0x1 to 0x40, through
 * onFieldChange. After requestRebind, executeBindings takes and clears the flags under the lock.
 * It then rereads only the observables whose masks match and pushes their values into the edit
 * text, its input layout and the list. Text typed by the user flows back into viewModel.text
 * through the inverse listener, and clicks on the edit text reach onCityFieldClicked.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GeoSelectionPopupAltBindingImpl extends GeoSelectionPopupAltBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    // Fields
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id map, mapBindings finds the four views only by their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // two-way binding for the edit text
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each content change of the edit text once setTextWatcher has installed it under
        // the 0x100 flag. It copies the current string into viewModel.text and does nothing if the
        // view model or its text field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel.text.set((java.lang.String) callbackArg_0)
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {

                    // If the value differs, setting the field notifies the registration held at
                    // slot 4, which sets 0x10 and queues a rebind that writes the same text back
                    // through the 0x190 block.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 4 tagged views under root into an array, and the private
     * constructor reads them back by index.
     */
    public GeoSelectionPopupAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Instance Methods

    private GeoSelectionPopupAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // 7 is the number of observable slots; it has to match the registration indices 0 to 6
        // used in executeBindings and onFieldChange. The array entries are cast in the order the
        // base constructor expects: layout, edit text, input layout, list.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );

        // Initialize
        this.constraint.setTag(null);
        // The tags that mapBindings used to locate the views are cleared once the views are held
        // in fields.
        this.editText.setTag(null);
        this.inputCity.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // mCallback1 has to exist first, because the full rebind queued here installs it as the
        // edit text's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x100, yet every mask tested in executeBindings includes that bit, so
            // all views refresh; for example 0x100 & 0x181 is nonzero. It is also the only path
            // that installs the click listener and text watcher.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed by executeBindings, including one set by an observable
            // since the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and any other id returns false with the variable
        // ignored. For id 9, an object of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each value mask except the bare 0x100 includes 0x80, so the next pass rereads every
            // observable from the new model and moves registrations 0 to 6 onto it. It does not
            // reinstall the listener or the watcher.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own property id 9, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1 when the errorEnabled observable at slot 0 reports a change. Only fieldId 0
     * counts; any other id returns false and leaves the flags alone. The six handlers below follow
     * the same pattern for slots 1 to 6 with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelErrorEnabled(androidx.databinding.ObservableBoolean ViewModelErrorEnabled,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsKeyBoardVisible(androidx.databinding.ObservableField<java.lang.Boolean>
                                                               ViewModelIsKeyBoardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRequestFocus(androidx.databinding.ObservableBoolean ViewModelRequestFocus,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelperText(androidx.databinding.ObservableField<java.lang.String>
                                                        ViewModelHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String>
                                                  ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEditTextFocusable(androidx.databinding.ObservableBoolean ViewModelIsEditTextFocusable,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String>
                                                       ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, a text change arrives
        // as slot 4 and sets 0x10, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsKeyBoardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHelperText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEditTextFocusable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // rest of this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // viewModel.requestFocus.get()
        boolean viewModelRequestFocusGet = false;
        // viewModel.errorText.get()
        java.lang.String viewModelErrorTextGet = null;
        // viewModel.text.get()
        java.lang.String viewModelTextGet = null;
        // viewModel.adapter
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        // viewModel.helperText.get()
        java.lang.String viewModelHelperTextGet = null;
        // viewModel.errorEnabled.get()
        boolean viewModelErrorEnabledGet = false;
        // viewModel.isKeyBoardVisible.get()
        java.lang.Boolean viewModelIsKeyBoardVisibleGet = null;
        // viewModel.isEditTextFocusable.get()
        boolean viewModelIsEditTextFocusableGet = false;
        // viewModel
        com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits. Each inner mask pairs one observable's bit with 0x80 and
        // 0x100, so its value is reread when it changes, when the model is replaced or on a full
        // invalidate. After a text edit alone, dirtyFlags is 0x10, so only the 0x190 blocks run.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.errorEnabled
                androidx.databinding.ObservableBoolean viewModelErrorEnabled = null;
                if (viewModel != null) {
                    viewModelErrorEnabled = viewModel.getErrorEnabled();
                }
                // The registration is updated even with null, so slot 0 stops listening to an old
                // model's observable. A null model or field leaves the default false in place.
                updateRegistration(0, viewModelErrorEnabled);
                if (viewModelErrorEnabled != null) {
                    viewModelErrorEnabledGet = viewModelErrorEnabled.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.isKeyBoardVisible
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKeyBoardVisible = null;
                if (viewModel != null) {
                    viewModelIsKeyBoardVisible = viewModel.isKeyBoardVisible();
                }
                updateRegistration(1, viewModelIsKeyBoardVisible);
                if (viewModelIsKeyBoardVisible != null) {
                    viewModelIsKeyBoardVisibleGet = viewModelIsKeyBoardVisible.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.requestFocus
                androidx.databinding.ObservableBoolean viewModelRequestFocus = null;
                if (viewModel != null) {
                    viewModelRequestFocus = viewModel.getRequestFocus();
                }
                updateRegistration(2, viewModelRequestFocus);
                if (viewModelRequestFocus != null) {
                    viewModelRequestFocusGet = viewModelRequestFocus.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.helperText
                androidx.databinding.ObservableField<java.lang.String> viewModelHelperText = null;
                if (viewModel != null) {
                    viewModelHelperText = viewModel.getHelperText();
                }
                updateRegistration(3, viewModelHelperText);
                if (viewModelHelperText != null) {
                    viewModelHelperTextGet = viewModelHelperText.get();
                }
            }
            // The adapter is read as a plain property and is not observed, so it is refreshed only
            // on 0x80 or 0x100.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.text
                androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
                updateRegistration(4, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.isEditTextFocusable
                androidx.databinding.ObservableBoolean viewModelIsEditTextFocusable = null;
                if (viewModel != null) {
                    viewModelIsEditTextFocusable = viewModel.isEditTextFocusable();
                }
                updateRegistration(5, viewModelIsEditTextFocusable);
                if (viewModelIsEditTextFocusable != null) {
                    viewModelIsEditTextFocusableGet = viewModelIsEditTextFocusable.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.errorText
                androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorText();
                }
                updateRegistration(6, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }
        }

        // batch finished

        if ((dirtyFlags & 0x1a0L) != 0) {
            // One flag drives focusability, touch focus and long click together, so the three
            // always agree.
            this.editText.setFocusable(viewModelIsEditTextFocusableGet);
            this.editText.setFocusableInTouchMode(viewModelIsEditTextFocusableGet);
            this.editText.setLongClickable(viewModelIsEditTextFocusableGet);
        }
        // Only invalidateAll sets 0x100, so the click listener and the inverse text watcher are
        // installed on a full rebind and left as they are across model swaps.
        if ((dirtyFlags & 0x100) != 0) {
            this.editText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // viewModelIsKeyBoardVisibleGet is a boxed Boolean and stays null when the model or
            // field is null; it is passed on unchanged.
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.setKeyBoardVisibility(this.editText, viewModelIsKeyBoardVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.EditTextBindAdapterKt.callRequestFocus(this.editText, viewModelRequestFocusGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // errorEnabled, helperText and errorText each have their own mask, so any one can
            // update the input layout without rewriting the others.
            this.inputCity.setErrorEnabled(viewModelErrorEnabledGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.inputCity.setHelperText(viewModelHelperTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.inputCity.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, null, null, null);
        }
    }

    /**
     * Receives clicks through mCallback1, which was created with source id 1. Neither sourceId nor
     * the clicked view is read, and the click is dropped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.popups.geo.vm.GeoSelectionViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCityFieldClicked();
        }
    }
}
