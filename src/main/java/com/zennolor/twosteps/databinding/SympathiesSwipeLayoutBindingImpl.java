/*
 * Connects a SympathiesSwipeViewModel to a layout that holds a swipe-card view and an included
 * counter layout. Setting the view model, or a change in one of its observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the view-model properties whose bits were set, and pushes them to the card view and the
 * counter binding. The counter binding is passed along by invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings, so both layouts refresh together. Every read and write of
 * the flags is synchronized on this instance.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class SympathiesSwipeLayoutBindingImpl extends SympathiesSwipeLayoutBinding {

    /**
     * Describes the included counter layout: under root index 0, sympathies_counter_layout lands
     * in bindings slot 2. The size 3 matches the three slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sympathies_counter_layout"},
            new int[] {2},
            new int[] { R.layout.sympathies_counter_layout});
        // No view is looked up by id; the card view takes slot 1 without an id entry, and its tag
        // is cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SympathiesSwipeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-slot array: 0 is the root ConstraintLayout, 1 is the
        // SwipeFlingAdapterView and 2 is the included counter binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SympathiesSwipeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives the observed slots that onFieldChange switches on: 0
        // scroll progress, 1 counter, 2 invalidate, 3 data.
        super(bindingComponent, root, 4
            , (com.zennolor.twosteps.databinding.SympathiesCounterLayoutBinding) bindings[2]
            , (com.lorentzos.flingswipe.SwipeFlingAdapterView) bindings[1]
            );
        // Links the included counter binding to this binding as its child.
        setContainedBinding(this.counter);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the collected views once mapBindings has found them.
        this.rootLayout.setTag(null);
        this.sympathiesCard.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first bind pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x3d, 0x30,
                // 0x31, 0x34, 0x38) contains it, so every section runs. The counter is invalidated
                // as well, so the included layout also rebinds.
                mDirtyFlags = 0x20L;
        }
        counter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit of its own is set or when the counter binding has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (counter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the viewModel variable id. Any other id leaves the state unchanged and returns
        // false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.sympathies.vm.SympathiesSwipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.sympathies.vm.SympathiesSwipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is present in the masks 0x30, 0x31, 0x34 and 0x38. A new view model therefore
            // re-reads the adapter, the counter view model, scroll progress, invalidate and data,
            // and moves every observable registration to the new model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 9 changed before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The counter binding gets the same lifecycle owner, so its lifecycle-aware bindings
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        counter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Each handler sets its bit
        // only for fieldId 0, a change to the whole object, and returns true so that a rebind
        // follows; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollProgressPercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeCounter((com.zennolor.twosteps.databinding.SympathiesCounterLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInvalidate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.zennolor.twosteps.api.responses.Like>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1. Only the 0x31 section reads this bit, so a scroll change re-reads and re-applies
     * scroll progress and nothing else.
     */
    private boolean onChangeViewModelScrollProgressPercent(androidx.databinding.ObservableFloat ViewModelScrollProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2. No mask in executeBindings contains it; the counter's own refresh comes from
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeCounter(com.zennolor.twosteps.databinding.SympathiesCounterLayoutBinding Counter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects only the 0x34 invalidate section.
     */
    private boolean onChangeViewModelInvalidate(androidx.databinding.ObservableBoolean ViewModelInvalidate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects only the 0x38 data section, so a list change re-registers and
     * re-applies the data without touching the adapter.
     */
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.zennolor.twosteps.api.responses.Like> ViewModelData, int fieldId) {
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
            // The flags are copied and cleared under one lock. Bits set by another thread during
            // the pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float ViewModelScrollProgressPercentGet = 0f;
        boolean doInvalidate = false;
        com.zennolor.twosteps.ui.sympathies.vm.SympathiesSwipeViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.zennolor.twosteps.api.responses.Like> viewModelData = null;
        com.zennolor.twosteps.utils.adapters.BaseAdapter<com.zennolor.twosteps.databinding.CardLikeBinding, com.zennolor.twosteps.api.responses.Like> viewModelAdapter = null;
        com.zennolor.twosteps.ui.sympathies.vm.LikesCounterViewModel viewModelCounterViewModel = null;
        androidx.databinding.ObservableFloat viewModelScrollProgressPercent = null;
        androidx.databinding.ObservableBoolean viewModelInvalidate = null;

        // 0x3d covers every bit except 0x2. When only the counter bit is set, the whole read phase
        // is skipped.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model the adapter and counter view model stay null, and
                    // they are then pushed to the views, which clears them.
                    if (ViewModel != null) {
                        // read ViewModel.adapter
                        viewModelAdapter = ViewModel.getAdapter();
                        // read ViewModel.counterViewModel
                        viewModelCounterViewModel = ViewModel.getCounterViewModel();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.scrollProgressPercent
                        viewModelScrollProgressPercent = ViewModel.getScrollProgressPercent();
                    }
                    // Moves slot 0 to the current ObservableFloat, or drops it when that is null,
                    // so later changes come back through onFieldChange as local field 0.
                    updateRegistration(0, viewModelScrollProgressPercent);


                    // With no observable, the progress stays 0f and that value is passed to the
                    // scroll adapter.
                    if (viewModelScrollProgressPercent != null) {
                        // read ViewModel.scrollProgressPercent.get()
                        ViewModelScrollProgressPercentGet = viewModelScrollProgressPercent.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.invalidate
                        viewModelInvalidate = ViewModel.getInvalidate();
                    }
                    // Re-registers slot 2. A null observable leaves doInvalidate false.
                    updateRegistration(2, viewModelInvalidate);


                    if (viewModelInvalidate != null) {
                        // read ViewModel.invalidate.get()
                        doInvalidate = viewModelInvalidate.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {









                    if (ViewModel != null) {
                        // read ViewModel.data
                        viewModelData = ViewModel.getData();
                    }
                    // Re-registers slot 3 so that list changes set 0x8. The list itself is read
                    // again on every pass that covers this section.
                    updateRegistration(3, viewModelData);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter, the counter view model and both listeners are set only when the view
            // model itself changed or on a full refresh, never on a change to an observable.
            this.counter.setViewModel(viewModelCounterViewModel);
            this.sympathiesCard.setAdapter(viewModelAdapter);
            // The same view model object serves as both fling listener and item click listener.
            this.sympathiesCard.setFlingListener(ViewModel);
            this.sympathiesCard.setOnItemClickListener(ViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the current list, possibly null, to the card view through the data binding
            // adapter.
            com.zennolor.twosteps.utils.bindAdapters.SwipeViewBindAdaptersKt.setBindDataToSwipeFlingView(this.sympathiesCard, viewModelData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.SwipeViewBindAdaptersKt.doInvalidate(this.sympathiesCard, doInvalidate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the progress value together with three view ids (background and the right and
            // left swipe indicators) for the scroll adapter to use.
            com.zennolor.twosteps.utils.bindAdapters.SwipeViewBindAdaptersKt.onSwipeFlingViewScroll(this.sympathiesCard, ViewModelScrollProgressPercentGet, R.id.background, R.id.item_swipe_right_indicator, R.id.item_swipe_left_indicator);
        }
        // Runs the counter binding's pending work inside the same pass, after this layout's own
        // views are set.
        executeBindingsOn(counter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollProgressPercent
        flag 1 (0x2L): counter
        flag 2 (0x4L): viewModel.invalidate
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
