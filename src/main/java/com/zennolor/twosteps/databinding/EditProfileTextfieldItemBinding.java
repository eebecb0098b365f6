/*
 * Abstract binding for the edit_profile_textfield_item layout. It exposes the hint and input views
 * and holds the EditProfileTextFieldItemViewModel, while subclasses implement setViewModel and the
 * change tracking. The static inflate and bind methods resolve through ViewDataBinding by layout
 * id, and the overloads without a component pass DataBindingUtil's default component.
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
import com.zennolor.twosteps.ui.profile.own.vm.EditProfileTextFieldItemViewModel;
import com.zennolor.twosteps.utils.views.customText.CustomEmojiTextView;
import com.zennolor.twosteps.utils.views.customText.CustomInputTextView;

public abstract class EditProfileTextfieldItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomEmojiTextView hint;
    @NonNull
    public final CustomInputTextView input;
    @Bindable
    protected EditProfileTextFieldItemViewModel mViewModel;

    /**
     * _localFieldCount sizes the subclass's table of observable registrations; the two views
     * arrive already looked up.
     */
    protected EditProfileTextfieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEmojiTextView hint
        , CustomInputTextView input
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.input = input;
    }
    public abstract void setViewModel(@Nullable EditProfileTextFieldItemViewModel viewModel);
    @Nullable
    public EditProfileTextFieldItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static EditProfileTextfieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileTextfieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.edit_profile_textfield_item.
        return (EditProfileTextfieldItemBinding)ViewDataBinding.<EditProfileTextfieldItemBinding>inflateInternal(inflater, R.layout.edit_profile_textfield_item, root, attachToRoot, component);
    }
    @NonNull
    public static EditProfileTextfieldItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditProfileTextfieldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (EditProfileTextfieldItemBinding)ViewDataBinding.<EditProfileTextfieldItemBinding>inflateInternal(inflater, R.layout.edit_profile_textfield_item, null, false, component);
    }
    public static EditProfileTextfieldItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditProfileTextfieldItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id tells the lookup which binding
        // class to build for it.
        return (EditProfileTextfieldItemBinding)bind(component, view, R.layout.edit_profile_textfield_item);
    }
}
