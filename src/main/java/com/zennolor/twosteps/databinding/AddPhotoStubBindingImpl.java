/*
 * Connects the add_photo_stub views to an AddPhotoStubViewModel and sends the button's click back
 * to it. mDirtyFlags records pending work: setViewModel ORs in 0x1, invalidateAll sets 0x2, and
 * executeBindings copies and clears the mask under the lock, reads the model once, and writes only
 * the views whose bits are set. Clicks go through the callback OnClickListener with source id 1
 * into _internalCallbackOnClick, which calls addPhoto on the model current at click time. No
 * observables are registered, so onFieldChange always returns false and views change only after
 * setViewModel or invalidateAll.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class AddPhotoStubBindingImpl extends AddPhotoStubBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views that have ids but no bindings: title 4, photoCard 5, photoCamera 6; the
        // constructor takes slots 0 to 3 as the root, the tinted view, description and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.photoCard, 5);
        sViewsWithIds.put(R.id.photoCamera, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback127;

    public AddPhotoStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array, sized by the highest index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddPhotoStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout reads no observable values from the model.
        super(bindingComponent, root, 0
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[3]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[4]
            );
        this.buttonSendConfirmation.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback127 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Queues the first pass that attaches the click listener and writes the text and tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 alone still reaches every write, since 0x2 & 0x3
                // = 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; after construction this is true until the
            // first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a model set before the first pass still gets the
            // listener attached in that pass.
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
            // Copying and zeroing under the lock means bits set by a concurrent setViewModel go to
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionText = null;
        // Reading the field once keeps every value in this pass from the same model.
        com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel viewModel = mViewModel;
        int viewModelTintColor = 0;

        // 0x3 covers a new model and the initial pass; with a null model the text stays null and
        // the tint stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    // read viewModel.tintColor
                    viewModelTintColor = viewModel.getTintColor();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a pass after only setViewModel sees 0x1, which fails this 0x2 test, so the
            // listener is not attached again.
            this.buttonSendConfirmation.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionText);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundTint(this.mboundView1, viewModelTintColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model turns the click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addPhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
