/*
 * Implements the mutual popup binding: it maps the inflated view tree into the typed fields,
 * pushes view-model values into the views and routes the two button clicks back to the view model.
 * Two dirty bits in mDirtyFlags drive the binding: setViewModel sets 0x1, invalidateAll sets 0x2,
 * and both schedule a rebind. executeBindings takes and clears the bits under the object's lock
 * before touching views. The view model's values are read through plain getters, not observables,
 * so a change inside the view model reaches the screen only after setViewModel or invalidateAll is
 * called again.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class MutualPopupBindingImpl extends MutualPopupBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go into the fixed slots 7 to 9 of the
        // bindings array. Slots 0 to 6 hold the root and the views the layout binds expressions
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerImage, 7);
        sViewsWithIds.put(R.id.guidelineLeft, 8);
        sViewsWithIds.put(R.id.guidelineRight, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public MutualPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 10-slot array, indices 0 to 9, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MutualPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers from the views now that they have been
        // mapped to fields.
        this.chooseGalleryButton.setTag(null);
        this.leftImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightImage.setTag(null);
        this.takePhotoButton.setTag(null);
        this.textView13.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback181 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the invalidate-all bit, so listeners and view values are
        // set even if no view model is ever supplied. In that case null texts and zero resource
        // ids reach the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: a pending 0x1 bit is dropped because
                // 0x2 already makes executeBindings redo everything 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from this binding's own flags only, since this layout has no
            // included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the viewModel variable, is accepted. Any other id leaves the binding
        // untouched and returns false so the caller knows it was not applied.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.mutual.MutualPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.mutual.MutualPopupViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind that sees 0x1 also sees the new
        // view model. notifyPropertyChanged(9) then tells listeners on this binding that the
        // viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a bit set by another thread during
            // the bind is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAnimatorLeft = 0;
        int viewModelAnimatorRight = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelMutualUserPhoto = null;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhoto = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelType = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        int viewModelPlaceholderRes = 0;
        java.lang.String viewModelButtonText = null;
        com.zennolor.twosteps.ui.popups.mutual.MutualPopupViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits. For example, after setViewModel the flags are 0x1: 0x1 & 0x3
        // is non-zero, so the values are reread, while 0x1 & 0x2 is zero, so the listeners are
        // left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.animatorLeft
                    viewModelAnimatorLeft = viewModel.getAnimatorLeft();
                    // read viewModel.mutualUserPhoto
                    viewModelMutualUserPhoto = viewModel.getMutualUserPhoto();
                    // read viewModel.animatorRight
                    viewModelAnimatorRight = viewModel.getAnimatorRight();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.userPhoto
                    viewModelUserPhoto = viewModel.getUserPhoto();
                    // read viewModel.placeholderRes
                    viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener objects never change, so they are attached only on the invalidate-all
            // pass.
            this.chooseGalleryButton.setOnClickListener(mCallback182);
            this.takePhotoButton.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setAnimatorSrc(this.leftImage, viewModelAnimatorLeft);
            // Both photos share placeholderRes and the type transformation list. The left image
            // shows userPhoto and the right one mutualUserPhoto, each with null as the last
            // adapter argument.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.leftImage, viewModelUserPhoto, viewModelPlaceholderRes, false, viewModelType, null);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setAnimatorSrc(this.rightImage, viewModelAnimatorRight);
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.rightImage, viewModelMutualUserPhoto, viewModelPlaceholderRes, false, viewModelType, null);
            // The take-photo button's label comes from buttonText, textView13 shows description
            // and textView18 shows title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takePhotoButton, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 2 is the gallery button, source 1 the take-photo button
        if (sourceId == 2) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        // Any source id other than 1 or 2 is ignored.
        if (sourceId != 1) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.popups.mutual.MutualPopupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, the take-photo click does nothing. Otherwise it calls
        // navigateToChat.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateToChat();
        }
    }
    /**
     * Handles the gallery button. It closes the dialog through the view model's IDialogCloser, and
     * does nothing if either the view model or its closer is null.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.popups.mutual.MutualPopupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getDialogCloser()
        com.zennolor.twosteps.ui.popups.IDialogCloser viewModelDialogCloser = null;
        // viewModel.getDialogCloser() != null
        boolean viewModelDialogCloserJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelDialogCloser = viewModel.getDialogCloser();

            viewModelDialogCloserJavaLangObjectNull = (viewModelDialogCloser) != (null);
            if (viewModelDialogCloserJavaLangObjectNull) {


                viewModelDialogCloser.cancel();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
