/*
 * Binds a FrameLayout card to a ProfileCardItemViewModel. It passes the album view model to an
 * included album_item binding, and it drives the photosCounter text and visibility from two
 * observables on the view model's profilePanelViewModel. Four dirty bits: 0x1 for counter changes,
 * 0x2 for visibility changes, 0x4 for a new view model and 0x8 for full invalidation. The
 * observables report through onFieldChange, which sets bits 0x1 or 0x2. executeBindings then
 * re-reads only the values whose masks match, and finally runs the included binding's pending work
 * in the same pass.
 */
package com.zennolor.twosteps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class ProfileCardItemBindingImpl extends ProfileCardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three bindings slots. Index 0, the root, contains the include album_item,
        // whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"album_item"},
            new int[] {2},
            new int[] { R.layout.album_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.databinding.AlbumItemBinding mboundView01;

    public ProfileCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slots: 0 is the FrameLayout root, 1 is photosCounter, and 2 is the included
        // AlbumItemBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local observable fields. Index 0 is the counter and index 1 is the visibility,
        // matching the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[1]
            );
        this.mboundView01 = (com.zennolor.twosteps.databinding.AlbumItemBinding) bindings[2];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photosCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings (0xf, 0xc, 0xd, 0xe), so every
                // update runs. The included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included album binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.user.vm.ProfileCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.ProfileCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside masks 0xc, 0xd and 0xe, so a new view model refreshes the album, the
            // counter text and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfilePanelViewModelCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfilePanelViewModelIsPhotoCounterVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfilePanelViewModelCounter(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilePanelViewModelCounter, int fieldId) {
        // fieldId 0 is the whole-object change id that these observables report. Returning true
        // tells the framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only mask 0xd. For example, a counter change gives 0x1 & 0xc =
                    // 0, so the album view model is not set again, and 0x1 & 0xe = 0, so the
                    // visibility is not set again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePanelViewModelIsPhotoCounterVisible(androidx.databinding.ObservableInt ViewModelProfilePanelViewModelIsPhotoCounterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so only visibility is re-read.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profilePanelViewModel.counter
        androidx.databinding.ObservableField<java.lang.String> profilePanelViewModelCounter = null;
        // viewModel.albumViewModel
        com.zennolor.twosteps.ui.profile.user.vm.AlbumViewModel viewModelAlbumViewModel = null;
        // profilePanelViewModel.isPhotoCounterVisible.get()
        int profilePanelViewModelIsPhotoCounterVisibleGet = 0;
        // viewModel.profilePanelViewModel
        com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModelProfilePanelViewModel = null;
        // profilePanelViewModel != null
        boolean profilePanelViewModelJavaLangObjectNull = false;
        // profilePanelViewModel.counter.get()
        java.lang.String profilePanelViewModelCounterGet = null;
        // profilePanelViewModel.isPhotoCounterVisible
        androidx.databinding.ObservableInt profilePanelViewModelIsPhotoCounterVisible = null;
        // viewModel
        com.zennolor.twosteps.ui.profile.user.vm.ProfileCardItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The panel view model is fetched for any dirty bit because both observables hang
                // off it. The album view model is fetched only for 0x4 or 0x8.
                viewModelProfilePanelViewModel = viewModel.getProfilePanelViewModel();
                if ((dirtyFlags & 0xcL) != 0) {

                    viewModelAlbumViewModel = viewModel.getAlbumViewModel();
                }
            }
            profilePanelViewModelJavaLangObjectNull = (viewModelProfilePanelViewModel) != (null);

            if ((dirtyFlags & 0xdL) != 0) {

                    if (profilePanelViewModelJavaLangObjectNull) {
                        profilePanelViewModelCounter = viewModelProfilePanelViewModel.getCounter();
                    }
                    // observe the counter field for later changes
                    updateRegistration(0, profilePanelViewModelCounter);

                    // If the panel view model or its counter is null, the text stays null and
                    // setText receives null.
                    if (profilePanelViewModelCounter != null) {
                        // read profilePanelViewModel.counter.get()
                        profilePanelViewModelCounterGet = profilePanelViewModelCounter.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (profilePanelViewModelJavaLangObjectNull) {
                        profilePanelViewModelIsPhotoCounterVisible = viewModelProfilePanelViewModel.isPhotoCounterVisible();
                    }
                    // observe the visibility field for later changes
                    updateRegistration(1, profilePanelViewModelIsPhotoCounterVisible);

                    // If the observable is missing, the value stays 0, which equals View.VISIBLE,
                    // so the counter is shown.
                    if (profilePanelViewModelIsPhotoCounterVisible != null) {
                        // read profilePanelViewModel.isPhotoCounterVisible.get()
                        profilePanelViewModelIsPhotoCounterVisibleGet = profilePanelViewModelIsPhotoCounterVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // May pass null when the card's view model is null.
            this.mboundView01.setViewModel(viewModelAlbumViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photosCounter, profilePanelViewModelCounterGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the int straight to setVisibility, so the ObservableInt must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.photosCounter.setVisibility(profilePanelViewModelIsPhotoCounterVisibleGet);
        }
        // Runs the included album binding after this binding's own updates, so both change in one
        // frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profilePanelViewModel.counter
        flag 1 (0x2L): profilePanelViewModel.isPhotoCounterVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
