/*
 * Binds a ProfilePanelViewModel to a panel holding two image buttons, and keeps their visibility
 * and clickability in step with four observable fields of the model. Each observable is registered
 * under a local field id from 0 to 3. A change to one of them sets its own dirty bit. Setting a
 * new model or calling invalidateAll sets a bit that covers all four. executeBindings takes and
 * clears the dirty bits, re-reads and re-registers only the observables whose bits are set, and
 * then applies the values. Clicks pass through two callback objects with source ids 1 and 2, which
 * call onSkip or onLike on whatever model is set when the click happens.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zennolor.twosteps.R;

public class NewProfilePanelBindingImpl extends NewProfilePanelBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have ids but no expressions to their slots in the bindings array,
     * so mapBindings can find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3, 4 and 5 must match the indices the private constructor casts for the super
        // call: bindings[4] is ageText, bindings[3] is mainText and bindings[5] is secondText.
        sViewsWithIds.put(R.id.mainText, 3);
        sViewsWithIds.put(R.id.ageText, 4);
        sViewsWithIds.put(R.id.secondText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the button that gets skipVisibility and the source-id-1 callback, which leads to
     * onSkip.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Slot 2 is the button that gets likeVisibility and the source-id-2 callback, which leads to
     * onLike.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * mCallback84 carries source id 1 (skip), and mCallback85 above carries source id 2 (like);
     * both hand clicks back to this object's _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    /**
     * mapBindings walks the view tree once and returns 6 slots (0 to 5), which are the indices the
     * private constructor reads.
     */
    public NewProfilePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewProfilePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each observable registered through
        // updateRegistration ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[4]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each bound view once the mapping is done leaves the view tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later lookup on the root view returns it.
        setRootTag(root);
        // listeners
        mCallback85 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the buttons.
        mCallback84 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit, and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings includes it (for example 0x20
                // & 0x31 = 0x20), so all four reads and all four view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this layout uses for viewModel; any other id returns false, telling
        // the caller the variable does not belong here.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside each mask 0x31, 0x32, 0x34 and 0x38, so a new model, or null,
            // re-reads all four observables and moves their listeners to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Each id sets one dirty bit; ids
        // outside 0 to 3 are ignored.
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
        // fieldId 0 is the id an ObservableBoolean or ObservableInt reports when its value is set;
        // other ids do not mark the view dirty.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // binding sets its bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLikeEnabledGet = false;
        com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModel = mViewModel;
        int viewModelSkipVisibilityGet = 0;
        int viewModelLikeVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLikeVisibility = null;
        androidx.databinding.ObservableInt viewModelSkipVisibility = null;
        boolean viewModelSkipEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelLikeEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSkipEnabled = null;

        // 0x3f covers all six flags; when none is set, both this block and the view updates below
        // are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when likeEnabled changed (0x1), the model changed (0x10) or everything was
            // invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeEnabled
                        viewModelLikeEnabled = viewModel.getLikeEnabled();
                    }
                    // Swaps the listener for slot 0 onto the current observable; when the model is
                    // null this passes null, which drops the listener from the old one.
                    updateRegistration(0, viewModelLikeEnabled);


                    // If the model or its observable is null, the default false is used, which
                    // makes the like button unclickable.
                    if (viewModelLikeEnabled != null) {
                        // read viewModel.likeEnabled.get()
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
                        // read viewModel.skipEnabled.get()
                        viewModelSkipEnabledGet = viewModelSkipEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeVisibility
                        viewModelLikeVisibility = viewModel.getLikeVisibility();
                    }
                    updateRegistration(2, viewModelLikeVisibility);


                    // If the observable is missing, the value stays 0, which is View.VISIBLE, so
                    // the button is shown.
                    if (viewModelLikeVisibility != null) {
                        // read viewModel.likeVisibility.get()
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
                        // read viewModel.skipVisibility.get()
                        viewModelSkipVisibilityGet = viewModelSkipVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The int from skipVisibility is passed to setVisibility unchanged, so it must be one
            // of the View visibility constants.
            this.mboundView1.setVisibility(viewModelSkipVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setOnClick installs the skip callback and sets the button's clickable state from
            // skipEnabled in the same call.
            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback84, viewModelSkipEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(viewModelLikeVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView2, mCallback85, viewModelLikeEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second constructor argument given to each callback object: 2 for like, 1
        // for skip.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModel = mViewModel;



                // The model is read at click time, not bind time, so the click goes to the model
                // that is current then; when none is set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLike();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSkip();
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
