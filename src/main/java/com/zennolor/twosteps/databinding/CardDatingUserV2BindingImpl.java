/*
 * Binds the second dating card layout to a CardDatingUserViewModel. The photo and the two swipe
 * indicator alphas follow five view-model observables, and three image buttons forward clicks to
 * the view model. Observable changes arrive through onFieldChange, which sets bits in mDirtyFlags,
 * and executeBindings copies those bits and updates only the views that depend on them. The click
 * listeners are created once in the constructor and attached only on a full invalidation (bit
 * 0x40). Each click reads the view model current at click time, not the one present when the
 * listener was attached.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.generated.callback.OnClickListener;

public class CardDatingUserV2BindingImpl extends CardDatingUserV2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are found by id. Slots 0 to 6 hold the root card, the three image views and
        // the three image buttons.
        sViewsWithIds.put(R.id.buttons_holder, 7);
        sViewsWithIds.put(R.id.name_age, 8);
        sViewsWithIds.put(R.id.secondText, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries a fixed source id (1, 2 or 3) that _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CardDatingUserV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-entry array, one entry for each slot 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardDatingUserV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.image.setTag(null);
        this.itemSwipeLeftIndicator.setTag(null);
        this.itemSwipeRightIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each OnClickListener holds this binding and its source id, and a click calls back into
        // _internalCallbackOnClick with that id. They are assigned before invalidateAll, so the
        // pass it schedules finds them set.
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that attaches the click listeners, so it must be set here.
                // It also passes the 0x61, 0x70 and 0x6e masks, so every other view is refreshed
                // as well.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model. Other ids are not handled and return false.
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
            // Bit 0x20 does not include 0x40, so swapping the view model refreshes the photo and
            // the alphas but does not reattach the click listeners. The callbacks use the new
            // model anyway, because they read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is skipStampAlpha, 1 photo, 2
        // errorRes, 3 placeholderRes and 4 likeStampAlpha. An unknown slot returns false.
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
        // Only fieldId 0, a change of the whole value, sets a bit and returns true, which leads
        // the base class to request a rebind.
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
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat viewModelSkipStampAlpha = null;
        float viewModelSkipStampAlphaGet = 0;
        float viewModelLikeStampAlphaGet = 0;
        com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel viewModel = mViewModel;
        com.zennolor.twosteps.api.responses.Photo viewModelPhotoGet = null;
        int viewModelPlaceholderResGet = 0;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelPhoto = null;
        androidx.databinding.ObservableFloat viewModelLikeStampAlpha = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformation = null;
        androidx.databinding.ObservableInt viewModelErrorRes = null;
        int viewModelErrorResGet = 0;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;

        // Example: if only the photo changed, dirtyFlags is 0x2. Then 0x2 & 0x6e is nonzero, so
        // the image reloads, while 0x2 & 0x61, 0x2 & 0x70 and 0x2 & 0x40 are all 0, so the alphas
        // and listeners are left alone.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skipStampAlpha
                        viewModelSkipStampAlpha = viewModel.getSkipStampAlpha();
                    }
                    // Moves slot 0 to the current observable. A null here unregisters the slot and
                    // leaves the alpha at 0.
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





                        // The transformation list is read without a listener slot, so a change to
                        // it shows only when some bit in 0x6e is set.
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
                        if (viewModelPlaceholderRes != null) {
                            // read viewModel.placeholderRes.get()
                            viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback1);
            // Button slot 5 gets source id 2 (onChatClick), slot 4 above gets id 1
            // (onDislikeClick) and slot 6 below gets id 3 (onLikeClick).
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // api target 1

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformation, viewModelErrorResGet);
        }
        // likeStampAlpha (bit 0x10) sets the left indicator, and skipStampAlpha (bit 0x1) below
        // sets the right one. setAlpha needs API 11.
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
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the id given to each OnClickListener in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local first, so the null check and the call see the
                // same object even if setViewModel runs on another thread. If there is no view
                // model, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLikeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDislikeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChatClick();
                }
                break;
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
