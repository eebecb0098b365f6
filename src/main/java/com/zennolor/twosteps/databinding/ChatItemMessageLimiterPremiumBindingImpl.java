/*
 * Binds the message-limit row: the TextView shows the view model's spannable text, movement method
 * and background, and an included divider binding gets the same view model. setViewModel,
 * invalidateAll and background changes set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, re-reads the matching values, updates the views
 * and then runs the divider's bindings. The background observable is registered under local id 0,
 * so its changes return through onFieldChange.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Binds the limiter text with its clickable span (mboundView1). The same view model is handed to
 * the included divider binding.
 */
public class ChatItemMessageLimiterPremiumBindingImpl extends ChatItemMessageLimiterPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root layout, text view, and the divider binding that the include at index 0
        // places in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"chat_item_divider"},
            new int[] {2},
            new int[] {com.zennolor.twosteps.R.layout.chat_item_divider});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.zennolor.twosteps.databinding.ChatItemDividerBinding mboundView2;

    public ChatItemMessageLimiterPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatItemMessageLimiterPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, the background observable at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zennolor.twosteps.databinding.ChatItemDividerBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Runs last so that the first pass refreshes every view; 0x4 replaces the all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so every view
                // is refreshed.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 9, the view-model id also passed to notifyPropertyChanged;
        // anything else returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.items.MessageLimiterPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.items.MessageLimiterPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit; mask 0x7 includes it, so background is re-read along with text
            // and movement method.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the divider so both bindings share one lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        // Only BR._all marks background dirty; other field ids are ignored and return false.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so that bits set during this pass start another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.chat.vm.items.MessageLimiterPremiumViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBackground = null;
        int viewModelBackgroundGet = 0;
        android.text.SpannableString viewModelText = null;
        android.text.method.MovementMethod viewModelMovementMethod = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Same mask as the outer test: the background is re-read for any dirty bit.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Registering the current observable, or null, moves the listener off any
                    // previous view model's background.
                    updateRegistration(0, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }

            // Text and movement method are read only under 0x6, a new view model or invalidateAll,
            // because they are not observed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movementMethod
                        viewModelMovementMethod = viewModel.getMovementMethod();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
            // Clickable spans in the text react to taps only when a movement method that handles
            // links is set.
            this.mboundView1.setMovementMethod(viewModelMovementMethod);
            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The resource id stays 0 when there is no view model or background observable.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.mboundView1, viewModelBackgroundGet);
        }
        // The divider's pending bindings run inside this pass, after it receives the view model.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
