/*
 * Binds the filter screen's views to a filter view model and to an included toolbar binding, and
 * keeps them in step through a bitmask of dirty flags. Setting either view model sets a bit and
 * requests a rebind. So does a change reported by any of the ten observables the filter view model
 * exposes. executeBindings later takes and clears the mask, re-reads only the affected values and
 * pushes them into the views. Clicks on the two sex checkboxes and the city text go through
 * numbered callbacks back into the view model. The included toolbar binding shares invalidation,
 * pending state, lifecycle owner and execution with this one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The unchecked warnings come from casting the raw observable handed to onFieldChange to a
 * parameterised ObservableField.
 */
@SuppressWarnings("unchecked")
public class FilterLayoutBindingImpl extends FilterLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the root view at index 0 hosts the toolbar layout,
     * whose binding is stored at index 8 of the nine-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found through its binding tag, with no lookup by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine matches the binding count given to mapBindings, covering indexes 0 through 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button"},
            new int[] {8},
            new int[] {com.zennolor.twosteps.R.layout.toolbar_with_up_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding mboundView0;
    /**
     * Root view at bindings index 0; it is the view that hosts the included toolbar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Its enabled state follows viewModel.isEnabled, together with both sex checkboxes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the city name, is shown or hidden by isCityVisible, and forwards clicks to
     * onCityClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows isOnlineFilterAvailable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives the onlineOnly status and the view model's switch listener.
     */
    @NonNull
    private final com.zennolor.twosteps.utils.views.Switcher mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Each callback carries an id: 1 (this one) goes on the male checkbox, 2 (mCallback143) on the
     * female checkbox and 3 (mCallback144) on the city text. _internalCallbackOnClick dispatches
     * on that id.
     */
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;

    public FilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root and returns them in an array indexed the
        // way the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the number of observable slots, matching the local field ids 0 to 9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (com.zennolor.twosteps.utils.views.RangeSeekBar) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[8];
        // Marks the toolbar binding as contained in this one, so it is handled as part of this
        // layout.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the marker that mapBindings used to find the
        // view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zennolor.twosteps.utils.views.Switcher) bindings[7];
        this.mboundView7.setTag(null);
        this.rangeSeekBar.setTag(null);
        this.sexFemale.setTag(null);
        this.sexMale.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback144 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // The field initializer set every flag bit; invalidateAll narrows the mask to 0x1000, the
        // full-refresh bit. Every mask in executeBindings includes that bit, so the first pass
        // reads everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x1000 alone passes every
                // branch test in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // Invalidates the included toolbar as well, so both layouts refresh together.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if it has dirty bits of its own or if the included
            // toolbar binding has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 9 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, so the caller knows it was not accepted.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.map.filter.vm.BaseFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x400 is tested only by the 0x1400 mask, so a new toolbar model rebinds the toolbar
            // and nothing else.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.map.filter.vm.BaseFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every view-model mask, from 0x1801 through 0x1a00 plus 0x1800.
            // Replacing the view model therefore re-reads every value and re-registers every
            // observable.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar binding observe under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot; for example slot 5 (onlineOnly) sets 0x20. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnlineFilterAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAgeRange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsMaleSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsCityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAgeStart((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelOnlineOnly((androidx.databinding.ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status>) object, fieldId);
            case 6 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsNeedAddListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelAgeEnd((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlineFilterAvailable(androidx.databinding.ObservableBoolean ViewModelIsOnlineFilterAvailable, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when set, and the handlers
        // below treat it the same way. Returning true tells the base class to schedule a rebind;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeRange(androidx.databinding.ObservableInt ViewModelAgeRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaleSelected(androidx.databinding.ObservableBoolean ViewModelIsMaleSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCityVisible(androidx.databinding.ObservableBoolean ViewModelIsCityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeStart(androidx.databinding.ObservableInt ViewModelAgeStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineOnly(androidx.databinding.ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status> ViewModelOnlineOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedAddListener(androidx.databinding.ObservableBoolean ViewModelIsNeedAddListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeEnd(androidx.databinding.ObservableInt ViewModelAgeEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while views are
            // being updated then set fresh bits and trigger a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsOnlineFilterAvailable = null;
        java.lang.String viewModelTitleAgeMin = null;
        int viewModelUserAgeMin = 0;
        int viewModelAgeRangeGet = 0;
        int viewModelUserAgeMax = 0;
        androidx.databinding.ObservableBoolean viewModelIsMaleSelected = null;
        boolean viewModelIsEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCityVisible = null;
        // The view models are read once into locals, so the whole pass works on one instance even
        // if a setter runs meanwhile.
        com.zennolor.twosteps.ui.map.filter.vm.BaseFilterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        int viewModelAgeEndGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsNeedAddListener = null;
        androidx.databinding.ObservableInt viewModelAgeRange = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        java.lang.String viewModelCityNameGet = null;
        boolean viewModelIsMaleSelectedNot = false;
        boolean viewModelIsOnlineFilterAvailableGet = false;
        androidx.databinding.ObservableInt viewModelAgeEnd = null;
        boolean viewModelIsCityVisibleGet = false;
        androidx.databinding.ObservableInt viewModelAgeStart = null;
        boolean viewModelIsMaleSelectedGet = false;
        int viewModelAgeStartGet = 0;
        androidx.databinding.ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status> viewModelOnlineOnly = null;
        com.zennolor.twosteps.utils.views.Switcher.Status viewModelOnlineOnlyGet = null;
        com.zennolor.twosteps.utils.views.Switcher.OnSelectedChangeListener viewModelSwitchListener = null;
        boolean viewModelIsNeedAddListenerGet = false;
        java.lang.String viewModelTitleAgeMax = null;
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;

        // 0x1bff covers every bit except the toolbar's 0x400, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block runs when its own observable bit, the new-view-model bit 0x800 or the
            // full-refresh bit 0x1000 is set. For example, 0x1801 fires for an
            // isOnlineFilterAvailable change (0x1) but not for a cityName change (0x40).
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.isOnlineFilterAvailable
                    viewModelIsOnlineFilterAvailable = viewModel != null ? viewModel.isOnlineFilterAvailable() : null;
                    // updateRegistration points slot 0 at the current observable and drops the
                    // listener on any previous one. With a null view model the slot ends up
                    // unregistered and the value falls back to false.
                    updateRegistration(0, viewModelIsOnlineFilterAvailable);


                    // read viewModel.isOnlineFilterAvailable.get()
                    viewModelIsOnlineFilterAvailableGet = viewModelIsOnlineFilterAvailable != null ? viewModelIsOnlineFilterAvailable.get() : false;
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel.getAgeRange
                    viewModelAgeRange = viewModel != null ? viewModel.getAgeRange() : null;
                    updateRegistration(1, viewModelAgeRange);


                    // read viewModel.ageRange
                    viewModelAgeRangeGet = viewModelAgeRange != null ? viewModelAgeRange.get() : 0;
            }
            // The value and its negation are both computed, so the two checkboxes are set from a
            // single read.
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel.isMaleSelected
                    viewModelIsMaleSelected = viewModel != null ? viewModel.isMaleSelected() : null;
                    updateRegistration(2, viewModelIsMaleSelected);


                    // read viewModel.isMaleSelected.get()
                    viewModelIsMaleSelectedGet = viewModelIsMaleSelected != null ? viewModelIsMaleSelected.get() : false;


                    // read !viewModel.isMaleSelected.get()
                    viewModelIsMaleSelectedNot = !viewModelIsMaleSelectedGet;
            }
            if ((dirtyFlags & 0x1800L) != 0) {


                // These four values come from plain getters, not observables, so they refresh only
                // when the view model is replaced or everything is invalidated. Later changes
                // inside the view model do not reach the seek bar until then. With a null view
                // model they stay 0 and null.
                if (viewModel != null) {
                    // read viewModel.getTitleAgeMin()
                    viewModelTitleAgeMin = viewModel.getTitleAgeMin();
                    // read viewModel.getUserAgeMin()
                    viewModelUserAgeMin = viewModel.getUserAgeMin();
                    // read viewModel.getUserAgeMax()
                    viewModelUserAgeMax = viewModel.getUserAgeMax();
                    // read viewModel.getTitleAgeMax()
                    viewModelTitleAgeMax = viewModel.getTitleAgeMax();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewModel.isCityVisible
                    viewModelIsCityVisible = viewModel != null ? viewModel.isCityVisible() : null;
                    updateRegistration(3, viewModelIsCityVisible);


                    // read viewModel.isCityVisible.get()
                    viewModelIsCityVisibleGet = viewModelIsCityVisible != null ? viewModelIsCityVisible.get() : false;
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read viewModel.getAgeStart
                    viewModelAgeStart = viewModel != null ? viewModel.getAgeStart() : null;
                    updateRegistration(4, viewModelAgeStart);


                    // read viewModel.ageStart
                    viewModelAgeStartGet = viewModelAgeStart != null ? viewModelAgeStart.get() : 0;
            }
            // The switch listener comes from a plain getter and is re-read together with the
            // isNeedAddListener observable. It therefore follows that flag's changes or a new view
            // model.
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel.getSwitchListener()
                    viewModelSwitchListener = viewModel != null ? viewModel.getSwitchListener() : null;
                    // read viewModel.isNeedAddListener
                    viewModelIsNeedAddListener = viewModel != null ? viewModel.isNeedAddListener() : null;
                    updateRegistration(8, viewModelIsNeedAddListener);


                    // read viewModel.isNeedAddListener.get()
                    viewModelIsNeedAddListenerGet = viewModelIsNeedAddListener != null ? viewModelIsNeedAddListener.get() : false;
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewModel.getOnlineOnly
                    viewModelOnlineOnly = viewModel != null ? viewModel.getOnlineOnly() : null;
                    updateRegistration(5, viewModelOnlineOnly);


                    // read viewModel.onlineOnly
                    viewModelOnlineOnlyGet = viewModelOnlineOnly != null ? viewModelOnlineOnly.get() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read viewModel.getCityName
                    viewModelCityName = viewModel != null ? viewModel.getCityName() : null;
                    updateRegistration(6, viewModelCityName);


                    // read viewModel.cityName
                    viewModelCityNameGet = viewModelCityName != null ? viewModelCityName.get() : null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel != null ? viewModel.isEnabled() : null;
                    updateRegistration(7, viewModelIsEnabled);


                    // read viewModel.isEnabled.get()
                    viewModelIsEnabledGet = viewModelIsEnabled != null ? viewModelIsEnabled.get() : false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.getAgeEnd
                    viewModelAgeEnd = viewModel != null ? viewModel.getAgeEnd() : null;
                    updateRegistration(9, viewModelAgeEnd);


                    // read viewModel.ageEnd
                    viewModelAgeEndGet = viewModelAgeEnd != null ? viewModelAgeEnd.get() : 0;
            }
        }
        // The toolbar model is passed on only when the toolbar bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView0.setToolbarViewModel(toolbarViewModel);
        }
        // One enabled flag gates the first text view and both sex checkboxes together.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView1.setEnabled(viewModelIsEnabledGet);
            this.sexFemale.setEnabled(viewModelIsEnabledGet);
            this.sexMale.setEnabled(viewModelIsEnabledGet);
        }
        // Click listeners are set only on a full refresh, since they are fixed objects built in
        // the constructor. At click time they dispatch to whichever view model is current.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView5.setOnClickListener(mCallback144);
            this.sexFemale.setOnClickListener(mCallback143);
            this.sexMale.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // visibility(...) converts the boolean into a view visibility value.
            this.mboundView5.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsCityVisibleGet));
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView6.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsOnlineFilterAvailableGet));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Passes the status read from onlineOnly. It is null when there is no view model or
            // the field holds nothing.
            com.zennolor.twosteps.utils.bindAdapters.SwitcherBindAdapterKt.setIsSwitchOn(this.mboundView7, viewModelOnlineOnlyGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The adapter gets both the listener and the isNeedAddListener flag, so it can decide
            // whether to attach the listener.
            com.zennolor.twosteps.utils.bindAdapters.SwitcherBindAdapterKt.setSwitcherListener(this.mboundView7, viewModelSwitchListener, viewModelIsNeedAddListenerGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.RangeSeekBarAdaptersKt.setRangeSeekBarCurrentMaximalValue(this.rangeSeekBar, viewModelAgeEndGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.RangeSeekBarAdaptersKt.setRangeSeekBarCurrentMinimalValue(this.rangeSeekBar, viewModelAgeStartGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The seek bar bounds and titles are pushed together. The view model itself is
            // installed as the range change listener, or null when there is none.
            com.zennolor.twosteps.utils.bindAdapters.RangeSeekBarAdaptersKt.setRangeSeekBarMaxValue(this.rangeSeekBar, viewModelUserAgeMax);
            com.zennolor.twosteps.utils.bindAdapters.RangeSeekBarAdaptersKt.setRangeSeekBarMaxValueTitle(this.rangeSeekBar, viewModelTitleAgeMax);
            com.zennolor.twosteps.utils.bindAdapters.RangeSeekBarAdaptersKt.setRangeSeekBarMinValue(this.rangeSeekBar, viewModelUserAgeMin);
            com.zennolor.twosteps.utils.bindAdapters.RangeSeekBarAdaptersKt.setRangeSeekBarMinValueTitle(this.rangeSeekBar, viewModelTitleAgeMin);
            this.rangeSeekBar.setOnRangeSeekBarChangeListener(viewModel);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.RangeSeekBarAdaptersKt.setRangeSeekBarMaxValueTitle(this.rangeSeekBar, viewModelAgeRangeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Female is checked whenever male is not. With isMaleSelected true, the male box is
            // checked and the female one cleared. With no view model, get() defaults to false, so
            // the female box ends up checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sexFemale, viewModelIsMaleSelectedNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sexMale, viewModelIsMaleSelectedGet);
        }
        // Runs the included toolbar binding's pending updates after this layout's own.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ui.map.filter.vm.BaseFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the id each callback was given in the constructor: 1 is the male checkbox, 2
        // the female checkbox and 3 the city text. Clicks that arrive while no view model is set
        // are dropped.
        switch (sourceId) {
            case 1 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMaleCheckBoxClick();
                }
                break;
            case 2 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFemaleCheckBoxClick();
                }
                break;
            case 3 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCityClicked();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
