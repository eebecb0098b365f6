/*
 * Keeps a coins-counter layout in step with a CoinsCounterViewModel. The layout has a root
 * ConstraintLayout, a coin ImageView, a TextView and a ProgressBar. Setting the view model, or a
 * change in any of its five observables, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then re-reads only the
 * observables whose bit, the view-model bit or the invalidate-all bit is set, re-registers
 * listeners on them and pushes the values into the views. The lock guards only the flag word;
 * reads and view updates happen outside it.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoinsCounterLayoutBindingImpl extends CoinsCounterLayoutBinding  {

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

    public CoinsCounterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array. With no includes and no id
        // table, every slot is found through the binding tags in the layout, and the private
        // constructor picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoinsCounterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, the same local field ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the placeholder tags that mapBindings used to locate these views, once the views
        // are held in fields.
        this.coin.setTag(null);
        this.coinsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so
                // this one bit refreshes all views. Plain assignment is enough because any older
                // pending bits are covered by it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id leaves the view model untouched and returns false, which tells the caller
        // the variable does not belong to this layout.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dating.vm.CoinsCounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dating.vm.CoinsCounterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new view model makes all five observables be read
            // again and re-registered on the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback from a registered observable to the handler for its slot. An
        // unknown slot returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFlipCoin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentLikes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNeedLikes((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCoinsCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        // Only fieldId 0, reported for a change of the observable's whole value, marks the flag;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlipCoin(androidx.databinding.ObservableBoolean ViewModelFlipCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLikes(androidx.databinding.ObservableInt ViewModelCurrentLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedLikes(androidx.databinding.ObservableInt ViewModelNeedLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinsCounter(androidx.databinding.ObservableField<java.lang.String> ViewModelCoinsCounter, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;
        boolean viewModelIsVisibleGet = false;
        boolean viewModelFlipCoin = false;
        androidx.databinding.ObservableBoolean viewModelFlipCoin1 = null;
        androidx.databinding.ObservableInt viewModelCurrentLikes = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentLikesGet = 0;
        com.zennolor.twosteps.ui.dating.vm.CoinsCounterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelNeedLikes = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNeedLikesGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoinsCounter = null;
        java.lang.String viewModelCoinsCounterGet = null;

        // Example: if only isVisible fired, dirtyFlags is 0x1. Only this mask (0x61) and the
        // matching visibility block match, so the text and progress bar are left as they were.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                // Registering on every matching pass moves the slot-0 listener to the current
                // observable when the view model has been replaced.
                updateRegistration(0, viewModelIsVisible);


                // With no view model or no observable, the value stays false.
                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getFlipCoin()
                    viewModelFlipCoin1 = viewModel.getFlipCoin();
                }
                updateRegistration(1, viewModelFlipCoin1);


                if (viewModelFlipCoin1 != null) {
                    // read viewModel.getFlipCoin().get()
                    viewModelFlipCoin = viewModelFlipCoin1.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCurrentLikes()
                    viewModelCurrentLikes = viewModel.getCurrentLikes();
                }
                updateRegistration(2, viewModelCurrentLikes);


                // A missing observable falls back to 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentLikesGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentLikes != null ? viewModelCurrentLikes.get() : 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getNeedLikes()
                    viewModelNeedLikes = viewModel.getNeedLikes();
                }
                updateRegistration(3, viewModelNeedLikes);


                // Same fallback to 0 for the bar's maximum.
                androidxDatabindingViewDataBindingSafeUnboxViewModelNeedLikesGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedLikes != null ? viewModelNeedLikes.get() : 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCoinsCounter()
                    viewModelCoinsCounter = viewModel.getCoinsCounter();
                }
                updateRegistration(4, viewModelCoinsCounter);


                if (viewModelCoinsCounter != null) {
                    // read viewModel.getCoinsCounter().get()
                    viewModelCoinsCounterGet = viewModelCoinsCounter.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the flip flag, false when unavailable, to the project's adapter for the coin
            // image.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.flipCoinImageView(this.coin, viewModelFlipCoin);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsText, viewModelCoinsCounterGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The boolean is turned into a View visibility value for the whole root layout.
            this.mboundView0.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsVisibleGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Max is set before progress because ProgressBar clamps progress to its max. If max
            // goes from 5 to 10 and progress from 5 to 7 in one pass, setting progress first would
            // clamp it to 5.
            this.progressBar.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedLikesGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentLikesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isVisible
        flag 1 (0x2L): ViewModel.flipCoin
        flag 2 (0x4L): ViewModel.currentLikes
        flag 3 (0x8L): ViewModel.needLikes
        flag 4 (0x10L): ViewModel.coinsCounter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
