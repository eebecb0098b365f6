/*
 * Fills a stub screen with an image, a title and a message from a BaseChatStubViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, a change in the
 * model's placeholderRes observable sets its own bit through onFieldChange, and executeBindings
 * reads the bits and updates only the affected views: the ImageView through
 * setPhotoWithTransformation and the two TextViews through TextViewBindingAdapter.setText.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatStubLayoutBindingImpl extends ChatStubLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ChatStubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views indexed by bound tag: 0 is the LinearLayout root, 1 the ImageView, 2 the
        // title and 3 the message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatStubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes placeholderRes.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 placeholderRes changed, 0x2 model replaced, 0x4 full rebind; 0x4 alone
                // matches both masks in executeBindings, so assigning it loses nothing.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.zennolor.twosteps.ui.chat.vm.BaseChatStubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.BaseChatStubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks 0x6 and 0x7, so a new model refreshes the texts and the
            // image and re-registers placeholderRes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        // Only field id 0, which ObservableInt uses for value changes, marks placeholderRes dirty
        // and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so updates arriving mid-bind set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStubMessage = null;
        int placeholderResGet = 0;
        androidx.databinding.ObservableInt placeholderRes = null;
        com.zennolor.twosteps.api.responses.Photo photo = null;
        java.lang.String viewModelStubTitle = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> transformations = null;
        com.zennolor.twosteps.ui.chat.vm.BaseChatStubViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a placeholderRes change alone gives dirtyFlags 0x1; 0x1 & 0x6 is 0, so the
            // texts are not re-read, while 0x1 & 0x7 is 1, so the image is rebound.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stubTitle
                        viewModelStubTitle = viewModel.getStubTitle();
                        // read viewModel.stubMessage
                        viewModelStubMessage = viewModel.getStubMessage();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {


                    // placeholderRes, transformations and photo are read together, so a
                    // placeholder change also passes the current photo and transformations to the
                    // image adapter again.
                    if (viewModel != null) {
                        // read viewModel.placeholderRes
                        placeholderRes = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        transformations = viewModel.getTransformations();
                        // read viewModel.photo
                        photo = viewModel.getPhoto();
                    }
                    // Registers the observable under slot 0 so its later changes reach
                    // onFieldChange; null is passed when there is no model.
                    updateRegistration(0, placeholderRes);


                    if (placeholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        placeholderResGet = placeholderRes.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, photo and transformations are null and placeholderResGet is 0.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView1, photo, placeholderResGet, false, transformations, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStubMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
