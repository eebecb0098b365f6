/*
 * Declares the binding for the editor_ads_requester layout, holding its spinner, five buttons and
 * included card header binding as final fields next to a bindable EditorAdsRequesterViewModel.
 * Each static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and the overloads without a component use the default DataBindingComponent. The
 * concrete subclass supplies setViewModel and performs the actual view updates.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.ui.settings.editor.vm.EditorAdsRequesterViewModel;

public abstract class EditorAdsRequesterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner adsTypes;
    @NonNull
    public final EditorCardHeaderBinding include;
    @NonNull
    public final Button resetCMP;
    @NonNull
    public final Button showBanner;
    @NonNull
    public final Button showDebugInfo;
    @NonNull
    public final Button showInterstitial;
    @NonNull
    public final Button showRewardedVideo;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It may be null, in
     * which case the bound views fall back to defaults.
     */
    @Bindable
    protected EditorAdsRequesterViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will track.
     * The subclass shown passes 4.
     */
    protected EditorAdsRequesterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner adsTypes
        , EditorCardHeaderBinding include
        , Button resetCMP
        , Button showBanner
        , Button showDebugInfo
        , Button showInterstitial
        , Button showRewardedVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsTypes = adsTypes;
        this.include = include;
        this.resetCMP = resetCMP;
        this.showBanner = showBanner;
        this.showDebugInfo = showDebugInfo;
        this.showInterstitial = showInterstitial;
        this.showRewardedVideo = showRewardedVideo;
    }

    /**
     * In the shown subclass this stores the view model, marks it dirty and requests a rebind. null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable EditorAdsRequesterViewModel viewModel);
    @Nullable
    public EditorAdsRequesterViewModel getViewModel() {
        return mViewModel;
    }

   @NonNull
   public static EditorAdsRequesterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   @Deprecated
   public static EditorAdsRequesterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding class. When attachToRoot is
        // true, the inflated view is added to root.
        return (EditorAdsRequesterBinding)androidx.databinding.ViewDataBinding.<EditorAdsRequesterBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.editor_ads_requester, root, attachToRoot, component);
   }
   @NonNull
   public static EditorAdsRequesterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   @Deprecated
   public static EditorAdsRequesterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent view, so the new view is not attached anywhere.
        return (EditorAdsRequesterBinding)androidx.databinding.ViewDataBinding.<EditorAdsRequesterBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.editor_ads_requester, null, false, component);
   }
   @NonNull
   public static EditorAdsRequesterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   @Deprecated
   public static EditorAdsRequesterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view that is already inflated from editor_ads_requester instead of inflating
        // a new one.
        return (EditorAdsRequesterBinding)bind(component, view, com.zennolor.twosteps.R.layout.editor_ads_requester);
   }
}
