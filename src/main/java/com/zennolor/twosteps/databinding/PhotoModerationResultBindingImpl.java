/*
 * Links a PhotoModerationResultViewModel to the moderation-result screen: it reads title,
 * description, success state, status icon, placeholder, links and transformations and writes them
 * into the texts, buttons and photo, and it turns clicks on the three buttons into model calls.
 * State lives in mDirtyFlags, a bit set guarded by synchronized(this). setViewModel, invalidateAll
 * and a change to the model's placeholderRes ObservableInt each set a bit, and the first two
 * request a rebind directly. executeBindings later snapshots and clears the bits and refreshes
 * only the views those bits cover. The constructor maps the views, clears their tags, builds the
 * click wrappers and calls invalidateAll last, so the first pass has every view and listener in
 * place.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.generated.callback.OnClickListener;

public class PhotoModerationResultBindingImpl extends PhotoModerationResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id rather than by binding tag; the barrier goes into slot 8, the last
     * of the nine slots, and slots 0 to 7 hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The description text view is bound from viewModel.description but is not exposed as a public
     * field like the others.
     */
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback122;
    /**
     * One click wrapper per button. They last for the binding's whole life and read mViewModel
     * only when a click arrives.
     */
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;

    public PhotoModerationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array; the private constructor below
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhotoModerationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only placeholderRes, in local field 0, is observed. Slot
        // order for super: 7 addLater, 8 barrier, 5 buttonAddPhoto, 1 photo, 6 startDate, 2
        // statusIcon, 3 title.
        super(bindingComponent, root, 1
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            );
        // Clears the binding markers that mapBindings used to find each view, so the tags are free
        // once mapping is done.
        this.addLater.setTag(null);
        this.buttonAddPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.photo.setTag(null);
        this.startDate.setTag(null);
        this.statusIcon.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the library can return it later for that root.
        setRootTag(root);
        // listeners
        mCallback122 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Source ids 2, 3 and 1 match the start date, add later and add photo cases in
        // _internalCallbackOnClick.
        mCallback123 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough here because 0x4 alone passes every test in
                // executeBindings: 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any flag is set until executeBindings clears it; the field's
            // all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false. A value of the wrong type
        // fails at the cast.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.moderationResult.PhotoModerationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.moderationResult.PhotoModerationResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes texts, visibilities, the icon and the photo, but not the listeners.
            // They need no update because they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the view model property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the placeholderRes ObservableInt registered in executeBindings;
                // any other local field id is ignored.
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        // Only field id 0 sets flag 0x1. Returning true tells the base class a rebind is needed;
        // false leaves the views alone.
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
        // Taking and clearing the flags under the lock means a flag set while views are being
        // written is kept for the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.api.responses.Links viewModelLinks = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        com.zennolor.twosteps.ui.moderationResult.PhotoModerationResultViewModel viewModel = mViewModel;
        int viewModelGetPlaceholderRes = 0;
        int viewModelGetStatusIcon = 0;
        boolean viewModelIsSuccess = false;
        boolean notViewModelIsSuccess = false;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x2 or 0x4 means the model changed or everything is invalid, so the plain getters
            // are read. With only 0x1 set, these locals keep their defaults and the views that use
            // them are skipped. With a null model, title and description stay null and isSuccess
            // stays false, so notViewModelIsSuccess is true and the icon is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.isSuccess
                    viewModelIsSuccess = viewModel.isSuccess();
                    // read viewModel.getStatusIcon()
                    viewModelGetStatusIcon = viewModel.getStatusIcon();
                }


                // read !viewModel.isSuccess
                notViewModelIsSuccess = !viewModelIsSuccess;
            }
            // The photo inputs are read on any of the three flags, because a placeholderRes change
            // alone (0x1) still reruns the photo binding and needs links and transformations with
            // it.
            if (viewModel != null) {
                // read viewModel.placeholderRes
                viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                // read viewModel.links
                viewModelLinks = viewModel.getLinks();
                // read viewModel.transformations
                viewModelTransformations = viewModel.getTransformations();
            }
            // Registers this binding as a listener on the current placeholderRes in local field 0,
            // replacing any earlier registration; a null model passes null and drops the listener.
            updateRegistration(0, viewModelPlaceholderRes);


            // Without an ObservableInt the placeholder stays 0.
            if (viewModelPlaceholderRes != null) {
                // read viewModel.placeholderRes.get()
                viewModelGetPlaceholderRes = viewModelPlaceholderRes.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on the full invalidation 0x4, which the constructor and
            // any later invalidateAll call set.
            this.addLater.setOnClickListener(mCallback123);
            this.buttonAddPhoto.setOnClickListener(mCallback121);
            this.startDate.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // addLater gets the negated isSuccess and startDate the plain value, so the two
            // buttons always get opposite inputs. For example, isSuccess true passes false for
            // addLater and true for startDate.
            this.addLater.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(notViewModelIsSuccess));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescription);
            this.startDate.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsSuccess));
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.statusIcon, viewModelGetStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when only placeholderRes changes, flags are 0x1. Since 0x1 & 0x6 is 0, only
            // this call runs, with the new placeholder plus links and transformations read again
            // from the model.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.photo, viewModelLinks, viewModelGetPlaceholderRes, false, viewModelTransformations, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.moderationResult.PhotoModerationResultViewModel viewModel = mViewModel;



        // Each case calls the model only when it is non-null, so a click before setViewModel does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartDateClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddLaterClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddPhotoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeholderRes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
