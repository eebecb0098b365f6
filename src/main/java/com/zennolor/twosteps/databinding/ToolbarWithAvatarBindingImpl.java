/*
 * Keeps the toolbar_with_avatar Toolbar's title and subtitle in step with two
 * ObservableField<String> values of a ToolbarAvatarViewModel, and routes its up-button clicks to
 * the model's onUpClick. Four dirty bits drive the work: 0x1 subtitle field changed, 0x2 title
 * field changed, 0x4 model replaced, and 0x8 full refresh from invalidateAll. The fields
 * registered in executeBindings report changes through onFieldChange, which sets the field bits.
 * executeBindings then clears the bits under the lock, and rereads and writes only the parts whose
 * masks match.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarWithAvatarBindingImpl extends ToolbarWithAvatarBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ToolbarWithAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the root Toolbar at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarWithAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 tracks the subtitle field and id 1 the title field, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.myToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first pass writes the title, the subtitle and the click listener.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x8, which passes the 0xf, 0xd, 0xe and 0x8 checks, so
     * everything is redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Only id 8 sets the model; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks 0xd and 0xe, so title and subtitle are both read again from the new
     * model and the field registrations move to its fields. The click listener stays as attached.
     */
    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the subtitle field and 1 the title field; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true; any other fieldId returns false and leaves the
     * flags as they were.
     */
    private boolean onChangeToolbarViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // toolbarViewModel.subTitle
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelSubTitle = null;
        // toolbarViewModel.title
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitle = null;
        com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String toolbarViewModelTitleGet = null;
        java.lang.String toolbarViewModelSubTitleGet = null;

        // Example: a title change alone gives flags 0x2. 0x2 & 0xd is 0, so the subtitle is
        // neither reread nor set. 0x2 & 0xe is 2, so the title is read and setTitle runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.subTitle
                    toolbarViewModelSubTitle = toolbarViewModel.getSubTitle();
                }
                // Registers whatever subtitle field the model currently has (null with no model)
                // under local id 0, so its later changes come back through onFieldChange case 0.
                updateRegistration(0, toolbarViewModelSubTitle);


                // A null model or null field leaves the subtitle null, which clears it on the
                // toolbar.
                if (toolbarViewModelSubTitle != null) {
                    // read toolbarViewModel.subTitle.get()
                    toolbarViewModelSubTitleGet = toolbarViewModelSubTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.title
                    toolbarViewModelTitle = toolbarViewModel.getTitle();
                }
                updateRegistration(1, toolbarViewModelTitle);


                if (toolbarViewModelTitle != null) {
                    // read toolbarViewModel.title.get()
                    toolbarViewModelTitleGet = toolbarViewModelTitle.get();
                }
            }
        }
        // The listener is attached only on a full refresh; it reads mToolbarViewModel at click
        // time, so a model change does not need to reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ToolbarBindingKt.setUpButtonClickListener(this.myToolbar, this.mCallback114);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.myToolbar.setSubtitle(toolbarViewModelSubTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.myToolbar.setTitle(toolbarViewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel.onUpClick
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;
        // toolbarViewModel
        com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // The click is ignored with no model or a null onUpClick. sourceId is not checked because
        // mCallback114 is the only wrapper that uses this listener.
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
