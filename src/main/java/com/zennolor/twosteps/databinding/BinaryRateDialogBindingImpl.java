/*
 * Binds a two-stage rating dialog layout to a BinaryRateDialogViewModel. The rate stage (like and
 * dislike buttons, title, description, divider lines) follows the view model's rateStateViewModel,
 * and the message stage (text input, send and close buttons, second title) follows its
 * messageStateViewModel. setViewModel, invalidateAll and the six watched observables only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the values those bits call for, re-registers the observables and writes the
 * views. Clicks come back through _internalCallbackOnClick by source id, and edits in the input
 * flow back into messageStateViewModel.text through a text watcher, while an included unfolding
 * cards binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zennolor.twosteps.BR;

/**
 * Dirty bit layout: 0x1 rate isInputEnabled, 0x2 message text, 0x4 isSendButtonEnabled, 0x8
 * message visibility, 0x10 message isInputEnabled, 0x20 rate visibility, 0x40 a new view model,
 * 0x80 full invalidation; 0x100 and 0x200 exist only in the local copy inside executeBindings and
 * record which side of the send-button condition was taken. Implementing the click Listener
 * interface lets the four OnClickListener objects made in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class BinaryRateDialogBindingImpl extends BinaryRateDialogBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 17 binding slots; the FrameLayout at slot 1 holds the unfolding_cards
        // layout, and that layout's binding is stored at slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"unfolding_cards"},
            new int[] {12},
            new int[] {com.zennolor.twosteps.R.layout.unfolding_cards});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id, with no expressions of their own, take slots 13 to 16:
        // background at 13 and the three guidelines at 14 to 16; the constructor does not clear
        // their tags.
        sViewsWithIds.put(com.zennolor.twosteps.R.id.background, 13);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.guidelineTop, 14);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.guidelineLeft, 15);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.guidelineRight, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding of the included unfolding_cards layout; invalidation, the pending check, the
     * lifecycle owner and execution are each forwarded to it.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.UnfoldingCardsBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Source ids fixed in the constructor: mCallback104 is id 1 (dislike), mCallback105 id 2
     * (like), mCallback106 id 3 (send feedback), mCallback107 id 4 (close), matching both the
     * cases of _internalCallbackOnClick and the setOnClickListener calls in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Reverse half of the two-way text binding: attached to the input as its after-change watcher
     * on a full bind, it copies the input's current text into messageStateViewModel.text.
     */
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageStateViewModel.text
            //         is viewModel.messageStateViewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // viewModel
            com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel viewModel = mViewModel;
            // If the view model, its message sub-model or the text field is null when the text
            // changes, the edit is dropped and nothing is stored.
            if (viewModel != null) {
                // viewModel.messageStateViewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateMessageLayoutViewModel viewModelMessageStateViewModel = viewModel.getMessageStateViewModel();
                if (viewModelMessageStateViewModel != null) {
                    // viewModel.messageStateViewModel.text
                    androidx.databinding.ObservableField<java.lang.String> viewModelMessageStateViewModelText = viewModelMessageStateViewModel.getText();
                    if (viewModelMessageStateViewModelText != null) {
                        // Setting the field notifies local slot 1, which sets bit 0x2, so the next
                        // pass writes this text back into the input through setText.
                        viewModelMessageStateViewModelText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public BinaryRateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 17 slots using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BinaryRateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration and onFieldChange, ids 0
        // to 5.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tags mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.close.setTag(null);
        this.description.setTag(null);
        this.dislikeButton.setTag(null);
        this.horizontalLine.setTag(null);
        this.input.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zennolor.twosteps.databinding.UnfoldingCardsBinding) bindings[12];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.secondScreenTitle.setTag(null);
        this.sendFeedback.setTag(null);
        this.title.setTag(null);
        this.verticalLine.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback106 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Sets only 0x80, which every mask in executeBindings contains, so the first pass attaches
        // the listeners and the text watcher and writes every view property.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them: 0x80 alone passes every mask, so the next pass
     * rereads every value. Called from the constructor, it also replaces the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags or the included binding's are non-zero; the
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9, the same id setViewModel notifies, is accepted, and its value is cast to
     * the dialog view model, so a value of another type throws ClassCastException; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets 0x40, which every read mask includes, so the next pass
     * rereads both sub-models and re-registers all six observables against the new ones; null is
     * allowed and leaves every bound value at its default.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passed on so the included layout uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 rate isInputEnabled, 1 message text,
     * 2 isSendButtonEnabled, 3 message visibility, 4 message isInputEnabled, 5 rate visibility.
     * Each handler sets bit 1 << slot, for example slot 3 sets 0x8; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRateStateViewModelIsInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMessageStateViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageStateViewModelIsSendButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMessageStateViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMessageStateViewModelIsInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRateStateViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * All six handlers react only to BR._all, the id the plain observable holders report when
     * their value is set; they set their bit and return true so the base class schedules a rebind,
     * and return false for any other id.
     */
    private boolean onChangeViewModelRateStateViewModelIsInputEnabled(androidx.databinding.ObservableBoolean ViewModelRateStateViewModelIsInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageStateViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageStateViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageStateViewModelIsSendButtonEnabled(androidx.databinding.ObservableBoolean ViewModelMessageStateViewModelIsSendButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageStateViewModelVisibility(androidx.databinding.ObservableInt ViewModelMessageStateViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageStateViewModelIsInputEnabled(androidx.databinding.ObservableBoolean ViewModelMessageStateViewModelIsInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateStateViewModelVisibility(androidx.databinding.ObservableInt ViewModelRateStateViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives while the views are
     * being written sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when any link of the view-model chain is null: false, 0 or null.
        // Visibility 0 is View.VISIBLE, so on a full bind with no view model both stages are
        // shown, disabled and with null text.
        boolean viewModelRateStateViewModelIsInputEnabledGet = false;
        int viewModelRateStateViewModelVisibilityGet = 0;
        int viewModelRateStateViewModelDislikeImg = 0;
        int viewModelRateStateViewModelLikeImg = 0;
        com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateRateLayoutViewModel viewModelRateStateViewModel = null;
        androidx.databinding.ObservableBoolean viewModelRateStateViewModelIsInputEnabled = null;
        androidx.databinding.ObservableInt viewModelRateStateViewModelVisibility = null;
        com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateMessageLayoutViewModel viewModelMessageStateViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageStateViewModelText = null;
        java.lang.String viewModelMessageStateViewModelTextGet = null;
        androidx.databinding.ObservableBoolean viewModelMessageStateViewModelIsSendButtonEnabled = null;
        boolean viewModelMessageStateViewModelIsSendButtonEnabledGet = false;
        androidx.databinding.ObservableInt viewModelMessageStateViewModelVisibility = null;
        int viewModelMessageStateViewModelVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelMessageStateViewModelIsInputEnabled = null;
        boolean viewModelMessageStateViewModelIsInputEnabledGet = false;
        boolean sendFeedbackEnabled = false;
        com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel viewModel = mViewModel;

        // 0xff covers all eight state bits; the local 0x100 and 0x200 bits are added only inside
        // this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe1 is full invalidation, a new view model, rate visibility (0x20) or rate
            // isInputEnabled (0x1); the rate sub-model is read only when something on the rate
            // side needs refreshing.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateStateViewModel
                        viewModelRateStateViewModel = viewModel.getRateStateViewModel();
                    }

                    // 0xc1: isInputEnabled is reread only when it changed itself or the whole
                    // binding is being refreshed.
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (viewModelRateStateViewModel != null) {
                                // read viewModel.rateStateViewModel.isInputEnabled
                                viewModelRateStateViewModelIsInputEnabled = viewModelRateStateViewModel.isInputEnabled();
                            }
                            // Registering slot 0 swaps the watched observable for the one found
                            // now; passing null when the chain breaks stops watching the old one.
                            updateRegistration(0, viewModelRateStateViewModelIsInputEnabled);


                            if (viewModelRateStateViewModelIsInputEnabled != null) {
                                // read viewModel.rateStateViewModel.isInputEnabled.get()
                                viewModelRateStateViewModelIsInputEnabledGet = viewModelRateStateViewModelIsInputEnabled.get();
                            }
                    }

                    // The like and dislike image ids are plain values, not observables, so they
                    // refresh only on a new view model or full invalidation (0xc0), never when
                    // they change on their own.
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (viewModelRateStateViewModel != null) {
                                // read viewModel.rateStateViewModel.dislikeImg
                                viewModelRateStateViewModelDislikeImg = viewModelRateStateViewModel.getDislikeImg();
                                // read viewModel.rateStateViewModel.likeImg
                                viewModelRateStateViewModelLikeImg = viewModelRateStateViewModel.getLikeImg();
                            }
                    }

                    // 0xe0: rate visibility changed, or the whole binding is refreshed.
                    if ((dirtyFlags & 0xe0L) != 0) {

                            if (viewModelRateStateViewModel != null) {
                                // read viewModel.rateStateViewModel.visibility
                                viewModelRateStateViewModelVisibility = viewModelRateStateViewModel.getVisibility();
                            }
                            updateRegistration(5, viewModelRateStateViewModelVisibility);


                            if (viewModelRateStateViewModelVisibility != null) {
                                // read viewModel.rateStateViewModel.visibility.get()
                                viewModelRateStateViewModelVisibilityGet = viewModelRateStateViewModelVisibility.get();
                            }
                    }
            }
            // 0xde is any of the four message-side bits 0x2, 0x4, 0x8 and 0x10, plus 0x40 and
            // 0x80.
            if ((dirtyFlags & 0xdeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageStateViewModel
                        viewModelMessageStateViewModel = viewModel.getMessageStateViewModel();
                    }

                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (viewModelMessageStateViewModel != null) {
                                // read viewModel.messageStateViewModel.text
                                viewModelMessageStateViewModelText = viewModelMessageStateViewModel.getText();
                            }
                            // Slot 1 is the same field the reverse text listener writes, so an
                            // edit in the input comes back here as bit 0x2.
                            updateRegistration(1, viewModelMessageStateViewModelText);


                            if (viewModelMessageStateViewModelText != null) {
                                // read viewModel.messageStateViewModel.text.get()
                                viewModelMessageStateViewModelTextGet = viewModelMessageStateViewModelText.get();
                            }
                    }

                    // 0xd4 also includes 0x10, because sendFeedbackEnabled depends on both
                    // isSendButtonEnabled and isInputEnabled.
                    if ((dirtyFlags & 0xd4L) != 0) {

                            if (viewModelMessageStateViewModel != null) {
                                // read viewModel.messageStateViewModel.isSendButtonEnabled
                                viewModelMessageStateViewModelIsSendButtonEnabled = viewModelMessageStateViewModel.isSendButtonEnabled();
                            }
                            updateRegistration(2, viewModelMessageStateViewModelIsSendButtonEnabled);


                            if (viewModelMessageStateViewModelIsSendButtonEnabled != null) {
                                // read viewModel.messageStateViewModel.isSendButtonEnabled.get()
                                viewModelMessageStateViewModelIsSendButtonEnabledGet = viewModelMessageStateViewModelIsSendButtonEnabled.get();
                            }
                            // the input state is only needed when sending is enabled
                            if (viewModelMessageStateViewModelIsSendButtonEnabledGet) {
                                    // Example: only isSendButtonEnabled changed, to true, so
                                    // dirtyFlags is 0x4; the 0xd0 block below is skipped, but
                                    // 0x200 makes the block after this section read
                                    // isInputEnabled, so the send button uses its current value.
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    // 0x100 marks the false branch; no input read is needed
                                    // because the result is false whatever the input state is.
                                    dirtyFlags |= 0x100L;
                            }
                    }

                    // 0xc8: message visibility changed, or the whole binding is refreshed.
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (viewModelMessageStateViewModel != null) {
                                // read viewModel.messageStateViewModel.visibility
                                viewModelMessageStateViewModelVisibility = viewModelMessageStateViewModel.getVisibility();
                            }
                            updateRegistration(3, viewModelMessageStateViewModelVisibility);


                            if (viewModelMessageStateViewModelVisibility != null) {
                                // read viewModel.messageStateViewModel.visibility.get()
                                viewModelMessageStateViewModelVisibilityGet = viewModelMessageStateViewModelVisibility.get();
                            }
                    }

                    // 0xd0: message isInputEnabled changed, or the whole binding is refreshed.
                    if ((dirtyFlags & 0xd0L) != 0) {

                            if (viewModelMessageStateViewModel != null) {
                                // read viewModel.messageStateViewModel.isInputEnabled
                                viewModelMessageStateViewModelIsInputEnabled = viewModelMessageStateViewModel.isInputEnabled();
                            }
                            updateRegistration(4, viewModelMessageStateViewModelIsInputEnabled);


                            if (viewModelMessageStateViewModelIsInputEnabled != null) {
                                // read viewModel.messageStateViewModel.isInputEnabled.get()
                                viewModelMessageStateViewModelIsInputEnabledGet = viewModelMessageStateViewModelIsInputEnabled.get();
                            }
                    }
            }
        }

        // 0x200 is set only inside the 0xd4 block, which sits inside the 0xde block, so the
        // message sub-model has already been read when this runs; it repeats the read if the 0xd0
        // block also ran.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelMessageStateViewModel != null) {
                    // read viewModel.messageStateViewModel.isInputEnabled
                    viewModelMessageStateViewModelIsInputEnabled = viewModelMessageStateViewModel.isInputEnabled();
                }
                updateRegistration(4, viewModelMessageStateViewModelIsInputEnabled);


                if (viewModelMessageStateViewModelIsInputEnabled != null) {
                    // read viewModel.messageStateViewModel.isInputEnabled.get()
                    viewModelMessageStateViewModelIsInputEnabledGet = viewModelMessageStateViewModelIsInputEnabled.get();
                }
        }

        // Send enabled and input enabled gives true; send enabled and input disabled gives false;
        // send disabled gives false whatever the input state.
        if ((dirtyFlags & 0xd4L) != 0) {

                // read viewModel.messageStateViewModel.isSendButtonEnabled.get() ? viewModel.messageStateViewModel.isInputEnabled.get() : false
                sendFeedbackEnabled = ((viewModelMessageStateViewModelIsSendButtonEnabledGet) ? (viewModelMessageStateViewModelIsInputEnabledGet) : (false));
        }

        // Listeners and the text watcher are attached only on full invalidation; the same objects
        // serve every view model because they look up mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            this.close.setOnClickListener(mCallback107);
            this.dislikeButton.setOnClickListener(mCallback104);
            // The three per-change callbacks are null, so only the after-change listener that
            // drives the reverse text binding is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            this.likeButton.setOnClickListener(mCallback105);
            this.sendFeedback.setOnClickListener(mCallback106);
        }
        // close and input share the message isInputEnabled flag, so the close button is disabled
        // whenever the input is.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.close.setEnabled(viewModelMessageStateViewModelIsInputEnabledGet);
            this.input.setEnabled(viewModelMessageStateViewModelIsInputEnabledGet);
        }
        // One message visibility value drives all four message-stage views.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.close.setVisibility(viewModelMessageStateViewModelVisibilityGet);
            this.input.setVisibility(viewModelMessageStateViewModelVisibilityGet);
            this.secondScreenTitle.setVisibility(viewModelMessageStateViewModelVisibilityGet);
            this.sendFeedback.setVisibility(viewModelMessageStateViewModelVisibilityGet);
        }
        // One rate visibility value drives all six rate-stage views.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.description.setVisibility(viewModelRateStateViewModelVisibilityGet);
            this.dislikeButton.setVisibility(viewModelRateStateViewModelVisibilityGet);
            this.horizontalLine.setVisibility(viewModelRateStateViewModelVisibilityGet);
            this.likeButton.setVisibility(viewModelRateStateViewModelVisibilityGet);
            this.title.setVisibility(viewModelRateStateViewModelVisibilityGet);
            this.verticalLine.setVisibility(viewModelRateStateViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableTopCompat(this.dislikeButton, viewModelRateStateViewModelDislikeImg);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableTopCompat(this.likeButton, viewModelRateStateViewModelLikeImg);
        }
        // Both rate buttons share the rate isInputEnabled flag.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.dislikeButton.setEnabled(viewModelRateStateViewModelIsInputEnabledGet);
            this.likeButton.setEnabled(viewModelRateStateViewModelIsInputEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Forward half of the text binding; it runs on 0xc2, including after the reverse
            // listener has stored an edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelMessageStateViewModelTextGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            this.sendFeedback.setEnabled(sendFeedbackEnabled);
        }
        // The included layout's pending bindings are executed at the end of this pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id fixed in the constructor. Each case reads mViewModel
        // at click time and walks the chain with null checks, so a click with no view model, no
        // sub-model or no callback does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel viewModel = mViewModel;
                // viewModel.rateStateViewModel.onDislikeClick
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRateStateViewModelOnDislikeClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rateStateViewModel != null
                boolean viewModelRateStateViewModelJavaLangObjectNull = false;
                // viewModel.rateStateViewModel.onDislikeClick != null
                boolean viewModelRateStateViewModelOnDislikeClickJavaLangObjectNull = false;
                // viewModel.rateStateViewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateRateLayoutViewModel viewModelRateStateViewModel = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelRateStateViewModel = viewModel.getRateStateViewModel();

                    viewModelRateStateViewModelJavaLangObjectNull = (viewModelRateStateViewModel) != (null);
                    if (viewModelRateStateViewModelJavaLangObjectNull) {


                        viewModelRateStateViewModelOnDislikeClick = viewModelRateStateViewModel.getOnDislikeClick();

                        viewModelRateStateViewModelOnDislikeClickJavaLangObjectNull = (viewModelRateStateViewModelOnDislikeClick) != (null);
                        if (viewModelRateStateViewModelOnDislikeClickJavaLangObjectNull) {


                            // Dislike is a Kotlin function-typed property on the rate sub-model,
                            // called with no arguments.
                            viewModelRateStateViewModelOnDislikeClick.invoke();
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel viewModel = mViewModel;
                // viewModel.rateStateViewModel.onLikeClick
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRateStateViewModelOnLikeClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rateStateViewModel != null
                boolean viewModelRateStateViewModelJavaLangObjectNull = false;
                // viewModel.rateStateViewModel.onLikeClick != null
                boolean viewModelRateStateViewModelOnLikeClickJavaLangObjectNull = false;
                // viewModel.rateStateViewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateRateLayoutViewModel viewModelRateStateViewModel = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelRateStateViewModel = viewModel.getRateStateViewModel();

                    viewModelRateStateViewModelJavaLangObjectNull = (viewModelRateStateViewModel) != (null);
                    if (viewModelRateStateViewModelJavaLangObjectNull) {


                        viewModelRateStateViewModelOnLikeClick = viewModelRateStateViewModel.getOnLikeClick();

                        viewModelRateStateViewModelOnLikeClickJavaLangObjectNull = (viewModelRateStateViewModelOnLikeClick) != (null);
                        if (viewModelRateStateViewModelOnLikeClickJavaLangObjectNull) {


                            // Like uses the rate sub-model's function property in the same way as
                            // dislike.
                            viewModelRateStateViewModelOnLikeClick.invoke();
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel viewModel = mViewModel;
                // viewModel.messageStateViewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateMessageLayoutViewModel viewModelMessageStateViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.messageStateViewModel != null
                boolean viewModelMessageStateViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelMessageStateViewModel = viewModel.getMessageStateViewModel();

                    viewModelMessageStateViewModelJavaLangObjectNull = (viewModelMessageStateViewModel) != (null);
                    if (viewModelMessageStateViewModelJavaLangObjectNull) {


                        // Send feedback is a method on the message sub-model rather than a
                        // nullable callback, so only the two model links are checked.
                        viewModelMessageStateViewModel.onSendFeedbackClick();
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel viewModel = mViewModel;
                // viewModel.messageStateViewModel.onCloseClick
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelMessageStateViewModelOnCloseClick = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.messageStateViewModel != null
                boolean viewModelMessageStateViewModelJavaLangObjectNull = false;
                // viewModel.messageStateViewModel.onCloseClick != null
                boolean viewModelMessageStateViewModelOnCloseClickJavaLangObjectNull = false;
                // viewModel.messageStateViewModel
                com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateMessageLayoutViewModel viewModelMessageStateViewModel = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelMessageStateViewModel = viewModel.getMessageStateViewModel();

                    viewModelMessageStateViewModelJavaLangObjectNull = (viewModelMessageStateViewModel) != (null);
                    if (viewModelMessageStateViewModelJavaLangObjectNull) {


                        viewModelMessageStateViewModelOnCloseClick = viewModelMessageStateViewModel.getOnCloseClick();

                        viewModelMessageStateViewModelOnCloseClickJavaLangObjectNull = (viewModelMessageStateViewModelOnCloseClick) != (null);
                        if (viewModelMessageStateViewModelOnCloseClickJavaLangObjectNull) {


                            // Close uses a function property on the message sub-model, checked for
                            // null like the rate callbacks.
                            viewModelMessageStateViewModelOnCloseClick.invoke();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
