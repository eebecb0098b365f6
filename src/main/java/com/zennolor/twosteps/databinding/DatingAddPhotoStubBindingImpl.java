/*
 * Binds the add-photo stub card. The card's visibility follows the view model's observable
 * isVisible flag, and a click on the confirmation button calls the view model's addPhoto. Three
 * dirty bits drive executeBindings: a change of the isVisible value, a new view model, and a full
 * refresh. isVisible is registered as observable slot 0, so setting that ObservableField later
 * calls onFieldChange, which marks 0x1 and schedules another pass without the caller touching this
 * binding. Each pass re-registers slot 0 against the field the current model returns, so swapping
 * models moves the listener as well.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

public class DatingAddPhotoStubBindingImpl extends DatingAddPhotoStubBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and description are found by id rather than by binding tag and go to slots 2 and
        // 3; the card and the button fill slots 0 and 1.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public DatingAddPhotoStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the button, 2 the title, 3 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DatingAddPhotoStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots this binding may register; slot 0 holds
        // isVisible.
        super(bindingComponent, root, 1
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[1]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2]
            );
        this.buttonSendConfirmation.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Only 0x4 is left set, so the first pass both observes isVisible and attaches the button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dating.vm.AddPhotoStubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dating.vm.AddPhotoStubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model: the next pass rereads isVisible and re-registers slot 0 but
            // keeps the button listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot falls through to
                // false.
                return onChangeViewModelIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        switch (fieldId) {
            // ObservableField reports value changes with field id 0. Setting 0x1 and returning
            // true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.dating.vm.AddPhotoStubViewModel viewModel = mViewModel;
        boolean viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGetViewModelBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean = null;
        java.lang.Boolean viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the field stays null, and updateRegistration with null drops any
                // listener left on a previous model's field.
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean = viewModel.isVisible();
                }
                updateRegistration(0, viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean);


                // A null field leaves the Boolean null, and safeUnbox turns null into false, so a
                // missing model or an unset flag yields false.
                if (viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGet = viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible.get())
                viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGetViewModelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGet);
        }
        // Example: toggling isVisible sets only 0x1. 0x1 & 0x7 is non-zero, so visibility is
        // recomputed, while 0x1 & 0x4 is zero, so the button listener is left alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSendConfirmation.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // BindingConversionsKt.visibility turns the boolean into the card root's visibility
            // value.
            this.mboundView0.setVisibility(BindingConversionsKt.visibility(viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGetViewModelBoolean));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ui.dating.vm.AddPhotoStubViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time; with none bound, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addPhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
