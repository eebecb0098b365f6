/*
 * Wires the permission dialog's two buttons to its view model. Each of the two click listeners
 * carries a source id (1 for turnOn, 2 for later), and a click routes back through
 * _internalCallbackOnClick. That method reads mViewModel at click time and invokes onTurnOnClicked
 * or onLaterClicked, but only when both the model and the function are non-null. executeBindings
 * attaches the listeners once, on the pass that follows invalidateAll. No observable fields are
 * tracked, so setting a model changes no view and onFieldChange always returns false.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class NotificationPermissionDialogBindingImpl extends NotificationPermissionDialogBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.guideLineStart, 4);
        sViewsWithIds.put(R.id.guideLineEnd, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.description, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves turnOn (source id 1) and mCallback2 serves later (source id 2); each is
     * created once and reused on every pass.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * There are nine slots: 0 card, 1 turnOn, 2 later, and 3 to 8 as set in sViewsWithIds.
     */
    public NotificationPermissionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationPermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[1]
            );
        this.card.setTag(null);
        this.later.setTag(null);
        this.turnOn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the rebind it requests attaches
        // them.
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests, so this assignment is what leads to
                // the listeners being attached.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.notification.vm.NotificationPermissionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 is never tested in executeBindings, so the pass this requests writes nothing; a new
     * model still takes effect because each click reads mViewModel again.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.notification.vm.NotificationPermissionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change can cause a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.popups.notification.vm.NotificationPermissionDialogViewModel viewModel = mViewModel;
        // For example, setViewModel alone leaves dirtyFlags at 0x1, and 0x1 & 0x2 = 0, so nothing
        // is written; the listeners are set only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.later.setOnClickListener(mCallback2);
            this.turnOn.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; an id other than 1 or
        // 2 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.popups.notification.vm.NotificationPermissionDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onTurnOnClicked
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnTurnOnClicked = null;
                // viewModel.onTurnOnClicked != null
                boolean viewModelOnTurnOnClickedJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModelOnTurnOnClicked = viewModel.getOnTurnOnClicked();

                    viewModelOnTurnOnClickedJavaLangObjectNull = (viewModelOnTurnOnClicked) != (null);
                    if (viewModelOnTurnOnClickedJavaLangObjectNull) {


                        // The Unit result of invoke is discarded.
                        viewModelOnTurnOnClicked.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onLaterClicked != null
                boolean viewModelOnLaterClickedJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.popups.notification.vm.NotificationPermissionDialogViewModel viewModel = mViewModel;
                // viewModel.onLaterClicked
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnLaterClicked = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // This is the same guard as case 1: with a null model or a null onLaterClicked,
                // the tap does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModelOnLaterClicked = viewModel.getOnLaterClicked();

                    viewModelOnLaterClickedJavaLangObjectNull = (viewModelOnLaterClicked) != (null);
                    if (viewModelOnLaterClickedJavaLangObjectNull) {


                        viewModelOnLaterClicked.invoke();
                    }
                }
                break;
            }
        }
    }
}
