/*
 * Binds an ItemWithRadioButtonViewModel to a row: top padding on the frame root, a background on
 * the inner ConstraintLayout, a title, divider visibility and the radio button's checked state.
 * isSelected is an ObservableBoolean registered as local field 0. Its changes reach onFieldChange,
 * set bit 0x1 and cause a rebind without a new setViewModel. Bit 0x2 marks a new view model and
 * bit 0x4 a full invalidation. executeBindings takes a snapshot of the bits and updates only the
 * groups of views whose mask matches, and this binding sets no listeners.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWithRadioButtonBindingImpl extends ItemWithRadioButtonBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemWithRadioButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the array: 0 the frame root, 1 the ConstraintLayout, 2 the radio button, 3 the
        // title, 4 the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWithRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that isSelected uses.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            );
        this.line.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x6 and 0x7, so a full invalidation refreshes
                // every view: 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.vm.ItemWithRadioButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.vm.ItemWithRadioButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies inside both masks, so a new view model refreshes the text,
            // padding, background, divider and checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateRegistration(0, ...) during binding; any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // An ObservableBoolean reports a change of its value with field id 0; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so changes arriving during the
            // pass set new bits for another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsDividerVisible = false;
        int viewModelMarginTop = 0;
        int viewModelBg = 0;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;
        java.lang.String viewModelTitle = null;
        com.zennolor.twosteps.ui.settings.vm.ItemWithRadioButtonViewModel viewModel = mViewModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = false;

        // isSelected is read again when it changed itself (0x1), when the view model was replaced
        // (0x2) or on invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Moves the slot-0 listener to the current ObservableBoolean, or drops it when
                // this is null, so an old view model's observable stops triggering rebinds.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.get())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGet);
        }
        // The plain properties are read only for 0x2 or 0x4; a change to isSelected alone skips
        // them, since 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDividerVisible
                    viewModelIsDividerVisible = viewModel.isDividerVisible();
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.bg
                    viewModelBg = viewModel.getBg();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // This uses the same mask as the read above, so the views get exactly the values that were
        // just fetched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.line.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsDividerVisible));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelMarginTop);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.mboundView1, viewModelBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null observable, the radio button is set to unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, androidXDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
