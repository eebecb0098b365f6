/*
 * Implements the swipe card binding: it maps the card's views and the included profile panel into
 * fields, listens to eight observables of BaseCardLikeViewModel, and writes their values into the
 * image, swipe indicators and photo counter. Each observable has its own bit in mDirtyFlags, bit 8
 * marks a new view model, and bit 9 marks a full invalidation. executeBindings tests bit masks so
 * a change redoes only the views that depend on it. The nested profile panel binding is kept in
 * step: invalidation, pending checks, lifecycle owner and execution are forwarded to it, and it
 * receives the view model's profilePanelViewModel.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel;

public class NewCardLikeProfilePanelBindingImpl extends NewCardLikeProfilePanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The include entry says the view at index 1 contains the
        // new_profile_panel layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"new_profile_panel"},
            new int[] {6},
            new int[] {com.zennolor.twosteps.R.layout.new_profile_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no expression, so it takes slot 7, and executeBindings
        // never updates it.
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public NewCardLikeProfilePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewCardLikeProfilePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 matches the registration slots 0 to 7 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zennolor.twosteps.databinding.NewProfilePanelBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.image.setTag(null);
        this.itemSwipeLeftIndicator.setTag(null);
        this.itemSwipeRightIndicator.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photosCounter.setTag(null);
        // Links the included panel to this binding so the panel's rebind requests are handled
        // through this one.
        setContainedBinding(this.profilepanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 on its own satisfies every mask in executeBindings, since each mask
                // includes that bit. The panel is invalidated too, so its own views are redrawn.
                mDirtyFlags = 0x200L;
        }
        profilepanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the included panel still has unbound changes.
        if (profilepanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false without touching the binding.
        if (9 == variableId) {
            setViewModel((BaseCardLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseCardLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every value mask, so a new view model rereads all observables
            // and moves the listeners onto the new ones.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included panel observes lifecycle-aware data with the same owner as the
        // card.
        profilepanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets that
        // observable's dirty bit and returns true, which makes the base class schedule a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhotosCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSkipStampAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeProfilepanel((com.zennolor.twosteps.databinding.NewProfilePanelBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLikeStampAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelTransformation((androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPhotosCountVisible(androidx.databinding.ObservableBoolean ViewModelIsPhotosCountVisible, int fieldId) {
        // fieldId 0 is the whole-value notification that the Observable wrapper types send when
        // their value is set. The handlers below follow the same rule, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipStampAlpha(androidx.databinding.ObservableFloat ViewModelSkipStampAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorRes(androidx.databinding.ObservableInt ViewModelErrorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfilepanel(com.zennolor.twosteps.databinding.NewProfilePanelBinding Profilepanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeStampAlpha(androidx.databinding.ObservableFloat ViewModelLikeStampAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransformation(androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType>> ViewModelTransformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // The flags are copied and cleared under the lock, so a change arriving during the
            // bind is kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPhotosCountVisible = null;
        boolean viewModelIsPhotosCountVisibleGet = false;
        androidx.databinding.ObservableFloat viewModelSkipStampAlpha = null;
        com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel viewModel = mViewModel;
        // These defaults are what the views receive when there is no view model or an observable
        // is null: alpha 0, false, zero resource ids and null values.
        float viewModelSkipStampAlphaGet = 0.0f;
        androidx.databinding.ObservableInt viewModelErrorRes = null;
        int viewModelErrorResGet = 0;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelPhoto = null;
        com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModelProfilePanelViewModel = null;
        com.zennolor.twosteps.api.responses.Photo viewModelPhotoGet = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        int viewModelPlaceholderResGet = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType>> viewModelTransformation = null;
        float viewModelLikeStampAlphaGet = 0.0f;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformationGet = null;
        androidx.databinding.ObservableFloat viewModelLikeStampAlpha = null;

        // 0x3ef is the union of the value masks below, so the view model is read only when at
        // least one of them matches.
        if ((dirtyFlags & 0x3efL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhotosCountVisible
                        viewModelIsPhotosCountVisible = viewModel.isPhotosCountVisible();
                    }
                    // Re-registers slot 0 on the current observable and moves the listener off any
                    // previous one. A null observable, as with no view model, removes the
                    // registration and leaves the value false.
                    updateRegistration(0, viewModelIsPhotosCountVisible);


                    if (viewModelIsPhotosCountVisible != null) {
                        // read viewModel.isPhotosCountVisible.get()
                        viewModelIsPhotosCountVisibleGet = viewModelIsPhotosCountVisible.get();
                    }
            }
            // For example, setting skipStampAlpha to 0.5 sets bit 0x2. 0x2 & 0x302 is non-zero, so
            // this block runs; 0x2 & 0x3ac is zero, so the photo is not reloaded; and the right
            // indicator gets alpha 0.5.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipStampAlpha
                        viewModelSkipStampAlpha = viewModel.getSkipStampAlpha();
                    }
                    updateRegistration(1, viewModelSkipStampAlpha);


                    if (viewModelSkipStampAlpha != null) {
                        // read viewModel.skipStampAlpha.get()
                        viewModelSkipStampAlphaGet = viewModelSkipStampAlpha.get();
                    }
            }
            // Photo, error, placeholder and transformation are read together because the image
            // adapter takes all four. A change to any one of bits 0x4, 0x8, 0x20 or 0x80 reloads
            // the image with the current values of all four.
            if ((dirtyFlags & 0x3acL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                        // read viewModel.errorRes
                        viewModelErrorRes = viewModel.getErrorRes();
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                        // read viewModel.transformation
                        viewModelTransformation = viewModel.getTransformation();
                    }
                    updateRegistration(2, viewModelPhoto);
                    updateRegistration(3, viewModelErrorRes);
                    updateRegistration(5, viewModelPlaceholderRes);
                    updateRegistration(7, viewModelTransformation);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.get()
                        viewModelPhotoGet = viewModelPhoto.get();
                    }
                    if (viewModelErrorRes != null) {
                        // read viewModel.errorRes.get()
                        viewModelErrorResGet = viewModelErrorRes.get();
                    }
                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }


                    if (viewModelTransformation != null) {
                        // read viewModel.transformation.get()
                        viewModelTransformationGet = viewModelTransformation.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeStampAlpha
                        viewModelLikeStampAlpha = viewModel.getLikeStampAlpha();
                    }
                    updateRegistration(6, viewModelLikeStampAlpha);


                    if (viewModelLikeStampAlpha != null) {
                        // read viewModel.likeStampAlpha.get()
                        viewModelLikeStampAlphaGet = viewModelLikeStampAlpha.get();
                    }
            }
            // profilePanelViewModel comes from a plain getter, so it is reread only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePanelViewModel
                        viewModelProfilePanelViewModel = viewModel.getProfilePanelViewModel();
                    }
            }
        }
        if ((dirtyFlags & 0x3acL) != 0) {

            // With no view model, the photo and transformation are null and both resource ids are
            // 0.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformationGet, viewModelErrorResGet);
        }
        // The left indicator follows likeStampAlpha and the right one follows skipStampAlpha.
        if ((dirtyFlags & 0x340L) != 0) {
            // setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {

                this.itemSwipeLeftIndicator.setAlpha(viewModelLikeStampAlphaGet);
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.itemSwipeRightIndicator.setAlpha(viewModelSkipStampAlphaGet);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The boolean is turned into a View visibility constant by the visibility conversion
            // before it is applied.
            this.photosCounter.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsPhotosCountVisibleGet));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null card view model passes a null view model on to the panel.
            this.profilepanel.setViewModel(viewModelProfilePanelViewModel);
        }
        // Runs the included panel's pending bindings in the same pass, whatever this binding's own
        // flags were.
        executeBindingsOn(profilepanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhotosCountVisible
        flag 1 (0x2L): viewModel.skipStampAlpha
        flag 2 (0x4L): viewModel.photo
        flag 3 (0x8L): viewModel.errorRes
        flag 4 (0x10L): profilepanel
        flag 5 (0x20L): viewModel.placeholderRes
        flag 6 (0x40L): viewModel.likeStampAlpha
        flag 7 (0x80L): viewModel.transformation
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
