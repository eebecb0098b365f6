/*
 * Binds a spinner row to an EditProfileSpinnerViewModel: a hint text view and a spinner inside a
 * ConstraintLayout. A change to any of the model's four observables (adapter, hint,
 * hintMarginStart, select), or a newly set model, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the affected
 * observables, re-registers listeners on them and pushes the values to the views. The constructor
 * must finish with invalidateAll so that the first pass applies every binding.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditProfileSpinnerItemBindingImpl extends EditProfileSpinnerItemBinding  {

    /**
     * Both tables stay null: this layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
     */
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

    public EditProfileSpinnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array. As the private constructor casts
        // them, slot 0 is the root ConstraintLayout, slot 1 is hint and slot 2 is spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditProfileSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the table of observable registrations, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.zennolor.twosteps.utils.views.customText.CustomEmojiTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        // Tags are cleared once the views are found, so the views keep no binding markers in their
        // tags.
        this.hint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        // This links the binding to root so that a later lookup on the root view finds this
        // instance.
        setRootTag(root);
        // This must come after every view field is assigned, because the pass it schedules writes
        // to hint and spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x20 alone is enough. Every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30) contains 0x20, so every branch
                // runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read takes the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for viewModel, the same id sent to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.EditProfileSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.EditProfileSpinnerViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is contained in every field mask, so a new model re-reads all four observables
            // and swaps listener registrations onto the new model's fields. For example, after
            // only this call dirtyFlags is 0x10, and 0x10 & 0x31 is non-zero, so the adapter is
            // re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 adapter, 1 hint, 2
        // hintMarginStart, 3 select. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.zennolor.twosteps.ui.profile.own.CustomDropDownAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHintMarginStart((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelSelect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.zennolor.twosteps.ui.profile.own.CustomDropDownAdapter> ViewModelAdapter, int fieldId) {
        // ObservableField and the primitive observables report a set with field id 0; any other id
        // is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintMarginStart(androidx.databinding.ObservableFloat ViewModelHintMarginStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.profile.own.vm.EditProfileSpinnerViewModel viewModel = mViewModel;
        com.zennolor.twosteps.ui.profile.own.CustomDropDownAdapter viewModelAdapterGet = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.ui.profile.own.CustomDropDownAdapter> viewModelAdapter = null;
        java.lang.Integer viewModelSelectGet = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelect = null;
        int viewModelSelectGetSafeUnboxViewModelSelectGet = 0;
        androidx.databinding.ObservableFloat viewModelHintMarginStart = null;
        float viewModelHintMarginStartGet = 0f;

        // 0x3f covers all six flags, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // This runs even when the model is null; passing null drops the listener on
                    // the previous adapter field, so the old model can no longer trigger rebinds.
                    updateRegistration(0, viewModelAdapter);
                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateRegistration(1, viewModelHint);
                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintMarginStart
                        viewModelHintMarginStart = viewModel.getHintMarginStart();
                    }
                    updateRegistration(2, viewModelHintMarginStart);
                if (viewModelHintMarginStart != null) {
                    // read viewModel.hintMarginStart.get()
                    viewModelHintMarginStartGet = viewModelHintMarginStart.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.getSelect();
                    }
                    updateRegistration(3, viewModelSelect);


                    // A null select field leaves the boxed value null, and safeUnbox then turns it
                    // into 0, so the spinner moves to position 0.
                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        viewModelSelectGet = viewModelSelect.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.select.get())
                    viewModelSelectGetSafeUnboxViewModelSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs only for the hint bit, a new model or a full invalidation (0x32).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, viewModelHintGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMarginStart(this.hint, viewModelHintMarginStartGet);
        }
        // The adapter is applied before setSelection below. When both change in one pass, the
        // position is chosen against the new adapter.
        if ((dirtyFlags & 0x31L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.SpinnerBindAdaptersKt.setAdapter(this.spinner, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The listener takes the whole model, so it is replaced only on a new model or a full
            // invalidation (0x30), never on a field change.
            com.zennolor.twosteps.utils.bindAdapters.SpinnerBindAdaptersKt.setOnItemSelectedListener(this.spinner, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.SpinnerBindAdaptersKt.setSelection(this.spinner, viewModelSelectGetSafeUnboxViewModelSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.hintMarginStart
        flag 3 (0x8L): viewModel.select
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
