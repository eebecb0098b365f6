/*
 * Binds the single Toolbar of toolbar_with_up_button to a ToolbarUpButtonViewModel: the toolbar
 * title tracks the model's text, and the up button calls the model's onUpClick function. Setters
 * and invalidateAll raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings consumes those bits and updates only what they cover. The click listener is
 * built once in the constructor and looks up the current model on each click.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarWithUpButtonBindingImpl extends ToolbarWithUpButtonBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ToolbarWithUpButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot, index 0, which holds the root Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarWithUpButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.myToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Starts a full bind so the first pass sets both the title and the up-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks in executeBindings (0x3 and 0x2), so one full pass
                // follows.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarViewModel id is accepted; other ids return false without touching any
        // state.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // OR keeps a pending full invalidation (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes that arrive during the view
            // updates are left for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;

        // Text is reread only when the model changed or after full invalidation; with a null model
        // the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.text
                    viewModelText = toolbarViewModel.getText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object is fixed, so it is attached only on full invalidation.
            com.zennolor.twosteps.utils.bindAdapters.ToolbarBindingKt.setUpButtonClickListener(this.myToolbar, mCallback119);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: with dirtyFlags 0x1 the listener step above is skipped and only the
            // title is updated here.
            this.myToolbar.setTitle(viewModelText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel.onUpClick
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;
        // toolbarViewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;



        // With no model, or with a model whose onUpClick is null, the click is ignored.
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
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
