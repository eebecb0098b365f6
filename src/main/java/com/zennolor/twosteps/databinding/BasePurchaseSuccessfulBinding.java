/*
 * Declares the views and the view-model slot for the purchase-successful popup layout and leaves
 * setViewModel abstract for a subclass that tracks changes. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.base_purchase_successful, which choose the concrete binding for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and set once by the constructor, so callers can read them right after
 * inflation.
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

public abstract class BasePurchaseSuccessfulBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.widget.ImageView centerImage;
    @NonNull
    public final android.widget.FrameLayout closeImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView popupText;
    @NonNull
    public final android.widget.TextView titlePopup;
    @Bindable
    protected com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for
     * updateRegistration; the view arguments arrive already cast from the mapped view array.
     */
    protected BasePurchaseSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button button2, android.widget.ImageView centerImage, android.widget.FrameLayout closeImage,
        androidx.constraintlayout.widget.Guideline guidelineLeft,
        androidx.constraintlayout.widget.Guideline guidelineRight, android.widget.ImageView imageView2,
        android.widget.TextView popupText, android.widget.TextView titlePopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.centerImage = centerImage;
        this.closeImage = closeImage;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imageView2 = imageView2;
        this.popupText = popupText;
        this.titlePopup = titlePopup;
    }
    /**
     * Implementations must store the model, mark it dirty and request a rebind for the views to
     * update.
     */
    public abstract void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel viewModel);
    @Nullable
    public com.zennolor.twosteps.ui.purchase.vm.PurchaseSuccessfulViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BasePurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the deprecated one produce
        // the same binding when no component is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BasePurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates base_purchase_successful under root and returns the binding
        // registered for that layout; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<BasePurchaseSuccessfulBinding>inflateInternal(inflater, R.layout.base_purchase_successful, root, attachToRoot, component);
    }
    @NonNull
    public static BasePurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the popup is inflated detached, and its layout parameters are not taken
        // from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BasePurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach here match the no-parent public overload above.
        return ViewDataBinding.<BasePurchaseSuccessfulBinding>inflateInternal(inflater, R.layout.base_purchase_successful, null, false, component);
    }
    @NonNull
    public static BasePurchaseSuccessfulBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BasePurchaseSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from base_purchase_successful, because
        // the layout id selects the binding class.
        return (BasePurchaseSuccessfulBinding)bind(component, view, R.layout.base_purchase_successful);
    }
}
