/*
 * Binds the chat screen layout to a ChatViewModel, a ComplainPanelViewModel and a
 * ToolbarAvatarViewModel, and drives three included layout bindings: toolbar, complaint panel and
 * chat input. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes just the
 * affected values into the views. Bit 0x100 is part of every mask tested in executeBindings, so
 * invalidateAll, which sets only that bit, makes the next pass refresh every view. Included
 * bindings are invalidated, given the lifecycle owner and executed in step with this one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;
import com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt;

/**
 * Implements the OnClickListener Listener interface so that a click on the close button comes back
 * through _internalCallbackOnClick.
 */
public class ChatActivityBindingImpl extends ChatActivityBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Says which included layouts sit inside which parent view slots, so mapBindings can create
     * their bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // 13 is the total number of binding slots, the same count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The layout included under slot 0 (the root) is toolbar_with_avatar, with its binding in
        // slot 9. Likewise, slot 1 holds chat_complain_layout at slot 11, and slot 2 holds
        // chat_input at slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_avatar"},
            new int[] {9},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_with_avatar});
        sIncludes.setIncludes(1, 
            new String[] {"chat_complain_layout"},
            new int[] {11},
            new int[] {com.zennolor.twosteps.R.layout.chat_complain_layout});
        sIncludes.setIncludes(2, 
            new String[] {"chat_input"},
            new int[] {10},
            new int[] {com.zennolor.twosteps.R.layout.chat_input});
        // These views are found by id rather than by tag: the banner container goes to slot 8 and
        // the title to slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_container_for_feeds, 8);
        sViewsWithIds.put(R.id.title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.zennolor.twosteps.databinding.ChatComplainLayoutBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.zennolor.twosteps.databinding.ChatInputBinding mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * The single click listener for the close button; each click calls _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[13] of views and included
        // bindings, indexed by slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can track, matching cases 0 to 4 in
        // onFieldChange. Slot 8 holds a plain view, so it is wrapped with BannerBinding.bind, and
        // the banner stays null when that slot is empty.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[4]
            , null != bindings[8] ? com.zennolor.twosteps.databinding.BannerBinding.bind((View) bindings[8]) : null
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.zennolor.twosteps.databinding.ToolbarWithAvatarBinding) bindings[9]
            );
        // Resets the tags that view mapping relied on, so these views carry no leftover tag value.
        this.banner.setTag(null);
        this.close.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zennolor.twosteps.databinding.ChatComplainLayoutBinding) bindings[11];
        // setContainedBinding links the included binding to this one, so its rebind requests are
        // coordinated with this binding's.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.zennolor.twosteps.databinding.ChatInputBinding) bindings[10];
        setContainedBinding(this.mboundView21);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback97 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any finer pending bits. 0x100 alone is enough
                // because every mask in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        toolbar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each included binding.
        // Pending work in any of them gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. For example, id 9 goes to
        // setViewModel, while an unknown id such as 1 leaves every field untouched.
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel) variable);
        }
        else if (2 == variableId) {
            setComplainPanelViewModel((com.zennolor.twosteps.ui.chat.vm.ComplainPanelViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x20 is tested only by the 0x120 mask in executeBindings, so a new toolbar model
            // only updates the toolbar binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setComplainPanelViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.ComplainPanelViewModel ComplainPanelViewModel) {
        this.mComplainPanelViewModel = ComplainPanelViewModel;
        synchronized(this) {
            // Bit 0x40 is tested only by the 0x140 mask, so this reaches only the complaint panel
            // binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask that reads the view model (0x180, 0x181, 0x184, 0x188,
            // 0x190). A new ChatViewModel therefore re-reads all its properties and re-registers
            // all its observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so that all of them observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // observable (0, 2, 3 or 4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithAvatarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsCloseAdsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdsSearchVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelScrollPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProgress(androidx.databinding.ObservableInt ViewModelCurrentProgress, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableInt.set reports, marks bit 0x1 and
        // returns true. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithAvatarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the remaining observables: each marks its own bit (0x4, 0x8 or 0x10) only
     * for field id 0.
     */
    private boolean onChangeViewModelIsCloseAdsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsCloseAdsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdsSearchVisibility(androidx.databinding.ObservableBoolean ViewModelAdsSearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollPosition(androidx.databinding.ObservableInt ViewModelScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so a setter running on another thread cannot change
        // them partway through the pass.
        com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel toolbarViewModel = mToolbarViewModel;
        int viewModelScrollPositionGet = 0;
        com.zennolor.twosteps.ui.chat.ChatItemDecoration viewModelDecoration = null;
        boolean viewModelIsCloseAdsLoaderVisibleGet = false;
        com.zennolor.twosteps.ui.chat.vm.ComplainPanelViewModel complainPanelViewModel = mComplainPanelViewModel;
        int viewModelCurrentProgressInt0 = 0;
        boolean viewModelAdsSearchVisibilityGet = false;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.ui.chat.vm.ChatViewModel viewModel = mViewModel;
        com.zennolor.twosteps.ui.chat.vm.ChatInputViewModel viewModelInputViewModel = null;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.Linear viewModelManagerBuilder = null;
        androidx.databinding.ObservableInt viewModelCurrentProgress = null;
        androidx.databinding.ObservableBoolean viewModelIsCloseAdsLoaderVisible = null;
        androidx.databinding.ObservableBoolean viewModelAdsSearchVisibility = null;
        androidx.databinding.ObservableInt viewModelScrollPosition = null;

        // 0x19d is the union of the masks that need values read from viewModel. When none of those
        // bits is set, all reads are skipped.
        if ((dirtyFlags & 0x19dL) != 0) {

                // Plain, non-observable properties are read only when the view model was replaced
                // or on a full rebind. With a null viewModel they stay null.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.decoration
                            viewModelDecoration = viewModel.getDecoration();
                            // read viewModel.managerBuilder
                            viewModelManagerBuilder = viewModel.getManagerBuilder();
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.inputViewModel
                            viewModelInputViewModel = viewModel.getInputViewModel();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentProgress
                            viewModelCurrentProgress = viewModel.getCurrentProgress();
                        }
                        // Re-registering with the current observable moves the change listener
                        // from any previous ObservableInt to this one, or drops it when the value
                        // is null.
                        updateRegistration(0, viewModelCurrentProgress);


                        // A null observable leaves the default of 0, which then goes into the
                        // progress bar.
                        if (viewModelCurrentProgress != null) {
                            // read viewModel.currentProgress.get()
                            viewModelCurrentProgressInt0 = viewModelCurrentProgress.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCloseAdsLoaderVisible
                            viewModelIsCloseAdsLoaderVisible = viewModel.isCloseAdsLoaderVisible();
                        }
                        updateRegistration(2, viewModelIsCloseAdsLoaderVisible);


                        if (viewModelIsCloseAdsLoaderVisible != null) {
                            // read viewModel.isCloseAdsLoaderVisible.get()
                            viewModelIsCloseAdsLoaderVisibleGet = viewModelIsCloseAdsLoaderVisible.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adsSearchVisibility
                            viewModelAdsSearchVisibility = viewModel.getAdsSearchVisibility();
                        }
                        updateRegistration(3, viewModelAdsSearchVisibility);


                        if (viewModelAdsSearchVisibility != null) {
                            // read viewModel.adsSearchVisibility.get()
                            viewModelAdsSearchVisibilityGet = viewModelAdsSearchVisibility.get();
                        }
                }
                // Example: scrollPosition.set(5) sets only bit 0x10. The outer 0x19d test passes,
                // only this block matches, and list.smoothScrollToPosition(5) is the only view
                // call made.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scrollPosition
                            viewModelScrollPosition = viewModel.getScrollPosition();
                        }
                        updateRegistration(4, viewModelScrollPosition);


                        if (viewModelScrollPosition != null) {
                            // read viewModel.scrollPosition.get()
                            viewModelScrollPositionGet = viewModelScrollPosition.get();
                        }
                }
        }
        // Rebuilds the RecyclerView setup and hands the input view model to the chat input binding
        // whenever the ChatViewModel is replaced or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

                RecyclerViewBindAdaptersKt.setAfterloadingListener(this.list, viewModel);
                com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, viewModelManagerBuilder, null, viewModelDecoration);
                this.mboundView21.setViewModel(viewModelInputViewModel);
        }
        // Runs only on a full rebind, so the click listener and the progress maximum of 70 are set
        // once rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {

                this.close.setOnClickListener(mCallback97);
                this.progress.setMax(java.lang.Integer.parseInt("70"));
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // When scrollPosition is null, this scrolls to position 0.
                this.list.smoothScrollToPosition(viewModelScrollPositionGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // The boolean is passed through BindingConversionsKt.visibility to get the value
                // given to setVisibility.
                this.close.setVisibility(BindingConversionsKt.visibility(viewModelIsCloseAdsLoaderVisibleGet));
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.mboundView11.setViewModel(complainPanelViewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                this.mboundView5.setVisibility(BindingConversionsKt.visibility(viewModelAdsSearchVisibilityGet));
        }
        if ((dirtyFlags & 0x181L) != 0) {

                this.progress.setProgress(viewModelCurrentProgressInt0);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Included bindings run after their variables were set above, so they see the values from
        // this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView11);
    }
    /**
     * Called through mCallback97 on a click of the close button. It reads mViewModel once and does
     * nothing if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.chat.vm.ChatViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.closeAdsLoader();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentProgress
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isCloseAdsLoaderVisible
        flag 3 (0x8L): viewModel.adsSearchVisibility
        flag 4 (0x10L): viewModel.scrollPosition
        flag 5 (0x20L): toolbarViewModel
        flag 6 (0x40L): complainPanelViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end
    */
}
