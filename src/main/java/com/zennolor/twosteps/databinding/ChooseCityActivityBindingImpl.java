/*
 * Binds the choose-city screen's views to a ChooseCityViewModel and a toolbar view model, and
 * keeps them in step. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads the
 * view model once and writes only to the views whose bits are set. Typing in enterCity flows the
 * other way: an inverse listener writes the text back into viewModel.text. The included toolbar
 * and loader bindings share this binding's lifecycle owner, invalidation and pending checks, and
 * they run after this binding passes them their inputs.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class ChooseCityActivityBindingImpl extends ChooseCityActivityBinding  {

    /**
     * Describes the two layouts included in the root (slot 0): the toolbar goes into slot 5 and
     * the loader into slot 6, out of 12 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button", "loader_layout"},
            new int[] {5, 6},
            new int[] { R.layout.toolbar_with_up_button,
                R.layout.loader_layout});
        // These views have ids but no bound expressions; they are mapped to slots 7 to 11 so that
        // the base constructor receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 7);
        sViewsWithIds.put(R.id.rightGuideLine, 8);
        sViewsWithIds.put(R.id.centerGuideLine, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included loader layout; the only value bound to it here is its visibility, taken from
     * viewModel.isProgressVisible.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;
    // Inverse Binding Event Handlers
    private InverseBindingListener enterCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enterCity);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.chooseCity.vm.ChooseCityViewModel viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    // read viewModel.text.set(callbackArg_0)
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChooseCityActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 12 slots using the include and id tables above, then passes
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChooseCityActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, as handled in onFieldChange.
        // Each cast must match its slot number: for example, slot 3 is the EditText enterCity and
        // slot 4 is the RecyclerView list.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.cityName.setTag(null);
        this.enterCity.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbar);
        this.yourCity.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings fills every view and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Every mask tested in executeBindings includes 0x40,
                // so this one bit already forces all updates.
                mDirtyFlags = 0x40l;
        }
        // The included bindings are invalidated too, so their own views refresh and not only the
        // inputs passed to them.
        toolbar.invalidateAll();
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
        // Pending work in either included layout also counts as pending here, because both are
        // executed from this binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 8 goes to the toolbar view model and id 9 to the screen view model. Any
        // other id leaves state unchanged and returns false; a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chooseCity.vm.ChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        // Bit 0x10 is tested only by the 0x50 mask, so a new toolbar view model is simply passed
        // again to the included toolbar.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chooseCity.vm.ChooseCityViewModel ViewModel) {
        // Bit 0x20 is in every view-model mask (0x60, 0x64, 0x6e, 0x62, 0x68). A new view model
        // therefore re-reads all its properties and re-registers its three observables, but leaves
        // the text watcher and the toolbar untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included toolbar and loader bindings observe with the same
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the toolbar
        // binding, 1 is isProgressVisible, 2 is text and 3 is usersCity. An unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUsersCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets a bit; any other property id returns false. No mask in
        // executeBindings tests 0x1, so this change only causes a pass that ends by executing the
        // included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Sets 0x2, which selects the 0x62 branch and the loader visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Sets 0x4, which re-reads viewModel.text and rewrites enterCity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsersCity(androidx.databinding.ObservableField<java.lang.String> ViewModelUsersCity, int fieldId) {
        // Sets 0x8, which re-reads viewModel.usersCity and rewrites cityName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A change marked while the views
        // are being written therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so a single pass uses one consistent pair
        // even if a setter runs in the meantime.
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        com.zennolor.twosteps.ui.chooseCity.vm.ChooseCityViewModel viewModel = mViewModel;
        // When the view model or an observable is null, text values stay null and progress
        // visibility stays false.
        com.github.nitrico.lastadapter.LastAdapter adapterViewModel = null;
        java.lang.String viewModelCityInputHint = null;
        java.lang.String viewModelCityTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleGet = false;
        java.lang.String viewModelUsersCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsersCity = null;
        java.lang.String viewModelTextGet = null;

        // 0x60 means the view model was replaced (0x20) or everything was refreshed (0x40). These
        // three properties are read as plain values and are not observed, so they update only on
        // those two events.
        if ((dirtyFlags & 0x60l) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    adapterViewModel = viewModel.getAdapter();
                    // read viewModel.cityInputHint
                    viewModelCityInputHint = viewModel.getCityInputHint();
                    // read viewModel.cityTitle
                    viewModelCityTitle = viewModel.getCityTitle();
                }
        }
        // 0x64 adds the text bit 0x4. Example: the user edits enterCity, the inverse listener sets
        // text, and bit 0x4 is marked; then only this branch and the enterCity setText below run.
        if ((dirtyFlags & 0x64l) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Ties local field 2 to the current text observable, or to none when it is null.
                updateRegistration(2, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // 0x6e also covers the text bit 0x4, so a change to text alone enters here but skips both
        // inner branches.
        if ((dirtyFlags & 0x6el) != 0) {


            if ((dirtyFlags & 0x62l) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    // Kept as local field 1, so a change to the flag arrives through
                    // onChangeViewModelIsProgressVisible.
                    updateRegistration(1, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68l) != 0) {



                    if (viewModel != null) {
                        // read viewModel.usersCity
                        viewModelUsersCity = viewModel.getUsersCity();
                    }
                    // Kept as local field 3, so a change arrives through
                    // onChangeViewModelUsersCity.
                    updateRegistration(3, viewModelUsersCity);


                    if (viewModelUsersCity != null) {
                        // read viewModel.usersCity.get()
                        viewModelUsersCityGet = viewModelUsersCity.get();
                    }
            }
        }

        // Views are written after all reads, each under the same mask that produced its value, so
        // a value left null by a skipped branch is never pushed.
        if ((dirtyFlags & 0x68l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelUsersCityGet);
        }
        if ((dirtyFlags & 0x64l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterCity, viewModelTextGet);
        }
        // The hint, the list setup and the title are applied again together, and only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60l) != 0) {

                this.enterCity.setHint(viewModelCityInputHint);
                // The RecyclerView is set up again with the view model's adapter each time this
                // branch runs; with a null view model, the adapter passed is null.
                com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, adapterViewModel, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourCity, viewModelCityTitle);
        }
        // The inverse text listener is installed only on a full refresh. It is a fixed field that
        // reads mViewModel when it fires, so a new view model needs no reinstall.
        if ((dirtyFlags & 0x40l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterCityandroidTextAttrChanged);
        }

        if ((dirtyFlags & 0x62l) != 0) {

            // The loader binding receives the flag here; its views update when executeBindingsOn
            // runs it below.
            this.mboundView01.setIsVisible(viewModelIsProgressVisibleGet);
        }
        // 0x50 means the toolbar view model was replaced (0x10) or everything was refreshed.
        if ((dirtyFlags & 0x50l) != 0) {

                this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // The included bindings run last, so they see the inputs set above in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
