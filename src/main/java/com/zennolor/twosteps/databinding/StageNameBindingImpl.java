/*
 * Drives one TextView from two observables on the view model: isStage, an ObservableBoolean, sets
 * visibility, and stageName, an ObservableField of String, sets the text. executeBindings reads
 * each observable from the current model and registers it under a local field slot (0 and 1). When
 * either one fires, onFieldChange sets only that observable's dirty bit, and the next bind updates
 * only the matching view attribute. Replacing the model through setViewModel sets bit 0x4, which
 * re-reads and re-registers both observables.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * The label is shown only while connected to a stage and shows the stage name.
 */
public class StageNameBindingImpl extends StageNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public StageNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StageNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one per observed value; the slot ids passed to updateRegistration
        // must stay below this count.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xd and 0xe, so a full invalidation refreshes
                // both visibility and text.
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
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both masks, so a new model refreshes both properties and moves
            // the registrations to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for isStage,
        // 1 for stageName; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsStage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsStage(androidx.databinding.ObservableBoolean ViewModelIsStage, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the isStage handler, but for bit 0x2, so a name change leaves visibility alone.
     */
    private boolean onChangeViewModelStageName(androidx.databinding.ObservableField<java.lang.String> ViewModelStageName, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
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
            // Copy-and-clear under the lock, so bits set by observables firing mid-bind start
            // another pass.
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsStage = null;
        boolean viewModelIsStageGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStageName = null;
        java.lang.String viewModelStageNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is bits 0x1, 0x4 and 0x8: an isStage change, a new model or a full
            // invalidation. Flags of 0x2 after a name change fail this test (0x2 & 0xd = 0) and
            // skip the visibility step.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStage
                        viewModelIsStage = viewModel.isStage();
                    }
                    // Called even when the observable is null, so slot 0 always follows the
                    // current model, including when there is none.
                    updateRegistration(0, viewModelIsStage);


                    // With no model or no observable, the value stays false.
                    if (viewModelIsStage != null) {
                        // read viewModel.isStage.get()
                        viewModelIsStageGet = viewModelIsStage.get();
                    }
            }

            // Mask 0xe covers bits 0x2, 0x4 and 0x8: a name change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stageName
                        viewModelStageName = viewModel.getStageName();
                    }
                    updateRegistration(1, viewModelStageName);


                    // A missing model or observable leaves the text null.
                    if (viewModelStageName != null) {
                        // read viewModel.stageName.get()
                        viewModelStageNameGet = viewModelStageName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsStageGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The binding adapter skips the set when the shown text already matches, so an
            // unchanged name does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelStageNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isStage
        flag 1 (0x2L): viewModel.stageName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
