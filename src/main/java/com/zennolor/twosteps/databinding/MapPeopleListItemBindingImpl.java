/*
 * Binds one row of a nearby-people list to a MapPeopleListItemViewModel. It shows the name-and-age
 * and distance text, loads the avatar from the photo, placeholder and transformation list, and
 * forwards clicks on the row container to the view model. Setting the view model, or a change in
 * any of its four observed fields, sets a bit in mDirtyFlags. A rebind is then requested.
 * executeBindings later takes and clears those bits, re-reads only the affected groups,
 * re-registers observers on what it read and writes the views, so views change only in that
 * deferred pass.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-callback listener so the shared click wrapper can route row clicks back
 * into this binding by source id.
 */
public class MapPeopleListItemBindingImpl extends MapPeopleListItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: no view needs an id lookup beyond the tagged views gathered by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;

    /**
     * mapBindings walks the root's view tree and collects the 4 tagged views into an array indexed
     * by their binding tag; the private constructor picks them out by index.
     */
    public MapPeopleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapPeopleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the row container and 1 the avatar; 2 and 3 are the text views kept privately
        // below. The count 4 is the number of observable slots (0–3) used by updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags now that the views have been found through them.
        this.PeopleNearbyAvatar.setTag(null);
        this.llForcardView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so lookups from the view return this instance.
        setRootTag(root);
        // listeners
        mCallback120 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // The click wrapper above was created with source id 1, which _internalCallbackOnClick
        // receives; invalidateAll then schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending field bits are dropped. This loses nothing, because
     * 0x20 lies inside every group mask in executeBindings: 0x20 & 0x31, 0x20 & 0x36 and 0x20 &
     * 0x38 are all non-zero, so every view is rewritten and the click listener attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; bits are cleared only when executeBindings takes
     * its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 9 (the viewModel variable) is accepted; any other id returns false and changes
     * nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.map.horisontal.people.list.MapPeopleListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of masks 0x31, 0x36 and 0x38, so a new model, or null, makes every field
     * group be re-read. With null, both texts get null, the photo is null and the placeholder is
     * 0.
     */
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.map.horisontal.people.list.MapPeopleListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 nameAndAge, 1
     * userPhoto, 2 placeholderRes, 3 distance. Returning true lets the base class schedule a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameAndAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed, which is how ObservableField reports
     * set(); other property ids are ignored and trigger no rebind.
     */
    private boolean onChangeViewModelNameAndAge(androidx.databinding.ObservableField<java.lang.String> ViewModelNameAndAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelUserPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A change arriving during this pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameAndAge = null;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhoto = null;
        int viewModelPlaceholderRes = 0;
        androidx.databinding.ObservableInt viewModelPlaceholderRes1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        com.zennolor.twosteps.ui.map.horisontal.people.list.MapPeopleListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameAndAge1 = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelType = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto1 = null;

        // 0x3f covers all six flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is nameAndAge (0x1), the model (0x10) and full invalidation (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameAndAge
                            viewModelNameAndAge1 = viewModel.getNameAndAge();
                        }
                        // Re-points slot 0 at the current observable. A null observable, as with a
                        // null model, stops observation, and the text stays null.
                        updateRegistration(0, viewModelNameAndAge1);


                        if (viewModelNameAndAge1 != null) {
                            // read viewModel.nameAndAge.get()
                            viewModelNameAndAge = viewModelNameAndAge1.get();
                        }
                }
                // 0x36 groups userPhoto (0x2) and placeholderRes (0x4) with 0x10 and 0x20 because
                // the avatar call needs both. The transformation list is a plain read, so changes
                // inside it are not observed.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPhoto
                            viewModelUserPhoto1 = viewModel.getUserPhoto();
                            // read viewModel.placeholderRes
                            viewModelPlaceholderRes1 = viewModel.getPlaceholderRes();
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                        }
                        updateRegistration(1, viewModelUserPhoto1);
                        updateRegistration(2, viewModelPlaceholderRes1);


                        if (viewModelUserPhoto1 != null) {
                            // read viewModel.userPhoto.get()
                            viewModelUserPhoto = viewModelUserPhoto1.get();
                        }
                        if (viewModelPlaceholderRes1 != null) {
                            // read viewModel.placeholderRes.get()
                            viewModelPlaceholderRes = viewModelPlaceholderRes1.get();
                        }
                }
                // 0x38 is distance (0x8) plus the model and full-invalidation bits.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.distance
                            viewModelDistance = viewModel.getDistance();
                        }
                        updateRegistration(3, viewModelDistance);


                        if (viewModelDistance != null) {
                            // read viewModel.distance.get()
                            viewModelDistanceGet = viewModelDistance.get();
                        }
                }
        }
        // Example: a new userPhoto sets 0x2, and 0x2 & 0x36 is non-zero, so the avatar reloads
        // while both texts stay untouched.
        if ((dirtyFlags & 0x36L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.PeopleNearbyAvatar, viewModelUserPhoto, viewModelPlaceholderRes, false, viewModelType, null);
        }
        // Only invalidateAll sets 0x20, so the listener is attached on full passes. Because the
        // callback reads mViewModel at click time, swapping the model needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llForcardView.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameAndAge);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDistanceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.map.horisontal.people.list.MapPeopleListItemViewModel viewModel = mViewModel;



        // With no view model bound, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameAndAge
        flag 1 (0x2L): viewModel.userPhoto
        flag 2 (0x4L): viewModel.placeholderRes
        flag 3 (0x8L): viewModel.distance
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
