/*
 * Binds one purchase list row: an image, an amount text, a price row, a popular label, an offer
 * text, a per-month price and a loading spinner, with a click on the whole row sent to the view
 * model. Four observables of the view model (loader visible, per-month price, per-month visible,
 * price) are watched through local field slots 0 to 3, and each change raises its own dirty bit.
 * Plain view-model properties are read only when the view model itself is set or on a full
 * invalidation. executeBindings takes the bits, reads only the values each bit covers,
 * re-registers the observables and updates just the affected views.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The click wrapper built in the constructor calls back into _internalCallbackOnClick on this
 * object.
 */
public class PurchaseItemBindingImpl extends PurchaseItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views bound only by id; all nine views come from the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public PurchaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; executeBindings uses 0 as the clickable root, 1 as the image, 2 as the
        // amount, 3 as the price row, 4 as the price, 5 as the popular label, 6 as the offer, 7 as
        // the per-month price and 8 as the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching updateRegistration ids 0 to 3 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-invalidation flag; every mask in executeBindings (0x3f,
                // 0x31, 0x32, 0x30, 0x38, 0x34, 0x20) includes it, so a first pass reads and sets
                // everything, and the click listener is attached only on such a pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings here, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: viewModel
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.vm.PurchaseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vm.PurchaseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every value mask (0x31, 0x32, 0x30, 0x38, 0x34) but not of 0x20,
            // so a new view model refreshes all values and observer registrations but does not
            // reattach the click listener, which reads mViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any id other than 0 to 3 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoaderPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPricePerMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPricePerMonthVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observable changed
    private boolean onChangeViewModelIsLoaderPriceVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderPriceVisible, int fieldId) {
        // Returning true reports the change so the base class schedules a rebind; any fieldId
        // other than 0 returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other change handlers, raising bit 0x2 so only the per-month text is
     * refreshed.
     */
    private boolean onChangeViewModelPricePerMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelPricePerMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x4, which touches only the per-month text's visibility.
     */
    private boolean onChangeViewModelIsPricePerMonthVisible(androidx.databinding.ObservableBoolean ViewModelIsPricePerMonthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x8, which re-reads and sets only the price text.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null: image 0, all booleans false and all
        // texts null.
        int viewModelItemDrawable = 0;
        boolean viewModelIsOffer = false;
        java.lang.String viewModelOffer = null;
        boolean viewModelIsPopular = false;
        com.zennolor.twosteps.ui.purchase.vm.PurchaseItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoaderPriceVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPricePerMonth = null;
        androidx.databinding.ObservableBoolean viewModelIsPricePerMonthVisible = null;
        java.lang.String viewModelPriceGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.CharSequence viewModelAmount = null;
        java.lang.String viewModelPricePerMonthGetValue = null;
        boolean viewModelIsLoaderPriceVisibleGetValue = false;
        boolean notViewModelIsLoaderPriceVisibleGetValue = false;
        boolean viewModelIsPricePerMonthVisibleGetValue = false;

        // 0x3f covers all six bits; after this block, each narrower mask reads only the values its
        // views need.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: the loader observable fires, the flags become 0x1, 0x1 & 0x31 is non-zero,
            // and only this read and the price row and spinner visibility run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaderPriceVisible
                        viewModelIsLoaderPriceVisible = viewModel.isLoaderPriceVisible();
                    }
                    // Runs even with a null view model, so slot 0 is pointed at the current
                    // observable or cleared and an old model's observable no longer marks this row
                    // dirty.
                    updateRegistration(0, viewModelIsLoaderPriceVisible);


                    if (viewModelIsLoaderPriceVisible != null) {
                        // read viewModel.isLoaderPriceVisible.get()
                        viewModelIsLoaderPriceVisibleGetValue = viewModelIsLoaderPriceVisible.get();
                    }
                    // read !viewModel.isLoaderPriceVisible.get()
                    notViewModelIsLoaderPriceVisibleGetValue = !viewModelIsLoaderPriceVisibleGetValue;
            }
            // Reached on bit 0x2, a new view model or full invalidation; the text is null if
            // either the model or the observable is missing.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pricePerMonth
                        viewModelPricePerMonth = viewModel.getPricePerMonth();
                    }
                    updateRegistration(1, viewModelPricePerMonth);


                    if (viewModelPricePerMonth != null) {
                        // read viewModel.pricePerMonth.get()
                        viewModelPricePerMonthGetValue = viewModelPricePerMonth.get();
                    }
            }
            // These properties are not observable, so a change inside the same view model is not
            // shown until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDrawable
                        viewModelItemDrawable = viewModel.getItemDrawable();
                    }


                    if (viewModel != null) {
                        // read viewModel.isOffer
                        viewModelIsOffer = viewModel.isOffer();
                    }


                    if (viewModel != null) {
                        // read viewModel.offer
                        viewModelOffer = viewModel.getOffer();
                    }


                    if (viewModel != null) {
                        // read viewModel.isPopular
                        viewModelIsPopular = viewModel.isPopular();
                    }


                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }
            // Mask 0x38 is price bit 0x8 plus the view-model and invalidation bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGetValue = viewModelPrice.get();
                    }
            }
            // Mask 0x34 is per-month visibility bit 0x4 plus the view-model and invalidation bits;
            // only the visibility of mboundView7 depends on it.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPricePerMonthVisible
                        viewModelIsPricePerMonthVisible = viewModel.isPricePerMonthVisible();
                    }
                    updateRegistration(2, viewModelIsPricePerMonthVisible);


                    if (viewModelIsPricePerMonthVisible != null) {
                        // read viewModel.isPricePerMonthVisible.get()
                        viewModelIsPricePerMonthVisibleGetValue = viewModelIsPricePerMonthVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only when the 0x20 bit is set, which means on the first pass or after
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All five views here depend on the plain properties read under 0x30.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.mboundView1, viewModelItemDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAmount);
            this.mboundView5.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsPopular));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOffer);
            this.mboundView6.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsOffer));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The price row gets the negation of the spinner's value, so one shows while the price
            // loads and the other once it is ready.
            this.mboundView3.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(notViewModelIsLoaderPriceVisibleGetValue));
            this.mboundView8.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsLoaderPriceVisibleGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The price text updates alone when only the price observable changes (flags 0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text and visibility of mboundView7 use separate bits, so either can update without
            // the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPricePerMonthGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView7.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsPricePerMonthVisibleGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ui.purchase.vm.PurchaseItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing; otherwise the model current at click
        // time receives it.
        if (viewModelJavaLangObjectNull) {

            viewModel.onPurchaseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoaderPriceVisible
        flag 1 (0x2L): viewModel.pricePerMonth
        flag 2 (0x4L): viewModel.isPricePerMonthVisible
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
