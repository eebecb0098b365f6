/*
 * Typed binding for the dating_promo_free_coins layout. It holds twelve view references that a
 * subclass passes to the protected constructor, and it keeps the bound
 * CoinsPromoAbstractViewModel. Static inflate and bind factories create or attach the binding. The
 * factories without a component argument forward to deprecated overloads with DataBindingUtil's
 * default component. Those overloads pass R.layout.dating_promo_free_coins to ViewDataBinding, so
 * the layout and this binding type stay paired.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.coinsPromo.BypassScroll;

public abstract class DatingPromoFreeCoinsBinding extends ViewDataBinding {
    /**
     * The twelve view fields are final and set once in the constructor. The NonNull annotations
     * are a contract on the subclass; the constructor itself does not check them.
     */
    @NonNull
    public final AppCompatTextView cardDatingCoinsAllCoinsText;
    @NonNull
    public final AppCompatImageView cardDatingCoinsBgImage;
    @NonNull
    public final BypassScroll cardDatingCoinsBypassScroll;
    @NonNull
    public final AppCompatImageView cardDatingCoinsCloseBtn;
    @NonNull
    public final AppCompatImageView cardDatingCoinsCoinImage;
    @NonNull
    public final AppCompatTextView cardDatingCoinsFreeCoinsText;
    @NonNull
    public final AppCompatTextView cardDatingCoinsInfoText;
    @NonNull
    public final AppCompatButton cardDatingCoinsOpenSympathiesBtn;
    @NonNull
    public final AppCompatTextView cardDatingCoinsOpenSympathiesBtnInfo;
    @NonNull
    public final AppCompatButton cardDatingCoinsPaySympathiesBtn;
    @NonNull
    public final AppCompatTextView cardDatingCoinsPaySympathiesBtnInfo;
    @NonNull
    public final AppCompatImageView cardDatingCoinsPeopleImage;

    /**
     * Typed as CoinsPromoAbstractViewModel, so an instance of it or of any subtype can be bound.
     * It is null until setViewModel assigns it.
     */
    @Bindable
    protected com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class to size its observer slots. The views are stored
     * exactly as passed, so argument order must match the parameter list.
     */
    protected DatingPromoFreeCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatTextView cardDatingCoinsAllCoinsText,
                                          AppCompatImageView cardDatingCoinsBgImage,
                                          BypassScroll cardDatingCoinsBypassScroll,
                                          AppCompatImageView cardDatingCoinsCloseBtn,
                                          AppCompatImageView cardDatingCoinsCoinImage,
                                          AppCompatTextView cardDatingCoinsFreeCoinsText,
                                          AppCompatTextView cardDatingCoinsInfoText,
                                          AppCompatButton cardDatingCoinsOpenSympathiesBtn,
                                          AppCompatTextView cardDatingCoinsOpenSympathiesBtnInfo,
                                          AppCompatButton cardDatingCoinsPaySympathiesBtn,
                                          AppCompatTextView cardDatingCoinsPaySympathiesBtnInfo,
                                          AppCompatImageView cardDatingCoinsPeopleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDatingCoinsAllCoinsText = cardDatingCoinsAllCoinsText;
        this.cardDatingCoinsBgImage = cardDatingCoinsBgImage;
        this.cardDatingCoinsBypassScroll = cardDatingCoinsBypassScroll;
        this.cardDatingCoinsCloseBtn = cardDatingCoinsCloseBtn;
        this.cardDatingCoinsCoinImage = cardDatingCoinsCoinImage;
        this.cardDatingCoinsFreeCoinsText = cardDatingCoinsFreeCoinsText;
        this.cardDatingCoinsInfoText = cardDatingCoinsInfoText;
        this.cardDatingCoinsOpenSympathiesBtn = cardDatingCoinsOpenSympathiesBtn;
        this.cardDatingCoinsOpenSympathiesBtnInfo = cardDatingCoinsOpenSympathiesBtnInfo;
        this.cardDatingCoinsPaySympathiesBtn = cardDatingCoinsPaySympathiesBtn;
        this.cardDatingCoinsPaySympathiesBtnInfo = cardDatingCoinsPaySympathiesBtnInfo;
        this.cardDatingCoinsPeopleImage = cardDatingCoinsPeopleImage;
    }

    /**
     * Abstract, so the implementation decides how the view model is stored and what rebinding it
     * triggers.
     */
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel viewModel);

    @Nullable
    public com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DatingPromoFreeCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatingPromoFreeCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the promo layout into root, attaching it only when attachToRoot
        // is true, and returns its binding typed by the type argument.
        return ViewDataBinding.<DatingPromoFreeCoinsBinding>inflateInternal(inflater, R.layout.dating_promo_free_coins, root, attachToRoot, component);
    }

    @NonNull
    public static DatingPromoFreeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatingPromoFreeCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root view comes back detached and
        // without layout params from a parent.
        return ViewDataBinding.<DatingPromoFreeCoinsBinding>inflateInternal(inflater, R.layout.dating_promo_free_coins, null, false, component);
    }

    public static DatingPromoFreeCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatingPromoFreeCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from R.layout.dating_promo_free_coins. The cast is
        // needed because the base bind returns a general ViewDataBinding.
        return (DatingPromoFreeCoinsBinding)bind(component, view, R.layout.dating_promo_free_coins);
    }
}
