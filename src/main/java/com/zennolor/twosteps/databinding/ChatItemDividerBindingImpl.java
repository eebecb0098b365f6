/*
 * Keeps a single TextView in step with an IChatDivider. The model's dividerText and
 * isDividerVisible observables are watched, and each change sets a bit in mDirtyFlags.
 * executeBindings later reads those bits and pushes only the affected values to the view.
 * setViewModel and the field callbacks only mark work and request a rebind, so the view is written
 * on the next binding pass.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

public class ChatItemDividerBindingImpl extends ChatItemDividerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ChatItemDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills one slot. Index 0 is the root TextView,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChatItemDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 is dividerText and slot 1 is isDividerVisible,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // The root view is tagged with this binding once the TextView's own tag has been cleared.
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills the view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is part of both masks 0xd and 0xe, so text
                // and visibility are both rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.items.IChatDivider) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.items.IChatDivider ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself as replaced. This forces text and visibility to be reread
            // and their listeners moved to the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDividerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerText(androidx.databinding.ObservableField<java.lang.String> ViewModelDividerText, int fieldId) {
        // Only fieldId 0, the whole-value change notice sent by the observable, marks the text
        // dirty. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDividerVisible(androidx.databinding.ObservableBoolean ViewModelIsDividerVisible, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives mid-pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDividerTextGet = null;
        com.zennolor.twosteps.ui.chat.vm.items.IChatDivider viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDividerText = null;
        boolean viewModelIsDividerVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDividerVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text (0x1), plus new model (0x4), plus invalidate (0x8). For example, a
            // visibility-only change of 0x2 gives 0x2 & 0xd = 0, so the text step is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerText
                        viewModelDividerText = viewModel.getDividerText();
                    }
                    // Registration runs even with a null observable, which drops the listener left
                    // on a previous model's field.
                    updateRegistration(0, viewModelDividerText);


                    if (viewModelDividerText != null) {
                        // read viewModel.dividerText.get()
                        viewModelDividerTextGet = viewModelDividerText.get();
                    }
            }
            // 0xe is visibility (0x2), plus new model (0x4), plus invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDividerVisible
                        viewModelIsDividerVisible = viewModel.isDividerVisible();
                    }
                    updateRegistration(1, viewModelIsDividerVisible);


                    if (viewModelIsDividerVisible != null) {
                        // read viewModel.isDividerVisible.get()
                        viewModelIsDividerVisibleGet = viewModelIsDividerVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no dividerText, the TextView receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelDividerTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model, the boolean stays false, and false is what goes to the visibility
            // conversion.
            this.mboundView0.setVisibility(BindingConversionsKt.visibility(viewModelIsDividerVisibleGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dividerText
        flag 1 (0x2L): viewModel.isDividerVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
