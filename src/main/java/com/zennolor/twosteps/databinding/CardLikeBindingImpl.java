/*
 * Binds a card view to a BaseCardLikeViewModel and to an included profile panel binding. The view
 * model setter and the observable callbacks set bits in one dirty mask, guarded by
 * synchronized(this), and request a rebind. executeBindings then takes a snapshot of the mask and
 * clears it. It reads only the properties whose bits are set and moves its observers onto the
 * current observables. Finally it pushes the values into the background alpha, the photo loader,
 * the two swipe indicator alphas and the profile panel. The child binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class CardLikeBindingImpl extends CardLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots, matching the count passed to mapBindings; the view in slot 2 includes
        // the profile_panel layout, and that binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"profile_panel"},
            new int[] {6},
            new int[] {R.layout.profile_panel});
        // Views that carry an id but no binding expression, such as photosCounter in slot 7, are
        // located through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photosCounter, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public CardLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots (0 to 6), one per case handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.zennolor.twosteps.databinding.ProfilePanelBinding) bindings[6]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared once
        // each view is resolved.
        this.background.setTag(null);
        this.image.setTag(null);
        this.itemSwipeLeftIndicator.setTag(null);
        this.itemSwipeRightIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.profilepanel);
        setRootTag(root);
        // Marks the binding fully dirty so that the first executeBindings pass reads every
        // property.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x100. That bit is present in every mask tested in executeBindings,
     * so the next pass refreshes every view, and the child panel is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (profilepanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profilepanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkipStampAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeProfilepanel((com.zennolor.twosteps.databinding.ProfilePanelBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLikeStampAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelTransformation((androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkipStampAlpha(androidx.databinding.ObservableFloat ViewModelSkipStampAlpha, int fieldId) {
        // Only fieldId 0 marks the field dirty; notifications for any other field id are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorRes(androidx.databinding.ObservableInt ViewModelErrorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfilepanel(com.zennolor.twosteps.databinding.ProfilePanelBinding Profilepanel, int fieldId) {
        // Slot 3 sets bit 0x8, which no block in executeBindings tests.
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
    private boolean onChangeViewModelLikeStampAlpha(androidx.databinding.ObservableFloat ViewModelLikeStampAlpha, int fieldId) {
        // Slot 5 maps to bit 0x20, which the 0x1a0 block below picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransformation(androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType>> ViewModelTransformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.api.responses.Photo viewModelPhotoGet = null;
        float viewModelBackgroundAlpha = 0.0f;
        androidx.databinding.ObservableFloat viewModelLikeStampAlpha = null;
        int viewModelPlaceholderResGet = 0;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelPhoto = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType>> viewModelTransformation = null;
        float viewModelSkipStampAlphaGet = 0.0f;
        int viewModelErrorResGet = 0;
        // Every local stays null or zero when viewModel is null, and those defaults are what get
        // pushed to the views.
        com.zennolor.twosteps.ui.sympathies.vm.BaseCardLikeViewModel viewModel = mViewModel;
        com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel viewModelProfilePanelViewModel = null;
        androidx.databinding.ObservableFloat viewModelSkipStampAlpha = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformationGet = null;
        androidx.databinding.ObservableInt viewModelErrorRes = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        float viewModelLikeStampAlphaGet = 0.0f;

        // 0x1f7 is the union of the four masks below (0x180, 0x181, 0x1d6 and 0x1a0); only bit 0x8
        // is left out.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // backgroundAlpha and profilePanelViewModel are plain getters with no observer, so
            // they refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundAlpha
                        viewModelBackgroundAlpha = viewModel.getBackgroundAlpha();
                        // read viewModel.profilePanelViewModel
                        viewModelProfilePanelViewModel = viewModel.getProfilePanelViewModel();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipStampAlpha
                        viewModelSkipStampAlpha = viewModel.getSkipStampAlpha();
                    }
                    // This moves observer slot 0 onto the current observable, or drops it when
                    // that is null, so changes to an old view model's field stop reaching this
                    // binding.
                    updateRegistration(0, viewModelSkipStampAlpha);


                    if (viewModelSkipStampAlpha != null) {
                        // read viewModel.skipStampAlpha.get()
                        viewModelSkipStampAlphaGet = viewModelSkipStampAlpha.get();
                    }
            }
            // 0x1d6 covers photo (0x2), errorRes (0x4), placeholderRes (0x10) and transformation
            // (0x40), plus bits 0x80 and 0x100. Because one adapter call takes all four, a change
            // to errorRes alone (bit 0x4) still rereads and re-registers all four.
            if ((dirtyFlags & 0x1d6L) != 0) {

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
                    updateRegistration(1, viewModelPhoto);
                    updateRegistration(2, viewModelErrorRes);
                    updateRegistration(4, viewModelPlaceholderRes);
                    updateRegistration(6, viewModelTransformation);


                    // A null observable leaves the photo null; the same holds for the 0 and null
                    // defaults of the next three reads.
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
            // 0x1a0 is likeStampAlpha (0x20) plus bits 0x80 and 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeStampAlpha
                        viewModelLikeStampAlpha = viewModel.getLikeStampAlpha();
                    }
                    updateRegistration(5, viewModelLikeStampAlpha);


                    if (viewModelLikeStampAlpha != null) {
                        // read viewModel.likeStampAlpha.get()
                        viewModelLikeStampAlphaGet = viewModelLikeStampAlpha.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 11

                if (getBuildSdkInt() >= 11) {

                    // View.setAlpha exists from API level 11, which is why each alpha write is
                    // guarded by a build version check.
                    this.background.setAlpha(viewModelBackgroundAlpha);
                }
            // The child receives null when the view model is null, so the profile panel is unbound
            // as well.
            this.profilepanel.setViewModel(viewModelProfilePanelViewModel);
        }
        if ((dirtyFlags & 0x1d6L) != 0) {

            // The placeholder and error resources are passed as 0 when their observables are
            // missing; the fourth argument is always false here.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformationGet, viewModelErrorResGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 11

                if (getBuildSdkInt() >= 11) {

                    // likeStampAlpha drives the left swipe indicator, while skipStampAlpha drives
                    // the right one below.
                    this.itemSwipeLeftIndicator.setAlpha(viewModelLikeStampAlphaGet);
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 11

                if (getBuildSdkInt() >= 11) {

                    this.itemSwipeRightIndicator.setAlpha(viewModelSkipStampAlphaGet);
                }
        }
        // Runs the child's pending bindings after it has been given its view model in this same
        // pass.
        executeBindingsOn(profilepanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skipStampAlpha
        flag 1 (0x2L): viewModel.photo
        flag 2 (0x4L): viewModel.errorRes
        flag 3 (0x8L): profilepanel
        flag 4 (0x10L): viewModel.placeholderRes
        flag 5 (0x20L): viewModel.likeStampAlpha
        flag 6 (0x40L): viewModel.transformation
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
