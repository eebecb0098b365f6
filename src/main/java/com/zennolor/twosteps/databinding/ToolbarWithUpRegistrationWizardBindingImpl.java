/*
 * Binds a toolbar view model to a layout holding a ConstraintLayout root, a Toolbar and a
 * ProgressBar. Setting the model, or a change in its observable title text or progress, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, rereads only the values whose bits are set, re-registers their observers and pushes title
 * and progress to the views. Up-button clicks reach _internalCallbackOnClick through mCallback32,
 * which reads the current model and runs its onUpClick function when both are non-null.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarWithUpRegistrationWizardBindingImpl extends ToolbarWithUpRegistrationWizardBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ToolbarWithUpRegistrationWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 3 views by index (0 root, 1 toolbar, 2 progress bar); with both
        // tables null there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarWithUpRegistrationWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observables the binding can watch, matching local field ids 0 (title
        // text) and 1 (progress) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xd,
                // 0xe and 0x8 all share bit 0x8), forcing a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the toolbarViewModel variable, the same id sent to notifyPropertyChanged; any
        // other id is rejected and changes nothing.
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.ui.registration.ToolbarUpRegistrationWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.ui.registration.ToolbarUpRegistrationWizardViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x4 passes masks 0xd and 0xe, so title and progress are reread from the new
            // model, but not mask 0x8, so the up listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids match the updateRegistration calls: 0 is the titleText field, 1 the progress
                // field.
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // Field id 0 is the observable's own value; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelProgress(androidx.databinding.ObservableInt ToolbarViewModelProgress, int fieldId) {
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
            // Copying and clearing together means a change arriving during binding sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        int toolbarViewModelProgressGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelProgress = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        com.zennolor.twosteps.ui.registration.ToolbarUpRegistrationWizardViewModel toolbarViewModel = mToolbarViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers title text (0x1), model (0x4) and full rebind (0x8); a progress-only
            // change (0x2) skips this.
            if ((dirtyFlags & 0xdL) != 0) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.getTitleText();
                }
                // Ties local id 0 to the current titleText object so its later changes reach
                // onChangeToolbarViewModelTitleText.
                updateRegistration(0, toolbarViewModelTitleText);


                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
        }
        // Mask 0xe covers progress (0x2), model (0x4) and full rebind (0x8); a title-only change
        // (0x1) skips this.
        if ((dirtyFlags & 0xeL) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.progress
                    toolbarViewModelProgress = toolbarViewModel.getProgress();
                }
                updateRegistration(1, toolbarViewModelProgress);


                if (toolbarViewModelProgress != null) {
                    // read toolbarViewModel.progress.get()
                    toolbarViewModelProgressGet = toolbarViewModelProgress.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or progress field leaves the value at 0, so the bar resets rather than
            // keeping its last value.
            this.progressBar.setProgress(toolbarViewModelProgressGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation; the listener reads the model at click time, so a new
            // model needs no new listener.
            com.zennolor.twosteps.utils.bindAdapters.ToolbarBindingKt.setUpButtonClickListener(this.toolbar, mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field sets a null title.
            this.toolbar.setTitle(toolbarViewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        com.zennolor.twosteps.ui.registration.ToolbarUpRegistrationWizardViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;
        // toolbarViewModel.onUpClick != null
        boolean toolbarViewModelOnUpClickJavaLangObjectNull = false;
        // toolbarViewModel.onUpClick
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;



        // sourceId is not consulted; this binding has only callback id 1.
        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {


            toolbarViewModelOnUpClick = toolbarViewModel.getOnUpClick();

            toolbarViewModelOnUpClickJavaLangObjectNull = (toolbarViewModelOnUpClick) != (null);
            if (toolbarViewModelOnUpClickJavaLangObjectNull) {


                // Nothing happens when the model or its onUpClick is null.
                toolbarViewModelOnUpClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.progress
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
