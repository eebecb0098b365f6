/*
 * Fills a toolbar layout from a ToolbarUpAndCoinsViewModel. One text view gets the model's text; a
 * second gets a start drawable plus the string in the model's observable coins field; the
 * toolbar's up button runs onUpClick. Dirty bits 0x1 (coins field changed), 0x2 (model set) and
 * 0x4 (invalidateAll) decide what executeBindings rereads. The coins field is registered as local
 * field 0, so its changes arrive through onFieldChange, set 0x1 and refresh only the coins text.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarWithUpAndCoinsBindingImpl extends ToolbarWithUpAndCoinsBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public ToolbarWithUpAndCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root Toolbar at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarWithUpAndCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which is the coins field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass writes every view and attaches the click listener.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x4, which passes the 0x7, 0x6 and 0x4 checks in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 8 sets the model, cast to ToolbarUpAndCoinsViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, so text, drawable and coins are reread and the coins registration moves to the new
     * model's field. The click listener is not reattached.
     */
    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only local id 0, the coins field, is tracked; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true; other fieldIds leave the flags unchanged.
     */
    private boolean onChangeToolbarViewModelCoins(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelCoins, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolbarViewModel.text
        java.lang.String toolbarViewModelText = null;
        // toolbarViewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel.drawableStart
        int toolbarViewModelDrawableStart = 0;
        // toolbarViewModel.coins
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelCoins = null;
        java.lang.String toolbarViewModelCoinsGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Skipped on a coins-only change. With flags 0x1, 0x1 & 0x6 is 0, so text and drawable
            // keep their last values and only mboundView2's text is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {
                // read toolbarViewModel.text
                toolbarViewModelText = ((toolbarViewModel) != null) ? toolbarViewModel.getText() : null;
                // read toolbarViewModel.drawableStart
                toolbarViewModelDrawableStart = ((toolbarViewModel) != null) ? toolbarViewModel.getDrawableStart() : 0;
            }
                // read toolbarViewModel.coins
                toolbarViewModelCoins = ((toolbarViewModel) != null) ? toolbarViewModel.getCoins() : null;

                // Re-registered on every pass that reaches here, so local id 0 always follows the
                // current model's coins field. With no model, null is registered.
                updateRegistration(0, toolbarViewModelCoins);


                // A null model or null field leaves the coins text null.
                if (toolbarViewModelCoins != null) {
                    // read toolbarViewModel.coins.get()
                    toolbarViewModelCoinsGet = toolbarViewModelCoins.get();
                }
        }
        // Only invalidateAll sets 0x4, so the listener is set on the first pass and after full
        // refreshes. It reads mToolbarViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ToolbarBindingKt.setUpButtonClickListener(this.mboundView0, this.mCallback171);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModelText);
            // mboundView2 gets both this start drawable and, below, the coins text. A null model
            // passes drawable id 0.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableStartCompat(this.mboundView2, toolbarViewModelDrawableStart);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelCoinsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel.onUpClick
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;
        // toolbarViewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // Ignored when no model is set or onUpClick is null. sourceId is not checked because only
        // mCallback171 uses this listener.
        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {




            toolbarViewModelOnUpClick = toolbarViewModel.getOnUpClick();


            if (toolbarViewModelOnUpClick != null) {
                toolbarViewModelOnUpClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
