/*
 * Binds a toolbar holding a Toolbar and a centred CustomTextView to a
 * ToolbarUpButtonAndCenterTitleViewModel. The text view shows the model's text, with end padding
 * taken from its right margin, and the toolbar's up button forwards clicks to the model's
 * onUpClick function. Setting the model or calling invalidateAll raises bits in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits and
 * applies only the parts they cover. The click listener is created once and reads the current
 * model at click time, so a model set later still receives up-button clicks.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarWithUpButtonAndCenterTitleBindingImpl extends ToolbarWithUpButtonAndCenterTitleBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so the layout has no included layouts and no views looked up by id alone;
     * mapBindings finds the bound views by their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;

    public ToolbarWithUpButtonAndCenterTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: slot 0 is the Toolbar and slot 1 the title text
        // view, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarWithUpButtonAndCenterTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.mboundView1 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[1];
        // Clearing the tags that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.myToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first rebind applies the text, the padding and the
        // up-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone satisfies both masks checked in
                // executeBindings (0x3 and 0x2), so every binding runs on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones starting value seen
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarViewModel variable id is recognised; any other id returns false so the
        // caller knows the value was not taken.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, e.g. an earlier invalidateAll's 0x2 becomes
            // 0x3 instead of being lost.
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
            // The flags are copied and cleared under the lock, so bits set by another thread while
            // the views update below are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel toolbarViewModel = mToolbarViewModel;
        float viewModelRightMargin = 0f;

        // Worked case: after setToolbarViewModel alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero
        // and text and margin are reread, while 0x1 & 0x2 is zero and the up-button listener is
        // not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text stays null and the margin 0f, and the adapters below
                // apply those values as they are.
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.text
                    viewModelText = toolbarViewModel.getText();
                    // read toolbarViewModel.rightMargin
                    viewModelRightMargin = toolbarViewModel.getRightMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setPaddingEnd(this.mboundView1, viewModelRightMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is installed only on full invalidation.
            com.zennolor.twosteps.utils.bindAdapters.ToolbarBindingKt.setUpButtonClickListener(this.myToolbar, mCallback128);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel.onUpClick
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // A null model, or a model whose onUpClick is null, makes the up-button click do nothing.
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
