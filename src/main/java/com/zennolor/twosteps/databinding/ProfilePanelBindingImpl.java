/*
 * Wires the panel's two image buttons to a ProfilePanelViewModel. Each button gets its visibility
 * from an ObservableInt and its clickability from an ObservableBoolean, and clicks go to onSkip or
 * onLike. The four observables are registered as local fields 0 to 3, so a set() on any of them
 * marks its own bit in mDirtyFlags. Replacing the view model sets 0x10 and invalidateAll sets
 * 0x20. executeBindings then re-reads and re-registers only the observables whose bit, or the 0x10
 * or 0x20 bit, is set. Clicks reach _internalCallbackOnClick through two listeners that carry
 * source ids 1 and 2.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class ProfilePanelBindingImpl extends ProfilePanelBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids place mainText, ageText and secondText at indices 3, 4 and 5 of the bindings
        // array, after the three tagged views at 0 to 2.
        sViewsWithIds.put(R.id.mainText, 3);
        sViewsWithIds.put(R.id.ageText, 4);
        sViewsWithIds.put(R.id.secondText, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ProfilePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: three tagged views plus the three id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfilePanelBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Passes 4 local fields for the four observables, and hands bindings[4], [3], [5] to the
        // parent in its ageText, mainText, secondText order.
        super(bindingComponent, root_, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root_);
        // Each listener forwards to _internalCallbackOnClick with its number: 2 is used for the
        // skip button and 1 for the like button.
        mCallback2 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // The first pass registers all four observables and sets both buttons, even before a view
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so
                // this single bit refreshes every button property.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every sub-mask, so a new view model causes all four observables to
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 like-enabled, 1
        // skip-enabled, 2 like-visibility, 3 skip-visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSkipEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLikeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSkipVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeEnabled(androidx.databinding.ObservableBoolean ViewModelLikeEnabled, int fieldId) {
        // ObservableBoolean and ObservableInt report a set() with field id 0. Only that case marks
        // the bit and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipEnabled(androidx.databinding.ObservableBoolean ViewModelSkipEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeVisibility(androidx.databinding.ObservableInt ViewModelLikeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipVisibility(androidx.databinding.ObservableInt ViewModelSkipVisibility, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLikeEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSkipEnabled = null;
        androidx.databinding.ObservableInt viewModelLikeVisibility = null;
        androidx.databinding.ObservableInt viewModelSkipVisibility = null;
        boolean viewModelLikeEnabledGet = false;
        boolean viewModelSkipEnabledGet = false;
        int viewModelSkipVisibilityGet = 0;
        int viewModelLikeVisibilityGet = 0;

        // 0x3f covers all six flags, so any recorded change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after likeEnabled.set(true) only 0x1 is dirty. 0x1 & 0x31 is non-zero while
            // 0x1 & 0x32, 0x34 and 0x38 are zero, so only the like-enabled value is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeEnabled
                        viewModelLikeEnabled = viewModel.getLikeEnabled();
                    }
                    // Re-registering moves the listener to the current observable, so a replaced
                    // view model's old fields stop triggering rebinds; a null observable is passed
                    // too.
                    updateRegistration(0, viewModelLikeEnabled);
                    if (viewModelLikeEnabled != null) {
                        viewModelLikeEnabledGet = viewModelLikeEnabled.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipEnabled
                        viewModelSkipEnabled = viewModel.getSkipEnabled();
                    }
                    updateRegistration(1, viewModelSkipEnabled);
                    if (viewModelSkipEnabled != null) {
                        viewModelSkipEnabledGet = viewModelSkipEnabled.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeVisibility
                        viewModelLikeVisibility = viewModel.getLikeVisibility();
                    }
                    updateRegistration(2, viewModelLikeVisibility);
                    if (viewModelLikeVisibility != null) {
                        viewModelLikeVisibilityGet = viewModelLikeVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipVisibility
                        viewModelSkipVisibility = viewModel.getSkipVisibility();
                    }
                    updateRegistration(3, viewModelSkipVisibility);
                    if (viewModelSkipVisibility != null) {
                        viewModelSkipVisibilityGet = viewModelSkipVisibility.get();
                    }
            }
        }
        // With no view model, the visibility values stay 0, which is View.VISIBLE, and the enabled
        // flags stay false.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(viewModelSkipVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setOnClick attaches mCallback2 to the skip button and sets its clickability from
            // skipEnabled, so a false value leaves the button unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback2, viewModelSkipEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelLikeVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The like button gets mCallback1 under the same rule, driven by likeEnabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback1, viewModelLikeEnabledGet);
        }
    }
    /**
     * The view model is read when the click happens, so a later setViewModel takes effect without
     * rewiring the listeners.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback2 on the skip button.
                    viewModel.onSkip();
                }
                break;
            }
            case 1: {
                com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback1 on the like button.
                    viewModel.onLike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeEnabled
        flag 1 (0x2L): viewModel.skipEnabled
        flag 2 (0x4L): viewModel.likeVisibility
        flag 3 (0x8L): viewModel.skipVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
