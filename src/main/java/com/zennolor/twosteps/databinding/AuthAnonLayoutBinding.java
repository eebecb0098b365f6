/*
 * Declares the binding for the auth_anon_layout layout. It has one public final field per bound
 * view and two bindable variables, an AuthAnonActivityViewModel and a StageNameViewModel, whose
 * setters a subclass implements. The static inflate and bind methods build the binding from the
 * layout resource or attach it to an existing view, using the default binding component unless one
 * is passed.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.AuthAnonActivityViewModel;
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel;

/**
 * This class holds all of the {@link Bindable} variables that the corresponding layout expects.
 * It will be used by the data binding library to bind all of the expected variables to the View.
 */
public abstract class AuthAnonLayoutBinding extends ViewDataBinding {

    // region Variable Ids
    @Bindable
    protected AuthAnonActivityViewModel mViewModel;

    /**
     * A second, separate variable read back through getStageViewModel; setting it does not touch
     * mViewModel.
     */
    @Bindable
    protected StageNameViewModel mStageViewModel;
    // endregion

    protected AuthAnonLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView authBackground
            , com.zennolor.twosteps.utils.views.customButton.CustomButton authFb
            , android.widget.Button authSocial
            , android.view.View border
            , com.zennolor.twosteps.utils.views.customText.CustomTextView clickable
            , androidx.constraintlayout.widget.Guideline leftGuideLine
            , com.zennolor.twosteps.databinding.LoaderLayoutBinding loaderLayout
            , androidx.appcompat.widget.AppCompatButton man
            , androidx.constraintlayout.widget.Guideline rightGuideLine
            , com.zennolor.twosteps.utils.views.customText.CustomTextView title
            , androidx.appcompat.widget.AppCompatButton women
            ) {
        // The base class sizes its observable slots from localFieldCount. Each view argument is
        // stored unchanged, so the parameter order decides which view ends up in which field.
        super(bindingComponent, root, localFieldCount);
        this.authBackground = authBackground;
        this.authFb = authFb;
        this.authSocial = authSocial;
        this.border = border;
        this.clickable = clickable;
        this.leftGuideLine = leftGuideLine;
        // loaderLayout holds a nested binding for an included layout rather than a view, so its
        // own views are reached through that binding.
        this.loaderLayout = loaderLayout;
        this.man = man;
        this.rightGuideLine = rightGuideLine;
        this.title = title;
        this.women = women;
    }
    @NonNull
    public final android.widget.ImageView authBackground;
    @NonNull
    public final com.zennolor.twosteps.utils.views.customButton.CustomButton authFb;
    @NonNull
    public final android.widget.Button authSocial;
    @NonNull
    public final android.view.View border;
    @NonNull
    public final com.zennolor.twosteps.utils.views.customText.CustomTextView clickable;
    /**
     * leftGuideLine and rightGuideLine are ConstraintLayout guides, which place other views and
     * draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideLine;
    @NonNull
    public final com.zennolor.twosteps.databinding.LoaderLayoutBinding loaderLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton man;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideLine;
    @NonNull
    public final com.zennolor.twosteps.utils.views.customText.CustomTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton women;

    // region Bindable Getters and Setters

    public abstract void setViewModel(@Nullable AuthAnonActivityViewModel ViewModel);

    /**
     * Returns the value last given to setViewModel, or null before any call.
     */
    @Nullable
    public AuthAnonActivityViewModel getViewModel() { return mViewModel; }

    public abstract void setStageViewModel(@Nullable StageNameViewModel StageViewModel);

    @Nullable
    public StageNameViewModel getStageViewModel() { return mStageViewModel; }

    // endregion
    @NonNull
    public static AuthAnonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AuthAnonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthAnonLayoutBinding>inflateInternal(inflater, R.layout.auth_anon_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AuthAnonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AuthAnonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<AuthAnonLayoutBinding>inflateInternal(inflater, R.layout.auth_anon_layout, null, false, component);
    }
    @NonNull
    public static AuthAnonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthAnonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an auth_anon_layout layout.
        return (AuthAnonLayoutBinding)bind(component, view, R.layout.auth_anon_layout);
    }

}
