/*
 * Binds a v2 PurchaseVipItemViewModel to the rounded VIP box views and keeps them in step with it.
 * The model's six observables are registered as local fields 0 to 5: the loader flag, the
 * priceBy-visible flag, the full price, the frame color, priceBy and period. A change to one of
 * them, a new model, or a full invalidation sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the values behind
 * the set bits, re-registers listeners and writes the affected views. A click on the root layout
 * is forwarded to the model's onClick.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click-callback listener so that mCallback1 can route clicks back to
 * _internalCallbackOnClick.
 */
public class ItemRoundedBoxVipBindingImpl extends ItemRoundedBoxVipBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views that are located only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar's visibility follows isLoaderPriceVisible directly, while fullPrice gets
     * the negated flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * The single click callback, created once in the constructor with source id 1. It is attached
     * to the root layout only during a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRoundedBoxVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into indices 0 to 8, which the private constructor casts: 0
        // root layout, 1 frame, 2 hit, 3 period, 4 icon, 5 compare, 6 fullPrice, 7 priceBy, 8
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRoundedBoxVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags by which mapBindings located each bound view.
        this.compare.setTag(null);
        this.frame.setTag(null);
        this.fullPrice.setTag(null);
        this.hit.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.period.setTag(null);
        this.priceBy.setTag(null);
        // Records this binding on the root view so that later lookups of the root's binding return
        // this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings fills every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit, and every view-writing mask in
                // executeBindings includes it. Setting it replaces the all-ones initial value, so
                // a full pass re-reads the model and updates every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 9 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.vip.v2.vm.PurchaseVipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vip.v2.vm.PurchaseVipItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks a new model. Every 0xc0-based mask includes it, so all values are re-read
            // from the new model and its observables are re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 9 changed, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 loader flag, 1 priceBy-visible
        // flag, 2 fullPrice, 3 frameColor, 4 priceBy, 5 period. Returning true asks for a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoaderPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPriceByVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFullPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFrameColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPriceBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderPriceVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderPriceVisible, int fieldId) {
        // fieldId 0 is the id these observable types report when their value is set. Any other id
        // is ignored, and the method returns false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPriceByVisible(androidx.databinding.ObservableBoolean ViewModelIsPriceByVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 makes executeBindings re-read the priceBy-visible flag and recompute
                    // priceBy's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelFullPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 limits the next pass to re-reading and writing the fullPrice text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameColor(androidx.databinding.ObservableInt ViewModelFrameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 limits the next pass to re-reading the color and tinting the frame.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceBy(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 limits the next pass to re-reading and writing the priceBy text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 limits the next pass to re-reading and writing the period text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.purchase.vip.v2.vm.PurchaseVipItemViewModel viewModel = mViewModel;
        // These defaults stand when there is no model or an observable is null. In that case texts
        // get null, the frame tint gets 0, the flags read as false, and priceBy stays hidden.
        java.lang.String viewModelIcon = null;
        int viewModelFrameColor = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoaderPriceVisible = null;
        androidx.databinding.ObservableInt viewModelFrameColorAndroidxDatabindingObservableInt = null;
        java.lang.String viewModelComparePrice = null;
        androidx.databinding.ObservableBoolean viewModelIsPriceByVisibleAndroidxDatabindingObservableBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPeriodAndroidxDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceByAndroidxDatabindingObservableFieldJavaLangString = null;
        boolean viewModelHit = false;
        boolean viewModelIsPriceByVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPriceByVisibleAndroidxDatabindingObservableBooleanBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullPriceAndroidxDatabindingObservableFieldJavaLangString1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible1 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFullPrice = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPriceBy = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPeriod = null;
        boolean priceByShown = false;

        // 0xff covers bits 0x1 through 0x80. The derived bits 0x100 and 0x200 are set only inside
        // this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 fires when the loader flag changed (0x1), the model was replaced (0x40), or
            // everything was invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoaderPriceVisible()
                    viewModelIsLoaderPriceVisible = viewModel.isLoaderPriceVisible();
                }
                // Listens to the current loader observable under local field 0, replacing a
                // listener on any earlier instance. Passing null removes the registration for that
                // id.
                updateRegistration(0, viewModelIsLoaderPriceVisible);

                if (viewModelIsLoaderPriceVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible = viewModelIsLoaderPriceVisible.get();
                }
                // The negated flag drives fullPrice's visibility and priceBy's, while the plain
                // flag drives the progress bar.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible;
            }
            // 0xc3 includes the loader bit 0x1 because priceBy's visibility depends on both flags.
            if ((dirtyFlags & 0xc3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPriceByVisible()
                    viewModelIsPriceByVisibleAndroidxDatabindingObservableBoolean = viewModel.isPriceByVisible();
                }
                updateRegistration(1, viewModelIsPriceByVisibleAndroidxDatabindingObservableBoolean);

                if (viewModelIsPriceByVisibleAndroidxDatabindingObservableBoolean != null) {
                    viewModelIsPriceByVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPriceByVisibleAndroidxDatabindingObservableBooleanBoolean = viewModelIsPriceByVisibleAndroidxDatabindingObservableBoolean.get();
                }
                // the loader state is needed for priceBy only while priceBy is visible
                if (viewModelIsPriceByVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPriceByVisibleAndroidxDatabindingObservableBooleanBoolean) {
                    // 0x200 forces the loader read below even when 0xc1 is clear. For example, if
                    // only the priceBy-visible flag flipped to true (0x2), the 0xc1 block was
                    // skipped, so the 0x200 block reads the loader flag. On the 0x100 path nothing
                    // more is needed because priceByShown stays false.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFullPrice()
                    viewModelFullPriceAndroidxDatabindingObservableFieldJavaLangString1 = viewModel.getFullPrice();
                }
                updateRegistration(2, viewModelFullPriceAndroidxDatabindingObservableFieldJavaLangString1);

                if (viewModelFullPriceAndroidxDatabindingObservableFieldJavaLangString1 != null) {
                    // read viewModel.fullPrice.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFullPrice = viewModelFullPriceAndroidxDatabindingObservableFieldJavaLangString1.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFrameColor()
                    viewModelFrameColorAndroidxDatabindingObservableInt = viewModel.getFrameColor();
                }
                updateRegistration(3, viewModelFrameColorAndroidxDatabindingObservableInt);

                if (viewModelFrameColorAndroidxDatabindingObservableInt != null) {
                    // read viewModel.frameColor.get()
                    viewModelFrameColor = viewModelFrameColorAndroidxDatabindingObservableInt.get();
                }
            }
            // The compare price, hit flag and icon are plain values rather than observables. They
            // are re-read only for a new model or a full invalidation, never on observable
            // changes.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getComparePrice()
                    viewModelComparePrice = viewModel.getComparePrice();
                    // read viewModel.isHit()
                    viewModelHit = viewModel.isHit();
                    // read viewModel.getIcon()
                    viewModelIcon = viewModel.getIcon();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPriceBy()
                    viewModelPriceByAndroidxDatabindingObservableFieldJavaLangString = viewModel.getPriceBy();
                }
                updateRegistration(4, viewModelPriceByAndroidxDatabindingObservableFieldJavaLangString);

                if (viewModelPriceByAndroidxDatabindingObservableFieldJavaLangString != null) {
                    // read viewModel.priceBy.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPriceBy = viewModelPriceByAndroidxDatabindingObservableFieldJavaLangString.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPeriod()
                    viewModelPeriodAndroidxDatabindingObservableFieldJavaLangString = viewModel.getPeriod();
                }
                updateRegistration(5, viewModelPeriodAndroidxDatabindingObservableFieldJavaLangString);

                if (viewModelPeriodAndroidxDatabindingObservableFieldJavaLangString != null) {
                    // read viewModel.period.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPeriod = viewModelPeriodAndroidxDatabindingObservableFieldJavaLangString.get();
                }
            }
        }

        // Repeats the loader read for the 0x200 case. When 0xc1 also fired, the same observable is
        // read and registered twice.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoaderPriceVisible()
                viewModelIsLoaderPriceVisible = viewModel.isLoaderPriceVisible();
            }
            updateRegistration(0, viewModelIsLoaderPriceVisible);

            if (viewModelIsLoaderPriceVisible != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible = viewModelIsLoaderPriceVisible.get();
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible;
        }
        // Example: visible true and loader true give false, so priceBy is hidden. Visible true and
        // loader false give true. Visible false leaves priceByShown false.
        if ((dirtyFlags & 0xc3L) != 0 && viewModelIsPriceByVisibleAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsPriceByVisibleAndroidxDatabindingObservableBooleanBoolean) {
            // priceBy is shown when it is visible and the loader is hidden
            priceByShown = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible1;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compare, viewModelComparePrice);
            // The hit view's visibility comes from the boolean isHit through the visibility
            // helper.
            this.hit.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelHit));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, viewModelIcon);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The frame is tinted with the observable color, or with 0 when there is no model or
            // no observable.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundTint(this.frame, viewModelFrameColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPrice, androidxDatabindingViewDataBindingSafeUnboxViewModelFullPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // fullPrice and the progress bar always receive opposite booleans.
            this.fullPrice.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible1));
            this.mboundView8.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoaderPriceVisible));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full invalidation because it does not depend on the model. The
            // callback reads mViewModel at click time instead.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period, androidxDatabindingViewDataBindingSafeUnboxViewModelPeriod);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceBy, androidxDatabindingViewDataBindingSafeUnboxViewModelPriceBy);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // Written whenever either flag or the model changed, using the combined value computed
            // above.
            this.priceBy.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(priceByShown));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ui.purchase.vip.v2.vm.PurchaseVipItemViewModel viewModel = mViewModel;
        // Clicks before a model is set, or after it is cleared, are ignored. sourceId is not
        // checked because mCallback1 is the only callback.
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
