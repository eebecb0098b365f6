/*
 * Binds an authorization screen's views to an AuthorizationViewModel and a StageNameViewModel,
 * keeping the views in step with the models' observable fields and sending clicks back to model
 * methods. The constructor unpacks the inflated views from a 31-slot array, registers the six
 * included layouts, builds numbered click callbacks and calls invalidateAll. Setters and change
 * handlers only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, rereads only the model values whose bits are set, pushes them into the views,
 * and then runs the included bindings. Clicks arrive in _internalCallbackOnClick keyed by source
 * id, and the checkbox writes its state back to the model through an inverse listener.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zennolor.twosteps.R;

/**
 * Implements the callback listener interface, so every OnClickListener built with this instance
 * reports to _internalCallbackOnClick with the source id it was created with.
 */
public class AuthorizationLayoutBindingImpl extends AuthorizationLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Table of which layouts are included inside which container slot. Slot 11, the ViewFlipper,
     * holds auth_inner_main_block, auth_inner_gdpr_block and loader_layout in slots 20, 21 and 22.
     * loader_layout is also included under slot 2 as slot 18, and stage_name is included twice, as
     * slots 19 and 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 30, which are views with no bound expressions but still exposed
     * as fields, such as the two guidelines and the background images.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, 
            new String[] {"loader_layout"},
            new int[] {18},
            new int[] {R.layout.loader_layout});
        sIncludes.setIncludes(10, 
            new String[] {"stage_name"},
            new int[] {19},
            new int[] {R.layout.stage_name});
        sIncludes.setIncludes(11, 
            new String[] {"auth_inner_main_block", "auth_inner_gdpr_block", "loader_layout"},
            new int[] {20, 21, 22},
            new int[] {R.layout.auth_inner_main_block, R.layout.auth_inner_gdpr_block,
                R.layout.loader_layout});
        sIncludes.setIncludes(12, 
            new String[] {"stage_name"},
            new int[] {23},
            new int[] {R.layout.stage_name});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBg, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.textView2, 26);
        sViewsWithIds.put(R.id.authButtonMarginBottom, 27);
        sViewsWithIds.put(R.id.guidelineLeft, 28);
        sViewsWithIds.put(R.id.guidelineRight, 29);
        sViewsWithIds.put(R.id.imageBackground, 30);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView10;
    /**
     * Second stage_name include (slot 19), placed inside the FrameLayout at slot 10; it receives
     * the same stage view model as stageName.
     */
    @Nullable
    private final com.zennolor.twosteps.databinding.StageNameBinding mboundView191;
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * ViewFlipper at slot 1; executeBindings selects its shown child from
     * viewModel.getShowChild().
     */
    @NonNull
    private final android.widget.ViewFlipper mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Second loader_layout include (slot 18); it gets the same background and visibility values as
     * loaderLayout.
     */
    @Nullable
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView181;
    /**
     * Click listeners built once in the constructor. The digit in each field name does not match
     * the source id it carries: mCallback1 carries 11 and mCallback2 carries 1. Check the
     * constructor before changing which view gets which listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private InverseBindingListener checkBoxCheckedChanged = new InverseBindingListener() {
        // Called through the checkbox binding adapter when checkBox changes, completing the
        // two-way binding whose forward half is the setChecked call in executeBindings.
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewModel.isEuCitizen
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isEuCitizen
            androidx.databinding.ObservableBoolean viewModelIsEuCitizen = null;
            // viewModel
            com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;
            // viewModel.isEuCitizen != null
            boolean viewModelIsEuCitizenJavaLangObjectNull = false;



            // If no view model is bound, or it returns no isEuCitizen observable, the new checked
            // state is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsEuCitizen = viewModel.isEuCitizen();

                viewModelIsEuCitizenJavaLangObjectNull = (viewModelIsEuCitizen) != (null);
                if (viewModelIsEuCitizenJavaLangObjectNull) {




                    // Setting the observable notifies its watchers, which reaches
                    // onChangeViewModelIsEuCitizen and marks bit 0x400, so the checkbox is
                    // re-synced on the next pass.
                    viewModelIsEuCitizen.set(((callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits. Bits 0x1 to 0x4000 follow the fifteen observed slots in the order of
     * onFieldChange's cases; for example, slot 10 is 1 << 10 = 0x400. 0x8000 marks a new stage
     * view model, 0x10000 a new view model and 0x20000 a full refresh. The starting -1L is
     * overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 31-element array using sIncludes and
     * sViewsWithIds, and the private constructor unpacks that array.
     */
    public AuthorizationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. Each index must agree with sIncludes and
     * sViewsWithIds, or a cast fails or the wrong view is bound.
     */
    private AuthorizationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 15 observable slots, matching cases 0 to 14 of onFieldChange.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[27]
            , (com.zennolor.twosteps.databinding.AuthInnerGdprBlockBinding) bindings[21]
            , (com.zennolor.twosteps.databinding.AuthInnerMainBlockBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[22]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zennolor.twosteps.databinding.StageNameBinding) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            );
        // Registering included bindings as children ties their change notices and lifecycle to
        // this binding.
        setContainedBinding(this.authGdprLayout);
        setContainedBinding(this.authMainLayout);
        // Clears the tags the views carried while being mapped.
        this.authRootLayout.setTag(null);
        this.bottomSheet.setTag(null);
        this.buttonEmail.setTag(null);
        this.buttonFB.setTag(null);
        this.buttonGP.setTag(null);
        this.buttonOK.setTag(null);
        this.buttonOk.setTag(null);
        this.buttonVK.setTag(null);
        this.buttonVk.setTag(null);
        this.checkBox.setTag(null);
        setContainedBinding(this.loaderLayout);
        // Bound views with no field in the parent type are kept here under slot-based names, for
        // example the root at slot 0 and the ViewFlipper at slot 1.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ViewFlipper) bindings[1];
        this.mboundView11.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView191 = (com.zennolor.twosteps.databinding.StageNameBinding) bindings[19];
        setContainedBinding(this.mboundView191);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView181 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[18];
        setContainedBinding(this.mboundView181);
        this.overlay.setTag(null);
        this.stageFrameLayout.setTag(null);
        setContainedBinding(this.stageName);
        this.textOtherOptions.setTag(null);
        this.textView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 11);
        // Source ids map as follows: 1 to facebookButtonClick, 2 to googleButtonClick, 3 and 9 to
        // onVkButtonClick, 4 and 10 to onOkButtonClick, 5 to otherOptionsTextClick, 6 and 7 to
        // stageViewModel.onViewClick, 8 to hideBottomSheet and 11 to onEmailButtonClick.
        mCallback9 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 8);
        mCallback10 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20000 rather than ORing into them. Every view block in
     * executeBindings tests a mask that contains 0x20000 (for example 0x30002 or 0x28000), so this
     * single bit forces a complete rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Each included binding is invalidated as well, so it also redraws fully when its
        // executeBindingsOn call runs.
        mboundView181.invalidateAll();
        mboundView191.invalidateAll();
        authMainLayout.invalidateAll();
        authGdprLayout.invalidateAll();
        loaderLayout.invalidateAll();
        stageName.invalidateAll();
        // Schedules the rebind instead of running it here, so several invalidations before the
        // next pass cost one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any of the six included bindings has
     * pending work. It checks its own flags under the lock first and returns at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        if (mboundView191.hasPendingBindings()) {
            return true;
        }
        if (authMainLayout.hasPendingBindings()) {
            return true;
        }
        if (authGdprLayout.hasPendingBindings()) {
            return true;
        }
        if (loaderLayout.hasPendingBindings()) {
            return true;
        }
        if (stageName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 goes to setStageViewModel and 9 to setViewModel. Any other id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (6 == variableId) {
            setStageViewModel((com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.authorization.AuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8000. The only view block that tests it uses mask 0x28000 and feeds the two
     * stage_name includes. The click cases read mStageViewModel directly when a click happens.
     */
    @Override
    public void setStageViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel StageViewModel) {
        this.mStageViewModel = StageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10000, which every view-model mask (0x30000 and its variants) contains, so a new
     * model causes every value to be reread and every observable to be re-registered on the next
     * pass.
     */
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.AuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all six included bindings, so they observe under the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
        mboundView191.setLifecycleOwner(lifecycleOwner);
        authMainLayout.setLifecycleOwner(lifecycleOwner);
        authGdprLayout.setLifecycleOwner(lifecycleOwner);
        loaderLayout.setLifecycleOwner(lifecycleOwner);
        stageName.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed value changes. localFieldId is the slot the observable was
     * registered under and selects the handler. Each handler marks one bit and returns true only
     * when fieldId is 0; any other fieldId returns false and marks nothing. Unknown slots also
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthGdprLayout((com.zennolor.twosteps.databinding.AuthInnerGdprBlockBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsOtherOptionsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOverlayVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTransitionLayout((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAuthMainLayout((com.zennolor.twosteps.databinding.AuthInnerMainBlockBinding) object, fieldId);
            case 5 :
                return onChangeStageName((com.zennolor.twosteps.databinding.StageNameBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsGpButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelOverlayAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeViewModelIsVkButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLoaderBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelIsEuCitizen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsOkButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeLoaderLayout((com.zennolor.twosteps.databinding.LoaderLayoutBinding) object, fieldId);
            case 14 :
                return onChangeViewModelIsFbButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bits from included layouts (0x1 here, 0x10, 0x20 and 0x2000) are tested by no view block in
     * executeBindings. They only leave the binding pending, so that the executeBindingsOn calls at
     * its end run.
     */
    private boolean onChangeAuthGdprLayout(com.zennolor.twosteps.databinding.AuthInnerGdprBlockBinding AuthGdprLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: slot 1 sets bit 1 << 1 = 0x2.
     */
    private boolean onChangeViewModelIsOtherOptionsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsOtherOptionsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisibility(androidx.databinding.ObservableBoolean ViewModelOverlayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransitionLayout(androidx.databinding.ObservableInt ViewModelTransitionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthMainLayout(com.zennolor.twosteps.databinding.AuthInnerMainBlockBinding AuthMainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStageName(com.zennolor.twosteps.databinding.StageNameBinding StageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGpButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsGpButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayAlpha(androidx.databinding.ObservableFloat ViewModelOverlayAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVkButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsVkButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderBackground(androidx.databinding.ObservableInt ViewModelLoaderBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEuCitizen(androidx.databinding.ObservableBoolean ViewModelIsEuCitizen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOkButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsOkButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayout(com.zennolor.twosteps.databinding.LoaderLayoutBinding LoaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFbButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsFbButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock. A change that arrives while views are being
     * updated sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel is null. Enabled states are then false, the
        // checkbox is unchecked, image ids are 0 and visibilities come from false.
        int viewModelOkButtonImg = 0;
        androidx.databinding.ObservableBoolean viewModelIsOtherOptionsButtonEnabled = null;
        boolean viewModelIsOtherOptionsButtonEnabledGet = false;
        boolean viewModelIsOkButtonVisibleOnMainScreen = false;
        int viewModelVkButtonImg = 0;
        androidx.databinding.ObservableBoolean viewModelIsVkButtonEnabled = null;
        boolean viewModelIsVkButtonEnabledGet = false;
        boolean viewModelIsEuCitizenAvailable = false;
        androidx.databinding.ObservableBoolean viewModelIsEuCitizen = null;
        boolean viewModelIsEuCitizenGet = false;
        androidx.databinding.ObservableInt viewModelTransitionLayout = null;
        int viewModelTransitionLayoutGet = 0;
        com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;
        int viewModelGpRectButtonImg = 0;
        com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;
        int viewModelEmailButtonImg = 0;
        int viewModelFbRectButtonImg = 0;
        boolean viewModelIsVkButtonVisibleOnMainScreen = false;
        boolean viewModelIsOtherOptionsOldScreenVisible = false;
        androidx.databinding.ObservableBoolean viewModelOverlayVisibility = null;
        boolean viewModelOverlayVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOkButtonEnabled = null;
        boolean viewModelIsOkButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;
        boolean viewModelIsLoaderVisibleGet = false;
        androidx.databinding.ObservableInt viewModelLoaderBackground = null;
        int viewModelLoaderBackgroundGet = 0;
        androidx.databinding.ObservableFloat viewModelOverlayAlpha = null;
        float viewModelOverlayAlphaGet = 0;
        boolean viewModelAuthButtonVisibilityOnOtherOptions = false;
        int viewModelShowChild = 0;
        int viewModelVkRectButtonImg = 0;
        androidx.databinding.ObservableBoolean viewModelIsGpButtonEnabled = null;
        boolean viewModelIsGpButtonEnabledGet = false;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        int viewModelOkRectButtonImg = 0;
        android.text.SpannableString viewModelInfo = null;
        androidx.databinding.ObservableBoolean viewModelIsFbButtonEnabled = null;
        boolean viewModelIsFbButtonEnabledGet = false;

        // 0x35fce combines both view-model bits (0x30000) with every observed view-model field
        // bit. It leaves out the include bits 0x1, 0x10, 0x20 and 0x2000 and the stage bit 0x8000,
        // so a change only in an include or in the stage model skips all reads.
        if ((dirtyFlags & 0x35fceL) != 0) {

            // Each group reruns when the model is replaced or fully invalidated (0x30000), or when
            // its own field bit is set. For example, with dirtyFlags = 0x2, only this group
            // matches (0x2 & 0x30002 is nonzero), and isOtherOptionsButtonEnabled is the only
            // value reread.
            if ((dirtyFlags & 0x30002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOtherOptionsButtonEnabled
                    viewModelIsOtherOptionsButtonEnabled = viewModel.isOtherOptionsButtonEnabled();
                }
                // Points slot 1 at whatever observable the current model returns, so a swapped
                // model or observable feeds onFieldChange from then on. The call runs even when
                // viewModel is null.
                updateRegistration(1, viewModelIsOtherOptionsButtonEnabled);

                if (viewModelIsOtherOptionsButtonEnabled != null) {
                    // read viewModel.isOtherOptionsButtonEnabled.get()
                    viewModelIsOtherOptionsButtonEnabledGet = viewModelIsOtherOptionsButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.overlayVisibility
                    viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                }
                updateRegistration(2, viewModelOverlayVisibility);

                if (viewModelOverlayVisibility != null) {
                    // read viewModel.overlayVisibility.get()
                    viewModelOverlayVisibilityGet = viewModelOverlayVisibility.get();
                }
            }
            // Values read through plain getters are reread only when the model is replaced or
            // fully invalidated. A change inside an existing model does not reach these views by
            // itself.
            if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fbRectButtonImg
                    viewModelFbRectButtonImg = viewModel.getFbRectButtonImg();
                    // read viewModel.isOkButtonVisibleOnMainScreen
                    viewModelIsOkButtonVisibleOnMainScreen = viewModel.isOkButtonVisibleOnMainScreen();
                    // read viewModel.vkButtonImg
                    viewModelVkButtonImg = viewModel.getVkButtonImg();
                    // read viewModel.getAuthButtonVisibilityOnOtherOptions()
                    viewModelAuthButtonVisibilityOnOtherOptions = viewModel.getAuthButtonVisibilityOnOtherOptions();
                    // read viewModel.getMovementMethod()
                    viewModelMovementMethod = viewModel.getMovementMethod();
                    // read viewModel.vkRectButtonImg
                    viewModelVkRectButtonImg = viewModel.getVkRectButtonImg();
                    // read viewModel.okButtonImg
                    viewModelOkButtonImg = viewModel.getOkButtonImg();
                    // read viewModel.isOtherOptionsOldScreenVisible
                    viewModelIsOtherOptionsOldScreenVisible = viewModel.isOtherOptionsOldScreenVisible();
                    // read viewModel.okRectButtonImg
                    viewModelOkRectButtonImg = viewModel.getOkRectButtonImg();
                    // read viewModel.emailButtonImg
                    viewModelEmailButtonImg = viewModel.getEmailButtonImg();
                    // read viewModel.isVkButtonVisibleOnMainScreen
                    viewModelIsVkButtonVisibleOnMainScreen = viewModel.isVkButtonVisibleOnMainScreen();
                    // read viewModel.isEuCitizenAvailable
                    viewModelIsEuCitizenAvailable = viewModel.isEuCitizenAvailable();
                    // read viewModel.getInfo()
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.getShowChild()
                    viewModelShowChild = viewModel.getShowChild();
                    // read viewModel.gpRectButtonImg
                    viewModelGpRectButtonImg = viewModel.getGpRectButtonImg();
                }
            }
            // The transition layout value is applied to authRootLayout in the 0x30008 block
            // further down.
            if ((dirtyFlags & 0x30008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transitionLayout
                    viewModelTransitionLayout = viewModel.getTransitionLayout();
                }
                updateRegistration(3, viewModelTransitionLayout);

                if (viewModelTransitionLayout != null) {
                    // read viewModel.transitionLayout.get()
                    viewModelTransitionLayoutGet = viewModelTransitionLayout.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGpButtonEnabled
                    viewModelIsGpButtonEnabled = viewModel.isGpButtonEnabled();
                }
                updateRegistration(6, viewModelIsGpButtonEnabled);

                if (viewModelIsGpButtonEnabled != null) {
                    // read viewModel.isGpButtonEnabled.get()
                    viewModelIsGpButtonEnabledGet = viewModelIsGpButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.overlayAlpha
                    viewModelOverlayAlpha = viewModel.getOverlayAlpha();
                }
                updateRegistration(7, viewModelOverlayAlpha);

                if (viewModelOverlayAlpha != null) {
                    // read viewModel.overlayAlpha.get()
                    viewModelOverlayAlphaGet = viewModelOverlayAlpha.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVkButtonEnabled
                    viewModelIsVkButtonEnabled = viewModel.isVkButtonEnabled();
                }
                updateRegistration(8, viewModelIsVkButtonEnabled);

                if (viewModelIsVkButtonEnabled != null) {
                    // read viewModel.isVkButtonEnabled.get()
                    viewModelIsVkButtonEnabledGet = viewModelIsVkButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaderBackground
                    viewModelLoaderBackground = viewModel.getLoaderBackground();
                }
                updateRegistration(9, viewModelLoaderBackground);

                if (viewModelLoaderBackground != null) {
                    // read viewModel.loaderBackground.get()
                    viewModelLoaderBackgroundGet = viewModelLoaderBackground.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEuCitizen
                    viewModelIsEuCitizen = viewModel.isEuCitizen();
                }
                // Slot 10 is the same observable the inverse listener writes into, so user toggles
                // come back here as bit 0x400.
                updateRegistration(10, viewModelIsEuCitizen);

                if (viewModelIsEuCitizen != null) {
                    // read viewModel.isEuCitizen.get()
                    viewModelIsEuCitizenGet = viewModelIsEuCitizen.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoaderVisible
                    viewModelIsLoaderVisible = viewModel.isLoaderVisible();
                }
                updateRegistration(11, viewModelIsLoaderVisible);

                if (viewModelIsLoaderVisible != null) {
                    // read viewModel.isLoaderVisible.get()
                    viewModelIsLoaderVisibleGet = viewModelIsLoaderVisible.get();
                }
            }
            // Bit 0x1000 is slot 12 (1 << 12), which is why the mask is 0x31000 rather than
            // following the 0x30xxx pattern of the smaller slots.
            if ((dirtyFlags & 0x31000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOkButtonEnabled
                    viewModelIsOkButtonEnabled = viewModel.isOkButtonEnabled();
                }
                updateRegistration(12, viewModelIsOkButtonEnabled);

                if (viewModelIsOkButtonEnabled != null) {
                    // read viewModel.isOkButtonEnabled.get()
                    viewModelIsOkButtonEnabledGet = viewModelIsOkButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFbButtonEnabled
                    viewModelIsFbButtonEnabled = viewModel.isFbButtonEnabled();
                }
                updateRegistration(14, viewModelIsFbButtonEnabled);

                if (viewModelIsFbButtonEnabled != null) {
                    // read viewModel.isFbButtonEnabled.get()
                    viewModelIsFbButtonEnabledGet = viewModelIsFbButtonEnabled.get();
                }
            }
        }

        // Applies the plain getter values. buttonOK gets its visibility from
        // isOkButtonVisibleOnMainScreen and buttonOk from its negation; buttonVK and buttonVk are
        // paired the same way with isVkButtonVisibleOnMainScreen. Each pair therefore switches in
        // opposite directions.
        if ((dirtyFlags & 0x30000L) != 0) {

            // The included main and GDPR blocks receive the same view model object directly.
            this.authGdprLayout.setViewModel(viewModel);
            this.authMainLayout.setViewModel(viewModel);
            com.zennolor.twosteps.utils.bindAdapters.BottomSheetBindAdaptersKt.setBottomSheetBehaviorInstance(this.bottomSheet, viewModel);
            this.buttonEmail.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelAuthButtonVisibilityOnOtherOptions));
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setProportionalImageToStartOfText(this.buttonEmail, viewModelEmailButtonImg, (java.lang.Integer) null, (java.lang.Integer) null, android.text.style.ImageSpan.ALIGN_BASELINE);
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setTextWithImage(this.buttonFB, (java.lang.String) null, viewModelFbRectButtonImg);
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setTextWithImage(this.buttonGP, (java.lang.String) null, viewModelGpRectButtonImg);
            this.buttonOK.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsOkButtonVisibleOnMainScreen));
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setTextWithImage(this.buttonOK, (java.lang.String) null, viewModelOkRectButtonImg);
            this.buttonOk.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(!viewModelIsOkButtonVisibleOnMainScreen));
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setProportionalImageToStartOfText(this.buttonOk, viewModelOkButtonImg, (java.lang.Integer) null, (java.lang.Integer) null, android.text.style.ImageSpan.ALIGN_BASELINE);
            this.buttonVK.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsVkButtonVisibleOnMainScreen));
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setTextWithImage(this.buttonVK, (java.lang.String) null, viewModelVkRectButtonImg);
            this.buttonVk.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(!viewModelIsVkButtonVisibleOnMainScreen));
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setProportionalImageToStartOfText(this.buttonVk, viewModelVkButtonImg, (java.lang.Integer) null, (java.lang.Integer) null, android.text.style.ImageSpan.ALIGN_BASELINE);
            this.checkBox.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsEuCitizenAvailable));
            // Selects the ViewFlipper child from the index the model reports.
            com.zennolor.twosteps.utils.bindAdapters.ViewFlipperBindAdapterKt.showChild(this.mboundView11, viewModelShowChild);
            this.textOtherOptions.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsOtherOptionsOldScreenVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelInfo);
            // The movement method is applied right after the info text on the same pass, so both
            // come from the same model.
            this.textView3.setMovementMethod(viewModelMovementMethod);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ConstraintLayoutBindAdaptersKt.setTransitionLayout(this.authRootLayout, viewModelTransitionLayoutGet);
        }
        // Listeners do not depend on model values, so they are attached only on a full refresh.
        // The click handlers read mViewModel and mStageViewModel when a click happens, so swapping
        // models needs no rewiring.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.buttonEmail.setOnClickListener(mCallback1);
            this.buttonFB.setOnClickListener(mCallback2);
            this.buttonGP.setOnClickListener(mCallback3);
            this.buttonOK.setOnClickListener(mCallback10);
            this.buttonOk.setOnClickListener(mCallback9);
            this.buttonVK.setOnClickListener(mCallback11);
            this.buttonVk.setOnClickListener(mCallback8);
            // Installs only the inverse listener on the checkbox; no plain OnCheckedChangeListener
            // is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedChanged);
            this.mboundView10.setOnClickListener(mCallback6);
            this.overlay.setOnClickListener(mCallback4);
            this.stageFrameLayout.setOnClickListener(mCallback7);
            this.textOtherOptions.setOnClickListener(mCallback5);
        }
        // Each enabled state is pushed only when its own observable or the model changes. For
        // example, bit 0x4000 from isFbButtonEnabled updates buttonFB alone.
        if ((dirtyFlags & 0x34000L) != 0) {

            this.buttonFB.setEnabled(viewModelIsFbButtonEnabledGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.buttonGP.setEnabled(viewModelIsGpButtonEnabledGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.buttonOK.setEnabled(viewModelIsOkButtonEnabledGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            this.buttonVK.setEnabled(viewModelIsVkButtonEnabledGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Forward half of the checkbox two-way binding; the back half is
            // checkBoxCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsEuCitizenGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Both loader includes, loaderLayout at slot 22 and mboundView181 at slot 18, get the
            // same background value, and in the next block the same visibility.
            this.loaderLayout.setBackgroundDrawable(viewModelLoaderBackgroundGet);
            this.mboundView181.setBackgroundDrawable(viewModelLoaderBackgroundGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.loaderLayout.setIsVisible(viewModelIsLoaderVisibleGet);
            this.mboundView181.setIsVisible(viewModelIsLoaderVisibleGet);
        }
        // Mask 0x28000 means a new stage view model or a full refresh. It does not include
        // 0x10000, so replacing the main model leaves the stage includes alone.
        if ((dirtyFlags & 0x28000L) != 0) {

            this.mboundView191.setViewModel(stageViewModel);
            this.stageName.setViewModel(stageViewModel);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // View.setAlpha needs API 11, so on older platform versions the overlay alpha is not
            // applied.
            if (getBuildSdkInt() >= 11) {
                this.overlay.setAlpha(viewModelOverlayAlphaGet);
            }
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            this.overlay.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelOverlayVisibilityGet));
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.textOtherOptions.setEnabled(viewModelIsOtherOptionsButtonEnabledGet);
        }
        // Runs the included bindings after this binding's own updates, so they work with the view
        // models passed to them above.
        executeBindingsOn(mboundView181);
        executeBindingsOn(mboundView191);
        executeBindingsOn(authMainLayout);
        executeBindingsOn(authGdprLayout);
        executeBindingsOn(loaderLayout);
        executeBindingsOn(stageName);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;



        // Dispatches on the source id set in the constructor. A click while the needed model is
        // null does nothing, and an id with no case is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.facebookButtonClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.googleButtonClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVkButtonClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOkButtonClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.otherOptionsTextClick();
                }
                break;
            }
            // Ids 6 and 7 come from the FrameLayout at slot 10 and from stageFrameLayout. Both
            // read mStageViewModel rather than mViewModel.
            case 6: {
                // localize variables for thread safety
                // stageViewModel
                com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;
                // stageViewModel != null
                boolean stageViewModelJavaLangObjectNull = false;



                stageViewModelJavaLangObjectNull = (stageViewModel) != (null);
                if (stageViewModelJavaLangObjectNull) {


                    stageViewModel.onViewClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // stageViewModel
                com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;
                // stageViewModel != null
                boolean stageViewModelJavaLangObjectNull = false;



                stageViewModelJavaLangObjectNull = (stageViewModel) != (null);
                if (stageViewModelJavaLangObjectNull) {


                    stageViewModel.onViewClick();
                }
                break;
            }
            // Id 8 comes from the overlay, so tapping it calls hideBottomSheet.
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideBottomSheet();
                }
                break;
            }
            // Id 9 belongs to buttonVk and id 3 to buttonVK. Both call onVkButtonClick, just as
            // ids 10 (buttonOk) and 4 (buttonOK) both call onOkButtonClick.
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVkButtonClick();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOkButtonClick();
                }
                break;
            }
            // Id 11 comes from buttonEmail.
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailButtonClick();
                }
                break;
            }
        }
    }
}
