/*
 * Connects the registration wizard layout to a RegistrationWizardViewModel. The connected views
 * are the back arrow, the progress bar, the pager and an included loader. Each observable field of
 * the view model is registered under a local id from 0 to 5. A change to one of them ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears those flags under the
 * lock, re-reads only the values whose bits are set, and pushes them to the views before it runs
 * the loader's own bindings. A click on the arrow comes back through _internalCallbackOnClick,
 * which runs the view model's back-click function.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RegistrationWizardLayoutBindingImpl extends RegistrationWizardLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has five slots, one for each entry of the bindings array; the
        // root view, index 0, includes loader_layout, whose binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loader_layout"},
            new int[] {4},
            new int[] {com.zennolor.twosteps.R.layout.loader_layout});
        // No view is located by resource id, so every slot comes only from tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public RegistrationWizardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-entry array, so the private constructor
        // below can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegistrationWizardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, matching the six observable ids 0 to 5 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[4]
            , (com.zennolor.twosteps.utils.views.NonSwipeableViewPager) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the tags that were used to locate the views while mapping, now that each view is
        // held in a field.
        this.arrow.setTag(null);
        // Marks the loader as a child binding of this one.
        setContainedBinding(this.loaderLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full invalidate so the first binding pass sets every view and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 marks a full invalidate, and every read mask in executeBindings
                // includes it, so each value is reloaded; this replaces the all-ones start value.
                mDirtyFlags = 0x80L;
        }
        // The included loader keeps its own dirty flags, so it has to be invalidated separately.
        loaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader counts as pending here too, because executeBindings
        // runs it.
        if (loaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model, and it is the only variable this layout accepts; any
        // other id returns false so the caller knows it was not handled.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.registration.RegistrationWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.registration.RegistrationWizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so a new view model makes each block re-read its
            // field and re-register its listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included loader observes with the same lifecycle.
        loaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; each handler
        // marks its bit dirty and returns true only for fieldId 0 notifications.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsNeedAdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoaderLayout((com.zennolor.twosteps.databinding.LoaderLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderBackground(androidx.databinding.ObservableInt ViewModelLoaderBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedAdd(androidx.databinding.ObservableBoolean ViewModelIsNeedAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayout(com.zennolor.twosteps.databinding.LoaderLayoutBinding LoaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentItem, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.registration.RegistrationWizardViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedAdd = false;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelLoaderBackgroundGet = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentItemGet = null;
        androidx.databinding.ObservableBoolean viewModelIsNeedAdd = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet = 0;
        androidx.databinding.ObservableInt viewModelLoaderBackground = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderVisible = false;
        boolean viewModelIsSmooth = false;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;

        // 0xef covers every bit except 0x10, so a change that comes only from the loader binding
        // skips all view model reads.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 is the progress bit plus the view model and invalidate bits; for example, after
            // setViewModel the flags hold 0x40, 0x40 & 0xc1 is not zero, and progress is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Registers field id 0 on the current ObservableInt, or drops it when there is
                    // no view model, so listeners follow a replaced view model.
                    updateRegistration(0, viewModelProgress);


                    // With no view model or field, the progress value stays at its default of 0.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderBackground
                        viewModelLoaderBackground = viewModel.getLoaderBackground();
                    }
                    updateRegistration(1, viewModelLoaderBackground);


                    if (viewModelLoaderBackground != null) {
                        // read viewModel.loaderBackground.get()
                        viewModelLoaderBackgroundGet = viewModelLoaderBackground.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaderVisible
                        viewModelIsLoaderVisible = viewModel.isLoaderVisible();
                    }
                    updateRegistration(2, viewModelIsLoaderVisible);


                    if (viewModelIsLoaderVisible != null) {
                        // read viewModel.isLoaderVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderVisible = viewModelIsLoaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedAdd
                        viewModelIsNeedAdd = viewModel.isNeedAdd();
                    }
                    updateRegistration(3, viewModelIsNeedAdd);


                    if (viewModelIsNeedAdd != null) {
                        // read viewModel.isNeedAdd.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedAdd = viewModelIsNeedAdd.get();
                    }
            }
            // isSmooth is read alongside currentItem but is not registered, so a change to it
            // alone does not trigger a rebind.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSmooth
                        viewModelIsSmooth = viewModel.isSmooth();
                        // read viewModel.currentItem
                        viewModelCurrentItem = viewModel.getCurrentItem();
                    }
                    updateRegistration(5, viewModelCurrentItem);


                    if (viewModelCurrentItem != null) {
                        // read viewModel.currentItem.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentItemGet = viewModelCurrentItem.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentItem.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentItemGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentItemGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener is attached only on a full invalidate, because it never changes.
            this.arrow.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.loaderLayout.setBackgroundDrawable(viewModelLoaderBackgroundGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.loaderLayout.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The adapter gets the view model together with the isNeedAdd flag whenever the view
            // model, the flag or a full invalidate is dirty.
            com.zennolor.twosteps.utils.bindAdapters.ViewPagerBindAdapterKt.addOnPageChangeListener(this.pager, viewModel, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedAdd);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.ViewPagerBindAdapterKt.setCurrentItem(this.pager, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentItemGet, viewModelIsSmooth);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGet);
        }
        // Runs the included loader's own pending bindings after this layout's values, including
        // the background and visibility just set on it, have been applied.
        executeBindingsOn(loaderLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // A local copy keeps a concurrent setViewModel from changing the reference between the
        // null check and the call; sourceId is not checked because the arrow is the only callback
        // source.
        com.zennolor.twosteps.ui.registration.RegistrationWizardViewModel viewModel = mViewModel;
        // viewModel.getOnBackClicked()
        Function0<Unit> viewModelGetOnBackClicked = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getOnBackClicked() != null
        boolean viewModelGetOnBackClickedJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelGetOnBackClicked = viewModel.getOnBackClicked();

            viewModelGetOnBackClickedJavaLangObjectNull = (viewModelGetOnBackClicked) != (null);
        }
        // The click does nothing when the view model or its back-click function is null.
        if (viewModelGetOnBackClickedJavaLangObjectNull) {
            viewModelGetOnBackClicked.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
