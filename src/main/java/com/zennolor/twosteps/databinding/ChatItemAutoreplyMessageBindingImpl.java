/*
 * Renders one automatic-reply chat row from an AutoReplyViewModel: an avatar whose photo comes
 * from the view model's chat interface, a bubble with an observable background resource, the reply
 * text from the view model's model, and a button with observable visibility whose clicks reach
 * onButtonClick. Three observables occupy slots 0 to 2 and set bits 0x1, 0x2 and 0x4; bit 0x8
 * marks a new view model and 0x10 a full refresh. Values read through plain getters, such as the
 * photo, placeholder, transformations and text, refresh only under 0x8 or 0x10. The included
 * divider receives the same view model and binds at the end of each pass.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Binds AutoReplyViewModel to the avatar (mboundView1), the bubble (mboundView2), the reply text
 * (mboundView3) and the purchase button (mboundView4). The same view model is handed to the included
 * divider binding.
 */
public class ChatItemAutoreplyMessageBindingImpl extends ChatItemAutoreplyMessageBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root (0), avatar (1), bubble (2), text (3), button (4) and the divider
        // binding (5).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root at slot 0 holds the chat_item_divider include, and that include's binding is
        // stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"chat_item_divider"},
            new int[] {5},
            new int[] {com.zennolor.twosteps.R.layout.chat_item_divider});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final com.zennolor.twosteps.databinding.ChatItemDividerBinding mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ChatItemAutoreplyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatItemAutoreplyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: background, isAvatarVisible and buttonVisibility.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 5 holds a binding rather than a view, so it gets no tag clearing and is registered
        // as a child instead.
        this.mboundView5 = (com.zennolor.twosteps.databinding.ChatItemDividerBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so a full refresh re-reads every value and
                // reattaches the button listener; the divider is invalidated along with it.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the divider also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.items.AutoReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.items.AutoReplyViewModel ViewModel) {
        // Bit 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model refreshes every view
        // and is passed on to the divider.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the divider binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is background, 1 is isAvatarVisible
        // and 2 is buttonVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsAvatarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        // Each handler sets its own bit only on BR._all notifications, then returns true to
        // request a rebind.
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
    private boolean onChangeViewModelButtonVisibility(androidx.databinding.ObservableBoolean ViewModelButtonVisibility, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.chat.vm.items.AutoReplyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBackground = null;
        int viewModelBackgroundGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsAvatarVisible = null;
        boolean viewModelIsAvatarVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelButtonVisibility = null;
        boolean viewModelButtonVisibilityGet = false;
        com.zennolor.twosteps.ui.chat.IChatItemViewModelsEvents viewModelChatInterface = null;
        com.zennolor.twosteps.api.responses.Photo viewModelChatInterfaceUserPhoto = null;
        int viewModelChatInterfacePlaceholder = 0;
        java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelTransformations = null;
        com.zennolor.twosteps.api.responses.IMessage viewModelModel = null;
        java.lang.String viewModelModelText = null;

        // Example: if only buttonVisibility changes, dirtyFlags is 0x4. That meets mask 0x1c but
        // not 0x19, 0x1a or 0x18, so only the button's visibility is reapplied, while the photo,
        // text and divider are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Re-points slot 0 to the current background observable, or to null, so a
                    // replaced view model stops triggering passes; slots 1 and 2 below follow the
                    // same pattern.
                    updateRegistration(0, viewModelBackground);


                    // With no view model or no observable, the resource id stays 0.
                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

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

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonVisibility
                        viewModelButtonVisibility = viewModel.getButtonVisibility();
                    }
                    updateRegistration(2, viewModelButtonVisibility);


                    if (viewModelButtonVisibility != null) {
                        // read viewModel.buttonVisibility.get()
                        viewModelButtonVisibilityGet = viewModelButtonVisibility.get();
                    }
            }

            // These are plain getters, not observables. Later changes to the chat interface,
            // transformations or model text appear only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatInterface
                        viewModelChatInterface = viewModel.getChatInterface();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    // A null chat interface leaves the photo null and the placeholder 0.
                    if (viewModelChatInterface != null) {
                        // read viewModelChatInterface.userPhoto
                        viewModelChatInterfaceUserPhoto = viewModelChatInterface.getUserPhoto();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModelChatInterface != null) {
                        // read viewModelChatInterface.placeholder
                        viewModelChatInterfacePlaceholder = viewModelChatInterface.getPlaceholder();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    // A null model leaves the reply text null.
                    if (viewModelModel != null) {
                        // read viewModelModel.text
                        viewModelModelText = viewModelModel.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A false or missing flag makes the avatar INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            this.mboundView1.setVisibility(((viewModelIsAvatarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reloaded on the same 0x18 condition as the values it uses; the false and null
            // arguments are the same for every row.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.mboundView1, viewModelChatInterfaceUserPhoto, viewModelChatInterfacePlaceholder, false, viewModelTransformations, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelModelText);
            // The divider gets the view model here and binds below through executeBindingsOn.
            this.mboundView5.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied whenever bit 0x1, 0x8 or 0x10 is set, which is the 0x19 mask.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.mboundView2, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or observable gives visibility(false).
            this.mboundView4.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelButtonVisibilityGet));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh; mCallback1 reads the view model at click time, so a
            // new view model needs no new listener.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        // Runs the divider's pending bindings last, after it has received the view model in this
        // pass.
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.chat.vm.items.AutoReplyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because this row has one callback; with no view model the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.isAvatarVisible
        flag 2 (0x4L): viewModel.buttonVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
