/*
 * Writes a PopularUserStubViewModel's photo, placeholder, transformation, title and description
 * into the avatar and text views, and turns getVip clicks into a model call. setViewModel sets bit
 * 0x1 of mDirtyFlags and invalidateAll sets 0x2, each followed by a rebind request.
 * executeBindings snapshots and clears the bits under synchronized(this), refreshes the content on
 * either bit and attaches the click listener only on 0x2. Nothing inside the model is observed, so
 * a change within the same model object shows only after setViewModel or invalidateAll runs again.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.generated.callback.OnClickListener;

public class PopularUserStubBindingImpl extends PopularUserStubBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines are found by id and go into slots 5 and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;

    public PopularUserStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root scroll view, 1 avatar, 2 title, 3 description, 4 getVip, and 5
        // and 6 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopularUserStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable value is registered in this binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding markers left on the views once mapping is done, freeing their tags.
        this.avatar.setTag(null);
        this.description.setTag(null);
        this.getVip.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Sets 0x2, so the first pass writes the content and attaches mCallback89.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 content test and the 0x2 listener test in
                // executeBindings.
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
        // Only id 9 is handled; other ids return false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.PopularUserStubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.PopularUserStubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 refreshes content but skips listener attachment; the listener reads mViewModel
            // at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        int viewModelPlaceholderResId = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelPhoto = null;
        java.lang.String viewModelTitle = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformation = null;
        com.zennolor.twosteps.ui.chat.vm.PopularUserStubViewModel viewModel = mViewModel;

        // With a null model, every local keeps its default: null texts, photo and transformation,
        // and placeholder 0. These defaults are still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.placeholderResId
                    viewModelPlaceholderResId = viewModel.getPlaceholderResId();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.transformation
                    viewModelTransformation = viewModel.getTransformation();
                }
        }
        // Same 0x3 test as above, so views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, viewModelPhoto, viewModelPlaceholderResId, false, viewModelTransformation, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only a full invalidation (0x2) attaches the listener; a model swap alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.getVip.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.chat.vm.PopularUserStubViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because this layout has a single click wrapper. A click with no
        // model does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onGetVipClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
