/*
 * Declares the view references and the view-model slot for the logout confirmation layout, along
 * with static factories that inflate or attach that layout through ViewDataBinding and return it
 * typed as this class. The concrete subclass fills mViewModel through setViewModel, and
 * getViewModel reads it back. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.account.dialog.logout.LogoutConfirmViewModel;

public abstract class LogoutConfirmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Guideline rightGuideLine;
    @Bindable
    protected LogoutConfirmViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the views
     * arrive already located and are stored as non-null finals.
     */
    protected LogoutConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , FrameLayout frameLayout
        , Guideline leftGuideline
        , Button negativeButton
        , Button positiveButton
        , Guideline rightGuideLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.frameLayout = frameLayout;
        this.leftGuideline = leftGuideline;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.rightGuideLine = rightGuideLine;
    }

    public abstract void setViewModel(@Nullable LogoutConfirmViewModel viewModel);

    @Nullable
    public LogoutConfirmViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LogoutConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogoutConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LogoutConfirmLayoutBinding>inflateInternal(inflater, R.layout.logout_confirm_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LogoutConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogoutConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view gets no parent layout parameters and is returned
        // unattached.
        return ViewDataBinding.<LogoutConfirmLayoutBinding>inflateInternal(inflater, R.layout.logout_confirm_layout, null, false, component);
    }
    @NonNull
    public static LogoutConfirmLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogoutConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LogoutConfirmLayoutBinding)bind(component, view, R.layout.logout_confirm_layout);
    }
}
