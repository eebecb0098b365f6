/*
 * Binds the dating empty-state layout. The FrameLayout root's visibility follows the view model's
 * observable isVisible flag. datingEmptyBtnChange calls onChangeFilterClick, and the second
 * button, mboundView2, calls onResetFilterClick. Both buttons' clicks arrive at one
 * _internalCallbackOnClick, which picks the action by source id. Dirty bits 0x1, 0x2 and 0x4 mark
 * an isVisible change, a new model and a full refresh. isVisible is observed through slot 0, so
 * changing that field schedules a pass by itself.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

public class DatingEmptyLayoutBindingImpl extends DatingEmptyLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Head and description are found by id and go to slots 3 and 4; the tagged root and
        // buttons fill slots 0 to 2.
        sViewsWithIds.put(R.id.dating_empty_head, 3);
        sViewsWithIds.put(R.id.dating_empty_description, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;

    public DatingEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the change button, 2 the second button, 3 the head, 4 the
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DatingEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for isVisible.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.datingEmptyBtnChange.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        // The tags only served to find views during mapping; setRootTag then stores this binding
        // on the root.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let the single click callback tell the two buttons apart; they must
        // match its switch cases.
        mCallback39 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Only 0x4 is left set, so the first pass observes isVisible and attaches both listeners.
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
        // Only variable id 9 is applied; any other id returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.dating.vm.DatingEmptyLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.dating.vm.DatingEmptyLayoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model: the next pass rereads isVisible and re-registers slot 0 but
            // keeps both listeners.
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
        com.zennolor.twosteps.ui.dating.vm.DatingEmptyLayoutViewModel viewModel = mViewModel;
        boolean viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGetViewModelBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean = null;
        java.lang.Boolean viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the field stays null, and updateRegistration with null drops any
                // listener on a previous model's field.
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean = viewModel.isVisible();
                }
                updateRegistration(0, viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean);


                // safeUnbox maps a null Boolean to false, so a missing model or an unset flag
                // gives false.
                if (viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGet = viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBoolean.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisible.get())
                viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGetViewModelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGet);
        }
        // Example: setViewModel sets 0x2. 0x2 & 0x7 is non-zero, so visibility is recomputed,
        // while 0x2 & 0x4 is zero, so neither listener is reassigned.
        if ((dirtyFlags & 0x4L) != 0) {

            this.datingEmptyBtnChange.setOnClickListener(mCallback38);
            // mboundView2 has no public field, so its click wiring exists only here, with source
            // id 2.
            this.mboundView2.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // BindingConversionsKt.visibility turns the boolean into the root's visibility value.
            this.mboundView0.setVisibility(BindingConversionsKt.visibility(viewModelIsVisibleAndroidXDatabindingObservableFieldOfJavaLangBooleanGetViewModelBoolean));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from datingEmptyBtnChange and 2 from mboundView2; any other id matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.dating.vm.DatingEmptyLayoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read at click time; with none bound, the change click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeFilterClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zennolor.twosteps.ui.dating.vm.DatingEmptyLayoutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As with the change button, a reset click with no model bound does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResetFilterClick();
                }
                break;
            }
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
