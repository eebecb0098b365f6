/*
 * Gives typed final references to the views of the gender_vip_layout resource, a bindable
 * GenderVipViewModel slot, and static entry points that either inflate that layout or attach to a
 * view tree already inflated from it. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding. A concrete subclass fills the view references once through the constructor and
 * must implement setViewModel.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.genderPurchase.GenderVipViewModel;

/**
 * Abstract so callers can rely on the view fields and factories while a subclass supplies
 * setViewModel and the evaluation of view-model values.
 */
public abstract class GenderVipLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView centralPhoto;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView description;

    /**
     * The four Barrier fields and the two Guideline fields are ConstraintLayout helpers that other
     * views align to; this binding exposes them like the other views but writes no view-model
     * value to them.
     */
    @NonNull
    public final Barrier firstLIneBarrier;

    @NonNull
    public final Barrier fourthLIneBarrier;

    @NonNull
    public final ImageView imageHearts;

    @NonNull
    public final ImageView imageMoreLikes;

    @NonNull
    public final ImageView imageNoAds;

    @NonNull
    public final ImageView imageNoLimits;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ImageView leftPhoto;

    @NonNull
    public final TextView personalPlanTitle;

    @NonNull
    public final TextView purchaseInfo;

    @NonNull
    public final TextView purchaseTitle;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final ImageView rightPhoto;

    @NonNull
    public final Barrier secondLIneBarrier;

    @NonNull
    public final Barrier thirdLIneBarrier;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleHearts;

    @NonNull
    public final TextView titleMoreLikes;

    @NonNull
    public final TextView titleNoAds;

    @NonNull
    public final TextView titleNoLimits;

    @Bindable
    protected GenderVipViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for watching
     * view-model fields. Views arrive by position and many share a type, so swapping two TextView
     * or ImageView arguments still compiles but wires the wrong widget to a field.
     */
    protected GenderVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, ImageView centralPhoto, ImageView closeButton, TextView description,
        Barrier firstLIneBarrier, Barrier fourthLIneBarrier, ImageView imageHearts,
        ImageView imageMoreLikes, ImageView imageNoAds, ImageView imageNoLimits,
        Guideline leftGuideline, ImageView leftPhoto, TextView personalPlanTitle,
        TextView purchaseInfo, TextView purchaseTitle, Guideline rightGuideline,
        ImageView rightPhoto, Barrier secondLIneBarrier, Barrier thirdLIneBarrier, TextView title,
        TextView titleHearts, TextView titleMoreLikes, TextView titleNoAds, TextView titleNoLimits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.centralPhoto = centralPhoto;
        this.closeButton = closeButton;
        this.description = description;
        this.firstLIneBarrier = firstLIneBarrier;
        this.fourthLIneBarrier = fourthLIneBarrier;
        this.imageHearts = imageHearts;
        this.imageMoreLikes = imageMoreLikes;
        this.imageNoAds = imageNoAds;
        this.imageNoLimits = imageNoLimits;
        this.leftGuideline = leftGuideline;
        this.leftPhoto = leftPhoto;
        this.personalPlanTitle = personalPlanTitle;
        this.purchaseInfo = purchaseInfo;
        this.purchaseTitle = purchaseTitle;
        this.rightGuideline = rightGuideline;
        this.rightPhoto = rightPhoto;
        this.secondLIneBarrier = secondLIneBarrier;
        this.thirdLIneBarrier = thirdLIneBarrier;
        this.title = title;
        this.titleHearts = titleHearts;
        this.titleMoreLikes = titleMoreLikes;
        this.titleNoAds = titleNoAds;
        this.titleNoLimits = titleNoLimits;
    }

    /**
     * Implementations store the model and schedule a rebind; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable GenderVipViewModel viewModel);

    @Nullable
    public GenderVipViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static GenderVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenderVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GenderVipLayoutBinding>inflateInternal(inflater, R.layout.gender_vip_layout, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated root is not attached to anything and gets no layout
     * parameters from a container.
     */
    @NonNull
    public static GenderVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenderVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GenderVipLayoutBinding>inflateInternal(inflater, R.layout.gender_vip_layout, null, false, component);
    }

    /**
     * Expects a view tree inflated from gender_vip_layout; the bound result is cast to this type.
     */
    @NonNull
    public static GenderVipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenderVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (GenderVipLayoutBinding)bind(component, view, R.layout.gender_vip_layout);
    }
}
