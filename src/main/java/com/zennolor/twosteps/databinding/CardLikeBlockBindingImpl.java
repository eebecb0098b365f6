/*
 * Binds a TimerLockViewModel to a card layout holding a background frame, an image, an
 * ArcProgressView, four text views and two buttons, and routes the two buttons' clicks back to the
 * view model. Each of eleven observable view-model properties owns one bit in mDirtyFlags, and two
 * more bits stand for "view model replaced" and "rebind everything". setViewModel, onFieldChange
 * and invalidateAll only set bits under the instance lock and request a rebind. executeBindings
 * later takes a snapshot of the bits and clears them. It then re-reads only the properties whose
 * bits are set, moves its change listeners to the current observables and pushes the values into
 * the views.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardLikeBlockBindingImpl extends CardLikeBlockBinding  implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null, so mapBindings finds every view by its binding tag and no
     * included layouts are resolved.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.zennolor.twosteps.utils.views.ArcProgressView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Maps the 10 tagged views of the inflated layout into an array and hands it to the private
     * constructor.
     */
    public CardLikeBlockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observable slots, 0 to 10, matching the localFieldId
     * cases in onFieldChange; bindings 1, 6 and 8 become the base class fields background,
     * btnStartDating and unlockWithAds.
     */
    private CardLikeBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        // Clearing each view's tag after mapping removes the binding-tag strings from the views;
        // it runs after the array is built because mapBindings needs the tags to find the views.
        this.background.setTag(null);
        this.btnStartDating.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zennolor.twosteps.utils.views.ArcProgressView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.unlockWithAds.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // invalidateAll replaces the all-ones field initializer with just flag 12, which every
        // mask in executeBindings includes, so the first pass reads all properties and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // contains 0x1000, so this one bit makes every block run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.sympathies.locker.TimerLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.sympathies.locker.TimerLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMax((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelTimeLeft((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelIsUnlockButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsUnlockWithAdsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCurrent((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangeViewModelUnlockInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUnlockWithAdsButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is 0, the id used when an observable's whole value
     * changes, and then sets its own bit from the flag mapping; any other fieldId is ignored.
     */
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoResId(androidx.databinding.ObservableInt ViewModelPhotoResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(androidx.databinding.ObservableFloat ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeft(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundAlpha(androidx.databinding.ObservableFloat ViewModelBackgroundAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnlockButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsUnlockButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnlockWithAdsButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsUnlockWithAdsButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrent(androidx.databinding.ObservableFloat ViewModelCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelUnlockInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockWithAdsButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelUnlockWithAdsButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives while
        // this method runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.sympathies.locker.TimerLockViewModel viewModel = mViewModel;
        // These defaults (null text, 0, 0f, false) are what the views receive when the view model
        // or one of its observables is null.
        java.lang.String viewModelButtonText = null;
        int viewModelPhotoResId = 0;
        float viewModelMax = 0f;
        java.lang.String viewModelTimeLeft = null;
        java.lang.String viewModelPriceInfo = null;
        float viewModelBackgroundAlpha = 0f;
        boolean viewModelIsUnlockButtonEnabled = false;
        float viewModelCurrent = 0f;
        java.lang.String viewModelUnlockInfo = null;
        java.lang.String viewModelUnlockWithAdsButtonText = null;
        boolean viewModelIsUnlockWithAdsButtonVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText1 = null;
        androidx.databinding.ObservableInt viewModelPhotoResId2 = null;
        androidx.databinding.ObservableFloat viewModelMax2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeLeft2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceInfo2 = null;
        androidx.databinding.ObservableFloat viewModelBackgroundAlpha2 = null;
        androidx.databinding.ObservableBoolean viewModelIsUnlockButtonEnabled2 = null;
        androidx.databinding.ObservableFloat viewModelCurrent2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnlockInfo2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnlockWithAdsButtonText2 = null;
        androidx.databinding.ObservableBoolean viewModelIsUnlockWithAdsButtonVisible2 = null;

        // 0x1fff covers all 13 flag bits. Each inner mask combines one property bit with 0x800
        // (model replaced) and 0x1000 (rebind all).
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText1 = viewModel.getButtonText();
                    }
                    // updateRegistration is called even when the observable is null. It moves slot
                    // 0's listener to the current observable, or drops it when the value is null,
                    // so changes in a replaced model's fields no longer mark this binding dirty.
                    updateRegistration(0, viewModelButtonText1);


                    if (viewModelButtonText1 != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonText = viewModelButtonText1.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoResId
                        viewModelPhotoResId2 = viewModel.getPhotoResId();
                    }
                    updateRegistration(1, viewModelPhotoResId2);


                    if (viewModelPhotoResId2 != null) {
                        // read viewModel.photoResId.get()
                        viewModelPhotoResId = viewModelPhotoResId2.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.max
                        viewModelMax2 = viewModel.getMax();
                    }
                    updateRegistration(2, viewModelMax2);


                    if (viewModelMax2 != null) {
                        // read viewModel.max.get()
                        viewModelMax = viewModelMax2.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLeft
                        viewModelTimeLeft2 = viewModel.getTimeLeft();
                    }
                    updateRegistration(3, viewModelTimeLeft2);


                    if (viewModelTimeLeft2 != null) {
                        // read viewModel.timeLeft.get()
                        viewModelTimeLeft = viewModelTimeLeft2.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceInfo
                        viewModelPriceInfo2 = viewModel.getPriceInfo();
                    }
                    updateRegistration(4, viewModelPriceInfo2);


                    if (viewModelPriceInfo2 != null) {
                        // read viewModel.priceInfo.get()
                        viewModelPriceInfo = viewModelPriceInfo2.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundAlpha
                        viewModelBackgroundAlpha2 = viewModel.getBackgroundAlpha();
                    }
                    updateRegistration(5, viewModelBackgroundAlpha2);


                    if (viewModelBackgroundAlpha2 != null) {
                        // read viewModel.backgroundAlpha.get()
                        viewModelBackgroundAlpha = viewModelBackgroundAlpha2.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUnlockButtonEnabled
                        viewModelIsUnlockButtonEnabled2 = viewModel.isUnlockButtonEnabled();
                    }
                    updateRegistration(6, viewModelIsUnlockButtonEnabled2);


                    if (viewModelIsUnlockButtonEnabled2 != null) {
                        // read viewModel.isUnlockButtonEnabled.get()
                        viewModelIsUnlockButtonEnabled = viewModelIsUnlockButtonEnabled2.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUnlockWithAdsButtonVisible
                        viewModelIsUnlockWithAdsButtonVisible2 = viewModel.isUnlockWithAdsButtonVisible();
                    }
                    updateRegistration(7, viewModelIsUnlockWithAdsButtonVisible2);


                    if (viewModelIsUnlockWithAdsButtonVisible2 != null) {
                        // read viewModel.isUnlockWithAdsButtonVisible.get()
                        viewModelIsUnlockWithAdsButtonVisible = viewModelIsUnlockWithAdsButtonVisible2.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.current
                        viewModelCurrent2 = viewModel.getCurrent();
                    }
                    updateRegistration(8, viewModelCurrent2);


                    if (viewModelCurrent2 != null) {
                        // read viewModel.current.get()
                        viewModelCurrent = viewModelCurrent2.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unlockInfo
                        viewModelUnlockInfo2 = viewModel.getUnlockInfo();
                    }
                    updateRegistration(9, viewModelUnlockInfo2);


                    if (viewModelUnlockInfo2 != null) {
                        // read viewModel.unlockInfo.get()
                        viewModelUnlockInfo = viewModelUnlockInfo2.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unlockWithAdsButtonText
                        viewModelUnlockWithAdsButtonText2 = viewModel.getUnlockWithAdsButtonText();
                    }
                    updateRegistration(10, viewModelUnlockWithAdsButtonText2);


                    if (viewModelUnlockWithAdsButtonText2 != null) {
                        // read viewModel.unlockWithAdsButtonText.get()
                        viewModelUnlockWithAdsButtonText = viewModelUnlockWithAdsButtonText2.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the background alpha
            // is never applied.
            if (getBuildSdkInt() >= 11) {
                this.background.setAlpha(viewModelBackgroundAlpha);
            }
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.btnStartDating.setEnabled(viewModelIsUnlockButtonEnabled);
        }
        // Only invalidateAll sets this bit, so the click wrappers are attached on the first pass
        // and on each full invalidation, not on property changes or on a view-model swap.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnStartDating.setOnClickListener(mCallback50);
            this.unlockWithAds.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartDating, viewModelButtonText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.mboundView2, viewModelPhotoResId);
        }
        // current and max come from separate observables with their own bits, so either setter can
        // run without the other; a pass that starts with both bits set calls setCurrent before
        // setMax.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView3.setCurrent(viewModelCurrent);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView3.setMax(viewModelMax);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTimeLeft);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUnlockInfo);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPriceInfo);
        }
        // One flag drives both views: mboundView9 and the unlockWithAds button are shown or hidden
        // together from the same boolean, converted to a visibility value by the project's
        // visibility helper.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView9.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsUnlockWithAdsButtonVisible));
            this.unlockWithAds.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsUnlockWithAdsButtonVisible));
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockWithAds, viewModelUnlockWithAdsButtonText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.sympathies.locker.TimerLockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPurchasePress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.sympathies.locker.TimerLockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewAdsPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.photoResId
        flag 2 (0x4L): viewModel.max
        flag 3 (0x8L): viewModel.timeLeft
        flag 4 (0x10L): viewModel.priceInfo
        flag 5 (0x20L): viewModel.backgroundAlpha
        flag 6 (0x40L): viewModel.isUnlockButtonEnabled
        flag 7 (0x80L): viewModel.isUnlockWithAdsButtonVisible
        flag 8 (0x100L): viewModel.current
        flag 9 (0x200L): viewModel.unlockInfo
        flag 10 (0x400L): viewModel.unlockWithAdsButtonText
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
