/*
 * Binds a card-style coins promo layout to a CoinsPromoAbstractViewModel. The constructor collects
 * thirteen views, clears their binding tags and invalidates everything. executeBindings then
 * pushes the view model's state into texts, images, a margin, visibility and enabled flags. Plain
 * state getters are re-read only when the view model is set or everything is invalidated, while
 * four observables (two ObservableBoolean, two ObservableField<String>) are watched one by one,
 * each setting its own dirty bit through onFieldChange. Three click listeners built once in the
 * constructor come back through _internalCallbackOnClick to the view model's pay, open and close
 * actions, and every dirty-bit update is made under the instance lock.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets the shared OnClickListener objects call back into
 * _internalCallbackOnClick with the id each was built with.
 */
public class DatingPromoFreeCoinsBindingImpl extends DatingPromoFreeCoinsBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other layouts and has no views that are found
     * by id alone, so mapBindings locates all thirteen views through their binding tags.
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
    private final androidx.cardview.widget.CardView mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public DatingPromoFreeCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 13 slots, indices 0 to 12. The
        // private constructor casts these slots to their view types, with slot 0 being the
        // CardView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DatingPromoFreeCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching cases 0 to 3 of onFieldChange
        // and the updateRegistration ids in executeBindings. The slots are passed in the order the
        // base class declares its view fields, not in index order.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.zennolor.twosteps.ui.coinsPromo.BypassScroll) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                );
        // Each located view has its tag cleared, because the tag only served mapBindings to find
        // it.
        this.cardDatingCoinsAllCoinsText.setTag(null);
        this.cardDatingCoinsBgImage.setTag(null);
        this.cardDatingCoinsBypassScroll.setTag(null);
        this.cardDatingCoinsCloseBtn.setTag(null);
        this.cardDatingCoinsCoinImage.setTag(null);
        this.cardDatingCoinsFreeCoinsText.setTag(null);
        this.cardDatingCoinsInfoText.setTag(null);
        this.cardDatingCoinsOpenSympathiesBtn.setTag(null);
        this.cardDatingCoinsOpenSympathiesBtnInfo.setTag(null);
        this.cardDatingCoinsPaySympathiesBtn.setTag(null);
        this.cardDatingCoinsPaySympathiesBtnInfo.setTag(null);
        this.cardDatingCoinsPeopleImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call for the same view returns
        // this instance rather than building a new one.
        setRootTag(root);
        // listeners
        mCallback110 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback108 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x20 set, and every mask in executeBindings contains 0x20, so the first
        // pass writes all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit. It replaces the flags instead of being ORed in,
            // because on its own it already forces every block of executeBindings to run.
            mDirtyFlags = 0x20L;
        }
        // requestRebind schedules an executeBindings pass. Several invalidations before that pass
        // only add bits, so they collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 seen before invalidateAll runs.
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
        // Id 9 is the only variable this binding accepts. Any other id leaves the state untouched
        // and returns false, so the caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x10 makes the next pass re-read every state
        // value and re-register all four observables, but it does not reattach the click
        // listeners, since those read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own view model property, under the same id 9 that
        // setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Returning true
        // marks the change as handled and lets the base class schedule a rebind, while an unknown
        // id returns false and nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateEnabledPayButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStateCardDatingCoinsAllCoinsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStateEnabledOpenButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStateCardDatingCoinsFreeCoinsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateEnabledPayButton(androidx.databinding.ObservableBoolean ViewModelStateEnabledPayButton, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean and
        // ObservableField report when set. Any other id is ignored, so no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 1: it sets bit 0x2, so only the all-coins text is rewritten on
     * the next pass.
     */
    private boolean onChangeViewModelStateCardDatingCoinsAllCoinsText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateCardDatingCoinsAllCoinsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 sets bit 0x4, which refreshes only the enabled state of the open button.
     */
    private boolean onChangeViewModelStateEnabledOpenButton(androidx.databinding.ObservableBoolean ViewModelStateEnabledOpenButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 sets bit 0x8, which refreshes only the free-coins text.
     */
    private boolean onChangeViewModelStateCardDatingCoinsFreeCoinsText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateCardDatingCoinsFreeCoinsText, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change arriving while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or its state is null: null
        // texts, resource id 0, and false for both visibility and enabled.
        androidx.databinding.ObservableBoolean viewModelStateEnabledPayButton = null;
        boolean viewModelStatePhotoVisible = false;
        java.lang.String viewModelStateCardDatingCoinsFreeCoinsTextGet = null;
        java.lang.String viewModelStateCardDatingCoinsPaySympathiesBtnInfo = null;
        int viewModelStateCoinMarginTop = 0;
        java.lang.String viewModelStateCardDatingCoinsInfoText = null;
        int viewModelStateCloseBtnImage = 0;
        java.lang.String viewModelStateCardDatingCoinsOpenSympathiesBtn = null;
        int viewModelStatePhotoImage = 0;
        boolean viewModelStateEnabledPayButtonGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateCardDatingCoinsAllCoinsText = null;
        java.lang.String viewModelStateCardDatingCoinsAllCoinsTextGet = null;
        androidx.databinding.ObservableBoolean viewModelStateEnabledOpenButton = null;
        boolean viewModelStateSecondButtonVisible = false;
        boolean viewModelStatePopup = false;
        com.zennolor.twosteps.ui.coinsPromo.CoinsPromoUIState viewModelState = null;
        boolean viewModelStateEnabledOpenButtonGet = false;
        java.lang.String viewModelStateCardDatingCoinsPaySympathiesBtn = null;
        int viewModelStateBgImage = 0;
        com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel viewModel = mViewModel;
        int viewModelStateCoinImage = 0;
        boolean viewModelStateCloseButtonVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateCardDatingCoinsFreeCoinsText = null;
        boolean viewModelStateFirstButtonVisible = false;

        // The bits are 0x1 pay-enabled, 0x2 all-coins text, 0x4 open-enabled, 0x8 free-coins text,
        // 0x10 view model set and 0x20 full refresh. Example: if only the free-coins text fired,
        // flags are 0x8, and 0x8 & 0x3f is nonzero. The 0x30 block is then skipped, and only the
        // 0x38 block re-reads that field.
        if ((dirtyFlags & 0x3fL) != 0) {

            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }

            // These getters return plain values rather than observables. A later change to them
            // shows only after setViewModel or invalidateAll sets 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModelState != null) {
                    // read viewModelState.getCoinMarginTop()
                    viewModelStateCoinMarginTop = viewModelState.getCoinMarginTop();
                    // read viewModelState.getBgImage()
                    viewModelStateBgImage = viewModelState.getBgImage();
                    // read viewModelState.getCardDatingCoinsPaySympathiesBtnInfo()
                    viewModelStateCardDatingCoinsPaySympathiesBtnInfo = viewModelState.getCardDatingCoinsPaySympathiesBtnInfo();
                    // read viewModelState.getCoinImage()
                    viewModelStateCoinImage = viewModelState.getCoinImage();
                    // read viewModelState.getCardDatingCoinsOpenSympathiesBtn()
                    viewModelStateCardDatingCoinsOpenSympathiesBtn = viewModelState.getCardDatingCoinsOpenSympathiesBtn();
                    // read viewModelState.getFirstButtonVisible()
                    viewModelStateFirstButtonVisible = viewModelState.getFirstButtonVisible();
                    // read viewModelState.getCardDatingCoinsPaySympathiesBtn()
                    viewModelStateCardDatingCoinsPaySympathiesBtn = viewModelState.getCardDatingCoinsPaySympathiesBtn();
                    // read viewModelState.isPopup()
                    viewModelStatePopup = viewModelState.isPopup();
                    // read viewModelState.getCardDatingCoinsInfoText()
                    viewModelStateCardDatingCoinsInfoText = viewModelState.getCardDatingCoinsInfoText();
                    // read viewModelState.getSecondButtonVisible()
                    viewModelStateSecondButtonVisible = viewModelState.getSecondButtonVisible();
                    // read viewModelState.getCloseButtonVisible()
                    viewModelStateCloseButtonVisible = viewModelState.getCloseButtonVisible();
                    // read viewModelState.getPhotoVisible()
                    viewModelStatePhotoVisible = viewModelState.getPhotoVisible();
                    // read viewModelState.getCloseBtnImage()
                    viewModelStateCloseBtnImage = viewModelState.getCloseBtnImage();
                    // read viewModelState.getPhotoImage()
                    viewModelStatePhotoImage = viewModelState.getPhotoImage();
                }
            }
            // Runs when the pay-enabled observable fired or the whole view model changed. For
            // example, 0x10 & 0x31 = 0x10, which is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelState != null) {
                    // read viewModel.state.enabledPayButton
                    viewModelStateEnabledPayButton = viewModelState.getEnabledPayButton();
                }
                // Called even when the observable is null, so local field 0 always tracks the
                // state's current ObservableBoolean. A replaced instance therefore stops driving
                // the button.
                updateRegistration(0, viewModelStateEnabledPayButton);

                if (viewModelStateEnabledPayButton != null) {
                    // read viewModel.state.enabledPayButton.get()
                    viewModelStateEnabledPayButtonGet = viewModelStateEnabledPayButton.get();
                }
            }
            // Masks 0x32, 0x34 and 0x38 repeat this read-register-get sequence for local fields 1,
            // 2 and 3, each also firing on 0x10 or 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelState != null) {
                    // read viewModel.state.cardDatingCoinsAllCoinsText
                    viewModelStateCardDatingCoinsAllCoinsText = viewModelState.getCardDatingCoinsAllCoinsText();
                }
                updateRegistration(1, viewModelStateCardDatingCoinsAllCoinsText);

                if (viewModelStateCardDatingCoinsAllCoinsText != null) {
                    // read viewModel.state.cardDatingCoinsAllCoinsText.get()
                    viewModelStateCardDatingCoinsAllCoinsTextGet = viewModelStateCardDatingCoinsAllCoinsText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelState != null) {
                    // read viewModel.state.enabledOpenButton
                    viewModelStateEnabledOpenButton = viewModelState.getEnabledOpenButton();
                }
                updateRegistration(2, viewModelStateEnabledOpenButton);

                if (viewModelStateEnabledOpenButton != null) {
                    // read viewModel.state.enabledOpenButton.get()
                    viewModelStateEnabledOpenButtonGet = viewModelStateEnabledOpenButton.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelState != null) {
                    // read viewModel.state.cardDatingCoinsFreeCoinsText
                    viewModelStateCardDatingCoinsFreeCoinsText = viewModelState.getCardDatingCoinsFreeCoinsText();
                }
                updateRegistration(3, viewModelStateCardDatingCoinsFreeCoinsText);

                if (viewModelStateCardDatingCoinsFreeCoinsText != null) {
                    // read viewModel.state.cardDatingCoinsFreeCoinsText.get()
                    viewModelStateCardDatingCoinsFreeCoinsTextGet = viewModelStateCardDatingCoinsFreeCoinsText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
                // Receives null when the state or its observable is missing.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDatingCoinsAllCoinsText, viewModelStateCardDatingCoinsAllCoinsTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    // With a null state, each image adapter call in this block receives resource
                    // id 0.
                    com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.cardDatingCoinsBgImage, viewModelStateBgImage);

                com.zennolor.twosteps.ui.coinsPromo.BypassScrollKt.setIsPopup(this.cardDatingCoinsBypassScroll, viewModelStatePopup);

                    // The close button's visibility and its image both come from state. The
                    // boolean flag is converted to a visibility value by the visibility helper.
                    this.cardDatingCoinsCloseBtn.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelStateCloseButtonVisible));

                    com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.cardDatingCoinsCloseBtn, viewModelStateCloseBtnImage);

                    com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMarginTopIntDp(this.cardDatingCoinsCoinImage, viewModelStateCoinMarginTop);

                    com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.cardDatingCoinsCoinImage, viewModelStateCoinImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDatingCoinsInfoText, viewModelStateCardDatingCoinsInfoText);

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDatingCoinsOpenSympathiesBtn, viewModelStateCardDatingCoinsOpenSympathiesBtn);
                    // The second-button flag drives both the open button and its info text, and
                    // the first-button flag below drives the pay button and its info text, so each
                    // button shows and hides together with its caption.
                    this.cardDatingCoinsOpenSympathiesBtn.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelStateSecondButtonVisible));

                    this.cardDatingCoinsOpenSympathiesBtnInfo.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelStateSecondButtonVisible));
                    this.cardDatingCoinsPaySympathiesBtn.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelStateFirstButtonVisible));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDatingCoinsPaySympathiesBtn, viewModelStateCardDatingCoinsPaySympathiesBtn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDatingCoinsPaySympathiesBtnInfo, viewModelStateCardDatingCoinsPaySympathiesBtnInfo);
                    this.cardDatingCoinsPaySympathiesBtnInfo.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelStateFirstButtonVisible));

                    com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.cardDatingCoinsPeopleImage, viewModelStatePhotoImage);
                    this.cardDatingCoinsPeopleImage.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelStatePhotoVisible));
        }
        // Only the full-refresh bit attaches listeners. They are fixed objects that read
        // mViewModel when clicked, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardDatingCoinsCloseBtn.setOnClickListener(mCallback110);
            this.cardDatingCoinsOpenSympathiesBtn.setOnClickListener(mCallback109);
            this.cardDatingCoinsPaySympathiesBtn.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDatingCoinsFreeCoinsText, viewModelStateCardDatingCoinsFreeCoinsTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Uses the value read from the open-enabled observable, or false when it is
                // missing.
                this.cardDatingCoinsOpenSympathiesBtn.setEnabled(viewModelStateEnabledOpenButtonGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.cardDatingCoinsPaySympathiesBtn.setEnabled(viewModelStateEnabledPayButtonGet);
        }
    }
    // callback impls
    private final com.zennolor.twosteps.generated.callback.OnClickListener mCallback110;
    /**
     * Built once in the constructor and kept for the binding's lifetime: mCallback110 carries id
     * 3, mCallback108 id 1 and mCallback109 id 2.
     */
    private final com.zennolor.twosteps.generated.callback.OnClickListener mCallback108;
    private final com.zennolor.twosteps.generated.callback.OnClickListener mCallback109;
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 3 for close, 1 for pay and 2 for open.
        // mViewModel is copied to a local once, so the null check and the call use the same
        // reference even if setViewModel runs at the same moment. A click with no view model does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeAction();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.payAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openAction();
                }
                break;
            }
        }
    }
}
