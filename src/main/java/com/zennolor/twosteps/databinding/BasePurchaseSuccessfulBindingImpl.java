/*
 * Binds a PurchaseSuccessfulViewModel to the purchase-successful popup: the popup text and image
 * come from two view-model observables, two views close the dialog when clicked, and an image gets
 * a fixed animation. Changes set bits in mDirtyFlags under the instance lock; executeBindings
 * takes and clears them and updates only the affected views. The text and image observables are
 * registered as local fields 0 and 1, so their changes come back through onFieldChange. Both click
 * wrappers route to _internalCallbackOnClick, where each source id calls closeDialog.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class BasePurchaseSuccessfulBindingImpl extends BasePurchaseSuccessfulBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding expressions, so they are listed here to be stored in
        // slots 6 to 9 of the ten-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.title_popup, 8);
        sViewsWithIds.put(R.id.centerImage, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback178;

    public BasePurchaseSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 9: bound views in 0 to 5 and the four extra views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BasePurchaseSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the popupText and popupImage slots; each cast assumes the layout
        // keeps the same view type at that slot.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.button2.setTag(null);
        this.closeImage.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.popupText.setTag(null);
        // The tags on the captured views are cleared before setRootTag ties this binding to root.
        setRootTag(root);
        // listeners
        mCallback177 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback178 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // This runs last so the first pass sees bit 0x8 and attaches the listeners and the
        // animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which lies inside each mask in executeBindings (0xd,
                // 0xe and 0x8), so one call refreshes text, image, listeners and animation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the id setViewModel announces; other ids return false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xd and 0xe, so a new model re-reads both observables, while
            // the listeners and animation (bit 0x8) are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration: 0 for popupText and 1 for popupImage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPopupText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPopupImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPopupText(androidx.databinding.ObservableField<java.lang.String> ViewModelPopupText, int fieldId) {
        // Only fieldId 0, a change of the observable's own value, sets bit 0x1; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopupImage(androidx.databinding.ObservableInt ViewModelPopupImage, int fieldId) {
        // Same rule as for the text, but it sets bit 0x2 for the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive mid-pass set bits for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPopupImageIntValue = 0;
        androidx.databinding.ObservableInt viewModelPopupImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPopupText = null;
        java.lang.String viewModelPopupTextGet = null;
        com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text (0x1) | view model (0x4) | invalidate (0x8); an image-only change, 0x2,
            // gives 0x2 & 0xd = 0 and leaves the text alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.popupText
                        viewModelPopupText = viewModel.getPopupText();
                    }
                    // Re-registering slot 0 with the current observable, or null, moves the change
                    // listener when the view model hands back a different ObservableField.
                    updateRegistration(0, viewModelPopupText);


                    if (viewModelPopupText != null) {
                        // read viewModel.popupText.get()
                        viewModelPopupTextGet = viewModelPopupText.get();
                    }
            }
            // 0xe is image (0x2) | view model | invalidate, so a text-only change (0x1 & 0xe = 0)
            // skips the image.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.popupImage
                        viewModelPopupImage = viewModel.getPopupImage();
                    }
                    updateRegistration(1, viewModelPopupImage);


                    // Without a view model or observable the resource id stays 0, and that 0 is
                    // still passed to setImageResource below.
                    if (viewModelPopupImage != null) {
                        // read viewModel.popupImage.get()
                        viewModelPopupImageIntValue = viewModelPopupImage.get();
                    }
            }
        }
        // Only the starting value and invalidateAll set 0x8, so the click listeners and the
        // animation are not reapplied on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button2.setOnClickListener(mCallback177);
            this.closeImage.setOnClickListener(mCallback178);
            // The animation is loaded from R.anim.unavailable_location_smaller_circle_animation
            // with the root's context on every full invalidation and handed to
            // ViewBindAdaptersKt.setAnimationSrc for mboundView1.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setAnimationSrc(this.mboundView1, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.unavailable_location_smaller_circle_animation));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int from popupImage goes unchanged to ImageViewBindAdaptersKt.setImageResource
            // for imageView2.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.imageView2, viewModelPopupImageIntValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelPopupTextGet is still null when the model or its text observable is
            // missing, and setText receives that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupText, viewModelPopupTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids end in closeDialog, so button2 and closeImage behave the same; each
        // branch reads mViewModel once and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.closeDialog()
                com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.closeDialog()
                com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.popupText
        flag 1 (0x2L): viewModel.popupImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
