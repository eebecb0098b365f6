/*
 * Abstract binding for the coin counter layout. It keeps final references to the coin image, the
 * coins text and the progress bar, and it holds the CoinsCounterViewModel. Its static inflate and
 * bind entry points for coins_counter_layout use the default binding component when none is given.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dating.vm.CoinsCounterViewModel;

public abstract class CoinsCounterLayoutBinding extends ViewDataBinding {
    @Bindable
    protected CoinsCounterViewModel mViewModel;
    @NonNull
    public final ImageView coin;
    @NonNull
    public final TextView coinsText;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The three view references come from the caller and are never reassigned. _localFieldCount
     * tells the base class how many observable fields the subclass tracks.
     */
    protected CoinsCounterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coin, TextView coinsText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coin = coin;
        this.coinsText = coinsText;
        this.progressBar = progressBar;
    }
    /**
     * Subclasses decide how setting the model schedules view updates. getViewModel returns the
     * stored field, which is null before any set.
     */
    public abstract void setViewModel(@Nullable CoinsCounterViewModel ViewModel);
    @Nullable
    public CoinsCounterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CoinsCounterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoinsCounterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates coins_counter_layout into root when attachToRoot is true; root may be null.
        return ViewDataBinding.<CoinsCounterLayoutBinding>inflateInternal(inflater, R.layout.coins_counter_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CoinsCounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoinsCounterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<CoinsCounterLayoutBinding>inflateInternal(inflater, R.layout.coins_counter_layout, null, false, component);
    }
    public static CoinsCounterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoinsCounterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from coins_counter_layout; the result is cast to this
        // type.
        return (CoinsCounterLayoutBinding)bind(component, view, R.layout.coins_counter_layout);
    }
}
