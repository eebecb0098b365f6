/*
 * Holds typed references to the views of the registration data dialog layout, including two
 * TextInputLayout fields for email and password, plus a bindable slot for a
 * LogoutAnonAccountViewModel. Subclasses pass the located views to the constructor and implement
 * setViewModel. The static inflate and bind methods hand the layout resource to ViewDataBinding
 * and cast the result to this type, and overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.account.dialog.anonLogout.LogoutAnonAccountViewModel;

public abstract class RegistrationDataDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView description;
    /**
     * This holds the TextInputLayout wrapper rather than its text field, so entered text is
     * reached through the wrapper's getEditText.
     */
    @NonNull
    public final TextInputLayout email;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final TextInputLayout password;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Guideline rightGuideLine;
    @NonNull
    public final ImageView socialTypeIcon;
    @NonNull
    public final TextView title;
    @Bindable
    protected LogoutAnonAccountViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; every
     * view argument is annotated non-null to match the fields it fills.
     */
    protected RegistrationDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView description
        , TextInputLayout email
        , FrameLayout frameLayout
        , Guideline leftGuideline
        , Button negativeButton
        , TextInputLayout password
        , Button positiveButton
        , Guideline rightGuideLine
        , ImageView socialTypeIcon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.description = description;
        this.email = email;
        this.frameLayout = frameLayout;
        this.leftGuideline = leftGuideline;
        this.negativeButton = negativeButton;
        this.password = password;
        this.positiveButton = positiveButton;
        this.rightGuideLine = rightGuideLine;
        this.socialTypeIcon = socialTypeIcon;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable LogoutAnonAccountViewModel viewModel);

    @Nullable
    public LogoutAnonAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegistrationDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationDataDialogBinding>inflateInternal(inflater, R.layout.registration_data_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static RegistrationDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationDataDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<RegistrationDataDialogBinding>inflateInternal(inflater, R.layout.registration_data_dialog, null, false, component);
    }
    @NonNull
    public static RegistrationDataDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationDataDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegistrationDataDialogBinding)bind(component, view, R.layout.registration_data_dialog);
    }
}
