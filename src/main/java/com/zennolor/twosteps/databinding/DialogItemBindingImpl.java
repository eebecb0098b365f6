/*
 * Binds a DialogItemViewModel to one dialog list row: the avatar image, name, message text, time
 * and online flag. Pending work is kept as a bit mask in mDirtyFlags. Replacing the view model or
 * a change in one of its nine observable fields sets bits, and each executeBindings pass reads and
 * pushes only the values whose bits are set. Every observable is registered under a local id 0–8
 * through updateRegistration, so the base class later reports its changes to onFieldChange with
 * that id. Clicks and long clicks arrive through four listener objects tagged with source ids 1–4
 * and are forwarded to the view model current at that moment.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class DialogItemBindingImpl extends DialogItemBinding implements com.zennolor.twosteps.generated.callback.OnLongClickListener.Listener, com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this row, so there is nothing for mapBindings to resolve as
     * an include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get a fixed slot here; the wrapper view
        // goes to index 7 of the bindings array, which the constructor passes to the superclass as
        // its sixth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_for_name_and_time, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Each callback wraps this binding with a source id that the _internalCallback methods switch
     * on: 29 is id 1 (long click on the root), 30 is id 2 (click on mboundView1), 31 is id 3
     * (click on mboundView2) and 32 is id 4 (long click on mboundView2).
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public DialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover index 0 for the root, indices 1–6 for the bound views and index 7 for
        // the id-only wrapper from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 has to match the registration ids 0–8 used in
        // executeBindings, one per observable field of the view model.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view in the
        // layout, so the view keeps no leftover tag.
        this.ifpName.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.onlineFlag.setTag(null);
        this.root.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it
        // instead of mapping the layout again.
        setRootTag(root);
        // listeners
        mCallback29 = new com.zennolor.twosteps.generated.callback.OnLongClickListener(this, 1);
        mCallback30 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.zennolor.twosteps.generated.callback.OnLongClickListener(this, 4);
        mCallback31 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, yet this forces a full rebind: every mask in executeBindings contains
     * 0x400. For example, 0x400 & 0x603 = 0x400, which is nonzero, so the avatar block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already pending, and nothing is lost because
                // 0x400 already selects every read and write block.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change that executeBindings has not consumed yet. There are no
        // child bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 9 is the layout's viewModel, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
     * taken. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dialogs.viewModels.DialogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every per-field mask, so a new model causes every field to be read
     * again and registered against the new model's observables. It does not include 0x400, so the
     * click listeners are not attached again; they read mViewModel when clicked anyway.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dialogs.viewModels.DialogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and the switch maps it to that field's
     * handler. An unknown slot returns false, so no bit is set and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDialogMessageIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelDialogMessageStyle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDialogTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCounterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDialogTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id these observables report when their whole
     * value changes. It sets the field's own bit and returns true so the base class schedules a
     * rebind. For any other fieldId it returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelUserPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares the 0x603 mask with userPhoto, so a change to either one reloads the avatar
     * with both values.
     */
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogMessageIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDialogMessageIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogMessageStyle(androidx.databinding.ObservableInt ViewModelDialogMessageStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterVisibility(androidx.databinding.ObservableInt ViewModelCounterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears only in mask 0x700, so a color change touches nothing but the text color.
     */
    private boolean onChangeViewModelDialogTextColor(androidx.databinding.ObservableInt ViewModelDialogTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during this pass then
     * sets fresh bits and schedules another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every block below uses this one snapshot, so a setViewModel call mid-pass cannot mix
        // fields from two models.
        com.zennolor.twosteps.ui.dialogs.viewModels.DialogItemViewModel viewModel = mViewModel;
        // These defaults (null or 0) are what a view receives when the model or one of its
        // observables is null.
        android.graphics.drawable.Drawable viewModelDialogMessageIconGet = null;
        int viewModelDialogMessageStyleGet = 0;
        java.lang.String viewModelDialogTimeGet = null;
        java.lang.String viewModelTextGet = null;
        int viewModelPlaceholderResGet = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelUserPhotoGet = null;
        int viewModelCounterVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelDialogTextColorGet = 0;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDialogMessageIcon = null;
        androidx.databinding.ObservableInt viewModelCounterVisibility = null;
        androidx.databinding.ObservableInt viewModelDialogTextColor = null;
        androidx.databinding.ObservableInt viewModelDialogMessageStyle = null;

        // 0x7ff covers all eleven flags, bits 0 to 10.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x603 combines userPhoto (0x1), placeholderRes (0x2), a model change (0x200) and a
            // full invalidation (0x400). Transformations is read only here and is never observed,
            // so a change to it shows up only when this block runs again.
            if ((dirtyFlags & 0x603L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }
                    // With a null model this registers null, which drops the listener on the
                    // previous observable, so fields of a model that has been replaced no longer
                    // mark this row dirty.
                    updateRegistration(0, viewModelUserPhoto);
                    updateRegistration(1, viewModelPlaceholderRes);


                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.get()
                        viewModelUserPhotoGet = viewModelUserPhoto.get();
                    }
                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }
            }
            // 0x604 is the icon bit 0x4 plus 0x600, the model and invalidation bits that every
            // block below also carries.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogMessageIcon
                        viewModelDialogMessageIcon = viewModel.getDialogMessageIcon();
                    }
                    updateRegistration(2, viewModelDialogMessageIcon);


                    if (viewModelDialogMessageIcon != null) {
                        // read viewModel.dialogMessageIcon.get()
                        viewModelDialogMessageIconGet = viewModelDialogMessageIcon.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogMessageStyle
                        viewModelDialogMessageStyle = viewModel.getDialogMessageStyle();
                    }
                    updateRegistration(3, viewModelDialogMessageStyle);


                    if (viewModelDialogMessageStyle != null) {
                        // read viewModel.dialogMessageStyle.get()
                        viewModelDialogMessageStyleGet = viewModelDialogMessageStyle.get();
                    }
            }
            // 0x610 selects the time field (0x10); the same value is later written to the time
            // view under the identical mask.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogTime
                        viewModelDialogTime = viewModel.getDialogTime();
                    }
                    updateRegistration(4, viewModelDialogTime);


                    if (viewModelDialogTime != null) {
                        // read viewModel.dialogTime.get()
                        viewModelDialogTimeGet = viewModelDialogTime.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(5, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0x640 covers counterVisibility, whose int value later goes straight to the online
            // flag's setVisibility.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counterVisibility
                        viewModelCounterVisibility = viewModel.getCounterVisibility();
                    }
                    updateRegistration(6, viewModelCounterVisibility);


                    if (viewModelCounterVisibility != null) {
                        // read viewModel.counterVisibility.get()
                        viewModelCounterVisibilityGet = viewModelCounterVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0x700 is the text-color bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogTextColor
                        viewModelDialogTextColor = viewModel.getDialogTextColor();
                    }
                    updateRegistration(8, viewModelDialogTextColor);


                    if (viewModelDialogTextColor != null) {
                        // read viewModel.dialogTextColor.get()
                        viewModelDialogTextColorGet = viewModelDialogTextColor.get();
                    }
            }
        }
        // Each write uses exactly the mask of its read block. If a mask here were wider, the view
        // would be given the null or 0 default instead of the real value.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifpName, viewModelNameGet);
        }
        // Listeners are attached only on a full invalidation, which in this code happens through
        // invalidateAll in the constructor; swapping the model leaves them in place.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView2.setOnLongClickListener(mCallback32);
            this.root.setOnLongClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            // Photo, placeholder resource and transformations come from the 0x603 block. The false
            // flag and the null last argument are fixed for this row.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView1, viewModelUserPhotoGet, viewModelPlaceholderResGet, false, viewModelTransformations, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // With no model or observable the value stays 0, which is View.VISIBLE, so the flag is
            // then shown.
            this.onlineFlag.setVisibility(viewModelCounterVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // A default of 0 is a fully transparent color int when no model or observable is
            // present.
            this.text.setTextColor(viewModelDialogTextColorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableStartCompat(this.text, viewModelDialogMessageIconGet);
        }
        // The style int is passed unchanged to setTextTypeface.
        if ((dirtyFlags & 0x608L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setTextTypeface(this.text, viewModelDialogMessageStyleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelDialogTimeGet);
        }
    }
    /**
     * Long clicks on the root (id 1) and on mboundView2 (id 4) both go to onLongClick. Its boolean
     * becomes the return value, which tells the view whether the event was consumed. With no
     * model, or an unknown id, the result is false and the event is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.dialogs.viewModels.DialogItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelBoolean = false;
                // viewModel.onLongClick()
                boolean viewModelOnLongClickBoolean = false;

                // viewModel != null
                viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {
                    // viewModel.onLongClick()
                    viewModelOnLongClickBoolean = viewModel.onLongClick();
                }
                return viewModelOnLongClickBoolean;
            }
            case 4: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.dialogs.viewModels.DialogItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelBoolean = false;
                // viewModel.onLongClick()
                boolean viewModelOnLongClickBoolean = false;

                // viewModel != null
                viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {
                    // viewModel.onLongClick()
                    viewModelOnLongClickBoolean = viewModel.onLongClick();
                }
                return viewModelOnLongClickBoolean;
            }
        }
        return false;
    }
    /**
     * Id 2 (mboundView1) calls onAvatarClick and id 3 (mboundView2) calls onMessageClick. With no
     * model set, the click is silently ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.dialogs.viewModels.DialogItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                // viewModel != null
                viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {
                    // viewModel.onAvatarClick()
                    viewModel.onAvatarClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.dialogs.viewModels.DialogItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelBoolean = false;

                // viewModel != null
                viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {
                    // viewModel.onMessageClick()
                    viewModel.onMessageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPhoto
        flag 1 (0x2L): viewModel.placeholderRes
        flag 2 (0x4L): viewModel.dialogMessageIcon
        flag 3 (0x8L): viewModel.dialogMessageStyle
        flag 4 (0x10L): viewModel.dialogTime
        flag 5 (0x20L): viewModel.text
        flag 6 (0x40L): viewModel.counterVisibility
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.dialogTextColor
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
