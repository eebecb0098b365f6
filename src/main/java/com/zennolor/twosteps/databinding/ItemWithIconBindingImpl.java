/*
 * Binds an ItemWithIconViewModel to a row made of a frame root, an inner ConstraintLayout, an
 * icon, a title and a divider line. setViewModel and invalidateAll set bits in mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and copies the view model's title, icon, visibility flags, top margin and
 * background into the views. A click on the inner layout goes through mCallback67 into
 * _internalCallbackOnClick, which calls the current view model's onClick. No observable fields are
 * registered, so values changed inside the view model only reach the views after another
 * setViewModel or invalidateAll.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWithIconBindingImpl extends ItemWithIconBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings maps no included layouts and no views found only
     * by id.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback67;

    public ItemWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 the frame root, 1 the ConstraintLayout, 2 the
        // icon, 3 the title and 4 the line, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding never watches observable fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            );
        // The tags hold the layout's binding markers that mapBindings read, so they are cleared
        // once the views are captured.
        this.icon.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        // Links the root view back to this binding so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first binding pass sees every view field and the listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet data is still refreshed, because the data branches test
                // mask 0x3 and 0x2 & 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and changes nothing, and an
        // object of the wrong type for id 9 fails on the cast.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.vm.ItemWithIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.vm.ItemWithIconViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 data checks but not the 0x2 listener check, so swapping view
            // models never reattaches the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was ever registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means bits set while binding runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.Integer viewModelIcon = null;
        boolean viewModelIsIconVisible = false;
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        com.zennolor.twosteps.ui.settings.vm.ItemWithIconViewModel viewModel = mViewModel;
        boolean viewModelIsDividerVisible = false;
        int viewModelMarginTop = 0;
        int viewModelBg = 0;

        // With a null view model every value keeps its default (null title, icon 0, both flags
        // false, margin and background 0), so the views are reset rather than left stale.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelIcon = viewModel.getIcon();
                    viewModelIsIconVisible = viewModel.isIconVisible();
                    viewModelIsDividerVisible = viewModel.isDividerVisible();
                    viewModelMarginTop = viewModel.getMarginTop();
                    viewModelBg = viewModel.getBg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Integer icon into 0 instead of throwing.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.icon, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcon));
            this.icon.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsIconVisible));
            this.line.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsDividerVisible));
            // The view model's marginTop is applied as top padding on the frame root, not as a
            // layout margin.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelMarginTop);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setBackgroundResource(this.mboundView1, viewModelBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // The listener is attached only when bit 0x2 is set, which happens on invalidateAll and on
        // the first pass, when all bits start set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback67);
        }
    }
    /**
     * mViewModel is read at click time, so clicks reach whichever view model is current, and a
     * click while none is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.settings.vm.ItemWithIconViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): android.view.View.OnClickListener {com.zennolor.twosteps.ui.settings.vm.ItemWithIconViewModel}
    flag mapping end*/
}
