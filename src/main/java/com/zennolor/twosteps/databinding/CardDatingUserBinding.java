/*
 * Declares the binding type for the card_dating_user layout, exposing six of its views as public
 * final fields and a CardDatingUserViewModel through getViewModel and an abstract setViewModel. A
 * subclass constructor passes in the six views, which the protected constructor stores after the
 * ViewDataBinding setup. Static factories inflate R.layout.card_dating_user or bind an existing
 * view. The overloads without a component argument use DataBindingUtil's default component and
 * forward to deprecated overloads that do the inflate or bind and cast the result.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dating.vm.CardDatingUserViewModel;

public abstract class CardDatingUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView ageText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView itemSwipeLeftIndicator;

    @NonNull
    public final ImageView itemSwipeRightIndicator;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView secondText;

    @Bindable
    protected CardDatingUserViewModel mViewModel;

    /**
     * The view arguments arrive in the same order as the fields and are each stored once; they are
     * final, so they cannot be swapped later.
     */
    protected CardDatingUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ageText, ImageView image, ImageView itemSwipeLeftIndicator, ImageView itemSwipeRightIndicator, TextView mainText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.image = image;
        this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
        this.itemSwipeRightIndicator = itemSwipeRightIndicator;
        this.mainText = mainText;
        this.secondText = secondText;
    }
    public abstract void setViewModel(@Nullable CardDatingUserViewModel viewModel);
    @Nullable
    public CardDatingUserViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CardDatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the card is not added
        // to it.
        return (CardDatingUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_dating_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardDatingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDatingUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the card's root view itself.
        return (CardDatingUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_dating_user, null, false, bindingComponent);
    }
    @NonNull
    public static CardDatingUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDatingUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated card_dating_user layout, or the cast fails.
        return (CardDatingUserBinding)bind(bindingComponent, view, R.layout.card_dating_user);
    }
}
