/*
 * Fills a popup from a NoMoreLikesViewModel. On every rebind it reads the description, the online
 * flag, the user photo, the age text and the main text in one pass. It also wires an add-photo
 * button and a close button. No observables are registered (the local field count is 0), so the
 * views refresh only when setViewModel or invalidateAll sets a dirty bit. Changes made inside the
 * model are not picked up on their own. Clicks pass through callbacks with source ids 1 and 2,
 * which call addPhoto or onCloseClicked on the model current at click time.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class NoMoreLikesLayoutBindingImpl extends NoMoreLikesLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 and 8 are views that have ids but no expressions; the constructor passes them on
        // as emptyView and shadow without clearing their tags.
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.shadow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 shows mainText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3 shows ageText and also gets the online state.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * mCallback33 carries source id 1 (add photo) and mCallback34 above carries source id 2
     * (close).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public NoMoreLikesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots (0 to 8) cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoMoreLikesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed; this matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Only views that have expressions have their tags cleared.
        this.addPhotoButton.setTag(null);
        this.closeButton.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidate bit, and that bit also covers the 0x3 data mask, so the first
        // pass both reads the data and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1; it is the only bit that re-attaches the click listeners, and 0x2
                // & 0x3 also re-reads the data.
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
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 triggers only the data re-read; the listeners stay attached because the
            // callbacks look up mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable was ever registered, so every field-change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setViewModel call during
            // binding sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainText = null;
        java.lang.String viewModelAgeText = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelOnline = false;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhoto = null;
        com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every value stays null or false and is passed to the adapters
                // like that.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.online
                    viewModelOnline = viewModel.isOnline();
                    // read viewModel.userPhoto
                    viewModelUserPhoto = viewModel.getUserPhoto();
                    // read viewModel.ageText
                    viewModelAgeText = viewModel.getAgeText();
                    // read viewModel.mainText
                    viewModelMainText = viewModel.getMainText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only under the invalidate bit; a setViewModel call alone does not touch the
            // listeners.
            this.addPhotoButton.setOnClickListener(mCallback33);
            this.closeButton.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // Only the photo comes from the model; the other four arguments are fixed constants.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelUserPhoto, 0, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAgeText);
            // Applied to the same text view as ageText, after its text has been set.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setOnline(this.mboundView3, viewModelOnline);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback34 on the close button.
            case 2: {
                // viewModel
                com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesViewModel viewModel = mViewModel;



                if (viewModel != null) {


                    // viewModel.onCloseClicked()
                    viewModel.onCloseClicked();
                }
                break;
            }
            // Source id 1 comes from mCallback33 on the add-photo button.
            case 1: {
                // viewModel
                com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesViewModel viewModel = mViewModel;



                if (viewModel != null) {


                    // viewModel.addPhoto()
                    viewModel.addPhoto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
