/*
 * Drives the auth_inner_gdpr_block views from an AuthorizationViewModel. Five ObservableBoolean
 * fields of the model enable or check the buttons, the checkbox and the other-options text, while
 * plain getters supply images, a drawable, a top margin and checkbox visibility. Changes are
 * tracked as bits in mDirtyFlags: 0x1 to 0x10 for the five observables, 0x20 for a new view model
 * and 0x40 for a full refresh. executeBindings clears the flags, then re-reads and reapplies only
 * the groups whose mask meets them. Clicks reach the model through four numbered callbacks, and
 * the checkbox writes back through an inverse binding listener.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

/**
 * Implements the callback Listener so the numbered OnClickListener objects built in the
 * constructor can hand clicks back to _internalCallbackOnClick.
 */
public class AuthInnerGdprBlockBindingImpl extends AuthInnerGdprBlockBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no child bindings.
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 6 to 9 of the bindings
        // array. Slots 0 to 5 hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineGdprStart, 6);
        sViewsWithIds.put(R.id.guidelineGdprEnd, 7);
        sViewsWithIds.put(R.id.textGdprYourPrivacyIsImportant, 8);
        sViewsWithIds.put(R.id.textGdprNotPublish, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthInnerGdprBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view index 0 to 9 that the cast
        // list below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuthInnerGdprBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) that executeBindings registers. The indices
        // must match the mapping: for example, the guidelines come from 7 and 6 as put in
        // sViewsWithIds, and a wrong index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // These views were located by their tags, which are cleared here. setRootTag then tags the
        // root with this binding so a later bind call on the same root finds it.
        this.buttonFB.setTag(null);
        this.buttonGP.setTag(null);
        this.checkBoxIsEuCitizen.setTag(null);
        this.imageUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGdprOtherOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are assigned, because the 0x40 pass it schedules sets them as
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone already selects every group, because each
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With sIncludes null there are no child bindings, so only this binding's own flags
            // can be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so the caller learns this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.authorization.AuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.AuthorizationViewModel ViewModel) {
        // The field is set before the flag, so the pass that requestRebind schedules reads the new
        // model. The new model's observables are registered only during that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 selects every group that reads from the view model (each mask except the
            // listener-only 0x40), but does not reattach the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // sets its own dirty bit. Returning true tells the base class to request a rebind; false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOtherOptionsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEuCitizen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEuCitizenCheckBoxEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsGpButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsFbButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOtherOptionsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsOtherOptionsButtonEnabled, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableBoolean reports on set, so a value
        // change of isOtherOptionsButtonEnabled sets bit 0x1, which the 0x61 group reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEuCitizen(androidx.databinding.ObservableBoolean ViewModelIsEuCitizen, int fieldId) {
        // Bit 0x2 feeds the 0x62 group, which rereads isEuCitizen and updates the checkbox's
        // checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEuCitizenCheckBoxEnabled(androidx.databinding.ObservableBoolean ViewModelIsEuCitizenCheckBoxEnabled, int fieldId) {
        // Bit 0x4 feeds the 0x64 group, which enables or disables the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGpButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsGpButtonEnabled, int fieldId) {
        // Bit 0x8 feeds the 0x68 group, which enables or disables buttonGP.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFbButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsFbButtonEnabled, int fieldId) {
        // Bit 0x10 feeds the 0x70 group, which enables or disables buttonFB.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or an observable is null. The false
        // values then disable or uncheck the views, and 0 or null is passed to the adapters.
        int viewModelFbRectButtonImg = 0;
        androidx.databinding.ObservableBoolean viewModelIsOtherOptionsButtonEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsEuCitizen = null;
        boolean viewModelIsOtherOptionsButtonEnabled1 = false;
        boolean viewModelIsFbButtonEnabled1 = false;
        android.graphics.drawable.Drawable viewModelGdprSelector = null;
        boolean viewModelIsEuCitizenCheckBoxEnabled1 = false;
        boolean viewModelIsEuCitizen1 = false;
        float viewModelGdprMarginTop = 0f;
        boolean viewModelIsGpButtonEnabled1 = false;
        boolean viewModelIsEuCitizenAvailable = false;
        androidx.databinding.ObservableBoolean viewModelIsFbButtonEnabled = null;
        int viewModelGpRectButtonImg = 0;
        com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEuCitizenCheckBoxEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsGpButtonEnabled = null;

        // 0x7f covers every bit. When no bit is set nothing is read, and each view-writing block
        // below is skipped as well, since its mask lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // These five values come from plain getters, not observables. They refresh only when
            // the view model is replaced (0x20) or everything is invalidated (0x40), so changing
            // them inside the model alone does not reach the views.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fbRectButtonImg
                    viewModelFbRectButtonImg = viewModel.getFbRectButtonImg();
                    // read viewModel.gdprSelector
                    viewModelGdprSelector = viewModel.getGdprSelector();
                    // read viewModel.gdprMarginTop
                    viewModelGdprMarginTop = viewModel.getGdprMarginTop();
                    // read viewModel.isEuCitizenAvailable
                    viewModelIsEuCitizenAvailable = viewModel.isEuCitizenAvailable();
                    // read viewModel.gpRectButtonImg
                    viewModelGpRectButtonImg = viewModel.getGpRectButtonImg();
                }
            }
            // Worked case: if only isOtherOptionsButtonEnabled fires, dirtyFlags is 0x1. 0x1 &
            // 0x61 is nonzero, so this group runs, while 0x62, 0x64, 0x68 and 0x70 each give zero
            // and those groups are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOtherOptionsButtonEnabled
                        viewModelIsOtherOptionsButtonEnabled = viewModel.isOtherOptionsButtonEnabled();
                    }
                    // Runs even when the observable is null, so slot 0 stops following an
                    // observable from a previous model. With nothing to read, the value stays
                    // false.
                    updateRegistration(0, viewModelIsOtherOptionsButtonEnabled);


                    if (viewModelIsOtherOptionsButtonEnabled != null) {
                        // read viewModel.isOtherOptionsButtonEnabled.get()
                        viewModelIsOtherOptionsButtonEnabled1 = viewModelIsOtherOptionsButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEuCitizen
                        viewModelIsEuCitizen = viewModel.isEuCitizen();
                    }
                    updateRegistration(1, viewModelIsEuCitizen);


                    if (viewModelIsEuCitizen != null) {
                        // read viewModel.isEuCitizen.get()
                        viewModelIsEuCitizen1 = viewModelIsEuCitizen.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEuCitizenCheckBoxEnabled
                        viewModelIsEuCitizenCheckBoxEnabled = viewModel.isEuCitizenCheckBoxEnabled();
                    }
                    updateRegistration(2, viewModelIsEuCitizenCheckBoxEnabled);


                    if (viewModelIsEuCitizenCheckBoxEnabled != null) {
                        // read viewModel.isEuCitizenCheckBoxEnabled.get()
                        viewModelIsEuCitizenCheckBoxEnabled1 = viewModelIsEuCitizenCheckBoxEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGpButtonEnabled
                        viewModelIsGpButtonEnabled = viewModel.isGpButtonEnabled();
                    }
                    updateRegistration(3, viewModelIsGpButtonEnabled);


                    if (viewModelIsGpButtonEnabled != null) {
                        // read viewModel.isGpButtonEnabled.get()
                        viewModelIsGpButtonEnabled1 = viewModelIsGpButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFbButtonEnabled
                        viewModelIsFbButtonEnabled = viewModel.isFbButtonEnabled();
                    }
                    updateRegistration(4, viewModelIsFbButtonEnabled);


                    if (viewModelIsFbButtonEnabled != null) {
                        // read viewModel.isFbButtonEnabled.get()
                        viewModelIsFbButtonEnabled1 = viewModelIsFbButtonEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            this.buttonFB.setEnabled(viewModelIsFbButtonEnabled1);
        }
        // Listeners depend on no view-model value, so they are attached only on a full refresh.
        // The callbacks look up mViewModel at click time, so replacing the model needs no
        // reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonFB.setOnClickListener(mCallback37);
            this.buttonGP.setOnClickListener(mCallback38);
            // A null plain listener plus the inverse listener makes the checkbox two-way: a user
            // toggle reaches checkBoxIsEuCitizenandroidCheckedAttrChanged, which writes into
            // isEuCitizen.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxIsEuCitizen, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxIsEuCitizenandroidCheckedAttrChanged);
            this.imageUp.setOnClickListener(mCallback36);
            this.textGdprOtherOptions.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Text is passed as null, so only the image resource from the view model is handed to
            // the button adapter.
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setTextWithImage(this.buttonFB, ((java.lang.String) null), viewModelFbRectButtonImg);
            com.zennolor.twosteps.utils.bindAdapters.ButtonBindAdaptersKt.setTextWithImage(this.buttonGP, ((java.lang.String) null), viewModelGpRectButtonImg);
            this.checkBoxIsEuCitizen.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsEuCitizenAvailable));
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setDrawableStartCompat(this.checkBoxIsEuCitizen, viewModelGdprSelector);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMarginTop(this.imageUp, viewModelGdprMarginTop);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.buttonGP.setEnabled(viewModelIsGpButtonEnabled1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A write from the inverse listener sets bit 0x2 and lands here. setChecked changes
            // the box only when the state differs, which stops the round trip from repeating.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxIsEuCitizen, viewModelIsEuCitizen1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.checkBoxIsEuCitizen.setEnabled(viewModelIsEuCitizenCheckBoxEnabled1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.textGdprOtherOptions.setEnabled(viewModelIsOtherOptionsButtonEnabled1);
        }
    }
    // listener impls
    private androidx.databinding.InverseBindingListener checkBoxIsEuCitizenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the box state, then copies mViewModel into a local so that the null check and the
        // write see the same model. If the model or its isEuCitizen is null, the new state is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.isEuCitizen.get()
            //         is viewModel.isEuCitizen.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxIsEuCitizen.isChecked();
            // localize variables for thread safety
            // viewModel
            com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;
            // viewModel.isEuCitizen != null
            boolean viewModelIsEuCitizenJavaLangObjectNull = false;
            // viewModel.isEuCitizen
            androidx.databinding.ObservableBoolean viewModelIsEuCitizen = null;



            viewModelIsEuCitizenJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsEuCitizenJavaLangObjectNull) {


                viewModelIsEuCitizen = viewModel.isEuCitizen();

                viewModelIsEuCitizenJavaLangObjectNull = (viewModelIsEuCitizen) != (null);
                if (viewModelIsEuCitizenJavaLangObjectNull) {




                    viewModelIsEuCitizen.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each callback is assigned once in the constructor; these four carry sourceIds 4, 2, 3 and 1
     * in that order.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;


    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with. Any other id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;



                // Each case copies mViewModel into a local once and does nothing when no model is
                // set, so a click before setViewModel is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.upClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from buttonFB, sourceId 2.
                    viewModel.facebookButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from buttonGP, sourceId 3.
                    viewModel.googleButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.authorization.AuthorizationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from textGdprOtherOptions, sourceId 4.
                    viewModel.otherOptionsTextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
