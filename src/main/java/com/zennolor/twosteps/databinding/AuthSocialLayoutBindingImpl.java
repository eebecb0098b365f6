/*
 * Binds the social sign-in screen's views to an AuthSocialActivityViewModel and a
 * StageNameViewModel using androidx data binding. Setters and observable-change callbacks set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits, re-reads only the view-model values whose bits are set, re-registers observers on
 * them, and pushes the results into the views and the two included bindings. Clicks on six views
 * reach _internalCallbackOnClick through per-view callbacks carrying a source id, and the checkbox
 * writes its checked state back into the view model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the click-listener callback interface so each mCallback instance can forward its
 * source id back to _internalCallbackOnClick.
 */
public class AuthSocialLayoutBindingImpl extends AuthSocialLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts: slot 0 (the root FrameLayout) includes loader_layout
     * into slot 10, and slot 8 includes stage_name into slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of binding slots, matching indices 0 to 15 read in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"loader_layout"},
            new int[] {10},
            new int[] {com.zennolor.twosteps.R.layout.loader_layout});
        sIncludes.setIncludes(8, 
            new String[] {"stage_name"},
            new int[] {9},
            new int[] {com.zennolor.twosteps.R.layout.stage_name});
        // Views that carry no bound expressions are found by id and placed in slots 11 to 15, so
        // the constructor can still hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zennolor.twosteps.R.id.rightGuideLine, 11);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.leftGuideLine, 12);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.logo, 13);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.app_name, 14);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.title, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final com.zennolor.twosteps.databinding.StageNameBinding mboundView81;
    // listeners
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox's new checked state into viewModel.isEuCitizen(). If the view model
        // or that field is null, the user's change is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.isEuCitizen()
            //         is viewModel.isEuCitizen().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel.isEuCitizen()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEuCitizen = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.authorization.AuthSocialActivityViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsEuCitizen = viewModel.isEuCitizen();

                if ((viewModelIsEuCitizen) != (null)) {
                    viewModelIsEuCitizen.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x400
     * alone. The bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback is created once in the constructor and attached to its view only on a pass
     * where bit 0x400 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array from binding tags, the
     * includes table and the id table, and the private constructor then reads views out of that
     * array by slot.
     */
    public AuthSocialLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AuthSocialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, ids 0 to 7, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving the views'
        // tags empty.
        this.arrow.setTag(null);
        this.checkBox.setTag(null);
        this.clickable.setTag(null);
        this.fb.setTag(null);
        this.google.setTag(null);
        // Registers the included loader binding as a child, so rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.loaderLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.zennolor.twosteps.databinding.StageNameBinding) bindings[9];
        setContainedBinding(this.mboundView81);
        this.ok.setTag(null);
        this.vk.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback69 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 up arrow, 2 fb, 3 google, 4 vk, 5 ok, 6 the stage-name frame.
        // _internalCallbackOnClick switches on these ids, not on the field suffixes.
        mCallback74 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 6);
        mCallback72 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        mCallback70 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        // Runs last, after the callbacks exist, so the first executeBindings pass can attach them.
        invalidateAll();
    }

    /**
     * Sets only bit 10. Every mask tested in executeBindings includes 0x400, so this forces all
     * values to be re-read and all listeners attached. Plain assignment instead of OR is enough
     * because 0x400 already covers every pending bit. Both included bindings are invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        mboundView81.invalidateAll();
        loaderLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each included binding in
     * turn. It returns true as soon as any of them has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (loaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 6 routes to setStageViewModel and id 9 to setViewModel. Any other id returns false to
     * report that this binding has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setStageViewModel((com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.authorization.AuthSocialActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100), which only the mask 0x500 tests, so the only effect is passing the new
     * value to the stage-name child. Click id 6 reads mStageViewModel at click time, regardless of
     * flags.
     */
    public void setStageViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel StageViewModel) {
        this.mStageViewModel = StageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 9 (0x200). Every view-model mask in executeBindings (0x6xx) contains this bit, so a
     * new view model refreshes all its values and moves the observers onto its fields.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.AuthSocialActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to both included bindings, so their observable data follows this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        loaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and each handler sets the bit with
     * the same number. For example, isVkVisible is registered in slot 7, sets 0x80, and the mask
     * 0x680 then refreshes the vk button's visibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsEuCitizen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsGpVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsFbVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsOkVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLoaderLayout((com.zennolor.twosteps.databinding.LoaderLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsVkVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id reported when the whole observable value changes. Any other field id
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelLoaderBackground(androidx.databinding.ObservableInt ViewModelLoaderBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEuCitizen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEuCitizen, int fieldId) {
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
    private boolean onChangeViewModelIsGpVisible(androidx.databinding.ObservableBoolean ViewModelIsGpVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFbVisible(androidx.databinding.ObservableBoolean ViewModelIsFbVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOkVisible(androidx.databinding.ObservableBoolean ViewModelIsOkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayout(com.zennolor.twosteps.databinding.LoaderLayoutBinding LoaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVkVisible(androidx.databinding.ObservableBoolean ViewModelIsVkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. Changes that arrive during this pass set fresh
     * bits and trigger another pass instead of being lost. The locals default to null, false or 0,
     * so a null view model produces unchecked, empty or default values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;
        com.zennolor.twosteps.ui.authorization.AuthSocialActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsGpVisible = null;
        boolean viewModelLoaderVisibleValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEuCitizen = null;
        boolean viewModelIsFbVisibleValue = false;
        boolean viewModelIsGpVisibleValue = false;
        android.text.SpannableString viewModelAgreement = null;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;
        boolean viewModelIsVkVisibleValue = false;
        java.lang.Boolean viewModelIsEuCitizenGet = null;
        boolean viewModelIsEuCitizenAvailable = false;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        androidx.databinding.ObservableBoolean viewModelIsFbVisible = null;
        boolean viewModelIsOkVisibleValue = false;
        androidx.databinding.ObservableBoolean viewModelIsOkVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsVkVisible = null;
        androidx.databinding.ObservableInt viewModelLoaderBackgroundObservable = null;
        int viewModelLoaderBackground = 0;

        // 0x601 means bit 0 (the loader background changed), bit 9 (a new view model) or bit 10
        // (invalidateAll).
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderBackground
                    viewModelLoaderBackgroundObservable = viewModel.getLoaderBackground();
                }
                // Called even when the observable is null, so slot 0 stops observing the previous
                // view model's field when the view model is cleared or replaced.
                updateRegistration(0, viewModelLoaderBackgroundObservable);


                if (viewModelLoaderBackgroundObservable != null) {
                    // read viewModel.loaderBackground.get()
                    viewModelLoaderBackground = viewModelLoaderBackgroundObservable.get();
                }
        }


        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEuCitizen()
                    viewModelIsEuCitizen = viewModel.isEuCitizen();
                }
                updateRegistration(1, viewModelIsEuCitizen);


                // get() may return a null Boolean. It is unboxed later with safeUnbox.
                if (viewModelIsEuCitizen != null) {
                    // read viewModel.isEuCitizen().get()
                    viewModelIsEuCitizenGet = viewModelIsEuCitizen.get();
                }
        }


        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoaderVisible()
                    viewModelIsLoaderVisible = viewModel.isLoaderVisible();
                }
                updateRegistration(2, viewModelIsLoaderVisible);


                if (viewModelIsLoaderVisible != null) {
                    // read viewModel.isLoaderVisible().get()
                    viewModelLoaderVisibleValue = viewModelIsLoaderVisible.get();
                }
        }


        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGpVisible()
                    viewModelIsGpVisible = viewModel.isGpVisible();
                }
                updateRegistration(3, viewModelIsGpVisible);


                if (viewModelIsGpVisible != null) {
                    // read viewModel.isGpVisible().get()
                    viewModelIsGpVisibleValue = viewModelIsGpVisible.get();
                }
        }

        // 0 is View.VISIBLE, so with no view model the up arrow is shown.
        int viewModelUpButtonVisibility = 0;
        // These four values are plain getters rather than observables. They are re-read only on
        // bit 9 or 10, so changing them inside the view model does not update the views until one
        // of those bits is set.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreement
                    viewModelAgreement = viewModel.getAgreement();
                    // read viewModel.movementMethod
                    viewModelMovementMethod = viewModel.getMovementMethod();
                    // read viewModel.isEuCitizenAvailable()
                    viewModelIsEuCitizenAvailable = viewModel.isEuCitizenAvailable();
                    // read viewModel.UpButtonVisibility
                    viewModelUpButtonVisibility = viewModel.getUpButtonVisibility();
                }
        }

        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFbVisible()
                    viewModelIsFbVisible = viewModel.isFbVisible();
                }
                updateRegistration(4, viewModelIsFbVisible);


                if (viewModelIsFbVisible != null) {
                    // read viewModel.isFbVisible().get()
                    viewModelIsFbVisibleValue = viewModelIsFbVisible.get();
                }
        }


        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOkVisible()
                    viewModelIsOkVisible = viewModel.isOkVisible();
                }
                updateRegistration(5, viewModelIsOkVisible);


                if (viewModelIsOkVisible != null) {
                    // read viewModel.isOkVisible().get()
                    viewModelIsOkVisibleValue = viewModelIsOkVisible.get();
                }
        }


        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVkVisible()
                    viewModelIsVkVisible = viewModel.isVkVisible();
                }
                // Slot 7 is used here because slot 6 is taken by the loader layout in
                // onFieldChange.
                updateRegistration(7, viewModelIsVkVisible);


                if (viewModelIsVkVisible != null) {
                    // read viewModel.isVkVisible().get()
                    viewModelIsVkVisibleValue = viewModelIsVkVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            this.arrow.setVisibility(viewModelUpButtonVisibility);
            // The boolean from isEuCitizenAvailable() is turned into a visibility value by
            // BindingConversionsKt.visibility before it is applied.
            this.checkBox.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsEuCitizenAvailable));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickable, viewModelAgreement);
            this.clickable.setMovementMethod(viewModelMovementMethod);
        }
        // Listeners are attached only on bit 10. Later passes leave them in place because the
        // callback objects never change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.arrow.setOnClickListener(mCallback69);
            // Passes no plain change listener, only the inverse listener, which pushes user
            // toggles into isEuCitizen.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.fb.setOnClickListener(mCallback70);
            this.google.setOnClickListener(mCallback71);
            this.mboundView8.setOnClickListener(mCallback74);
            this.ok.setOnClickListener(mCallback73);
            this.vk.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or a null field
            // leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEuCitizenGet));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.fb.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsFbVisibleValue));
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.google.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsGpVisibleValue));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Passes the int into the included loader binding's variable instead of setting a view
            // directly.
            this.loaderLayout.setBackgroundDrawable(viewModelLoaderBackground);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.loaderLayout.setIsVisible(viewModelLoaderVisibleValue);
        }
        // 0x500 is bit 8 (a new stage view model) or bit 10.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView81.setViewModel(stageViewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.ok.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsOkVisibleValue));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.vk.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsVkVisibleValue));
        }
        // Runs the children after this binding's own values have been pushed into them, so their
        // views update in this same pass.
        executeBindingsOn(mboundView81);
        executeBindingsOn(loaderLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.authorization.AuthSocialActivityViewModel viewModel = mViewModel;
        // stageViewModel
        com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;

        // Each case reads the view model at click time, so clicks go to the current one. A null
        // view model, or an id outside 1 to 6, means the click does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onUpClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onFbClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onGoogleClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onVkClicked();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onOkClicked();
                }
                break;
            }
            case 6: {
                if (stageViewModel != null) {
                    stageViewModel.onViewClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderBackground
        flag 1 (0x2L): viewModel.isEuCitizen()
        flag 2 (0x4L): viewModel.isLoaderVisible()
        flag 3 (0x8L): viewModel.isGpVisible()
        flag 4 (0x10L): viewModel.isFbVisible()
        flag 5 (0x20L): viewModel.isOkVisible()
        flag 6 (0x40L): loaderLayout
        flag 7 (0x80L): viewModel.isVkVisible()
        flag 8 (0x100L): stageViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
