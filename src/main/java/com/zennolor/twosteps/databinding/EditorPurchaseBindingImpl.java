/*
 * Binds the purchase card: it maps the layout's four views, fills the included card header with a
 * title and routes the button's clicks to the view model. Work is coordinated through the
 * mDirtyFlags bit set. Setters and change callbacks set bits under the object lock, requestRebind
 * schedules a pass, and executeBindings takes and clears the bits and then applies only what they
 * mark. Clicks go through a callback object that calls back into this class, and the view model is
 * read at click time rather than at bind time.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class EditorPurchaseBindingImpl extends EditorPurchaseBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots in all; slot 1, the constraint layout, holds the editor_card_header
        // include, whose binding lands at index 3 of the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"editor_card_header"},
            new int[] {3},
            new int[] {com.zennolor.twosteps.R.layout.editor_card_header});
        // No views are looked up by id, so every view is reached through the mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EditorPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four entries: card at 0, constraint layout at 1,
        // button at 2, header binding at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditorPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for watching the included header binding.
        super(bindingComponent, root, 1
            , (com.zennolor.twosteps.databinding.EditorCardHeaderBinding) bindings[3]
            );
        // Registers the header as a child binding, so the base class tracks and runs it together
        // with this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // This runs last, after every view field is assigned, so the first pass never meets a null
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: after a full invalidation only bit 0x4, which sets
                // the title and click listener, is left pending.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own work is redone in the same pass through
        // executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if it has dirty bits or the header still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model; any other id returns false, which tells the caller the
        // value was not used.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.editor.vm.EditorPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.EditorPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so no view changes here; the new model
            // takes effect at the next click, which reads mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header; any other slot falls through to false.
                return onChangeInclude((com.zennolor.twosteps.databinding.EditorCardHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zennolor.twosteps.databinding.EditorCardHeaderBinding Include, int fieldId) {
        // Only field id 0 sets bit 0x1 and is reported as handled; other ids change nothing.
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
            // Copying and clearing under the lock keeps a bit that another thread sets during the
            // pass for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.settings.editor.vm.EditorPurchaseViewModel viewModel = mViewModel;

        // Only invalidateAll sets 0x4, so the title lookup and listener assignment run once per
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            include.setTitle(getRoot().getResources().getString(R.string.editor_purchases_title));
            this.mboundView2.setOnClickListener(mCallback);
        }
        // The header's pending bindings always run after this binding's own, so the title set
        // above is applied in the same pass.
        executeBindingsOn(include);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.settings.editor.vm.EditorPurchaseViewModel viewModel = mViewModel;



        // With a null view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConsumeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
