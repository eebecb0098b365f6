/*
 * Binds an incoming chat message row: the avatar image, the message bubble text and background,
 * and an included divider binding. setViewModel, invalidateAll and changes to the two observed
 * fields each set bits in mDirtyFlags and ask for a rebind. executeBindings takes a snapshot of
 * those bits and re-reads only the view-model values whose bits are set. It then pushes them to
 * the views and finally runs the divider's own bindings. The observables background and
 * isAvatarVisible are registered under local ids 0 and 1, so their changes come back through
 * onFieldChange.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Binds InMessageViewModel to the avatar (mboundView1) and the message bubble (mboundView2). The
 * same view model is handed to the included divider binding.
 */
public class ChatItemInMsgBindingImpl extends ChatItemInMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the include hangs off the root LinearLayout at index 0
        // and puts the chat_item_divider binding into slot 3.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.zennolor.twosteps.databinding.ChatItemDividerBinding mboundView3;

    public ChatItemInMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemInMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, background and isAvatarVisible, which match
        // ids 0 and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zennolor.twosteps.databinding.ChatItemDividerBinding) bindings[3];
        // Links the divider binding as a child of this one, so it shares this row's binding cycle.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first executeBindings pass fills
        // every view; it replaces the all-ones initial flag value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to refresh everything, because each mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        // The divider is invalidated too, because its pass runs from executeBindingsOn at the end
        // of this binding's pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this row has dirty bits or the included divider still has
        // work.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this binding answers for viewModel, the same id setViewModel notifies with;
        // any other id returns false so the caller knows the variable is not in this layout, and a
        // value of another type fails the cast.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.items.InMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.items.InMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit is set, yet background and avatar are also re-read, since
            // masks 0xd and 0xe both contain 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider gets the same lifecycle owner, so its bindings follow the same lifecycle as
        // this row.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for background, 1 for
        // isAvatarVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsAvatarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        // Only a change reported as BR._all marks the background bit; any other field id returns
        // false and changes nothing.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAvatarVisible(androidx.databinding.ObservableBoolean ViewModelIsAvatarVisible, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and brings a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.chat.vm.items.InMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBackground = null;
        int viewModelBackgroundGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsAvatarVisible = null;
        boolean viewModelIsAvatarVisibleGet = false;
        com.zennolor.twosteps.ui.chat.IChatItemViewModelsEvents viewModelChatInterface = null;
        com.zennolor.twosteps.api.responses.Photo viewModelChatInterfaceUserPhoto = null;
        int viewModelChatInterfacePlaceholder = 0;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        java.lang.String viewModelText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Registering the current observable (or null when there is no view model)
                    // moves the change listener off the previous view model's field.
                    updateRegistration(0, viewModelBackground);


                    // With no view model the defaults stay: background 0, avatar flag false (so
                    // INVISIBLE), and null photo, text and transformations.
                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAvatarVisible
                        viewModelIsAvatarVisible = viewModel.isAvatarVisible();
                    }
                    updateRegistration(1, viewModelIsAvatarVisible);


                    if (viewModelIsAvatarVisible != null) {
                        // read viewModel.isAvatarVisible.get()
                        viewModelIsAvatarVisibleGet = viewModelIsAvatarVisible.get();
                    }
            }

            // Chat interface, photo, placeholder, transformations and text are plain getters, read
            // only under 0xc (a new view model or invalidateAll), so changing them inside the same
            // view model shows only after one of those.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatInterface
                        viewModelChatInterface = viewModel.getChatInterface();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelChatInterface != null) {
                        // read viewModelChatInterface.userPhoto
                        viewModelChatInterfaceUserPhoto = viewModelChatInterface.getUserPhoto();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModelChatInterface != null) {
                        // read viewModelChatInterface.placeholder
                        viewModelChatInterfacePlaceholder = viewModelChatInterface.getPlaceholder();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // INVISIBLE rather than GONE keeps the avatar's space in the layout when it is hidden.
            this.mboundView1.setVisibility(((viewModelIsAvatarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView1, viewModelChatInterfaceUserPhoto, viewModelChatInterfacePlaceholder, false, viewModelTransformations, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
            // The view model itself is the long-click listener for the bubble; a null view model
            // removes the listener.
            this.mboundView2.setOnLongClickListener(viewModel);
            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reached when background changes, the view model is replaced or all is invalidated;
            // the resource id is 0 when there is no view model or observable.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.mboundView2, viewModelBackgroundGet);
        }
        // Runs the divider's pending bindings inside this pass, after it has received the view
        // model above.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.isAvatarVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
