/*
 * Keeps the views of an album image item in step with an AlbumImageViewModel. Calling
 * setViewModel, or a change in one of six observed fields, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later reads only the view-model values whose bits are set and pushes
 * them into the views. Bits 0x1 to 0x20 stand for observable slots 0 to 5, 0x40 for a new view
 * model and 0x80 for a full invalidate, so each mask in executeBindings is a field's bit plus
 * 0xc0. A click on the add-photo button reaches _internalCallbackOnClick, and every read or write
 * of the flags happens while synchronized on the binding.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.utils.glide.ITransformationType;

public class AlbumImageBindingImpl extends AlbumImageBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both statics stay null, which tells mapBindings that the layout has no included layouts and
     * no views to be found by id instead of by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root ConstraintLayout and mboundView4 is the FrameLayout whose visibility
     * follows isProgressVisible; neither is exposed by the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback140;
    // bits of the bindings that still have to be rebound
    private long mDirtyFlags = -1L;

    public AlbumImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills an array of five views, indices 0 to 4,
        // which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlbumImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed as localFieldCount reserves observable slots 0 to 5, which onFieldChange
        // and updateRegistration use. Array indices 3, 1 and 2 become the superclass's button,
        // image and text fields.
        super(bindingComponent, root, 6
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find each view keeps a later scan of this
        // tree from treating these views as still unbound.
        this.buttonAddPhoto.setTag(null);
        this.image.setTag(null);
        this.lockerTex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root back to this binding so that a later bind of the same root view finds
        // this object.
        setRootTag(root);
        // listeners
        mCallback140 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass. It replaces the initial -1 flags with only bit 0x80, which
        // every mask in executeBindings includes, so every view gets set and the click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x80 alone already selects
                // every branch of executeBindings and pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the state left by invalidateAll in the
            // constructor, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell that the variable was not set.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.imageSwitcher.AlbumImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.imageSwitcher.AlbumImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask. A new view model, or null, therefore re-reads
            // and re-registers all six observables, and also re-reads link and requestBuilder.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the first argument of each updateRegistration call in
        // executeBindings; for example, slot 3 is errorRes and sets 0x8. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLockerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTransformations((androidx.databinding.ObservableField<java.util.ArrayList<ITransformationType>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers follows this pattern: only field id 0 sets the handler's bit and
     * returns true, while any other id is ignored and returns false.
     */
    private boolean onChangeViewModelLockerText(androidx.databinding.ObservableField<java.lang.String> ViewModelLockerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLockerVisible(androidx.databinding.ObservableBoolean ViewModelIsLockerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableInt ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorRes(androidx.databinding.ObservableInt ViewModelErrorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransformations(androidx.databinding.ObservableField<java.util.ArrayList<ITransformationType>> ViewModelTransformations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes arriving during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLockerText = null;
        boolean viewModelIsLockerVisible = false;
        java.lang.String viewModelLink = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // halfway through the pass.
        com.zennolor.twosteps.ui.imageSwitcher.AlbumImageViewModel viewModel = mViewModel;
        int viewModelIsProgressVisible = 0;
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> viewModelRequestBuilder = null;
        int viewModelErrorRes = 0;
        int viewModelPlaceholderRes = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLockerText1 = null;
        androidx.databinding.ObservableField<java.util.ArrayList<ITransformationType>> viewModelTransformations = null;
        java.util.ArrayList<ITransformationType> viewModelTransformationsGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLockerVisible1 = null;
        androidx.databinding.ObservableInt viewModelIsProgressVisible1 = null;
        androidx.databinding.ObservableInt viewModelErrorRes1 = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes1 = null;

        // 0xff covers all eight bits. For example, after only lockerText changes, just bit 0x1 is
        // set, so only the 0xc1 branch runs and only the text of lockerTex is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lockerText
                        viewModelLockerText1 = viewModel.getLockerText();
                    }
                    // updateRegistration moves slot 0's listener onto the current field, or drops
                    // it when the field is null, so a replaced observable stops reaching this
                    // binding.
                    updateRegistration(0, viewModelLockerText1);


                    if (viewModelLockerText1 != null) {
                        // read viewModel.lockerText.get()
                        viewModelLockerText = viewModelLockerText1.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLockerVisible
                        viewModelIsLockerVisible1 = viewModel.isLockerVisible();
                    }
                    updateRegistration(1, viewModelIsLockerVisible1);


                    if (viewModelIsLockerVisible1 != null) {
                        // read viewModel.isLockerVisible.get()
                        viewModelIsLockerVisible = viewModelIsLockerVisible1.get();
                    }
            }
            // 0xf8 joins errorRes, placeholderRes and transformations (0x8, 0x10, 0x20) with 0xc0
            // because all three feed one image load. A change in any of them re-reads all three,
            // plus link and requestBuilder, which have no slots of their own and are refreshed
            // only here.
            if ((dirtyFlags & 0xf8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.link
                        viewModelLink = viewModel.getLink();
                        // read viewModel.requestBuilder
                        viewModelRequestBuilder = viewModel.getRequestBuilder();
                        // read viewModel.errorRes
                        viewModelErrorRes1 = viewModel.getErrorRes();
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes1 = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }
                    updateRegistration(3, viewModelErrorRes1);
                    updateRegistration(4, viewModelPlaceholderRes1);
                    updateRegistration(5, viewModelTransformations);


                    if (viewModelErrorRes1 != null) {
                        // read viewModel.errorRes.get()
                        viewModelErrorRes = viewModelErrorRes1.get();
                    }
                    if (viewModelPlaceholderRes1 != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderRes = viewModelPlaceholderRes1.get();
                    }
                    if (viewModelTransformations != null) {
                        // read viewModel.transformations.get()
                        viewModelTransformationsGet = viewModelTransformations.get();
                    }
            }
            // isProgressVisible holds an int rather than a boolean, and that int is later passed
            // straight to setVisibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible1 = viewModel.isProgressVisible();
                    }
                    updateRegistration(2, viewModelIsProgressVisible1);


                    if (viewModelIsProgressVisible1 != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisible = viewModelIsProgressVisible1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The click listener is attached only on a full invalidate (0x80), since it depends on
            // no view-model value; the handler looks up the view model when the click happens.
            this.buttonAddPhoto.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The add-photo button and lockerTex both take their visibility from the same
            // isLockerVisible value, so they always show or hide together.
            this.buttonAddPhoto.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsLockerVisible));
            this.lockerTex.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsLockerVisible));
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            // With a null view model or null fields, the adapter still runs and receives null for
            // link, the list and the request builder, and 0 for placeholder and error. errorRes is
            // boxed into an Integer here.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelLink, viewModelPlaceholderRes, viewModelTransformationsGet, java.lang.Integer.valueOf(viewModelErrorRes), viewModelRequestBuilder);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockerTex, viewModelLockerText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Without a view model or field, the value stays 0, which is View.VISIBLE, so the
            // progress frame shows by default.
            this.mboundView4.setVisibility(viewModelIsProgressVisible);
        }
    }
    /**
     * sourceId is never checked, because the only callback, mCallback140, is created with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.imageSwitcher.AlbumImageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the addPhoto call use the same local, so a click before any view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.addPhoto();
        }
    }
}
