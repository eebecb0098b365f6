/*
 * Keeps an outgoing chat message row in step with an OutMessageViewModel and routes taps on the
 * retry icon back to it. Setting the view model, or a change in any of its four observables,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock and writes only the views whose bits are set. Each observable is
 * registered under a local field id from 0 to 3, and its change callback raises the matching bit.
 * A tap goes through mCallback1 to _internalCallbackOnClick, which reads mViewModel at that
 * moment.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Binds OutMessageViewModel to the message bubble (mboundView1), the retry button (mboundView2)
 * and the error mark (mboundView3). The same view model is handed to the included divider binding.
 */
public class ChatItemOutMsgBindingImpl extends ChatItemOutMsgBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Lists one include, chat_item_divider, which sits inside the view at binding index 0 and
     * fills binding slot 4. The 5 is the total number of binding slots mapped from the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"chat_item_divider"},
            new int[] {4},
            new int[] {com.zennolor.twosteps.R.layout.chat_item_divider});
        // No views are looked up by id; every bound view is reached through the binding slots
        // instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Child binding for the divider. It gets the same view model, and it is invalidated, checked
     * for pending work, rebound and given the lifecycle owner together with this binding.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.ChatItemDividerBinding mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ChatItemOutMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a five-slot array, indexed as the casts in the private
        // constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatItemOutMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can register, one for each local field
        // id handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zennolor.twosteps.databinding.ChatItemDividerBinding) bindings[4];
        // Links the divider binding to this one as a contained child.
        setContainedBinding(this.mboundView4);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Raises the full-refresh bit and schedules the first pass, so the retry click listener is
        // attached even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38, 0x30 and 0x20). This one bit therefore rewrites every view and reattaches
                // the retry listener. Assigning it, rather than OR-ing it in, is enough because it
                // already covers every older bit.
                mDirtyFlags = 0x20L;
        }
        // The divider is invalidated as well, so the executeBindingsOn call at the end of the pass
        // rewrites its views too.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A raised bit means a pass is still owed. The divider's own pending work counts as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing.
        if (9 == variableId) {
            // A value of the wrong type for id 9 throws ClassCastException at this cast.
            setViewModel((com.zennolor.twosteps.ui.chat.vm.items.OutMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.items.OutMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34, 0x38 and 0x30. A new model therefore re-reads
            // and re-registers all four observables and rebinds the long-click listener and the
            // divider. It does not touch the retry listener, which only 0x20 sets.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included divider observes with the same lifecycle owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is text, 1
        // is background, 2 is retry visibility and 3 is error visibility. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRetryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-field notification, sent with BR._all, marks the text dirty. Returning true
        // makes the base class request a rebind, while any other fieldId returns false and raises
        // no bit.
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the text, but it raises 0x2, which selects the background block.
     */
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, raising 0x4 for the retry icon's visibility.
     */
    private boolean onChangeViewModelRetryVisibility(androidx.databinding.ObservableInt ViewModelRetryVisibility, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, raising 0x8 for the error mark's visibility.
     */
    private boolean onChangeViewModelErrorVisibility(androidx.databinding.ObservableInt ViewModelErrorVisibility, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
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
        // The bits are copied and cleared together under the lock. A change that arrives during
        // the pass then raises fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.zennolor.twosteps.ui.chat.vm.items.OutMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableInt viewModelBackground = null;
        int viewModelBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelRetryVisibility = null;
        int viewModelRetryVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelErrorVisibility = null;
        int viewModelErrorVisibilityGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // The text block runs on bit 0x1 (text), 0x10 (model) or 0x20 (full refresh). For
            // example, after a text change dirtyFlags is 0x1, so only this block and the setText
            // below run, and the other views keep their current values.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registration runs even when the field is null. Passing null detaches the
                    // listener held for slot 0, so a field from a previous model no longer marks
                    // this binding dirty.
                    updateRegistration(0, viewModelText);


                    // With no model or no field, the text stays null and null is written to the
                    // bubble.
                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    // Slot 1 follows the same register-or-detach rule as the text.
                    updateRegistration(1, viewModelBackground);


                    // The background stays 0 when the model or its field is missing, and that 0 is
                    // still passed to the adapter below.
                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryVisibility
                        viewModelRetryVisibility = viewModel.getRetryVisibility();
                    }
                    updateRegistration(2, viewModelRetryVisibility);


                    // Visibility falls back to 0 when unavailable. 0 is View.VISIBLE, so the retry
                    // icon shows when there is no model.
                    if (viewModelRetryVisibility != null) {
                        // read viewModel.retryVisibility.get()
                        viewModelRetryVisibilityGet = viewModelRetryVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    updateRegistration(3, viewModelErrorVisibility);


                    // The same fallback applies here: with no model, the error mark is visible.
                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.get()
                        viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The app's setBackgroundResource adapter receives the raw int, including 0.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.mboundView1, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The view model itself serves as the long-click listener. It depends on no
            // observable, so only a new model or a full refresh (mask 0x30) rebinds it, and a null
            // model clears it.
            this.mboundView1.setOnLongClickListener(viewModel);
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int from the observable is passed straight to setVisibility, so it must be one
            // of the View visibility constants.
            this.mboundView2.setVisibility(viewModelRetryVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelErrorVisibilityGet);
        }
        // Only invalidateAll raises 0x20, so the listener is set on the first pass and after later
        // invalidations. Swapping the model needs no rebind because the click handler reads
        // mViewModel when the tap happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs the divider's pending bindings right after this binding's own views are written.
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.chat.vm.items.OutMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Taps that arrive while no model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.retryVisibility
        flag 3 (0x8L): viewModel.errorVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
