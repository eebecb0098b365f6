/*
 * Binds one mutual_item row to a MutualItemViewModel. It loads the avatar with placeholder and
 * transformations, sets the border drawable and the name text, shows the unread icon from a
 * boolean, and routes click and long-click on the root to the model. Five observed fields and the
 * model each own a bit in mDirtyFlags; field callbacks and setViewModel set bits and request a
 * rebind. executeBindings snapshots and clears the bits, re-reads only the groups whose mask
 * matches, re-registers observers and updates the matching views.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so the shared click and long-click wrappers can
 * call back with their source ids (1 and 2).
 */
public class MutualItemBindingImpl extends MutualItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener, com.zennolor.twosteps.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts and no extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback130;

    /**
     * mapBindings gathers the 5 tagged views into an array by tag index before the private
     * constructor assigns them.
     */
    public MutualItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MutualItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 avatar, 2 border, 3 unread icon, 4 name. The 5
        // is the count of observable slots 0–4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags used to find the views, then registers this binding on the root.
        this.avatar.setTag(null);
        this.border.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.unreadIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.zennolor.twosteps.generated.callback.OnLongClickListener(this, 2);
        // The click wrapper carries source id 1 and the long-click wrapper source id 2; the first
        // full pass is scheduled next.
        invalidateAll();
    }

    /**
     * Bit 0x40 falls inside every group mask (0x61, 0x66, 0x68, 0x70) and is the only bit that
     * attaches the listeners, so this forces a complete rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; executeBindings is the only place that clears them.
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
     * Id 9 is the viewModel variable; other ids return false and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dialogs.viewModels.MutualItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all four field masks, so every group is re-read from the new model. With
     * null, the unread icon gets visibility(false), the name gets null text and the avatar gets a
     * null photo with placeholder 0.
     */
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dialogs.viewModels.MutualItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Slots match the updateRegistration calls: 0 isUnread, 1 userPhoto, 2 placeholderRes, 3
     * border, 4 name. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBorder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (whole value replaced) sets a bit; other property ids are ignored.
     */
    private boolean onChangeViewModelIsUnread(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUnread, int fieldId) {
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
    private boolean onChangeViewModelBorder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock means a change made during this pass leaves
     * fresh bits and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUnread = null;
        com.zennolor.twosteps.ui.dialogs.viewModels.MutualItemViewModel viewModel = mViewModel;
        boolean boolViewModelIsUnreadGet = false;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhoto = null;
        int viewModelPlaceholderRes = 0;
        android.graphics.drawable.Drawable viewModelBorder = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto1 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBorder1 = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes1 = null;
        java.lang.String viewModelNameGet = null;

        // 0x7f covers all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is isUnread (0x1), the model (0x20) and full invalidation (0x40).
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUnread
                            viewModelIsUnread = viewModel.isUnread();
                        }
                        // Re-points slot 0 at the current observable; a null model means null
                        // here, which ends observation of the old one.
                        updateRegistration(0, viewModelIsUnread);


                        if (viewModelIsUnread != null) {
                            // read viewModel.isUnread.get(), a null value counts as false
                            boolViewModelIsUnreadGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUnread.get());
                        }
                }
                // 0x66 groups userPhoto (0x2) and placeholderRes (0x4) because the avatar call
                // needs both. The transformation list is read plainly and its contents are not
                // observed.
                if ((dirtyFlags & 0x66L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPhoto
                            viewModelUserPhoto1 = viewModel.getUserPhoto();
                            // read viewModel.placeholderRes
                            viewModelPlaceholderRes1 = viewModel.getPlaceholderRes();
                            // read viewModel.transformations
                            viewModelTransformations = viewModel.getTransformations();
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
                // 0x68 is border (0x8) plus the model and full-invalidation bits.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.border
                            viewModelBorder1 = viewModel.getBorder();
                        }
                        updateRegistration(3, viewModelBorder1);


                        if (viewModelBorder1 != null) {
                            // read viewModel.border.get()
                            viewModelBorder = viewModelBorder1.get();
                        }
                }
                // 0x70 is name (0x10) plus the model and full-invalidation bits.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(4, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        // Example: a new border drawable sets only 0x8. 0x8 & 0x68 is non-zero, but 0x8 & 0x66,
        // 0x8 & 0x70 and 0x8 & 0x61 are all 0, so just the border background changes.
        if ((dirtyFlags & 0x66L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, viewModelUserPhoto, viewModelPlaceholderRes, false, viewModelTransformations, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.border, viewModelBorder);
        }
        // Attached only on full passes; the callbacks read mViewModel when fired, so a later model
        // swap needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback129);
            this.mboundView0.setOnLongClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        // A null isUnread observable or a null Boolean both reach visibility() as false.
        if ((dirtyFlags & 0x61L) != 0) {

            this.unreadIcon.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(boolViewModelIsUnreadGet));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.dialogs.viewModels.MutualItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a bound model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAvatarClick();
        }
    }
    /**
     * Returns the model's answer to whether the long-click was consumed; with no model it returns
     * false, so the event is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick()
        boolean viewModelOnLongClickResult = false;
        // viewModel
        com.zennolor.twosteps.ui.dialogs.viewModels.MutualItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongClickResult = viewModel.onLongClick();
        }
        return viewModelOnLongClickResult;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUnread
        flag 1 (0x2L): viewModel.userPhoto
        flag 2 (0x4L): viewModel.placeholderRes
        flag 3 (0x8L): viewModel.border
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
