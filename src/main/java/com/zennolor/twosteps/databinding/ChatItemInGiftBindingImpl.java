/*
 * Binds an incoming-gift chat row: a root LinearLayout, an avatar ImageView, a second ImageView,
 * and an included chat_item_divider whose binding receives the same model. Four InGiftViewModel
 * observables (link, background, isAvatarVisible, placeholderRes) are registered in slots 0 to 3.
 * Their callbacks and setViewModel set bits in mDirtyFlags, and executeBindings masks those bits
 * so only the affected views are updated before the divider binding runs. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the divider, so both bindings act as
 * one unit.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatItemInGiftBindingImpl extends ChatItemInGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The root at index 0 contains the included
        // chat_item_divider, which mapBindings places in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"chat_item_divider"},
            new int[] {3},
            new int[] {com.zennolor.twosteps.R.layout.chat_item_divider});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Child binding for the included divider, taken from slot 3 and driven from this binding's
     * passes.
     */
    private final com.zennolor.twosteps.databinding.ChatItemDividerBinding mboundView01;

    public ChatItemInGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapBindings, slot 0 holds the root LinearLayout, slots 1 and 2 the two ImageViews,
        // and slot 3 the divider binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemInGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, numbered as in onFieldChange: link, background, isAvatarVisible and
        // placeholderRes.
        super(bindingComponent, root, 4
            );
        this.mboundView01 = (com.zennolor.twosteps.databinding.ChatItemDividerBinding) bindings[3];
        // Registers the divider binding as contained by this one before the views are captured.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass starts from 0x20 alone, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 satisfies every mask (0x3f, 0x38, 0x31, 0x32, 0x34 and 0x30), so all views
                // are rewritten on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The divider is invalidated too, so its text and visibility are also reread.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider also counts, because executeBindings runs it at the end of
        // each pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.items.InGiftViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.items.InGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model. Together with 0x20 it forms 0x30, the mask that hands the
            // model to the divider and the long-click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included divider binding uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 link, 1 background, 2 isAvatarVisible and 3 placeholderRes. Returning
        // true requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsAvatarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLink(androidx.databinding.ObservableField<java.lang.String> ViewModelLink, int fieldId) {
        // Only fieldId 0, the whole-value change notice, marks the link dirty. The other three
        // handlers follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAvatarVisible(androidx.databinding.ObservableBoolean ViewModelIsAvatarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving during the
            // pass set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLinkGet = null;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        int viewModelBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
        com.zennolor.twosteps.api.responses.Photo viewModelChatInterfaceUserPhoto = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLink = null;
        boolean viewModelIsAvatarVisibleGet = false;
        int viewModelIsAvatarVisibleViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelBackground = null;
        androidx.databinding.ObservableBoolean viewModelIsAvatarVisible = null;
        int viewModelPlaceholderResGet = 0;
        com.zennolor.twosteps.ui.chat.vm.items.InGiftViewModel viewModel = mViewModel;
        com.zennolor.twosteps.ui.chat.IChatItemViewModelsEvents viewModelChatInterface = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x38 is placeholderRes (0x8), plus model (0x10), plus invalidate (0x20).
            // chatInterface.userPhoto is read with no listener, so a new photo only appears when
            // one of these bits is set.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatInterface
                        viewModelChatInterface = viewModel.getChatInterface();
                    }


                    if (viewModelChatInterface != null) {
                        // read viewModel.chatInterface.userPhoto
                        viewModelChatInterfaceUserPhoto = viewModelChatInterface.getUserPhoto();
                    }
            }
            // 0x31 is link (0x1), plus model, plus invalidate. For example, a background-only
            // change of 0x2 gives 0x2 & 0x31 = 0, so the link is not reread.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.link
                        viewModelLink = viewModel.getLink();
                    }
                    updateRegistration(0, viewModelLink);


                    if (viewModelLink != null) {
                        // read viewModel.link.get()
                        viewModelLinkGet = viewModelLink.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.getPlaceholderRes();
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }
                    // Slot 3 keeps the placeholder observed. The transformations list is read each
                    // time this branch runs but is never registered.
                    updateRegistration(3, viewModelPlaceholderRes);


                    if (viewModelPlaceholderRes != null) {
                        // read viewModel.placeholderRes.get()
                        viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
                    }
            }
            // 0x32 is background (0x2), plus model, plus invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    updateRegistration(1, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
            // 0x34 is isAvatarVisible (0x4), plus model, plus invalidate. For example, if the flag
            // becomes false, bit 0x4 is set, 0x4 & 0x34 is nonzero, and the avatar becomes
            // INVISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAvatarVisible
                        viewModelIsAvatarVisible = viewModel.isAvatarVisible();
                    }
                    updateRegistration(2, viewModelIsAvatarVisible);


                    if (viewModelIsAvatarVisible != null) {
                        // read viewModel.isAvatarVisible.get()
                        viewModelIsAvatarVisibleGet = viewModelIsAvatarVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsAvatarVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // INVISIBLE rather than GONE keeps the avatar's space in the row, so the
                    // layout does not shift when it is hidden.
                    viewModelIsAvatarVisibleViewINVISIBLEViewVISIBLE = ((viewModelIsAvatarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same object goes to the divider binding and becomes the long-click listener on
            // the second ImageView. InGiftViewModel must therefore be both an IChatDivider and a
            // View.OnLongClickListener.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView2.setOnLongClickListener(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility is written before the photo. Both steps target the avatar ImageView.
            this.mboundView1.setVisibility(viewModelIsAvatarVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no model or chat interface, the photo and transformations are null and the
            // placeholder id is 0.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView1, viewModelChatInterfaceUserPhoto, viewModelPlaceholderResGet, false, viewModelTransformations, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The resource id is 0 when there is no model or background field.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.mboundView2, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The link string is null when the model or its link field is missing.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setSimpleLinkToImageViewViaGlide(this.mboundView2, viewModelLinkGet);
        }
        // Runs the divider's pending bindings now, so it updates within this pass instead of
        // waiting for its own scheduled rebind.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.link
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.isAvatarVisible
        flag 3 (0x8L): viewModel.placeholderRes
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isAvatarVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 7 (0x80L): viewModel.isAvatarVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE
    flag mapping end*/
}
