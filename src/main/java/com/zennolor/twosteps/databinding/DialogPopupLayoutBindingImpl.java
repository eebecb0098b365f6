/*
 * Binds a BaseDialogPopupViewModel to a popup with a title, a description and two buttons.
 * mDirtyFlags has two bits: 0x1 when the model is replaced and 0x2 for a full invalidation. The
 * texts come from plain getters and nothing is observed, so text changes inside the model appear
 * only after setViewModel or invalidateAll. The buttons forward clicks through two callbacks that
 * look up the negative or positive action at click time.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPopupLayoutBindingImpl extends DialogPopupLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot; each view is reached through its bound index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public DialogPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold the root at index 0 and the title, description and two buttons at 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered; for the same reason
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 also falls inside the 0x3 mask, so it both refreshes the texts and
                // attaches the button listeners.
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
        // Id 9 is the viewModel variable; any other id is reported back as not set.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the four texts only; the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel viewModel = mViewModel;
        java.lang.String viewModelPositiveText = null;
        java.lang.String viewModelNegativeText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDescriptionText = null;

        // If the model is null, all four strings stay null and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.titleText
                viewModelTitleText = viewModel.getTitleText();
                // read viewModel.descriptionText
                viewModelDescriptionText = viewModel.getDescriptionText();
                // read viewModel.negativeText
                viewModelNegativeText = viewModel.getNegativeText();
                // read viewModel.positiveText
                viewModelPositiveText = viewModel.getPositiveText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNegativeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPositiveText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The negative callback goes on mboundView3 and the positive one on mboundView4. They
            // are attached only under the invalidation bit.
            this.mboundView3.setOnClickListener(mCallback82);
            this.mboundView4.setOnClickListener(mCallback83);
        }
    }
    /**
     * The action is read from the model when the button is clicked, so an action replaced later
     * takes effect without a rebind. If the model or the action is null, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel viewModel = mViewModel;
                // viewModel.positiveAction
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPositiveAction = null;
                // viewModel != null
                boolean viewModelBoolean = false;
                // viewModel.positiveAction != null
                boolean viewModelPositiveActionBoolean = false;

                // viewModel != null
                viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {


                    // read viewModel.positiveAction
                    viewModelPositiveAction = viewModel.getPositiveAction();

                    // viewModel.positiveAction != null
                    viewModelPositiveActionBoolean = viewModelPositiveAction != null;
                    if (viewModelPositiveActionBoolean) {
                        // invoke viewModel.positiveAction.invoke()
                        viewModelPositiveAction.invoke();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelBoolean = false;
                // viewModel.negativeAction
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelNegativeAction = null;
                // viewModel.negativeAction != null
                boolean viewModelNegativeActionBoolean = false;

                // viewModel != null
                viewModelBoolean = viewModel != null;
                if (viewModelBoolean) {


                    // read viewModel.negativeAction
                    viewModelNegativeAction = viewModel.getNegativeAction();

                    // viewModel.negativeAction != null
                    viewModelNegativeActionBoolean = viewModelNegativeAction != null;
                    if (viewModelNegativeActionBoolean) {
                        // invoke viewModel.negativeAction.invoke()
                        viewModelNegativeAction.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
