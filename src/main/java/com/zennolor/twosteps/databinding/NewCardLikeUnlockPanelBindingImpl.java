/*
 * Connects a BaseCardLikeViewModel to the card panel's views. Each observable of the model, and
 * the included unlock-buttons binding, gets a numbered slot; a change in slot n sets bit 1<<n in
 * mDirtyFlags, while setViewModel sets bit 8 and invalidateAll sets bit 9. executeBindings takes
 * and clears those bits under the object lock, reads only the properties whose masks match,
 * re-registers their observers, and writes the results to the image loader, the two indicator
 * alphas, the counter visibility and the nested binding. Because every mask includes 0x300, a new
 * model or a full invalidation refreshes everything.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel;

public class NewCardLikeUnlockPanelBindingImpl extends NewCardLikeUnlockPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 entries; the view at index 1 (the inner ConstraintLayout) hosts
        // an include of like_card_unlock_buttons whose binding is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"like_card_unlock_buttons"},
            new int[] {6},
            new int[] {R.layout.like_card_unlock_buttons});
        // The progress bar carries no binding expressions, so it is located by its id and stored
        // at index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public NewCardLikeUnlockPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 8-slot array: tagged views at 0-5, the
        // included binding at 6 and the id-found progress bar at 7; the private constructor then
        // casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewCardLikeUnlockPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the cases 0-7 in onFieldChange and the
        // first argument of updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.zennolor.twosteps.databinding.LikeCardUnlockButtonsBinding) bindings[6]
            );
        // Clears the tags that marked these views for mapping, now that they are held in fields.
        this.image.setTag(null);
        this.itemSwipeLeftIndicator.setTag(null);
        this.itemSwipeRightIndicator.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photosCounter.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.unlockButtons);
        setRootTag(root);
        // Sets bit 9 so the first executeBindings pass reads and applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, replacing the all-ones initial value; bit 9 alone matches
                // every mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well so that it is also redrawn in full.
        unlockButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has any dirty bit or the included binding reports
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unlockButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this class also passes to notifyPropertyChanged for viewModel; any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (9 == variableId) {
            setViewModel((BaseCardLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: executeBindings then unregisters every model slot and applies
     * defaults (false, 0, 0f, null). Bit 8 forces every property group to be re-read from the new
     * model.
     */
    public void setViewModel(@Nullable BaseCardLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included binding so both bindings follow one owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.unlockButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers here match the first argument of each updateRegistration call and the flag
     * bits: slot n sets bit 1<<n, e.g. slot 4 (placeholderRes) sets 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeUnlockButtons((com.zennolor.twosteps.databinding.LikeCardUnlockButtonsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelLikeStampAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelTransformation((androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed; the bit is set and true is returned so the
     * base class requests a rebind, while any other field id is ignored. The handlers below follow
     * the same pattern.
     */
    private boolean onChangeViewModelIsPhotosCountVisible(androidx.databinding.ObservableBoolean ViewModelIsPhotosCountVisible, int fieldId) {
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
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in no mask of executeBindings; a change here only causes a pass, and the nested
     * work is done by executeBindingsOn at its end.
     */
    private boolean onChangeUnlockButtons(com.zennolor.twosteps.databinding.LikeCardUnlockButtonsBinding UnlockButtons, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the model or one of its observables
        // is null.
        int viewModelErrorResGet = 0;
        boolean viewModelIsPhotosCountVisibleGet = false;
        com.zennolor.twosteps.ui.sympathies.vm.LikeCardUnlockButtonsViewModel viewModelUnlockButtonsViewModel = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformationGet = null;
        float viewModelLikeStampAlphaGet = 0f;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelPhoto = null;
        int viewModelPlaceholderResGet = 0;
        androidx.databinding.ObservableFloat viewModelLikeStampAlpha = null;
        androidx.databinding.ObservableFloat viewModelSkipStampAlpha = null;
        androidx.databinding.ObservableBoolean viewModelIsPhotosCountVisible = null;
        float viewModelSkipStampAlphaGet = 0f;
        androidx.databinding.ObservableInt viewModelErrorRes = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType>> viewModelTransformation = null;
        com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel viewModel = mViewModel;
        com.zennolor.twosteps.api.responses.Photo viewModelPhotoGet = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;

        // 0x3df covers every bit except 0x20, so a change from only the included binding skips all
        // model reads.
        if ((dirtyFlags & 0x3dfL) != 0) {


            // 0x301: the visibility observable fired (bit 0), the model was replaced (bit 8) or
            // everything was invalidated (bit 9).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhotosCountVisible
                        viewModelIsPhotosCountVisible = viewModel.isPhotosCountVisible();
                    }
                    // Attaches slot 0 to the current observable and drops any earlier one; with
                    // null the slot is just unregistered.
                    updateRegistration(0, viewModelIsPhotosCountVisible);


                    if (viewModelIsPhotosCountVisible != null) {
                        // read viewModel.isPhotosCountVisible.get()
                        viewModelIsPhotosCountVisibleGet = viewModelIsPhotosCountVisible.get();
                    }
            }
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
            // 0x39c joins bits 2, 3, 4 and 7 with 8 and 9: the four values feed one image call, so
            // any one changing re-reads all of them. For example, placeholderRes firing sets 0x10,
            // 0x10 & 0x39c is nonzero, and photo, error, placeholder and transformation are all
            // read again.
            if ((dirtyFlags & 0x39cL) != 0) {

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
                    updateRegistration(4, viewModelPlaceholderRes);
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
            // unlockButtonsViewModel is read through a plain getter with no registration, so only
            // a new model or invalidation (0x300) re-reads it.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unlockButtonsViewModel
                        viewModelUnlockButtonsViewModel = viewModel.getUnlockButtonsViewModel();
                    }
            }
            // 0x340: bit 6 for likeStampAlpha plus bits 8 and 9.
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
        }
        if ((dirtyFlags & 0x39cL) != 0) {

            // Reloads the card image from the photo with the placeholder, transformation list and
            // error resource; the fourth argument is always false here.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformationGet, viewModelErrorResGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // View.setAlpha exists from API level 11, so on older platforms the indicator alpha is
            // left unchanged.
            if (getBuildSdkInt() >= 11) {
                // The like-stamp alpha drives the left indicator and the skip-stamp alpha the
                // right one.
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
            // helper.
            this.photosCounter.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsPhotosCountVisibleGet));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Hands the nested model to the included binding; a null model is passed on as is.
            this.unlockButtons.setViewModel(viewModelUnlockButtonsViewModel);
        }
        // Runs the included binding's pending work in this same pass, so it is updated on every
        // pass here even when none of this binding's masks matched.
        executeBindingsOn(unlockButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhotosCountVisible
        flag 1 (0x2L): viewModel.skipStampAlpha
        flag 2 (0x4L): viewModel.photo
        flag 3 (0x8L): viewModel.errorRes
        flag 4 (0x10L): viewModel.placeholderRes
        flag 5 (0x20L): unlockButtons
        flag 6 (0x40L): viewModel.likeStampAlpha
        flag 7 (0x80L): viewModel.transformation
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
