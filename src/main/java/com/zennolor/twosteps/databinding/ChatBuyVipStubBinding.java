/*
 * Abstract base binding for the chat_buy_vip_stub layout. It holds the layout's views as public
 * final fields and the ChatBuyVipStubViewModel in a bindable field, and offers static factories
 * that either inflate the layout or bind an existing view tree. A subclass supplies setViewModel,
 * which stores the model and schedules the view update.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.chat.vm.ChatBuyVipStubViewModel;

public abstract class ChatBuyVipStubBinding extends ViewDataBinding {
    @NonNull
    public final Button button2;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    /**
     * Protected so the subclass setter can assign it directly; getViewModel reads it back and may
     * return null before a model is set.
     */
    @Bindable
    protected ChatBuyVipStubViewModel mViewModel;
    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observables the subclass can register.
     */
    protected ChatBuyVipStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button button2, ImageView imageView4, ImageView imageView5, ImageView imageView6,
                                    Guideline leftGuideline, Guideline rightGuideline, TextView textView4,
                                    TextView textView5, TextView textView6, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
    /**
     * Implementations store the model and request a rebind, so the views change on the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable ChatBuyVipStubViewModel viewModel);
    @Nullable
    public ChatBuyVipStubViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ChatBuyVipStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatBuyVipStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.chat_buy_vip_stub, attaching it to root only when
        // attachToRoot is true, and returns the binding typed by the explicit type argument.
        return ViewDataBinding.<ChatBuyVipStubBinding>inflateInternal(inflater, R.layout.chat_buy_vip_stub, root, attachToRoot, component);
    }
    @NonNull
    public static ChatBuyVipStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatBuyVipStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the views are inflated without a parent and left unattached.
        return ViewDataBinding.<ChatBuyVipStubBinding>inflateInternal(inflater, R.layout.chat_buy_vip_stub, null, false, component);
    }
    public static ChatBuyVipStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatBuyVipStubBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree of this layout; the cast depends on the view coming
        // from chat_buy_vip_stub.
        return (ChatBuyVipStubBinding)bind(component, view, R.layout.chat_buy_vip_stub);
    }
}
