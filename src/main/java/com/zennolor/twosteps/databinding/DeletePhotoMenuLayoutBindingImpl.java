/*
 * Binds the delete-photo menu layout to a DeletePhotoViewModel with no observed fields. The only
 * work in executeBindings is attaching two click listeners on the full-refresh pass. Clicks come
 * back through _internalCallbackOnClick, which reads the current view model at click time and
 * calls cancel or deleteClicked on it. The title and dividers are only located, never updated.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class DeletePhotoMenuLayoutBindingImpl extends DeletePhotoMenuLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so mapBindings places them at
        // slots 3, 4 and 5 by id. Slots 0 to 2, the root and the two buttons, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.divider_1, 4);
        sViewsWithIds.put(R.id.divider_2, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public DeletePhotoMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: the root, two buttons, the title and two dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeletePhotoMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit; setViewModel sets bit 0x1 instead.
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
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.dialogs.DeletePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.dialogs.DeletePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model marks 0x1, but executeBindings checks only 0x2, so no views
            // change. The buttons still use the new value because their listeners read mViewModel
            // when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.profile.own.dialogs.DeletePhotoViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback116);
            this.deleteButton.setOnClickListener(mCallback117);
        }
    }
    // callback impls
    private final com.zennolor.twosteps.generated.callback.OnClickListener mCallback117;
    private final com.zennolor.twosteps.generated.callback.OnClickListener mCallback116;
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 deletes and id 1 cancels, and a click with no view model set is ignored. The local
        // copy keeps the null check and the call on one reference.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.profile.own.dialogs.DeletePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.profile.own.dialogs.DeletePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
        }
    }
}
