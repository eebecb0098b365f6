/*
 * Binds one city search row, a single TextView, to a CityItemViewModel. The row shows the model's
 * getCityName() text, and a click is sent to the model's onClick(). In mDirtyFlags, bit 0x1 marks
 * a new view model and bit 0x2 marks full invalidation. setViewModel and invalidateAll only mark
 * bits and request a rebind, and executeBindings applies them. The row has no observable fields,
 * so its text refreshes only when the model is set again.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CitySearchItemBindingImpl extends CitySearchItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // Stateless fields
    private final android.view.View.OnClickListener mCallback2;




    public CitySearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CitySearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange never marks anything.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own triggers both the listener install and the text update, because
                // the text mask 0x3 includes it.
                mDirtyFlags = 0x2l;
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
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.chooseCity.vm.CityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.chooseCity.vm.CityItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.zennolor.twosteps.ui.chooseCity.vm.CityItemViewModel viewModel = mViewModel;
        android.text.SpannableString cityNameAndroidTextViewModelGet = null;

        // Example: setViewModel marks 0x1, so only this branch and the setText below run, and the
        // installed click listener stays as it is. With a null model, the text is set to null.
        if ((dirtyFlags & 0x3l) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCityName()
                    cityNameAndroidTextViewModelGet = viewModel.getCityName();
                }
        }
        if ((dirtyFlags & 0x2l) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, cityNameAndroidTextViewModelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ui.chooseCity.vm.CityItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
