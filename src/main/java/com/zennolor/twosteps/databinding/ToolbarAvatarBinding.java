/*
 * Gives typed access to the toolbar_avatar layout, which holds an avatar ImageView inside a
 * FrameLayout root, and to the ToolbarAvatarViewModel they display. The static inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and defer to
 * the versions that call ViewDataBinding.inflateInternal or bind with R.layout.toolbar_avatar,
 * then cast the result to this type. ToolbarAvatarBindingImpl implements setViewModel and the view
 * updates, and instances come from these factories rather than from the protected constructor.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel;

public abstract class ToolbarAvatarBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ToolbarAvatarViewModel mViewModel;

    // views
    @NonNull
    public final ImageView toolbarAvatar;

    @NonNull
    public final FrameLayout toolbarAvatarRoot;

    /*
    This constructor is protected, but data binding requires this class to be public
    */
    protected ToolbarAvatarBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView toolbarAvatar
        , @NonNull FrameLayout toolbarAvatarRoot) {
        // localFieldCount sizes the base class's table of watched observables;
        // ToolbarAvatarBindingImpl passes 2.
        super(bindingComponent, root, localFieldCount);
        this.toolbarAvatar = toolbarAvatar;
        this.toolbarAvatarRoot = toolbarAvatarRoot;
    }

    public ToolbarAvatarViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(@Nullable ToolbarAvatarViewModel viewModel);

    @NonNull
    public static ToolbarAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this overload reaches the same inflateInternal call
        // as the four-argument one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to the inflater, and the cast holds only if this
        // layout maps to this binding type.
        return ((ToolbarAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_avatar, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ToolbarAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((ToolbarAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_avatar, null, false, bindingComponent));
    }

    @Nullable
    public static ToolbarAvatarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ToolbarAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout; the result is declared
        // @Nullable, so a caller cannot assume a binding comes back.
        return (ToolbarAvatarBinding)bind(bindingComponent, view, R.layout.toolbar_avatar);
    }
}
