/*
 * Keeps a three-item message menu in step with a ChatMenuViewModel: each of three TextViews takes
 * its visibility from an ObservableInt on the model, and its click runs copyMessage, complain or
 * deleteMessage. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the
 * onChange handlers set bits and request a rebind, and executeBindings later takes the bits and
 * touches only the views whose masks match. Clicks go through three callback objects whose source
 * ids 1 to 3 come back to _internalCallbackOnClick.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatMenuLayoutBindingImpl extends ChatMenuLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;

    public ChatMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are indexed by their bound tags: 0 is the LinearLayout root, 1 to 3 are the
        // menu TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, slots 0 to 2, hold the delete, complain and copy visibility
        // observables used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured, and setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback111 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 deleteItemVisibility, 0x2 complainItemVisibility, 0x4
                // copyItemVisibility, 0x8 model replaced, 0x10 full rebind. Assigning instead of
                // OR-ing loses nothing, because 0x10 matches every mask the other bits do.
                mDirtyFlags = 0x10L;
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
        // Only variable id 9 is accepted; any other id returns false without touching the binding,
        // and a model of the wrong type fails the cast.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model causes every visibility to be re-read
            // and re-registered; the same id 9 is announced to property listeners before the
            // rebind is queued.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelComplainItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCopyItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteItemVisibility(androidx.databinding.ObservableInt ViewModelDeleteItemVisibility, int fieldId) {
        // ObservableInt reports a value change with field id 0; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplainItemVisibility(androidx.databinding.ObservableInt ViewModelComplainItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyItemVisibility(androidx.databinding.ObservableInt ViewModelCopyItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that lands while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay 0 when the model or an observable is null, and 0 is View.VISIBLE, so
        // with no model every item is shown.
        int viewModelDeleteItemVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelDeleteItemVisibility = null;
        int viewModelComplainItemVisibilityGet = 0;
        int viewModelCopyItemVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelComplainItemVisibility = null;
        androidx.databinding.ObservableInt viewModelCopyItemVisibility = null;
        com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only copyItemVisibility changed, so dirtyFlags is 0x4; 0x4 & 0x19 and 0x4 &
            // 0x1a are 0 while 0x4 & 0x1c is not, so only the copy item is re-read and only
            // mboundView1 changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteItemVisibility
                        viewModelDeleteItemVisibility = viewModel.getDeleteItemVisibility();
                    }
                    // Registering under slot 0 routes later changes of this ObservableInt to
                    // onFieldChange; null is passed when there is no model.
                    updateRegistration(0, viewModelDeleteItemVisibility);


                    if (viewModelDeleteItemVisibility != null) {
                        // read viewModel.deleteItemVisibility.get()
                        viewModelDeleteItemVisibilityGet = viewModelDeleteItemVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.complainItemVisibility
                        viewModelComplainItemVisibility = viewModel.getComplainItemVisibility();
                    }
                    updateRegistration(1, viewModelComplainItemVisibility);


                    if (viewModelComplainItemVisibility != null) {
                        // read viewModel.complainItemVisibility.get()
                        viewModelComplainItemVisibilityGet = viewModelComplainItemVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyItemVisibility
                        viewModelCopyItemVisibility = viewModel.getCopyItemVisibility();
                    }
                    updateRegistration(2, viewModelCopyItemVisibility);


                    if (viewModelCopyItemVisibility != null) {
                        // read viewModel.copyItemVisibility.get()
                        viewModelCopyItemVisibilityGet = viewModelCopyItemVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView1 is the copy item, mboundView2 complain and mboundView3 delete, matching
            // callback source ids 1, 2 and 3.
            this.mboundView1.setVisibility(viewModelCopyItemVisibilityGet);
        }
        // Only a full invalidation reattaches the click listeners; a model swap leaves them in
        // place, since they read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback111);
            this.mboundView2.setOnClickListener(mCallback112);
            this.mboundView3.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelComplainItemVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelDeleteItemVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and does nothing when it is null, so a click with no
        // model is ignored; an id outside 1 to 3 matches no case.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteMessage();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.complain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
