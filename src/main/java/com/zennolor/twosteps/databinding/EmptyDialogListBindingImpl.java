/*
 * Keeps the minimum height of the empty-dialogs stub's root LinearLayout equal to the view model's
 * observable height. Setting the view model, or a change reported by the registered ObservableInt,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * flags under the lock, reads viewModel.getHeight() again, registers it as local field 0 and
 * passes its value to the setMinHeight adapter.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * The stub takes the view model's height, in pixels, as its minimum height.
 */
public class EmptyDialogListBindingImpl extends EmptyDialogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra views with ids, so
        // mapBindings fills only index 0 with the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmptyDialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyDialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the height ObservableInt that
        // executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings read from the root is cleared here; setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the height even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the catch-all bit 0x4 is enough, because executeBindings
                // tests the whole mask 0x7 and redoes every step for any set bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dialogs.viewModels.EmptyDialogsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dialogs.viewModels.EmptyDialogsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model object itself as replaced, including a change to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the height ObservableInt registered in executeBindings, so only its
                // notifications reach onChangeViewModelHeight.
                return onChangeViewModelHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableInt ViewModelHeight, int fieldId) {
        // Only a BR._all notification sets flag 0x1 and returns true. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock that the setters use. A change
            // that arrives while binding runs sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.dialogs.viewModels.EmptyDialogsListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelHeight = null;
        int viewModelHeightGet = 0;

        // The mask 0x7 covers all three flags. For example, flags 0x1 from a height change alone
        // still pass this test, so the height is always read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
                    // Passing the new ObservableInt, or null when there is no view model, moves
                    // the listener off the previous height, so the old object stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelHeight);


                    // With no view model or no height the value stays 0, so the stub's minimum
                    // height drops to 0.
                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value goes straight to the adapter as pixels, with no conversion from dp.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMinHeight(this.mboundView0, viewModelHeightGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.height
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
