/*
 * Binds the first-coin-income popup to a FirstCoinIncomePopupViewModel. It sets a top drawable on
 * three text views from the view model's image ids, and it wires the button so that a click
 * cancels the view model's dialog closer. Two dirty bits record what changed: 0x1 means a new view
 * model and 0x2 means a full invalidation. setViewModel and invalidateAll set these bits and
 * request a rebind. executeBindings later reads and clears the bits under the lock and applies
 * only the updates they select. Button clicks arrive in _internalCallbackOnClick through
 * mCallback1 with source id 1.
 */
package com.zennolor.twosteps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class PopupFirstCoinIncomeBindingImpl extends PopupFirstCoinIncomeBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to slots 5 to 8 of the bindings array, so
        // mapBindings can place them after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_coin, 5);
        sViewsWithIds.put(R.id.title_big, 6);
        sViewsWithIds.put(R.id.title_small, 7);
        sViewsWithIds.put(R.id.title_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PopupFirstCoinIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 is the bindings array length, which covers slots 0 to 8, the highest slot used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupFirstCoinIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local observable fields, so nothing is registered for change callbacks and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textAdmirations.setTag(null);
        this.textLikes.setTag(null);
        this.textViews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and sets
        // the drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because executeBindings tests 0x3, the value 0x2 still
                // refreshes the drawables, and it also reattaches the listener.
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
        // 9 is the only variable id this layout accepts. Any other id returns false, which tells
        // the caller the variable does not belong here.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.firstCoinIncome.viewModels.FirstCoinIncomePopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.firstCoinIncome.viewModels.FirstCoinIncomePopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the drawables but does not reattach the click listener, which only
            // bit 0x2 does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copies and clears the flags under the lock, so bits set while binding runs are kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.likesImg
        int viewModelLikesImg = 0;
        // viewModel.admirationsImg
        int viewModelAdmirationsImg = 0;
        // viewModel
        com.zennolor.twosteps.ui.popups.firstCoinIncome.viewModels.FirstCoinIncomePopupViewModel viewModel = mViewModel;
        // viewModel.viewsImg
        int viewModelViewsImg = 0;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model the three ids stay 0. For example, setViewModel(null) gives flags
        // 0x1, 0x1 & 0x3 is nonzero, the null check fails, and each setDrawableTopCompat call
        // receives 0.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {




            viewModelLikesImg = viewModel.getLikesImg();
            viewModelAdmirationsImg = viewModel.getAdmirationsImg();
            viewModelViewsImg = viewModel.getViewsImg();
        }
        // The listener does not depend on the view model, because the click handler reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableTopCompat(this.textAdmirations, viewModelAdmirationsImg);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableTopCompat(this.textLikes, viewModelLikesImg);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableTopCompat(this.textViews, viewModelViewsImg);
        }
    }
    /**
     * Reads the current mViewModel when the click happens and ignores sourceId. It does nothing if
     * the view model or its dialog closer is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.popups.firstCoinIncome.viewModels.FirstCoinIncomePopupViewModel viewModel = mViewModel;
        // viewModel.getDialogCloser() != null
        boolean viewModelGetDialogCloserJavaLangObjectNull = false;
        // viewModel.getDialogCloser()
        com.zennolor.twosteps.ui.popups.IDialogCloser viewModelGetDialogCloser = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelGetDialogCloser = viewModel.getDialogCloser();

            viewModelGetDialogCloserJavaLangObjectNull = (viewModelGetDialogCloser) != (null);
            if (viewModelGetDialogCloserJavaLangObjectNull) {



                viewModelGetDialogCloser.cancel();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
