/*
 * Concrete binding for the VIP purchase stub. It shows the description from
 * ChatBuyVipStubViewModel in textView6 and sends button2 clicks to onBuyVipClick. Two dirty bits
 * drive it: 0x1 when the model is replaced, and 0x2 for the full rebind that invalidateAll
 * requests. No observable fields are registered, so updates come only from setViewModel or
 * invalidateAll.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class ChatBuyVipStubBindingImpl extends ChatBuyVipStubBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the views listed below are found by id and placed in
        // slots 3 to 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatBuyVipStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 is the root scroll view, slots 1 and 2 hold textView6 and button2, and
        // slots 3 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatBuyVipStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.button2.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. executeBindings treats it as a full rebind that also
                // refreshes the description.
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
        // Id 9 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chat.vm.ChatBuyVipStubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chat.vm.ChatBuyVipStubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered through updateRegistration here, so there is no observable
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.chat.vm.ChatBuyVipStubViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;

        long dirtyFlagsMapped = (dirtyFlags) >> 0;
        // Mask 0x3 combines the model bit and the full-rebind bit, so the description is refreshed
        // in either case.
        long viewModelDirtyFlagsMapped = (dirtyFlags & 0x3L) >> 0;
        if ((viewModelDirtyFlagsMapped & 0x3L) != 0) {

                if ((viewModelDirtyFlagsMapped & 0x3L) != 0) {
                        // With a null model the description stays null and is passed to setText as
                        // null.
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                }
        }
        if ((viewModelDirtyFlagsMapped & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelDescription);
        }
        // Example: setViewModel(model) leaves the flags at 0x1, so the text is updated but this
        // block is skipped. The listener is attached only on a pass that follows invalidateAll.
        if ((dirtyFlagsMapped & 0x2L) != 0) {

                this.button2.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reached through mCallback1. sourceId is not checked because button2 is the only source wired
     * to this listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.chat.vm.ChatBuyVipStubViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onBuyVipClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
