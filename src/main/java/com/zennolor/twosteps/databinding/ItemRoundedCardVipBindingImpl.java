/*
 * Binds one VIP purchase card to a PurchaseVipItemViewModel. It maps the nine views of the
 * inflated layout and watches eight observable fields of the view model. Their values go into the
 * text, background tint, top margin and visibility of those views. Each change sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits under the lock
 * and reads and pushes only the values whose bits are set. A click on the root view goes through
 * mCallback17 to the view model's onClick.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the click listener built in the constructor can reach
 * _internalCallbackOnClick on this binding.
 */
public class ItemRoundedCardVipBindingImpl extends com.zennolor.twosteps.databinding.ItemRoundedCardVipBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index map for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar at index 8; executeBindings shows it from isLoaderPriceVisible, opposite to
     * fullPrice.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks the root and returns an array of 9 views, indexes 0 to 8, which the
     * private constructor hands out.
     */
    public ItemRoundedCardVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRoundedCardVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, and it matches the ids 0 to 7 used by
        // updateRegistration and onFieldChange; only indexes 0 and 8 are kept as private fields
        // here.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each mapped view once mapBindings has found it.
        this.count.setTag(null);
        this.divider.setTag(null);
        this.frame.setTag(null);
        this.fullPrice.setTag(null);
        this.hit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.period.setTag(null);
        this.priceBy.setTag(null);
        // Ties this binding to the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; it replaces the all-ones starting value of mDirtyFlags
        // with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are dropped, but 0x200 is part of
                // every mask in executeBindings, so all values are re-read anyway. It is also the
                // only bit that attaches the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits 0x400 and 0x800, counts as pending; this
            // binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is known and routes to setViewModel, where a wrong type fails the cast; any
        // other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipItemViewModel ViewModel) {
        // Stored before the bit is set, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask except the click one, so a new model re-reads all eight
            // observables and moves each registration off the old model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Reports a change of property 9, the same id setVariable accepts, to observers of this
        // binding.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets dirty bit 1 <<
        // id: for example, id 5 (count) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoaderPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPriceByVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFullPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFrameMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFrameColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelIsLoaderPriceVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderPriceVisible, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit; returning true asks the base
        // class to schedule a rebind, and every other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in the 0x303 masks, so this change recomputes both the priceBy branch bit and the
     * visibility of priceBy.
     */
    private boolean onChangeViewModelIsPriceByVisible(androidx.databinding.ObservableBoolean ViewModelIsPriceByVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelFullPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameMarginTop(androidx.databinding.ObservableInt ViewModelFrameMarginTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameColor(androidx.databinding.ObservableInt ViewModelFrameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceBy(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullPriceGet = null;
        java.lang.String viewModelPeriodGet = null;
        boolean viewModelIsLoaderPriceVisibleGet = false;
        java.lang.String viewModelCountGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoaderPriceVisible = null;
        boolean viewModelIsHit = false;
        int viewModelFrameColorGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsPriceByVisible = null;
        boolean viewModelIsPriceByVisibleGet = false;
        boolean booleanViewModelIsLoaderPriceVisibleGetViewVISIBLEViewGONE = false;
        int viewModelFrameMarginTopGet = 0;
        // A local copy keeps one model for the whole pass even if setViewModel runs at the same
        // time.
        com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceByGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullPrice = null;
        androidx.databinding.ObservableInt viewModelFrameMarginTop = null;
        androidx.databinding.ObservableInt viewModelFrameColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceBy = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPeriod = null;

        // 0x3ff covers bits 0 to 9, that is every observable, the model and the full-refresh bit,
        // but not the branch bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the loader bit plus the model and full-refresh bits.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoaderPriceVisible
                        viewModelIsLoaderPriceVisible = viewModel.isLoaderPriceVisible();
                    }
                    // With no model this registers null for id 0, dropping any listener left on an
                    // old model's field.
                    updateRegistration(0, viewModelIsLoaderPriceVisible);


                    // A missing field reads as false, so the negated value below becomes true and
                    // fullPrice is passed visibility(true).
                    if (viewModelIsLoaderPriceVisible != null) {
                        // read viewModel.isLoaderPriceVisible.get()
                        viewModelIsLoaderPriceVisibleGet = viewModelIsLoaderPriceVisible.get();
                    }


                    // read !viewModel.isLoaderPriceVisible.get()
                    booleanViewModelIsLoaderPriceVisibleGetViewVISIBLEViewGONE = !viewModelIsLoaderPriceVisibleGet;
            }
            // 0x303 adds the loader bit 0x1 because the visibility of priceBy depends on both
            // booleans.
            if ((dirtyFlags & 0x303L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPriceByVisible
                        viewModelIsPriceByVisible = viewModel.isPriceByVisible();
                    }
                    updateRegistration(1, viewModelIsPriceByVisible);


                    if (viewModelIsPriceByVisible != null) {
                        // read viewModel.isPriceByVisible.get()
                        viewModelIsPriceByVisibleGet = viewModelIsPriceByVisible.get();
                    }
                // Records the branch for the later step: 0x800 when isPriceByVisible is true and
                // 0x400 when it is false.
                if((dirtyFlags & 0x303L) != 0) {
                    if(viewModelIsPriceByVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullPrice
                        viewModelFullPrice = viewModel.getFullPrice();
                    }
                    updateRegistration(2, viewModelFullPrice);


                    if (viewModelFullPrice != null) {
                        // read viewModel.fullPrice.get()
                        viewModelFullPriceGet = viewModelFullPrice.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameMarginTop
                        viewModelFrameMarginTop = viewModel.getFrameMarginTop();
                    }
                    updateRegistration(3, viewModelFrameMarginTop);


                    if (viewModelFrameMarginTop != null) {
                        // read viewModel.frameMarginTop.get()
                        viewModelFrameMarginTopGet = viewModelFrameMarginTop.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameColor
                        viewModelFrameColor = viewModel.getFrameColor();
                    }
                    updateRegistration(4, viewModelFrameColor);


                    if (viewModelFrameColor != null) {
                        // read viewModel.frameColor.get()
                        viewModelFrameColorGet = viewModelFrameColor.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(5, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            // isHit is a plain boolean, not an observable, so it is only re-read for a new model
            // or a full refresh and gets no registration.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHit
                        viewModelIsHit = viewModel.isHit();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceBy
                        viewModelPriceBy = viewModel.getPriceBy();
                    }
                    updateRegistration(6, viewModelPriceBy);


                    if (viewModelPriceBy != null) {
                        // read viewModel.priceBy.get()
                        viewModelPriceByGet = viewModelPriceBy.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.period
                        viewModelPeriod = viewModel.getPeriod();
                    }
                    updateRegistration(7, viewModelPeriod);


                    if (viewModelPeriod != null) {
                        // read viewModel.period.get()
                        viewModelPeriodGet = viewModelPeriod.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // priceBy is visible, so the loader state is needed as well
                if (viewModel != null) {
                    // read viewModel.isLoaderPriceVisible
                    viewModelIsLoaderPriceVisible = viewModel.isLoaderPriceVisible();
                }
                // When only 0x2 is set, the 0x301 block above is skipped, so this is where the
                // loader value is read for the priceBy visibility. For example, with flags 0x2 and
                // isPriceByVisible true, bit 0x800 is set and this block fetches the loader value.
                updateRegistration(0, viewModelIsLoaderPriceVisible);


                if (viewModelIsLoaderPriceVisible != null) {
                    // read viewModel.isLoaderPriceVisible.get()
                    viewModelIsLoaderPriceVisibleGet = viewModelIsLoaderPriceVisible.get();
                }

                // read !viewModel.isLoaderPriceVisible.get()
                booleanViewModelIsLoaderPriceVisibleGetViewVISIBLEViewGONE = !viewModelIsLoaderPriceVisibleGet;
        }

        // viewModel.isPriceByVisible.get() ? !viewModel.isLoaderPriceVisible.get() : false
        boolean ViewModelIsLoaderPriceVisibleViewVISIBLEViewGONEVisibilityViewModelIsPriceByVisibleGet = false;
        // priceBy is shown only when isPriceByVisible is true and the loader is off. True and
        // loader true gives false; true and loader false gives true; isPriceByVisible false leaves
        // it false.
        if ((dirtyFlags & 0x303L) != 0) {
            if(viewModelIsPriceByVisibleGet) {
                    ViewModelIsLoaderPriceVisibleViewVISIBLEViewGONEVisibilityViewModelIsPriceByVisibleGet = booleanViewModelIsLoaderPriceVisibleGetViewVISIBLEViewGONE;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // The count text is pushed only when its field, the model or the full-refresh bit
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelCountGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The same frame colour value tints both the divider and the frame.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundTint(this.divider, viewModelFrameColorGet);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundTint(this.frame, viewModelFrameColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The int from frameMarginTop goes to setMarginTopIntDp on the frame.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMarginTopIntDp(this.frame, viewModelFrameMarginTopGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPrice, viewModelFullPriceGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // fullPrice and the progress bar get opposite values. With the loader true, fullPrice
            // gets visibility(false) and the bar gets visibility(true).
            this.fullPrice.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(booleanViewModelIsLoaderPriceVisibleGetViewVISIBLEViewGONE));
            this.mboundView8.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsLoaderPriceVisibleGet));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // hit follows the plain isHit boolean.
            this.hit.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsHit));
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full refresh; a new model needs no re-attach, because the
            // callback reads mViewModel at click time.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // period text, pushed for its own bit 0x80 or the model and refresh bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period, viewModelPeriodGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // priceBy text; its visibility is set separately below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceBy, viewModelPriceByGet);
        }
        if ((dirtyFlags & 0x303L) != 0) {

            // Uses the combined value worked out above, so a change to either boolean updates it.
            this.priceBy.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(ViewModelIsLoaderPriceVisibleViewVISIBLEViewGONEVisibilityViewModelIsPriceByVisibleGet));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId and the clicked view are not used; with no model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Reads the model at click time, so clicks reach whichever model was set last.
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoaderPriceVisible
        flag 1 (0x2L): viewModel.isPriceByVisible
        flag 2 (0x4L): viewModel.fullPrice
        flag 3 (0x8L): viewModel.frameMarginTop
        flag 4 (0x10L): viewModel.frameColor
        flag 5 (0x20L): viewModel.count
        flag 6 (0x40L): viewModel.priceBy
        flag 7 (0x80L): viewModel.period
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isPriceByVisible.get() is false
        flag 11 (0x800L): viewModel.isPriceByVisible.get() is true
    flag mapping end*/
}
