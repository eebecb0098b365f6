/*
 * Binds the anonymous sign-in screen to an AuthAnonActivityViewModel and a StageNameViewModel. It
 * pushes texts, blur settings, visibility and click handlers into the views and into two nested
 * bindings: the included loader layout and the stage-name layout. The setters and the
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, reads only the view-model values whose bits are set, applies
 * them, and then runs the nested bindings. Clicks on five views arrive in _internalCallbackOnClick
 * with ids 1 to 5 and are forwarded to whichever view model is currently set, if any.
 */
package com.zennolor.twosteps.databinding;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

import eightbitlab.com.blurview.BlurAlgorithm;

/**
 * Implements the listener interface so that every click listener created in the constructor can
 * call back into _internalCallbackOnClick on this instance.
 */
public class AuthAnonLayoutBindingImpl extends AuthAnonLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the array size passed to mapBindings, so slots 0 to 14 are the only
        // valid binding indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The loader_layout include sits under the root view (slot 0), and its binding lands in
        // slot 10, which the constructor passes on as loaderLayout.
        sIncludes.setIncludes(0, 
            new String[] {"loader_layout"},
            new int[] {10},
            new int[] {com.zennolor.twosteps.R.layout.loader_layout});
        // The stage_name include sits inside the FrameLayout in slot 8, and its binding goes to
        // slot 9, which becomes mboundView81.
        sIncludes.setIncludes(8, 
            new String[] {"stage_name"},
            new int[] {9},
            new int[] {com.zennolor.twosteps.R.layout.stage_name});
        // These views have ids but no bound expressions; they are mapped to slots 11 to 14 only so
        // the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zennolor.twosteps.R.id.auth_background, 11);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.rightGuideLine, 12);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.leftGuideLine, 13);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.border, 14);
    }
    // dirty bits: 0x1..0x8 observed fields, 0x10 stageViewModel, 0x20 viewModel, 0x40 initial bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * Nested binding for the stage_name include; it receives mStageViewModel whenever bit 0x10 or
     * 0x40 is set.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.StageNameBinding mboundView81;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * The ids decide the branch taken in _internalCallbackOnClick: 1 women, 2 man, 3 authFb, 4
     * authSocial, 5 the stage-name FrameLayout.
     */
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback147;

    public AuthAnonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array indexed as described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AuthAnonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[14]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Tags are reset to null once each view is held in a field.
        this.authFb.setTag(null);
        this.authSocial.setTag(null);
        this.clickable.setTag(null);
        // Registers the loader binding as a child of this binding.
        setContainedBinding(this.loaderLayout);
        this.man.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (eightbitlab.com.blurview.BlurView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.zennolor.twosteps.databinding.StageNameBinding) bindings[9];
        setContainedBinding(this.mboundView81);
        this.title.setTag(null);
        this.women.setTag(null);
        // Stores this binding on the root view so the binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback148 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback150 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 5);
        mCallback149 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        mCallback147 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass applies every value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings contains 0x40. For
                // example, 0x40 & 0x61 = 0x40, which is non-zero, so a full invalidation
                // re-applies every value.
                mDirtyFlags = 0x40L;
        }
        // Nested bindings are invalidated as well, because their own dirty state is separate from
        // this one.
        mboundView81.invalidateAll();
        loaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either nested binding also counts, so the method returns false only
            // when all three have no dirty bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 9 are the same ids that setStageViewModel and setViewModel pass to
        // notifyPropertyChanged. Any other id leaves both models untouched and returns false.
        if (6 == variableId) {
            setStageViewModel((com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.authorization.AuthAnonActivityViewModel) variable);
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
            // Bit 0x10 appears only in the 0x50 mask, so a new stage view model only reaches
            // mboundView81 and nothing on this screen is re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.AuthAnonActivityViewModel ViewModel) {
        // Bit 0x20 is part of every view-model mask (0x67, 0x60, 0x61, 0x62, 0x64), so setting a
        // new model re-reads all its values and re-registers all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        loaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the loader background, 1 is
        // loader visibility, 2 is Facebook button visibility, and 3 is the loader binding. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFbVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoaderLayout((com.zennolor.twosteps.databinding.LoaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderBackground(androidx.databinding.ObservableInt ViewModelLoaderBackground, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFbVisible(androidx.databinding.ObservableBoolean ViewModelIsFbVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayout(com.zennolor.twosteps.databinding.LoaderLayoutBinding LoaderLayout, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;
        com.zennolor.twosteps.ui.authorization.AuthAnonActivityViewModel viewModel = mViewModel;
        int viewModelId = 0;
        SpannableString viewModelManText = null;
        float viewModelBlurRadius = 0.0F;
        boolean viewModelClipToOutline = false;
        SpannableString viewModelWomanText = null;
        SpannableString viewModelSocialAuth = null;
        SpannableString viewModelAgreement = null;
        MovementMethod viewModelMovementMethod = null;
        String viewModelTitle = null;
        ViewOutlineProvider viewModelOutlineProvider = null;
        BlurAlgorithm viewModelBlurAlgorithm = null;
        int loaderBackground = 0;
        boolean loaderLoaderVisible = false;
        boolean fbVisible = false;

        // 0x67 is 0x40, 0x20, 0x4, 0x2 and 0x1 combined, so this block runs only when the model,
        // one of its three observables, or the whole binding changed.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view model, the defaults declared above (null texts, radius 0,
                // false, null provider) are what gets applied below.
                if (viewModel != null) {
                    viewModelId = viewModel.getId();
                    viewModelManText = viewModel.getManText();
                    viewModelBlurRadius = viewModel.getBlurRadius();
                    viewModelClipToOutline = viewModel.getClipToOutline();
                    viewModelWomanText = viewModel.getWomanText();
                    viewModelSocialAuth = viewModel.getSocialAuth();
                    viewModelAgreement = viewModel.getAgreement();
                    viewModelMovementMethod = viewModel.getMovementMethod();
                    viewModelTitle = viewModel.getTitle();
                    viewModelOutlineProvider = viewModel.getOutlineProvider();
                    viewModelBlurAlgorithm = viewModel.getBlurAlgorithm();
                }
            }
            // When only the ObservableInt fires, bit 0x1 is set. Then 0x1 & 0x61 is non-zero but
            // 0x1 & 0x60 is zero, so only this read and the loader background update at the end
            // run.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel != null ? viewModel.getLoaderBackground() : null
                ObservableInt viewModelLoaderBackground = ((viewModel != null) ? viewModel.getLoaderBackground() : null);
                // Moves the listener in slot 0 to the current observable; with a null view model
                // the slot is given null.
                updateRegistration(0, viewModelLoaderBackground);
                if (viewModelLoaderBackground != null) {
                    loaderBackground = viewModelLoaderBackground.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel != null ? viewModel.isLoaderVisible() : null
                ObservableBoolean viewModelIsLoaderVisible = ((viewModel != null) ? viewModel.isLoaderVisible() : null);
                updateRegistration(1, viewModelIsLoaderVisible);
                if (viewModelIsLoaderVisible != null) {
                    loaderLoaderVisible = viewModelIsLoaderVisible.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel != null ? viewModel.isFbVisible() : null
                ObservableBoolean viewModelIsFbVisible = ((viewModel != null) ? viewModel.isFbVisible() : null);
                updateRegistration(2, viewModelIsFbVisible);
                if (viewModelIsFbVisible != null) {
                    fbVisible = viewModelIsFbVisible.get();
                }
            }
        }
        // The listener objects never change, so they are attached only on the full-invalidation
        // pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.authFb.setOnClickListener(mCallback148);
            this.authSocial.setOnClickListener(mCallback149);
            this.man.setOnClickListener(mCallback147);
            this.mboundView8.setOnClickListener(mCallback150);
            this.women.setOnClickListener(mCallback146);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The boolean is turned into a visibility value by BindingConversionsKt.visibility.
            this.authFb.setVisibility(BindingConversionsKt.visibility(fbVisible));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSocial, viewModelSocialAuth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickable, viewModelAgreement);
            this.clickable.setMovementMethod(viewModelMovementMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.man, viewModelManText);
            // All four blur adapters take their values from the same view-model read, so they are
            // re-applied together whenever the model changes.
            com.zennolor.twosteps.utils.bindAdapters.BlurViewBindAdapterKt.setBlurRadius(this.mboundView1, viewModelBlurRadius);
            com.zennolor.twosteps.utils.bindAdapters.BlurViewBindAdapterKt.setClipToOutline(this.mboundView1, viewModelClipToOutline);
            com.zennolor.twosteps.utils.bindAdapters.BlurViewBindAdapterKt.setOutlineProvider(this.mboundView1, viewModelOutlineProvider);
            com.zennolor.twosteps.utils.bindAdapters.BlurViewBindAdapterKt.setupWith(this.mboundView1, viewModelId, viewModelBlurAlgorithm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.women, viewModelWomanText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.loaderLayout.setBackgroundDrawable(loaderBackground);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.loaderLayout.setIsVisible(loaderLoaderVisible);
        }
        // 0x50 means a new stage view model or a full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView81.setViewModel(stageViewModel);
        }
        // The nested bindings run after their inputs were set in this pass, so they see the new
        // values right away.
        executeBindingsOn(mboundView81);
        executeBindingsOn(loaderLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current field at click time; if the matching view model is null, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.authorization.AuthAnonActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAnonWomanClick();
                }
                break;
            }
            // Id 5 comes from the stage-name FrameLayout and goes to the stage view model, not to
            // the screen's view model.
            case 5: {
                // stageViewModel != null
                boolean stageViewModelJavaLangObjectNull = false;
                // stageViewModel
                com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel stageViewModel = mStageViewModel;



                stageViewModelJavaLangObjectNull = (stageViewModel) != (null);
                if (stageViewModelJavaLangObjectNull) {




                    stageViewModel.onViewClick();
                }
                break;
            }
            // Id 4 is the social sign-in button.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.authorization.AuthAnonActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSocialAuthClick();
                }
                break;
            }
            // Id 3 is the Facebook button, whose visibility follows isFbVisible.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.authorization.AuthAnonActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFbClicked();
                }
                break;
            }
            // Id 2 is the man option; id 1, handled first, is the women option.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.authorization.AuthAnonActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAnonManClick();
                }
                break;
            }
        }
    }
}
