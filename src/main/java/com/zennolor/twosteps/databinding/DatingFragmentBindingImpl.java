/*
 * Implements the dating screen binding: it maps the inflated views and four included layouts,
 * watches six observable fields of DatingFragmentViewModel, and pushes their values into the swipe
 * card through binding adapters. Each field change sets one bit in mDirtyFlags (0x1 isDoUp, 0x2
 * backTo, 0x4 isNeedRefreshList, 0x8 scrollProgressPercent, 0x10 invalidate, 0x20 swipeDirection).
 * setViewModel sets 0x40, invalidateAll sets 0x80, and then a rebind is requested. executeBindings
 * takes and clears those bits, re-reads and re-registers only the fields whose masks match,
 * updates the matching views, and finally flushes the included bindings.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.BR;
import com.zennolor.twosteps.utils.bindAdapters.SwipeViewBindAdaptersKt;

public class DatingFragmentBindingImpl extends DatingFragmentBinding  {

    /**
     * Describes the layouts included under the root; mapBindings uses it to create their bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings maps no extra views by id alone; the swipe card is reached through its
     * binding slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots match the binding array: 0 is the root, 1 the swipe card, and 2 to 5 the
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside the view at slot 0 and are stored at slots 2 to 5, in the same
        // order as their layout names and ids.
        sIncludes.setIncludes(0, 
            new String[] {"loader_fullscreen_layout", "dating_empty_layout", "coins_counter_layout", "dating_add_photo_stub"},
            new int[] {2, 3, 4, 5},
            new int[] {com.zennolor.twosteps.R.layout.loader_fullscreen_layout,
                com.zennolor.twosteps.R.layout.dating_empty_layout,
                com.zennolor.twosteps.R.layout.coins_counter_layout,
                com.zennolor.twosteps.R.layout.dating_add_photo_stub});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderFullscreenLayoutBinding mboundView0;
    /**
     * Holds binding slot 0, the root FrameLayout; the loader include at slot 2 is held in
     * mboundView0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * executeBindings gives view models to the three includes below. mboundView0 gets none; it is
     * only invalidated, flushed and given the lifecycle owner.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.DatingEmptyLayoutBinding mboundView02;
    @NonNull
    private final com.zennolor.twosteps.databinding.CoinsCounterLayoutBinding mboundView03;
    @NonNull
    private final com.zennolor.twosteps.databinding.DatingAddPhotoStubBinding mboundView04;
    // dirty flags, one bit per observed field plus the view model and the invalidate-all bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DatingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six slots that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DatingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of observer slots, and it must cover the registration ids 0 to 5
        // used in executeBindings.
        super(bindingComponent, root, 6
            , (com.lorentzos.flingswipe.SwipeFlingAdapterView) bindings[1]
            );
        this.mboundView0 = (com.zennolor.twosteps.databinding.LoaderFullscreenLayoutBinding) bindings[2];
        // setContainedBinding links the include to this binding, so a rebind the include requests
        // is routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.zennolor.twosteps.databinding.DatingEmptyLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.zennolor.twosteps.databinding.CoinsCounterLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.zennolor.twosteps.databinding.DatingAddPhotoStubBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.sympathiesCard.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns it instead of
        // creating a new one.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone selects every block in executeBindings, so
                // any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include also counts, because executeBindings flushes the includes in the same
        // pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dating.vm.DatingFragmentViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller it was not
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dating.vm.DatingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model re-reads all
            // fields and moves the listeners onto the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so anything lifecycle-aware that they observe follows
        // the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isDoUp, 1 backTo, 2
        // isNeedRefreshList, 3 scrollProgressPercent, 4 invalidate, 5 swipeDirection. When this
        // returns true, the base class requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDoUp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBackTo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsNeedRefreshList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelScrollProgressPercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelInvalidate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSwipeDirection((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeViewModelIsDoUp(androidx.databinding.ObservableBoolean ViewModelIsDoUp, int fieldId) {
        // Observable primitives report a set with BR._all, so only that id marks the field dirty.
        // The five handlers below work the same way, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackTo(androidx.databinding.ObservableBoolean ViewModelBackTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedRefreshList(androidx.databinding.ObservableBoolean ViewModelIsNeedRefreshList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollProgressPercent(androidx.databinding.ObservableFloat ViewModelScrollProgressPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvalidate(androidx.databinding.ObservableBoolean ViewModelInvalidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeDirection(androidx.databinding.ObservableInt ViewModelSwipeDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null.
        boolean viewModelIsDoUpGet = false;
        com.zennolor.twosteps.ui.dating.DatingAdapter viewModelAdapter = null;
        com.zennolor.twosteps.ui.dating.vm.DatingEmptyLayoutViewModel viewModelEmptyStubVm = null;
        com.zennolor.twosteps.ui.dating.vm.CoinsCounterViewModel viewModelCoinsCounterVm = null;
        boolean viewModelBackToGet = false;
        int viewModelSwipeDirectionGet = 0;
        boolean viewModelInvalidateGet = false;
        com.zennolor.twosteps.ui.dating.vm.DatingFragmentViewModel viewModel = mViewModel;
        com.zennolor.twosteps.ui.dating.vm.AddPhotoStubViewModel viewModelAddPhotoVm = null;
        boolean viewModelIsNeedRefreshListGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDoUp = null;
        androidx.databinding.ObservableBoolean viewModelIsNeedRefreshList = null;
        androidx.databinding.ObservableFloat viewModelScrollProgressPercent = null;
        androidx.databinding.ObservableInt viewModelSwipeDirection = null;
        float viewModelScrollProgressPercentGet = 0f;
        androidx.databinding.ObservableBoolean viewModelBackTo = null;
        androidx.databinding.ObservableBoolean viewModelInvalidate = null;

        // 0xff covers all eight flag bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80. Example: after
            // swipeDirection.set(1), only 0x20 is set, so of these reads only the 0xe0 block runs,
            // and only manualSwipeCard is called, with 1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoUp
                        viewModelIsDoUp = viewModel.isDoUp();
                    }
                    // Runs even when the observable is null: it drops the listener in slot 0 and
                    // registers the new observable, so a replaced view model stops driving these
                    // views.
                    updateRegistration(0, viewModelIsDoUp);


                    if (viewModelIsDoUp != null) {
                        // read viewModel.isDoUp.get()
                        viewModelIsDoUpGet = viewModelIsDoUp.get();
                    }
            }
            // The adapter and child view models are plain properties that are not observed. They
            // are re-read only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.emptyStubVm
                        viewModelEmptyStubVm = viewModel.getEmptyStubVm();
                        // read viewModel.coinsCounterVm
                        viewModelCoinsCounterVm = viewModel.getCoinsCounterVm();
                        // read viewModel.addPhotoVm
                        viewModelAddPhotoVm = viewModel.getAddPhotoVm();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backTo
                        viewModelBackTo = viewModel.getBackTo();
                    }
                    updateRegistration(1, viewModelBackTo);


                    if (viewModelBackTo != null) {
                        // read viewModel.backTo.get()
                        viewModelBackToGet = viewModelBackTo.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeDirection
                        viewModelSwipeDirection = viewModel.getSwipeDirection();
                    }
                    updateRegistration(5, viewModelSwipeDirection);


                    if (viewModelSwipeDirection != null) {
                        // read viewModel.swipeDirection.get()
                        viewModelSwipeDirectionGet = viewModelSwipeDirection.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invalidate
                        viewModelInvalidate = viewModel.getInvalidate();
                    }
                    updateRegistration(4, viewModelInvalidate);


                    if (viewModelInvalidate != null) {
                        // read viewModel.invalidate.get()
                        viewModelInvalidateGet = viewModelInvalidate.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedRefreshList
                        viewModelIsNeedRefreshList = viewModel.isNeedRefreshList();
                    }
                    updateRegistration(2, viewModelIsNeedRefreshList);


                    if (viewModelIsNeedRefreshList != null) {
                        // read viewModel.isNeedRefreshList.get()
                        viewModelIsNeedRefreshListGet = viewModelIsNeedRefreshList.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollProgressPercent
                        viewModelScrollProgressPercent = viewModel.getScrollProgressPercent();
                    }
                    updateRegistration(3, viewModelScrollProgressPercent);


                    if (viewModelScrollProgressPercent != null) {
                        // read viewModel.scrollProgressPercent.get()
                        viewModelScrollProgressPercentGet = viewModelScrollProgressPercent.get();
                    }
            }
        }
        // The view model itself is passed as the fling and item-click listener, so it must
        // implement both listener types. A null view model clears the adapter, the listeners and
        // the child view models.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView02.setViewModel(viewModelEmptyStubVm);
            this.mboundView03.setViewModel(viewModelCoinsCounterVm);
            this.mboundView04.setViewModel(viewModelAddPhotoVm);
            this.sympathiesCard.setAdapter(viewModelAdapter);
            this.sympathiesCard.setFlingListener(viewModel);
            this.sympathiesCard.setOnItemClickListener(viewModel);
        }
        // On a full pass all six adapter calls run in this sequence, after the card's adapter has
        // been set.
        if ((dirtyFlags & 0xc2L) != 0) {

            SwipeViewBindAdaptersKt.backToCard(this.sympathiesCard, viewModelBackToGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            SwipeViewBindAdaptersKt.doInvalidate(this.sympathiesCard, viewModelInvalidateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            SwipeViewBindAdaptersKt.doManualUpOnSwipeCard(this.sympathiesCard, viewModelIsDoUpGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            SwipeViewBindAdaptersKt.removeFirstFromSwipeFlingView(this.sympathiesCard, viewModelIsNeedRefreshListGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            SwipeViewBindAdaptersKt.manualSwipeCard(this.sympathiesCard, viewModelSwipeDirectionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Along with the scroll percent, it passes three view ids from R.id.
            SwipeViewBindAdaptersKt.onSwipeFlingViewScroll(this.sympathiesCard, viewModelScrollProgressPercentGet, com.zennolor.twosteps.R.id.background, com.zennolor.twosteps.R.id.item_swipe_right_indicator, com.zennolor.twosteps.R.id.item_swipe_left_indicator);
        }
        // Each include runs its own pending bindings after this binding's views are set, within
        // the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
}
