/*
 * Connects a DialogsFragmentViewModel to a swipe-refresh layout that wraps a RecyclerView and a
 * banner container, tracking which inputs changed as bits in mDirtyFlags. Observable change
 * callbacks and setViewModel each set one bit and ask for a rebind. Later, executeBindings takes
 * and clears the bits under the instance lock, reads only the view-model values those bits call
 * for, and pushes them to the views. Bit 0x1 is isEnable, 0x2 scrollToPosition, 0x4 isRefreshing,
 * 0x8 the view model itself and 0x10 a full invalidation, so every mask below includes 0x8 and
 * 0x10.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class DialogsFragmentBindingImpl extends DialogsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the banner container's view id to slot 3 of the bindings array, so mapBindings
        // stores that view even though no expression binds to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_container_for_feeds, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;

    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces this
     * with the full-invalidation bit alone.
     */
    private long mDirtyFlags = -1L;

    public DialogsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 views: indexes 0 to 2 for
        // bound views and 3 for the banner container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots later used with updateRegistration; when slot 3
        // of the array is null, no BannerBinding is created and null is passed.
        super(bindingComponent, root, 3
            , (bindings[3] != null) ? com.zennolor.twosteps.databinding.BannerBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.list.setTag(null);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x10 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Variable id 9 is the only one this binding accepts; any other id changes nothing and
        // returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dialogs.viewModels.DialogsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dialogs.viewModels.DialogsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the property change to observers of this binding, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 isEnable, 1
        // scrollToPosition, 2 isRefreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelScrollToPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.databinding.ObservableBoolean ViewModelIsEnable, int fieldId) {
        // Only field id 0, a change of the whole observable, sets the bit; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollToPosition(androidx.databinding.ObservableInt ViewModelScrollToPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving while views update
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelScrollToPositionGet = 0;
        boolean viewModelIsRefreshingGet = false;
        boolean viewModelIsEnableGet = false;
        androidx.databinding.ObservableInt viewModelScrollToPosition = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.databinding.ObservableBoolean viewModelIsEnable = null;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.ui.dialogs.viewModels.DialogsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnable()
                    viewModelIsEnable = viewModel.isEnable();
                }
                // Moves the slot 0 listener to the current observable; with no view model null is
                // passed, the old listener is dropped and the value stays false.
                updateRegistration(0, viewModelIsEnable);

                if (viewModelIsEnable != null) {
                    // read viewModel.isEnable().get()
                    viewModelIsEnableGet = viewModelIsEnable.get();
                }
            }
            // Example: a new scroll position alone sets 0x2; 0x2 & 0x1a is non-zero so this block
            // runs, while 0x2 & 0x18 is zero so the adapter is not read again.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getScrollToPosition()
                    viewModelScrollToPosition = viewModel.getScrollToPosition();
                }
                updateRegistration(1, viewModelScrollToPosition);

                if (viewModelScrollToPosition != null) {
                    // read viewModel.getScrollToPosition().get()
                    viewModelScrollToPositionGet = viewModelScrollToPosition.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing()
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateRegistration(2, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing().get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Adapter and listener setup runs only when the view model is replaced or everything
            // is invalidated, never on changes of its observable fields.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.setAfterloadingListener(this.list, viewModel);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.getViewSize(this.list, viewModel);
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, null, null, null);
            com.zennolor.twosteps.utils.bindAdapters.SwipeRefreshBindAdapterKt.OnSwipeRefreshListener(this.mboundView0, viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model the position passed is 0.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.scrollToPosition(this.list, viewModelScrollToPositionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView0.setEnabled(viewModelIsEnableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView0.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
