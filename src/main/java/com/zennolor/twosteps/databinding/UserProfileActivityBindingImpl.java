/*
 * Fills the user_profile_activity binding: three mapped slots hold the root LinearLayout, the
 * container and the toolbar binding. Setters store a model, set a dirty bit under the lock and
 * request a rebind. executeBindings clears the bits, forwards the toolbar model when needed and
 * always runs the toolbar's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the toolbar as well.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Hands the toolbar view model to the included toolbar; the cards are added to container by the
 * activity.
 */
public class UserProfileActivityBindingImpl extends UserProfileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the include inside the root (slot 0) puts the toolbar layout's
        // binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button_and_center_title"},
            new int[] {2},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_with_up_button_and_center_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id container is stored in slot 1.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonAndCenterTitleBinding) bindings[2]
            );
        // Registers the toolbar as a child binding, so its rebinding follows this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x4 & 0x5 is nonzero, so the next pass sends the
                // toolbar model again even if no setter ran.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, so the whole screen reports whether it is
        // fully bound.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 9 are the same ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.user.vm.UserProfileActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.UserProfileActivityVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so LiveData in its expressions is observed
        // with this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a setter running during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.profile.user.vm.UserProfileActivityVm viewModel = mViewModel;
        // The mask 0x5 is the toolbar model bit (0x1) plus full refresh (0x4). After
        // setToolbarViewModel, 0x1 & 0x5 = 0x1 and the model is pushed; after only setViewModel,
        // 0x2 & 0x5 = 0 and it is not.
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
