/*
 * Connects a Toolbar to a ToolbarUpButtonViewModel: the toolbar title follows the model's text,
 * and up-button clicks run the model's onUpClick function when one is set. Bit 0x1 marks a new
 * model and 0x2 a full refresh. executeBindings rereads the text for either bit but installs the
 * up-button listener only on a full refresh. The toolbar is both the root and the only mapped
 * view, and the model is not observed, so a new title appears only after setToolbarViewModel or
 * invalidateAll.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConfigurableToolbarBindingImpl extends ConfigurableToolbarBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback139;

    public ConfigurableToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: bindings[0] is the root Toolbar itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConfigurableToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The tag was only needed to find the toolbar during mapping; setRootTag then stores this
        // binding on it.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass sets both the title and the up-button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 8 maps to the toolbar model; other ids report false and change nothing.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x1 alone makes the next pass refresh the title only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were requested, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelText = null;
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the title stays null.
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.text
                    toolbarViewModelText = toolbarViewModel.getText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passed to ToolbarBindingKt.setUpButtonClickListener only on a 0x2 pass, since
            // mCallback139 is created once in the constructor.
            com.zennolor.twosteps.utils.bindAdapters.ToolbarBindingKt.setUpButtonClickListener(this.toolbar, mCallback139);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setToolbarViewModel(null) sets 0x1; 0x1 & 0x3 is non-zero, so the title is
            // set to null.
            this.toolbar.setTitle(toolbarViewModelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // Two checks guard the click: with no model, or with a model whose onUpClick is null, the
        // click does nothing.
        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {
            kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;

            // read toolbarViewModel.onUpClick
            toolbarViewModelOnUpClick = toolbarViewModel.getOnUpClick();
            if (toolbarViewModelOnUpClick != null) {

                // onUpClick is read at click time, so replacing it on the model takes effect
                // without a rebind.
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
