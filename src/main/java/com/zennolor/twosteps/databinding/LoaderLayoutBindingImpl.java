/*
 * Implements the loader binding. Each setter stores its value, raises its own dirty bit, notifies
 * property observers and asks for a rebind. On the next pass, executeBindings takes and clears the
 * bits under the lock, then applies only what changed on the progress FrameLayout: the background
 * through a binding adapter, and visibility through a Boolean-to-visibility conversion.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoaderLayoutBindingImpl extends LoaderLayoutBinding {

    @SuppressWarnings("unused")
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LoaderLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the progress FrameLayout is the root and the only tracked
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything. It falls inside both the 0x5 and 0x6 masks, so the
                // next pass applies background and visibility together.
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
        // Ids 1 and 3 route to the two setters. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setBackgroundDrawable((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundDrawable(@Nullable Integer BackgroundDrawable) {
        this.mBackgroundDrawable = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // this pass therefore sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer backgroundDrawable = mBackgroundDrawable;
        java.lang.Boolean isVisible = mIsVisible;
        int backgroundDrawableRes = 0;
        boolean isVisibleRes = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // 0x5 matches the background bit or the whole-binding bit. Example: after only
                // setIsVisible(true), dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the background is
                // left alone, while 0x2 & 0x6 lets visibility update.
                if ((dirtyFlags & 0x5L) != 0) {
                        // read backgroundDrawable
                        backgroundDrawableRes = androidx.databinding.ViewDataBinding.safeUnbox(backgroundDrawable);
                }
                // safeUnbox turns a null Integer into 0 and a null Boolean into false, so unset
                // values still bind.
                if ((dirtyFlags & 0x6L) != 0) {
                        // read isVisible
                        isVisibleRes = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.progress, backgroundDrawableRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progress.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(isVisibleRes));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundDrawable
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
