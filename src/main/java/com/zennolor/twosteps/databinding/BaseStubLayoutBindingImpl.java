/*
 * Binds a BaseStubViewModel to a layout holding a scroll container, two text views and a button.
 * The binding observes three string fields and one int field of the view model, and records each
 * change as a bit in mDirtyFlags: 0x1 stubText, 0x2 borderlessButtonText, 0x4 stubTitleText, 0x8
 * visibility, 0x10 a new view model, and 0x20 a full invalidate. Each rebind takes the flags,
 * re-registers the observed fields and writes only the views whose bits are set. A button click
 * comes back through the generated listener into _internalCallbackOnClick, which runs the view
 * model's press function.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseStubLayoutBindingImpl extends BaseStubLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so the binding reads as pending until the constructor's invalidateAll
     * replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public BaseStubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array of views: slot 0 is the scroll view, 1 and 2 are the
        // text views and 3 is the button, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseStubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 given to super is the number of observed fields, matching the slots 0 to 3 used
        // with updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.btnStartDating.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed: 0x20 alone forces a full refresh,
                // because every mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        // 9 is the variable id this binding treats as viewModel; any other id returns false and
        // leaves the binding unchanged.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.sympathies.stubs.BaseStubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.sympathies.stubs.BaseStubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads every field, but the click listener (0x20) is not re-attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBorderlessButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStubTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStubText(androidx.databinding.ObservableField<java.lang.String> ViewModelStubText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches the 0x31 mask, which rewrites only mboundView2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBorderlessButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelBorderlessButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelStubTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches the 0x38 mask, which sets the root's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBorderlessButtonTextGet = null;
        java.lang.String viewModelStubTitleTextGet = null;
        java.lang.String viewModelStubTextGet = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStubText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStubTitleText = null;
        int viewModelVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBorderlessButtonText = null;
        com.zennolor.twosteps.ui.sympathies.stubs.BaseStubViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; when none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a stubText change sets 0x1, and 0x1 & 0x31 is nonzero, so only this block
            // and the mboundView2 update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stubText
                        viewModelStubText = viewModel.getStubText();
                    }
                    // This runs even when the field is null, so the observer in slot 0 moves to
                    // the current field and the previous view model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelStubText);


                    // A null field leaves the text null, which clears the view.
                    if (viewModelStubText != null) {
                        // read viewModel.stubText.get()
                        viewModelStubTextGet = viewModelStubText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borderlessButtonText
                        viewModelBorderlessButtonText = viewModel.getBorderlessButtonText();
                    }
                    updateRegistration(1, viewModelBorderlessButtonText);


                    if (viewModelBorderlessButtonText != null) {
                        // read viewModel.borderlessButtonText.get()
                        viewModelBorderlessButtonTextGet = viewModelBorderlessButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stubTitleText
                        viewModelStubTitleText = viewModel.getStubTitleText();
                    }
                    updateRegistration(2, viewModelStubTitleText);


                    if (viewModelStubTitleText != null) {
                        // read viewModel.stubTitleText.get()
                        viewModelStubTitleTextGet = viewModelStubTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(3, viewModelVisibility);


                    // A null field leaves the value at 0, which is View.VISIBLE.
                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so the listener is attached at the first bind and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnStartDating.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartDating, viewModelBorderlessButtonTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility goes on the root scroll view, so it shows or hides the whole layout.
            this.mboundView0.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStubTitleTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStubTextGet);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mViewModel is copied once, so the null check and the call use the same object even if
        // setViewModel runs meanwhile.
        com.zennolor.twosteps.ui.sympathies.stubs.BaseStubViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onBorderlessButtonPress != null
        boolean viewModelOnBorderlessButtonPressJavaLangObjectNull = false;
        // viewModel.onBorderlessButtonPress
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnBorderlessButtonPress = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The press function may be null; then, as with a null view model, the click does
            // nothing.
            viewModelOnBorderlessButtonPress = viewModel.getOnBorderlessButtonPress();

            viewModelOnBorderlessButtonPressJavaLangObjectNull = (viewModelOnBorderlessButtonPress) != (null);
            if (viewModelOnBorderlessButtonPressJavaLangObjectNull) {




                viewModelOnBorderlessButtonPress.invoke();
            }
        }
    }
}
