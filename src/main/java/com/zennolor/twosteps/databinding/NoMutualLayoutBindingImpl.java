/*
 * Binds a NoMutualViewModel to a scroll view that holds an image and a button. On each rebind it
 * reads the placeholder resource id, the transformation list and the photo, and hands all three to
 * the photo adapter for the image. The button gets one click callback that calls onButtonClick on
 * whatever model is set when the click happens. Nothing is observed, so only setViewModel and
 * invalidateAll cause a refresh.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennolor.twosteps.ui.chat.vm.stubs.NoMutualViewModel;

public class NoMutualLayoutBindingImpl extends NoMutualLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here has an id without an expression; all three slots are bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public NoMutualLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots (0 to 2) are the scroll view, the image and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoMutualLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields match the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1; it is the only bit that attaches the button listener, and since
                // 0x2 & 0x3 is nonzero it also re-reads the model.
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
            setViewModel((NoMutualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoMutualViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 re-reads the three image values but leaves the button listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so changes made during binding
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformation = null;
        NoMutualViewModel viewModel = mViewModel;
        // Stays 0 when no model is set, so the adapter is then given a null photo, a null
        // transformation and a placeholder id of 0.
        int viewModelPlaceholderResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.placeholderResId
                    viewModelPlaceholderResId = viewModel.getPlaceholderResId();
                    // read viewModel.transformation
                    viewModelTransformation = viewModel.getTransformation();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo, the placeholder and the transformation go in one adapter call, so a
            // change to any of them reloads the image with all three.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView1, viewModelPhoto, viewModelPlaceholderResId, false, viewModelTransformation, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only under the invalidate bit, which is enough because the callback reads
            // mViewModel at click time.
            this.mboundView2.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        NoMutualViewModel viewModel = mViewModel;


        // Without a model, the click does nothing.
        if (viewModel != null) {


            // viewModel.onButtonClick()
            viewModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
