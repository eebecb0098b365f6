/*
 * Declares the binding type for auth_with_email_layout: the views with ids as public final fields,
 * including the included toolbar binding, and two bindable view-model fields with getters whose
 * setters are left abstract. The static inflate and bind overloads without a component delegate to
 * the ones that take one, passing DataBindingUtil.getDefaultComponent().
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.authorization.email.AuthWithEmailViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public abstract class AuthWithEmailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TextInputLayout inputLayoutEnterEmail;
    @NonNull
    public final TextInputLayout inputLayoutEnterPassword;
    @NonNull
    public final TextView textRestorePassword;
    @NonNull
    public final ToolbarWithUpButtonBinding toolbar;
    @Bindable
    protected ToolbarUpButtonViewModel mToolbarViewModel;
    @Bindable
    protected AuthWithEmailViewModel mViewModel;

    /**
     * Only stores the view references handed over by the concrete binding. _localFieldCount is the
     * number of observable slots that binding tracks.
     */
    protected AuthWithEmailLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button buttonLogin, Guideline guidelineEnd,
            Guideline guidelineStart, TextInputLayout inputLayoutEnterEmail,
            TextInputLayout inputLayoutEnterPassword, TextView textRestorePassword,
            ToolbarWithUpButtonBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.inputLayoutEnterEmail = inputLayoutEnterEmail;
        this.inputLayoutEnterPassword = inputLayoutEnterPassword;
        this.textRestorePassword = textRestorePassword;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so how the value is stored and when the views refresh is decided by the
     * implementing binding. getToolbarViewModel only returns the protected field.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel ToolbarViewModel);

    public abstract void setViewModel(@Nullable AuthWithEmailViewModel ViewModel);

    @Nullable
    public AuthWithEmailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ToolbarUpButtonViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root, if given,
     * still supplies the layout parameters.
     */
    @NonNull
    public static AuthWithEmailLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthWithEmailLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates auth_with_email_layout and builds its binding with the given component.
        return ViewDataBinding.<AuthWithEmailLayoutBinding>inflateInternal(inflater, R.layout.auth_with_email_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AuthWithEmailLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthWithEmailLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the root view gets no layout parameters from one and stays
        // detached.
        return ViewDataBinding.<AuthWithEmailLayoutBinding>inflateInternal(inflater, R.layout.auth_with_email_layout, null, false, component);
    }

    public static AuthWithEmailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthWithEmailLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already-inflated view. The layout id tells the library which binding to build,
        // and the result is cast to this type.
        return (AuthWithEmailLayoutBinding)bind(component, view, R.layout.auth_with_email_layout);
    }
}
