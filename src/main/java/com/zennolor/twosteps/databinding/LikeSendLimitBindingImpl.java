/*
 * Keeps a LockLikeSendPopupViewModel's message and observable timer text on screen and sends
 * clicks from three views back to it. setViewModel and timer changes set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits and refreshes only the views they
 * affect. Bit 0x1 means the timer field changed, 0x2 means a new view model was set, and 0x4 means
 * a full invalidation. Every click lands in _internalCallbackOnClick, which switches on the
 * listener's source id. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.generated.callback.OnClickListener;
import com.zennolor.twosteps.ui.popups.lockLikeSend.LockLikeSendPopupViewModel;

@SuppressWarnings("unchecked")
public class LikeSendLimitBindingImpl extends LikeSendLimitBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views with these ids into slots 6, 7 and 8 of the nine-slot array that
        // mapBindings fills; slots 0–5 hold the tagged views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.imageView8, 7);
        sViewsWithIds.put(R.id.textView11, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback100;
    /**
     * Each listener passes this binding a fixed source id: mCallback99 uses 1, mCallback100 uses 2
     * and mCallback101 uses 3, and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback101;
    // dirty flag bits, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LikeSendLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: six tagged views (0–5) plus the three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LikeSendLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 is the timer ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.button3.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 2);
        mCallback99 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 3);
        // Sets bit 0x4 and schedules the first pass; only that bit attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value. 0x4 alone
                // still passes every mask in executeBindings (0x4 & 0x7 and 0x4 & 0x6 are both
                // nonzero), so the pass refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is this layout's only variable, the view model; any other id returns false so the
        // caller knows this layout doesn't declare it.
        if (9 == variableId) {
            setViewModel((LockLikeSendPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockLikeSendPopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With only bit 0x2 set, the pass re-reads the message and timer but skips the
            // listeners, since 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the view model's timer.
                return onChangeViewModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMessage = null;
        com.zennolor.twosteps.ui.popups.lockLikeSend.LockLikeSendPopupViewModel viewModel = mViewModel;
        java.lang.String ViewModelTimerGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimer = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timer
                    ViewModelTimer = viewModel.getTimer();
                }
                // Moves the slot 0 listener onto the current timer object, or removes it when the
                // timer is null, so a replaced view model's timer stops triggering rebinds.
                updateRegistration(0, ViewModelTimer);


                if (ViewModelTimer != null) {
                    // read viewModel.timer.get()
                    ViewModelTimerGet = ViewModelTimer.get();
                }
                // A timer change alone (0x1 & 0x6 = 0) skips re-reading the message.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.message
                            ViewModelMessage = viewModel.getMessage();
                        }
                }
        }
        // The listeners read mViewModel only when clicked, so they are attached once and never
        // need to change with the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button3.setOnClickListener(mCallback101);
            this.imageView7.setOnClickListener(mCallback99);
            this.textView8.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelMessage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelTimerGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.popups.lockLikeSend.LockLikeSendPopupViewModel viewModel = mViewModel;



        // viewModel holds a single read of mViewModel for the whole handler. With a null view
        // model or a null dismiss function, ids 1 and 2 do nothing, and with a null view model id
        // 3 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.dismiss != null
                boolean viewModelDismissJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel.dismiss.invoke()
                boolean viewModelDismissInvoke = false;
                // viewModel.dismiss
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelDismiss = null;



                                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull_1) {

                                    // dismiss is a Kotlin no-argument function; it is called only
                                    // when both the view model and the function are non-null.
                                    viewModelDismiss = viewModel.getDismiss();

                                    viewModelDismissJavaLangObjectNull = (viewModelDismiss) != (null);
                                    if (viewModelDismissJavaLangObjectNull) {

                                        viewModelDismissInvoke = viewModelDismiss.invoke() != null ? true : false;
                                    }
                                }
                break;
            }
            // Id 2 takes the same dismiss path as id 1.
            case 2: {
                // viewModel.dismiss != null
                boolean viewModelDismissJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel.dismiss
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelDismiss = null;
                // viewModel.dismiss.invoke()
                boolean viewModelDismissInvoke = false;



                                // viewModel != null
                                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull_1) {

                                    viewModelDismiss = viewModel.getDismiss();

                                    viewModelDismissJavaLangObjectNull = (viewModelDismiss) != (null);
                                    if (viewModelDismissJavaLangObjectNull) {

                                        viewModelDismissInvoke = viewModelDismiss.invoke() != null ? true : false;
                                    }
                                }
                break;
            }
            // Id 3 comes from button3 and calls onBuyVipClick.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                                // viewModel != null
                                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                                if (viewModelJavaLangObjectNull_1) {


                                    // read viewModel.onBuyVipClick()
                                    viewModel.onBuyVipClick();
                                }
                break;
            }
        }
    }

}
