/*
 * Binds a LinearLayout row to a UserAboutViewModel by copying the view model's about text into a
 * CustomTextView. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and either one
 * makes the next executeBindings re-read getAbout. Nothing in the layout is observed, so a change
 * to the text reaches the view only after setViewModel or invalidateAll is called again.
 */
package com.zennolor.twosteps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileAboutItemBindingImpl extends ProfileAboutItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView1;

    public ProfileAboutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots, root and text view. Both carry binding tags, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileAboutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation always
                // rewrites the text.
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 is taken; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.user.vm.UserAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.UserAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit and schedules a rebind; the text changes on the next
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a concurrent setViewModel queues another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.profile.user.vm.UserAboutViewModel viewModel = mViewModel;
        // viewModel.about
        java.lang.String viewModelAbout = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model leaves viewModelAbout null, and setText then receives null for the
        // text view.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {




            viewModelAbout = viewModel.getAbout();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAbout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
