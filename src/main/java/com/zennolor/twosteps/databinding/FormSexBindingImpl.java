/*
 * Binds a FormSexViewModel to a LinearLayout that holds a RadioGroup with two RadioButtons. The
 * model's observable selected value is pushed into the group through setSelected, and its
 * onCheckedChanged listener is installed on the group. setViewModel and onFieldChange only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Bit 0x1 means selected
 * changed, 0x2 means a new view model was set, and 0x4 means invalidateAll asked for a full
 * refresh.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class FormSexBindingImpl extends FormSexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the views with these two ids into slots 2 and 3 of a four-slot array.
        // Slots 0 and 1 hold the root LinearLayout and the RadioGroup that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sex_man, 2);
        sViewsWithIds.put(R.id.sex_woman, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;

    public FormSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, slot 0, which executeBindings uses for
        // viewModel.selected. Slots 2 and 3 become the two RadioButtons kept by the superclass.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // 0x4. Every mask in executeBindings includes that bit, so the first pass applies both the
        // listener and the selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, which is the id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.FormSexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.FormSexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableInt's value changed; it sets 0x1 so the next pass re-reads
     * selected without fetching the listener again. Any other fieldId returns false and marks
     * nothing.
     */
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableInt ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = 0;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelOnCheckedChanged = null;
        com.zennolor.twosteps.ui.profile.own.vm.FormSexViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Points slot 0 at the current observable, or at none when the model or its
                // selected is null, so that later set calls on it reach onFieldChange.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = viewModelSelected.get();
                }
            // Example: selected.set(1) leaves only 0x1 set. 0x1 & 0x7 is nonzero, so selected is
            // re-read and setSelected runs. 0x1 & 0x6 is zero, so the listener is neither fetched
            // nor reinstalled.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckedChanged
                        viewModelOnCheckedChanged = viewModel.getOnCheckedChanged();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the group gets a null listener here, and setSelected below
            // gets the default 0.
            com.zennolor.twosteps.utils.bindAdapters.RadioGroupBindAdaptersKt.setOnCheckedChangeListener(this.mboundView1, viewModelOnCheckedChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.RadioGroupBindAdaptersKt.setSelected(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
