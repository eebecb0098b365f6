/*
 * Declares the binding for the card_like_block layout: three views plus a bindable
 * TimerLockViewModel, whose setter a concrete subclass implements. The static inflate and bind
 * overloads either use the default binding component or take one explicitly. All of them delegate
 * to ViewDataBinding using the card_like_block layout id and cast the result to this type.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.sympathies.locker.TimerLockViewModel;

public abstract class CardLikeBlockBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final Button btnStartDating;
    @NonNull
    public final Button unlockWithAds;
    @Bindable
    protected TimerLockViewModel mViewModel;

    /**
     * The subclass passes in the views it resolved from the mapped layout, and they are stored as
     * public final fields.
     */
    protected CardLikeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout background
        , Button btnStartDating
        , Button unlockWithAds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.btnStartDating = btnStartDating;
        this.unlockWithAds = unlockWithAds;
    }
    /**
     * Concrete subclasses store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable TimerLockViewModel viewModel);

    @Nullable
    public TimerLockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardLikeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLikeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CardLikeBlockBinding)ViewDataBinding.<CardLikeBlockBinding>inflateInternal(inflater, R.layout.card_like_block, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardLikeBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLikeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return (CardLikeBlockBinding)ViewDataBinding.<CardLikeBlockBinding>inflateInternal(inflater, R.layout.card_like_block, null, false, bindingComponent);
    }
    @NonNull
    public static CardLikeBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLikeBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from card_like_block.
        return (CardLikeBlockBinding) bind(bindingComponent, view, R.layout.card_like_block);
    }
}
