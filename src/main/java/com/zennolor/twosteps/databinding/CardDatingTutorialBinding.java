/*
 * Declares the binding type for the card_dating_tutorial layout, which has no variables and no
 * view fields. It only provides factories that inflate R.layout.card_dating_tutorial or bind an
 * existing view. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind and cast the result to this type.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public abstract class CardDatingTutorialBinding extends ViewDataBinding {

    /**
     * _localFieldCount is forwarded unchanged; the subclass passes 0 because nothing in the layout
     * is observed.
     */
    protected CardDatingTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static CardDatingTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDatingTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the card is added to root; otherwise root only supplies layout
        // parameters.
        return (CardDatingTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_dating_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardDatingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDatingTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller is responsible for attaching the returned root.
        return (CardDatingTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_dating_tutorial, null, false, bindingComponent);
    }
    @NonNull
    public static CardDatingTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardDatingTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a card_dating_tutorial layout.
        return (CardDatingTutorialBinding)bind(bindingComponent, view, R.layout.card_dating_tutorial);
    }
}
