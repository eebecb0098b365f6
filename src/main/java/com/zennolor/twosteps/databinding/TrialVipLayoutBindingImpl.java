/*
 * Binds the trial_vip_layout views to a TrialVipViewModel. A button and two text views show the
 * model's observable strings, and the second text view also takes the model's movement method.
 * Clicks on the image go to the model's dismiss function, and clicks on the button go to its
 * onButtonClick. executeBindings registers each of the three observed fields under a local id, and
 * a later change arrives through onFieldChange, which sets that field's dirty bit so the base
 * class schedules a rebind. A new model or a full invalidation sets broader bits. executeBindings
 * clears all bits under the lock, rereads only the covered values and pushes them to the views.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrialVipLayoutBindingImpl extends TrialVipLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * mCallback167 (source 1) goes on the image and mCallback168 (source 2) on the button; the
     * source id selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public TrialVipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the ImageView, 2 the button, and 3 and 4 the
        // two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrialVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observed fields registered under ids 0 to 2
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback167 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Starts a full bind so the first pass fills every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls within every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c
                // and 0x10), so the next pass rereads everything and attaches the listeners.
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
        // Only the viewModel variable id is handled; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.trial.TrialVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.trial.TrialVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls within every mask except 0x10. A new model therefore refreshes all texts
            // and the movement method and re-registers the observers, but leaves the click
            // listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is gpRules2Text, 1 buttonText and
        // 2 gpRules3Text. A true result lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGpRules2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGpRules3Text((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGpRules2Text(androidx.databinding.ObservableField<java.lang.String> ViewModelGpRules2Text, int fieldId) {
        // Only field id 0 marks the field dirty; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Bit 0x2 leads executeBindings to reread only the button text, through mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpRules3Text(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelGpRules3Text, int fieldId) {
        // Bit 0x4 matches mask 0x1c, so only the second rules text is refreshed.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised by observers during the updates
            // below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.popups.trial.TrialVipViewModel viewModel = mViewModel;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        java.lang.String viewModelGpRules2TextGet = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelGpRules3Text = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGpRules2Text = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.CharSequence viewModelGpRules3TextGet = null;

        // 0x1f covers all five bits; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The movement method depends only on the model itself, not on any observed field.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.movementMethod
                        viewModelMovementMethod = viewModel.getMovementMethod();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gpRules2Text
                        viewModelGpRules2Text = viewModel.getGpRules2Text();
                    }
                    // Registration runs even when the field is null, so a previous field's
                    // observer is dropped when a new model has no gpRules2Text.
                    updateRegistration(0, viewModelGpRules2Text);


                    // A null field leaves the text null, and that null is then applied to
                    // mboundView3.
                    if (viewModelGpRules2Text != null) {
                        // read viewModel.gpRules2Text.get()
                        viewModelGpRules2TextGet = viewModelGpRules2Text.get();
                    }
            }
            // Worked case: buttonText.set leads to onChangeViewModelButtonText, so dirtyFlags is
            // 0x2. 0x2 & 0x1a is nonzero, while 0x2 & 0x19, 0x1c and 0x18 are zero, so only the
            // button text is reread and applied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gpRules3Text
                        viewModelGpRules3Text = viewModel.getGpRules3Text();
                    }
                    // Same registration pattern as above under id 2; this field holds a
                    // CharSequence rather than a String.
                    updateRegistration(2, viewModelGpRules3Text);


                    if (viewModelGpRules3Text != null) {
                        // read viewModel.gpRules3Text.get()
                        viewModelGpRules3TextGet = viewModelGpRules3Text.get();
                    }
            }
        }
        // Both click listeners are constant objects, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView7.setOnClickListener(mCallback167);
            this.mboundView2.setOnClickListener(mCallback168);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGpRules2TextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGpRules3TextGet);
        }
        // The movement method is reapplied only when the model changes or after full invalidation;
        // a null model sets null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setMovementMethod(viewModelMovementMethod);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the button listener and source 1 the image listener, as created in the
        // constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.onButtonClick() (com.zennolor.twosteps.ui.popups.trial.TrialVipViewModel::onButtonClick())
                com.zennolor.twosteps.ui.popups.trial.TrialVipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null model makes the button click do nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.dismiss.invoke() (com.zennolor.twosteps.ui.popups.trial.TrialVipViewModel::getDismiss()::invoke)
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelDismiss = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.popups.trial.TrialVipViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // dismiss may be null; a null model or a null function makes the image click
                    // do nothing.
                    viewModelDismiss = viewModel.getDismiss();


                    if (viewModelDismiss != null) {
                        viewModelDismiss.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gpRules2Text
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.gpRules3Text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
