/*
 * Connects an ExpressMessagePopupViewModel to three_face_popup: the button text, the title, the
 * description and three photos, each with a placeholder and a shared transformation list. It also
 * routes clicks on button1 and on a second TextView back to the model. Nothing inside the model is
 * observed, so the views refresh only after setViewModel or invalidateAll. executeBindings then
 * calls each getter once. Each click goes through an OnClickListener wrapper that calls
 * _internalCallbackOnClick with id 1 or 2, and that method reads the current model at the moment
 * of the click.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.glide.ITransformationType;

import java.util.ArrayList;

public class ThreeFacePopupBindingImpl extends ThreeFacePopupBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three guidelines are found by id, in slots 8 to 10. Slots 0 to 7 are filled
        // without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.TextView bindingTextView;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;

    public ThreeFacePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 root scroll view, 1 imageView1, 2 imageView3, 3 imageBg, 4 textView3, 5
        // button1, 6 textView5, 7 bindingTextView, 8 to 10 guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThreeFacePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable in the model is watched. Changing the
        // model's values has no visible effect until setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.button1.setTag(null);
        this.imageBg.setTag(null);
        this.imageView1.setTag(null);
        this.imageView3.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.bindingTextView = (android.widget.TextView) bindings[7];
        this.bindingTextView.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first pass can attach them.
        mCallback10 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Only this bit attaches the click listeners, which
                // stay the same; together with 0x1 it makes up the 0x3 data mask.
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
            setViewModel((com.zennolor.twosteps.ui.popups.threeFacePopup.ExpressMessagePopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.threeFacePopup.ExpressMessagePopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 re-reads every getter on the next pass but does not re-attach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setViewModel call made during
            // the pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelThirdMuzzlePlaceholder = 0;
        java.lang.String viewModelButtonText = null;
        com.zennolor.twosteps.api.responses.Photo viewModelFirstMuzzle = null;
        com.zennolor.twosteps.api.responses.Photo viewModelSecondMuzzle = null;
        com.zennolor.twosteps.ui.popups.threeFacePopup.ExpressMessagePopupViewModel viewModel = mViewModel;
        int viewModelSecondMuzzlePlaceholder = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelThirdMuzzle = null;
        ArrayList<ITransformationType> viewModelType = null;
        int viewModelFirstMuzzlePlaceholder = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;

        // When the model is null, the strings, photos and type stay null and the placeholders stay
        // 0, and those values are still applied to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.thirdMuzzlePlaceholder
                    viewModelThirdMuzzlePlaceholder = viewModel.getThirdMuzzlePlaceholder();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.firstMuzzle
                    viewModelFirstMuzzle = viewModel.getFirstMuzzle();
                    // read viewModel.secondMuzzle
                    viewModelSecondMuzzle = viewModel.getSecondMuzzle();
                    // read viewModel.secondMuzzlePlaceholder
                    viewModelSecondMuzzlePlaceholder = viewModel.getSecondMuzzlePlaceholder();
                    // read viewModel.thirdMuzzle
                    viewModelThirdMuzzle = viewModel.getThirdMuzzle();
                    // read viewModel.firstMuzzlePlaceholder
                    viewModelFirstMuzzlePlaceholder = viewModel.getFirstMuzzlePlaceholder();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh, because the listener objects never change.
            this.button1.setOnClickListener(mCallback9);
            this.bindingTextView.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button1, viewModelButtonText);
            // Each image gets its photo, its placeholder id in two argument positions, false and
            // the shared type list. imageBg shows the second photo, imageView1 the first and
            // imageView3 the third.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.imageBg, viewModelSecondMuzzle, viewModelSecondMuzzlePlaceholder, false, viewModelType, viewModelSecondMuzzlePlaceholder);
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.imageView1, viewModelFirstMuzzle, viewModelFirstMuzzlePlaceholder, false, viewModelType, viewModelFirstMuzzlePlaceholder);
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.imageView3, viewModelThirdMuzzle, viewModelThirdMuzzlePlaceholder, false, viewModelType, viewModelThirdMuzzlePlaceholder);
            // textView3 shows the title and textView5 shows the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is button1 and source 2 is bindingTextView. Both call onGreenButtonClick, so
        // the two views trigger the same action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.popups.threeFacePopup.ExpressMessagePopupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click made while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGreenButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.popups.threeFacePopup.ExpressMessagePopupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGreenButtonClick();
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
