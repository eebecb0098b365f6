/*
 * Connects the logout confirmation layout to a LogoutConfirmViewModel, keeping a three-bit dirty
 * mask so executeBindings rewrites only the views whose inputs changed. The progress flag is the
 * only observable it registers; setting the view model, a progress change or invalidateAll sets a
 * bit and requests a rebind. executeBindings copies and clears the mask, reads the description and
 * progress flag, and updates the text and the progress frame's visibility. On a full invalidation
 * it also attaches the two button listeners, whose clicks come back through
 * _internalCallbackOnClick to the view model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class LogoutConfirmLayoutBindingImpl extends LogoutConfirmLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines carry no binding expression, so they are listed here to get slots 5 and 6
        // in the bindings array.
        sViewsWithIds.put(R.id.leftGuideline, 5);
        sViewsWithIds.put(R.id.rightGuideLine, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback17;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bits: 0x1 progress flag, 0x2 view model, 0x4 full invalidation. The constructor's
     * invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LogoutConfirmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LogoutConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot (the progress flag). The views are taken from these slots:
        // 1 description, 4 progress frame, 5 and 6 guidelines, 3 negative button, 2 positive
        // button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.description.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the id setViewModel reports, is accepted; other ids return false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.account.dialog.logout.LogoutConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.account.dialog.logout.LogoutConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 causes the description and progress flag to be reread, but the listeners are
            // reattached only for 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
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
        java.lang.String viewModelDescription = null;
        com.zennolor.twosteps.ui.account.dialog.logout.LogoutConfirmViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleJavaLangBooleanFalse = false;

        // 0x7 covers every bit. The progress flag read below has no inner mask, so it is reread
        // and re-registered on any dirty bit, while the description is reread only for 0x2 or 0x4.
        // Example: a progress change gives 0x1, so the text is left alone and only the frame's
        // visibility is set.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    // Moves slot 0's listener onto the current wrapper; with a null view model
                    // nothing is observed and the flag stays false.
                    updateRegistration(0, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleJavaLangBooleanFalse = viewModelIsProgressVisible.get();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.frameLayout.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsProgressVisibleJavaLangBooleanFalse));
        }
        // Each listener reads mViewModel when clicked, so attaching them once on full invalidation
        // is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.negativeButton.setOnClickListener(mCallback18);
            this.positiveButton.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.account.dialog.logout.LogoutConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check on the local copy drops any click that comes before a view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel.onPositiveButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPositiveButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel.onNegativeButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNegativeButtonClick();
                }
                break;
            }
        }
    }
}
