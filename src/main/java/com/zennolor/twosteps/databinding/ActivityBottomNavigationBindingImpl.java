/*
 * Keeps a screen layout in step with a BottomNavigationViewModel and a StageNameViewModel. The
 * layout has a toolbar with a title, a counter and a filter icon, a bottom navigation bar, a
 * banner container, and an included stage_name layout held as a child binding. Each observable
 * field of the view model, each of the two variables and a full-invalidate marker owns one bit of
 * mDirtyFlags. Setters and change callbacks set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, re-reads only the values whose bits are set,
 * re-registers their observers, writes them to the views and then runs the child binding.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

/**
 * Implementing the click Listener lets the single mCallback118 object route filter-icon clicks
 * back into this binding, where the current view model is looked up at click time.
 */
public class ActivityBottomNavigationBindingImpl extends ActivityBottomNavigationBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all; the root at slot 0 includes one stage_name layout
        // whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"stage_name"},
            new int[] {7},
            new int[] {com.zennolor.twosteps.R.layout.stage_name});
        // The container and banner views have ids but no expressions, so they are mapped by id
        // into slots 8 and 9, which the private constructor casts back out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zennolor.twosteps.R.id.container, 8);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.banner, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.databinding.StageNameBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array whose indices match the
        // slot numbers in the static block and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable fields watched at once; it matches
        // registration ids 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2]
            );
        // Tags are cleared once the views have been mapped into fields.
        this.bannerContainerForFeeds.setTag(null);
        this.counter.setTag(null);
        this.icFilter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.StageNameBinding) bindings[7];
        // Registers the included stage_name binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.myToolbar.setTag(null);
        this.navigation.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Starting fully dirty makes the first executeBindings pass set every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x400 falls inside every mask
                // executeBindings tests. For example, 0x400 & 0x601 and 0x400 & 0x500 are both
                // non-zero, so this one bit forces every value to be re-read and every view
                // rewritten.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, since otherwise its views are refreshed only by
        // executeBindingsOn at the end of a pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what executes it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 9 name the stage view model and the view model. Any other id leaves everything
        // untouched and returns false, so the caller knows the variable was not taken.
        if (6 == variableId) {
            setStageViewModel((com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStageViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel StageViewModel) {
        this.mStageViewModel = StageViewModel;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x500 and the outer 0x6ff. A new stage view model
            // therefore skips every read of the main view model and only reaches
            // mboundView01.setViewModel.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every 0x6xx mask, so a new view model, or null, re-reads all
            // eight observables, moves their registrations and rebinds the navigation listener.
            // With null, every view gets its default value.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case numbers 0
        // to 7 must stay in step with those calls. An unknown id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBannerAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCounterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelToolbarTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFilterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStartItemId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCounter(androidx.databinding.ObservableField<java.lang.String> ViewModelCounter, int fieldId) {
        // Only a whole-object change (BR._all) marks the counter dirty and returns true; a
        // notification carrying any other field id is ignored.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: bit 0x2 feeds mask 0x602 and so the banner container's visibility.
     */
    private boolean onChangeViewModelIsBannerAvailable(androidx.databinding.ObservableBoolean ViewModelIsBannerAvailable, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x604, the counter's visibility.
     */
    private boolean onChangeViewModelIsCounterVisible(androidx.databinding.ObservableBoolean ViewModelIsCounterVisible, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x608, the title's text colour.
     */
    private boolean onChangeViewModelToolbarTitleColor(androidx.databinding.ObservableInt ViewModelToolbarTitleColor, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x610, the toolbar's visibility.
     */
    private boolean onChangeViewModelToolbarVisibility(androidx.databinding.ObservableInt ViewModelToolbarVisibility, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x620, the filter icon's visibility.
     */
    private boolean onChangeViewModelFilterVisibility(androidx.databinding.ObservableInt ViewModelFilterVisibility, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x640, the title text.
     */
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x680, the navigation bar's selected item.
     */
    private boolean onChangeViewModelStartItemId(androidx.databinding.ObservableInt ViewModelStartItemId, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are what the views receive when the view model or
        // one of its observables is null.
        java.lang.String viewModelCounterGet = null;
        com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;
        androidx.databinding.ObservableBoolean viewModelIsBannerAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCounter = null;
        androidx.databinding.ObservableBoolean viewModelIsCounterVisible = null;
        androidx.databinding.ObservableInt viewModelToolbarTitleColor = null;
        androidx.databinding.ObservableInt viewModelToolbarVisibility = null;
        com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel viewModel = mViewModel;
        boolean viewModelIsBannerAvailableGet = false;
        androidx.databinding.ObservableInt viewModelFilterVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToolbarTitle = null;
        int viewModelStartItemIdGet = 0;
        int viewModelToolbarVisibilityGet = 0;
        boolean viewModelIsCounterVisibleGet = false;
        java.lang.String viewModelToolbarTitleGet = null;
        int viewModelToolbarTitleColorGet = 0;
        androidx.databinding.ObservableInt viewModelStartItemId = null;
        int viewModelFilterVisibilityGet = 0;

        // 0x6ff is every bit except 0x100, so a pass dirtied only by the stage view model skips
        // all view-model reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each block's mask is its own field bit plus 0x200 and 0x400. Here 0x601 re-reads the
            // counter when it changed, when the view model was replaced, or on full invalidation.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.counter
                        viewModelCounter = viewModel.getCounter();
                    }
                    // This is called even when the observable is null, so a listener on the
                    // previous view model's field is dropped; id 0 must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, viewModelCounter);


                    if (viewModelCounter != null) {
                        // read ViewModel.counter.get()
                        viewModelCounterGet = viewModelCounter.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isBannerAvailable
                        viewModelIsBannerAvailable = viewModel.isBannerAvailable();
                    }
                    updateRegistration(1, viewModelIsBannerAvailable);


                    if (viewModelIsBannerAvailable != null) {
                        // read ViewModel.isBannerAvailable.get()
                        viewModelIsBannerAvailableGet = viewModelIsBannerAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isCounterVisible
                        viewModelIsCounterVisible = viewModel.isCounterVisible();
                    }
                    updateRegistration(2, viewModelIsCounterVisible);


                    if (viewModelIsCounterVisible != null) {
                        // read ViewModel.isCounterVisible.get()
                        viewModelIsCounterVisibleGet = viewModelIsCounterVisible.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.toolbarTitleColor
                        viewModelToolbarTitleColor = viewModel.getToolbarTitleColor();
                    }
                    updateRegistration(3, viewModelToolbarTitleColor);


                    if (viewModelToolbarTitleColor != null) {
                        // read ViewModel.toolbarTitleColor.get()
                        viewModelToolbarTitleColorGet = viewModelToolbarTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.toolbarVisibility
                        viewModelToolbarVisibility = viewModel.getToolbarVisibility();
                    }
                    updateRegistration(4, viewModelToolbarVisibility);


                    if (viewModelToolbarVisibility != null) {
                        // read ViewModel.toolbarVisibility.get()
                        viewModelToolbarVisibilityGet = viewModelToolbarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.filterVisibility
                        viewModelFilterVisibility = viewModel.getFilterVisibility();
                    }
                    updateRegistration(5, viewModelFilterVisibility);


                    if (viewModelFilterVisibility != null) {
                        // read ViewModel.filterVisibility.get()
                        viewModelFilterVisibilityGet = viewModelFilterVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateRegistration(6, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read ViewModel.toolbarTitle.get()
                        viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.startItemId
                        viewModelStartItemId = viewModel.getStartItemId();
                    }
                    updateRegistration(7, viewModelStartItemId);


                    if (viewModelStartItemId != null) {
                        // read ViewModel.startItemId.get()
                        viewModelStartItemIdGet = viewModelStartItemId.get();
                    }
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The boolean goes through BindingConversionsKt.visibility before being applied to the
            // banner container.
            this.bannerContainerForFeeds.setVisibility(BindingConversionsKt.visibility(viewModelIsBannerAvailableGet));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.counter, viewModelCounterGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.counter.setVisibility(BindingConversionsKt.visibility(viewModelIsCounterVisibleGet));
        }
        // Only full invalidation attaches the listener. mCallback118 never changes and reads
        // mViewModel when clicked, so swapping the view model needs no rebinding here.
        if ((dirtyFlags & 0x400L) != 0) {

            this.icFilter.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The observable's int goes straight to setVisibility, so it must hold a View
            // visibility constant; with no view model it is 0, which is View.VISIBLE.
            this.icFilter.setVisibility(viewModelFilterVisibilityGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView01.setViewModel(stageViewModel);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.myToolbar.setVisibility(viewModelToolbarVisibilityGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The view model itself serves as the item-selected listener. Mask 0x600 rebinds it
            // only when the view model variable changes or on full invalidation, and a null view
            // model is passed through as is.
            this.navigation.setOnNavigationItemSelectedListener(viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Selects by id, using 0 when the view model or its startItemId is absent.
            this.navigation.setSelectedItemId(viewModelStartItemIdGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The int is applied as a colour value, not looked up as a resource id.
            this.title.setTextColor(viewModelToolbarTitleColorGet);
        }
        // The child runs after this pass, so it sees a stage view model set earlier in the same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel is a local copy of mViewModel, so the check and the call use the same
        // reference even if the field is reassigned meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing. sourceId is not checked, since mCallback118,
        // created with id 1, is the only source.
        if (viewModelJavaLangObjectNull) {




            viewModel.onFilterClick();
        }
    }
/* flag mapping
    flag 0 (0x1L): viewModel.counter
    flag 1 (0x2L): viewModel.isBannerAvailable
    flag 2 (0x4L): viewModel.isCounterVisible
    flag 3 (0x8L): viewModel.toolbarTitleColor
    flag 4 (0x10L): viewModel.toolbarVisibility
    flag 5 (0x20L): viewModel.filterVisibility
    flag 6 (0x40L): viewModel.toolbarTitle
    flag 7 (0x80L): viewModel.startItemId
    flag 8 (0x100L): StageViewModel
    flag 9 (0x200L): ViewModel
    flag 10 (0x400L): null
  flag mapping end*/
}
