/*
 * Keeps a dating-user card in sync with a CardDatingUserViewModel: it loads the user's photo into
 * the card image and sets the alpha of the two swipe indicator images. Five observables read from
 * the view model are registered in listener slots 0 to 4. When one of them reports a change,
 * onFieldChange sets its bit in mDirtyFlags and a rebind is requested. executeBindings then takes
 * and clears the bits under the lock and refreshes only the views that depend on those bits.
 * Replacing the view model sets bit 0x20 and invalidateAll sets 0x40, and either one refreshes
 * every view.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class CardDatingUserBindingImpl extends CardDatingUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are looked up by id and fill slots 4 to 6 of the array
        // that mapBindings builds. Slots 0 to 3 hold the root card and the three image views that
        // carry bindings.
        sViewsWithIds.put(R.id.mainText, 4);
        sViewsWithIds.put(R.id.ageText, 5);
        sViewsWithIds.put(R.id.secondText, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CardDatingUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 7 entries indexed by slot, so
        // the size has to cover the highest slot in use (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardDatingUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots, one for each localFieldId handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags of the views found through the layout removes the markers that
        // mapBindings used. setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.itemSwipeLeftIndicator.setTag(null);
        this.itemSwipeRightIndicator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the dirty bits with just 0x40 and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 on its own already passes every mask
                // tested in executeBindings (0x61, 0x70 and 0x6e), so older bits would add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an observable change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model. Any other id is left alone and reported as false, so
        // the caller knows this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all three masks in executeBindings. A new view model, or null,
            // therefore rereads every observable and moves every listener registration to the new
            // objects.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's viewModel property about the change before the rebind
        // runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 is skipStampAlpha, 1
        // photo, 2 errorRes, 3 placeholderRes and 4 likeStampAlpha. An unknown slot returns false,
        // so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkipStampAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLikeStampAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkipStampAlpha(androidx.databinding.ObservableFloat ViewModelSkipStampAlpha, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Returning true makes the base
        // class request a rebind, while false leaves the views as they are. The other four
        // handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelPhoto, int fieldId) {
        // Bit 0x2 is matched only by mask 0x6e, so a new photo reloads the image and leaves both
        // alphas untouched.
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
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeStampAlpha(androidx.databinding.ObservableFloat ViewModelLikeStampAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is matched only by mask 0x70, which updates the left indicator's
                    // alpha.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change reported while the views are
        // being updated sets fresh bits and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat viewModelSkipStampAlpha = null;
        float viewModelSkipStampAlphaGet = 0;
        float viewModelLikeStampAlphaGet = 0;
        // mViewModel is read once, so a concurrent setViewModel cannot swap it partway through the
        // pass.
        com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel viewModel = mViewModel;
        com.zennolor.twosteps.api.responses.Photo viewModelPhotoGet = null;
        int viewModelPlaceholderResGet = 0;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelPhoto = null;
        androidx.databinding.ObservableFloat viewModelLikeStampAlpha = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformation = null;
        androidx.databinding.ObservableInt viewModelErrorRes = null;
        int viewModelErrorResGet = 0;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;

        // 0x7f covers all seven bits. Example: if only likeStampAlpha changed, dirtyFlags is 0x10.
        // Then 0x10 & 0x61 and 0x10 & 0x6e are both 0, while 0x10 & 0x70 is 0x10, so only the left
        // indicator is read and updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipStampAlpha
                        viewModelSkipStampAlpha = viewModel.getSkipStampAlpha();
                    }
                    // Points slot 0 at the current observable and drops any earlier one. With a
                    // null view model it receives null, so the slot stops listening and the alpha
                    // keeps its default of 0.
                    updateRegistration(0, viewModelSkipStampAlpha);


                    if (viewModelSkipStampAlpha != null) {
                        // read viewModel.skipStampAlpha.get()
                        viewModelSkipStampAlphaGet = viewModelSkipStampAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeStampAlpha
                        viewModelLikeStampAlpha = viewModel.getLikeStampAlpha();
                    }
                    updateRegistration(4, viewModelLikeStampAlpha);


                    if (viewModelLikeStampAlpha != null) {
                        // read viewModel.likeStampAlpha.get()
                        viewModelLikeStampAlphaGet = viewModelLikeStampAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x6eL) != 0) {





                        // The transformation list is read here but has no listener slot. It is
                        // reread only when photo, errorRes, placeholderRes, the view model or
                        // invalidateAll sets a bit in 0x6e.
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
                        updateRegistration(3, viewModelPlaceholderRes);


                        if (viewModelPhoto != null) {
                            // read viewModel.photo.get()
                            viewModelPhotoGet = viewModelPhoto.get();
                        }
                        if (viewModelErrorRes != null) {
                            // read viewModel.errorRes.get()
                            viewModelErrorResGet = viewModelErrorRes.get();
                        }
                        // With a null view model, the image call below receives a null photo, zero
                        // for both resource ids and a null transformation list.
                        if (viewModelPlaceholderRes != null) {
                            // read viewModel.placeholderRes.get()
                            viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6eL) != 0) {
            // api target 1

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformation, viewModelErrorResGet);
        }
        // Bit 0x10 (likeStampAlpha) drives the left indicator, and further down bit 0x1
        // (skipStampAlpha) drives the right one. View.setAlpha needs API 11, which is why the
        // build level is checked.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.itemSwipeLeftIndicator.setAlpha(viewModelLikeStampAlphaGet);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.itemSwipeRightIndicator.setAlpha(viewModelSkipStampAlphaGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skipStampAlpha
        flag 1 (0x2L): viewModel.photo
        flag 2 (0x4L): viewModel.errorRes
        flag 3 (0x8L): viewModel.placeholderRes
        flag 4 (0x10L): viewModel.likeStampAlpha
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
