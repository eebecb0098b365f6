/*
 * Binds a layout of a frame with one button to a BaseButtonViewModel. The button's label comes
 * from the model's text, its enabled state comes from the model's observable isButtonEnabled, and
 * its clicks go to the model's onClick. Setting the model, or a change in that observable, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views the set bits touch. The click listener is created once in
 * the constructor and attached on the first full bind.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.generated.callback.OnClickListener;

public class ComplaintButtonLayoutBindingImpl extends ComplaintButtonLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.Button button;
    // Callback
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings with a count of 2 collects the root frame and the button into an array at
     * indexes 0 and 1, which the private constructor unpacks.
     */
    public ComplaintButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComplaintButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one local field slot, slot 0, which later holds the observed
        // isButtonEnabled flag.
        super(bindingComponent, root, 1);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets the label, the enabled
        // state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own still reaches every branch: the 0x7 and 0x6 masks both contain
                // it, so the label, the enabled state and the listener are all set.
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
        // Only variable id 9, the view model, is accepted; any other id returns false so the
        // caller knows nothing was set.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.utils.viewModels.BaseButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.BaseButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 and 0x7 masks, so a new model refreshes the label and the
            // enabled state but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and causes no rebind.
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
            // Copying and then clearing under the lock means a change that arrives during the bind
            // sets new bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsButtonEnabledGet = false;
        com.zennolor.twosteps.utils.viewModels.BaseButtonViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        java.lang.String viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            }

                // Runs for any dirty bit and re-registers slot 0, so the binding follows whichever
                // ObservableBoolean the current model returns; with a null model it registers null
                // and the button ends up disabled.
                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                }
                updateRegistration(0, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.get()
                    viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setEnabled(viewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.utils.viewModels.BaseButtonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was read into a local once, so a concurrent setViewModel cannot make it null
        // between the check and the call; a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
