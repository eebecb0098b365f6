/*
 * Binds a FreeCoinsHeaderViewModel to the free coins header layout. It sets the counter text, the
 * description text and its visibility, and the progress bar's maximum and value from needLikes and
 * currentLikes. It also shows or hides counter and progress together from isProgressVisible. Each
 * of the six observables has its own registration slot and dirty bit, 0x1 to 0x20 in the order of
 * onFieldChange's cases; a new model sets 0x40 and invalidateAll sets 0x80. executeBindings clears
 * the bits under the lock and tests each view's bit together with 0xc0, so a change to one
 * observable refreshes only the views fed by it.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

public class FreeCoinsHeaderBindingImpl extends FreeCoinsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills five slots, and this id places the title view in slot 4. Slots 0 to 3
        // hold the root, description, progress and counter, as the constructor reads them.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FreeCoinsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FreeCoinsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves registration slots 0 to 5, one for each observable read in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // title is not cleared here and is never written in executeBindings, so it keeps what the
        // layout gives it.
        this.counter.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with the single
                // full-refresh bit. Every mask in executeBindings contains that bit, so the first
                // pass writes every bound view.
                mDirtyFlags = 0x80L;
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
        // Only variable id 9 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.vm.FreeCoinsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vm.FreeCoinsHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration for that observable. Each
        // handler sets its matching bit only when fieldId is 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentLikes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNeedLikes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDescriptionVisible(androidx.databinding.ObservableBoolean ViewModelIsDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounter(androidx.databinding.ObservableField<java.lang.String> ViewModelCounter, int fieldId) {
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
    private boolean onChangeViewModelDescriptions(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedLikes(androidx.databinding.ObservableInt ViewModelNeedLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means changes made while views update
            // leave bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsDescriptionVisibleGet = false;
        java.lang.String viewModelCounterGet = null;
        int viewModelNeedLikesGet = 0;
        com.zennolor.twosteps.ui.purchase.vm.FreeCoinsHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCounter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptions = null;
        androidx.databinding.ObservableInt viewModelCurrentLikes = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleGet = false;
        androidx.databinding.ObservableInt viewModelNeedLikes = null;
        int viewModelCurrentLikesGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsDescriptionVisible = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each inner mask is one observable's bit plus 0xc0, so a new model or a full refresh
            // re-reads everything. 0xc1 covers isDescriptionVisible.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDescriptionVisible
                        viewModelIsDescriptionVisible = viewModel.isDescriptionVisible();
                    }
                    updateRegistration(0, viewModelIsDescriptionVisible);


                    if (viewModelIsDescriptionVisible != null) {
                        // read viewModel.isDescriptionVisible.get()
                        viewModelIsDescriptionVisibleGet = viewModelIsDescriptionVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counter
                        viewModelCounter = viewModel.getCounter();
                    }
                    // Registering the current observable, or none when it is null, routes its
                    // later set calls to onFieldChange through slot 1.
                    updateRegistration(1, viewModelCounter);


                    if (viewModelCounter != null) {
                        // read viewModel.counter.get()
                        viewModelCounterGet = viewModelCounter.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptions
                        viewModelDescriptions = viewModel.getDescriptions();
                    }
                    updateRegistration(3, viewModelDescriptions);


                    if (viewModelDescriptions != null) {
                        // read viewModel.descriptions.get()
                        viewModelDescriptionsGet = viewModelDescriptions.get();
                    }
            }
            // 0xe0 feeds two views below, because counter and progress share the one
            // isProgressVisible value.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(5, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needLikes
                        viewModelNeedLikes = viewModel.getNeedLikes();
                    }
                    updateRegistration(4, viewModelNeedLikes);


                    if (viewModelNeedLikes != null) {
                        // read viewModel.needLikes.get()
                        viewModelNeedLikesGet = viewModelNeedLikes.get();
                    }
            }
            // Example: currentLikes.set(7) sets only 0x4. 0x4 & 0xc4 is nonzero, so currentLikes
            // is re-read and setProgress(7) runs. Every other mask ANDed with 0x4 is zero, so no
            // other view changes.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentLikes
                        viewModelCurrentLikes = viewModel.getCurrentLikes();
                    }
                    updateRegistration(2, viewModelCurrentLikes);


                    if (viewModelCurrentLikes != null) {
                        // read viewModel.currentLikes.get()
                        viewModelCurrentLikesGet = viewModelCurrentLikes.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // With a null model or a null observable, the default null reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, viewModelCounterGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Both views receive the same converted value, so they are shown or hidden together.
            this.counter.setVisibility(BindingConversionsKt.visibility(viewModelIsProgressVisibleGet));
            this.progress.setVisibility(BindingConversionsKt.visibility(viewModelIsProgressVisibleGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.description.setVisibility(BindingConversionsKt.visibility(viewModelIsDescriptionVisibleGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // setMax runs before setProgress, and ProgressBar clamps progress to the current max.
            // If needLikes goes from 10 to 50 and currentLikes from 10 to 30 in one pass, the bar
            // ends at 30. The reverse order would clamp the progress to 10 first, and it would
            // stay there.
            this.progress.setMax(viewModelNeedLikesGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // With no model, both setMax and setProgress receive 0, which leaves an empty bar with
            // a max of 0.
            this.progress.setProgress(viewModelCurrentLikesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDescriptionVisible
        flag 1 (0x2L): viewModel.counter
        flag 2 (0x4L): viewModel.currentLikes
        flag 3 (0x8L): viewModel.descriptions
        flag 4 (0x10L): viewModel.needLikes
        flag 5 (0x20L): viewModel.isProgressVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
