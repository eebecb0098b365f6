/*
 * Binds a user profile card view model to a layout holding a list and three image buttons, and on
 * each rebind updates only the views whose inputs changed. Setting the view model, or a change in
 * one of its four observables (like and dislike visibility and clickability), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears that mask, then re-reads
 * only the dirty values. It re-registers listeners on whichever observables it read, and pushes
 * the values onto the list and buttons. Clicks on the three buttons go through one dispatcher
 * keyed by source ids 1 to 3, which reads the current view model at click time.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.nitrico.lastadapter.LastAdapter;
import com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel;

public class UserProfileCardLayoutBindingImpl extends UserProfileCardLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and no views are collected by id
     * alone, so mapBindings fills only the five slots passed in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView2 follows dislike visibility and clickability and runs onSkip (source 1);
     * mboundView3 runs onChatClick (source 2); mboundView4 follows like visibility and
     * clickability and runs onLike (source 3).
     */
    @NonNull
    private final AppCompatImageButton mboundView2;
    @NonNull
    private final AppCompatImageButton mboundView3;
    @NonNull
    private final AppCompatImageButton mboundView4;
    // click callbacks
    private final View.OnClickListener mCallback87;
    /**
     * The name suffixes do not match the source ids: mCallback86 dispatches id 1, mCallback87 id 2
     * and mCallback88 id 3.
     */
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback86;


    @SuppressWarnings("unchecked")
    public UserProfileCardLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The five slots are 0 for the root LinearLayout, 1 for the RecyclerView and 2 to 4 for
        // the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserProfileCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables watched, matching localFieldId 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Each wrapper hands its integer id to _internalCallbackOnClick, which picks the action by
        // that id.
        mCallback88 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // This runs last so every view and callback field is assigned before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: bit 0x20 lies inside every mask tested in executeBindings,
        // so the next pass re-reads every value and also attaches the chat listener, which depends
        // on no other bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; there are no included bindings to ask.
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
        // Id 9 is the viewModel variable, the same id sent to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout does not use it. A null value with id 9 is
        // still stored.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.user.vm.UserProfileCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.UserProfileCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads
            // the adapter and all four observables. It is not in the 0x20-only chat step, whose
            // listener reads mViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 likeVisibility, 1
        // isLikeClickable, 2 isDislikeClickable, 3 dislikeVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLikeClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsDislikeClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDislikeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeVisibility(androidx.databinding.ObservableInt ViewModelLikeVisibility, int fieldId) {
        // ObservableInt and ObservableBoolean report a new value with field id 0. Returning true
        // sets only bit 0x1 and asks for a rebind, so just the like-visibility steps run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLikeClickable(androidx.databinding.ObservableBoolean ViewModelIsLikeClickable, int fieldId) {
        // Same pattern for bit 0x2; the three handlers below own bits 0x1, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDislikeClickable(androidx.databinding.ObservableBoolean ViewModelIsDislikeClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDislikeVisibility(androidx.databinding.ObservableInt ViewModelDislikeVisibility, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or an observable is null:
        // visibility 0 is View.VISIBLE and clickable false. So with no view model, both buttons
        // show but ignore taps.
        int viewModelLikeVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLikeVisibility = null;
        LastAdapter viewModelAdapter = null;
        boolean viewModelIsLikeClickableGet = false;
        int viewModelDislikeVisibilityGet = 0;
        boolean viewModelIsDislikeClickableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDislikeClickable = null;
        com.zennolor.twosteps.ui.profile.user.vm.UserProfileCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLikeClickable = null;
        androidx.databinding.ObservableInt viewModelDislikeVisibility = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The adapter is a plain getter, not an observable, so it is re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            // Mask 0x31 is the likeVisibility bit plus viewModel and invalidate. For example,
            // likeVisibility.set(...) leaves dirty 0x1, and only this block and the mboundView4
            // visibility step run.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeVisibility
                    viewModelLikeVisibility = viewModel.getLikeVisibility();
                }
                // This runs even when the view model is null, so the listener moves to the new
                // observable or is removed and a replaced observable stops triggering rebinds.
                updateRegistration(0, viewModelLikeVisibility);

                if (viewModelLikeVisibility != null) {
                    // read viewModel.likeVisibility.get()
                    viewModelLikeVisibilityGet = viewModelLikeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLikeClickable
                    viewModelIsLikeClickable = viewModel.isLikeClickable();
                }
                updateRegistration(1, viewModelIsLikeClickable);

                if (viewModelIsLikeClickable != null) {
                    // read viewModel.isLikeClickable.get()
                    viewModelIsLikeClickableGet = viewModelIsLikeClickable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDislikeClickable
                    viewModelIsDislikeClickable = viewModel.isDislikeClickable();
                }
                updateRegistration(2, viewModelIsDislikeClickable);

                if (viewModelIsDislikeClickable != null) {
                    // read viewModel.isDislikeClickable.get()
                    viewModelIsDislikeClickableGet = viewModelIsDislikeClickable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dislikeVisibility
                    viewModelDislikeVisibility = viewModel.getDislikeVisibility();
                }
                updateRegistration(3, viewModelDislikeVisibility);

                if (viewModelDislikeVisibility != null) {
                    // read viewModel.dislikeVisibility.get()
                    viewModelDislikeVisibilityGet = viewModelDislikeVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter is the only argument this layout supplies; the other three are passed as
            // null.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewModelDislikeVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Sets the skip listener and the button's clickable state together, so a false flag
            // disables taps while keeping the listener.
            ViewBindingAdapter.setOnClick(this.mboundView2, mCallback86, viewModelIsDislikeClickableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The chat listener depends on no observable, so it is attached only on a full
            // invalidate.
            this.mboundView3.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(viewModelLikeVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback88, viewModelIsLikeClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper ids set in the constructor: 1 skip, 2 chat, 3 like.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.profile.user.vm.UserProfileCardViewModel viewModel = mViewModel;
                // A click is dropped when there is no view model, or for skip and like when
                // getProfilePanelViewModel returns null.
                if (viewModel != null) {
                    ProfilePanelViewModel viewModelProfilePanelViewModel = viewModel.getProfilePanelViewModel();
                    if (viewModelProfilePanelViewModel != null) {
                        // viewModel.profilePanelViewModel.onSkip()
                        viewModelProfilePanelViewModel.onSkip();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.profile.user.vm.UserProfileCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onChatClick()
                    viewModel.onChatClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.profile.user.vm.UserProfileCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ProfilePanelViewModel viewModelProfilePanelViewModel = viewModel.getProfilePanelViewModel();
                    if (viewModelProfilePanelViewModel != null) {
                        // viewModel.profilePanelViewModel.onLike()
                        viewModelProfilePanelViewModel.onLike();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeVisibility
        flag 1 (0x2L): viewModel.isLikeClickable
        flag 2 (0x4L): viewModel.isDislikeClickable
        flag 3 (0x8L): viewModel.dislikeVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
